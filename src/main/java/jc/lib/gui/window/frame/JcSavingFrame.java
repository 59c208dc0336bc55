package jc.lib.gui.window.frame;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.prefs.Preferences;

import javax.swing.JFrame;

/**
 * A frame that opens at its last position and size, kept per frame class when it is moved,
 * resized or closed. The first time it opens centred at 1200 x 700.
 */
public class JcSavingFrame extends JFrame {
	private static final long serialVersionUID = -5140768620342787315L;

	private final Preferences	mPrefs	= Preferences.userNodeForPackage(getClass());
	private final String		mKey	= getClass().getSimpleName() + ".bounds";

	public JcSavingFrame() {
		final String[] b = mPrefs.get(mKey, "").split(",");
		if (b.length == 4) {
			setBounds(Integer.parseInt(b[0]), Integer.parseInt(b[1]), Integer.parseInt(b[2]), Integer.parseInt(b[3]));
		} else {
			setSize(1200, 700);
			setLocationRelativeTo(null);
		}
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentMoved(final ComponentEvent pE) {
				saveBounds();
			}

			@Override
			public void componentResized(final ComponentEvent pE) {
				saveBounds();
			}
		});
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent pE) {
				saveBounds();
			}
		});
	}

	private void saveBounds() {
		final Rectangle r = getBounds();
		mPrefs.put(mKey, r.x + "," + r.y + "," + r.width + "," + r.height);
	}
}
