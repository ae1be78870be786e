// Stand-in for Minecraft's LivingEntity: health up to 20, active effects and hands.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health = 20f;

	public LivingEntity(Level level) {
		super(level);
	}

	/** addEffect: of two instances of one effect the higher amplifier, then the longer duration, stays. */
	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance old = effects.get(effect.m_19544_());
		if (old != null && (old.m_19564_() > effect.m_19564_() || old.m_19564_() == effect.m_19564_() && old.m_19557_() >= effect.m_19557_()))
			return false;
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		return effects.remove(effect) != null;
	}

	public boolean m_21219_() {
		boolean any = !effects.isEmpty();
		effects.clear();
		return any;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	public void m_21153_(float health) {
		this.health = Math.max(0f, Math.min(20f, health));
	}

	public float m_21223_() {
		return health;
	}

	public void m_5634_(float amount) {
		m_21153_(health + amount);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Subtracts straight from health, with no armour, invulnerable time or death handling,
		// unlike Minecraft.
		m_21153_(health - amount);
		return true;
	}

	/**
	 * Always empty here, and the setter below ignores its stack; in Minecraft any living entity
	 * holds what is set.
	 */
	public ItemStack m_21120_(InteractionHand hand) {
		return ItemStack.f_41583_;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}
}
