package com.ralnoro.visuals;

import com.ralnoro.awt.Panel;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Custom extension of a Panel, this Panel overrides paint() so the grid lines
 * in the layout manager can be drawn, and doLayout() so the panel will get
 * repainted after doing a layout.
 */
class PropertySheetPanel extends Panel {
	@Override
    public void paint(Graphics g) {
		super.paint(g);
		// The cast relies on the AutoSizingGridLayout that PropertySheet installs on this panel.
		AutoSizingGridLayout layout = (AutoSizingGridLayout) getLayout();
		// The previous color is restored so that later painting with the same Graphics is
		// unaffected by the grid-line color.
		Color oldColor = g.getColor();
		g.setColor(Color.lightGray);
		layout.paintLines(g, this);
		g.setColor(oldColor);
	}

	@Override
    public void doLayout() {
		super.doLayout();
		this.repaint(); // doLayout() doesn't repaint() on its own
	}
}
