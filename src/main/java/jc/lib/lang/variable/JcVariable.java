/*
 * Holds a value tagged with a JcVariableType that the chosen constructor overload sets; each
 * public constructor boxes its argument and hands it to the private one. The boxed getters ending
 * in R convert any Number to the width asked for, so an INT holding 300 gives (byte) 44 from
 * getByteR. The primitive getters unbox those results.
 */
package jc.lib.lang.variable;

import java.util.Date;

/**
 * A typed value. One holding null gives null from the boxed getters; the primitive getters
 * fail on it.
 */
public class JcVariable {
	private final JcVariableType	mType;
	/**
	 * A wrapper object for the primitive constructors; may be null for the Date, String and Object
	 * ones.
	 */
	private final Object			mValue;

	private JcVariable(final JcVariableType pType, final Object pValue) {
		mType = pType;
		mValue = pValue;
	}

	public JcVariable(final boolean pValue) {
		this(JcVariableType.BOOL, Boolean.valueOf(pValue));
	}

	public JcVariable(final byte pValue) {
		this(JcVariableType.BYTE, Byte.valueOf(pValue));
	}

	public JcVariable(final short pValue) {
		this(JcVariableType.SHORT, Short.valueOf(pValue));
	}

	public JcVariable(final int pValue) {
		this(JcVariableType.INT, Integer.valueOf(pValue));
	}

	public JcVariable(final long pValue) {
		this(JcVariableType.LONG, Long.valueOf(pValue));
	}

	public JcVariable(final float pValue) {
		this(JcVariableType.FLOAT, Float.valueOf(pValue));
	}

	public JcVariable(final double pValue) {
		this(JcVariableType.DOUBLE, Double.valueOf(pValue));
	}

	public JcVariable(final Date pValue) {
		this(JcVariableType.DATE, pValue);
	}

	public JcVariable(final String pValue) {
		this(JcVariableType.STRING, pValue);
	}

	/**
	 * The overload is picked by static type, so a String passed as an Object is tagged OBJECT.
	 */
	public JcVariable(final Object pValue) {
		this(JcVariableType.OBJECT, pValue);
	}

	public JcVariableType getType() {
		return mType;
	}

	public Object getValue() {
		return mValue;
	}

	/**
	 * Works for every type through toString.
	 */
	public String getString() {
		return mValue == null ? null : mValue.toString();
	}

	public Date getDate() {
		// A plain cast: a value of any other class throws ClassCastException.
		return (Date) mValue;
	}

	public Boolean getBoolR() {
		return (Boolean) mValue;
	}

	public Byte getByteR() {
		// Goes through Number, so Boolean, Date or String values throw ClassCastException.
		return mValue == null ? null : Byte.valueOf(((Number) mValue).byteValue());
	}

	public Short getShortR() {
		return mValue == null ? null : Short.valueOf(((Number) mValue).shortValue());
	}

	public Integer getIntR() {
		// intValue truncates, so a DOUBLE 2.9 gives 2.
		return mValue == null ? null : Integer.valueOf(((Number) mValue).intValue());
	}

	public Long getLongR() {
		return mValue == null ? null : Long.valueOf(((Number) mValue).longValue());
	}

	public Float getFloatR() {
		return mValue == null ? null : Float.valueOf(((Number) mValue).floatValue());
	}

	public Double getDoubleR() {
		return mValue == null ? null : Double.valueOf(((Number) mValue).doubleValue());
	}

	/**
	 * Unboxing a null value throws NullPointerException.
	 */
	public boolean getBool() {
		return getBoolR().booleanValue();
	}

	public byte getByte() {
		return getByteR().byteValue();
	}

	public short getShort() {
		return getShortR().shortValue();
	}

	public int getInt() {
		return getIntR().intValue();
	}

	public long getLong() {
		return getLongR().longValue();
	}

	public float getFloat() {
		return getFloatR().floatValue();
	}

	public double getDouble() {
		return getDoubleR().doubleValue();
	}
}
