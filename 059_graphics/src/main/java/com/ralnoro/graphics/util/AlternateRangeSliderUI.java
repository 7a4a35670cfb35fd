/*
 * Draws and hit-tests the thumbs of a range slider as wedges that point along the track, reusing
 * the base delegate's thumb rectangles, colors and focus state. Each range uses two thumb indices:
 * the value at 2i and the extent at 2i+1. A negative extent marks a single value, which gets a
 * pointer-shaped thumb and no bar, and its extent index is never hit. onThumb rebuilds, in one
 * shared polygon, outlines that follow the shapes the paint methods fill, so clicks land on the
 * drawn wedge. The value and extent painters call each other when inverted, always passing
 * inverted as false, so the hand-off happens only once.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.plaf.ComponentUI;

/**
 * UI delegate for RangeSlider that results in thumbs resembling wedges.
 */

public class AlternateRangeSliderUI extends BasicRangeSliderUI {

    /**
     * Constructor to initialize the UI delegate for the given slider.
     */

    public AlternateRangeSliderUI(JSlider slider) {
        super(slider);
    }

    /**
     * Static factory to create a UI delegate for the given JComponent.
     */

    public static ComponentUI createUI(JComponent c) {
        // The cast throws ClassCastException for any component that is not a RangeSlider, so this
        // delegate can only be installed on range sliders.
        return new AlternateRangeSliderUI((RangeSlider) c);
    }

    public void installUI(JComponent c) {
        super.installUI(c);
        // Set after super.installUI so these values replace whatever the base installs; 12 and 9
        // are what setThumbSize(12) produces (12 is a multiple of 4, and three quarters of it is
        // 9, already odd).
        _thumbLarge = 12;
        _thumbSmall = 9;
    }

    public void setThumbSize(int size) {
        _thumbLarge = size;             // make sure it's a multiple of 4
        // Integer division rounds down, so a requested 14 becomes 12 and 3 becomes 0.
        _thumbLarge = 4 * (_thumbLarge / 4);
        // The small size is three quarters of the large one, raised to odd if needed: 16 gives 12,
        // then 13; 12 gives 9, kept as is; 0 gives 0, then 1.
        _thumbSmall = 3 * _thumbLarge / 4;
        if (_thumbSmall % 2 == 0) _thumbSmall++; // make sure it's odd
        // Thumb rectangles depend on both sizes, so they are recomputed only after both are final.
        calculateThumbLocation();
    }

    /**
     * Tests whether the point lies within the wedge-shaped outline of thumb i.
     * Even indices are value thumbs, odd indices are extent thumbs.
     */

