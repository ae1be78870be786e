// Stand-in for Minecraft's HopperBlockEntity: a container of 5 slots.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class HopperBlockEntity extends BaseContainerBlockEntity {
	public HopperBlockEntity(BlockPos pos) {
		super(pos, 5);
	}
}
