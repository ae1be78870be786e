package net.mcreator.mythicalitems;

import net.minecraft.world.item.trading.MerchantOffer;

/**
 * Caps an offer's max uses at 6, never below 1, and keeps every other value, the special price
 * diff included, so a second pass changes nothing.
 */
public class LowerStocks {
	private static final int MAX_USES = 6;

	public static MerchantOffer adjustStock(MerchantOffer offer) {
		int maxUses = Math.max(1, Math.min(MAX_USES, offer.m_45373_()));
		MerchantOffer lowered = new MerchantOffer(offer.m_45352_(), offer.m_45364_(), offer.m_45368_(), offer.m_45371_(), maxUses, offer.m_45379_(), offer.m_45378_(), offer.m_45375_());
		lowered.m_45359_(offer.m_45377_());
		return lowered;
	}
}
