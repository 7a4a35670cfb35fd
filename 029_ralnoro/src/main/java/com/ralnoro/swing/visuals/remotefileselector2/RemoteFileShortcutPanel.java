/*
 * Builds a panel of the given toggle buttons, added in array order to an AutoSizingGridLayout
 * sized from the array length with fill-cell turned on, and framed by a lowered bevel border.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.visuals.AutoSizingGridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class RemoteFileShortcutPanel extends JPanel {

	public RemoteFileShortcutPanel(JToggleButton[] buttons) {
		AutoSizingGridLayout buttonLayout = new AutoSizingGridLayout(buttons.length, 1, 10, 10);
		buttonLayout.setFillCell(true);
		setLayout(buttonLayout);
		for (int i =0 ; i< buttons.length; i++){
			add(buttons[i]);
		}
		setBorder(BorderFactory.createLoweredBevelBorder());
	}
}
