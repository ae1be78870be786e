/*
 * Checks that loading the mod through ExampleServer puts every expected item, mob effect and
 * enchantment into the Forge registries under the mythical_items namespace. It also checks that
 * exactly the expected event subscriber classes get registered. Each registry entry is looked up
 * by id and compared with its RegistryObject, and the subscriber list is compared as a set.
 */
package net.mcreator.mythicalitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Set;

import net.mcreator.mythicalitems.example.ExampleServer;
import net.mcreator.mythicalitems.init.MythicalItemsModEnchantments;
import net.mcreator.mythicalitems.init.MythicalItemsModItems;
import net.mcreator.mythicalitems.init.MythicalItemsModMobEffects;
import net.mcreator.mythicalitems.procedures.DragonEggControlProcedure;
import net.mcreator.mythicalitems.procedures.LifeFragmentEffectProcedure;
import net.mcreator.mythicalitems.procedures.PlayerDeathProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadingTest {
	/**
	 * Uses assertSame, so the registry must hold the very instance that the RegistryObject
	 * resolves to, not merely an equal one. The id also serves as the failure message.
	 */
	private static <T> void assertRegistered(ForgeRegistry<T> registry, String id, RegistryObject<? extends T> object) {
		assertSame(object.get(), registry.getValue(new ResourceLocation("mythical_items:" + id)), id);
	}

	@Test
	void loadRegistersEveryEntryAndSubscriber() throws Exception {
		// load returns early after its first call, so this test works whether it runs first or
		// after other test classes have already loaded the mod.
		ExampleServer.load();
		assertRegistered(ForgeRegistries.ITEMS, "life_fragment", MythicalItemsModItems.LIFE_FRAGMENT);
		assertRegistered(ForgeRegistries.ITEMS, "withered_axe", MythicalItemsModItems.WITHERED_AXE);
		assertRegistered(ForgeRegistries.ITEMS, "lightning_sword", MythicalItemsModItems.LIGHTNING_SWORD);
		assertRegistered(ForgeRegistries.ITEMS, "gamblers_dream", MythicalItemsModItems.GAMBLERS_DREAM);
		assertRegistered(ForgeRegistries.ITEMS, "soul_shard", MythicalItemsModItems.SOUL_SHARD);
		assertRegistered(ForgeRegistries.ITEMS, "cleansing_potion", MythicalItemsModItems.CLEANSING_POTION);
		assertRegistered(ForgeRegistries.ITEMS, "blade_of_the_forgotten_king", MythicalItemsModItems.BLADE_OF_THE_FORGOTTEN_KING);
		assertRegistered(ForgeRegistries.ITEMS, "legend_apple", MythicalItemsModItems.LEGEND_APPLE);
		assertRegistered(ForgeRegistries.ITEMS, "wither_bone", MythicalItemsModItems.WITHER_BONE);
		assertRegistered(ForgeRegistries.ITEMS, "wither_skull_fragment", MythicalItemsModItems.WITHER_SKULL_FRAGMENT);
		assertRegistered(ForgeRegistries.MOB_EFFECTS, "chorus", MythicalItemsModMobEffects.CHORUS);
		assertRegistered(ForgeRegistries.MOB_EFFECTS, "infesting", MythicalItemsModMobEffects.INFESTING);
		assertRegistered(ForgeRegistries.ENCHANTMENTS, "extra_heart", MythicalItemsModEnchantments.EXTRA_HEART);
		// Comparing as sets ignores the order in which the class walk found the subscribers. Any
		// extra or missing @Mod.EventBusSubscriber class still fails the test.
		assertEquals(Set.of(VillagerTradeHandler.class, PlayerDeathProcedure.class, DragonEggControlProcedure.class, LifeFragmentEffectProcedure.class),
				Set.copyOf(ExampleServer.SUBSCRIBERS));
	}
}
