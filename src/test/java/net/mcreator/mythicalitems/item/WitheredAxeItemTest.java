/*
 * Checks the withered axe's hit handler against a villager target: the effects, the health
 * changes, the lastUsed stamp in the stack's tag and the 140-tick gap between hits that count.
 * hitAt sets the level's game time first, and that time is what the gap is measured against.
 */
package net.mcreator.mythicalitems.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.mythicalitems.example.ExampleServer;
import net.mcreator.mythicalitems.init.MythicalItemsModItems;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WitheredAxeItemTest {
	private static Item axe;
	private final ServerLevel level = new ServerLevel(new MinecraftServer());
	private final ServerPlayer player = new ServerPlayer(level, "Alex");
	private final Villager target = new Villager(level);
	private final ItemStack stack = new ItemStack(axe);

	@BeforeAll
	static void load() throws Exception {
		ExampleServer.load();
		axe = MythicalItemsModItems.WITHERED_AXE.get();
	}

	private void hitAt(long time, LivingEntity attacker) {
		level.setGameTime(time);
		axe.m_7579_(stack, target, attacker);
	}

	@Test
	void playerHitWeakensTargetAndHealsAttacker() {
		player.m_21153_(10);
		hitAt(140, player);
		for (var effect : List.of(MobEffects.f_19615_, MobEffects.f_19614_, MobEffects.f_19613_, MobEffects.f_19597_, MobEffects.f_19604_, MobEffects.f_19599_)) {
			MobEffectInstance e = target.m_21124_(effect);
			assertEquals(160, e.m_19557_());
			assertEquals(1, e.m_19564_());
		}
		// One player hit leaves the target at 16 and raises the player from 10 to 16.
		assertEquals(16, target.m_21223_());
		assertEquals(16, player.m_21223_());
		assertEquals(140, stack.m_41783_().m_128454_("lastUsed"));
		// The player's cooldown on the axe also lasts 140 ticks: it is still on after 139 and off
		// after the 140th.
		for (int i = 0; i < 139; i++)
			player.m_36335_().m_41518_();
		assertTrue(player.m_36335_().m_41519_(axe));
		player.m_36335_().m_41518_();
		assertFalse(player.m_36335_().m_41519_(axe));
	}

	@Test
	void onlyPlayerHits140TicksApartTakeEffect() {
		hitAt(140, player);
		// 279 is 139 ticks after the first hit and changes nothing. 280 is exactly 140 ticks after
		// it and takes the target from 16 to 12.
		hitAt(279, player);
		assertEquals(16, target.m_21223_());
		hitAt(280, player);
		assertEquals(12, target.m_21223_());
		target.m_21219_();
		// A non-player attacker adds no effect and no damage, even long after the last hit.
		hitAt(1000, new Villager(level));
		assertTrue(target.m_21220_().isEmpty());
		assertEquals(12, target.m_21223_());
	}
}
