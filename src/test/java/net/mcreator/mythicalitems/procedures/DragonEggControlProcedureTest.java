/*
 * Checks the dragon egg rules through Forge events. Carried eggs make the player glow, and eggs
 * are pulled out of open menus, closed chests and some nearby containers into the inventory. Eggs
 * that do not fit are dropped as entities, and placing an egg is refused with a message. Each test
 * gets a fresh ServerLevel with the player already added. put stores one egg in a container's last
 * slot, which is 26 for a chest.
 */
package net.mcreator.mythicalitems.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.mythicalitems.example.ExampleServer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DragonEggControlProcedureTest {
	private static final BlockPos AT = new BlockPos(0, 0, 0);
	private static final Item EGG = Items.f_42104_;
	private final ServerLevel level = new ServerLevel(new MinecraftServer());
	private final ServerPlayer player = new ServerPlayer(level, "Alex");
	private static final List<String> NO = List.of("The Dragon Egg cannot be placed!");

	{
		level.m_7967_(player);
	}

	@BeforeAll
	static void load() throws Exception {
		ExampleServer.load();
	}

	private static boolean post(Event e) {
		return MinecraftForge.EVENT_BUS.post(e);
	}

	private static ItemStack egg() {
		return new ItemStack(EGG);
	}

	private <C extends BaseContainerBlockEntity> C put(C chest) {
		chest.m_6836_(chest.m_6643_() - 1, egg());
		level.setBlockEntity(chest);
		return chest;
	}

	private ChestBlockEntity chest(int x, int y, int z) {
		return put(new ChestBlockEntity(new BlockPos(x, y, z)));
	}

	private Container open(Container chest) {
		player.f_36096_ = new AbstractContainerMenu();
		for (int i = 0; i < chest.m_6643_(); i++)
			player.f_36096_.m_38897_(new Slot(chest, i, 0, 0));
		return chest;
	}

	private void tickPlayer(Container chest) {
		// Stops as soon as slot 26 is empty, so the handler gets up to five player ticks to pull
		// the egg out.
		for (int i = 0; i < 5 && !chest.m_8020_(26).m_41619_(); i++)
			post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
	}

	private void tick(long time) {
		level.setGameTime(time);
		post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
	}

	private boolean place() {
		return post(new BlockEvent.EntityPlaceEvent(player, AT, Blocks.f_50260_.m_49966_()));
	}

	private boolean click() {
		return post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, AT));
	}

	private int eggs() {
		int n = 0;
		for (int i = 0; i < 41; i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			n += stack.m_41720_() == EGG ? stack.m_41613_() : 0;
		}
		return n;
	}

	private long dropped() {
		// Counts dropped egg entities rather than eggs, so each dropped stack counts once.
		return level.entities.stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == EGG).count();
	}

	@Test
	void carriedEggGlowsComesBackFromChestsAndCannotBePlaced() {
		player.m_150109_().m_6836_(20, egg());
		Container open = open(chest(50, 50, 50));
		tickPlayer(open);
		MobEffectInstance glow = player.m_21124_(MobEffects.f_19619_);
		assertEquals(60, glow.m_19557_());
		assertEquals(0, glow.m_19564_());
		assertFalse(glow.m_19571_() || glow.m_19572_());
		assertTrue(open.m_8020_(26).m_41619_());
		// One egg was in slot 20, and the other came out of the open chest.
		assertEquals(2, eggs());
		chest(8, -32, 32);
		tick(20);
		// A level tick at game time 20 pulls the egg out of the chest at (8, -32, 32), even though
		// no menu is open on it.
		assertEquals(3, eggs());
		assertTrue(place());
		// The refused placement still leaves the inventory one egg higher, and its refusal is the
		// only message sent.
		assertEquals(4, eggs());
		assertEquals(NO, player.messages);
	}

	@Test
	void fullInventoryDropsEggsButClosingTheInventoryDoesNothing() {
		for (int i = 0; i < 36; i++)
			player.m_150109_().m_6836_(i, new ItemStack(new Item(new Item.Properties()), 64));
		player.m_150109_().m_6836_(36, egg());
		// Closing the player's own inventory menu drops nothing, while closing a chest menu
		// empties that chest's egg slot.
		post(new PlayerContainerEvent.Close(player, player.f_36095_));
		assertEquals(0, dropped());
		Container closed = open(chest(50, 0, 0));
		post(new PlayerContainerEvent.Close(player, player.f_36096_));
		assertTrue(closed.m_8020_(26).m_41619_());
		tickPlayer(open(chest(60, 0, 0)));
		chest(0, 8, 0);
		tick(40);
		place();
		// With slots 0 to 35 full, four egg sources follow: the closed chest, the ticked menu, the
		// level tick at 40 and the refused placement. Four egg entities are dropped, and the count
		// stays at the egg in slot 36.
		assertEquals(4, dropped());
		assertEquals(1, eggs());
	}

	@Test
	void onlyGridContainersOf1To255SlotsAreEmptiedEverySecond() {
		player.m_7678_(3, 10, 5, 0, 0);
		Container off = chest(4, 10, 5), big = put(new BaseContainerBlockEntity(new BlockPos(3, 18, 5), 256));
		chest(3, 10, 13);
		put(new BaseContainerBlockEntity(new BlockPos(3, 26, 5), 255));
		put(new BaseContainerBlockEntity(new BlockPos(3, 34, 5), 1));
		tick(21);
		assertEquals(0, eggs());
		// Nothing moves at game time 21. At 60, three containers are emptied.
		tick(60);
		assertEquals(3, eggs());
		// Two containers are left alone: the chest one block off along x from the player at (3,
		// 10, 5), and the 256-slot container 8 blocks above, although emptied ones sit 8, 16 and
		// 24 blocks away.
		assertFalse(off.m_8020_(26).m_41619_() || big.m_8020_(255).m_41619_());
	}

	@Test
	void rightClickWithAnEggIsCancelledUnlessOnADragonEgg() {
		player.m_21008_(InteractionHand.MAIN_HAND, egg());
		// A right-click while holding an egg is cancelled on an ordinary block, and allowed once
		// AT holds the same block that place() uses.
		assertTrue(click());
		level.setBlock(AT, Blocks.f_50260_.m_49966_());
		assertFalse(click());
		assertEquals(NO, player.messages);
		player.m_21008_(InteractionHand.OFF_HAND, egg());
		// With eggs in both hands the placement is still refused, and the count stays at the two
		// held eggs.
		assertTrue(place());
		assertEquals(2, eggs());
	}
}
