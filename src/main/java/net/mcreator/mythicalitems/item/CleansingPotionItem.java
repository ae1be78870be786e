/*
 * Gives the cleansing potion its use action and leaves the curse itself to
 * PlayerDeathProcedure.removeRandomCurse.
 */
package net.mcreator.mythicalitems.item;

import net.mcreator.mythicalitems.procedures.PlayerDeathProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Right-click on the server takes one random permanent curse away and uses the potion up.
 */
public class CleansingPotionItem extends Item {
	public CleansingPotionItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40758_).m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		// Only the server changes state; the client just returns a result.
		if (!world.m_5776_()) {
			PlayerDeathProcedure.removeRandomCurse(player);
			itemstack.m_41774_(1);
		}
		// The same side check goes into the result holder. The stack handed back is the hand's own
		// stack, already shrunk by one on the server.
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
