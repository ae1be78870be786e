/*
 * Rewrites each villager's trade list on living ticks, passing every offer through
 * NerfedTrades.applyNerf and then LowerStocks.adjustStock and storing the result back in place. A
 * boolean flag and an int fingerprint from getTradeHash, both kept in the villager's persistent
 * data, gate this so that a list already processed and unchanged is skipped. The interact handler
 * only overwrites the stored fingerprint, which forces a mismatch on a later tick.
 */
package net.mcreator.mythicalitems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VillagerTradeHandler {
    private static final String NERFS_APPLIED_TAG = "nerfed_trades";
    private static final String TRADE_HASH_TAG = "trade_hash";

    @SubscribeEvent
    public static void onVillagerUpdate(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Villager villager) {
            CompoundTag tag = villager.getPersistentData();
            MerchantOffers offers = villager.m_6616_();

            // Calculer un hash des offres actuelles pour détecter les changements
            int currentTradeHash = getTradeHash(offers);
            int storedTradeHash = tag.m_128451_(TRADE_HASH_TAG);

            // Vérifier si les nerfs sont appliqués ou si les offres ont changé
            if (currentTradeHash != storedTradeHash || !tag.m_128471_(NERFS_APPLIED_TAG)) {
                // An empty list writes no tags, so the flag stays unset and this branch is entered
                // again on every later tick.
                if (!offers.isEmpty()) {
                    for (int i = 0; i < offers.size(); i++) {
                        MerchantOffer offer = offers.get(i);

                        // Appliquer les nerfs
                        MerchantOffer nerfedOffer = NerfedTrades.applyNerf(offer);

                        // Réduire les stocks des trades
                        nerfedOffer = LowerStocks.adjustStock(nerfedOffer);

                        offers.set(i, nerfedOffer);
                    }

                    // Mettre à jour les balises
                    tag.m_128379_(NERFS_APPLIED_TAG, true);
                    // The hash is taken after replacement, so the next tick compares the nerfed
                    // list against itself and does not nerf it a second time.
                    tag.m_128405_(TRADE_HASH_TAG, getTradeHash(offers));
                }
            }
        }
    }

    private static int getTradeHash(MerchantOffers offers) {
        if (offers == null || offers.isEmpty()) {
            return 0;
        }

        int hash = 1;
        for (MerchantOffer offer : offers) {
            // Example: one offer whose first and third stacks give item hashes 5 and 7 with counts
            // 2 and 1, and whose second stack is skipped, gives 1, 36, 1118, 34665, then 1074616;
            // int overflow simply wraps.
            hash = 31 * hash + offer.m_45358_().m_41720_().hashCode();
            hash = 31 * hash + offer.m_45358_().m_41613_();
            if (!offer.m_45364_().m_41619_()) {
                hash = 31 * hash + offer.m_45364_().m_41720_().hashCode();
                hash = 31 * hash + offer.m_45364_().m_41613_();
            }
            hash = 31 * hash + offer.m_45368_().m_41720_().hashCode();
            hash = 31 * hash + offer.m_45368_().m_41613_();
        }
        return hash;
    }

    @SubscribeEvent
    public static void onVillagerInteract(PlayerInteractEvent.EntityInteract event) {
        if (event.getTarget() instanceof Villager villager) {
            CompoundTag tag = villager.getPersistentData();
            if (!tag.m_128471_(NERFS_APPLIED_TAG)) {
                // Si les nerfs n'ont pas encore été appliqués (nouvelles offres potentielles)
                tag.m_128405_(TRADE_HASH_TAG, -1); // Forcer le recalcul du hash
            }
        }
    }
}
