/*
 * Shows a column of diff buttons inside a titled "Diffs" border, kept between 100 and 200 pixels
 * wide. Callers clear it with removeDiffs, refill it with addDiff, then may call
 * triggerFirstIfAvailable to open the first entry.
 */
package jc.io.versioning.vba.versioncontrol.gui.panels;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.border.TitledBorder;

import jc.lib.gui.controls.JcButton;
import jc.lib.gui.layout.JcELayout;
import jc.lib.gui.panel.JcCPanel;

public class DiffsPanel extends JcCPanel {
	private static final long	serialVersionUID	= 2611449833878546209L;

	private final JcCPanel		gPanel				= new JcCPanel();

	public DiffsPanel() {
		this.setLayout( JcELayout.BORDER );
		this.setBorder( new TitledBorder( "Diffs" ) );
		this.gPanel.setLayout( JcELayout.Y );
		this.add( this.gPanel, BorderLayout.CENTER );
		// Vertical glue at the bottom keeps the button column packed at the top.
		this.add( Box.createVerticalGlue(), BorderLayout.SOUTH );
		this.setMinimumWidth( 100 );
		this.setMaximumWidth( 200 );
	}

	public void removeDiffs() {
		this.gPanel.removeAll();
	}

	public void addDiff(JcButton pB) {
		this.gPanel.add( pB );
	}

	public void triggerFirstIfAvailable() {
		// With no buttons there is nothing to click; otherwise the first child is cast to JButton,
		// so only buttons belong in this column.
		if ( this.gPanel.getComponentCount() < 1 ) {
			return;
		}
		( (JButton) this.gPanel.getComponent( 0 ) ).doClick();
	}

}
