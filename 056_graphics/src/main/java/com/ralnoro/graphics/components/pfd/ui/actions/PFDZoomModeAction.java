/*
 * Swing action that puts the owning PFDView into its zoom mouse mode, with an icon and a tooltip
 * resolved from this package's resource bundle.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

/**
 * Sets the mouse mode to zoom mode.
 */
public class PFDZoomModeAction extends PFDAbstractAction {

	public PFDZoomModeAction(PFDView view) {
		super(view);

		Icon icon = PFDIconManager.getIcon("Zoom.gif");
		putValue(SMALL_ICON, icon);
		// A missing tip key throws from here, so construction fails.
		putValue(SHORT_DESCRIPTION, RB
				.getStringResource("PFDZoomModeAction.tip"));
	}

	public void actionPerformed(ActionEvent e) {
		if (view != null) {
			// 2 is the zoom mouse mode
			view.setMouseMode(2);
		}
	}
}
