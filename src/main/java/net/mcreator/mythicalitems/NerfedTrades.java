package net.mcreator.mythicalitems;

import net.minecraft.world.item.trading.MerchantOffer;

/**
 * Makes the player pay more: the special price diff is at least half the base price A, rounded up.
 * An offer that has been through it once comes out unchanged, since VillagerTradeHandler runs it
 * again whenever the offers' hash changes.
 */
public class NerfedTrades {
	public static MerchantOffer applyNerf(MerchantOffer offer) {
		MerchantOffer nerfed = new MerchantOffer(offer.m_45352_(), offer.m_45364_(), offer.m_45368_(), offer.m_45371_(), offer.m_45373_(), offer.m_45379_(), offer.m_45378_(), offer.m_45375_());
		int halfBasePrice = (offer.m_45352_().m_41613_() + 1) / 2;
		nerfed.m_45359_(Math.max(offer.m_45377_(), halfBasePrice));
		return nerfed;
	}
}
