// Stand-in for Minecraft's MerchantOffer: a trade, its price after demand and special price, and its stock.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
	private final ItemStack baseCostA;
	private final ItemStack costB;
	private final ItemStack result;
	private final int uses;
	private final int maxUses;
	private final int xp;
	private final float priceMultiplier;
	private final int demand;
	private int specialPriceDiff;

	public MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int uses, int maxUses, int xp, float priceMultiplier, int demand) {
		this.baseCostA = baseCostA;
		this.costB = costB;
		this.result = result;
		this.uses = uses;
		this.maxUses = maxUses;
		this.xp = xp;
		this.priceMultiplier = priceMultiplier;
		this.demand = demand;
	}

	public ItemStack m_45352_() {
		return baseCostA;
	}

	/** getCostA: the base count raised by demand and the special price diff, within 1 and the max stack size. */
	public ItemStack m_45358_() {
		ItemStack cost = baseCostA.m_41777_();
		int count = cost.m_41613_();
		int demandDiff = Math.max(0, (int) Math.floor(count * demand * priceMultiplier));
		cost.m_41764_(Math.max(1, Math.min(cost.m_41741_(), count + demandDiff + specialPriceDiff)));
		return cost;
	}

	public ItemStack m_45364_() {
		return costB;
	}

	public ItemStack m_45368_() {
		return result;
	}

	public int m_45371_() {
		return uses;
	}

	public int m_45373_() {
		return maxUses;
	}

	public int m_45375_() {
		return demand;
	}

	public int m_45377_() {
		return specialPriceDiff;
	}

	public void m_45359_(int diff) {
		specialPriceDiff = diff;
	}

	public float m_45378_() {
		return priceMultiplier;
	}

	public int m_45379_() {
		return xp;
	}
}
