package jc.io.versioning.vba.versioncontrol.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import jc.io.versioning.vba.versioncontrol.JcVbaVersionControl2;

/**
 * Test helper: starts the program as its main method does and works its window through its
 * controls, on the event thread. Modal dialogs are read and closed, none is left open.
 */
class WindowDriver {
	private final Thread	mMain;
	final MainWindow		mWindow;

	WindowDriver() throws InterruptedException {
		mMain = new Thread(() -> {
			try {
				JcVbaVersionControl2.main(new String[0]);
			} catch (final Exception e) {
				throw new IllegalStateException(e);
			}
		});
		mMain.start();
		MainWindow w = null;
		for (int i = 0; i < 200 && w == null; i++) {
			Thread.sleep(50);
			for (final Frame f : Frame.getFrames()) {
				if (f instanceof MainWindow && f.isDisplayable()) w = (MainWindow) f;
			}
		}
		if (w == null) throw new IllegalStateException("The main window did not open");
		mWindow = w;
	}

	/** Waits until the constructor has finished, answering the dialogs it shows. */
	List<String> started() throws Exception {
		final List<String> ret = new ArrayList<>();
		while (mMain.isAlive()) {
			ret.addAll(closeDialogs());
			mMain.join(100);
		}
		idle();
		return ret;
	}

	static <T> T onEdt(final Callable<T> pTask) throws Exception {
		final AtomicReference<T> ret = new AtomicReference<>();
		final AtomicReference<Exception> ex = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				ret.set(pTask.call());
			} catch (final Exception e) {
				ex.set(e);
			}
		});
		if (ex.get() != null) throw ex.get();
		return ret.get();
	}

	static void idle() throws InvocationTargetException, InterruptedException {
		SwingUtilities.invokeAndWait(() -> {});
		SwingUtilities.invokeAndWait(() -> {});
	}

	/** The components of that class below pContainer, in the order they were added. */
	static <T> List<T> all(final Container pContainer, final Class<T> pClass) {
		final List<T> ret = new ArrayList<>();
		for (final Component c : pContainer.getComponents()) {
			if (pClass.isInstance(c)) ret.add(pClass.cast(c));
			if (c instanceof Container) ret.addAll(all((Container) c, pClass));
		}
		return ret;
	}

	<T> T get(final Class<T> pClass, final int pIndex) {
		return all(mWindow, pClass).get(pIndex);
	}

	AbstractButton button(final String pText) {
		return all(mWindow, AbstractButton.class).stream().filter(b -> pText.equals(b.getText())).findFirst().get();
	}

	/** Clicks the button; what it opens is left to closeDialogs. */
	void click(final String pButton) throws Exception {
		final AbstractButton b = button(pButton);
		SwingUtilities.invokeLater(b::doClick);
		idle();
	}

	/** A left click into the cell, as the mouse gives it. */
	static void click(final Component pComponent, final Rectangle pCell) throws Exception {
		SwingUtilities.invokeLater(() -> {
			final int x = pCell.x + pCell.width / 2;
			final int y = pCell.y + pCell.height / 2;
			final long now = System.currentTimeMillis();
			for (final int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
				pComponent.dispatchEvent(new MouseEvent(pComponent, id, now, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
			}
		});
		idle();
	}

	/** Clicks the list entry shown with that text. */
	void clickDocument(final String pText) throws Exception {
		final JList<?> list = get(JList.class, 0);
		final int index = onEdt(() -> {
			for (int i = 0; i < list.getModel().getSize(); i++) {
				if (list.getModel().getElementAt(i).toString().equals(pText)) return i;
			}
			throw new IllegalArgumentException(pText);
		});
		click(list, list.getCellBounds(index, index));
	}

	List<String> documents() throws Exception {
		final JList<?> list = get(JList.class, 0);
		return onEdt(() -> {
			final List<String> ret = new ArrayList<>();
			for (int i = 0; i < list.getModel().getSize(); i++) ret.add(list.getModel().getElementAt(i).toString());
			return ret;
		});
	}

	/** Clicks the row whose first cell holds that text, in the modules (0) or methods (1) table. */
	void clickRow(final int pTable, final String pName) throws Exception {
		final JTable t = get(JTable.class, pTable);
		final int row = onEdt(() -> {
			for (int r = 0; r < t.getRowCount(); r++) {
				if (pName.equals(t.getValueAt(r, 0))) return r;
			}
			throw new IllegalArgumentException(pName);
		});
		click(t, t.getCellRect(row, 0, true));
	}

	/** Each row as its cells' texts joined with " ". */
	List<String> rows(final int pTable) throws Exception {
		final JTable t = get(JTable.class, pTable);
		return onEdt(() -> {
			final List<String> ret = new ArrayList<>();
			for (int r = 0; r < t.getRowCount(); r++) {
				final StringBuilder sb = new StringBuilder();
				for (int c = 0; c < t.getColumnCount(); c++) sb.append(c == 0 ? "" : " ").append(t.getValueAt(r, c));
				ret.add(sb.toString());
			}
			return ret;
		});
	}

	/** Waits a little for dialogs, closes each and gives their messages. */
	static List<String> closeDialogs() throws Exception {
		final List<String> ret = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			idle();
			final List<JDialog> open = onEdt(() -> {
				final List<JDialog> d = new ArrayList<>();
				for (final Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isVisible()) d.add((JDialog) w);
				}
				return d;
			});
			for (final JDialog d : open) {
				onEdt(() -> {
					for (final JOptionPane p : all(d, JOptionPane.class)) ret.add(String.valueOf(p.getMessage()));
					d.dispose();
					return null;
				});
			}
			if (!ret.isEmpty() && open.isEmpty()) break;
			if (ret.isEmpty()) Thread.sleep(30);
		}
		return ret;
	}

	/** The modal dialog that is open now, e.g. a file chooser; waits for it. */
	static JDialog dialog() throws Exception {
		for (int i = 0; i < 100; i++) {
			idle();
			for (final Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isVisible()) return (JDialog) w;
			}
			Thread.sleep(50);
		}
		throw new IllegalStateException("No dialog opened");
	}

	void close() throws Exception {
		closeDialogs();
		onEdt(() -> {
			mWindow.dispose();
			return null;
		});
		mMain.join(5000);
	}
}
