// Stand-in for Minecraft's Enchantment: nothing in the stand-in reads its rarity, category or slots.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantment {
	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}

	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
	}

	/** isTradeable */
	public boolean m_6594_() {
		return true;
	}
}