    protected boolean onThumb(int x, int y, int i) {
        Rectangle r = (Rectangle) _thumbRects.get(i);
        // The outline is laid on five points per axis: the near edge, d in from it, the center, d
        // in from the far edge, and the far edge (the last pixel inside, hence the -1). For a
        // 12x12 rectangle at the origin, d=3 and the columns are 0, 3, 6, 8, 11.
        int d = Math.max(r.width, r.height) / 4;
        int x0 = r.x, y0 = r.y;
        int x1 = r.x + d, y1 = r.y + d;
        int x2 = r.x + r.width / 2, y2 = r.y + r.height / 2;
        int x3 = r.x + r.width - 1 - d, y3 = r.y + r.height - 1 - d;
        int x4 = r.x + r.width - 1, y4 = r.y + r.height - 1;
        // Two thumb indices map to each range, so i/2 picks the range; a negative extent means
        // that range holds a single value.
        boolean isRange = getSlider().getExtent(i / 2) >= 0;
        boolean isHorizontal = slider.getOrientation() == JSlider.HORIZONTAL;
        boolean isInverted = drawInverted();
        boolean isValueInclusive = getSlider().getValueInclusive(i / 2);
        boolean isExtentInclusive = getSlider().getExtentInclusive(i / 2);
        boolean isLeftToRight = slider.getComponentOrientation().isLeftToRight();
        // The shared polygon still holds the previous test's points, so it must be emptied before
        // a new outline is added.
        _thumb.reset();
        if (i % 2 == 0) // value
        {
            // Range value thumb: a flat base on the low side and an apex at the center of the far
            // side, pointing toward its extent thumb. Inversion swaps x0 and x4 (horizontal) or y0
            // and y4 (vertical) to mirror it.
            if (isRange) {
                if (isHorizontal) {
                    _thumb.addPoint(isInverted ? x4 : x0, y4);
                    _thumb.addPoint(isInverted ? x4 : x0, y3);
                    // An inclusive value keeps the base straight; an exclusive one pulls the
                    // middle point in by d, cutting the V notch that paintThumbValueExclusive
                    // draws. For 12x12 at the origin, not inverted, the point is (3, 6) instead of
                    // (0, 6).
                    _thumb.addPoint(isValueInclusive ? (isInverted ? x4 : x0) : (isInverted ? x3 : x1), y2);
                    _thumb.addPoint(isInverted ? x4 : x0, y1);
                    _thumb.addPoint(isInverted ? x4 : x0, y0);
                    _thumb.addPoint(isInverted ? x3 : x1, y0);
                    _thumb.addPoint(isInverted ? x0 : x4, y2);
                    _thumb.addPoint(isInverted ? x3 : x1, y4);
                } else {
                    // Vertically the base is the bottom row y4 and the apex is the top center (x2,
                    // y0), so an uninverted value thumb points up.
                    _thumb.addPoint(x4, isInverted ? y0 : y4);
                    _thumb.addPoint(x3, isInverted ? y0 : y4);
                    _thumb.addPoint(x2, isValueInclusive ? (isInverted ? y0 : y4) : (isInverted ? y1 : y3));
                    _thumb.addPoint(x1, isInverted ? y0 : y4);
                    _thumb.addPoint(x0, isInverted ? y0 : y4);
                    _thumb.addPoint(x0, isInverted ? y1 : y3);
                    _thumb.addPoint(x2, isInverted ? y4 : y0);
                    _thumb.addPoint(x4, isInverted ? y1 : y3);
                }
            } else {
                // Single-value thumb: a rectangular body ending in a point, like the one
                // paintThumbValue draws.
                if (isHorizontal) {
                    // The point's depth is half the width, giving slopes of about 45 degrees. For
                    // 12x12 at the origin, the body runs from y=0 to y=5 and the tip is at (6,
                    // 11).
                    _thumb.addPoint(x0, y4 - r.width / 2);
                    _thumb.addPoint(x0, y0);
                    _thumb.addPoint(x2, y0);
                    _thumb.addPoint(x4, y0);
                    _thumb.addPoint(x4, y4 - r.width / 2);
                    _thumb.addPoint(x2, y4);
                } else {
                    // The vertical pointer faces right in left-to-right orientation and left
                    // otherwise, which is done by swapping x0 and x4.
                    _thumb.addPoint(isLeftToRight ? x0 : x4, y0);
                    _thumb.addPoint(isLeftToRight ? x4 - r.height / 2 : x0 + r.height / 2, y0);
                    _thumb.addPoint(isLeftToRight ? x4 : x0, y2);
                    _thumb.addPoint(isLeftToRight ? x4 - r.height / 2 : x0 + r.height / 2, y4);
                    _thumb.addPoint(isLeftToRight ? x0 : x4, y4);
                    _thumb.addPoint(isLeftToRight ? x0 : x4, y2);
                }
            }
        } else // extent
        {
            // Extent thumbs mirror the value wedge: the base is on the high side and the apex
            // points back toward the value thumb. A single value's extent index adds no points,
            // and Polygon.contains is false for fewer than three points, so that index is never
            // hit.
            if (isRange) {
                if (isHorizontal) {
                    _thumb.addPoint(isInverted ? x0 : x4, y4);
                    _thumb.addPoint(isInverted ? x0 : x4, y3);
                    // Same notch rule as for the value thumb, driven by the extent's own inclusive
                    // flag.
                    _thumb.addPoint(isExtentInclusive ? (isInverted ? x0 : x4) : (isInverted ? x1 : x3), y2);
                    _thumb.addPoint(isInverted ? x0 : x4, y1);
                    _thumb.addPoint(isInverted ? x0 : x4, y0);
                    _thumb.addPoint(isInverted ? x1 : x3, y0);
                    _thumb.addPoint(isInverted ? x4 : x0, y2);
                    _thumb.addPoint(isInverted ? x1 : x3, y4);
                } else {
                    _thumb.addPoint(x4, isInverted ? y4 : y0);
                    _thumb.addPoint(x3, isInverted ? y4 : y0);
                    _thumb.addPoint(x2, isExtentInclusive ? (isInverted ? y4 : y0) : (isInverted ? y3 : y1));
                    _thumb.addPoint(x1, isInverted ? y4 : y0);
                    _thumb.addPoint(x0, isInverted ? y4 : y0);
                    _thumb.addPoint(x0, isInverted ? y3 : y1);
                    _thumb.addPoint(x2, isInverted ? y0 : y4);
                    _thumb.addPoint(x4, isInverted ? y3 : y1);
                }
            }
        }
        return _thumb.contains(x, y);
    }

