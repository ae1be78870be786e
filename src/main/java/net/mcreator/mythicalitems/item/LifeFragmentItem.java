/*
 * Defines an item that returns false from m_6832_ for any pair of stacks and from m_41386_ for any
 * damage source, reports 72000 from m_8105_, and shows three colored tooltip lines.
 * getRemainingCooldownTicks turns the cooldown reported by LifeFragmentEffectProcedure from
 * seconds into ticks.
 */
package net.mcreator.mythicalitems.item;

import java.util.List;

import net.mcreator.mythicalitems.procedures.LifeFragmentEffectProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LifeFragmentItem extends Item {

    public LifeFragmentItem() {
        super(new Item.Properties()
                .m_41491_(CreativeModeTab.f_40757_) 
                .m_41487_(1)                        
                .m_41486_()                         
                .m_41497_(Rarity.EPIC));            
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean m_5812_(ItemStack itemstack) {
        return true; 
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);

        // These lines are appended after whatever the superclass adds to the tooltip.
        list.add(Component.m_237113_("Born from the core of creation, pulsing with the heartbeat of the world-this fragment is a testament to the strength of life itself")
                .m_130938_(style -> style.m_131140_(ChatFormatting.GREEN).m_131136_(true)));

        list.add(Component.m_237113_("[Offhand]: get 20 hearts")
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY).m_131136_(true)));

        list.add(Component.m_237113_("[Totem]: Prevents death with 1 minute cooldown")
                .m_130938_(style -> style.m_131140_(ChatFormatting.GOLD).m_131136_(true)));
    }

    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return false; 
    }

    @Override
    public boolean m_41386_(DamageSource damageSource) {
        return false; 
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000; 
    }

    /**
     * This multiplies by 20 ticks per second, so 45 seconds of cooldown becomes 900. The product
     * is computed as a long and only then cast, so a value beyond int range is cut to its low 32
     * bits.
     */
    public static int getRemainingCooldownTicks(Player player) {
        long remainingSeconds = LifeFragmentEffectProcedure.getRemainingCooldown(player);
        return (int) (remainingSeconds * 20L);
    }
}
