package jc.lib.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

public class JcWindowSupport {
	/**
	 * Uses the system's look and feel. A failure keeps the current one.
	 */
	public static void setSystemLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Escape closes the window as its close button does.
	 */
	public static void activate_CloseOnEscape(final JFrame pFrame) {
		final String key = "closeOnEscape";
		pFrame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), key);
		pFrame.getRootPane().getActionMap().put(key, new AbstractAction() {
			private static final long serialVersionUID = -2875163432961870316L;

			@Override
			public void actionPerformed(final ActionEvent pE) {
				pFrame.dispatchEvent(new WindowEvent(pFrame, WindowEvent.WINDOW_CLOSING));
			}
		});
	}

	/**
	 * The window's icon, read from the image pName in the package of pAnchor.
	 */
	public static void setIcon(final Class<?> pAnchor, final String pName, final Window pWindow) {
		pWindow.setIconImage(new ImageIcon(pAnchor.getResource(pName)).getImage());
	}
}
