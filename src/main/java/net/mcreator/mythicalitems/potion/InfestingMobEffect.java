/*
 * A harmful mob effect with its own fixed colour and no behaviour, registered as infesting.
 */
package net.mcreator.mythicalitems.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InfestingMobEffect extends MobEffect {
	public InfestingMobEffect() {
		super(MobEffectCategory.HARMFUL, 0x6E7B6E);
	}
}
