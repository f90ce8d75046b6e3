/* Stand-in for the Bukkit API, not the real one: on a server the real org.bukkit takes its place. */
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	/**
	 * Only RED here; Bukkit defines all colours.
	 */
	RED('c');

	public static final char COLOR_CHAR = '\u00A7';

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "" + COLOR_CHAR + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9A-FK-ORa-fk-or])").matcher(textToTranslate)
				.replaceAll(m -> COLOR_CHAR + m.group(1).toLowerCase());
	}
}
