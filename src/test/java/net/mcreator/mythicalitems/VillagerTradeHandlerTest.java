/*
 * Drives the villager trade handler through Forge events and checks the offers that NerfedTrades
 * and LowerStocks leave behind. Each test builds villagers in a fresh ServerLevel and posts living
 * tick or interact events on MinecraftForge.EVENT_BUS. It then reads back the prices, the max uses
 * and the nerfed_trades and trade_hash entries in the persistent data.
 */
package net.mcreator.mythicalitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.mythicalitems.example.ExampleServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VillagerTradeHandlerTest {
	private static final Item EMERALD = new Item(new Item.Properties()), BREAD = new Item(new Item.Properties());
	private final ServerLevel level = new ServerLevel(new MinecraftServer());

	@BeforeAll
	static void load() throws Exception {
		ExampleServer.load();
	}

	/**
	 * cost becomes the count of the first cost stack, which NerfedTrades halves, and maxUses
	 * becomes the stock that LowerStocks caps.
	 */
	private static MerchantOffer offer(int cost, int maxUses) {
		return new MerchantOffer(new ItemStack(EMERALD, cost), ItemStack.f_41583_, new ItemStack(BREAD, 6), 0, maxUses, 1, 0.05f, 0);
	}

	private static void tick(LivingEntity entity) {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(entity));
	}

	/** Each offer's price after demand and special price, and its max uses. */
	private static List<String> prices(Villager villager) {
		return villager.m_6616_().stream().map(offer -> offer.m_45358_().m_41613_() + "x" + offer.m_45373_()).toList();
	}

	@Test
	void tickNerfsOffersOnceAndNewOffersOnTheNextTick() {
		Villager villager = new Villager(level);
		villager.m_6616_().addAll(List.of(offer(10, 12), offer(20, 16)));
		tick(villager);
		// offer(10, 12) becomes 15x6: a special price of max(0, (10 + 1) / 2) = 5 on top of 10,
		// and a stock of min(6, 12) = 6. offer(20, 16) likewise becomes 30x6.
		assertEquals(List.of("15x6", "30x6"), prices(villager));
		assertTrue(villager.getPersistentData().m_128471_("nerfed_trades"));
		MerchantOffer nerfed = villager.m_6616_().get(0);
		tick(villager);
		tick(villager);
		// Later ticks with unchanged offers must not replace the list entries, so the same
		// instance is still in place.
		assertSame(nerfed, villager.m_6616_().get(0));
		assertEquals(List.of("15x6", "30x6"), prices(villager));
		villager.m_6616_().add(offer(8, 10));
		tick(villager);
		// The added offer(8, 10) is nerfed on the next tick to 8 + (8 + 1) / 2 = 12 with stock 6,
		// and the two earlier offers keep their values.
		assertEquals(List.of("15x6", "30x6", "12x6"), prices(villager));
	}

	@Test
	void nerfRoundsHalfThePriceUpKeepsALargerSpecialPriceAndStocksStayWithin1And6() {
		Villager villager = new Villager(level);
		MerchantOffer discounted = offer(10, 12);
		discounted.m_45359_(8);
		villager.m_6616_().addAll(List.of(offer(7, 3), discounted, offer(4, 0)));
		tick(villager);
		// Traced: 7 + (7 + 1) / 2 = 11 with stock 3 kept. The preset special price 8 beats (10 +
		// 1) / 2 = 5, giving 18 with stock 6. Finally 4 + 2 = 6, with stock 0 raised to the floor
		// of 1.
		assertEquals(List.of("11x3", "18x6", "6x1"), prices(villager));
	}

	@Test
	void onlyVillagersWithOffersAreTaggedAndInteractionForcesAPassUntilNerfed() {
		Villager empty = new Villager(level);
		LivingEntity other = new LivingEntity(level);
		tick(empty);
		tick(other);
		// A tick writes neither entry for a villager without offers or for an entity that is not a
		// villager.
		assertFalse(empty.getPersistentData().m_128425_("nerfed_trades", 1) || empty.getPersistentData().m_128425_("trade_hash", 3));
		assertFalse(other.getPersistentData().m_128425_("trade_hash", 3));

		ServerPlayer player = new ServerPlayer(level, "Alex");
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, empty));
		// Interacting with a villager that has no stored hash writes -1.
		assertEquals(-1, empty.getPersistentData().m_128451_("trade_hash"));

		Villager trader = new Villager(level);
		trader.m_6616_().add(offer(10, 12));
		tick(trader);
		int hash = trader.getPersistentData().m_128451_("trade_hash");
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, trader));
		// Once a tick has stored a hash, interaction leaves it unchanged.
		assertEquals(hash, trader.getPersistentData().m_128451_("trade_hash"));
	}
}
