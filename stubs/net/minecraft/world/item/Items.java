// Stand-in for Minecraft's Items: the vanilla items the mod uses, registered under minecraft:.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42104_ = register("dragon_egg", new Item.Properties());
	public static final Item f_42446_ = register("bucket", new Item.Properties());
	public static final Item f_42455_ = register("milk_bucket", new Item.Properties().m_41487_(1));

	private static Item register(String name, Item.Properties properties) {
		Item item = new Item(properties);
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
