/*
 * Paints a Metal-style slider with several ranges and hit-tests its thumbs, using the thumb
 * rectangles, track rectangle, focus indices and colours inherited from BasicRangeSliderUI. Thumbs
 * come in pairs: thumb 2i holds the value and thumb 2i+1 the extent of range i, and a range with a
 * negative extent has no band and no extent-thumb outline. Track width and overhang derive from
 * _thumbLarge, so setThumbSize recalculates thumb locations after changing it. Each thumb or band
 * is filled, textured with paintDrag's bump pattern, then outlined in black with a highlight edge.
 * The inclusive and exclusive thumb painters mirror one another and hand off to each other when
 * inverted.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class MetalRangeSliderUI extends BasicRangeSliderUI {
	/**
	 * Scratch polygon that onThumb resets and refills on every call, so its contents only mean
	 * something until the next call.
	 */
	private Polygon _thumb = new Polygon();
	/**
	 * Scratch rectangle for paintDrag; each call replaces it with the clipped intersection, so no
	 * earlier value carries over.
	 */
	private Rectangle _drag = new Rectangle();
	
	public MetalRangeSliderUI(JSlider s) {
		super(s);
	}

	public static ComponentUI createUI(JComponent c) {
		return new MetalRangeSliderUI((RangeSlider)c);
	}

	public void installUI(JComponent c) {
		super.installUI(c);

		// The default 16-pixel thumb makes getTrackWidth come out at exactly 7.
		_thumbLarge = 16;
		_thumbSmall = 15;
	}

	/**
	 * Rounds an odd size down to even, e.g. 21 gives _thumbLarge 20 and _thumbSmall 19, then
	 * recomputes thumb placement so existing rectangles match the new size.
	 */
	public void setThumbSize(int size) {
		_thumbLarge = size;
		if (_thumbLarge % 2 == 1)
			_thumbLarge--;
		_thumbSmall = _thumbLarge - 1;
		
		calculateThumbLocation();
	}
	
	protected int getTrackWidth() {
		// Track width scales with the thumb size, but never drops below 7.
		final float kIdealTrackWidth = 7.0f;
		final float kIdealThumbLarge = 16.0f;
		final float kWidthScalar = kIdealTrackWidth / kIdealThumbLarge;
		// Scales by 7/16: a 32-pixel thumb gives 14, and 20 gives round(8.75) = 9. Any size under
		// 16 rounds to 7 or less and is held at 7.
		int width = Math.round(kWidthScalar * _thumbLarge);
		if (width < 7)
			return 7;
		return width;
	}

	protected int getThumbOverhang() {
		// The cast truncates the difference before the integer halving, so a thumb 16 high over a
		// 7-wide track overhangs by 9 / 2 = 4 pixels.
		return (int)(getThumbSize().getHeight() - getTrackWidth()) / 2;
	}

	/**
	 * Draws the track as a sunken box getTrackWidth thick, set in from one edge of trackRect by
	 * the thumb overhang.
	 */
	public void paintTrack(Graphics g) {
		Color trackColor = !slider.isEnabled() ? MetalLookAndFeel.getControlShadow() : slider.getForeground();
		boolean leftToRight = slider.getComponentOrientation().isLeftToRight();

		int x = 0, y = 0, x2 = 0, y2 = 0;

		// Everything below is relative to trackRect; the reverse translate at the end must stay
		// paired with this one, or later painting on this Graphics is shifted.
		g.translate(trackRect.x, trackRect.y);

		if (slider.getOrientation() == JSlider.HORIZONTAL) {
			// The track's bottom row sits overhang pixels above trackRect's bottom, and its top
			// row is getTrackWidth - 1 rows higher: height 16, overhang 4 and width 7 give rows 5
			// to 11.
			y2 = (trackRect.height - 1) - getThumbOverhang();
			y = y2 - (getTrackWidth() - 1);
			x2 = trackRect.width - 1;
		} else {
			// Vertical tracks run the full height and sit overhang pixels in from the right edge
			// in left-to-right orientation, otherwise from the left edge.
			if (leftToRight) {
				x= trackRect.width - getThumbOverhang() - getTrackWidth();
				x2 = (trackRect.width - getThumbOverhang() - 1);
			} else {
				x = getThumbOverhang() + 1;
				x2 = getThumbOverhang() + getTrackWidth() ;
			}
			y2 = trackRect.height - 1;
		}

		// Enabled: dark outer box, highlight along bottom and right, and a shadow line inside the
		// top and left, giving a recessed look. Disabled: a single flat shadow outline.
		if ( slider.isEnabled() ) {
			// shadow border
			g.setColor( MetalLookAndFeel.getControlDarkShadow() );
			g.drawRect( x, y, (x2 - x)-1, (y2 - y)-1 );

			// highlight border
			g.setColor( MetalLookAndFeel.getControlHighlight() );
			g.drawLine( x+1, y2, x2, y2 );
			g.drawLine( x2, y+1, x2, y2 );

			// inner 3D border
			g.setColor( MetalLookAndFeel.getControlShadow() );
			g.drawLine( x+1, y+1, x2-2, y+1 );
			g.drawLine( x+1, y+1, x+1, y2-2 );
		} else {
                        g.setColor( MetalLookAndFeel.getControlShadow() );
                        g.drawRect( x, y, (x2 - x)-1, (y2 - y)-1 );
		}
		
		g.translate(-trackRect.x, -trackRect.y);
	}
	
	/**
	 * Tests (x, y) against the thumb's drawn outline rather than its bounding rectangle,
	 * rebuilding that outline as a six-point polygon from the rectangle's corners (x0,y0)/(x2,y2)
	 * and its centre lines x1 and y1.
	 */
	protected boolean onThumb(int x, int y, int i) {
		Rectangle r = (Rectangle)_thumbRects.get(i);
		int x0 = r.x;
		int y0 = r.y;
		int x1 = r.x + r.width / 2;
		int y1 = r.y + r.height / 2;
		int x2 = r.x + r.width - 1;
		int y2 = r.y + r.height - 1;
		// Integer division maps thumbs 2i and 2i+1 to range i, and a negative extent marks a range
		// with no extent.
		boolean isRange = ((RangeSlider)getSlider()).getExtent((int)(i / 2)) >= 0;
		boolean isHorizontal = slider.getOrientation() == JSlider.HORIZONTAL;
		boolean isInverted = drawInverted();
		boolean isValueInclusive = ((RangeSlider)getSlider()).getValueInclusive((int)(i / 2));
		boolean isExtentInclusive = ((RangeSlider)getSlider()).getExtentInclusive((int)(i / 2));
		boolean isLeftToRight = slider.getComponentOrientation().isLeftToRight();

		// An odd index whose range has no extent adds no points, so the empty polygon contains
		// nothing and the method returns false.
		_thumb.reset();
		if (i % 2 == 0) {
			if (isRange) {
				if (isHorizontal) {
					// Value thumb of a range, tip at (x2, y1) pointing toward the extent. The back
					// edge is flat when the value is inclusive, or notched in to the centre when
					// exclusive; inverted swaps x0 and x2.
					_thumb.addPoint(isInverted ? x2 : x0, y2);
					_thumb.addPoint(isValueInclusive ? (isInverted ? x2 : x0) : x1, y1);
					_thumb.addPoint(isInverted ? x2 : x0, y0);
					_thumb.addPoint(x1, y0);
					_thumb.addPoint(isInverted ? x0 : x2, y1);
					_thumb.addPoint(x1, y2);
				} else {
					// Same shape turned vertically: back at y2 and tip at (x1, y0), with y0 and y2
					// swapped when inverted.
					_thumb.addPoint(x0, isInverted ? y0 : y2);
					_thumb.addPoint(x1, isValueInclusive ? (isInverted ? y0 : y2) : y1);
					_thumb.addPoint(x2, isInverted ? y0 : y2);
					_thumb.addPoint(x2, y1);
					_thumb.addPoint(x1, isInverted ? y2 : y0);
					_thumb.addPoint(x0, y1);
				}
			} else {
				if (isHorizontal) {
					// Value thumb without a range: flat top and tip at (x1, y2), matching
					// paintThumbValue's horizontal shape.
					_thumb.addPoint(x0, y0);
					_thumb.addPoint(x1, y0);
					_thumb.addPoint(x2, y0);
					_thumb.addPoint(x2, y1);
					_thumb.addPoint(x1, y2);
					_thumb.addPoint(x0, y1);
				} else {
					// Vertically the tip is at x2 in left-to-right orientation and at x0
					// otherwise.
					_thumb.addPoint(isLeftToRight ? x0 : x2, y0);
					_thumb.addPoint(isLeftToRight ? x0 : x2, y1);
					_thumb.addPoint(isLeftToRight ? x0 : x2, y2);
					_thumb.addPoint(x1, y2);
					_thumb.addPoint(isLeftToRight ? x2 : x0, y1);
					_thumb.addPoint(x1, y0);
				}
			}
		} else if (isRange) {
			// Extent thumbs mirror the value shapes, pointing back toward the value thumb, with
			// isExtentInclusive choosing a flat or notched back.
			if (isHorizontal) {
				_thumb.addPoint(isInverted ? x0 : x2, y2);
				_thumb.addPoint(isExtentInclusive ? (isInverted ? x0 : x2) : x1, y1);
				_thumb.addPoint(isInverted ? x0 : x2, y0);
				_thumb.addPoint(x1, y0);
				_thumb.addPoint(isInverted ? x2 : x0, y1);
				_thumb.addPoint(x1, y2);
			} else {
				_thumb.addPoint(x0, isInverted ? y2 : y0);
				_thumb.addPoint(x1, isExtentInclusive ? (isInverted ? y2 : y0) : y1);
				_thumb.addPoint(x2, isInverted ? y2 : y0);
				_thumb.addPoint(x2, y1);
				_thumb.addPoint(x1, isInverted ? y0 : y2);
				_thumb.addPoint(x0, y1);
			}
		}

		return _thumb.contains(x, y);
	}

	/**
	 * Builds range i's band from the centre of the lower thumb to the centre of the other, inside
	 * the track's thickness.
	 */
	protected Rectangle getRangeRectangle(int i) {
		Rectangle r = new Rectangle(0, 0, 0, 0);
		Rectangle r0 = (Rectangle)_thumbRects.get(2 * i);
		Rectangle r1 = (Rectangle)_thumbRects.get(2 * i + 1);

		r.x = Math.min(r0.x, r1.x);
		r.y = Math.min(r0.y, r1.y);
		if (slider.getOrientation() == JSlider.HORIZONTAL) {
			r.y += getThumbOverhang() + 1;
			r.height = getTrackWidth() - 1;
			r.x += getThumbSize().width / 2;
			// Thumbs at x 10 and 50, 16 wide, give a band starting at x 18 with width 40. Its
			// height is the track width less one, starting one pixel past the overhang.
			r.width = Math.abs(r1.x - r0.x);
		} else {
			r.x += getThumbOverhang() + 1;
			r.width = getTrackWidth() - 1;
			r.y += getThumbSize().height / 2;
			r.height = Math.abs(r1.y - r0.y);
		}

		return r;
	}

	/**
	 * Fills the area with the bump texture: highlight diagonals every 4 pixels, then shadow dots,
	 * drawn only where the clip allows.
	 */
	public void paintDrag(Graphics g, int x, int y, int w, int h, Color highlightColor, Color shadowColor) {
		_drag.setBounds(x, y, w, h);
		_drag = _drag.intersection(g.getClipBounds());
		// Moving the clipped origin back until it matches x and y modulo 4 keeps the pattern in
		// the same phase whatever the clip, so a partial repaint lines up with what is already on
		// screen.
		while (_drag.x % 4 != x % 4) {
			_drag.x--;
			_drag.width++;
		}
		while (_drag.y % 4 != y % 4) {
			_drag.y--;
			_drag.height++;
		}

		g.setColor(highlightColor);
		// An odd width or height loses its last column or row.
		if (_drag.width % 2 == 1)
			_drag.width--;
		if (_drag.height % 2 == 1)
			_drag.height--;

		// Diagonals start every 4 pixels along the top edge, then along the left edge, each cut
		// off at the far side. For 8x6 the top ones run (0,0)-(5,5) and (4,0)-(7,3), and the one
		// from row 4 runs to (1,5).
		for (int i = 0; i < _drag.width; i += 4) {
			int d = Math.min(_drag.width - 1 - i, _drag.height - 1);
			g.drawLine(_drag.x + i, _drag.y, _drag.x + i + d, _drag.y + d);
		}
		for (int i = 0; i < _drag.height; i += 4) {
			int d = Math.min(_drag.height - 1 - i, _drag.width - 1);
			g.drawLine(_drag.x, _drag.y + i, _drag.x + d, _drag.y + i + d);
		}

		g.setColor(shadowColor);
		// Dots fall on odd rows at columns 1, 5, 9... when the row is 1 mod 4 and 3, 7, 11... when
		// it is 3 mod 4. x - y is then a multiple of 4, so they sit on the highlight diagonals and
		// make each one alternate highlight and shadow.
		for (int j = 1; j < _drag.height; j += 2) {
			for (int i = (j % 4 == 1 ? 1 : 3); i < _drag.width; i += 4) {
				g.drawLine(_drag.x + i, _drag.y + j, _drag.x + i, _drag.y + j);
			}
		}
	}

	/**
	 * Paints range i's band between its thumbs; a negative extent means no band.
	 */
	public void paintRange(Graphics g, int i) {
		if (((RangeSlider)slider).getExtent(i) < 0)
			return;

		Rectangle r = getRangeRectangle(i);
		int x = r.x;
		int y = r.y;
		int w = r.width;
		int h = r.height;
		// The band counts as focused only when the value focus is thumb 2i and the extent focus is
		// thumb 2i+1.
		boolean focused = 2 * i == getValueFocus() && 2 * i + 1 == getExtentFocus();

		g.translate(x, y);

		// Three stacked fills leave black at columns 0 and w-1 and rows 0 and h-1. A one-pixel
		// highlight shows only at x 1 and y 1, because the body fill starts at (2,2) and reaches
		// w-2 and h-2.
		g.setColor(Color.black);
		g.fillRect(0, 0, w, h);
		Color highlightColor = (focused ? getFocusColor().brighter() : getHighlightColor());
		g.setColor(highlightColor);
		g.fillRect(1, 1, w - 2, h - 2);
		if (slider.isEnabled())
			g.setColor(focused ? getFocusColor() : getThumbColor());
		else
			g.setColor(getThumbColor().darker());
		g.fillRect(2, 2, w - 3, h - 3);
		paintDrag(g, 2, 2, w - 3, h - 3, highlightColor, MetalLookAndFeel.getControlDarkShadow());

		g.translate(-x, -y);
	}

	/**
	 * Draws the value thumb of a range without extent inside a w-by-h box at the origin, so the
	 * Graphics must already be translated to the thumb. It is a rectangle capped by a triangle
	 * pointing down when horizontal, right in left-to-right vertical, and left otherwise.
	 */
	public void paintThumbValue(Graphics g, int i, int w, int h, boolean focused, boolean inverted) {
		int cw = w / 2;
		int ch = h / 2;
		Color highlightColor = (focused ? getFocusColor().brighter() : getHighlightColor());

		// Body is the focus colour when focused, the thumb colour otherwise, and the darker thumb
		// colour when disabled; the highlight is the brighter focus colour when focused.
		if (slider.isEnabled())
			g.setColor(focused ? getFocusColor() : getThumbColor());
		else
			g.setColor(getThumbColor().darker());

		if (slider.getOrientation() == JSlider.HORIZONTAL) {
			g.fillRect(1, 1, w - 2, ch - 1);

			for (int j = 0; j < cw; j++) {
				g.drawLine(1 + j, ch + j, w - 2 - j, ch + j);
			}

			// d is 0 when (h - 3) % 4 is 0 or 1, and 2 otherwise, e.g. h 16 gives 0 and h 17 gives
			// 2.
			int d = 2 * ((h - 3) % 4 / 2);
			// Centred strips widen and shorten by steps to follow the tip. x and y move by 2
			// together (j % 4 alternates y), so x - y stays fixed modulo 4 and the diagonals join
			// across overlapping strips. For w = h = 16: (8,2,2,11), (6,0,6,11), (4,2,10,7).
			for (int j = 2; j < ch; j += 2) {
				paintDrag(g, cw + 2 - j, d + j % 4, 2 * j - 2, h - 1 - d - j % 4 - j,
					highlightColor, MetalLookAndFeel.getControlDarkShadow());
			}

			// The outline is drawn after the texture, so it paints over any bumps on the edge
			// pixels.
			g.setColor(Color.black);
			g.drawLine(1, 0, w - 2, 0);
			g.drawLine(0, 1, 0, ch);
			g.drawLine(w - 1, 1, w - 1, ch);
			g.drawLine(0, ch, cw, h - 1);
			g.drawLine(cw, h - 1, w - 1, ch);

			g.setColor(highlightColor);
			g.drawLine(1, 1, w - 2, 1);
			g.drawLine(1, 1, 1, ch);
			g.drawLine(1, ch, cw, h - 2);
		} else if (slider.getComponentOrientation().isLeftToRight()) {
			// Left-to-right vertical: rectangle on the left half, triangle pointing right.
			g.fillRect(1, 1, cw - 1, h - 2);

			for (int j = 0; j < ch; j++) {
				g.drawLine(cw + j, 1 + j, cw + j, h - 2 - j);
			}

			int d = 2 * ((w - 3) % 4 / 2);
			for (int j = 2; j < cw; j += 2) {
				paintDrag(g, d + j % 4, ch + 2 - j, w - 1 - d - j % 4 - j, 2 * j - 2,
					highlightColor, MetalLookAndFeel.getControlDarkShadow());
			}

			g.setColor(Color.black);
			g.drawLine(0, 1, 0, h - 2);
			g.drawLine(1, 0, cw, 0);
			g.drawLine(1, h - 1, cw, h - 1);
			g.drawLine(cw, 0, w - 1, ch);
			g.drawLine(cw, h - 1, w - 1, ch);

			g.setColor(highlightColor);
			g.drawLine(1, 1, 1, h - 2);
			g.drawLine(1, 1, cw, 1);
			g.drawLine(cw, 1, w - 2, ch);
		} else {
			// Right-to-left vertical mirrors the left-to-right shape, pointing left.
			g.fillRect(cw - 1, 1, cw, h - 2);

			for (int j = 1; j < ch; j++) {
				g.drawLine(cw - j, 1 + j, cw - j, h - 2 - j);
			}

			for (int j = 2; j < cw; j += 2) {
				paintDrag(g, 2 + j, ch + 2 - j, w - 3 - j, 2 * j - 2,
					highlightColor, MetalLookAndFeel.getControlDarkShadow());
			}

			g.setColor(Color.black);
			g.drawLine(w - 1, 1, w - 1, h - 2);
			g.drawLine(w - 2, 0, cw - 1, 0);
			g.drawLine(w - 2, h - 1, cw - 1, h - 1);
			g.drawLine(0, ch, cw - 1, 0);
			g.drawLine(0, ch, cw - 1, h - 1);

			g.setColor(highlightColor);
			g.drawLine(1, ch, cw - 1, 1);
			g.drawLine(cw - 1, 1, w - 2, 1);
			g.drawLine(1, ch, cw - 1, h - 2);
		}
	}

	/**
	 * Value thumb of a range with a flat back. Horizontal: rectangle on the left, tip pointing
	 * right. Vertical: rectangle at the bottom, tip pointing up. Both match onThumb's polygons.
	 */
	public void paintThumbValueInclusive(Graphics g, int i, int w, int h, boolean focused, boolean inverted) {
		int cw = w / 2;
		int ch = h / 2;
		Color highlightColor = (focused ? getFocusColor().brighter() : getHighlightColor());

		if (slider.isEnabled())
			g.setColor(focused ? getFocusColor() : getThumbColor());
		else
			g.setColor(getThumbColor().darker());

		if (slider.getOrientation() == JSlider.HORIZONTAL) {
 			// Inverted draws the extent-inclusive shape with inverted false, so the two methods
 			// call each other at most once.
 			if (inverted) {
 				paintThumbExtentInclusive(g, i, w, h, focused, false);
 			} else {
				g.fillRect(1, 1, cw - 1, h - 2);

				for (int j = 0; j < cw; j++) {
					g.drawLine(cw + j, 1 + j, cw + j, h - 2 - j);
				}

				// Same 0-or-2 phase offset as in paintThumbValue, here taken from the width.
				int d = 2 * ((w - 3) % 4 / 2);
				for (int j = 2; j < ch; j += 2) {
					paintDrag(g, d + j % 4, ch + 1 - j, w - 1 - d - j - j % 4, 2 * j - 2,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());
				}

				g.setColor(Color.black);
				g.drawLine(0, 1, 0, h - 2);
				g.drawLine(1, 0, cw, 0);
				g.drawLine(1, h - 1, cw, h - 1);
				g.drawLine(cw, 0, w - 1, ch - 1);
				g.drawLine(cw, h - 1, w - 1, ch);

				g.setColor(highlightColor);
				g.drawLine(1, 1, 1, h - 2);
				g.drawLine(1, 1, cw, 1);
				g.drawLine(cw, 1, w - 2, ch - 1);
			}
		} else {
 			if (inverted) {
 				paintThumbExtentInclusive(g, i, w, h, focused, false);
 			} else {
				g.fillRect(1, ch, w - 2, ch);

				for (int j = 0; j < cw; j++) {
					g.drawLine(1 + j, ch - j, w - 2 - j, ch - j);
				}

				for (int j = 2; j < cw; j += 2) {
					paintDrag(g, cw + 1 - j, 1 + j, 2 * j - 2, h - 3 - j,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());
				}

				g.setColor(Color.black);
				g.drawLine(1, h - 1, w - 2, h - 1);
				g.drawLine(0, ch, 0, h - 2);
				g.drawLine(w - 1, ch, w - 1, h - 2);
				g.drawLine(0, ch, cw - 1, 0);
				g.drawLine(cw, 0, w - 1, ch);

				g.setColor(highlightColor);
				g.drawLine(1, ch, 1, h - 2);
				g.drawLine(1, ch, cw - 1, 1);
				g.drawLine(cw, 1, w - 2, ch);
			}
		}
	}

	/**
	 * Value thumb of a range with a notched back. Horizontal: a chevron pointing right. Vertical:
	 * pointing up with the notch at the bottom. When inverted, it delegates to the
	 * extent-exclusive shape with inverted false.
	 */
	public void paintThumbValueExclusive(Graphics g, int i, int w, int h, boolean focused, boolean inverted) {
		int cw = w / 2;
		int ch = h / 2;
		Color highlightColor = (focused ? getFocusColor().brighter() : getHighlightColor());

		if (slider.isEnabled())
			g.setColor(focused ? getFocusColor() : getThumbColor());
		else
			g.setColor(getThumbColor().darker());

		if (slider.getOrientation() == JSlider.HORIZONTAL) {
			if (inverted) {
				paintThumbExtentExclusive(g, i, w, h, focused, false);
			} else {
				// Each step draws one row in the upper half and one in the lower half, both moved
				// one pixel right. The left ends therefore form a notch reaching cw at the centre,
				// and the right ends form the tip.
				for (int j = 0; j < cw; j++) {
					g.drawLine(1 + j, 1 + j, cw + j, 1 + j);
					g.drawLine(1 + j, h - 2 - j, cw + j, h - 2 - j);
				}

				// d is 2 when cw % 4 is 0 or 1 and 3 otherwise. The two-row strips step 2 outward
				// from the centre and 2 left each time to follow the slanted edges.
				int d = 2 + cw % 4 / 2;
				for (int j = 0; j < cw - 1; j += 2) {
					paintDrag(g, cw + d - j, ch - 1 - j, cw - d, 2,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());

					paintDrag(g, cw + d - j, ch - 1 + j, cw - d, 2,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());
				}

				g.setColor(Color.black);
				g.drawLine(1, 0, cw, 0);
				g.drawLine(1, h - 1, cw, h - 1);
				g.drawLine(0, 1, cw - 1, ch - 1);
				g.drawLine(0, h - 2, cw - 1, ch);
				g.drawLine(cw, 0, w - 1, ch - 1);
				g.drawLine(cw, h - 1, w - 1, ch);

				g.setColor(highlightColor);
				g.drawLine(1, 1, cw, 1);
				g.drawLine(1, 1, cw, ch - 1);
				g.drawLine(1, h - 2, cw, ch);
				g.drawLine(cw, 1, w - 2, ch - 1);
			}
		} else {
			if (inverted) {
				paintThumbExtentExclusive(g, i, w, h, focused, false);
			} else {
				for (int j = 0; j < cw; j++) {
					g.drawLine(1 + j, ch - j, 1 + j, h - 1 - j);
					g.drawLine(w - 2 - j, ch - j, w - 2 - j, h - 1 - j);
				}

				int d = 2 + ch % 4 / 2;
				for (int j = 0; j < cw - 2; j += 2) {
					paintDrag(g, cw - 1 - j, d + j, 2, ch - d,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());

					paintDrag(g, cw - 1 + j, d + j, 2, ch - d,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());
				}

				g.setColor(Color.black);
				g.drawLine(0, ch, 0, h - 2);
				g.drawLine(w - 1, ch, w - 1, h - 2);
				g.drawLine(0, ch, cw - 1, 0);
				g.drawLine(cw, 0, w - 1, ch);
				g.drawLine(1, h - 1, cw - 1, ch + 1);
				g.drawLine(w - 2, h - 1, cw, ch + 1);

				g.setColor(highlightColor);
				g.drawLine(1, ch, 1, h - 2);
				g.drawLine(1, ch, cw - 1, 1);
				g.drawLine(cw, 1, w - 2, ch);
			}
		}
	}

	/**
	 * Mirror of paintThumbValueInclusive. Horizontal: rectangle on the right, tip pointing left.
	 * Vertical: rectangle on top, tip pointing down. When inverted, it draws the value-inclusive
	 * shape with inverted false.
	 */
	public void paintThumbExtentInclusive(Graphics g, int i, int w, int h, boolean focused, boolean inverted) {
		int cw = w / 2;
		int ch = h / 2;
		Color highlightColor = focused ? getFocusColor().brighter() : getHighlightColor();

		if (slider.isEnabled())
			g.setColor(focused ? getFocusColor() : getThumbColor());
		else
			g.setColor(getThumbColor().darker());

		if (slider.getOrientation() == JSlider.HORIZONTAL) {
 			if (inverted) {
 				paintThumbValueInclusive(g, i, w, h, focused, false);
 			} else {
				// The fill covers the right half, and the following columns narrow toward x 0 to
				// form the left-pointing tip.
				g.fillRect(cw + 1, 1, cw - 1, h - 2);

				for (int j = 0; j < cw; j++) {
					g.drawLine(cw - j, 1 + j, cw - j, h - 2 - j);
				}

				for (int j = 2; j < ch; j += 2) {
					paintDrag(g, 1 + j, ch + 1 - j, w - 3 - j, 2 * j - 2,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());
				}

				g.setColor(Color.black);
				g.drawLine(w - 1, 1, w - 1, h - 2);
				g.drawLine(w - 2, 0, cw, 0);
				g.drawLine(w - 2, h - 1, cw, h - 1);
				g.drawLine(0, ch - 1, cw, 0);
				g.drawLine(0, ch, cw, h - 1);

				g.setColor(highlightColor);
				g.drawLine(1, ch - 1, cw, 1);
				g.drawLine(cw, 1, w - 2, 1);
				g.drawLine(1, ch, cw, h - 2);
			}
		} else {
 			if (inverted) {
 				paintThumbValueInclusive(g, i, w, h, focused, false);
 			} else {
				g.fillRect(1, 1, w - 2, ch - 1);

				for (int j = 0; j < cw; j++) {
					g.drawLine(1 + j, ch + j, w - 2 - j, ch + j);
				}

				int d = 2 * ((h - 3) % 4 / 2);
				for (int j = 2; j < cw; j += 2) {
					paintDrag(g, cw + 1 - j, d + j % 4, 2 * j - 2, h - 1 - d - j % 4 - j,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());
				}

				g.setColor(Color.black);
				g.drawLine(1, 0, w - 2, 0);
				g.drawLine(0, 1, 0, ch);
				g.drawLine(w - 1, 1, w - 1, ch);
				g.drawLine(0, ch, cw - 1, h - 1);
				g.drawLine(cw, h - 1, w - 1, ch);

				g.setColor(highlightColor);
				g.drawLine(1, 1, w - 2, 1);
				g.drawLine(1, 1, 1, ch);
				g.drawLine(1, ch, cw - 1, h - 2);
			}
		}
	}

	/**
	 * Mirror of paintThumbValueExclusive. Horizontal: a chevron pointing left with the notch on
	 * the right. Vertical: pointing down with the notch at the top. When inverted, it delegates to
	 * the value-exclusive shape.
	 */
	public void paintThumbExtentExclusive(Graphics g, int i, int w, int h, boolean focused, boolean inverted) {
		int cw = w / 2;
		int ch = h / 2;
		Color highlightColor = (focused ? getFocusColor().brighter() : getHighlightColor());

		if (slider.isEnabled())
			g.setColor(focused ? getFocusColor() : getThumbColor());
		else
			g.setColor(getThumbColor().darker());

		if (slider.getOrientation() == JSlider.HORIZONTAL) {
			if (inverted) {
				paintThumbValueExclusive(g, i, w, h, focused, false);
			} else {
				// Rows shift one pixel left per step toward the centre, so the left ends form the
				// tip and the right ends the notch.
				for (int j = 0; j < cw; j++) {
					g.drawLine(cw - j, 1 + j, w - 1 - j, 1 + j);
					g.drawLine(cw - j, h - 2 - j, w - 1 - j, h - 2 - j);
				}

				int d = 2 + cw % 4 / 2;
				for (int j = 0; j < cw - 1; j += 2) {
					paintDrag(g, d + j, ch - 1 - j, cw - d, 2,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());

					paintDrag(g, d + j, ch - 1 + j, cw - d, 2,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());
				}

				g.setColor(Color.black);
				g.drawLine(cw, 0, w - 2, 0);
				g.drawLine(cw, h - 1, w - 2, h - 1);
				g.drawLine(cw - 1, 1, 0, ch - 1);
				g.drawLine(cw - 1, h - 2, 0, ch);
				g.drawLine(w - 1, 1, cw + 1, ch - 1);
				g.drawLine(w - 1, h - 2, cw + 1, ch);

				g.setColor(highlightColor);
				g.drawLine(cw, 1, w - 2, 1);
				g.drawLine(cw, 1, 1, ch - 1);
				g.drawLine(cw, h - 2, 1, ch);
			}
		} else {
			if (inverted) {
				paintThumbValueExclusive(g, i, w, h, focused, false);
			} else {
				for (int j = 0; j < cw; j++) {
					g.drawLine(1 + j, 1 + j, 1 + j, ch + j);
					g.drawLine(w - 2 - j, 1 + j, w - 2 - j, ch + j);
				}

				int d = 2 + ch % 4 / 2;
				// Two-column strips on each side of the centre step 2 outward and 2 up each time,
				// following the notch above and the tip below.
				for (int j = 0; j < cw - 2; j += 2) {
					paintDrag(g, cw - 1 - j, ch + d - j, 2, ch - d,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());

					paintDrag(g, cw - 1 + j, ch + d - j, 2, ch - d,
						highlightColor, MetalLookAndFeel.getControlDarkShadow());
				}

				g.setColor(Color.black);
				g.drawLine(0, 1, 0, ch);
				g.drawLine(w - 1, 1, w - 1, ch);
				g.drawLine(0, ch, cw - 1, h - 1);
				g.drawLine(cw, h - 1, w - 1, ch);
				g.drawLine(1, 0, cw - 1, ch - 1);
				g.drawLine(cw, ch - 1, w - 2, 0);

				g.setColor(highlightColor);
				g.drawLine(1, 1, 1, ch);
				g.drawLine(1, ch, cw - 1, h - 2);
				g.drawLine(1, 1, cw - 1, ch);
				g.drawLine(cw, ch, w - 2, 1);
			}
		}
	}
}
