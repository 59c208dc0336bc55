/*
 * Maps attachment kinds to numeric codes; resolve scans every constant linearly.
 */
package jc.lib.interop.com.office.outlook.enums;

public enum OlAttachmentType {
	olByValue(1),
	olByReference(4),
	olEmbeddeditem(5),
	olOLE(6);

	public static OlAttachmentType resolve(final int pID)
	{
		for(final OlAttachmentType t : OlAttachmentType.values())
			if(t.mValue == pID)
				return t;
		// Unknown codes yield null, so callers must check.
		return null;
	}

	private long mValue;

	OlAttachmentType(final long pValue)
	{
		this.mValue = pValue;
	}

	public long getValue()
	{
		return this.mValue;
	}
}
