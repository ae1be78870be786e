// Stand-in for Minecraft's Component: a styled text.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class Component {
	private final String text;
	private Style style = Style.f_131099_;

	private Component(String text) {
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	/**
	 * Only this component's own text is returned, whereas Minecraft's getString also includes the
	 * text of any appended siblings.
	 */
	public String getString() {
		return text;
	}

	public Component m_130938_(UnaryOperator<Style> styler) {
		style = styler.apply(style);
		return this;
	}

	public Component m_130940_(ChatFormatting formatting) {
		style = style.m_131140_(formatting);
		return this;
	}
}
