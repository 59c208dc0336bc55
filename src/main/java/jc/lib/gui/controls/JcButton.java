/*
 * A JButton subclass that only passes its label text on to JButton.
 */
package jc.lib.gui.controls;

import javax.swing.JButton;

public class JcButton extends JButton {
	private static final long serialVersionUID = 6214367703393540112L;

	public JcButton(final String pText) {
		super(pText);
	}
}
