/*
 * Maps a COM variant type code to one enum constant by masking off its flag bits and finding the
 * constant with the remaining base value; a null Variant maps to NULL.
 */
package jc.lib.interop.com.util.types;

import com.jacob.com.Variant;

public enum PrimitiveType {
	EMPTY		(0),
	NULL		(1),
	SHORT		(2),
	INT			(3),
	FLOAT		(4),
	DOUBLE		(5),
	CURRENCY	(6),
	DATE		(7),
	STRING		(8),
	DISPATCH	(9),
	ERROR		(10),
	BOOLEAN		(11),
	VARIANT		(12),
	OBJECT		(13),
	DECIMAL		(14),
	
	BYTE		(17),
	LONGINT		(20),
	POINTER		(26),
		
	TYPEMASK	(4095),
	ARRAY		(8192),
	BYREF		(16384),
	
	;
	public final short mID;
	public static PrimitiveType of(short pID) {
		System.out.println("PrimitiveType.of() Before: "+pID);
		final int id = pID & (TYPEMASK.mID & ~ARRAY.mID & ~BYREF.mID); // keep only the base type bits, dropping the ARRAY and BYREF flags
		System.out.println("PrimitiveType.of() After: "+id);
		
		// Linear scan: a code such as 8200 (ARRAY plus STRING) masks to 8 and returns STRING,
		// while a base value with no constant, such as 15, throws.
		for (PrimitiveType t : values()) {
			if (t.mID==id) return t;
		}
		throw new IllegalStateException("PrimitiveType.of(): Could not resolve value "+pID+"("+id+")");
	}
	public static PrimitiveType of(Variant pVariant) {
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
