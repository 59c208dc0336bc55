/*
 * A horizontal layout manager. layoutContainer first takes each fixed child's preferred width off
 * the inner width, then places the children in turn, giving each max child an equal share of what
 * is left.
 */
package jc.lib.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import jc.lib.gui.panel.JcCPanel;

/**
 * Lays the children out left to right in the order added, at full height. Children set with
 * JcCPanel.setPreferredSize_max() share the spare width equally; the others keep their preferred
 * width.
 */
public class JcXLayout implements LayoutManager {
	private static boolean isMax(final Component pC) {
		return pC instanceof JcCPanel && ((JcCPanel) pC).isPreferredSize_max();
	}

	@Override
	public void layoutContainer(final Container pParent) {
		final Insets in = pParent.getInsets();
		final int height = pParent.getHeight() - in.top - in.bottom;
		int spare = pParent.getWidth() - in.left - in.right;
		int maxCount = 0;
		for (final Component c : pParent.getComponents()) {
			if (isMax(c)) maxCount++;
			else spare -= c.getPreferredSize().width;
		}
		int x = in.left;
		for (final Component c : pParent.getComponents()) {
			// Integer division drops the remainder, and a negative spare gives 0. For example, 500
			// spare over 3 max children gives 166 each and leaves 2 pixels at the right. With no
			// max child this branch never runs, so it never divides by a maxCount of 0.
			final int width = isMax(c) ? Math.max(0, spare / maxCount) : c.getPreferredSize().width;
			c.setBounds(x, in.top, width, height);
			x += width;
		}
	}

	/**
	 * The preferred size is the sum of the widths and the tallest height, plus the insets;
	 * minimumLayoutSize returns the same.
	 */
	@Override
	public Dimension preferredLayoutSize(final Container pParent) {
		final Dimension d = new Dimension();
		for (final Component c : pParent.getComponents()) {
			final Dimension p = c.getPreferredSize();
			d.width += p.width;
			d.height = Math.max(d.height, p.height);
		}
		final Insets in = pParent.getInsets();
		d.width += in.left + in.right;
		d.height += in.top + in.bottom;
		return d;
	}

	@Override
	public Dimension minimumLayoutSize(final Container pParent) {
		return preferredLayoutSize(pParent);
	}

	@Override
	public void addLayoutComponent(final String pName, final Component pComp) {}

	@Override
	public void removeLayoutComponent(final Component pComp) {}
}