    /**
     * Paints the bar between the value and extent thumbs of range i.
     */

    public void paintRange(Graphics g, int i) {
        // A single value has no second thumb, so there is no bar to paint.
        if ((((RangeSlider) slider).getExtent(i)) < 0) {
            return;
        }
        Rectangle r = getRangeRectangle(i);
        int x = r.x;
        int y = r.y;
        int w = r.width;
        int h = r.height;
        // The bar counts as focused only when both thumbs of range i hold focus.
        boolean focused = 2 * i == getValueFocus() && 2 * i + 1 == getExtentFocus();
        // Translating lets the drawing use coordinates relative to the bar; it is undone at the
        // end so later painting with the same Graphics is not offset.
        g.translate(x, y);
        g.setColor(Color.black);
        // Layers: a black frame, a highlight fill one pixel in, then the thumb color from (2,2) at
        // w-3 by h-3. That last layer reaches the inner right and bottom edges, leaving highlight
        // only on the top and left as a bevel.
        g.fillRect(0, 0, w, h);
        g.setColor(getHighlightColor());
        g.fillRect(1, 1, w - 2, h - 2);
        // When focused the thumb-color layer is skipped, so the bar shows the highlight color
        // throughout.
        if (!focused) {
            g.setColor(slider.isEnabled() ? getThumbColor() : getThumbColor().darker());
            g.fillRect(2, 2, w - 3, h - 3);
        }
        g.translate(-x, -y);
    }

    /**
     * Paints a single-value thumb as a pointer.
     */

    public void paintThumbValue(Graphics g, int i, int w, int h, boolean focused, boolean inverted) {
        // cw sets the depth of the horizontal point and ch the depth of the vertical one.
        int cw = w / 2;
        int ch = h / 2;
        g.setColor(slider.isEnabled() ? getThumbColor() : getThumbColor().darker());
        if (slider.getOrientation() == JSlider.HORIZONTAL) {
            // Focus changes only the fill color; the edge lines below are drawn the same either
            // way.
            if (focused) g.setColor(getHighlightColor());
            // Horizontal: a rectangular body above a downward triangle. For w=h=12, the body fills
            // rows 1 to 5 and the triangle is (0,5), (5,11), (11,5).
            g.fillRect(1, 1, w - 2, h - 1 - cw);
            Polygon p = new Polygon();
            p.addPoint(0, h - 1 - cw);
            p.addPoint(w - 1 - cw, h - 1);
            p.addPoint(w - 1, h - 1 - cw);
            g.fillPolygon(p);

            // Highlight and outline lines come after the fill, so they overwrite its edge pixels.
            g.setColor(getHighlightColor());
            g.drawLine(1, 1, w - 2, 1);
            g.drawLine(1, 1, 1, h - 1 - cw);

            g.setColor(Color.black);
            g.drawLine(0, 0, w - 1, 0);
            g.drawLine(0, 0, 0, h - 1 - cw);
            g.drawLine(w - 1, 0, w - 1, h - 1 - cw);
            g.drawLine(w - 1, h - 1 - cw, w - 1 - cw, h - 1);
            g.drawLine(0, h - 1 - cw, w - 1 - cw, h - 1);
        } else {
            if (slider.getComponentOrientation().isLeftToRight()) {
                if (focused) g.setColor(getHighlightColor());
                // Left-to-right vertical: the body is on the left and the triangle's tip is at
                // (w-1, h-1-ch), facing right.
                g.fillRect(1, 1, w - 1 - ch, h - 2);
                Polygon p = new Polygon();
                p.addPoint(w - 1 - ch, 0);
                p.addPoint(w - 1, h - 1 - ch);
                p.addPoint(w - 1 - ch, h - 1);
                g.fillPolygon(p);

                g.setColor(getHighlightColor());
                g.drawLine(1, 1, 1, h - 2);
                g.drawLine(1, 1, w - 1 - ch, 1);

                g.setColor(Color.black);
                g.drawLine(0, 0, 0, h - 1);
                g.drawLine(0, 0, w - 1 - ch, 0);
                g.drawLine(0, h - 1, w - 1 - ch, h - 1);
                g.drawLine(w - 1 - ch, 0, w - 1, h - 1 - ch);
                g.drawLine(w - 1 - ch, h - 1, w - 1, h - 1 - ch);
            } else {
                if (focused) g.setColor(getHighlightColor());
                // Right-to-left mirrors it: the body starts at x=ch and the tip is at (0, h-1-ch);
                // h=12 puts the tip at (0,5).
                g.fillRect(ch, 1, w - 1 - ch, h - 2);
                Polygon p = new Polygon();
                p.addPoint(ch, 0);
                p.addPoint(0, h - 1 - ch);
                p.addPoint(ch, h - 1);
                g.fillPolygon(p);

                g.setColor(getHighlightColor());
                g.drawLine(ch, 1, w - 2, 1);
                g.drawLine(1, ch, ch, 1);

                g.setColor(Color.black);
                g.drawLine(ch, 0, w - 1, 0);
                g.drawLine(0, ch, ch, 0);
                g.drawLine(0, ch, ch, h - 1);
                g.drawLine(ch, h - 1, w - 1, h - 1);
                g.drawLine(w - 1, 0, w - 1, h - 1);
            }
        }
    }

