// Stand-in for Minecraft's AxeItem: nothing in the stand-in reads a weapon's tier, damage or speed.
package net.minecraft.world.item;

public class AxeItem extends Item {
	public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
		super(properties);
	}
}
