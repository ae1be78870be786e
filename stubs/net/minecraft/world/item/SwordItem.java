// Stand-in for Minecraft's SwordItem: nothing in the stand-in reads a weapon's tier, damage or speed.
package net.minecraft.world.item;

public class SwordItem extends Item {
	public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
		super(properties);
	}
}
