/*
 * Checks how the mod curses a player killed by another player. Each test posts Forge events on the
 * global bus against stub server objects, then reads the victim's persisted NBT, dropped items,
 * chat messages and active effects. JUnit builds a fresh server, level and player pair for each
 * test. Curses sit as compounds in a list under KEY inside the PlayerPersisted sub-tag, and
 * restoreFrom copies that sub-tag to a respawned player.
 */
package net.mcreator.mythicalitems.procedures;

import static net.mcreator.mythicalitems.init.MythicalItemsModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.mcreator.mythicalitems.example.ExampleServer;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class PlayerDeathProcedureTest {
	static final String KEY = "MythicalItemsPermanentCurses";
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = new ServerLevel(server);
	/**
	 * Made before the victim, so the two players fill level.entities indices 0 and 1, and a
	 * dropped item lands at 2.
	 */
	final ServerPlayer killer = player("Kim");
	/**
	 * Not final, because the first test replaces it with a respawned copy.
	 */
	ServerPlayer victim = player("Vic");

	@BeforeAll
	static void load() throws Exception {
		ExampleServer.load();
	}

	ServerPlayer player(String n) {
		ServerPlayer p = new ServerPlayer(level, n);
		level.m_7967_(p);
		return p;
	}

	/**
	 * Returns true when a handler cancelled the event. Queued server tasks run before returning,
	 * so deferred work shows in the asserts.
	 */
	boolean post(Event e) {
		boolean c = MinecraftForge.EVENT_BUS.post(e);
		server.m_18699_();
		return c;
	}

	void kill() {
		post(new LivingDeathEvent(victim, DamageSource.m_19344_(killer)));
	}

	/**
	 * When nothing is persisted this is a fresh compound that is not stored, so checks on it find
	 * no list.
	 */
	CompoundTag data() {
		return victim.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
	}

	/**
	 * Type 10 asks for a list of compounds. An index past its end throws from ArrayList.get.
	 */
	CompoundTag saved(int i) {
		return data().m_128437_(KEY, 10).m_128728_(i);
	}

	MobEffect curse() {
		return ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(saved(0).m_128461_("Effect")));
	}

	/**
	 * Gives Speed for 100 ticks, then posts a right-click with Items.f_42455_ in hand, and returns
	 * whether that click was cancelled.
	 */
	boolean milk(ServerPlayer p) {
		p.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0));
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42455_));
		return post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND));
	}

	@Test
	void playerKillCursesVictimUntilCleansed() {
		kill();
		CompoundTag c = saved(0);
		ItemStack s = ((ItemEntity) level.entities.get(2)).m_32055_();
		assertSame(SOUL_SHARD.get(), s.m_41720_());
		assertEquals("Vic", s.m_41783_().m_128461_("KilledPlayer"));
		assertEquals(c.m_128461_("Effect"), s.m_41783_().m_128461_("CurseInternal"));
		assertEquals("Soul of Vic", s.m_41786_().getString());
		assertEquals(List.of(1, 1), List.of(killer.messages.size(), victim.messages.size()));

		// Respawns as the game does: a new player takes the old id and persisted sub-tag, then
		// respawn, logout and login fire.
		ServerPlayer dead = victim;
		victim = player("Vic");
		victim.m_9015_(dead, false);
		post(new PlayerEvent.PlayerRespawnEvent(victim));
		post(new PlayerEvent.PlayerLoggedOutEvent(victim));
		post(new PlayerEvent.PlayerLoggedInEvent(victim));
		MobEffectInstance e = victim.m_21124_(curse());
		assertEquals(List.of(c.m_128451_("Amplifier"), Integer.MAX_VALUE, false, true),
				List.of(e.m_19564_(), e.m_19557_(), e.m_19571_(), e.m_19572_()));
		assertTrue(victim.messages.get(1).contains("§c1 "));

		victim.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CLEANSING_POTION.get()));
		// A server-side level makes this CONSUME, and the held stack must come back empty.
		var r = victim.m_21205_().m_41720_().m_7203_(level, victim, InteractionHand.MAIN_HAND);
		assertEquals(InteractionResult.CONSUME, r.result());
		assertTrue(r.object().m_41619_());
		assertFalse(victim.m_21023_(e.m_19544_()));
		assertFalse(data().m_128425_(KEY, 9));
		assertTrue(victim.messages.get(2).startsWith("§aCleansed: "));
	}

	@Test
	void fiveKillsGiveFiveCursesThenRepeats() {
		Map<String, Integer> amps = new HashMap<>();
		for (int i = 0; i < 5; i++) {
			kill();
			// A repeated effect in the first five kills would leave fewer map keys and fail the
			// equality below.
			amps.put(saved(i).m_128461_("Effect"), saved(i).m_128451_("Amplifier"));
		}
		assertEquals(Map.of("minecraft:slowness", 1, "minecraft:weakness", 0, "minecraft:hunger", 1,
				"mythical_items:chorus", 0, "mythical_items:infesting", 0), amps);
		kill();
		assertTrue(amps.containsKey(saved(5).m_128461_("Effect")));
	}

	@Test
	void nonPlayerAndCancelledDeathsAddNoCurse() {
		// Fall damage has no causing entity; neither it nor the cancelled kill may store a list or
		// drop anything.
		post(new LivingDeathEvent(victim, new DamageSource("fall")));
		LivingDeathEvent d = new LivingDeathEvent(victim, DamageSource.m_19344_(killer));
		d.setCanceled(true);
		post(d);
		assertFalse(data().m_128425_(KEY, 9));
		assertEquals(2, level.entities.size());
	}

	@Test
	void milkKeepsCursesClearsTheRest() {
		// Uncursed, the click goes through and Speed stays. Cursed, it is cancelled, yet Speed is
		// gone and the curse is kept.
		assertFalse(milk(killer));
		assertTrue(killer.m_21023_(MobEffects.f_19596_));
		kill();
		post(new PlayerEvent.PlayerRespawnEvent(victim));
		assertTrue(milk(victim));
		assertFalse(victim.m_21023_(MobEffects.f_19596_));
		assertTrue(victim.m_21023_(curse()));
	}

	@Test
	void loginSkipsUnknownSavedEffect() {
		ListTag list = new ListTag();
		// The first id is unregistered. Neither entry has an Amplifier, so that reads as 0.
		for (String id : List.of("mythical_items:nope", "minecraft:weakness")) {
			CompoundTag c = new CompoundTag();
			c.m_128359_("Effect", id);
			c.m_128405_("Duration", 100);
			list.add(c);
		}
		CompoundTag data = new CompoundTag();
		data.m_128365_(KEY, list);
		victim.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, data);
		post(new PlayerEvent.PlayerLoggedInEvent(victim));
		assertEquals(100, victim.m_21124_(MobEffects.f_19613_).m_19557_());
		assertEquals(1, victim.m_21220_().size());
	}
}
