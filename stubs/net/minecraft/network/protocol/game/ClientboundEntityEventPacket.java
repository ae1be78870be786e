// Stand-in for Minecraft's ClientboundEntityEventPacket: tells the client an entity event id.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.Entity;

public class ClientboundEntityEventPacket {
	private final byte eventId;

	public ClientboundEntityEventPacket(Entity entity, byte eventId) {
		this.eventId = eventId;
	}

	public byte m_132093_() {
		return eventId;
	}
}
