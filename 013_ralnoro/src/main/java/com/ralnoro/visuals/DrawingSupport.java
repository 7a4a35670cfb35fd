package com.ralnoro.visuals;

import com.ralnoro.visuals.image.ColorMixerFilter;
import com.ralnoro.visuals.image.GrayFilter;
import com.ralnoro.visuals.image.ImageCache;
import com.ralnoro.visuals.image.TransparencyFilter;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * <p>
 * <code>DrawingSupport</code> provides useful drawing methods,
 * like rectangles with 3D borders,
 * dotted line drawing and focus highlighting. It
 * caches disabled, colored and transparent
 * images when the image cache is enabled.
 * </p>
 *
 * @see
 * 	VisualAspects
 */
public class DrawingSupport implements VisualAspects {

	//==========================================================
	// Line Drawing
	//==========================================================
	/**
	 * Draws a single pixel dotted static line along the given path.
	 *
	 * @param g a graphics context
	 * @param x1 line begin x
	 * @param y1 line begin y
	 * @param x2 line end x
	 * @param y2 line end y
	 */
	public static final void drawDottedLine(Graphics g, int x1, int y1, int x2, int y2) {
		// Deltas are taken from the first point, so the slope math below stays anchored at (x1,
		// y1) whichever end is smaller.
		float deltaX = x2 - x1;
		float deltaY = y2 - y1;
		int width = (deltaX > 0 ? (int) deltaX : (int) - deltaX);
		int height = (deltaY > 0 ? (int) deltaY : (int) - deltaY);

		// Wider dot spacing on larger screens
		int interval = 2;
		// The screen size is read on every call, so the spacing follows the current default
		// toolkit. With interval 3, a line from x=0 to x=10 gets dots at 0, 3, 6 and 9.
		if (Toolkit.getDefaultToolkit().getScreenSize().width >= 800) {
			interval = 3;
		}

		// Draw points
		if (width > 0) {
			// Stepping along the longer axis puts exactly one candidate pixel on each step, so
			// steep lines get no gaps. The divisor is never zero here: width > 0 in this branch,
			// and in the else branch height >= width > 0.
			if (width > height) {
				int start = Math.min(x1, x2);
				int end = Math.max(x1, x2);
				float slope = (float) deltaY / (float) deltaX;
				for (int x = start; x <= end; x++) {
					// Dots are picked by absolute coordinate, not by distance from the start.
					// Parallel and joined lines therefore share the same dot pattern, and
					// reversing the endpoints draws identical pixels.
					if (x % interval == 0) {
						// Example: from (0,0) to (10,5), slope is 0.5, so x=6 gives y=3. The float
						// result is truncated toward zero.
						int y = (int) (slope * (float) (x - x1) + y1);
						// A zero-length line draws a single pixel, which is how dots are plotted
						// with Graphics.
						g.drawLine(x, y, x, y);
					}
				}
			} else {
				// Steep case: y is the stepping axis and x is interpolated from the inverse slope.
				int start = Math.min(y1, y2);
				int end = Math.max(y1, y2);
				float slope = (float) deltaX / (float) deltaY;
				for (int y = start; y <= end; y++) {
					if (y % interval == 0) {
						int x = (int) (slope * (float) (y - y1) + x1);
						g.drawLine(x, y, x, y);
					}
				}

			}
		} else {
			// Width 0 means a vertical line, or a single point when both ends match. x is constant
			// and no slope is computed, which avoids dividing by zero.
			int x = x1;

			int start = Math.min(y1, y2);
			int end = Math.max(y1, y2);
			for (int y = start; y <= end; y++) {
				if (y % interval == 0) {
					g.drawLine(x, y, x, y);
				}
			}

		}
	}


	/**
	 * A <code>Point</code> convenience wrapper
	 */
	public static final void drawDottedLine(Graphics g, Point point1, Point point2) {
		// Both points must be non-null; their fields are read directly.
		drawDottedLine(g, point1.x, point1.y, point2.x, point2.y);
	}
	/**
	 * A <code>Point</code> convenience wrapper
	 */
	public static final void drawLine(Graphics g, Point point1, Point point2) {
		g.drawLine(point1.x, point1.y, point2.x, point2.y);
	}
	//==========================================================
	// Rectangle Drawing
	//==========================================================

