/*
 * Defines an axe that, when a player hits with it and at least COOLDOWN_TICKS have passed since
 * the time stored on that stack, applies six status effects and extra damage and heals the
 * attacker. The last-use time lives in the stack's own tag, so each axe stack keeps a separate
 * timer, and the item cooldown is set to the same 140. Each inventory tick also keeps an
 * Unbreakable flag on the stack.
 */
package net.mcreator.mythicalitems.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class WitheredAxeItem extends AxeItem {
	/**
	 * The stored-time gap check and the item cooldown both use this value, so changing it keeps
	 * the two in step.
	 */
	private static final int COOLDOWN_TICKS = 140;
	private static final int EFFECT_DURATION = 160;
	private static final int MINING_FATIGUE_DURATION = 160;

	public WitheredAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 9f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1, -2.9f, new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Forged from the core of a Wither Storm").m_130938_(style -> style.m_131140_(ChatFormatting.DARK_GRAY).m_131136_(true)));
		list.add(Component.m_237113_("[On Hit] give target various negative effects").m_130938_(style -> style.m_131140_(ChatFormatting.GRAY).m_131136_(true)));
	}

	@Override
	public boolean m_7579_(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
		if (attacker instanceof Player player) {
			CompoundTag tag = itemStack.m_41784_();
			long gameTime = player.m_9236_().m_46467_();
			long lastUsed = tag.m_128454_("lastUsed");

			// Vérifie si le cooldown est terminé
			if (gameTime - lastUsed >= COOLDOWN_TICKS) {
				applyEffects(target, player);
				tag.m_128356_("lastUsed", gameTime);
				player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
			}
		}
		// The base hit result is returned whether or not the cooldown allowed the effects.
		return super.m_7579_(itemStack, target, attacker);
	}

	private void applyEffects(LivingEntity target, Player player) {
		Level level = player.m_9236_();
		// Effects, damage and healing are applied only when f_46443_ is false, while the tag and
		// cooldown in the caller are updated either way.
		if (!level.f_46443_) {
			// Each effect lasts EFFECT_DURATION or MINING_FATIGUE_DURATION, both 160, at amplifier
			// 1, which is level II.
			target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, EFFECT_DURATION, 1));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, EFFECT_DURATION, 1));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, EFFECT_DURATION, 1));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, EFFECT_DURATION, 1));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, EFFECT_DURATION, 1));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19599_, MINING_FATIGUE_DURATION, 1));
			// The extra 4 damage is 2 hearts, and the attacker heals 6, which is 3 hearts. The
			// melee hit has just made the target invulnerable, which would swallow the extra damage.
			target.f_19802_ = 0;
			target.m_6469_(DamageSource.m_19344_(player), 4f);
			player.m_5634_(6f);
		}
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);

        // Keep the item flagged as unbreakable
        if (!itemstack.m_41782_() || !itemstack.m_41783_().m_128471_("Unbreakable")) { 
            itemstack.m_41784_().m_128379_("Unbreakable", true);
        }
    }
}
