package net.mcreator.mythicalitems.procedures;

import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Rolls each outcome below independently with its own chance, so one call can give several effects
 * at once. Durations are in ticks at 20 per second, and an amplifier of n means level n + 1.
 */
public class GamblersDreamRightclickedProcedure {
	public static void execute(Player entity, ItemStack itemstack) {
		if (entity == null)
			return;

		// Send notification message to the player at the beginning
		entity.m_213846_(Component.m_237113_("Gamblers Dream Activated!").m_130938_(style -> style.m_178520_(0x00FF00)));

		// Define effects with chances
		Random random = new Random();
		// Stays false only if every roll fails. That chance is 0.8 × 0.8 × 0.9 × 0.85 × 0.95 ×
		// 0.995 × 0.85 × 0.95 × 0.995 × 0.95 × 0.98 × 0.98 ≈ 0.34, so about a third of calls end
		// in the guaranteed Strength III.
		boolean effectApplied = false;

		// Strength
		if (random.nextDouble() < 0.2) { // 20% chance
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 2)); // 30 seconds, Strength III
			entity.m_213846_(Component.m_237113_("You gained Strength III for 30 seconds!"));
			effectApplied = true;
		}

		// Speed
		if (random.nextDouble() < 0.2) { // 20% chance
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 2)); // 30 seconds, Speed III
			entity.m_213846_(Component.m_237113_("You gained Speed III for 30 seconds!"));
			effectApplied = true;
		}

		// Weakness
		if (random.nextDouble() < 0.1) { // 10% chance
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 1200, 1)); // 1 minute, Weakness II
			entity.m_213846_(Component.m_237113_("You gained Weakness II for 1 minute!"));
			effectApplied = true;
		}

		// Slowness
		if (random.nextDouble() < 0.15) { // 15% chance
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 1)); // 30 seconds, Slowness II
			entity.m_213846_(Component.m_237113_("You gained Slowness II for 30 seconds!"));
			effectApplied = true;
		}

		// Haste
		if (random.nextDouble() < 0.05) { // 5% chance
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 500, 3)); // 25 seconds, Haste IV
			entity.m_213846_(Component.m_237113_("You gained Haste IV for 25 seconds!"));
			effectApplied = true;
		}

		// Strength 41 (0.5% chance)
		if (random.nextDouble() < 0.005) { // 0.5% chance
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 40)); // 10 seconds, Strength 41 (amplifier is 40)
			entity.m_213846_(Component.m_237113_("You gained Strength 41 for 10 seconds!"));
			effectApplied = true;
		}

		// Resistance
		if (random.nextDouble() < 0.15) { // 15% chance
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 2)); // 30 seconds, Resistance III
			entity.m_213846_(Component.m_237113_("You gained Resistance III for 30 seconds!"));
			effectApplied = true;
		}

		// Summon four wither skeletons (5% chance)
		if (random.nextDouble() < 0.05) { // 5% chance
			for (int i = 0; i < 4; i++) {
				// The level check sits inside the loop. When f_19853_ is not a ServerLevel nothing
				// spawns, but the message is still sent and the flag is still set.
				if (entity.f_19853_ instanceof ServerLevel serverLevel) {
					WitherSkeleton witherSkeleton = new WitherSkeleton(EntityType.f_20497_, serverLevel);
					witherSkeleton.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
					serverLevel.m_7967_(witherSkeleton);
				}
			}
			entity.m_213846_(Component.m_237113_("You summoned 4 Wither Skeletons!"));
			effectApplied = true;
		}
		
		// Void teleport (0.5% chance)
		if (random.nextDouble() < 0.005) { // 0.5% chance
			// Sets y to the absolute value -64 and keeps the current x and z.
			entity.m_6021_(entity.m_20185_(), -64, entity.m_20189_()); // Teleport to the bottom of the world
			entity.m_213846_(Component.m_237113_("You were teleported into the void!"));
			effectApplied = true;
		}

		// Regeneration
		if (random.nextDouble() < 0.05) { // 5% chance
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2)); // 10 seconds, Regeneration III
			entity.m_213846_(Component.m_237113_("You gained Regeneration III for 10 seconds!"));
			effectApplied = true;
		}

		// 3 hearts of damage (2% chance)
		if (random.nextDouble() < 0.02) { // 2% chance
			entity.m_6469_(new DamageSource("magic"), 6.0F); // 3 hearts of damage
			entity.m_213846_(Component.m_237113_("You took 3 hearts of damage!"));
			effectApplied = true;
		}

		// 2 hearts healed (2% chance)
		if (random.nextDouble() < 0.02) { // 2% chance
			entity.m_5634_(4.0F); // 2 hearts healed
			entity.m_213846_(Component.m_237113_("You healed 2 hearts!"));
			effectApplied = true;
		}
		
		// If no effects were applied, guarantee Strength III
		if (!effectApplied) {
			// This fallback can duplicate the first roll's outcome, but it only runs when that
			// roll also failed.
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 2)); // 30 seconds, Strength III
			entity.m_213846_(Component.m_237113_("You gained Strength III for 30 seconds!"));
		}
		
		// Add a general message
		entity.m_5661_(Component.m_237113_("Gamblers Dream Activated!"), true);
	}
}
