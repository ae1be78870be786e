// Stand-in for Minecraft's DamageSource: a kind of damage and the entity that caused it, if any.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
	public final String f_19326_;
	private Entity entity;

	public DamageSource(String msgId) {
		f_19326_ = msgId;
	}

	public static DamageSource m_19344_(Player player) {
		DamageSource source = new DamageSource("player");
		source.entity = player;
		return source;
	}

	public Entity m_7639_() {
		return entity;
	}
}
