// Stand-in for Minecraft's ChatFormatting: the named text colours.
package net.minecraft;

public enum ChatFormatting {
	DARK_GRAY, GRAY, GREEN, GOLD, LIGHT_PURPLE
}
