package com.jacob.com;

import java.util.Date;

/**
 * Stand-in for JACOB's Variant (see stubs/ in the README): a COM value held as a Java object.
 */
public class Variant {
	private static final short	VT_EMPTY	= 0;
	private static final short	VT_I2		= 2;
	private static final short	VT_I4		= 3;
	private static final short	VT_R4		= 4;
	private static final short	VT_R8		= 5;
	private static final short	VT_DATE		= 7;
	private static final short	VT_BSTR		= 8;
	private static final short	VT_DISPATCH	= 9;
	private static final short	VT_BOOL		= 11;
	private static final short	VT_VARIANT	= 12;
	private static final short	VT_UI1		= 17;
	private static final short	VT_I8		= 20;
	private static final short	VT_ARRAY	= 8192;

	private short	mVt;
	private Object	mValue;

	/**
	 * The type follows the value: null is empty, a Date is a date, a SafeArray an array of
	 * variants, a Variant is copied.
	 */
	public Variant(final Object pValue) {
		if (pValue instanceof Variant) {
			mVt = ((Variant) pValue).mVt;
			mValue = ((Variant) pValue).mValue;
			return;
		}
		mValue = pValue;
		if (pValue == null) mVt = VT_EMPTY;
		else if (pValue instanceof String) mVt = VT_BSTR;
		else if (pValue instanceof Integer) mVt = VT_I4;
		else if (pValue instanceof Boolean) mVt = VT_BOOL;
		else if (pValue instanceof Double) mVt = VT_R8;
		else if (pValue instanceof Float) mVt = VT_R4;
		else if (pValue instanceof Short) mVt = VT_I2;
		else if (pValue instanceof Byte) mVt = VT_UI1;
		else if (pValue instanceof Long) mVt = VT_I8;
		else if (pValue instanceof Date) mVt = VT_DATE;
		else if (pValue instanceof Dispatch) mVt = VT_DISPATCH;
		else if (pValue instanceof SafeArray) mVt = VT_ARRAY | VT_VARIANT;
		else throw new IllegalArgumentException("No Variant type for " + pValue.getClass());
	}

	public short getvt() {
		return mVt;
	}

	private Object value(final short pVt) {
		if (mVt != pVt) throw new IllegalStateException("Variant of type " + mVt + " read as type " + pVt);
		return mValue;
	}

	public int getInt() {
		return (Integer) value(VT_I4);
	}

	public String getString() {
		return (String) value(VT_BSTR);
	}

	public boolean getBoolean() {
		return (Boolean) value(VT_BOOL);
	}

	public byte getByte() {
		return (Byte) value(VT_UI1);
	}

	public short getShort() {
		return (Short) value(VT_I2);
	}

	public long getLong() {
		return (Long) value(VT_I8);
	}

	public float getFloat() {
		return (Float) value(VT_R4);
	}

	public double getDouble() {
		return (Double) value(VT_R8);
	}

	/**
	 * The date as a Windows date number: days since 1899-12-30, local time.
	 */
	public double getDate() {
		final long millis = ((Date) value(VT_DATE)).getTime();
		return (millis + java.util.TimeZone.getDefault().getOffset(millis)) / 86400000.0 + 25569;
	}

	public Object toJavaObject() {
		return mValue;
	}

	public Dispatch getDispatch() {
		return (Dispatch) value(VT_DISPATCH);
	}

	public Dispatch toDispatch() {
		return getDispatch();
	}

	/**
	 * The array itself: this stand-in never copies.
	 */
	public SafeArray toSafeArray(final boolean pDeepCopy) {
		// pDeepCopy is ignored, whereas JACOB hands back a copy when it is true.
		return (SafeArray) value((short) (VT_ARRAY | VT_VARIANT));
	}

	public void putString(final String pValue) {
		mVt = VT_BSTR;
		mValue = pValue;
	}

	@Override
	public String toString() {
		return String.valueOf(mValue);
	}
}
