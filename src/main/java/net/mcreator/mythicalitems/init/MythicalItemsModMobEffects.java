/*
 * Holds the deferred register for this mod's mob effects under the mythical_items namespace.
 * MythicalItemsMod attaches it to the mod event bus, and both entries exist only after
 * registration fires.
 */
package net.mcreator.mythicalitems.init;

import net.mcreator.mythicalitems.potion.ChorusMobEffect;
import net.mcreator.mythicalitems.potion.InfestingMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MythicalItemsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mythical_items");
	/**
	 * Each supplier makes a new instance whenever it is called, so only get() on the
	 * RegistryObject returns the registered effect.
	 */
	public static final RegistryObject<MobEffect> CHORUS = REGISTRY.register("chorus", () -> new ChorusMobEffect());
	public static final RegistryObject<MobEffect> INFESTING = REGISTRY.register("infesting", () -> new InfestingMobEffect());
}
