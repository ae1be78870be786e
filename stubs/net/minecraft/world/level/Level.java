// Stand-in for Minecraft's Level: game time, blocks and block entities by position, and the entities in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
	public final boolean f_46443_;
	private final MinecraftServer server;
	private long gameTime;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	/** The entities added to the level (host). */
	public final List<Entity> entities = new ArrayList<>();

	/** A client level has no server. */
	public Level(boolean isClientSide, MinecraftServer server) {
		f_46443_ = isClientSide;
		this.server = server;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public long m_46467_() {
		return gameTime;
	}

	/** Host. */
	public void setGameTime(long gameTime) {
		this.gameTime = gameTime;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/** Host. */
	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Host. */
	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntities.put(blockEntity.m_58899_(), blockEntity);
	}

	/** isLoaded: the stand-in's level is loaded everywhere. */
	public boolean m_46749_(BlockPos pos) {
		return true;
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	/** No sound device: nothing is played. */
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}
}
