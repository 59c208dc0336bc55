/*
 * Joins the items' string forms with a separator between them.
 */
package jc.lib.lang.string;

public class JcStringBuilder {
	/**
	 * The items' texts, joined with the separator.
	 */
	public static String buildFromIterable(final String pSeparator, final Iterable<?> pItems) {
		final StringBuilder sb = new StringBuilder();
		for (final Object item : pItems) {
			// Checks the length, so items "" and "a" joined with "," give "a".
			if (sb.length() > 0) sb.append(pSeparator);
			sb.append(item);
		}
		return sb.toString();
	}
}
