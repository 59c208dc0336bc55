package jc.lib.interop.com.util.types;

import com.jacob.com.Variant;

public enum PrimitiveType {
	EMPTY		((short) 0),
	NULL		((short) 1),
	SHORT		((short) 2),
	INT			((short) 3),
	FLOAT		((short) 4),
	DOUBLE		((short) 5),
	CURRENCY	((short) 6),
	DATE		((short) 7),
	STRING		((short) 8),
	DISPATCH	((short) 9),
	ERROR		((short) 10),
	BOOLEAN		((short) 11),
	VARIANT		((short) 12),
	OBJECT		((short) 13),
	DECIMAL		((short) 14),
	
	BYTE		((short) 17),
	LONGINT		((short) 20),
	POINTER		((short) 26),
		
	TYPEMASK	((short) 4095),
	ARRAY		((short) 8192),
	BYREF		((short) 16384),
	
	;
	public final short mID;
	/**
	 * Flag bits above 4095 are ignored, so ARRAY and BYREF are never returned here, and an
	 * unlisted base type such as 15 throws.
	 */
	public static PrimitiveType of(short pID) {
		System.out.println("PrimitiveType.of() Before: "+pID);
		// Example: 8195 (ARRAY plus INT) becomes 3, giving INT.
		final int id = pID & (4095&~8192&~16384); // keep only the base type bits, dropping the ARRAY and BYREF flags
		System.out.println("PrimitiveType.of() After: "+id);
		
		for (PrimitiveType t : values()) {
			if (t.mID==id) return t;
		}
		throw new IllegalStateException("PrimitiveType.of(): Could not resolve value "+pID+"("+id+")");
	}
	public static PrimitiveType of(Variant pVariant) {
		// A missing variant maps to NULL instead of throwing.
		if (pVariant==null)
			return NULL;
		return of(pVariant.getvt());
	}
	PrimitiveType(short pID) {
		mID = pID;
	}
	PrimitiveType(int pID) {
		this((short)pID);
	}
	
}
