// Stand-in for Minecraft's Entity: a position in a level, an id and persistent data.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Entity {
	public Level f_19853_;
	/** invulnerableTime: ticks left in which the game ignores damage no larger than the last. */
	public int f_19802_;
	private double x, y, z;
	private float yRot, xRot;
	private UUID uuid = UUID.randomUUID();
	private final RandomSource random = new RandomSource();
	private final CompoundTag persistentData = new CompoundTag();

	public Entity(Level level) {
		f_19853_ = level;
	}

	public Level m_9236_() {
		return f_19853_;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public UUID m_20148_() {
		return uuid;
	}

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public String m_6302_() {
		return uuid.toString();
	}

	/** spawnAtLocation: the stack as an item entity added to the level. */
	public ItemEntity m_19983_(ItemStack stack) {
		// An empty stack is added here too, and the client side is not checked; Minecraft returns
		// null in both cases.
		ItemEntity item = new ItemEntity(f_19853_, x, y, z, stack);
		f_19853_.m_7967_(item);
		return item;
	}

	public MinecraftServer m_20194_() {
		return f_19853_.m_7654_();
	}

	public RandomSource m_217043_() {
		return random;
	}

	public void m_213846_(Component message) {
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}
}
