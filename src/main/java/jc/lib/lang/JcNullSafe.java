package jc.lib.lang;

import java.util.function.Function;

public class JcNullSafe {
	/**
	 * Applies pF1, then pF2 on its result. Gives null as soon as the start or a step is null.
	 */
	public static <A, B, C> C exec(final A pStart, final Function<A, B> pF1, final Function<B, C> pF2) {
		if (pStart == null) return null;
		final B step = pF1.apply(pStart);
		if (step == null) return null;
		return pF2.apply(step);
	}
}
