/*
 * Paints a palette as a vertical colour ramp and turns mouse input into point selection, editing
 * and dragging. Each palette entry's value maps to a row as (1 - value) * height, so value 1 sits
 * at the top and 0 at the bottom; for example, 0.25 on a 200-pixel panel lands on row 150. Mouse
 * handlers pick or move a point by normalized position, then pass it to colorRampDialog, which
 * repaints the panels.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Panel that shows the palette as a vertical color ramp and lets the user
 * select, edit and drag its points.
 */
public class RepresentationPanel extends InteractivePalettePanel {

	public RepresentationPanel() {
		super();

		PanelMouseAdapter panelMouseAdapter = new PanelMouseAdapter();

		PanelMouseMotionAdapter panelMouseMotionAdapter = new PanelMouseMotionAdapter();

		addMouseListener(panelMouseAdapter);
		addMouseMotionListener(panelMouseMotionAdapter);

	}

	/**
	 * Mouse handlers call colorRampDialog, which this constructor sets.
	 */
	public RepresentationPanel(ColorRampDialog foo) {
		this();

		colorRampDialog = foo;

	}

	/**
	 * This draws the entire palette onto the panel.
	 * 
	 * @param g
	 */
	public void paint(Graphics g) {
		// Nothing is drawn until a palette is present.
		if (palette == null) {
			return;
		}

		if (continuous)
			drawContinuousRamp(g);
		else
			drawDiscreteRamp(g);
	}

	protected void drawContinuousRamp(Graphics g) {
		// Each pass shades the band between entry i and entry i-1; the band height is positive
		// only when entry i has the larger value.
		for (int i = palette.size() - 1; i > 0; i--) {
			ColorVertex tempEntry = palette.getEntry(i);
			ColorVertex tempEntry2 = palette.getEntry(i - 1);

			int foo = (int) ((1 - tempEntry.value) * getSize().height);
			int foo2 = (int) ((1 - tempEntry2.value) * getSize().height);

			drawShadedRect(g, 0, foo, getSize().width, foo2 - foo, tempEntry.color, tempEntry2.color);
		}

	}

	protected void drawShadedRect(Graphics g, int x, int y, int width, int height, Color color1, Color color2) {
		int red1 = color1.getRed();
		int red2 = color2.getRed();
		int green1 = color1.getGreen();
		int green2 = color2.getGreen();
		int blue1 = color1.getBlue();
		int blue2 = color2.getBlue();

		// Per-row colour step, so row y gets color1 and row y+height gets color2; red 200 to 100
		// over 50 rows steps 2, giving 150 at row y+25.
		double redInc = (red1 - red2) / (double) height;
		double greenInc = (green1 - green2) / (double) height;
		double blueInc = (blue1 - blue2) / (double) height;

		for (int i = y; i <= y + height; i++) {
			g.setColor(new Color((int) (red1 - (redInc * (i - y))), (int) (green1 - (greenInc * (i - y))),
					(int) (blue1 - (blueInc * (i - y)))));

			g.drawLine(0, i, width, i);
		}
	}

	protected void drawDiscreteRamp(Graphics g) {
		ColorVertex tempEntry1;
		ColorVertex tempEntry2;
		int val1;
		int val2;

		int w = getSize().width;
		int h = getSize().height;

		// Each band runs from entry i+1's row down to entry i's row and takes entry i's colour.
		for (int i = 0; i < palette.size() - 1; i++) {
			tempEntry1 = palette.getEntry(i + 1);
			tempEntry2 = palette.getEntry(i);

			val1 = (int) ((1 - tempEntry1.value) * h);
			val2 = (int) ((1 - tempEntry2.value) * h);
			g.setColor(tempEntry2.color);
			g.fillRect(0, val1, w, val2 - val1);
		}

	}

	/**
	 * Selects the closest point on press and opens it for editing on double click.
	 */
	class PanelMouseAdapter extends MouseAdapter {
		public void mousePressed(MouseEvent e) {
			int x = e.getX();
			int y = e.getY();
			int mod = e.getModifiers();

			// Right-button presses are ignored.
			if ((mod & InputEvent.BUTTON3_MASK) == 0) { // we won't use right
														// button
				selectedPoint = getClosestPoint(getNormalizedValue(new Point(x, y)));
				// A double click opens the nearest point for editing; a single click only selects
				// it.
				if (e.getClickCount() == 2) // they double clicked
					colorRampDialog.editPoint(selectedPoint, mask);
				else
					colorRampDialog.selectPoint(selectedPoint, mask);

				colorRampDialog.repaintPanels();
			}
		}

		public void mouseReleased(MouseEvent e) {
		}
	}

	/**
	 * Moves the selected point while the mouse is dragged.
	 */
	class PanelMouseMotionAdapter extends MouseMotionAdapter {
		public void mouseDragged(MouseEvent e) {
			int x = e.getX();
			int y = e.getY();
			int mod = e.getModifiers();

			// Moves whichever point the last press selected.
			colorRampDialog.movePoint(selectedPoint, getNormalizedValue(new Point(x, y)), mask);
			colorRampDialog.repaintPanels();
		}
	}

}
