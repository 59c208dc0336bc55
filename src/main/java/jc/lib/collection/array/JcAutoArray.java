package jc.lib.collection.array;

import java.util.Arrays;

/**
 * An array that grows on set. get gives null for a slot never set or past the end.
 */
public class JcAutoArray<T> {
	private Object[] mItems;

	public JcAutoArray(final int pInitialSize) {
		mItems = new Object[pInitialSize];
	}

	public void set(final int pIndex, final T pItem) {
		if (pIndex >= mItems.length) mItems = Arrays.copyOf(mItems, Math.max(pIndex + 1, 2 * mItems.length));
		mItems[pIndex] = pItem;
	}

	@SuppressWarnings("unchecked")
	public T get(final int pIndex) {
		if (pIndex < 0 || pIndex >= mItems.length) return null;
		return (T) mItems[pIndex];
	}
}
