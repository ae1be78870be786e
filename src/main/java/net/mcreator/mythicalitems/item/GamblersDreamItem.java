/*
 * Defines a sword item whose right-click, when the item's cooldown check passes, runs
 * GamblersDreamRightclickedProcedure and sets a cooldown of 600; otherwise it sends the player a
 * red message. Two tooltip lines describe the item, and each inventory tick keeps an Unbreakable
 * flag on the stack.
 */
package net.mcreator.mythicalitems.item;

import java.util.List;

import net.mcreator.mythicalitems.procedures.GamblersDreamRightclickedProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GamblersDreamItem extends SwordItem {
	public GamblersDreamItem() {
		super(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41486_().m_41487_(1).m_41503_(-1));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("99% of gamblers quit before they hit big").m_130938_(style -> style.m_131140_(ChatFormatting.DARK_GRAY).m_131136_(true)));
		list.add(Component.m_237113_("[Right Click]: give yourself a random effect, some good and some bad").m_130938_(style -> style.m_131140_(ChatFormatting.GRAY).m_131136_(true)));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		if (!player.m_36335_().m_41519_(this)) {
			if (!world.m_5776_())
				GamblersDreamRightclickedProcedure.execute(player, itemstack);
			// The cooldown is set outside the m_5776_ test, so both sides record it and refuse the
			// next click until it expires.
			player.m_36335_().m_41524_(this, 600);
			return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
		} else {
			if (!world.m_5776_())
				player.m_213846_(Component.m_237113_("Gamblers Dream is on cooldown!").m_130938_(style -> style.m_178520_(0xFF0000)));
		}
		// Only the cooldown branch reaches this return, because the ready branch returns earlier.
		return InteractionResultHolder.m_19100_(itemstack);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true; 
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);

        // Keep the item flagged as unbreakable
        if (!itemstack.m_41782_() || !itemstack.m_41783_().m_128471_("Unbreakable")) { 
            itemstack.m_41784_().m_128379_("Unbreakable", true);
        }
    }
}
