package jc.lib.gui;

import java.awt.Font;

import javax.swing.JComponent;

public class JcFont {
	/**
	 * Gives the component its font in that size and style.
	 */
	public static void changeFont(final JComponent pComponent, final int pSize, final boolean pBold, final boolean pItalic) {
		final int style = (pBold ? Font.BOLD : 0) | (pItalic ? Font.ITALIC : 0);
		pComponent.setFont(pComponent.getFont().deriveFont(style, pSize));
	}
}
