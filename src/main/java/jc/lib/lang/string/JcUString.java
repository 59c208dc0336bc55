package jc.lib.lang.string;

import java.util.Arrays;

public class JcUString {
	/**
	 * Splits at "\n". Empty lines are kept, also a last one after a final line break.
	 */
	public static String[] toLines(final String pText) {
		return pText.split("\n", -1);
	}

	/**
	 * Lines pFirst to pLast, both inclusive, joined with "\n".
	 */
	public static String joinLines(final String[] pLines, final int pFirst, final int pLast) {
		return String.join("\n", Arrays.copyOfRange(pLines, pFirst, pLast + 1));
	}

	/**
	 * Turns "\r\n" and "\r" into "\n".
	 */
	public static String toNLineBreak(final String pText) {
		return pText.replace("\r\n", "\n").replace('\r', '\n');
	}

	/**
	 * Strips all white space at both ends. Null stays null.
	 */
	public static String trimFully(final String pText) {
		if (pText == null) return null;
		return pText.strip();
	}

	/**
	 * The first index where the texts differ, the shorter length where one is a prefix of the
	 * other, -1 when they are equal.
	 */
	public static int getDifferenceIndex(final String p1, final String p2) {
		if (p1.equals(p2)) return -1;
		final int max = Math.min(p1.length(), p2.length());
		for (int i = 0; i < max; i++) {
			if (p1.charAt(i) != p2.charAt(i)) return i;
		}
		return max;
	}

	/**
	 * The part of p1 between the prefix and the suffix that both texts share, as a position in
	 * p1. Null when the texts are equal.
	 */
	public static JcTextPositionLength findDiff(final String p1, final String p2) {
		final int prefix = getDifferenceIndex(p1, p2);
		if (prefix < 0) return null;
		final int max = Math.min(p1.length(), p2.length()) - prefix;
		int suffix = 0;
		while (suffix < max && p1.charAt(p1.length() - 1 - suffix) == p2.charAt(p2.length() - 1 - suffix)) {
			suffix++;
		}
		return new JcTextPositionLength(prefix, p1.length() - prefix - suffix);
	}
}
