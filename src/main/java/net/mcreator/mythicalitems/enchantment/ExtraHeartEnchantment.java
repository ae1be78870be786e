/*
 * Defines a very rare enchantment in the armor category for whatever equipment slots its caller
 * passes; its one override, m_6594_, returns false.
 */
package net.mcreator.mythicalitems.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ExtraHeartEnchantment extends Enchantment {
	public ExtraHeartEnchantment(EquipmentSlot... pSlots) {
		super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR, pSlots);
	}

	@Override
	public boolean m_6594_() {
		return false;
	}
}
