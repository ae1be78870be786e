/*
 * Checks the life fragment's effects through player tick and death events. Each test builds a
 * ServerPlayer in its own ServerLevel after ExampleServer.load, with the fragment in the given
 * hand or in no hand. die posts a fall death and returns whether it was cancelled, which is how a
 * save shows. cooldown counts tracker ticks until the item's cooldown ends.
 */
package net.mcreator.mythicalitems.procedures;

import static net.mcreator.mythicalitems.init.MythicalItemsModItems.LIFE_FRAGMENT;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.mcreator.mythicalitems.example.ExampleServer;
import net.mcreator.mythicalitems.item.LifeFragmentItem;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LifeFragmentEffectProcedureTest {
	@BeforeAll
	static void load() throws Exception {
		ExampleServer.load();
	}

	private static ServerPlayer player(InteractionHand hand) {
		ServerLevel level = new ServerLevel(new MinecraftServer());
		ServerPlayer player = new ServerPlayer(level, "Alex");
		level.m_7967_(player);
		if (hand != null)
			player.m_21008_(hand, new ItemStack(LIFE_FRAGMENT.get()));
		return player;
	}

	private static void tick(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
	}

	private static boolean die(ServerPlayer player) {
		return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource("fall")));
	}

	private static void effect(ServerPlayer player, MobEffect effect, int amplifier, int duration) {
		MobEffectInstance instance = player.m_21124_(effect);
		assertEquals(amplifier, instance.m_19564_());
		assertEquals(duration, instance.m_19557_());
	}

	private static int cooldown(ServerPlayer player) {
		int ticks = 0;
		for (; player.m_36335_().m_41519_(LIFE_FRAGMENT.get()); ticks++)
			player.m_36335_().m_41518_();
		return ticks;
	}

	@Test
	void holderIsBoostedAndSavedOncePerMinute() {
		ServerPlayer player = player(InteractionHand.OFF_HAND);
		tick(player);
		// A tick applies f_19616_ at amplifier 4 even when the fragment is only in the off hand.
		assertEquals(4, player.m_21124_(MobEffects.f_19616_).m_19564_());
		player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 0));
		assertTrue(die(player));
		assertEquals(1f, player.m_21223_());
		// The save leaves health at 1 and exactly three effects, so both the f_19616_ boost and
		// the f_19597_ effect added before death are gone.
		assertEquals(3, player.m_21220_().size());
		effect(player, MobEffects.f_19605_, 1, 900);
		effect(player, MobEffects.f_19617_, 1, 100);
		effect(player, MobEffects.f_19607_, 0, 800);
		assertEquals(35, ((ClientboundEntityEventPacket) player.f_8906_.sent.get(0)).m_132093_());
		// A second death right away is not cancelled and sends no further packet, so there is one
		// save per cooldown.
		assertFalse(die(player));
		assertEquals(1, player.f_8906_.sent.size());
		// The cooldown is 1200 ticks, the one minute that the tooltip names.
		assertEquals(1200, cooldown(player));
		player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		tick(player);
		// Once the fragment leaves the hand, the next tick removes the boost.
		assertFalse(player.m_21023_(MobEffects.f_19616_));
	}

	@Test
	void mainHandCountsAndTicksKeepCooldownAtRemainingSeconds() {
		ServerPlayer player = player(InteractionHand.MAIN_HAND);
		tick(player);
		assertEquals(4, player.m_21124_(MobEffects.f_19616_).m_19564_());
		assertTrue(die(player));
		// The two accepted values differ by 20 ticks, so the remaining time may be rounded to
		// whole seconds.
		assertTrue(List.of(1180, 1200).contains(LifeFragmentItem.getRemainingCooldownTicks(player)));
		for (int i = 0; i < 100; i++)
			player.m_36335_().m_41518_();
		// After 100 tracker ticks, one player tick brings the cooldown back to 1180 or 1200. The
		// cooldown therefore follows the remaining time, not what the tracker had counted down to.
		tick(player);
		assertTrue(List.of(1180, 1200).contains(cooldown(player)));
	}

	@Test
	void nonHolderIsNotSavedAndHasNoCooldown() {
		ServerPlayer player = player(null);
		assertFalse(die(player));
		// Without the fragment the death is not cancelled and no cooldown is reported.
		assertEquals(0, LifeFragmentItem.getRemainingCooldownTicks(player));
	}

	@Test
	void tooltipAddsItsThreeLines() {
		List<Component> lines = new ArrayList<>();
		LIFE_FRAGMENT.get().m_7373_(ItemStack.f_41583_, null, lines, null);
		assertEquals(3, lines.size());
		// Only the third line's text is fixed here; the first two lines are only counted.
		assertEquals("[Totem]: Prevents death with 1 minute cooldown", lines.get(2).getString());
	}
}