    /**
     * Paints an inclusive value thumb; when inverted, draws the extent shape.
     */

    public void paintThumbValueInclusive(Graphics g, int i, int w, int h, boolean focused, boolean inverted) {
        int cw = w / 2;
        int ch = h / 2;
        g.setColor(slider.isEnabled() ? getThumbColor() : getThumbColor().darker());
        if (slider.getOrientation() == JSlider.HORIZONTAL) {
            // Inverted hands off to the extent painter with inverted false, so that painter draws
            // its own shape and never hands back.
            if (inverted) {
                paintThumbExtentInclusive(g, i, w, h, focused, false);
            } else {
                if (focused) g.setColor(getHighlightColor());
                // Scanline fill: row j runs from x=1 to w-1-|ch-j|, so rows shorten by one pixel
                // for each row away from the center. For w=h=12, row 1 ends at 6, row 6 at 11 and
                // row 11 at 6, giving a flat left side and a point on the right.
                for (int j = 1; j < h; j++)
                    g.drawLine(1, j, w - 1 - Math.abs(ch - j), j);

                g.setColor(getHighlightColor());
                g.drawLine(1, 1, 1, h - 2);
                g.drawLine(1, 1, w - ch, 1);

                g.setColor(Color.black);
                g.drawLine(0, 0, 0, h - 1);
                g.drawLine(0, 0, w - ch, 0);
                g.drawLine(0, h - 1, w - ch, h - 1);
                // The two diagonals trace the right-hand point, one from each corner.
                g.drawLine(w - ch, 0, w - 1, ch - 1);
                g.drawLine(w - ch, h - 1, w - 1, ch);
            }
        } else {
            if (inverted) {
                paintThumbExtentInclusive(g, i, w, h, focused, false);
            } else {
                if (focused) g.setColor(getHighlightColor());
                // Column j runs from |cw-j| down to the bottom, giving a flat base and a point at
                // the top center, like onThumb's uninverted vertical value outline.
                for (int j = 1; j < w; j++)
                    g.drawLine(j, Math.abs(cw - j), j, h - 1);

                g.setColor(getHighlightColor());
                g.drawLine(1, h - 2, 1, cw - 1);
                g.drawLine(1, cw - 1, cw - 1, 1);

                g.setColor(Color.black);
                g.drawLine(0, h - 1, w - 1, h - 1);
                g.drawLine(0, h - 1, 0, cw - 1);
                g.drawLine(w - 1, h - 1, w - 1, cw - 1);
                g.drawLine(0, cw - 1, cw - 1, 0);
                g.drawLine(w - 1, cw - 1, cw, 0);
            }
        }

    }

    /**
     * Paints an exclusive value thumb; when inverted, draws the extent shape.
     */

