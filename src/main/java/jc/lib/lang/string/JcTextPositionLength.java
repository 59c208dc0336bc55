package jc.lib.lang.string;

import java.util.Objects;

/**
 * A part of a text: its first position and its length.
 */
public class JcTextPositionLength {
	public final int	mFirstPosition;
	public final int	mLength;

	public JcTextPositionLength(final int pFirstPosition, final int pLength) {
		mFirstPosition = pFirstPosition;
		mLength = pLength;
	}

	/**
	 * The whole text.
	 */
	public static JcTextPositionLength of(final String pText) {
		return new JcTextPositionLength(0, pText.length());
	}

	/**
	 * From pFirst to pLast, both inclusive. Throws IndexOutOfBoundsException when that lies
	 * outside pText.
	 */
	public static JcTextPositionLength ofPosPos(final int pFirst, final int pLast, final String pText) {
		Objects.checkFromToIndex(pFirst, pLast + 1, pText.length());
		return new JcTextPositionLength(pFirst, pLast - pFirst + 1);
	}

	/**
	 * pRelative, a part inside this one, moved by this one's start. Null gives null.
	 */
	public JcTextPositionLength add(final JcTextPositionLength pRelative) {
		if (pRelative == null) return null;
		return new JcTextPositionLength(mFirstPosition + pRelative.mFirstPosition, pRelative.mLength);
	}

	@Override
	public String toString() {
		return mFirstPosition + "+" + mLength;
	}
}
