/*
 * Swing action that, when fired, asks the owning PFDView to raise its scale. The constructor
 * attaches the zoom-in icon and a tooltip read from this package's resource bundle.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

/**
 * Aggregates actions and UI constructs for an increase zoom.
 */
public class PFDZoomIncreaseAction extends PFDAbstractAction {

	private static final long serialVersionUID = 7980217008845749810L;

	public PFDZoomIncreaseAction(PFDView view) {
		super(view);

		Icon icon = PFDIconManager.getIcon("ZoomIn.gif");
		putValue(SMALL_ICON, icon);
		putValue(SHORT_DESCRIPTION, RB
				.getStringResource("PFDZoomIncreaseAction.tip"));
	}

	public void actionPerformed(ActionEvent e) {
		// A null view leaves the action inert instead of throwing.
		if (view != null) {
			view.increaseScale();
		}
	}
}
