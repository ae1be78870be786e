/*
 * A harmful mob effect with a fixed colour and no behaviour, registered as chorus.
 */
package net.mcreator.mythicalitems.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ChorusMobEffect extends MobEffect {
	public ChorusMobEffect() {
		super(MobEffectCategory.HARMFUL, 0x8E5E8E);
	}
}
