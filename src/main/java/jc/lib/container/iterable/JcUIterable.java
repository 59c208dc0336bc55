package jc.lib.container.iterable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;

import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.collection.iterable.JcExtendedListDeltaType;

public class JcUIterable {
	/**
	 * Pairs both lists by key: the old list's items first, in order, then those only in the new
	 * list. A pair is EQUAL when pCompareItems is false or old.compareTo(new) gives 0, else
	 * CHANGED.
	 */
	public static <T extends Comparable<T>, K> ArrayList<JcExtendedListDelta<T>> getExtendedDelta(final List<T> pOld, final List<T> pNew, final boolean pCompareItems, final Function<T, K> pKey) {
		final LinkedHashMap<K, T> newItems = new LinkedHashMap<>();
		for (final T t : pNew) newItems.put(pKey.apply(t), t);

		final ArrayList<JcExtendedListDelta<T>> ret = new ArrayList<>();
		for (final T oldItem : pOld) {
			final T newItem = newItems.remove(pKey.apply(oldItem));
			final JcExtendedListDeltaType type;
			if (newItem == null) type = JcExtendedListDeltaType.OLD_MISSING;
			else if (!pCompareItems || oldItem.compareTo(newItem) == 0) type = JcExtendedListDeltaType.EQUAL;
			else type = JcExtendedListDeltaType.CHANGED;
			ret.add(new JcExtendedListDelta<>(type, oldItem, newItem));
		}
		for (final T newItem : newItems.values()) {
			ret.add(new JcExtendedListDelta<>(JcExtendedListDeltaType.NEW_ADDED, null, newItem));
		}
		return ret;
	}
}