    public void paintThumbValueExclusive(Graphics g, int i, int w, int h, boolean focused, boolean inverted) {
        int cw = w / 2;
        int ch = h / 2;
        // d is the notch depth, the same quarter of the larger side that onThumb uses.
        int d = Math.max(w, h) / 4;
        g.setColor(slider.isEnabled() ? getThumbColor() : getThumbColor().darker());
        if (slider.getOrientation() == JSlider.HORIZONTAL) {
            if (inverted) {
                paintThumbExtentExclusive(g, i, w, h, focused, false);
            } else {
                if (focused) g.setColor(getHighlightColor());
                for (int j = 1; j < h; j++) {
                    // wj is a row's distance from the center pair of rows ch-1 and ch. For h=12
                    // (ch=6), row 1 gives 4, rows 5 and 6 give 0, and row 11 gives 5.
                    int wj = Math.max(ch - 1 - j, j - ch);
                    // The right end tapers as in the inclusive wedge. The start d-wj pushes rows
                    // near the center in by up to d, cutting the notch, and Math.max keeps the
                    // fill off the frame column. With d=3, rows 5 and 6 start at x=3 and row 1 at
                    // x=1.
                    g.drawLine(Math.max(1, d - wj), j, w - 1 - wj, j);
                }

                g.setColor(getHighlightColor());
                g.drawLine(1, 1, 1, d);
                g.drawLine(1, h - d - 1, 1, h - 2);
                g.drawLine(1, 1, w - ch, 1);

                g.setColor(Color.black);
                g.drawLine(0, 0, 0, d);
                // These two diagonals outline the notch; with d=3 and h=12 they run (0,3)-(2,5)
                // and (0,8)-(2,6).
                g.drawLine(0, d, d - 1, 2 * d - 1);
                g.drawLine(0, h - d - 1, d - 1, h - 2 * d);
                g.drawLine(0, h - d, 0, h - 1);
                g.drawLine(0, 0, w - ch, 0);
                g.drawLine(0, h - 1, w - ch, h - 1);
                g.drawLine(w - ch, 0, w - 1, ch - 1);
                g.drawLine(w - ch, h - 1, w - 1, ch);
            }
        } else {
            if (inverted) {
                paintThumbExtentExclusive(g, i, w, h, focused, false);
            } else {
                if (focused) g.setColor(getHighlightColor());
                for (int j = 1; j < w; j++) {
                    // Vertically hj plays the same role for columns. Each column starts at hj and
                    // ends cw rows lower, clipped to the bottom row, so center columns stop short
                    // of the base and leave the notch. For w=h=12, column 5 spans rows 0 to 6 and
                    // column 1 spans rows 4 to 10.
                    int hj = Math.max(cw - 1 - j, j - cw);
                    g.drawLine(j, hj, j, Math.min(h - 1, hj + cw));
                }

                g.setColor(getHighlightColor());
                g.drawLine(1, h - 2, 1, cw - 1);
                g.drawLine(1, cw - 1, cw - 1, 1);

                g.setColor(Color.black);
                // The base is outlined in pieces around the notch: flat out to d, diagonals in to
                // depth d, then flat again from w-d.
                g.drawLine(0, h - 1, d, h - 1);
                g.drawLine(d, h - 1, 2 * d - 1, h - d);
                g.drawLine(w - d - 1, h - 1, w - 2 * d, h - d);
                g.drawLine(w - d, h - 1, w - 1, h - 1);
                g.drawLine(0, h - 1, 0, cw - 1);
                g.drawLine(w - 1, h - 1, w - 1, cw - 1);
                g.drawLine(0, cw - 1, cw - 1, 0);
                g.drawLine(w - 1, cw - 1, cw, 0);
            }
        }
    }

    /**
     * Paints an inclusive extent thumb; when inverted, draws the value shape.
     */

    public void paintThumbExtentInclusive(Graphics g, int i, int w, int h, boolean focused, boolean inverted) {
        int cw = w / 2;
        int ch = h / 2;
        g.setColor(slider.isEnabled() ? getThumbColor() : getThumbColor().darker());
        if (slider.getOrientation() == JSlider.HORIZONTAL) {
            if (inverted) {
                // Inversion swaps value and extent shapes, the same swap onThumb makes.
                paintThumbValueInclusive(g, i, w, h, focused, false);
            } else {
                if (focused) g.setColor(getHighlightColor());
                // Row j starts at |ch-j| and ends at the right frame, giving a flat right side and
                // a point on the left.
                for (int j = 1; j < h; j++)
                    g.drawLine(Math.abs(ch - j), j, w - 1, j);

                g.setColor(getHighlightColor());
                g.drawLine(ch, 1, w - 1, 1);
                g.drawLine(1, ch - 1, ch - 1, 1);

                g.setColor(Color.black);
                g.drawLine(w - 1, 0, w - 1, h - 1);
                g.drawLine(ch, 0, w - 1, 0);
                g.drawLine(ch, h - 1, w - 1, h - 1);
                g.drawLine(0, ch - 1, ch - 1, 0);
                g.drawLine(0, ch, ch - 1, h - 1);
            }
        } else {
            if (inverted) {
                paintThumbValueInclusive(g, i, w, h, focused, false);
            } else {
                if (focused) g.setColor(getHighlightColor());
                // Column j ends at h-1-|cw-j|, giving a flat top and a point at the bottom center.
                for (int j = 1; j < w; j++)
                    g.drawLine(j, 1, j, h - 1 - Math.abs(cw - j));

                g.setColor(getHighlightColor());
                g.drawLine(1, 1, w - 2, 1);
                g.drawLine(1, 1, 1, h - cw);

                g.setColor(Color.black);
                g.drawLine(0, 0, w - 1, 0);
                g.drawLine(0, 0, 0, h - cw);
                g.drawLine(w - 1, 0, w - 1, h - cw);
                g.drawLine(0, h - cw, cw - 1, h - 1);
                g.drawLine(w - 1, h - cw, cw, h - 1);
            }
        }
    }

