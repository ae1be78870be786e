// Stand-in for Minecraft's MobEffectInstance: an effect with its duration and amplifier.
package net.minecraft.world.effect;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class MobEffectInstance {
	private final MobEffect effect;
	/**
	 * Final here, so it never counts down; in Minecraft an active instance's duration drops each
	 * tick.
	 */
	private final int duration;
	private final int amplifier;
	private final boolean ambient;
	private final boolean visible;
	private List<ItemStack> curativeItems;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}

	/** The icon is drawn by the client, so showIcon is not kept. */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this(effect, duration, amplifier, ambient, visible);
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible);
		curativeItems = other.curativeItems;
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	public boolean m_19571_() {
		return ambient;
	}

	public boolean m_19572_() {
		return visible;
	}

	public void setCurativeItems(List<ItemStack> items) {
		curativeItems = items;
	}
}
