/*
 * Hit-tests and paints the thumbs and range bars of a multi-range slider in a Windows style, on
 * top of BasicRangeSliderUI. Thumbs come in pairs: index 2k is the value thumb and 2k+1 the extent
 * thumb of range k, and a range whose extent is negative shows only a single pointer thumb.
 * onThumb rebuilds one shared polygon inside the thumb's rectangle and tests the point against it,
 * giving each thumb the same outline the paint methods draw. Each end's inclusive flag chooses
 * between a plain triangle and one with a notch cut to its centre. On an inverted slider the value
 * and extent shapes swap. The thumb paint methods draw from the Graphics origin, so the caller
 * positions them, while paintRange translates to its own rectangle.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.plaf.ComponentUI;

public class WindowsRangeSliderUI extends BasicRangeSliderUI
{
    /**
     * Shared by every onThumb call and reset at its start, so its points describe only the most
     * recently tested thumb.
     */
    private Polygon _thumb;
    
    public WindowsRangeSliderUI( JSlider slider)
    {
        super(slider);
        _thumb = new Polygon();
    }
    
    /**
     * Swing's UI factory hook; the cast means only a RangeSlider is accepted, and any other
     * component throws ClassCastException.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new WindowsRangeSliderUI((RangeSlider)c);
    }
    
    public void installUI(JComponent c)
    {
        super.installUI(c);
        // The defaults satisfy 11 = 20/2 + 1, the same relation setThumbSize keeps between the two
        // sizes.
        _thumbLarge = 20;
        _thumbSmall = 11;
    }
    
    public void setThumbSize(int size)
    {
        _thumbLarge = size;
        // Rounds down to a multiple of 4 before deriving the small size: 23 becomes 20 with small
        // 11, and any size from 0 to 3 becomes 0 with small 1.
        _thumbLarge = 4 * (_thumbLarge/4);
        _thumbSmall = _thumbLarge / 2 + 1;
        calculateThumbLocation();
    }
    
    /**
     * Returns whether (x, y) falls inside the outline thumb i is painted with, not just its
     * rectangle, by rebuilding _thumb from points inside _thumbRects entry i. i/2 selects the
     * range whose extent and inclusive flags apply.
     */
    protected boolean onThumb(int x, int y, int i)
    {
        Rectangle r = (Rectangle) _thumbRects.get(i);
        
        // Five positions per axis: edge, quarter, middle, three-quarter and far edge, with the -1
        // keeping the far ones inside the rectangle. For a 20-wide rectangle at x=0 they are 0, 5,
        // 10, 14 and 19.
        int x0 = r.x;
        int y0 = r.y;
        int x1 = r.x + r.width/4;
        int y1 = r.y + r.height/4;
        int x2 = r.x + r.width/2;
        int y2 = r.y + r.height/2;
        int x3 = r.x + r.width - 1 - r.width/4;
        int y3 = r.y + r.height - 1 - r.height/4;
        int x4 = r.x + r.width - 1;
        int y4 = r.y + r.height - 1;
        
        // A negative extent marks a range that is off: its value thumb becomes a standalone
        // pointer and its extent thumb gets no outline.
        boolean isRange = getSlider().getExtent(i/2) >= 0;
        boolean isHorizontal = (slider.getOrientation() == RangeSlider.HORIZONTAL);
        boolean isInverted = (drawInverted());
        
        boolean isValueInclusive = getSlider().getValueInclusive(i/2);
        boolean isExtentInclusive = getSlider().getExtentInclusive(i/2);
        
        // Only the standalone vertical pointer depends on this.
        boolean isLeftToRight = slider.getComponentOrientation().isLeftToRight();
        
        _thumb.reset();
        // even indices are value thumbs, odd indices are extent thumbs
        if (i % 2 == 0)
        {
            if (isRange)
            {
                if (isHorizontal)
                {
                    // A triangle with its flat side at x0 (x4 when inverted) and its apex at the
                    // opposite middle; an exclusive value moves the flat side's middle point to
                    // x2, cutting the notch paintThumbValueExclusive draws.
                    _thumb.addPoint(isInverted ? x4 : x0, y4);
                    _thumb.addPoint(isInverted ? x4 : x0, y3);
                    _thumb.addPoint(isValueInclusive ? (isInverted ? x4 : x0) : x2,
                                    y2);
                    _thumb.addPoint(isInverted ? x4 : x0, y1);
                    _thumb.addPoint(isInverted ? x4 : x0, y0);
                    _thumb.addPoint(isInverted ? x0 : x4, y2);
                }
                else
                {
                    // Flat side along the bottom edge (top when inverted) with the apex at the
                    // opposite middle, the notch again set by the value's inclusive flag.
                    _thumb.addPoint(x4, isInverted ? y0 : y4);
                    _thumb.addPoint(x3, isInverted ? y0 : y4);
                    _thumb.addPoint(x2,
                                    isValueInclusive ? (isInverted ? y0 : y4) : y2);
                    _thumb.addPoint(x1, isInverted ? y0 : y4);
                    _thumb.addPoint(x0, isInverted ? y0 : y4);
                    _thumb.addPoint(x2, isInverted ? y4 : y0);
                }
            }
            else
            {
                if (isHorizontal)
                {
                    // Standalone horizontal pointer: a box over rows y0 to y3 whose bottom narrows
                    // to a tip at (x2, y4), matching paintThumbValue.
                    _thumb.addPoint(x0, y3);
                    _thumb.addPoint(x0, y0);
                    _thumb.addPoint(x2, y0);
                    _thumb.addPoint(x4, y0);
                    _thumb.addPoint(x4, y3);
                    _thumb.addPoint(x2, y4);
                }
                else
                {
                    // Standalone vertical pointer, tipped at the right middle in left-to-right
                    // orientation and at the left otherwise by swapping x0/x4 and x1/x3.
                    _thumb.addPoint(isLeftToRight ? x0 : x4, y0);
                    _thumb.addPoint(isLeftToRight ? x3 : x1, y0);
                    _thumb.addPoint(isLeftToRight ? x4 : x0, y2);
                    _thumb.addPoint(isLeftToRight ? x3 : x1, y4);
                    _thumb.addPoint(isLeftToRight ? x0 : x4, y4);
                    _thumb.addPoint(isLeftToRight ? x0 : x4, y2);
                }
            }
        }
        else
        {
            // Extent thumbs mirror the value thumb so the flat side sits at the far end, with the
            // notch set by the extent's flag. When the range is off nothing is added, the empty
            // polygon contains no point, and the extent thumb can never be hit.
            if (isRange)
            {
                if (isHorizontal)
                {
                    _thumb.addPoint(isInverted ? x0 : x4, y4);
                    _thumb.addPoint(isInverted ? x0 : x4, y3);
                    _thumb.addPoint(isExtentInclusive ? (isInverted ? x0 : x4) : x2,
                                    y2);
                    _thumb.addPoint(isInverted ? x0 : x4, y1);
                    _thumb.addPoint(isInverted ? x0 : x4, y0);
                    _thumb.addPoint(isInverted ? x4 : x0, y2);
                }
                else
                {
                    // Flat side on top (bottom when inverted), apex at the opposite middle.
                    _thumb.addPoint(x4, isInverted ? y4 : y0);
                    _thumb.addPoint(x3, isInverted ? y4 : y0);
                    _thumb.addPoint(x2,
                                    isExtentInclusive ? (isInverted ? y4 : y0) : y2);
                    _thumb.addPoint(x1, isInverted ? y4 : y0);
                    _thumb.addPoint(x0, isInverted ? y4 : y0);
                    _thumb.addPoint(x2, isInverted ? y0 : y4);
                }
            }
        }
        return _thumb.contains(x, y);
    }
    
    /**
     * Paints range i's bar as a bevel of stacked fills, each covering most of the previous one:
     * black remains only on the right column and bottom row, highlight on the top row and left
     * column, shadow one pixel inside the right and bottom, and thumb color fills the interior.
     */
    public void paintRange(Graphics g, int i)
    {
        // Ranges that are off have no bar.
        if (((RangeSlider)slider).getExtent(i) < 0) return;
        Rectangle r = getRangeRectangle(i);
        int x = r.x;
        int y = r.y;
        int w = r.width;
        int h = r.height;
        // The bar shows focus only when both its value thumb 2i and its extent thumb 2i+1 hold
        // focus; range 1 needs value focus 2 and extent focus 3.
        boolean focused = (2*i == getValueFocus() && 2*i+1 == getExtentFocus());
        // Draws relative to the bar's corner; the closing translate restores the caller's origin.
        g.translate(x, y);
        g.setColor(Color.black);
        g.fillRect(0, 0, w, h);
        g.setColor(getHighlightColor());
        g.fillRect(0, 0, w - 1, h - 1);
        g.setColor(getShadowColor());
        g.fillRect(1, 1, w - 2, h - 2);
        if (slider.isEnabled())
        {
            g.setColor(getThumbColor());
        }
        else
        {
            g.setColor(getThumbColor().darker());
        }
        g.fillRect(1, 1, w - 3, h - 3);
        if (focused)
        {
            g.setColor(getHighlightColor());
            // Highlight covers the interior from (2,2), leaving thumb color only along the
            // interior's top row and left column.
            g.fillRect(2, 2, w - 4, h - 4);
        }
        g.translate(-x, -y);
    }
    
    /**
     * Paints the standalone pointer of a range that is off, a box ending in a triangular tip of
     * depth half the cross size. Horizontally with w=11, h=20: cw=5, the box fills rows 1 to 14
     * and the tip runs (0,14), (5,19), (10,14).
     */
    public void paintThumbValue(Graphics g, int i, int w, int h,
                                boolean focused, boolean inverted)
    {
        Polygon p;
        int cw = w/2;
        int ch = h/2;
        // Disabled sliders use a darker thumb color; every paint method makes this same choice
        // first.
        if (slider.isEnabled())
        {
            g.setColor(getThumbColor());
        }
        else
        {
            g.setColor(getThumbColor().darker());
        }
        if (slider.getOrientation() == RangeSlider.HORIZONTAL)
        {
            g.fillRect(1, 1, w - 2, h - 1 - cw);
            p = new Polygon();
            p.addPoint(   0, h - 1 - cw);
            p.addPoint(w-1-cw, h - 1);
            p.addPoint(w-1, h - 1 - cw);
            g.fillPolygon(p);
            // Outline for a raised look: highlight on the top, left and lower-left slope, then
            // shadow and black on the right side and lower-right slope.
            g.setColor(getHighlightColor());
            g.drawLine(0, 0, w - 2, 0);
            g.drawLine(0, 1, 0, h-1-cw);
            g.drawLine(0, h-1-cw, cw - 1, h - 2);
            if (focused)
            {
                g.fillRect(2, 2, w - 3, h - 2 - cw);
                p = new Polygon();
                p.addPoint(       2, h - 1 - cw);
                p.addPoint(w - 1 - cw, h - 2);
                p.addPoint(w - 2, h - 1 - cw);
                g.fillPolygon(p);
            }
            g.setColor(getShadowColor());
            g.drawLine(w - 2, 1, w - 2, h - 2 - cw);
            g.drawLine(w - 2, h - 1 - cw, w - 1 - cw, h - 2);
            g.setColor(Color.black);
            g.drawLine(w - 1, 0, w - 1, h - 2 - cw);
            g.drawLine(w - 1, h - 1 - cw, w - 1 - cw, h - 1);
        }
        else // vertical
        {
            // Vertical pointers face right in left-to-right orientation and left otherwise, as
            // onThumb shapes them.
            if (slider.getComponentOrientation().isLeftToRight())
            {
                g.fillRect(1, 1, w - 1 - ch, h - 2);
                p = new Polygon();
                p.addPoint(w - 1 - ch, 0);
                p.addPoint(w - 1, h - 1 - ch);
                p.addPoint(w - 1 - ch, h - 1);
                g.fillPolygon(p);
                g.setColor(getHighlightColor());
                g.drawLine(0, 0, 0, h-2);
                g.drawLine(1, 0, w - 1 - ch, 0);
                g.drawLine(w - ch - 1, 0, w - 1, ch);
                if (focused)
                {
                    g.fillRect(2, 2, w - 2 - ch, h - 3);
                    p = new Polygon();
                    p.addPoint(w - 1 - ch, 2);
                    p.addPoint(w - 2, h - 1 - ch);
                    p.addPoint(w - 1 - ch, h - 2);
                    g.fillPolygon(p);
                }
                g.setColor(getShadowColor());
                g.drawLine(1, h - 2, w - 2 - ch, h - 2);
                g.drawLine(w - 1 - ch, h - 2, w - 2, h - ch - 1);
                g.setColor(Color.black);
                g.drawLine(0, h - 1, w - 2 - ch, h - 1);
                g.drawLine(w - 1 - ch, h - 1, w - 1, h - 1 - ch);
            }
            else
            {
                // Mirror image: the box starts at x=ch and the tip's apex sits at x=0.
                g.fillRect(ch, 1, w - 1 - ch, h - 2);
                p = new Polygon();
                p.addPoint(ch, 0);
                p.addPoint(0, h - 1 - ch);
                p.addPoint(ch, h - 1);
                g.fillPolygon(p);
                g.setColor(getHighlightColor());
                g.drawLine(ch, 0, w - 2, 0);
                g.drawLine(0, ch, ch, 0);
                g.drawLine(0, h - 1 - ch, ch, h - 1);
                if (focused)
                {
                    g.fillRect(ch, 2, w - 2 - ch, h - 3);
                    p = new Polygon();
                    p.addPoint(ch, 2);
                    p.addPoint(2, h - 1 - ch);
                    p.addPoint(ch, h - 2);
                    g.fillPolygon(p);
                }
                g.setColor(getShadowColor());
                g.drawLine(ch, h - 2, w - 2, h - 2);
                g.drawLine(w - 2, 1, w - 2, h - 2);
                g.setColor(Color.black);
                g.drawLine(ch, h - 1, w - 1, h - 1);
                g.drawLine(w - 1, 1, w - 1, h - 1);
            }
        }
    }
    
    /**
     * Paints an inclusive value thumb as a solid triangle whose flat side marks the value. On an
     * inverted slider it takes the extent's shape, passing inverted=false so the two methods never
     * call back into each other.
     */
    public void paintThumbValueInclusive(Graphics g, int i, int w, int h,
                                         boolean focused, boolean inverted)
    {
        if (slider.isEnabled())
        {
            g.setColor(getThumbColor());
        }
        else
        {
            g.setColor(getThumbColor().darker());
        }
        if (slider.getOrientation() == RangeSlider.HORIZONTAL)
        {
            if (inverted)
            {
                paintThumbExtentInclusive(g, i, w, h, focused, false);
            }
            else
            {
                // Row j spans 1 to w-1-|w-1-j|, so rows widen up to j=w-1 and narrow after it;
                // with w=11 the apex is row 10, the middle of h=20, which holds whenever h =
                // 2(w-1), as with sizes 20 and 11.
                for (int j = 1; j < h; j++)
                {
                    g.drawLine(1, j, w-1-Math.abs(w-1-j), j);
                }
                g.setColor(getHighlightColor());
                g.drawLine(0, 0, 0, h-1);
                g.drawLine(1, 0, w-1, w-2);
                if (focused)
                {
                    // Focus paints highlight over a copy of the fill inset by one pixel, rows 3 to
                    // h-3.
                    for (int j = 3; j < h - 2; j++)
                    {
                        g.drawLine(2, j, w - 2 - Math.abs(w-1-j), j);
                    }
                }
                g.setColor(getShadowColor());
                g.drawLine(1, h - 2, w - 2, w - 1);
                g.setColor(Color.black);
                g.drawLine(1, h - 1, w - 1, w - 1);
            }
        }
        else // vertical
        {
            if (inverted)
            {
                paintThumbExtentInclusive(g, i, w, h, focused, false);
            }
            else
            {
                // Column j spans |h-1-j| down to h-1: a triangle standing on the bottom edge and
                // peaking at column h-1, the middle when w = 2(h-1).
                for (int j = 1; j < w; j++)
                {
                    g.drawLine(j, Math.abs(h-1-j), j, h-1);
                }
                g.setColor(getHighlightColor());
                g.drawLine(0, h - 2, h - 2, 0);
                if (focused)
                {
                    for (int j = 3; j < w - 2; j++)
                    {
                        g.drawLine(j, Math.abs(h-1-j) + 1, j, h - 3);
                    }
                }
                g.setColor(getShadowColor());
                g.drawLine(h - 1, 1, w - 2, h - 2);
                g.drawLine(1, h - 2, w - 2, h - 2);
                g.setColor(Color.black);
                g.drawLine(h - 1, 0, w - 1, h - 2);
                g.drawLine(0, h - 1, w - 1, h - 1);
            }
        }
    }
    
    /**
     * Same triangle as the inclusive value thumb, with a notch cut into the flat side that reaches
     * the centre on the middle line, matching onThumb's exclusive point at x2 or y2.
     */
    public void paintThumbValueExclusive(Graphics g, int i, int w, int h,
                                         boolean focused, boolean inverted)
    {
        int cw = w/2;
        int ch = h/2;
        if (slider.isEnabled())
        {
            g.setColor(getThumbColor());
        }
        else
        {
            g.setColor(getThumbColor().darker());
        }
        if (slider.getOrientation() == RangeSlider.HORIZONTAL)
        {
            if (inverted)
            {
                paintThumbExtentExclusive(g, i, w, h, focused, false);
            }
            else
            {
                for (int j = 1; j < h; j++)
                {
                    // A row's left end is max(1, cw - wj): cw on the middle row and falling back
                    // to 1 further out. With w=11, cw=5: row 10 spans 5 to 10, row 7 spans 2 to 7,
                    // row 4 spans 1 to 4.
                    int wj = Math.abs(w-1-j);
                    g.drawLine(Math.max(1, cw - wj), j, w-1-wj, j);
                }
                g.setColor(getHighlightColor());
                // Highlight traces the flat side above and below the notch, the upper slope and
                // the notch's lower edge; shadow and black below trace the notch's upper edge and
                // the lower slope.
                g.drawLine(0, 0, 0, cw);
                g.drawLine(0, h-1-cw, 0, h-1);
                g.drawLine(1, 0, w-1, w-2);
                g.drawLine(0, h-1-cw, cw - 1, w-1);
                if (focused)
                {
                    for (int j = 3; j < h - 2; j++)
                    {
                        int wj = Math.abs(w-1-j);
                        g.drawLine(Math.max(1, cw - wj) + 1, j, w - 2 - wj, j);
                    }
                }
                g.setColor(getShadowColor());
                g.drawLine(1, cw, cw, w - 2);
                g.drawLine(1, h - 2, w - 2, w - 1);
                g.setColor(Color.black);
                g.drawLine(1, cw + 1, cw - 1, w - 2);
                g.drawLine(1, h - 1, w - 1, w - 1);
            }
        }
        else // vertical
        {
            if (inverted)
            {
                paintThumbExtentExclusive(g, i, w, h, focused, false);
            }
            else
            {
                for (int j = 1; j < w; j++)
                {
                    // Column j runs from hj down to min(h-1, hj+ch), so the middle column stops at
                    // ch, leaving a notch of depth ch up from the bottom.
                    int hj = Math.abs(h - 1 - j);
                    g.drawLine(j, hj, j, Math.min(h - 1, hj + ch));
                }
                g.setColor(getHighlightColor());
                g.drawLine(0, h - 2, h - 2, 0);
                g.drawLine(w - 1 - ch, h - 1, h - 1, ch + 1);
                if (focused)
                {
                    for (int j = 3; j < w - 2; j++) 
                    {
                        int hj = Math.abs(h - 1 - j);
                        g.drawLine(j, hj + 1, j, Math.min(h - 1, hj + ch) - 1);
                    }
                }
                g.setColor(getShadowColor());
                g.drawLine(1, h - 2, ch, h - 2);
                g.drawLine(w - 1 - ch, h - 2, w - 2, h - 2);
                g.drawLine(ch -1, h - 1, h - 2, ch);
                g.drawLine(w - 2, h - 2, h - 1, 1);
                g.setColor(Color.black);
                g.drawLine(0, h - 1, ch, h - 1);
                g.drawLine(w - 1 - ch, h - 1, w - 1, h - 1);
                g.drawLine(ch, h - 1, h - 2, ch + 1);
                g.drawLine(w - 1, h - 2, h - 1, 0);
            }
        }
    }
    
    /**
     * Extent counterpart of paintThumbValueInclusive: horizontally the flat side is on the right
     * and the triangle points left, vertically the flat side is on top and it points down.
     * Inverted sliders take the value shape.
     */
    public void paintThumbExtentInclusive(Graphics g, int i, int w, int h,
                                          boolean focused, boolean inverted)
    {
        if (slider.isEnabled())
        {
            g.setColor(getThumbColor());
        }
        else
        {
            g.setColor(getThumbColor().darker());
        }
        if (slider.getOrientation() == RangeSlider.HORIZONTAL)
        {
            if (inverted)
            {
                paintThumbValueInclusive(g, i, w, h, focused, false);
            }
            else
            {
                for (int j = 1; j < h; j++)
                {
                    // Rows start at |w-1-j| and end at the right edge, mirroring the value fill.
                    g.drawLine(Math.abs(w-1-j), j, w-1, j);
                }
                g.setColor(getHighlightColor());
                g.drawLine(0, w-2, w - 2, 0);
                if (focused)
                {
                    for (int j = 3; j < h - 2; j++)
                    {
                        g.drawLine(Math.abs(w-1-j) + 1, j, w - 2, j);
                    }
                }
                g.setColor(getShadowColor());
                g.drawLine(w - 2, 1, w - 2, h - 2);
                g.drawLine(1, w - 1, w - 2, h - 2);
                g.setColor(Color.black);
                g.drawLine(w - 1, 0, w - 1, h - 1);
                g.drawLine(0, w - 1, w - 2, h - 1);
            }
        }
        else // vertical
        {
            if (inverted)
            {
                paintThumbValueInclusive(g, i, w, h, focused, false);
            }
            else
            {
                for (int j = 1; j < w; j++)
                {
                    // Columns run from the top down to h-1-|h-1-j|, reaching the bottom only at
                    // column h-1.
                    g.drawLine(j, 1, j, h-1-Math.abs(h-1-j));
                }
                g.setColor(getHighlightColor());
                g.drawLine(0, 0, w - 1, 0);
                g.drawLine(0, 1, h - 2, h - 1);
                if (focused)
                {
                    for (int j = 3; j < w - 2; j++)
                    {
                        g.drawLine(j, 2, j, h - 2 - Math.abs(h-1-j));
                    }
                }
                g.setColor(getShadowColor());
                g.drawLine(h - 1, h - 2, w - 2, 1);
                g.setColor(Color.black);
                g.drawLine(h - 1, h - 1, w - 1, 1);
            }
        }
    }
    
    /**
     * Notched form of the extent triangle, the notch cut in from its flat side toward the centre.
     */
    public void paintThumbExtentExclusive(Graphics g, int i, int w, int h,
                                          boolean focused, boolean inverted)
    {
        int cw = w/2;
        int ch = h/2;
        if (slider.isEnabled())
        {
            g.setColor(getThumbColor());
        }
        else
        {
            g.setColor(getThumbColor().darker());
        }
        if (slider.getOrientation() == RangeSlider.HORIZONTAL)
        {
            if (inverted)
            {
                paintThumbValueExclusive(g, i, w, h, focused, false);
            }
            else
            {
                for (int j = 1; j < h; j++)
                {
                    int wj = Math.abs(w-1-j);
                    // Rows end at min(w-1, wj+cw), so the middle row spans only 0 to cw and its
                    // right half stays empty; with w=11, row 10 spans 0 to 5.
                    g.drawLine(wj, j, Math.min(w - 1, wj + cw), j);
                }
                g.setColor(getHighlightColor());
                g.drawLine(w-2, 0, 0, w - 2);
                g.drawLine(w-1, h-1-cw, cw + 1, w - 1);
                if (focused)
                {
                    for (int j = 3; j < h - 2; j++)
                    {
                        int wj = Math.abs(w-1-j);
                        g.drawLine(wj + 1, j, Math.min(w - 1, wj + cw) - 1, j);
                    }
                }
                g.setColor(getShadowColor());
                g.drawLine(w-2, 1, w - 2, cw);
                g.drawLine(w-2, h-1-cw, w - 2, h-2);
                g.drawLine(w-1, cw - 1, cw, w - 2);
                g.drawLine(w-2, h-2, 1, w -1);
                g.setColor(Color.black);
                g.drawLine(w-1, 0, w - 1, cw);
                g.drawLine(w-1, h-1-cw, w - 1, h-1);
                g.drawLine(w-1, cw, cw + 1, w - 2);
                g.drawLine(w-2, h-1, 0, w-1);
            }
        }
        else // vertical
        {
            if (inverted)
            {
                paintThumbValueExclusive(g, i, w, h, focused, false);
            }
            else
            {
                for (int j = 1; j < w; j++)
                {
                    int hj = Math.abs(h-1-j);
                    // Columns start at max(1, ch-hj), so the middle column starts at ch, cutting a
                    // notch of depth ch down from the top.
                    g.drawLine(j, Math.max(1, ch-hj), j, h-1-hj);
                }
                g.setColor(getHighlightColor());
                g.drawLine(0, 0, ch, 0);
                g.drawLine(w-1-ch, 0, w-1, 0);
                g.drawLine(0, 1, h-2, h-1);
                g.drawLine(w-1-ch, 0, h-1, ch-1);
                if (focused)
                {
                    for (int j = 3; j < w - 2; j++) 
                    {
                        int hj = Math.abs(h-1-j);
                        g.drawLine(j, Math.max(1, ch-hj)+1, j, h-2-hj);
                    }
                }
                g.setColor(getShadowColor());
                g.drawLine(ch, 1, h - 2, ch);
                g.drawLine(w-2, 1, h-1, h-2);
                g.setColor(Color.black);
                g.drawLine(ch+1, 1, h - 2, ch-1);
                g.drawLine(w-1, 1, h-1, h-1);
            }
        }
    }
}
