/*
 * Declares the mod's item registry under the mythical_items namespace, with one entry per item
 * class, each keyed by a lowercase id. The public RegistryObject fields are the handles for
 * reaching each item once registration has run.
 */
package net.mcreator.mythicalitems.init;

import net.mcreator.mythicalitems.item.BladeOfTheForgottenKingItem;
import net.mcreator.mythicalitems.item.CleansingPotionItem;
import net.mcreator.mythicalitems.item.GamblersDreamItem;
import net.mcreator.mythicalitems.item.LegendAppleItem;
import net.mcreator.mythicalitems.item.LifeFragmentItem;
import net.mcreator.mythicalitems.item.LightningSwordItem;
import net.mcreator.mythicalitems.item.SoulShardItem;
import net.mcreator.mythicalitems.item.WitherBoneItem;
import net.mcreator.mythicalitems.item.WitherSkullFragmentItem;
import net.mcreator.mythicalitems.item.WitheredAxeItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MythicalItemsModItems {
	/**
	 * Entries become real registrations only when this register is attached to an event bus; until
	 * then the RegistryObject fields have no item to return.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mythical_items");
	/**
	 * The supplier lambda defers construction, so each item is built when the registry fills
	 * rather than when this class loads; each id, such as life_fragment, must be unique within
	 * this register.
	 */
	public static final RegistryObject<Item> LIFE_FRAGMENT = REGISTRY.register("life_fragment", () -> new LifeFragmentItem());
	public static final RegistryObject<Item> WITHERED_AXE = REGISTRY.register("withered_axe", () -> new WitheredAxeItem());
	public static final RegistryObject<Item> LIGHTNING_SWORD = REGISTRY.register("lightning_sword", () -> new LightningSwordItem());
	public static final RegistryObject<Item> GAMBLERS_DREAM = REGISTRY.register("gamblers_dream", () -> new GamblersDreamItem());
	public static final RegistryObject<Item> SOUL_SHARD = REGISTRY.register("soul_shard", () -> new SoulShardItem());
	public static final RegistryObject<Item> CLEANSING_POTION = REGISTRY.register("cleansing_potion", () -> new CleansingPotionItem());
	public static final RegistryObject<Item> BLADE_OF_THE_FORGOTTEN_KING = REGISTRY.register("blade_of_the_forgotten_king", () -> new BladeOfTheForgottenKingItem());
	public static final RegistryObject<Item> LEGEND_APPLE = REGISTRY.register("legend_apple", () -> new LegendAppleItem());
	public static final RegistryObject<Item> WITHER_BONE = REGISTRY.register("wither_bone", () -> new WitherBoneItem());
	public static final RegistryObject<Item> WITHER_SKULL_FRAGMENT = REGISTRY.register("wither_skull_fragment", () -> new WitherSkullFragmentItem());
}
