// Stand-in for Minecraft's Tag: a compound or a list in NBT data.
package net.minecraft.nbt;

public interface Tag {
}
