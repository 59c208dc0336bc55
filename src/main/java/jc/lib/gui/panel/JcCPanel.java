/*
 * A JPanel with optional width overrides and two flags. The width fields start at -1, meaning
 * unset, and the three size getters apply only the ones that are set. JcXLayout reads the max
 * flag, and the height flag makes the preferred height follow the parent.
 */
package jc.lib.gui.panel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import jc.lib.gui.layout.JcELayout;

/**
 * A JPanel whose width can be set apart from its height.
 */
public class JcCPanel extends JPanel {
	private static final long serialVersionUID = -2297208404271604567L;

	private int		mWidth			= -1;
	private int		mMinimumWidth	= -1;
	private int		mMaximumWidth	= -1;
	private boolean	mSizeMax;
	private boolean	mHeightMax;

	public JcCPanel() {}

	public JcCPanel(final JcELayout pLayout) {
		setLayout(pLayout);
	}

	/**
	 * A null pLayout throws NullPointerException at the switch.
	 */
	public void setLayout(final JcELayout pLayout) {
		switch (pLayout) {
		case BORDER:
			setLayout(new BorderLayout());
			break;
		case Y:
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			break;
		}
	}

	/**
	 * The preferred width.
	 */
	public void setWidth(final int pWidth) {
		mWidth = pWidth;
	}

	public void setMinimumWidth(final int pWidth) {
		mMinimumWidth = pWidth;
	}

	public void setMaximumWidth(final int pWidth) {
		mMaximumWidth = pWidth;
	}

	/**
	 * In a JcXLayout the panel shares the spare width with the others so set.
	 */
	public void setPreferredSize_max() {
		mSizeMax = true;
	}

	public boolean isPreferredSize_max() {
		return mSizeMax;
	}

	/**
	 * The panel asks for all the height its container has.
	 */
	public void setPreferredHeight_max() {
		mHeightMax = true;
	}

	@Override
	public Dimension getPreferredSize() {
		final Dimension d = super.getPreferredSize();
		// The order matters: the fixed width is applied first, then clamped by the minimum and the
		// maximum, so width 300 with min 100 and max 250 gives 250.
		if (mWidth >= 0) d.width = mWidth;
		if (mMinimumWidth >= 0) d.width = Math.max(d.width, mMinimumWidth);
		if (mMaximumWidth >= 0) d.width = Math.min(d.width, mMaximumWidth);
		// This applies only when the panel has a parent, and the preferred height never drops
		// below the panel's own.
		if (mHeightMax && getParent() != null) d.height = Math.max(d.height, getParent().getHeight());
		return d;
	}

	@Override
	public Dimension getMinimumSize() {
		final Dimension d = super.getMinimumSize();
		if (mMinimumWidth >= 0) d.width = mMinimumWidth;
		return d;
	}

	@Override
	public Dimension getMaximumSize() {
		final Dimension d = super.getMaximumSize();
		if (mMaximumWidth >= 0) d.width = mMaximumWidth;
		return d;
	}
}
