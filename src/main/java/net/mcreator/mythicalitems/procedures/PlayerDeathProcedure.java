/*
 * Gives a player a lasting status-effect curse each time another player kills them, and keeps
 * those curses through death, logout and milk. Each player's curse list is held twice: in the
 * PLAYER_CURSES map keyed by UUID while they are online, and as a list tag inside their persisted
 * sub-tag, which outlasts logout and respawn. The death handler reads the tag, adds one curse from
 * getNewUniqueCurse, and writes both copies. Login rebuilds the map from the tag, login and
 * respawn reapply the map's curses, and logout drops the map entry. removeRandomCurse lets other
 * code lift one curse from both copies.
 */
package net.mcreator.mythicalitems.procedures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.mythicalitems.init.MythicalItemsModItems;
import net.mcreator.mythicalitems.init.MythicalItemsModMobEffects;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerDeathProcedure {

    /**
     * Shared templates that each last Integer.MAX_VALUE ticks. The last argument is the amplifier,
     * so the first and third apply at level two. Callers copy these instances before changing
     * anything on them.
     */
    private static final MobEffectInstance[] CURSE_EFFECTS = {
            new MobEffectInstance(MobEffects.f_19597_, Integer.MAX_VALUE, 1),  // Slowness
            new MobEffectInstance(MobEffects.f_19613_, Integer.MAX_VALUE, 0),  // Weakness
            new MobEffectInstance(MobEffects.f_19612_, Integer.MAX_VALUE, 1)   // Hunger
    };

    /**
     * Builds a fresh pool of the three templates plus the two mod effects when they resolve,
     * giving three to five entries. A failed lookup of either mod effect is logged and that effect
     * is left out, so the pool is still returned.
     */
    private static List<MobEffectInstance> getAllCurseEffects() {
        // The ArrayList copy lets getNewUniqueCurse call removeIf without touching CURSE_EFFECTS,
        // but its elements are still the shared template instances.
        List<MobEffectInstance> allEffects = new ArrayList<>(Arrays.asList(CURSE_EFFECTS));

        try {
            if (MythicalItemsModMobEffects.CHORUS != null && MythicalItemsModMobEffects.CHORUS.get() != null) {
                allEffects.add(new MobEffectInstance(MythicalItemsModMobEffects.CHORUS.get(), Integer.MAX_VALUE, 0));
            }
        } catch (Exception e) {
            System.err.println("[Mythical Items] Chorus effect not available: " + e.getMessage());
        }

        try {
            if (MythicalItemsModMobEffects.INFESTING != null && MythicalItemsModMobEffects.INFESTING.get() != null) {
                allEffects.add(new MobEffectInstance(MythicalItemsModMobEffects.INFESTING.get(), Integer.MAX_VALUE, 0));
            }
        } catch (Exception e) {
            System.err.println("[Mythical Items] Infesting effect not available: " + e.getMessage());
        }

        return allEffects;
    }

    /**
     * The handlers change these lists in place. For example, removeRandomCurse's edits reach later
     * respawns without another put.
     */
    private static final Map<UUID, List<MobEffectInstance>> PLAYER_CURSES = new ConcurrentHashMap<>();
    /**
     * Changing this name orphans curses already saved on existing players.
     */
    private static final String CURSES_NBT_KEY = "MythicalItemsPermanentCurses";

    /**
     * Rewrites the whole saved list from the given curses and replaces any earlier list. Each
     * curse becomes one compound holding its effect's registry key as a string, plus its
     * amplifier, duration and the two flags.
     */
    private static void saveCursesToNBT(ServerPlayer player, List<MobEffectInstance> curses) {
        CompoundTag playerData = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
        ListTag cursesNBT = new ListTag();

        for (MobEffectInstance curse : curses) {
            CompoundTag curseNBT = new CompoundTag();
            // The key written here is what loadCursesFromNBT looks up in the registry again.
            curseNBT.m_128359_("Effect", ForgeRegistries.MOB_EFFECTS.getKey(curse.m_19544_()).toString());
            curseNBT.m_128405_("Amplifier", curse.m_19564_());
            curseNBT.m_128405_("Duration", curse.m_19557_());
            curseNBT.m_128379_("Ambient", curse.m_19571_());
            curseNBT.m_128379_("Visible", curse.m_19572_());
            cursesNBT.add(curseNBT);
        }

        playerData.m_128365_(CURSES_NBT_KEY, cursesNBT);
        // Forge copies only this sub-tag to the player made on respawn.
        player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, playerData);
    }

    /**
     * Returns an empty list when the key is absent or holds another tag type. An entry whose key
     * no longer resolves is skipped, and one that throws is logged and skipped, so one bad entry
     * does not drop the rest.
     */
    private static List<MobEffectInstance> loadCursesFromNBT(ServerPlayer player) {
        List<MobEffectInstance> curses = new ArrayList<>();
        CompoundTag playerData = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);

        if (playerData.m_128425_(CURSES_NBT_KEY, 9)) {
            ListTag cursesNBT = playerData.m_128437_(CURSES_NBT_KEY, 10);

            for (int i = 0; i < cursesNBT.size(); i++) {
                CompoundTag curseNBT = cursesNBT.m_128728_(i);
                try {
                    String effectKey = curseNBT.m_128461_("Effect");
                    MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(effectKey));
                    if (effect != null) {
                        MobEffectInstance curse = new MobEffectInstance(effect,
                                curseNBT.m_128451_("Duration"),
                                curseNBT.m_128451_("Amplifier"),
                                curseNBT.m_128471_("Ambient"),
                                curseNBT.m_128471_("Visible"));
                        // Clearing the cure items matches what the death handler does to a new
                        // curse.
                        curse.setCurativeItems(Collections.emptyList());
                        curses.add(curse);
                    }
                } catch (Exception e) {
                    System.err.println("[Mythical Items] Failed to load curse: " + e.getMessage());
                }
            }
        }

        return curses;
    }

    /**
     * Removes only the list key and does not write the sub-tag back as saveCursesToNBT does.
     */
    private static void clearCursesFromNBT(ServerPlayer player) {
        CompoundTag playerData = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
        playerData.m_128473_(CURSES_NBT_KEY);
    }

    /**
     * HIGH priority runs this ahead of normal-priority listeners. A cancellation by an earlier
     * listener is honoured by the check below.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            if (event.isCanceled()) return;

            // A curse applies only when the entity the damage source reports is a Player. Other
            // deaths leave the list unchanged.
            Entity killer = event.getSource().m_7639_();
            if (killer instanceof Player) {
                // Any exception is logged so it does not escape the death event. Curses already
                // saved before the throw stay saved.
                try {
                    // Load existing curses from NBT
                    List<MobEffectInstance> curses = loadCursesFromNBT(player);

                    // Add new permanent curse
                    MobEffectInstance newCurse = getNewUniqueCurse(curses);
                    newCurse.setCurativeItems(Collections.emptyList()); // No curative items
                    // The new curse is only listed here, not applied. The player first receives it
                    // when onPlayerRespawn reapplies the map's list.
                    curses.add(newCurse);

                    // Store in memory and NBT
                    PLAYER_CURSES.put(player.m_20148_(), curses);
                    // Reading from the tag and then writing both copies keeps them identical after
                    // each kill. For example, a player with one saved curse who is killed again
                    // ends with two entries in both the map and the tag.
                    saveCursesToNBT(player, curses);

                    // The shard and the killer's message are made only when m_5776_ on the
                    // player's level is false.
                    if (!player.f_19853_.m_5776_()) {
                        ItemStack soulShard = new ItemStack(MythicalItemsModItems.SOUL_SHARD.get());
                        CompoundTag nbt = soulShard.m_41784_();
                        // The shard's tag records the victim's name and the new curse's registry
                        // key.
                        nbt.m_128359_("KilledPlayer", player.m_6302_());
                        nbt.m_128359_("CurseInternal", ForgeRegistries.MOB_EFFECTS.getKey(newCurse.m_19544_()).toString());
                        soulShard.m_41751_(nbt);
                        soulShard.m_41714_(Component.m_237113_("Soul of " + player.m_6302_())
                                .m_130940_(ChatFormatting.LIGHT_PURPLE));
                        // The shard goes through the dead player's m_19983_, not the killer's.
                        player.m_19983_(soulShard);

                        killer.m_213846_(Component.m_237113_("§aYou collected §d" + player.m_6302_() + "'s §asoul!"));
                    }

                    player.m_213846_(Component.m_237113_("§4You've been cursed with permanent " + newCurse.m_19544_().m_19482_().getString() + " §4for being killed by a player!"));
                } catch (Exception e) {
                    System.err.println("[Mythical Items] Death handler error:");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Login is the only place the map is rebuilt from the tag. A player with no saved curses is
     * left out of the map.
     */
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            List<MobEffectInstance> curses = loadCursesFromNBT(player);
            if (!curses.isEmpty()) {
                PLAYER_CURSES.put(player.m_20148_(), curses);
                player.m_20194_().execute(() -> {
                    for (MobEffectInstance curse : curses) {
                        // Each curse is applied as a new instance, so the stored entry keeps its
                        // saved duration and is never the instance the player holds.
                        MobEffectInstance newEffect = new MobEffectInstance(
                                curse.m_19544_(),
                                curse.m_19557_(),
                                curse.m_19564_(),
                                curse.m_19571_(),
                                curse.m_19572_()
                        );
                        newEffect.setCurativeItems(Collections.emptyList());
                        player.m_7292_(newEffect);
                    }
                    if (curses.size() > 0) {
                        player.m_213846_(Component.m_237113_("§6You have §c" + curses.size() + " §6active curses."));
                    }
                });
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Respawn reads only the map, never the tag. The death handler runs before this, so a
            // player killed by another player receives the curse just added. A player with no
            // entry receives nothing.
            List<MobEffectInstance> curses = PLAYER_CURSES.get(player.m_20148_());
            if (curses != null) {
                player.m_20194_().execute(() -> {
                    for (MobEffectInstance curse : curses) {
                        MobEffectInstance newEffect = new MobEffectInstance(
                                curse.m_19544_(),
                                curse.m_19557_(),
                                curse.m_19564_(),
                                curse.m_19571_(),
                                curse.m_19572_()
                        );
                        newEffect.setCurativeItems(Collections.emptyList());
                        player.m_7292_(newEffect);
                    }
                    player.m_213846_(Component.m_237113_("§6You have §c" + curses.size() + " §6active curses."));
                });
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // The tag is left untouched, so the curses return from it at the next login.
            PLAYER_CURSES.remove(player.m_20148_());
        }
    }

    /**
     * Picks a curse type the player lacks, and falls back to any type once all are held. For
     * example, with a pool of three and two already held, the third is chosen. With all three
     * held, any of them may be chosen, so the list can gain a repeat.
     */
    private static MobEffectInstance getNewUniqueCurse(List<MobEffectInstance> existingCurses) {
        List<MobEffectInstance> possibleCurses = getAllCurseEffects();

        // Remove already active curses
        existingCurses.forEach(c -> possibleCurses.removeIf(p -> p.m_19544_() == c.m_19544_()));

        // The copy constructor keeps setCurativeItems below from altering the shared template. The
        // fallback builds the pool anew for both the index and the size.
        MobEffectInstance selectedCurse = possibleCurses.isEmpty() ?
                new MobEffectInstance(getAllCurseEffects().get(new Random().nextInt(getAllCurseEffects().size()))) :
                new MobEffectInstance(possibleCurses.get(new Random().nextInt(possibleCurses.size())));

        selectedCurse.setCurativeItems(Collections.emptyList());
        return selectedCurse;
    }

    /**
     * Does nothing for a player who is not a server player or who has no listed curses.
     */
    public static void removeRandomCurse(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            List<MobEffectInstance> curses = PLAYER_CURSES.get(serverPlayer.m_20148_());
            if (curses != null && !curses.isEmpty()) {
                // A random index is removed and that effect taken off the player, unless a repeated
                // curse still lists it.
                MobEffectInstance removed = curses.remove(new Random().nextInt(curses.size()));
                if (curses.stream().noneMatch(c -> c.m_19544_() == removed.m_19544_())) {
                    serverPlayer.m_21195_(removed.m_19544_());
                }

                // Update NBT
                if (curses.isEmpty()) {
                    // Once the list is empty, both copies are cleared, so the next respawn or
                    // login applies nothing.
                    PLAYER_CURSES.remove(serverPlayer.m_20148_());
                    clearCursesFromNBT(serverPlayer);
                } else {
                    saveCursesToNBT(serverPlayer, curses);
                }

                // The removed effect is named even when a repeat of it kept the effect on the
                // player.
                serverPlayer.m_213846_(Component.m_237113_("§aCleansed: §d" + removed.m_19544_().m_19482_().getString()));
            }
        }
    }

    /**
     * For a cursed player, cancelling the event stops the item's own use from running. Only the
     * effects that isTemporaryEffect accepts are removed.
     */
    @SubscribeEvent
    public static void onMilkDrink(PlayerInteractEvent.RightClickItem event) {
        if (event.getItemStack().m_41720_() == Items.f_42455_) { // Check if item is milk bucket
            Player player = event.getEntity();
            if (player instanceof ServerPlayer) {
                List<MobEffectInstance> curses = PLAYER_CURSES.get(player.m_20148_());
                // Players without a map entry fall through to the item's normal use.
                if (curses != null && !curses.isEmpty()) {
                    // Remove only temporary effects on milk drink
                    List<MobEffectInstance> effectsToRemove = new ArrayList<>();

                    // Get only effects that aren't in our permanent curse list
                    for (MobEffectInstance effect : player.m_21220_()) {
                        // Effects are gathered first and removed afterwards, so the active-effect
                        // collection is not changed while it is being iterated.
                        if (isTemporaryEffect(effect)) {
                            effectsToRemove.add(effect);
                        }
                    }

                    // Remove non-curse effects
                    for (MobEffectInstance effect : effectsToRemove) {
                        player.m_21195_(effect.m_19544_());
                    }

                    // Cancel the item usage, and use the milk up as drinking it would
                    event.setCanceled(true);
                    // Unless the ability flag f_35937_ is set, the whole stack in the used hand is
                    // replaced by one Items.f_42446_ rather than reduced.
                    if (!player.m_150110_().f_35937_) {
                        player.m_21008_(event.getHand(), new ItemStack(Items.f_42446_));
                    }
                    player.m_213846_(Component.m_237113_("§4Your permanent curses remain intact after drinking milk!"));
                }
            }
        }
    }

    /**
     * The check is by effect type only, so an effect of a curse type from another source, such as
     * a potion, also survives.
     */
    private static boolean isTemporaryEffect(MobEffectInstance effect) {
        // Check if effect is NOT one of our permanent curses
        Set<MobEffect> permanentEffects = new HashSet<>(Arrays.asList(
                MobEffects.f_19597_,  // Slowness
                MobEffects.f_19613_,  // Weakness
                MobEffects.f_19612_   // Hunger
        ));

        // Builds the same pool as getAllCurseEffects, but a failed lookup is skipped silently. The
        // set is rebuilt on every call.
        try {
            if (MythicalItemsModMobEffects.CHORUS != null && MythicalItemsModMobEffects.CHORUS.get() != null) {
                permanentEffects.add(MythicalItemsModMobEffects.CHORUS.get());
            }
        } catch (Exception e) {
            // Chorus effect not available
        }

        try {
            if (MythicalItemsModMobEffects.INFESTING != null && MythicalItemsModMobEffects.INFESTING.get() != null) {
                permanentEffects.add(MythicalItemsModMobEffects.INFESTING.get());
            }
        } catch (Exception e) {
            // Infesting effect not available
        }

        return !permanentEffects.contains(effect.m_19544_());
    }
}
