/*
 * Holds the deferred register for this mod's enchantments and its single entry. MythicalItemsMod
 * attaches REGISTRY to the mod event bus, and EXTRA_HEART resolves only after that bus has fired
 * registration.
 */
package net.mcreator.mythicalitems.init;

import net.mcreator.mythicalitems.enchantment.ExtraHeartEnchantment;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MythicalItemsModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "mythical_items");
	/**
	 * The supplier runs at registration time and builds the enchantment for all four armour slots.
	 */
	public static final RegistryObject<Enchantment> EXTRA_HEART = REGISTRY.register("extra_heart",
			() -> new ExtraHeartEnchantment(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET));
}
