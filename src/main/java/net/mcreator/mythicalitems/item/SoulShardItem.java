/*
 * A plain item with no behaviour that only sets its creative tab.
 */
package net.mcreator.mythicalitems.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class SoulShardItem extends Item {
	public SoulShardItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
	}
}
