/*
 * A plain item with no behaviour, sharing its creative tab with SoulShardItem.
 */
package net.mcreator.mythicalitems.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class WitherBoneItem extends Item {
	public WitherBoneItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
	}
}
