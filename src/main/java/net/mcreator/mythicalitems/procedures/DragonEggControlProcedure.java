package net.mcreator.mythicalitems.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes to the Forge event bus. It keeps Items.f_42104_ out of block containers and open
 * menus by moving any found stack to a player, and cancels attempts to place Blocks.f_50260_.
 */
@Mod.EventBusSubscriber
public class DragonEggControlProcedure {
    /**
     * Shared by every player's tick rather than kept per player. With N players online it advances
     * N times per game tick, so the % 5 check below does not mean every fifth tick for any one
     * player. After overflow it goes negative, and % 5 still hits 0 on every fifth increment.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;
        
        Player player = event.player;
        if (player == null || player.f_19853_.m_5776_()) return;
        
        // Check if player has the Dragon Egg
        boolean hasDragonEgg = false;
        // Scans every slot of m_150109_ and stops at the first matching stack.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() == Items.f_42104_) {
                hasDragonEgg = true;
                break;
            }
        }
        
        // Apply glowing effect if carrying the egg
        if (hasDragonEgg) {
            // The 60-tick duration is re-applied on every START tick while the egg is carried. The
            // effect never runs out while the egg is held and lasts up to 3 seconds after it
            // leaves.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 0, false, false, true));
        }
        
        // Periodically check and remove Dragon Egg from containers
        tickCounter++;
        if (tickCounter % 5 == 0) {
            // Only check when player has a container open
            if (player.f_36096_ != player.f_36095_ && !(player.f_36096_ instanceof InventoryMenu)) {
                // Reached only when f_36096_ is neither f_36095_ nor an InventoryMenu.
                AbstractContainerMenu container = player.f_36096_;
                
                // Check each slot in the container
                for (int i = 0; i < container.f_38839_.size(); i++) {
                    // The stack is read before the slot is emptied, and this earlier reference is
                    // what gets handed to the player. Re-reading the slot after clearing it would
                    // hand over an empty stack and lose the egg.
                    ItemStack stack = container.m_38853_(i).m_7993_();
                    
                    if (!stack.m_41619_() && stack.m_41720_() == Items.f_42104_) {
                        // Remove the item from the container
                        container.m_38853_(i).m_5852_(ItemStack.f_41583_);
                        
                        // Add the item to the player's inventory
                        if (!player.m_150109_().m_36054_(stack)) {
                            // If inventory is full, drop at player's feet
                            player.m_36176_(stack, false);
                        }
                    }
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;
        
        if (event.level instanceof ServerLevel serverLevel) {
            // Only process every second (20 game ticks)
            if (serverLevel.m_46467_() % 20 != 0) return;
            
            // Check for any containers near players
            for (Player player : serverLevel.m_6907_()) {
                BlockPos playerPos = player.m_20183_();
                // With a step of 8 from -32 to 32 on each axis there are 9 values per axis, so 9 ×
                // 9 × 9 = 729 positions per player each second. Only block entities sitting
                // exactly on a grid point are ever checked.
                int radius = 32; // Check within a less intensive radius
                
                // Check for containers around the player with a sparse grid pattern
                for (int x = -radius; x <= radius; x += 8) {
                    for (int z = -radius; z <= radius; z += 8) {
                        // Use a compact Y range to limit iterations
                        for (int y = -32; y <= 32; y += 8) {
                            BlockPos checkPos = playerPos.m_7918_(x, y, z);
                            
                            // Reads a block entity only where m_46749_ returns true for that
                            // position.
                            if (serverLevel.m_46749_(checkPos)) {
                                BlockEntity blockEntity = serverLevel.m_7702_(checkPos);
                                
                                // Check if this block entity is a container
                                if (isValidContainer(blockEntity)) {
                                    Container container = (Container) blockEntity;
                                    
                                    // An exception from one container is swallowed and scanning
                                    // moves on to the next grid position.
                                    try {
                                        // Check all slots in the container
                                        for (int i = 0; i < container.m_6643_(); i++) {
                                            ItemStack stack = container.m_8020_(i);
                                            
                                            if (!stack.m_41619_() && stack.m_41720_() == Items.f_42104_) {
                                                // Remove the item
                                                container.m_6836_(i, ItemStack.f_41583_);
                                                
                                                // Add to nearby player's inventory
                                                if (!player.m_150109_().m_36054_(stack)) {
                                                    // If inventory is full, drop at player's feet
                                                    player.m_36176_(stack, false);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Skip if any error occurs
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Chests, shulker boxes, hoppers and barrels pass at any size. Any other Container must also
     * pass isStandardContainer.
     */
    private static boolean isValidContainer(BlockEntity blockEntity) {
        if (blockEntity == null) return false;
        
        return blockEntity instanceof ChestBlockEntity ||
               blockEntity instanceof ShulkerBoxBlockEntity ||
               blockEntity instanceof HopperBlockEntity ||
               blockEntity instanceof BarrelBlockEntity ||
               (blockEntity instanceof Container && isStandardContainer(blockEntity));
    }
    
