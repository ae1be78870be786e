// Stand-in for Minecraft's MobEffect: a kind of effect, named by its registry id; nothing reads its category or colour.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int colour) {
	}

	/** getDisplayName: its description id, effect.namespace.path. */
	public Component m_19482_() {
		return Component.m_237113_("effect." + ForgeRegistries.MOB_EFFECTS.getKey(this).toString().replace(':', '.'));
	}
}
