// Stand-in for Minecraft's CompoundTag: named values with the NBT type ids; a missing key reads 0, false or "".
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();

	private static int typeId(Object value) {
		if (value instanceof Byte)
			return 1;
		if (value instanceof Integer)
			return 3;
		if (value instanceof Long)
			return 4;
		if (value instanceof String)
			return 8;
		return value instanceof ListTag ? 9 : value instanceof CompoundTag ? 10 : 0;
	}

	public boolean m_128425_(String key, int type) {
		int found = typeId(values.get(key));
		return found == type || type == 99 && values.get(key) instanceof Number;
	}

	public int m_128451_(String key) {
		return values.get(key) instanceof Number number ? number.intValue() : 0;
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return m_128451_(key) != 0;
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public long m_128454_(String key) {
		return values.get(key) instanceof Number number ? number.longValue() : 0L;
	}

	public void m_128356_(String key, long value) {
		values.put(key, value);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String string ? string : "";
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public void m_128365_(String key, Tag tag) {
		values.put(key, tag);
	}

	/** The list under the key when its entries are of the given type id, else an empty list. */
	public ListTag m_128437_(String key, int type) {
		if (values.get(key) instanceof ListTag list && (list.isEmpty() || typeId(list.get(0)) == type))
			return list;
		return new ListTag();
	}

	/** getCompound: the compound under the key, else a new empty one that is not stored. */
	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public void m_128473_(String key) {
		values.remove(key);
	}

	/** copy: nested tags are shared. */
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		copy.values.putAll(values);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && tag.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
