// Stand-in for Minecraft's BarrelBlockEntity: a container of 27 slots.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class BarrelBlockEntity extends BaseContainerBlockEntity {
	public BarrelBlockEntity(BlockPos pos) {
		super(pos, 27);
	}
}