	/**
	 * A <code>Rectangle</code> convenience wrapper
	 */
	public static final void fillRect(Graphics g, Rectangle rectangle) {
		g.fillRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
	}
	/**
	 * A <code>Rectangle</code> convenience wrapper
	 */
	public static final void drawRect(Graphics g, Rectangle rectangle) {
		// The width and height are reduced by 1 because Graphics.drawRect draws an outline one
		// pixel wider and taller than its arguments. This keeps the outline inside the rectangle.
		g.drawRect(rectangle.x, rectangle.y, rectangle.width - 1, rectangle.height - 1);
	}
	/**
	 * A <code>Rectangle</code> convenience wrapper
	 */
	public static final void clearRect(Graphics g, Rectangle rectangle) {
		g.clearRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
	}
	/**
	 * A <code>Rectangle</code> convenience wrapper
	 */
	public static final void drawRoundRect(Graphics g, Rectangle rectangle, int arcWidth, int arcHeight) {
		g.drawRoundRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height, arcWidth, arcHeight);
	}
	/**
	 * A <code>Rectangle</code> convenience wrapper
	 */
	public static final void fillRoundRect(Graphics g, Rectangle rectangle, int arcWidth, int arcHeight) {
		g.fillRoundRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height, arcWidth, arcHeight);
	}

	/**
	 * Draws a 3D rounded rectangle
	 *
	 * @param g a graphics context
	 * @param rectangle location, width and height of line area
	 * @param arcWidth horizontal diameter of arc
	 * @param arcHeight vertical diameter of arc
	 * @param style raised (0 or 1) or recessed (2)
	 * @see #draw3DRect(Graphics, Rectangle, boolean)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 */
	public static final void draw3DRoundRect(
		Graphics g,
		Rectangle rectangle,
		int arcWidth,
		int arcHeight,
		int style) {

		// Each corner box is one arc's bounding square (arcWidth by arcHeight), anchored in its
		// own corner of the rectangle. The straight edges run between the midpoints of these
		// boxes.
		Rectangle tLRect = new Rectangle(rectangle.x, rectangle.y, arcWidth, arcHeight);
		Rectangle bLRect =
			new Rectangle(rectangle.x, rectangle.y + rectangle.height - arcHeight, arcWidth, arcHeight);
			Rectangle tRRect =
			new Rectangle(rectangle.x + rectangle.width - arcWidth, rectangle.y, arcWidth, arcHeight);
		Rectangle bRRect =
			new Rectangle(
				rectangle.x + rectangle.width - arcWidth,
				rectangle.y + rectangle.height - arcHeight,
				arcWidth,
				arcHeight);
		Color c = g.getColor();

		// These defaults are always overwritten by the ring switch below; every branch there,
		// including default, assigns both colors.
		Color topLeft = c.brighter();
		Color bottomRight = c.darker();

		// Outer and inner ring styles
		int[] borderStyle = new int[2];

		// Styles 0 and 1 give the same raised look. Any other value leaves both entries at 0, so
		// both rings use the outer raised colors.
		switch (style) {
			case 0 :
				borderStyle[0] = 0;
				borderStyle[1] = 1;
				break;

			case 1 :
				borderStyle[0] = 0;
				borderStyle[1] = 1;
				break;

			case 2 :
				borderStyle[0] = 2;
				borderStyle[1] = 3;
				break;

			default :
				break;
		}

		// Two passes draw the outer ring, then an inner ring one pixel further in, which gives the
		// two-pixel 3D edge.
		for (int i = 0; i < 2; i++) {

			switch (borderStyle[i]) {
				case 0 :
					topLeft = SystemColor.controlLtHighlight;
					bottomRight = SystemColor.windowBorder;
					break;
				case 1 :
					topLeft = SystemColor.control;
					bottomRight = SystemColor.controlShadow;
					break;
				case 2 :
					topLeft = SystemColor.controlDkShadow;
					bottomRight = SystemColor.controlLtHighlight;
					break;
				case 3 :
					topLeft = SystemColor.controlShadow;
					bottomRight = SystemColor.control;
					break;
				default :
					topLeft = SystemColor.controlLtHighlight;
					bottomRight = SystemColor.windowBorder;
					break;
			}

			g.setColor(topLeft);
			// The light half runs clockwise: from the 225 degree point of the bottom-left arc, up
			// the left side and across the top, to the 45 degree point of the top-right arc. The
			// dark half below covers the remaining path, so the two colors split along the
			// diagonal.
			g.drawArc(bLRect.x, bLRect.y, bLRect.width, bLRect.height, 180, 45);
			g.drawLine(bLRect.x, bLRect.y + bLRect.height / 2, bLRect.x, tLRect.y + tLRect.height / 2);
			g.drawArc(tLRect.x, tLRect.y, tLRect.width, tLRect.height, 180, -90);
			g.drawLine(tLRect.x + tLRect.width / 2, tLRect.y, tRRect.x + tRRect.width / 2, tRRect.y);
			g.drawArc(tRRect.x, tRRect.y, tRRect.width, tRRect.height, 90, -45);
			g.setColor(bottomRight);
			// The dark arcs use width - 1 and height - 1 so they land on the last pixel column and
			// row. This matches the right and bottom lines drawn at x + width - 1 and y + height -
			// 1.
			g.drawArc(tRRect.x, tRRect.y, tRRect.width - 1, tRRect.height - 1, 0, 45);
			g.drawLine(tRRect.x + tRRect.width - 1, tRRect.y + tRRect.height / 2, tRRect.x + tRRect.width - 1, bRRect.y + bRRect.height / 2);
			g.drawArc(bRRect.x, bRRect.y, bRRect.width - 1, bRRect.height - 1, 0, -90);
			g.drawLine(bRRect.x + bRRect.width / 2, bRRect.y + bRRect.height - 1, bLRect.x + bLRect.width / 2, bLRect.y + bLRect.height - 1);
			g.drawArc(bLRect.x, bLRect.y, bLRect.width - 1, bLRect.height - 1, 270, -45);

			// grow(-1, -1) moves each corner box in by one pixel and makes it two pixels smaller.
			// The second ring therefore sits just inside the first.
			tLRect.grow(-1, -1);
			bLRect.grow(-1, -1);
			tRRect.grow(-1, -1);
			bRRect.grow(-1, -1);

			// The caller's color is restored after each pass, so the method leaves the graphics
			// color as it found it.
			g.setColor(c);
		}

	}

	/**
	 * A <code>Rectangle</code> convenience wrapper
	 */
	public static final void draw3DRect(Graphics g, Rectangle rectangle, boolean raised) {
		g.draw3DRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height, raised);
	}
	/**
	 * A <code>Rectangle</code> convenience wrapper
	 */
	public static final void fill3DRect(Graphics g, Rectangle rectangle, boolean raised) {
		g.fill3DRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height, raised);
	}
	//==========================================================
	// Arc Drawing
	//==========================================================
	/**
	 * A <code>Rectangle</code> convenience wrapper
	 */
	public static final void drawArc(Graphics g, Rectangle rectangle, int startAngle, int arcAngle) {
		g.drawArc(rectangle.x, rectangle.y, rectangle.width, rectangle.height, startAngle, arcAngle);
	}
	/**
	 * A <code>Rectangle</code> convenience wrapper
	 */
	public static final void fillArc(Graphics g, Rectangle rectangle, int startAngle, int arcAngle) {
		g.fillArc(rectangle.x, rectangle.y, rectangle.width, rectangle.height, startAngle, arcAngle);
	}

	//==========================================================
	// Simple Rectangle Drawing Support
	//==========================================================

	/**
	 * Draws a 3D basic border with system colors in
	 * the given rectangle
	 *
	 * @param g a graphics context
	 * @param rectangle the rectangle to render
	 * @param style raised (1), recessed (2 or 3), otherwise default
	 * @see #drawBasicBorderRect(Graphics, int, int, int, int, int)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 * @see #draw3DRect(Graphics, Rectangle, boolean)
	 * @see #draw3DRoundRect(Graphics, Rectangle, int, int, int)
	 */
	public static final void drawBasicBorderRect(Graphics g, Rectangle rectangle, int style) {
		drawBasicBorderRect(g, rectangle.x, rectangle.y, rectangle.width, rectangle.height, style);
	}

	/**
	 * Draws a 3D basic border with system colors in
	 * the given rectangle
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 * @param style raised (1), recessed (2 or 3), otherwise default
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 * @see #draw3DRect(Graphics, Rectangle, boolean)
	 * @see #draw3DRoundRect(Graphics, Rectangle, int, int, int)
	 */
	public static final void drawBasicBorderRect(Graphics g, int x, int y, int width, int height, int style) {
		// The current color is passed down only so it can be restored after drawing.
		Color c = g.getColor();

		Color topLeft;
		Color bottomRight;

		// The style picks a light/dark pair from the system colors. 1 gives raised, 2 and 3 give
		// recessed, and any other value gives the darker outer frame used as the outer ring of
		// window borders.
		switch (style) {
			case 1 :
				topLeft = SystemColor.controlLtHighlight;
				bottomRight = SystemColor.controlShadow;
				break;

			case 2 :
				topLeft = SystemColor.controlShadow;
				bottomRight = SystemColor.controlLtHighlight;
				break;

			case 3 :
				topLeft = SystemColor.windowBorder;
				bottomRight = SystemColor.control;
				break;

			default :
				topLeft = SystemColor.control;
				bottomRight = SystemColor.windowBorder;
				break;
		}

		// The style names a color pair; the actual pixels are drawn by the color-based overload.
		drawBasicBorderRect(g, x, y, width, height, c, topLeft, bottomRight);
	}

	/**
	 * Draws a 3D basic border of the passed color
	 *
	 * @param g a graphics context
	 * @param rectangle the rectangle to render
	 * @param style raised (1), recessed (2 or 3), otherwise default
	 * @param c the basic color
	 * @see #drawColoredBorderRect(Graphics, int, int, int, int, int, Color)
	 */
	public static final void drawColoredBorderRect(Graphics g, Rectangle rectangle, int style, Color c) {
		drawColoredBorderRect(g, rectangle.x, rectangle.y, rectangle.width, rectangle.height, style, c);
	}

	/**
	 * Draws a 3D basic border of the passed color
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 * @param style raised (1), recessed (2 or 3), otherwise default
	 * @param c the basic color
	 * @see #drawColoredBorderRect(Graphics, Rectangle, int, Color)
	 */
	public static final void drawColoredBorderRect(Graphics g, int x, int y, int width, int height, int style, Color c) {
		Color topLeft;
		Color bottomRight;

		switch (style) {
			case 1 :
				// brighter() returns the same color for white, and darker() does the same for
				// black. In those cases a fixed white or black is used so the edge still contrasts
				// with the other side.
				topLeft = (c.equals(c.brighter()) ? Color.white : c.brighter());
				bottomRight = (c.equals(c.darker()) ? Color.black : c.darker());
				break;

			case 2 :
				topLeft = (c.equals(c.darker()) ? Color.black : c.darker());
				bottomRight = (c.equals(c.brighter()) ? Color.white : c.brighter());
				break;

			case 3 :
				// Style 3 ignores the derived shades: black on top/left and the base color on
				// bottom/right.
				topLeft = Color.black;
				bottomRight = c;
				break;

			default :
				topLeft = c;
				bottomRight = Color.black;
				break;
		}

		// c is also passed as the color to restore, so after this call the graphics color is c,
		// not the color it had before.
		drawBasicBorderRect(g, x, y, width, height, c, topLeft, bottomRight);
	}

	/**
	 * Draws a 3D basic border of the passed colors with
	 * the given rectangle
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 * @param c the drawing color restored afterwards
	 * @param topLeft top and left border draw color
	 * @param bottomRight bottom and right border draw color
	 * @see #drawColoredBorderRect(Graphics, Rectangle, int, Color)
	 * @see #drawColoredBorderRect(Graphics, int, int, int, int, int, Color)
	 */
	public static final void drawBasicBorderRect(
		Graphics g,
		int x,
		int y,
		int width,
		int height,
		Color c,
		Color topLeft,
		Color bottomRight) {

		// The top and left lines stop at height - 2 and width - 2. This leaves the top-right and
		// bottom-left corner pixels to the bottom/right color. Example: x=0 and width=10 put the
		// right edge at column 9, with the top edge ending at column 8.
		g.setColor(topLeft);
		g.drawLine(x, y, x, y + height - 2);
		g.drawLine(x, y, x + width - 2, y);
		g.setColor(bottomRight);
		g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
		g.drawLine(x + width - 1, y + height - 1, x, y + height - 1);
		// The graphics color is set to c on exit. That equals the previous color only when the
		// caller passes the current color.
		g.setColor(c);

	}

	/**
	 * Draws a double basic border rectangle 3D raised
	 *
	 * @param g a graphics context
	 * @param rectangle the rectangle to render
	 * @see #drawWindowBorderRect(Graphics, int, int, int, int)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, int, int, int, int, int)
	 * @see #fill3DRect(Graphics, Rectangle, boolean)
	 */
	public static final void drawWindowBorderRect(Graphics g, Rectangle rectangle) {
		drawWindowBorderRect(g, rectangle.x, rectangle.y, rectangle.width, rectangle.height);
	}

	/**
	 * Draws a double basic border rectangle 3D raised
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 * @see #drawWindowBorderRect(Graphics, Rectangle)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, int, int, int, int, int)
	 * @see #fill3DRect(Graphics, Rectangle, boolean)
	 */
	public static final void drawWindowBorderRect(Graphics g, int x, int y, int width, int height) {
		// The outer ring uses style 0, which falls to the default pair. The inner ring is inset
		// one pixel on every side, so it shrinks by 2 in each dimension.
		drawBasicBorderRect(g, x, y, width, height, 0);
		drawBasicBorderRect(g, x + 1, y + 1, width - 2, height - 2, 1);
	}

	/**
	 * Draws a 3D basic button border with system colors in
	 * the given rectangle
	 *
	 * @param g a graphics context
	 * @param rectangle the rectangle to render
	 * @param style raised outer (0), raised inner (1), recessed outer (2), recessed inner (3)
	 * @see #drawBasicButtonBorderRect(Graphics, int, int, int, int, int)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #draw3DRect(Graphics, Rectangle, boolean)
	 * @see #draw3DRoundRect(Graphics, Rectangle, int, int, int)
	 */
	public static final void drawBasicButtonBorderRect(Graphics g, Rectangle rectangle, int style) {
		drawBasicButtonBorderRect(g, rectangle.x, rectangle.y, rectangle.width, rectangle.height, style);
	}

	/**
	 * Draws a 3D basic button border with system colors in
	 * the given rectangle
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 * @param style raised outer (0), raised inner (1), recessed outer (2), recessed inner (3)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #draw3DRect(Graphics, Rectangle, boolean)
	 * @see #draw3DRoundRect(Graphics, Rectangle, int, int, int)
	 */
	public static final void drawBasicButtonBorderRect(Graphics g, int x, int y, int width, int height, int style) {
		// The initial shades are always replaced by the switch, including its default branch. Only
		// the system colors are ever used.
		Color c = g.getColor();

		Color topLeft = c.brighter();
		Color bottomRight = c.darker();

		switch (style) {
			case 0 :
				topLeft = SystemColor.controlLtHighlight;
				bottomRight = SystemColor.windowBorder;
				break;
			case 1 :
				topLeft = SystemColor.control;
				bottomRight = SystemColor.controlShadow;
				break;
			case 2 :
				topLeft = SystemColor.controlDkShadow;
				bottomRight = SystemColor.controlLtHighlight;
				break;
			case 3 :
				topLeft = SystemColor.controlShadow;
				bottomRight = SystemColor.control;
				break;
			default :
				topLeft = SystemColor.controlLtHighlight;
				bottomRight = SystemColor.windowBorder;
				break;
		}

		// Same pixel layout as the color-based drawBasicBorderRect: the bottom/right color owns
		// both off-diagonal corners.
		g.setColor(topLeft);
		g.drawLine(x, y, x, y + height - 2);
		g.drawLine(x, y, x + width - 2, y);
		g.setColor(bottomRight);
		g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
		g.drawLine(x + width - 1, y + height - 1, x, y + height - 1);
		// Restores the color in effect at entry.
		g.setColor(c);

	}

	/**
	 * Draws a 3D "real" button border in
	 * the given rectangle
	 *
	 * @param g a graphics context
	 * @param rectangle the rectangle to render
	 * @param style raised (0), raised with black frame (1), recessed (2), otherwise nothing
	 * @see #drawButtonBorderRect(Graphics, int, int, int, int, int)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #draw3DRect(Graphics, Rectangle, boolean)
	 * @see #draw3DRoundRect(Graphics, Rectangle, int, int, int)
	 */
	public static final void drawButtonBorderRect(Graphics g, Rectangle rectangle, int style) {
		drawButtonBorderRect(g, rectangle.x, rectangle.y, rectangle.width, rectangle.height, style);
	}


	/**
	 * Draws a 3D "real" button border in
	 * the given rectangle
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 * @param style raised (0), raised with black frame (1), recessed (2), otherwise nothing
	 * @see #drawButtonBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #draw3DRect(Graphics, Rectangle, boolean)
	 * @see #draw3DRoundRect(Graphics, Rectangle, int, int, int)
	 */
	public static final void drawButtonBorderRect(Graphics g, int x, int y, int width, int height, int style) {
		// A working copy is made so grow() can shrink it step by step without touching the
		// caller's values.
		Rectangle rectangle = new Rectangle(x, y, width, height);
		Color c = g.getColor();
		switch (style) {
			case 0 :
				// Outer ring first, then the inner ring one pixel in. The final drawRect fills the
				// third ring in the current color, which drawBasicButtonBorderRect has just
				// restored.
				drawBasicButtonBorderRect(g, rectangle, 0);
					rectangle.grow(-1, -1);
				drawBasicButtonBorderRect(g, rectangle, 1);
					rectangle.grow(-1, -1);
				g.drawRect(rectangle.x, rectangle.y, rectangle.width - 1, rectangle.height - 1);
				break;
			case 1 :
				// Style 1 adds a one-pixel black frame at full size. The raised rings then move in
				// by one pixel, so the whole border is three pixels wide.
				g.setColor(Color.black);
				g.drawRect(x, y, width - 1, height - 1);
				// The color is restored before the rings are drawn, because
				// drawBasicButtonBorderRect restores whatever color it finds on entry.
				g.setColor(c);
					rectangle.grow(-1, -1);
				drawBasicButtonBorderRect(g, rectangle, 0);
					rectangle.grow(-1, -1);
				drawBasicButtonBorderRect(g, rectangle, 1);
				break;
			case 2 :
				// Recessed: the same three-ring layout as style 0, with the shadow and highlight
				// colors swapped.
				drawBasicButtonBorderRect(g, rectangle, 2);
					rectangle.grow(-1, -1);
				drawBasicButtonBorderRect(g, rectangle, 3);
					rectangle.grow(-1, -1);
				g.drawRect(rectangle.x, rectangle.y, rectangle.width - 1, rectangle.height - 1);
				break;
			default :
				break;
		}
	}


	/**
	 * Draws a 3D basic field border rectangle (a
	 * double basic border) recessed
	 *
	 * @param g a graphics context
	 * @param rectangle the rectangle to render
	 * @see #drawFieldBorderRect(Graphics, int, int, int, int)
	 * @see #drawStatusFieldBorderRect(Graphics, Rectangle)
	 * @see #drawWindowBorderRect(Graphics, Rectangle)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, int, int, int, int, int)
	 * @see #fill3DRect(Graphics, Rectangle, boolean)
	 */
	public static final void drawFieldBorderRect(Graphics g, Rectangle rectangle) {
		drawFieldBorderRect(g, rectangle.x, rectangle.y, rectangle.width, rectangle.height);
	}
	/**
	 * Draws a 3D basic field border rectangle (a
	 * double basic border) recessed
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 * @see #drawFieldBorderRect(Graphics, Rectangle)
	 * @see #drawStatusFieldBorderRect(Graphics, Rectangle)
	 * @see #drawWindowBorderRect(Graphics, Rectangle)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, int, int, int, int, int)
	 * @see #fill3DRect(Graphics, Rectangle, boolean)
	 */
	public static final void drawFieldBorderRect(Graphics g, int x, int y, int width, int height) {
		// Two recessed rings: outer style 2, then style 3 inset one pixel, for a two-pixel sunken
		// field edge.
		drawBasicBorderRect(g, x, y, width, height, 2);
		drawBasicBorderRect(g, x + 1, y + 1, width - 2, height - 2, 3);
	}

	/**
	 * Draws a minimum 3D basic status field
	 * border rectangle recessed
	 *
	 * @param g a graphics context
	 * @param rectangle the rectangle to render
	 * @see #drawFieldBorderRect(Graphics, Rectangle)
	 * @see #drawFieldBorderRect(Graphics, int, int, int, int)
	 * @see #drawStatusFieldBorderRect(Graphics, int, int, int, int)
	 * @see #drawWindowBorderRect(Graphics, Rectangle)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, int, int, int, int, int)
	 * @see #fill3DRect(Graphics, Rectangle, boolean)
	 */
	public static final void drawStatusFieldBorderRect(Graphics g, Rectangle rectangle) {
		drawStatusFieldBorderRect(g, rectangle.x, rectangle.y, rectangle.width, rectangle.height);
	}

	/**
	 * Draws a 3D basic status field
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 * @see #drawFieldBorderRect(Graphics, Rectangle)
	 * @see #drawFieldBorderRect(Graphics, int, int, int, int)
	 * @see #drawStatusFieldBorderRect(Graphics, Rectangle)
	 * @see #drawWindowBorderRect(Graphics, Rectangle)
	 * @see #drawBasicButtonBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 * @see #drawBasicBorderRect(Graphics, int, int, int, int, int)
	 * @see #fill3DRect(Graphics, Rectangle, boolean)
	 */
	public static final void drawStatusFieldBorderRect(Graphics g, int x, int y, int width, int height) {
		// A single recessed ring, one pixel wide.
		drawBasicBorderRect(g, x, y, width, height, 2);
	}

	/**
	 * Draws a 3D basic group border in
	 * the given rectangle. The border is two pixels wide.
	 *
	 * @param g a graphics context
	 * @param rectangle the rectangle to render
	 * @see #drawGroupBorderRect(Graphics, int, int, int, int)
	 * @see #drawBasicBorderRect(Graphics, Rectangle, int)
	 */
	public static final void drawGroupBorderRect(Graphics g, Rectangle rectangle) {
		drawGroupBorderRect(g, rectangle.x, rectangle.y, rectangle.width, rectangle.height);
	}

	/**
	 * Draws a 3D basic group border in
	 * the given rectangle. The border is two pixels wide.
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 * @see #drawGroupBorderRect(Graphics, Rectangle)
	 * @see #drawBasicBorderRect(Graphics, int, int, int, int, int)
	 */
	public static final void drawGroupBorderRect(Graphics g, int x, int y, int width, int height) {
		// Recessed outer ring and raised inner ring. The opposite shading gives the etched look of
		// a group frame.
		drawBasicBorderRect(g, x, y, width, height, 2);
		drawBasicBorderRect(g, x + 1, y + 1, width - 2, height - 2, 1);
	}

	//==========================================================
	// Advanced Rectangle Drawing Support
	//==========================================================

	/**
	 * Draws a <code>Rectangle</code> based dotted focus highlight
	 * rectangle via <code>drawDottedRect()</code>.
	 *
	 * @param g a graphics context
	 * @param rectangle the rectangle to render
	 * @see #drawFocusRect(Graphics,int,int,int,int)
	 * @see #drawDottedRect(Graphics,Rectangle)
	 * @see #drawDottedRect(Graphics,int,int,int,int)
	 */
	public static final void drawFocusRect(Graphics g, Rectangle rectangle) {
		// The width and height are reduced by 1 because the dotted lines include both endpoints.
		// The outline then stays inside the rectangle.
		drawFocusRect(g, rectangle.x, rectangle.y, rectangle.width - 1, rectangle.height - 1);
	}

	/**
	 * Draws a <code>Rectangle</code> based dotted rectangle
	 * via <code>drawDottedRect()</code>.
	 *
	 * @param g a graphics context
	 * @param rectangle the rectangle to render
	 * @see #drawFocusRect(Graphics,int,int,int,int)
	 * @see #drawFocusRect(Graphics,Rectangle)
	 * @see #drawDottedRect(Graphics,int,int,int,int)
	 */
	public static final void drawDottedRect(Graphics g, Rectangle rectangle) {
		// Same inclusive-endpoint adjustment as drawFocusRect.
		drawDottedRect(g, rectangle.x, rectangle.y, rectangle.width - 1, rectangle.height - 1);
	}

	/**
	 * Draws a dotted focus highlight rectangle of the current foreground color
	 * with the given rectangle with XOR
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 *
	 * @see #drawFocusRect(Graphics,Rectangle)
	 * @see #drawDottedRect(Graphics,Rectangle)
	 * @see #drawDottedRect(Graphics,int,int,int,int)
	 */
	public static final void drawFocusRect(Graphics g, int x, int y, int width, int height) {

		// XOR mode lets the same focus rectangle be erased by drawing it a second time at the same
		// place.
		drawDottedRect(g, x, y, width, height, true);

	}

	/**
	 * Draws a static dotted rectangle of the current foreground color
	 * with the given rectangle without XOR
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 * @see #drawDottedRect(Graphics,int,int,int,int,boolean)
	 * @see #drawFocusRect(Graphics,Rectangle)
	 * @see #drawDottedRect(Graphics,Rectangle)
	 * @see #drawFocusRect(Graphics,int,int,int,int)
	 */
	public static final void drawDottedRect(Graphics g, int x, int y, int width, int height) {

		drawDottedRect(g, x, y, width, height, false);

	}

	/**
	 * Draws a dotted rectangle of the current foreground color
	 * with the given rectangle, optionally with XOR
	 *
	 * @param g a graphics context
	 * @param x x of upper left position
	 * @param y y of upper left position
	 * @param width rectangle width
	 * @param height rectangle height
	 * @param XOR use XOR
	 * @see #drawFocusRect(Graphics,Rectangle)
	 * @see #drawDottedRect(Graphics,Rectangle)
	 * @see #drawFocusRect(Graphics,int,int,int,int)
	 * @see #drawDottedRect(Graphics,int,int,int,int)
	 */
	public static final void drawDottedRect(Graphics g, int x, int y, int width, int height, boolean XOR) {
		Color c = g.getColor();

		if (XOR) {
			// In XOR mode, pixels of the current color and the XOR color swap. Drawing in black
			// with the original color as the XOR color shows the dots against any background, and
			// drawing again restores the pixels.
			g.setXORMode(c);
			g.setColor(Color.black);
		}

		// Each side is drawn with inclusive endpoints, so the four corner pixels are visited
		// twice. Their dots depend only on absolute coordinates, as in drawDottedLine.
		drawDottedLine(g, x, y, x + width, y);
		drawDottedLine(g, x, y, x, y + height);
		drawDottedLine(g, x + width, y, x + width, y + height);
		drawDottedLine(g, x, y + height, x + width, y + height);

		// The original color and paint mode are restored, so later drawing is not XORed.
		if (XOR) {
			g.setColor(c);
			g.setPaintMode();
		}

	}

	//==========================================================
	// Text Drawing and Support Methods
	//==========================================================
	/**
	 * Draws multiple lines of text, one below the other, via the single line
	 * <code>drawString()</code> method.
	 *
	 * Lines are left aligned (mask 4), right aligned (mask 2)
	 * or otherwise centered to the widest line.
	 *
	 * @param g a graphics context
	 * @param text the strings to render
	 * @param x x position
	 * @param y y position of the top
	 * @param drawStringMask applied rendering style (OR ed)
	 * @see #drawString(Graphics, String[], int, int, int, Color)
	 * @see #drawString(Graphics, String, int, int, int, Color)
	 * @see #drawString(Graphics, String, int, int, int)
	 * @see #drawDisabledString(Graphics, String[], int, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int, int)
	 */
	public static final void drawString(Graphics g, String text[], int x, int y, int drawStringMask) {

		// A null opaque color means no background fill, even if mask 0x20 is set.
		drawString(g, text, x, y, drawStringMask, null);

	}

	/**
	 * Draws multiple lines of text, one below the other, via the single line
	 * <code>drawString()</code> method.
	 *
	 * Lines are left aligned (mask 4), right aligned (mask 2)
	 * or otherwise centered to the widest line.
	 *
	 * @param g a graphics context
	 * @param text the string array to render
	 * @param x x position
	 * @param y y position of the top
	 * @param drawStringMask applied rendering style
	 * @param opaque opaque with preset color (null for no fill)
	 * @see #drawString(Graphics, String[], int, int, int)
	 * @see #drawString(Graphics, String, int, int, int, Color)
	 * @see #drawString(Graphics, String, int, int, int)
	 * @see #drawDisabledString(Graphics, String[], int, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int, int)
	 */
	public static final void drawString(Graphics g, String text[], int x, int y, int drawStringMask, Color opaque) {

		// The widest line sets the alignment box. Right-aligned and centered lines are placed
		// relative to it. An empty array draws nothing.
		int width = getStringSize(g, text).width;
		int ascent = getStringAscent(g);
		int descent = getStringDescent(g);
		Point point = new Point();

		// Line i gets its baseline at y + (i + 1) * ascent + i * descent. Example: ascent 10 and
		// descent 3 put baselines at y+10, y+23 and y+36. Lines sit one max ascent plus one max
		// descent apart, with no leading.
		for (int i = 0; i < text.length; i++) {

			Dimension size = getStringSize(g, text[i]);

			// Mask bit 4 is checked before bit 2, so left alignment wins when both are set. The
			// full mask is passed on, so the underline and fill bits apply to each line.
			if ((drawStringMask & 4) != 0) {

				point.x = x;
				point.y = y + (1 + i) * ascent;
				point.y += i * descent;
				drawString(g, text[i], point.x, point.y, drawStringMask, opaque);

			} else if ((drawStringMask & 2) != 0) {

				point.x = x + width - size.width;
				point.y = y + (1 + i) * ascent;
				point.y += i * descent;
				drawString(g, text[i], point.x, point.y, drawStringMask, opaque);

			} else {

				// Integer division centers with a truncating offset. Example: width 51 and line
				// width 40 give an offset of 5.
				point.x = x + (width - size.width) / 2;
				point.y = y + (1 + i) * ascent;
				point.y += i * descent;
				drawString(g, text[i], point.x, point.y, drawStringMask, opaque);
			}
		}

	}

	/**
	 * Draws a <code>String</code> with the given
	 * style at {x,y} using the
	 * current <code>Graphics</code> object's <code>Color</code>,
	 * <code>Font</code> and <code>FontMetrics</code> rules
	 * plus an optional line just below the baseline (mask 0x10).
	 *
	 * @param g a graphics context
	 * @param text the string to render
	 * @param x x position
	 * @param y y position on baseline
	 * @param drawStringMask applied rendering style
	 * @see #drawString(Graphics, String[], int, int, int, Color)
	 * @see #drawString(Graphics, String[], int, int, int)
	 * @see #drawString(Graphics, String, int, int, int)
	 * @see #drawDisabledString(Graphics, String[], int, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int, int)
	 */
	public static final void drawString(Graphics g, String text, int x, int y, int drawStringMask) {

		drawString(g, text, x, y, drawStringMask, null);

	}

	/**
	 * Draws a <code>String</code> with the given
	 * style at {x,y} using the
	 * current <code>Graphics</code> object's <code>Color</code>,
	 * <code>Font</code> and <code>FontMetrics</code> rules
	 * plus an optional opaque background (mask 0x20)
	 * and an optional line just below the baseline (mask 0x10).
	 *
	 * @param g a graphics context
	 * @param text the string to render
	 * @param x x position
	 * @param y y position for baseline
	 * @param drawStringMask applied rendering style
	 * @param opaque opaque with preset color (null for no fill)
	 * @see #drawString(Graphics, String[], int, int, int, Color)
	 * @see #drawString(Graphics, String[], int, int, int)
	 * @see #drawString(Graphics, String, int, int, int)
	 * @see #drawDisabledString(Graphics, String[], int, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int, int)
	 */
	public static final void drawString(Graphics g, String text, int x, int y, int drawStringMask, Color opaque) {

		Dimension size = null;
		int ascent = -1;
		// The background is filled only when both mask 0x20 is set and a color is given. Either
		// alone draws plain text.
		if ((drawStringMask & 0x20) != 0
			&& opaque != null) {

			size = getStringSize(g, text);
			ascent = getStringAscent(g);

			Color c = g.getColor();
			g.setColor(opaque);
			// The fill runs from the max-ascent top to the max-descent bottom, using the same box
			// that getStringSize reports. An empty string gives a zero-size fill.
			g.fillRect(x, y - ascent, size.width, size.height);
			g.setColor(c);

		}

		// Text is drawn after the fill so the fill does not cover it.
		g.drawString(text, x, y);

		// Mask 0x10 draws a line one pixel below the baseline, as wide as the string. Sizes from
		// the fill step are reused when available.
		if ((drawStringMask & 0x10) != 0) {

			size = (size == null ? getStringSize(g, text) : size);
			ascent = (ascent == -1 ? getStringAscent(g) : ascent);
			g.drawLine(x, y + 1, x + (size.width - 1), y + 1);
		}

	}

	/**
	 * Draws disabled multiple lines of text, one below the other, via the single line
	 * <code>drawDisabledString()</code> method.
	 *
	 * Lines are left aligned (mask 4), right aligned (mask 2)
	 * or otherwise centered to the widest line.
	 *
	 * @param g a graphics context
	 * @param text the string array to render
	 * @param x x position
	 * @param y y position of the top
	 * @param drawStringMask applied rendering style (OR ed)
	 * @see #drawString(Graphics, String[], int, int, int)
	 * @see #drawString(Graphics, String, int, int, int)
	 * @see #drawString(Graphics, String[], int, int, int, Color)
	 * @see #drawString(Graphics, String, int, int, int, Color)
	 * @see #drawDisabledString(Graphics, String, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int, int)
	 */
	public static final void drawDisabledString(Graphics g, String text[], int x, int y, int drawStringMask) {

		drawDisabledString(g, text, x, y, drawStringMask, null);

	}

	/**
	 * Draws disabled multiple lines of text, one below the other, via the single line
	 * <code>drawDisabledString()</code> method.
	 *
	 * Lines are left aligned (mask 4), right aligned (mask 2)
	 * or otherwise centered to the widest line.
	 *
	 * @param g a graphics context
	 * @param text the strings to render
	 * @param x x position
	 * @param y y position of the top
	 * @param drawStringMask applied rendering style
	 * @param opaque opaque with preset color (null for no fill)
	 * @see #drawString(Graphics, String[], int, int, int, Color)
	 * @see #drawString(Graphics, String[], int, int, int)
	 * @see #drawString(Graphics, String, int, int, int)
	 * @see #drawDisabledString(Graphics, String[], int, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int, int)
	 */
	public static final void drawDisabledString(Graphics g, String text[], int x, int y, int drawStringMask, Color opaque) {

		// The same layout as the enabled multi-line drawString, so enabled and disabled text line
		// up. Bit 4 takes precedence over bit 2.
		int width = getStringSize(g, text).width;
		int ascent = getStringAscent(g);
		int descent = getStringDescent(g);
		Point point = new Point();

		for (int i = 0; i < text.length; i++) {

			Dimension size = getStringSize(g, text[i]);

			if ((drawStringMask & 4) != 0) {

				point.x = x;
				// Baselines are y + (i + 1) * ascent + i * descent. The one-pixel highlight offset
				// added per line does not change this spacing.
				point.y = y + (1 + i) * ascent;
				point.y += i * descent;
				drawDisabledString(g, text[i], point.x, point.y, drawStringMask, opaque);

			} else if ((drawStringMask & 2) != 0) {

				point.x = x + width - size.width;
				point.y = y + (1 + i) * ascent;
				point.y += i * descent;
				drawDisabledString(g, text[i], point.x, point.y, drawStringMask, opaque);

			} else {

				point.x = x + (width - size.width) / 2;
				point.y = y + (1 + i) * ascent;
				point.y += i * descent;
				drawDisabledString(g, text[i], point.x, point.y, drawStringMask, opaque);
			}
		}

	}

	/**
	 * Draws a disabled string: a brighter copy shifted by one pixel
	 * under a darker copy of the current color.
	 *
	 * @param g a graphics context
	 * @param text the string to render
	 * @param x x position
	 * @param y y position for baseline
	 * @see #drawString(Graphics, String[], int, int, int, Color)
	 * @see #drawString(Graphics, String[], int, int, int)
	 * @see #drawString(Graphics, String, int, int, int)
	 * @see #drawString(Graphics, String, int, int, int, Color)
	 * @see #drawDisabledString(Graphics, String[], int, int, int)
	 * @see #drawDisabledString(Graphics, String, int, int, int)
	 */
	public static final void drawDisabledString(Graphics g, String text, int x, int y) {

		// Mask 0 draws plain disabled text, with no fill and no underline.
		drawDisabledString(g, text, x, y, 0, null);

	}
	/**
	 * Draws a disabled string with the given
	 * style at {x,y}: a brighter copy shifted by one pixel
	 * under a darker copy of the current color.
	 *
	 * @param g a graphics context
	 * @param text the string to render
	 * @param x x position
	 * @param y y position for baseline
	 * @param drawStringMask applied rendering style
	 * @see #drawString(Graphics, String[], int, int, int, Color)
	 * @see #drawString(Graphics, String[], int, int, int)
	 * @see #drawString(Graphics, String, int, int, int)
	 * @see #drawString(Graphics, String, int, int, int, Color)
	 * @see #drawDisabledString(Graphics, String, int, int)
	 * @see #drawDisabledString(Graphics, String[], int, int, int)
	 */
	public static final void drawDisabledString(Graphics g, String text, int x, int y, int drawStringMask) {

		drawDisabledString(g, text, x, y, drawStringMask, null);

	}
	/**
	 * Draws a disabled string with the given
	 * style at {x,y}: a brighter copy shifted by one pixel
	 * under a darker copy of the current color.
	 *
	 * @param g a graphics context
	 * @param text the string to render
	 * @param x x position
	 * @param y y position for baseline
	 * @param drawStringMask applied rendering style
	 * @param opaque opaque with preset color (null for no fill)
	 * @see #drawString(Graphics, String[], int, int, int, Color)
	 * @see #drawString(Graphics, String[], int, int, int)
	 * @see #drawString(Graphics, String, int, int, int)
	 * @see #drawString(Graphics, String, int, int, int, Color)
	 * @see #drawDisabledString(Graphics, String, int, int)
	 * @see #drawDisabledString(Graphics, String[], int, int, int)
	 */
	public static final void drawDisabledString(Graphics g, String text, int x, int y, int drawStringMask, Color opaque) {

		// Order matters: the brighter copy goes down one pixel right and one pixel down, then the
		// darker copy is drawn on top at the real position, so only the highlight's edge shows.
		Color c = g.getColor();
		g.setColor(c.brighter());
		// If mask 0x20 and a fill color are both given, each copy fills its own background. The
		// second fill covers most of the first highlight.
		drawString(g, text, x + 1, y + 1, drawStringMask, opaque);
		g.setColor(c.darker());
		drawString(g, text, x, y, drawStringMask, opaque);
		// Restores the caller's color, which both copies changed.
		g.setColor(c);

	}
	/**
	 * Draws disabled image via grey scaling with the upper left edge at passed location.
	 * This version only uses the cache when image caching is enabled.
	 *
	 * @param g a graphics context
	 * @param img the image to render
	 * @param x x coordinates of upper left
	 * @param y y coordinates of upper left
	 * @param observer the component for the tracker
	 * @see #drawMixedImage(Graphics, Image, int, int, Color, ImageObserver)
	 * @see #drawTransparentImage(Graphics, Image, int, int, Color, ImageObserver)
	 * @see #drawDisabledImage(Graphics, Image, int, int, ImageObserver, boolean)
	 */
	public static final boolean drawDisabledImage(Graphics g, Image img, int x, int y, ImageObserver observer) {

		 return drawDisabledImage(g, img, x, y, observer, ImageCache.isEnabled());

	 }
	/**
	 * Draws disabled image via grey scaling with the upper left edge at passed location
	 *
	 * @param g a graphics context
	 * @param img the image to render
	 * @param x x coordinates of upper left
	 * @param y y coordinates of upper left
	 * @param observer the component for the tracker
	 * @param cache use the image cache
	 * @see #drawMixedImage(Graphics, Image, int, int, Color, ImageObserver)
	 * @see #drawTransparentImage(Graphics, Image, int, int, Color, ImageObserver)
	 * @see #drawDisabledImage(Graphics, Image, int, int, ImageObserver)
	 */
	public static final boolean drawDisabledImage(Graphics g, Image img, int x, int y, ImageObserver observer, boolean cache) {

		// The current color is handed to both gray filters, so the disabled look follows the
		// foreground color.
		Color c = g.getColor();

		boolean status = false;

		Image image[] = new Image[2];

		// Both variants are looked up under fixed tags keyed by the source image.
		if (cache) {
			image[0] = ImageCache.getImage(img, "disabled sink");
			image[1] = ImageCache.getImage(img, "disabled grey");
		}
		// The two variants are used as a pair. If either is missing from the cache, both are
		// rebuilt and stored again.
		if (image[0] == null || image[1] == null) {

			ImageFilter filter = new GrayFilter(c, 0);
			ImageProducer producer = new FilteredImageSource(img.getSource(), filter);
			image[0] = Toolkit.getDefaultToolkit().createImage(producer);
			filter = new GrayFilter(c, 1);
			producer = new FilteredImageSource(img.getSource(), filter);
			image[1] = Toolkit.getDefaultToolkit().createImage(producer);

			// Without the cache, the filtered images are loaded fully before drawing, so the first
			// drawImage call can draw the whole image. This path casts observer to Component, so
			// the observer must be one. Interruptions and load errors are ignored and drawing goes
			// ahead.
			if (!cache) {
				MediaTracker tracker = new MediaTracker((Component) observer);
				tracker.addImage(image[0], 0);
				tracker.addImage(image[1], 1);
				try {
					tracker.waitForAll();
				} catch (Exception e) {
				}
			} else {
				// Cached images are stored unloaded. drawImage may then return false at first, and
				// the observer is notified as they load.
				ImageCache.addImage(img, image[0], "disabled sink");
				ImageCache.addImage(img, image[1], "disabled grey");
			}
		}

		// Shifted sink image first, grey image on top
		status = g.drawImage(image[0], x + 1, y + 1, observer);
		// The gray image is drawn only if the shifted one was drawn completely, so a half-loaded
		// pair is never layered. The result is true only when both were drawn.
		if (status) {
			status = g.drawImage(image[1], x, y, observer);
		}

		return status;
	}

	// The color each cached mixed or transparent image was made with, as the image cache keeps one
	// such image per source image whatever its color.
	private static final Map cachedColors = Collections.synchronizedMap(new WeakHashMap());

	/**
	 * Draws mixed colored image via draw filtering with the upper left edge at passed location. Therefore it
	 * uses <code>ColorMixerFilter</code> to mix the given color into the image.
	 * This version only uses the cache when image caching is enabled.
	 *
	 * @param g a graphics context
	 * @param img the image to render
	 * @param x x coordinates of upper left
	 * @param y y coordinates of upper left
	 * @param c the color to mix
	 * @param observer the component for the tracker
	 * @see #drawDisabledImage(Graphics, Image, int, int, ImageObserver)
	 * @see #drawMixedImage(Graphics, Image, int, int, Color, ImageObserver, boolean)
	 * @see #drawTransparentImage(Graphics, Image, int, int, Color, ImageObserver)
	 * @see com.ralnoro.visuals.image.ColorMixerFilter
	 */
	public static final boolean drawMixedImage(Graphics g, Image img, int x, int y, Color c, ImageObserver observer) {

		return drawMixedImage(g, img, x, y, c, observer, ImageCache.isEnabled());

	}

	/**
	 * Draws mixed colored image via draw filtering with the upper left edge at passed location. Therefore it
	 * uses <code>ColorMixerFilter</code> to mix the given color into the image.
	 *
	 * @param g a graphics context
	 * @param img the image to render
	 * @param x x coordinates of upper left
	 * @param y y coordinates of upper left
	 * @param c the color to mix
	 * @param observer the component for the tracker
	 * @param cache use the image cache
	 * @see #drawDisabledImage(Graphics, Image, int, int, ImageObserver, boolean)
	 * @see #drawMixedImage(Graphics, Image, int, int, Color, ImageObserver)
	 * @see #drawTransparentImage(Graphics, Image, int, int, Color, ImageObserver)
	 * @see com.ralnoro.visuals.image.ColorMixerFilter
	 */
	public static final boolean drawMixedImage(Graphics g, Image img, int x, int y, Color c, ImageObserver observer, boolean cache) {

		boolean status = false;

		Image image = null;

		// The cached variant is looked up by source image and the "mixed" tag, and is used only
		// when it was mixed with the same color.
		Integer rgb = new Integer(c.getRGB());
		if (cache) {
			image = ImageCache.getImage(img, "mixed");
			if (image != null && !rgb.equals(cachedColors.get(image))) {
				image = null;
			}
		}
		if (image == null) {

			ImageFilter filter = new ColorMixerFilter(c);
			ImageProducer producer = new FilteredImageSource(img.getSource(), filter);
			image = Toolkit.getDefaultToolkit().createImage(producer);

			// Without the cache, loading blocks here and observer must be a Component. Load
			// failures and interruptions are ignored.
			if (!cache) {
				MediaTracker tracker = new MediaTracker((Component) observer);
				tracker.addImage(image, 0);
				try {
					tracker.waitForAll();
				} catch (Exception e) {
				}
			} else {
				ImageCache.addImage(img, image, "mixed");
				cachedColors.put(image, rgb);
			}
		}

		// Returns drawImage's result: false while the image is still loading, as can happen with a
		// freshly cached image.
		status = g.drawImage(image, x, y, observer);

		return status;

	}
	/**
	 * Draws transparent colored image via draw filtering with the upper left edge at passed location. Therefore it
	 * uses <code>TransparencyFilter</code> with the given color.
	 * This version only uses the cache when image caching is enabled.
	 *
	 * @param g a graphics context
	 * @param img the image to render
	 * @param x x coordinates of upper left
	 * @param y y coordinates of upper left
	 * @param c the transparent color
	 * @param observer the component for the tracker
	 * @see #drawDisabledImage(Graphics, Image, int, int, ImageObserver)
	 * @see #drawMixedImage(Graphics, Image, int, int, Color, ImageObserver)
	 * @see #drawTransparentImage(Graphics, Image, int, int, Color, ImageObserver, boolean)
	 * @see com.ralnoro.visuals.image.TransparencyFilter
	 */
	public static final boolean drawTransparentImage(Graphics g, Image img, int x, int y, Color c, ImageObserver observer) {

		return drawTransparentImage(g, img, x, y, c, observer, ImageCache.isEnabled());

	}

	/**
	 * Draws transparent colored image via draw filtering with the upper left edge at passed location. Therefore it
	 * uses <code>TransparencyFilter</code> with the given color.
	 *
	 * @param g a graphics context
	 * @param img the image to render
	 * @param x x coordinates of upper left
	 * @param y y coordinates of upper left
	 * @param c the transparent color
	 * @param observer the component for the tracker
	 * @param cache use the image cache
	 * @see #drawDisabledImage(Graphics, Image, int, int, ImageObserver, boolean)
	 * @see #drawMixedImage(Graphics, Image, int, int, Color, ImageObserver)
	 * @see #drawTransparentImage(Graphics, Image, int, int, Color, ImageObserver)
	 * @see com.ralnoro.visuals.image.TransparencyFilter
	 */
	public static final boolean drawTransparentImage(Graphics g, Image img, int x, int y, Color c, ImageObserver observer, boolean cache) {

		boolean status = false;

		Image image = null;

		// The cached variant is looked up by source image and the "transparent" tag, and is used
		// only when it was made with the same color.
		Integer rgb = new Integer(c.getRGB());
		if (cache) {
			image = ImageCache.getImage(img, "transparent");
			if (image != null && !rgb.equals(cachedColors.get(image))) {
				image = null;
			}
		}
		if (image == null) {

			ImageFilter filter = new TransparencyFilter(c);
			ImageProducer producer = new FilteredImageSource(img.getSource(), filter);
			image = Toolkit.getDefaultToolkit().createImage(producer);

			// As in drawMixedImage, the uncached path waits for loading and needs a Component
			// observer.
			if (!cache) {
				MediaTracker tracker = new MediaTracker((Component) observer);
				tracker.addImage(image, 0);
				try {
					tracker.waitForAll();
				} catch (Exception e) {
				}
			} else {
				ImageCache.addImage(img, image, "transparent");
				cachedColors.put(image, rgb);
			}
		}

		status = g.drawImage(image, x, y, observer);

		return status;

	}

	//==========================================================
	// Text Support Methods
	//==========================================================

	/**
	 * Returns the <code>Dimension</code> for a bounding box
	 * for the given strings based on the current <code>Graphics</code>
	 * object's <code>Font</code> and <code>FontMetrics</code>
	 *
	 * @param g a graphics context
	 * @param text the text to render
	 * @see #getStringSize(Graphics, String, Font)
	 * @see #getStringSize(Graphics, String[], Font)
	 */
	public static final Dimension getStringSize(Graphics g, String text[]) {

		return getStringSize(g, text, g.getFont());

	}

	/**
	 * Returns the <code>Dimension</code> for a bounding box
	 * for the given strings based on the given font
	 *
	 * @param g a graphics context
	 * @param text the text to render
	 * @param font the font
	 * @see #getStringSize(Graphics, String, Font)
	 * @see #getStringSize(Graphics, String)
	 * @see #getStringSize(Graphics, String[])
	 */
	public static final Dimension getStringSize(Graphics g, String text[], Font font) {

		// The width is the widest line and the height is the sum of the per-line heights. Empty
		// strings add 0 to both, and an empty array gives 0x0.
		Dimension size = new Dimension(0, 0);
		for (int i = 0; i < text.length; i++) {
			Dimension dim = getStringSize(g, text[i], font);
			size.width = (size.width > dim.width ? size.width : dim.width);
			size.height += dim.height;
		}
		return size;

	}

	/**
	 * Returns the <code>Dimension</code> for a bounding box
	 * for the given string based on the current <code>Graphics</code>
	 * object's <code>Font</code> and <code>FontMetrics</code>
	 *
	 * @param g a graphics context
	 * @param text the text to render
	 * @see #getStringSize(Graphics, String[])
	 * @see #getStringSize(Graphics, String[], Font)
	 * @see #getStringSize(Graphics, String, Font)
	 */
	public static final Dimension getStringSize(Graphics g, String text) {

		return getStringSize(g, text, g.getFont());

	}

	/**
	 * Returns the <code>Dimension</code> for a bounding box
	 * for the given string based on the given font
	 */
	public static final Dimension getStringSize(Graphics g, String text, Font font) {

		FontMetrics fm = g.getFontMetrics(font);

		int height;
		int width;

		try {
			// Height uses the font's max ascent plus max descent, not the glyphs actually in the
			// text. Every non-empty line of one font therefore has the same height. An empty
			// string measures 0x0.
			height = (text.equals("") ? 0 : fm.getMaxAscent() + fm.getMaxDescent());
			width = (text.equals("") ? 0 : fm.stringWidth(text));
		} catch (NullPointerException e) {
			width = 0;
			height = 0;
		}
		return new Dimension(width, height);

	}

	/**
	 * Returns the maximum ascent for
	 * the current <code>Graphics</code>
	 * object's <code>Font</code> and <code>FontMetrics</code>
	 *
	 * @param g a graphics context
	 * @see #getStringAscent(Graphics, Font)
	 * @see #getStringDescent(Graphics)
	 * @see #getStringDescent(Graphics, Font)
	 */
	public static final int getStringAscent(Graphics g) {

		return getStringAscent(g, g.getFont());

	}

	/**
	 * Returns the maximum descent for
	 * the current <code>Graphics</code>
	 * object's <code>Font</code> and <code>FontMetrics</code>
	 *
	 * @param g a graphics context
	 * @see #getStringAscent(Graphics)
	 * @see #getStringAscent(Graphics, Font)
	 * @see #getStringDescent(Graphics, Font)
	 */
	public static final int getStringDescent(Graphics g) {

		return getStringDescent(g, g.getFont());

	}

	/**
	 * Returns the maximum ascent for
	 * the given font
	 *
	 * @param g a graphics context
	 * @param font the font
	 * @see #getStringAscent(Graphics)
	 * @see #getStringDescent(Graphics)
	 * @see #getStringDescent(Graphics, Font)
	 */
	public static final int getStringAscent(Graphics g, Font font) {

		FontMetrics fm = g.getFontMetrics(font);
		int ascent;

		try {
			// Max ascent is used, matching the heights from getStringSize, so baselines computed
			// from it stay consistent with those sizes.
			ascent = fm.getMaxAscent();
		} catch (NullPointerException e) {
			ascent = 0;
		}

		return ascent;

	}

	/**
	 * Returns the maximum descent for
	 * the given font
	 *
	 * @param g a graphics context
	 * @param font the font
	 * @see #getStringAscent(Graphics)
	 * @see #getStringDescent(Graphics)
	 * @see #getStringAscent(Graphics, Font)
	 */
	public static final int getStringDescent(Graphics g, Font font) {

		FontMetrics fm = g.getFontMetrics(font);
		int descent;

		try {
			// Max descent is used, the same metric as the height in getStringSize.
			descent = fm.getMaxDescent();
		} catch (NullPointerException e) {
			descent = 0;
		}

		return descent;

	}

	/**
	 * Returns the <code>Dimension</code> for
	 * the given image
	 *
	 * @param g a graphics context
	 * @param image the image
	 * @param component the component for the media tracker
	 * @throws NullPointerException if Image is null
	 */
	public static final Dimension getImageSize(Graphics g, Image image, Component component) throws NullPointerException {

		Dimension size = new Dimension(0, 0);
		// A null image is rejected explicitly, before the MediaTracker is created.
		if (image == null) {
			throw new NullPointerException("null Image");
		}

		// Blocks until the image is loaded so its width and height are known. Interruptions and
		// load errors are ignored.
		MediaTracker tracker = new MediaTracker(component);
		tracker.addImage(image, 0);
		try {
			tracker.waitForAll();
		} catch (Exception e) {
		}

		// Image.getWidth and getHeight return -1 while a size is unknown, so a failed load can
		// give -1 here.
		size.width = image.getWidth(component);
		size.height = image.getHeight(component);

		return size;

	}

	//==========================================================
	//  GUI Component  tree Methods
	//==========================================================

	/**
	 * Traverses up in the containment hierarchy until it finds an
	 * applet containing the given component
	 *
	 * @param component the AWT component to start the search
	 */
	public static Applet appletFromComponent(Component component) {

		// A null start returns null. Otherwise the component itself counts if it is an Applet.
		if (component == null) {
			return null;
		}
		// The walk stops at the nearest Applet ancestor, or at the top of the tree where getParent
		// returns null.
		while (!(component instanceof Applet) && component != null) {
			component = component.getParent();
		}
		return (component != null ? ((Applet) component) : null);

	}

	/**
	 * Traverses up in the containment hierarchy until it finds an
	 * ancestor of the given components frame
	 *
	 * @param component the AWT component to start the search
	 */
	public static Frame frameFromComponent(Component component) {

		if (component == null) {
			return null;
		}
		// The nearest Frame wins, starting with the component itself. With no Frame ancestor the
		// walk ends at null.
		while (!(component instanceof Frame) && component != null) {
			component = component.getParent();
		}
		return (component != null ? ((Frame) component) : null);

	}

	/**
	 * Basically a convenience method for relative "relationship" based
	 * position computations, it does loop upwards from the first
	 * component adding the relative position to the passed point along the
	 * parent chain until it hits the destination component, whose
	 * location is added as well.
	 *
	 * @param srcComponent the component to start from
	 * @param destComponent the ancestor to stop at
	 * @param point the point relative to the start component
	 */
	public static Point relativePoint(Component srcComponent, Component destComponent, Point point) {

		// The caller's point is copied and never changed.
		Point destPoint = new Point(point.x, point.y);

		// destComponent must be srcComponent or one of its ancestors. Otherwise the walk runs past
		// the root, getParent returns null, and the next call throws NullPointerException.
		while (!srcComponent.equals(destComponent)) {

			Point componentLocation = srcComponent.getLocation();

			// Each component's location is relative to its parent, so summing them converts the
			// point outward one level at a time. Example: point (5,5) in a child at (10,20) gives
			// (15,25) in the parent.
			destPoint.x += componentLocation.x;
			destPoint.y += componentLocation.y;
			srcComponent = srcComponent.getParent();

		}

		// The destination's own location is added too, so the result is in the coordinates of the
		// destination's parent, not of the destination itself.
		Point componentLocation = srcComponent.getLocation();
		destPoint.x += componentLocation.x;
		destPoint.y += componentLocation.y;

		return destPoint;

	}

	/**
	 * Provides a screen-global point for the given point on this
	 * component
	 *
	 * @param component the component
	 * @param point the point relative to the component
	 */
	public static Point screenPoint(Component component, Point point) {

		// getLocationOnScreen throws IllegalComponentStateException unless the component is
		// showing. It returns a new Point, which is then offset and returned.
		Point pt = component.getLocationOnScreen();
		pt.x += point.x;
		pt.y += point.y;
		return pt;

	}

}
