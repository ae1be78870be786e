package net.mcreator.mythicalitems.procedures;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.mythicalitems.init.MythicalItemsModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Gives Health Boost V while the Life Fragment is held and cancels a holder's death at most once
 * per 60000 ms of wall-clock time per player UUID.
 */
@Mod.EventBusSubscriber
public class LifeFragmentEffectProcedure {
    /**
     * Static and in memory only, so it is cleared on restart. Nothing here removes entries, so
     * each player who triggers the fragment keeps one. Concurrent, as a single-player game reads
     * it on the client thread while the integrated server writes it.
     */
    private static final Map<UUID, Long> totemCooldowns = new ConcurrentHashMap<>();
    private static final long COOLDOWN_DURATION = 60000; // 1 minute in milliseconds

    @SubscribeEvent
    public static void onEntityTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            Player player = event.player;
            ItemStack offhandItem = player.m_21206_();
            ItemStack mainhandItem = player.m_21205_();
            
            // Check if either hand is holding the Life Fragment
            boolean hasLifeFragment = false;
            
            // The m_21206_ stack is checked first. m_21205_ counts only when m_21206_ does not
            // hold the fragment.
            if (offhandItem.m_41720_() == MythicalItemsModItems.LIFE_FRAGMENT.get()) {
                hasLifeFragment = true;
            } else if (mainhandItem.m_41720_() == MythicalItemsModItems.LIFE_FRAGMENT.get()) {
                hasLifeFragment = true;
            }
            
            if (hasLifeFragment) {
                // Apply Health Boost V effect
                if (!player.m_21023_(MobEffects.f_19616_)) {
                    // Added only when the effect is absent, with an effectively endless duration.
                    // Amplifier 4 gives level V.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, Integer.MAX_VALUE, 4, false, false));
                }
                
                // Handle item cooldown visuals
                if (isOnCooldown(player)) {
                    // Whole seconds, truncated. With 59.9 s left this gives 59, which becomes 1180
                    // ticks. It is refreshed every tick. Under 1 s left gives 0 and no refresh.
                    long remainingSeconds = getRemainingCooldown(player);
                    if (remainingSeconds > 0) {
                        // Set visual cooldown in the cooldown overlay
                        player.m_36335_().m_41524_(MythicalItemsModItems.LIFE_FRAGMENT.get(), (int) (remainingSeconds * 20));
                    }
                }
            } else {
                // Remove the fragment's hidden level V effect if the item is not held; Health Boost
                // from elsewhere stays
                MobEffectInstance healthBoost = player.m_21124_(MobEffects.f_19616_);
                if (healthBoost != null && healthBoost.m_19564_() == 4 && !healthBoost.m_19572_()) {
                    player.m_21195_(MobEffects.f_19616_);
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
            ItemStack offhandItem = player.m_21206_();
            ItemStack mainhandItem = player.m_21205_();
            
            // Check if either hand is holding the Life Fragment
            ItemStack lifeFragment = null;
            if (offhandItem.m_41720_() == MythicalItemsModItems.LIFE_FRAGMENT.get()) {
                lifeFragment = offhandItem;
            } else if (mainhandItem.m_41720_() == MythicalItemsModItems.LIFE_FRAGMENT.get()) {
                lifeFragment = mainhandItem;
            }
            
            // The effects are cleared with m_21219_ before Regeneration, Absorption and Fire
            // Resistance are added. Reversing that order would wipe the new effects.
            if (lifeFragment != null) {
                // Check if the Life Fragment is on cooldown
                UUID playerId = player.m_20148_();
                // The timestamp is wall-clock milliseconds, so the cooldown runs down even while
                // the server is not ticking.
                long currentTime = System.currentTimeMillis();
                
                if (totemCooldowns.containsKey(playerId)) {
                    long lastUse = totemCooldowns.get(playerId);
                    // Exactly 60000 ms after the last use counts as off cooldown, so the death is
                    // cancelled again.
                    if (currentTime - lastUse < COOLDOWN_DURATION) {
                        // Item is on cooldown, don't save the player
                        return;
                    }
                }
                
                // Cancel the death event
                event.setCanceled(true);
                
                // Set cooldown (60 seconds)
                totemCooldowns.put(playerId, currentTime);
                
                // Set player's item cooldown for visual feedback
                player.m_36335_().m_41524_(MythicalItemsModItems.LIFE_FRAGMENT.get(), 1200);
                
                // Apply totem-like effects
                
                // Set player's health to 1 HP (0.5 hearts)
                player.m_21153_(1.0F);
                
                // Remove all effects
                player.m_21219_();
                
                // Add Regeneration II for 45 seconds
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
                
                // Add Absorption II for 5 seconds
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
                
                // Add Fire Resistance for 40 seconds
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
                
                // Play the totem sound
                if (player.f_19853_ instanceof ServerLevel serverLevel) {
                    // Play totem sound
                    serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                            SoundEvents.f_12513_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    
                    // Spawn totem particles
                    for (int i = 0; i < 30; i++) {
                        double motionX = player.m_217043_().m_188583_() * 0.02D;
                        double motionY = player.m_217043_().m_188583_() * 0.02D;
                        double motionZ = player.m_217043_().m_188583_() * 0.02D;
                        
                        serverLevel.m_8767_(ParticleTypes.f_123767_, 
                                player.m_20185_() + player.m_217043_().m_188501_() * 2.0F - 1.0D, 
                                player.m_20186_() + player.m_217043_().m_188501_() * 2.0F, 
                                player.m_20189_() + player.m_217043_().m_188501_() * 2.0F - 1.0D, 
                                1, motionX, motionY, motionZ, 0.0D);
                    }
                }
                
                // Send the totem packet (animation)
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.f_8906_.m_9829_(new ClientboundEntityEventPacket(player, (byte) 35));
                }
            }
        }
    }
    
    public static boolean isOnCooldown(Player player) {
        UUID playerId = player.m_20148_();
        if (!totemCooldowns.containsKey(playerId)) {
            return false;
        }
        
        long currentTime = System.currentTimeMillis();
        long lastUse = totemCooldowns.get(playerId);
        return currentTime - lastUse < COOLDOWN_DURATION;
    }
    
    public static long getRemainingCooldown(Player player) {
        UUID playerId = player.m_20148_();
        if (!totemCooldowns.containsKey(playerId)) {
            return 0;
        }
        
        long currentTime = System.currentTimeMillis();
        long lastUse = totemCooldowns.get(playerId);
        long remaining = COOLDOWN_DURATION - (currentTime - lastUse);
        // Integer division truncates to whole seconds. Max clamps an expired cooldown to 0, for
        // example 61000 ms elapsed gives -1000 / 1000, which becomes 0.
        return Math.max(0, remaining / 1000);
    }
}
