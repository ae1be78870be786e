// Stand-in for Minecraft's Style: a text's colour and italics.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(Object colour, boolean italic) {
	public static final Style f_131099_ = new Style(null, false);

	public Style m_131140_(ChatFormatting formatting) {
		return new Style(formatting, italic);
	}

	public Style m_178520_(int rgb) {
		return new Style(rgb, italic);
	}

	/**
	 * A null argument throws here on unboxing, unlike Minecraft's Style, which accepts null.
	 */
	public Style m_131136_(Boolean italic) {
		return new Style(colour, italic);
	}
}
