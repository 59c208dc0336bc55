/*
 * Describes a COM variant type code as its base PrimitiveType plus three flag bits, caching one
 * instance per raw code so repeated lookups share it.
 */
package jc.lib.interop.com.util.types;

import com.jacob.com.Variant;

import java.util.HashMap;

public class VariantType {
	public final PrimitiveType mPrimitiveType;
	
	public final boolean mIsTypeMask;
	public final boolean mIsArray;
	public final boolean mIsByref;
		
	/**
	 * Keyed by the unmasked code, so 8 and 8200 get separate entries; a code rejected by
	 * PrimitiveType.of throws before anything is stored.
	 */
	private static final HashMap<Short, VariantType> mMap = new HashMap<>();
	public static VariantType of(short pID) {
		Short id = pID;
		
		VariantType ret = mMap.get(id);
		if (ret==null) {
			ret = new VariantType(pID);
			mMap.put(id, ret);
		}
		return ret;
			
	}
	public static VariantType of(Variant pVariant) {
		if (pVariant==null) return null;
		
		return of(pVariant.getvt());
	}
	private VariantType(short pID) {
		 mPrimitiveType = PrimitiveType.of(pID);
		 
		 // True only when all twelve low bits are set, that is, the base value is 4095.
		 mIsTypeMask = (pID&PrimitiveType.TYPEMASK.mID)==PrimitiveType.TYPEMASK.mID;
		 mIsArray    = (pID&PrimitiveType.ARRAY.mID)==PrimitiveType.ARRAY.mID;
		 mIsByref    = (pID&PrimitiveType.BYREF.mID)==PrimitiveType.BYREF.mID;

	}
	private VariantType(int pID) {
		this((short)pID);
	}
	@Override
	public String toString() {
		// Code 8200 prints STRING_ARR.
		return ""+mPrimitiveType+(mIsTypeMask?"_MASK":"")+(mIsArray?"_ARR":"")+(mIsByref?"_BYREF":"");
		
	}
}
