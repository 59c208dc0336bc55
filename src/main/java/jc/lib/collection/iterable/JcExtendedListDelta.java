package jc.lib.collection.iterable;

/**
 * One item of a list comparison. The side the item is missing from is null.
 */
public class JcExtendedListDelta<T> {
	public final JcExtendedListDeltaType	mType;
	public final T							mOldValue;
	public final T							mNewValue;

	public JcExtendedListDelta(final JcExtendedListDeltaType pType, final T pOldValue, final T pNewValue) {
		mType = pType;
		mOldValue = pOldValue;
		mNewValue = pNewValue;
	}

	/**
	 * The new value, else the old one.
	 */
	public T getValue() {
		return mNewValue != null ? mNewValue : mOldValue;
	}

	@Override
	public String toString() {
		return mType + ": " + getValue();
	}
}
