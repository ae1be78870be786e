// Stand-in for Minecraft's Villager: a living entity with offers the host fills.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public class Villager extends LivingEntity {
	private final MerchantOffers offers = new MerchantOffers();

	public Villager(Level level) {
		super(level);
	}

	public MerchantOffers m_6616_() {
		return offers;
	}
}
