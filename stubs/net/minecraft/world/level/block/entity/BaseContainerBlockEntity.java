// Stand-in for Minecraft's BaseContainerBlockEntity: a block entity holding a number of slots.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class BaseContainerBlockEntity extends BlockEntity implements Container {
	private final ItemStack[] items;

	public BaseContainerBlockEntity(BlockPos pos, int size) {
		super(pos);
		items = new ItemStack[size];
		Arrays.fill(items, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return items.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	/**
	 * Stored uncapped, unlike Minecraft, which caps count at the stack limit.
	 */
	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}
}
