// Stand-in for Minecraft's ServerPlayer: a player on the server with its client connection.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	/**
	 * restoreFrom: the player made on respawn takes the old one's id (the game's profile does that)
	 * and, as Forge adds, the old persistent data's PlayerPersisted sub-tag alone.
	 */
	public void m_9015_(ServerPlayer that, boolean keepEverything) {
		m_20084_(that.m_20148_());
		if (that.getPersistentData().m_128425_(PERSISTED_NBT_TAG, 10))
			getPersistentData().m_128365_(PERSISTED_NBT_TAG, that.getPersistentData().m_128469_(PERSISTED_NBT_TAG));
	}
}
