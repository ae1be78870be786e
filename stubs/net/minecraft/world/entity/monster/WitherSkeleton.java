// Stand-in for Minecraft's WitherSkeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class WitherSkeleton extends LivingEntity {
	/**
	 * The type is ignored here; Minecraft passes it on.
	 */
	public WitherSkeleton(EntityType type, Level level) {
		super(level);
	}
}
