package jc.lib.lang;

import jc.lib.java.JcResolvableEnumIf;

public class JcUEnum {
	/**
	 * The constant whose getId() equals pId, or null when there is none.
	 */
	public static <T extends Enum<T> & JcResolvableEnumIf> T resolveIf(final Class<T> pClass, final int pId) {
		for (final T t : pClass.getEnumConstants()) {
			if (t.getId() == pId) return t;
		}
		return null;
	}
}
