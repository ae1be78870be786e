// Stand-in for Minecraft's ChestBlockEntity: a container of 27 slots.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class ChestBlockEntity extends BaseContainerBlockEntity {
	public ChestBlockEntity(BlockPos pos) {
		super(pos, 27);
	}
}
