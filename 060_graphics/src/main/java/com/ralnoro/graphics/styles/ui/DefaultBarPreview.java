/*
 * Paints a miniature bar chart from the current style and maps mouse points back to the style
 * element names painted there. paintComponent fills the background, then shrinks a working
 * rectangle as it places the title, axis labels, wall, axis lines and one bar per data fill color.
 * It stores the title, axis, wall and bar rectangles in fields as it goes. getStyleElementAt reads
 * those fields, so hit testing reflects the layout of the most recent paint. When rollover is
 * enabled, a thick black outline marks the area whose name matches highlightArea, ignoring case.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.FillStyleElement;
import com.ralnoro.graphics.styles.LineStyleElement;
import com.ralnoro.graphics.styles.StyleElement;
import com.ralnoro.graphics.styles.TextStyleElement;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.Markers;
import com.ralnoro.graphics.util.SASLinePatterns;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

public class DefaultBarPreview extends AbstractStylePreview {
	private static final long serialVersionUID = 1L;
	/**
	 * Hit areas are filled in during painting. Until then they are empty rectangles, and an empty
	 * Rectangle contains no point.
	 */
	Rectangle wallRect = new Rectangle();
    /**
     * Stays null until a paint finds at least one data fill color.
     */
    Rectangle[] bars = null;
    Rectangle titleRect = new Rectangle();
    Rectangle yAxisRect = new Rectangle();
    Rectangle xAxisRect = new Rectangle();
    /**
     * Each value is the fraction of plot height a bar fills. Bars past the twelfth wrap around by
     * modulo, so bar 13 reuses 0.75.
     */
    private static double[] barValues = {0.75, 0.5, 0.65,0.25, 0.74, .35, 0.46, 0.69, 0.75, 0.64, 0.21, 0.45};

    /**
     * Bars are tested first because they lie inside the wall rectangle. Otherwise a click on a bar
     * would report WallFill. Names are 1-based, so bars[0] maps to GraphDataStyle1. Any point
     * outside every recorded area falls back to Backfill.
     */
    public String getStyleElementAt(Point p) {
        if (bars != null) {
            for (int i=0; i < bars.length; i++) {
                if (bars[i] != null && bars[i].contains(p)) {
					return "GraphDataStyle"+(i+1);
                }
            }
        }
        if (wallRect != null && wallRect.contains(p)) {
            return "WallFill";
        }
        if (titleRect != null && titleRect.contains(p)) {
            return "TitleText";
        }
        if (xAxisRect != null && xAxisRect.contains(p)) {
            return "LabelText";
        }
        if (yAxisRect != null && yAxisRect.contains(p)) {
            return "LabelText";
        }
        return "Backfill";
    }

    protected void paintComponent(Graphics g) {
        if (style == null) { return; }
        StyleElement se = null;
        // The selection stroke is built once per paint. The original stroke is saved so it can be
        // restored after each highlight outline; without that, later lines would be drawn thick.
        java.awt.BasicStroke selStroke = SASLinePatterns.getStroke(2, 1);
        java.awt.Stroke defStroke = ((Graphics2D)g).getStroke();
        se = style.getStyleElement("Backfill");
        if (se != null) {
            FillStyleElement bg = se.getAsFillStyle();
            g.setColor(bg.getFillColor());
            g.fillRect(0, 0, getWidth(), getHeight());
        }

        if (rolloverEnabled && "Backfill".equalsIgnoreCase(highlightArea)) {
            g.setColor(Color.black);
            ((Graphics2D)g).setStroke(selStroke);
            g.drawRect(1, 1, getWidth()-2, getHeight()-2);
            ((Graphics2D)g).setStroke(defStroke);
        }
        // Working area with a 5-pixel inset on every side. Each section below takes its space from
        // it, so the order of the steps sets the layout.
        Rectangle r = new Rectangle(5,5, getWidth()-10,getHeight()-10);
        se = style.getStyleElement("TitleText");
        if (se != null) {
            TextStyleElement title = se.getAsTextStyle();
            g.setColor(title.getTextColor());
            int fontSize = title.getFontSize().getSizeValue();
            g.setFont(FontManager.getFont(title.getFontFamily(), title.getFontWeight()+title.getFontStyle(), fontSize));
            java.awt.geom.Rectangle2D bounds = g.getFont().getStringBounds(Messages.getString("DefaultStylePreview.11.txt"), ((Graphics2D)g).getFontRenderContext());//$NON-NLS-1$
            // Centers the title horizontally. With a component width of 200, r is x=5 and
            // width=190, so a 60-wide title starts at 5+95-30=70.
            titleRect.setBounds(r.x + r.width/2 - (int)(bounds.getWidth()/2.0), r.y, (int)bounds.getWidth(), (int)bounds.getHeight());
            // The baseline is placed fontSize below the top inset, so the glyphs sit inside the
            // area rather than above it.
            g.drawString(Messages.getString("DefaultStylePreview.11.txt"), (int)titleRect.getX(), r.y+fontSize);//$NON-NLS-1$
            // Reserves the title height plus a 10-pixel gap, pushing everything below it down.
            r.y += 10 + fontSize;
            r.height -= 10 + fontSize;
        }
        if (rolloverEnabled && "TitleText".equalsIgnoreCase(highlightArea)) {
            g.setColor(Color.black);
            ((Graphics2D)g).setStroke(selStroke);
            g.drawRect(titleRect.x, titleRect.y, titleRect.width, titleRect.height);
            ((Graphics2D)g).setStroke(defStroke);
        }
        se = style.getStyleElement("LabelText");
        if (se != null) {
            TextStyleElement axisText = se.getAsTextStyle();
            g.setColor(axisText.getTextColor());
            int fontSize = axisText.getFontSize().getSizeValue();
            g.setFont(FontManager.getFont(axisText.getFontFamily(), axisText.getFontStyle()+axisText.getFontWeight(), fontSize));

            java.awt.geom.Rectangle2D rect = g.getFont().getStringBounds(Messages.getString("DefaultStylePreview.13.txt"), ((Graphics2D)g).getFontRenderContext());//$NON-NLS-1$
            if (rolloverEnabled && "LabelText".equalsIgnoreCase(highlightArea)) {
                g.setColor(Color.black);
                ((Graphics2D)g).setStroke(selStroke);
                g.drawRect(r.x + r.width/2 - (int)rect.getWidth()/2, r.y + r.height - (int)rect.getHeight(), (int)rect.getWidth(), (int)rect.getHeight());
                ((Graphics2D)g).setStroke(defStroke);
            }
            // The x-axis label is centered horizontally, with its baseline on the bottom edge of
            // the remaining area.
            g.drawString(Messages.getString("DefaultStylePreview.13.txt"), r.x + r.width/2 - (int)rect.getWidth()/2, r.y + r.height);//$NON-NLS-1$
            // Removes the x-axis label band from the bottom before the y-axis label is centered in
            // what remains.
            r.height -= 10 + fontSize;
            rect = g.getFont().getStringBounds(Messages.getString("DefaultStylePreview.15.txt"), ((Graphics2D)g).getFontRenderContext());//$NON-NLS-1$
            ((Graphics2D)g).rotate(-Math.PI/2, r.x + (int)rect.getHeight(), r.y + r.height/2 + (int)rect.getWidth()/2);
            g.drawString(Messages.getString("DefaultStylePreview.15.txt"), r.x + (int)rect.getHeight(), r.y + r.height/2 + (int)rect.getWidth()/2);//$NON-NLS-1$
            if (rolloverEnabled && "LabelText".equalsIgnoreCase(highlightArea)) {
                g.setColor(Color.black);
                ((Graphics2D)g).setStroke(selStroke);
                g.drawRect(r.x + (int)rect.getHeight(), r.y + r.height/2 + (int)rect.getWidth()/2 - (int)rect.getHeight(), (int)rect.getWidth(), (int)rect.getHeight());
                ((Graphics2D)g).setStroke(defStroke);
            }
            ((Graphics2D)g).rotate(Math.PI/2, r.x + (int)rect.getHeight(), r.y + r.height/2 + (int)rect.getWidth()/2);
            // The left margin reserved is fontSize+10, taken from the font size rather than the
            // measured label height.
            r.x += fontSize+10;
            r.width -= fontSize+10;
            // The y-axis hit area runs from the component's left edge to the plot. The x-axis hit
            // area runs from the plot bottom to the component bottom.
            yAxisRect.setBounds(0, r.y, r.x, r.height);
            xAxisRect.setBounds(r.x, r.y+r.height, r.width, getHeight()-(r.y+r.height));
        }
        se = style.getStyleElement("WallFill");
        if (se != null) {
            FillStyleElement wall = se.getAsFillStyle();
            g.setColor(wall.getFillColor());
            g.fillRect(r.x, r.y, r.width, r.height);
            // wallRect is only refreshed when a WallFill element exists. Otherwise it keeps its
            // previous bounds.
            wallRect.setBounds(r.x, r.y, r.width, r.height);
            if (rolloverEnabled && "WallFill".equalsIgnoreCase(highlightArea)) {
                g.setColor(Color.black);
                ((Graphics2D)g).setStroke(selStroke);
                g.drawRect(wallRect.x+2, wallRect.y+2, wallRect.width-4, wallRect.height-4);
                ((Graphics2D)g).setStroke(defStroke);
            }
            // Only the top and right edges are drawn here. The left and bottom edges come from the
            // axis lines.
            if (wall.getBooleanAttribute("frameBorder", false)) {
                java.awt.Stroke s = (g instanceof Graphics2D)?((Graphics2D)g).getStroke():null;
                LineStyleElement lse = wall.getAsLineStyle();
                if (g instanceof Graphics2D) {
                    ((Graphics2D)g).setStroke(SASLinePatterns.getStroke(lse.getLineStyle(), lse.getLineThickness().getSizeValue()));
                }
                g.setColor(lse.getLineColor());
                g.drawLine(r.x, r.y, r.x+r.width, r.y);
                g.drawLine(r.x+r.width, r.y, r.x+r.width, r.y+r.height);
                if (g instanceof Graphics2D) {
                    ((Graphics2D)g).setStroke(s);
                }
            }
        }
        se = style.getStyleElement("AxisLines");
        if (se != null) {
            // The stroke is saved and restored so the style's line pattern does not leak into the
            // bar drawing.
            java.awt.Stroke s = (g instanceof Graphics2D)?((Graphics2D)g).getStroke():null;
            LineStyleElement axisLine = se.getAsLineStyle();
            if (g instanceof Graphics2D) {
                ((Graphics2D)g).setStroke(SASLinePatterns.getStroke(axisLine.getLineStyle(), axisLine.getLineThickness().getSizeValue()));
            }
            g.setColor(axisLine.getLineColor());
            g.drawLine(r.x, r.y, r.x, r.y+r.height);
            g.drawLine(r.x, r.y+r.height, r.x+r.width, r.y+r.height);
            if (g instanceof Graphics2D) {
                ((Graphics2D)g).setStroke(s);
            }
        }
        Color[] colors = style.getDataFillColors();
        Color[] contrastColors = style.getDataLineColors();
        int[] markers = style.getDataMarkerSymbols();
        // Bars are outlined in black unless an Outlines element supplies a color.
        Color outlineColor = Color.BLACK;
        se = style.getStyleElement("Outlines");
        if (se != null) {
            LineStyleElement le = se.getAsLineStyle();
            outlineColor = le.getLineColor();
        }
        if (colors != null && colors.length > 0) {
            bars = new Rectangle[colors.length];
            // Leaves 5 pixels of padding on each side plus a 3-pixel gap per bar. For example,
            // with r.width=170 and 4 colors, the width is (170-10-12)/4=37.
            int width = (r.width-10-3*colors.length)/colors.length;
            int x = r.x+5;
            for (int i=0; i < colors.length; i++) {
                // Keeps 5 pixels of headroom. With r.height=105 and a value of 0.5, the bar is 50
                // pixels high.
                int height = (int)((r.height-5) * barValues[i%barValues.length]);
                g.setColor(colors[i]);
                // The top is r.y+r.height-height, so bars grow upward from the x axis.
                g.fillRect(x, r.y+(r.height-height), width, height);
                bars[i] = new Rectangle(x, r.y+(r.height-height), width, height);
                String data = "GraphDataStyle"+(i+1);
                if (rolloverEnabled && data.equalsIgnoreCase(highlightArea)) {
                    g.setColor(Color.black);
                    ((Graphics2D)g).setStroke(selStroke);
                    g.drawRect(x+2, r.y+(r.height-height)+2, width-4, height-4);
                    ((Graphics2D)g).setStroke(defStroke);
                }
                if (outlineColor != null) {
                    g.setColor(outlineColor);
                    g.drawRect(x, r.y+(r.height-height), width, height);
                }
                // Draws two size-10 markers centered on the bar: one 10 pixels below the plot top
                // and one 10 pixels below the bar top. They use the contrast color at the same
                // index.
                if (markers != null && markers.length > i) {
                    Markers.draw(g, contrastColors[i], null, markers[i], 10, x+width/2, r.y+10);
                    Markers.draw(g, contrastColors[i], null, markers[i], 10, x+width/2, r.y+(r.height-height)+10);
                }
                // Steps past this bar and its 3-pixel gap, matching the gap counted in the width
                // calculation.
                x += width+3;
            }
        }
    }
}
