package jc.lib.gui.tray;

import java.awt.AWTException;
import java.awt.Frame;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import jc.lib.lang.thread.event.JcEvent;

/**
 * A system tray icon showing the frame's icon and title.
 */
public class JcTray {
	/**
	 * Fired on each mouse click on the icon.
	 */
	public final JcEvent<MouseEvent>	EVENT_MOUSE	= new JcEvent<>();
	private final TrayIcon				mTrayIcon;

	public JcTray(final Frame pFrame) throws AWTException {
		mTrayIcon = new TrayIcon(pFrame.getIconImage(), pFrame.getTitle());
		mTrayIcon.setImageAutoSize(true);
		mTrayIcon.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(final MouseEvent pE) {
				EVENT_MOUSE.trigger(pE);
			}
		});
		SystemTray.getSystemTray().add(mTrayIcon);
	}

	/**
	 * Removes the icon from the tray.
	 */
	public void dispose() {
		SystemTray.getSystemTray().remove(mTrayIcon);
	}
}
