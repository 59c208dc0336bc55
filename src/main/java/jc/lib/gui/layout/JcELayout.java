package jc.lib.gui.layout;

/**
 * Layouts a JcCPanel can be given: a BorderLayout or a vertical BoxLayout.
 */
public enum JcELayout {
	BORDER, Y
}
