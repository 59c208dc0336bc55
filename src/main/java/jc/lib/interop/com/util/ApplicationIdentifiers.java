/*
 * Lists COM ProgIDs for Office and shell applications. Each constant pairs the application's main
 * ProgID, which Word passes to ActiveXComponent, with the ProgIDs of further objects that
 * application registers.
 */
package jc.lib.interop.com.util;

import java.util.Arrays;

public enum ApplicationIdentifiers {
	ACCESS("Access.Application", //
			"Access.CodeData", //
			"Access.CurrentData", //
			"Access.CodeProject", //
			"Access.CurrentProject", //
			"Access.DefaultWebOptions"),

	EXCEL("Excel.Application", //
			"Excel.AddIn", //
			"Excel.Chart", //
			"Excel.Sheet"),

	/**
	 * The varargs are left empty here, so Components is a zero-length array rather than null.
	 */
	FILE_EXPLORER("Shell.Explorer.1"),

	GRAPH("MSGraph.Application", //
			"MSGraph.Chart"),

	OUTLOOK("Outlook.Application", //
			"Outlook.OlkBusinessCardControl", //
			"Outlook.OlkCategoryStrip", //
			"Outlook.OlkCheckBox", //
			"Outlook.OlkComboBox", //
			"Outlook.OlkCommandButton", //
			"Outlook.OlkContactPhoto", //
			"Outlook.OlkDateControl", //
			"Outlook.OlkFrameHeader", //
			"Outlook.OlkInfoBar", //
			"Outlook.OlkLabel", //
			"Outlook.OlkListBox", //
			"Outlook.OlkOptionButton", //
			"Outlook.OlkPageControl", //
			"Outlook.OlkSenderPhoto", //
			"Outlook.OlkTextBox", //
			"Outlook.OlkTimeControl", //
			"Outlook.OlkTimeZone"),

	POWERPOINT("PowerPoint.Application"),

	WORD("Word.Application", //
			"Word.Document", //
			"Word.Template", //
			"Word.Global"),

	;

	public final String		 OleAddress;
	public final String[]	  Components;

	private ApplicationIdentifiers(final String pOleAddress, final String... pComponents) {
		this.OleAddress	= pOleAddress;
		this.Components	= pComponents;
	}

	/**
	 * For WORD this yields "Application: Word.Application, Components: [Word.Document,
	 * Word.Template, Word.Global]"; FILE_EXPLORER, having no components, ends in "[]".
	 */
	@Override
	public String toString() { return "Application: " + this.OleAddress + ", Components: " + Arrays.toString(this.Components); }
}
