/*
 * Entry class for mod id mythical_items: its constructor hooks the item, mob effect and
 * enchantment deferred registers onto the mod event bus, and their entries are created when that
 * bus later posts a RegisterEvent for each registry.
 */
package net.mcreator.mythicalitems;

import net.mcreator.mythicalitems.init.MythicalItemsModEnchantments;
import net.mcreator.mythicalitems.init.MythicalItemsModItems;
import net.mcreator.mythicalitems.init.MythicalItemsModMobEffects;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mythical_items")
public class MythicalItemsMod {
	public MythicalItemsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MythicalItemsModItems.REGISTRY.register(bus);
		MythicalItemsModMobEffects.REGISTRY.register(bus);
		MythicalItemsModEnchantments.REGISTRY.register(bus);
	}
}
