// Stand-in for Minecraft's EntityType: the entity kinds the mod creates.
package net.minecraft.world.entity;

public class EntityType {
	public static final EntityType f_20497_ = new EntityType();
}
