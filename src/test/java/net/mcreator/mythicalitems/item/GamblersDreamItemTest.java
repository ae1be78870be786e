/*
 * Exercises the Gamblers Dream item, taken from the registry after ExampleServer.load, through its
 * use, inventory tick and tooltip methods. Each player holds the item in the main hand and is
 * added to a server or client level. Cooldowns advance only when a test ticks the player's
 * cooldown tracker, and the player's message list shows what the server sent.
 */
package net.mcreator.mythicalitems.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.mythicalitems.example.ExampleServer;
import net.mcreator.mythicalitems.init.MythicalItemsModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GamblersDreamItemTest {
	private static Item item;

	@BeforeAll
	static void load() throws Exception {
		ExampleServer.load();
		item = MythicalItemsModItems.GAMBLERS_DREAM.get();
	}

	private static Player player(Level level) {
		// The level's f_46443_ flag, which the client test sets through new Level(true, null),
		// picks a plain Player; any other level gets a ServerPlayer.
		Player p = level.f_46443_ ? new Player(level, "C") : new ServerPlayer((ServerLevel) level, "G");
		level.m_7967_(p);
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		return p;
	}

	private static InteractionResult use(Player p) {
		var r = item.m_7203_(p.f_19853_, p, InteractionHand.MAIN_HAND);
		// The holder must carry the very stack in the main hand, not a copy.
		assertSame(p.m_21205_(), r.object());
		return r.result();
	}

	private static void tick(Player p, int n) {
		for (int i = 0; i < n; i++)
			p.m_36335_().m_41518_();
	}

	@Test
	void useOnServerRollsAnOutcomeAndStartsTheCooldown() {
		Player p = player(new ServerLevel(new MinecraftServer()));
		// A server use returns CONSUME and sends an announcement, then one outcome line starting
		// with You.
		assertEquals(InteractionResult.CONSUME, use(p));
		assertEquals("Gamblers Dream Activated!", p.messages.get(0));
		assertTrue(p.messages.get(1).startsWith("You "), p.messages.toString());
		assertTrue(p.m_36335_().m_41519_(item));
	}

	@Test
	void onCooldownUseOnlySaysSoUntil600TicksPass() {
		Player p = player(new ServerLevel(new MinecraftServer()));
		use(p);
		int sent = p.messages.size();
		assertEquals(InteractionResult.FAIL, use(p));
		assertEquals(List.of("Gamblers Dream is on cooldown!"), p.messages.subList(sent, p.messages.size()));
		// The cooldown is 600 ticks: it is still active after 599, and the 600th tick clears it.
		tick(p, 599);
		assertTrue(p.m_36335_().m_41519_(item));
		tick(p, 1);
		assertEquals(InteractionResult.CONSUME, use(p));
	}

	@Test
	void onClientLevelOnlyTheCooldownIsSet() {
		Player p = player(new Level(true, null));
		// On the client the use still sets the cooldown, but it returns SUCCESS and sends no
		// message.
		assertEquals(InteractionResult.SUCCESS, use(p));
		assertTrue(p.messages.isEmpty());
		assertTrue(p.m_36335_().m_41519_(item));
	}

	@Test
	void inventoryTickFlagsUnbreakableAndTooltipAddsTwoLines() {
		ItemStack stack = new ItemStack(item);
		// The test stores false first, so the tick must overwrite an existing value, not just add
		// the flag when it is missing.
		stack.m_41784_().m_128379_("Unbreakable", false);
		item.m_6883_(stack, null, null, 0, false);
		assertTrue(stack.m_41783_().m_128471_("Unbreakable"));
		List<Component> lines = new ArrayList<>();
		item.m_7373_(stack, null, lines, null);
		assertEquals("99% of gamblers quit before they hit big", lines.get(0).getString());
		assertEquals(2, lines.size());
	}

	@Test
	void summonRollAddsFourWitherSkeletons() {
		ServerLevel level = new ServerLevel(new MinecraftServer());
		Player p = player(level);
		// Outcomes are random, so the loop keeps rolling and clears the 600-tick cooldown after
		// each use, until the summon message appears or 2000 tries run out. Exactly 4 wither
		// skeletons afterwards also means no other roll spawned any.
		for (int i = 0; i < 2000 && !p.messages.contains("You summoned 4 Wither Skeletons!"); i++) {
			use(p);
			tick(p, 600);
		}
		assertEquals(4, level.entities.stream().filter(e -> e instanceof WitherSkeleton).count());
	}
}
