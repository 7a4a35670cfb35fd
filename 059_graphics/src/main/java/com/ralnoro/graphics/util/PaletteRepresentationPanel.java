/*
 * PaletteRepresentationPanel draws a Palette as a horizontal strip, mapping vertex values 0 to 1
 * across the component's width. It renders into an offscreen image, and paint only copies that
 * image to the screen. The image is redrawn when the peer is created, when the bounds change and
 * when a palette is set. A continuous palette is drawn as colour gradients between vertices; a
 * discrete one as flat bands in each lower vertex's colour.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

public class PaletteRepresentationPanel extends Component {

	protected Palette palette;
	Image offscreen, tempOffscreen;
	public void addNotify() {
		// createImage needs a displayable component, so it runs only after super.addNotify and
		// only when the size is non-zero.
		super.addNotify();
		Dimension size = getSize();
		// Create an offscreen image to use for double buffered drawing.
		if (size.width > 0 && size.height > 0) {
			offscreen = createImage(size.width, size.height);
			if (offscreen != null) {
				drawSelf(offscreen.getGraphics());
			}
		}
	}

	/**
	 * The image is rebuilt before super.setBounds, but drawSelf reads getSize, so it redraws
	 * using the new size set just after.
	 */
	public void setBounds(int x, int y, int width, int height) {
		if (width != 0 && height != 0) {
			// flush releases the old image's resources before it is replaced. A zero width or
			// height keeps the old image.
			if (offscreen != null) {
				offscreen.flush();
			}
			offscreen = createImage(width, height);
		}
		super.setBounds(x, y, width, height);
		if (offscreen != null) {
			drawSelf(offscreen.getGraphics());
		}
	}

	/**
	 * Nothing is painted until an offscreen image exists.
	 */
	public void paint(Graphics g) {
		if (offscreen != null) {
			g.drawImage(offscreen, 0, 0, this);
		}
	}

	public void setPalette(Palette newPalette) {
		// Only the reference is kept, so later changes to the palette show only after another
		// redraw trigger.
		palette = newPalette;
		if (offscreen != null) {
			drawSelf(offscreen.getGraphics());
		}
		repaint();
	}

	public void drawSelf(Graphics g) {
		if (palette == null) {
			return;
		}
		// Uses 0, 0 as the origin, matching the offscreen image, which starts at 0.
		Rectangle bounds = new Rectangle(getSize());
		if (palette.getContinuous()) {
			drawContinuousRamp(g, bounds);
		}
		else {
			drawDiscreteRamp(g, bounds);
		}
	}

	protected void drawContinuousRamp(Graphics g, Rectangle bounds) {
		for (int i = 0; i < palette.size() - 1; i++) {
			ColorVertex tempEntry = palette.getEntry(i);
			ColorVertex tempEntry2 = palette.getEntry(i + 1);
			// Vertex values scale to pixel columns. At width 200, values 0.25 and 0.5 span x 50 to
			// 100.
			int x1 = (int) (tempEntry.value * bounds.width);
			int x2 = (int) (tempEntry2.value * bounds.width);
			drawShadedRect(g, bounds.x + x1, bounds.y, x2 - x1, bounds.height,
			 tempEntry.color, tempEntry2.color);
		}
	}

	protected void drawShadedRect(Graphics g, int x, int y, int width,
	 int height, Color color1, Color color2) {
		int red1 = color1.getRed();
		int red2 = color2.getRed();
		int green1 = color1.getGreen();
		int green2 = color2.getGreen();
		int blue1 = color1.getBlue();
		int blue2 = color2.getBlue();
		// The per-column step from color1 toward color2. Red 0 to 255 over width 50 gives -5.1, so
		// column 10 has red 51.
		double redInc = (double) (red1 - red2) / (double) width;
		double greenInc = (double) (green1 - green2) / (double) width;
		double blueInc = (double) (blue1 - blue2) / (double) width;
		// The loop includes x + width, so the last column comes out exactly as color2.
		for (int i = x; i <= x + width; i++) {
			g.setColor(new Color(
			 (int) (red1 - redInc * (i - x)),
			 (int) (green1 - greenInc * (i - x)),
			 (int) (blue1 - blueInc * (i - x))));
			g.drawLine(i, y, i, y + height);
		}
	}

	protected void drawDiscreteRamp(Graphics g, Rectangle bounds) {
		for (int i = 0; i < palette.size() - 1; i++) {
			ColorVertex tempEntry = palette.getEntry(i);
			ColorVertex tempEntry2 = palette.getEntry(i + 1);
			int x1 = (int) (tempEntry.value * (double) bounds.width);
			int x2 = (int) (tempEntry2.value * (double) bounds.width);
			// Each band uses the lower vertex's colour, so the last vertex's colour is never
			// drawn.
			g.setColor(tempEntry.color);
			g.fillRect(bounds.x + x1, bounds.y, x2 - x1, bounds.height);
		}
	}
}
