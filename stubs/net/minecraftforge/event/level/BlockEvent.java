// Stand-in for Forge's BlockEvent: an event about a block, with an entity placing one.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge, this stub's block event keeps only the position, with no level or state.
 */
public class BlockEvent extends Event {
	private final BlockPos pos;

	public BlockEvent(BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos getPos() {
		return pos;
	}

	public static class EntityPlaceEvent extends BlockEvent {
		private final Entity entity;
		private final BlockState placedBlock;

		public EntityPlaceEvent(Entity entity, BlockPos pos, BlockState placedBlock) {
			super(pos);
			this.entity = entity;
			this.placedBlock = placedBlock;
		}

		public Entity getEntity() {
			return entity;
		}

		public BlockState getPlacedBlock() {
			return placedBlock;
		}
	}
}
