/*
 * Static JOptionPane wrappers whose title comes from JcUApp.getDefaultDialogTitle.
 */
package jc.lib.gui.window.dialog;

import java.awt.Component;

import javax.swing.JOptionPane;

import jc.lib.lang.app.JcUApp;

/**
 * Modal message dialogs titled with the program's name and version.
 */
public class JcUDialog {
	public static void showError(final Throwable pThrowable) {
		// The dialog has no parent component. Its text is the exception's simple class name and
		// localized message, for example IllegalStateException: bad state.
		showError(null, pThrowable.getClass().getSimpleName() + ": " + pThrowable.getLocalizedMessage());
	}

	public static void showError(final Component pParent, final String pMessage) {
		JOptionPane.showMessageDialog(pParent, pMessage, JcUApp.getDefaultDialogTitle(), JOptionPane.ERROR_MESSAGE);
	}

	public static void showWarning(final Component pParent, final String pMessage) {
		JOptionPane.showMessageDialog(pParent, pMessage, JcUApp.getDefaultDialogTitle(), JOptionPane.WARNING_MESSAGE);
	}
}