    private static boolean isStandardContainer(BlockEntity blockEntity) {
        try {
            Container container = (Container) blockEntity;
            // Limit maximum size to avoid processing extremely large containers
            int size = container.m_6643_();
            // Accepts 1 to 255 slots. An empty container (0) and one with 256 or more slots are
            // both rejected.
            return size > 0 && size < 256;
        } catch (Exception e) {
            return false;
        }
    }
    
    @SubscribeEvent
    public static void onContainerClosed(PlayerContainerEvent.Close event) {
        // Process when players close any container
        Player player = event.getEntity();
        if (player.f_19853_.m_5776_()) return;
        
        // Same removal as in onPlayerTick, but run once when the menu closes, so an egg put in
        // during the last few ticks is still returned.
        AbstractContainerMenu container = event.getContainer();
        // Skip player's inventory to improve performance
        if (container == player.f_36095_ || container instanceof InventoryMenu) return;
        
        // Check all slots
        for (int i = 0; i < container.f_38839_.size(); i++) {
            ItemStack stack = container.m_38853_(i).m_7993_();
            
            if (!stack.m_41619_() && stack.m_41720_() == Items.f_42104_) {
                // Remove the item
                container.m_38853_(i).m_5852_(ItemStack.f_41583_);
                
                // Add to player's inventory
                if (!player.m_150109_().m_36054_(stack)) {
                    // If inventory is full, drop at player's feet
                    player.m_36176_(stack, false);
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        // Prevent Dragon Egg from being placed
        if (event.getEntity() instanceof Player player) {
            // Cancels the placement, which leaves the placed egg in the hand, so a new single-egg
            // stack is handed back only when neither hand holds an egg. If m_150109_().m_36054_
            // returns false, that stack is dropped with m_36176_.
            if (event.getPlacedBlock().m_60734_() == Blocks.f_50260_) {
                event.setCanceled(true);
                
                // Give back the Dragon Egg item
                if (player.m_21205_().m_41720_() != Items.f_42104_ && player.m_21206_().m_41720_() != Items.f_42104_
                        && !player.m_150109_().m_36054_(new ItemStack(Items.f_42104_))) {
                    player.m_36176_(new ItemStack(Items.f_42104_), false);
                }
                
                // Notify the player
                player.m_5661_(Component.m_237113_("The Dragon Egg cannot be placed!"), true);
            }
        }
    }
    
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Prevent placing Dragon Egg in the world
        Player player = event.getEntity();
        // Only the stack from m_21205_ is checked, so an egg held through m_21206_ is not blocked
        // here.
        ItemStack heldItem = player.m_21205_();
        
        if (!heldItem.m_41619_() && heldItem.m_41720_() == Items.f_42104_) {
            // Cancel unless the targeted block is itself a Dragon Egg
            if (player.f_19853_.m_8055_(event.getPos()).m_60734_() != Blocks.f_50260_) {
                event.setCanceled(true);
                
                // Notify the player
                player.m_5661_(Component.m_237113_("The Dragon Egg cannot be placed!"), true);
            }
        }
    }
}
