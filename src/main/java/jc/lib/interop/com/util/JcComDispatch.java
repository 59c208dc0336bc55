/*
 * Reads named properties of a COM object as JcVariable values and caches each one by name: a
 * property is fetched from COM on first read and served from the cache afterwards. The typed
 * getters all route through readVariable, the R-suffixed ones returning boxed values and the rest
 * primitives. setVariable puts a value into the same cache, so later reads of that name return it
 * without asking COM.
 */
package jc.lib.interop.com.util;

import com.jacob.com.DateUtilities;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.Date;
import java.util.HashMap;

import jc.lib.java.lang.exceptions.implementation.notimplemented.JcXNotImplementedCaseException;
import jc.lib.lang.variable.JcVariable;
import jc.lib.lang.variable.JcVariableType;

public class JcComDispatch {
	/**
	 * Created on first use by getMap; entries are never removed or refreshed from COM, only
	 * overwritten by setVariable.
	 */
	private HashMap<String, JcVariable>	mMap;
	private final Dispatch				mCOMDispatch;

	public JcComDispatch(final Dispatch pCOMDispatch) {
		this.mCOMDispatch = pCOMDispatch;
	}

	public Dispatch getCOMDispatch() {
		return this.mCOMDispatch;
	}

	public JcVariable getVariable(final String pVarName, final JcVariableType pType) {
		return this.readVariable(pVarName, pType);
	}

	/**
	 * Changes only the local cache; nothing is written back to the COM object.
	 */
	public void setVariable(final String pVarName, final JcVariable pValue) {
		this.registerVariable(pVarName, pValue);
	}

	public Boolean getBoolR(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.BOOL).getBoolR();
	}

	public Byte getByteR(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.BYTE).getByteR();
	}

	public Short getShortR(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.SHORT).getShortR();
	}

	public Integer getIntR(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.INT).getIntR();
	}

	public Long getLongR(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.LONG).getLongR();
	}

	public Float getFloatR(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.FLOAT).getFloatR();
	}

	public Double getDoubleR(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.DOUBLE).getDoubleR();
	}

	public String getString(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.STRING).getString();
	}

	public Date getDate(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.DATE).getDate();
	}

	public Object getObject(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.OBJECT).getValue();
	}

	public boolean getBool(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.BOOL).getBool();
	}

	public byte getByte(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.BYTE).getByte();
	}

	public short getShort(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.SHORT).getShort();
	}

	public int getInt(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.INT).getInt();
	}

	public long getLong(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.LONG).getLong();
	}

	public float getFloat(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.FLOAT).getFloat();
	}

	public double getDouble(final String pVarName) {
		return this.readVariable(pVarName, JcVariableType.DOUBLE).getDouble();
	}

	private HashMap<String, JcVariable> getMap() {
		if (this.mMap == null) {
			this.mMap = new HashMap<>();
		}
		return this.mMap;
	}

	private void registerVariable(final String pVarName, final JcVariable pValue) {
		this.getMap().put(pVarName, pValue);
	}

	/**
	 * The type matters only on a cache miss. After getInt("X") caches an INT value, getString("X")
	 * calls getString on that same cached variable instead of reading a string from COM.
	 */
	private JcVariable readVariable(final String pVarName, final JcVariableType pType) {
		final HashMap<String, JcVariable> map = this.getMap();
		JcVariable ret = map.get(pVarName);
		// A name mapped to null, as after setVariable(name, null), counts as a miss and is read
		// from COM.
		if (ret != null) return ret;
		final JcVariable value = this.readVariable_(pVarName, pType);
		map.put(pVarName, value);
		return value;
	}

	private JcVariable readVariable_(final String pVarName, final JcVariableType pType) {
		// A failed read, the default case included, throws to the caller, so readVariable caches
		// nothing and a later read asks COM again.
		final Variant var = Dispatch.get(this.getCOMDispatch(), pVarName);
		switch (pType) {
			case BOOL:
				return new JcVariable(var.getBoolean());
			case BYTE:
				return new JcVariable(var.getByte());
			case SHORT:
				return new JcVariable(var.getShort());
			case INT:
				return new JcVariable(var.getInt());
			case LONG:
				return new JcVariable(var.getLong());
			case FLOAT:
				return new JcVariable(var.getFloat());
			case DOUBLE:
				return new JcVariable(var.getDouble());
			case DATE:
				// COM dates arrive from the Variant as Windows time doubles and are converted to
				// java.util.Date here.
				return new JcVariable(DateUtilities.convertWindowsTimeToDate(var.getDate()));
			case STRING:
				return new JcVariable(var.getString());
			case OBJECT:
			// OBJECT and VARIANT both keep the value as its Java object.
			case VARIANT:
				return new JcVariable(var.toJavaObject());
			default:
				throw new JcXNotImplementedCaseException(pType);
		}
	}

}
