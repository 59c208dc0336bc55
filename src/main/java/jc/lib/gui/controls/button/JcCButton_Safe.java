package jc.lib.gui.controls.button;

import java.awt.event.ActionEvent;

import jc.lib.gui.controls.JcButton;
import jc.lib.gui.window.dialog.JcUDialog;

/**
 * A button whose handler may throw: any exception is shown in an error dialog.
 */
public class JcCButton_Safe extends JcButton {
	private static final long serialVersionUID = -1427125541590180867L;

	public interface Handler {
		void run(JcCButton_Safe pSource, ActionEvent pEvent) throws Exception;
	}

	public JcCButton_Safe(final String pText, final Handler pHandler) {
		super(pText);
		addActionListener(e -> {
			try {
				pHandler.run(this, e);
			} catch (final Exception ex) {
				JcUDialog.showError(ex);
			}
		});
	}
}