    /**
     * Paints an exclusive extent thumb; when inverted, draws the value shape.
     */

    public void paintThumbExtentExclusive(Graphics g, int i, int w, int h, boolean focused, boolean inverted) {
        int cw = w / 2;
        int ch = h / 2;
        int d = Math.max(w, h) / 4;
        g.setColor(slider.isEnabled() ? getThumbColor() : getThumbColor().darker());
        if (slider.getOrientation() == JSlider.HORIZONTAL) {
            if (inverted) {
                paintThumbValueExclusive(g, i, w, h, focused, false);
            } else {
                if (focused) g.setColor(getHighlightColor());
                for (int j = 1; j < h; j++) {
                    // Row j starts at wj and ends ch pixels later, clipped to the right frame, so
                    // the center rows stop short of the right side and leave the notch. For w=h=12
                    // (ch=6), row 5 spans x=0 to 6 and row 1 spans x=4 to 10.
                    int wj = Math.max(ch - 1 - j, j - ch);
                    g.drawLine(wj, j, Math.min(w - 1, wj + ch), j);
                }

                g.setColor(getHighlightColor());
                g.drawLine(w - d - 1, 1, 1, ch - 1);
                g.drawLine(w - d - 1, 1, w - 2, 1);

                g.setColor(Color.black);
                g.drawLine(w - 1, 0, w - 1, d);
                // Notch outline on the right edge, d deep; with w=h=12 and d=3 these run
                // (11,3)-(9,5) and (11,8)-(9,6).
                g.drawLine(w - 1, d, w - d, 2 * d - 1);
                g.drawLine(w - 1, h - d - 1, w - d, 2 * d);
                g.drawLine(w - 1, h - d - 1, w - 1, h - 1);
                g.drawLine(w - 1, 0, w - d - 1, 0);
                g.drawLine(w - 1, h - 1, w - d - 1, h - 1);
                // These diagonals run from the corners at x=w-d-1 down to the left point beside
                // the center rows.
                g.drawLine(w - d - 1, 0, 0, ch - 1);
                g.drawLine(w - d - 1, h - 1, 0, ch);
            }
        } else {
            if (inverted) {
                paintThumbValueExclusive(g, i, w, h, focused, false);
            } else {
                if (focused) g.setColor(getHighlightColor());
                for (int j = 1; j < w; j++) {
                    int hj = Math.max(cw - 1 - j, j - cw);
                    // Column j runs from max(1, d-hj) to h-1-hj: the bottom follows the point,
                    // while columns near the center start up to d rows down, cutting the notch
                    // into the top. With d=3, columns 5 and 6 start at row 3.
                    g.drawLine(j, Math.max(1, d - hj), j, h - 1 - hj);
                }

                g.setColor(getHighlightColor());
                g.drawLine(1, 1, 1, d);
                g.drawLine(1, 1, d, 1);
                g.drawLine(w - d - 1, 1, w - 1, 1);

                g.setColor(Color.black);
                g.drawLine(0, 0, d, 0);
                // Notch outline on the top edge, mirroring the horizontal case: flat to d,
                // diagonals down to depth d, flat again from w-d-1.
                g.drawLine(d, 0, 2 * d - 1, d - 1);
                g.drawLine(w - d - 1, 0, w - 2 * d, d - 1);
                g.drawLine(w - d - 1, 0, w - 1, 0);
                g.drawLine(0, 0, 0, d);
                g.drawLine(w - 1, 0, w - 1, d);
                g.drawLine(0, d, cw - 1, h - 1);
                g.drawLine(w - 1, d, cw, h - 1);
            }
        }
    }

    // reused by onThumb to avoid allocating a new polygon on every hit test

    private Polygon _thumb = new Polygon();
}
