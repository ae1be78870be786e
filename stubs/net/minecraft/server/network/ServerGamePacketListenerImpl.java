// Stand-in for Minecraft's ServerGamePacketListenerImpl: keeps the packets sent to the client for the host to read.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

public class ServerGamePacketListenerImpl {
	public final List<Object> sent = new ArrayList<>();

	public void m_9829_(Object packet) {
		sent.add(packet);
	}
}
