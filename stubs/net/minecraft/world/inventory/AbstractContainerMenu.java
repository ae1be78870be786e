// Stand-in for Minecraft's AbstractContainerMenu: the slots an open screen shows.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}
}
