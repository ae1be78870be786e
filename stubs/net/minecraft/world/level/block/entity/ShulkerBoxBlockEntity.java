// Stand-in for Minecraft's ShulkerBoxBlockEntity: a container of 27 slots.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class ShulkerBoxBlockEntity extends BaseContainerBlockEntity {
	public ShulkerBoxBlockEntity(BlockPos pos) {
		super(pos, 27);
	}
}
