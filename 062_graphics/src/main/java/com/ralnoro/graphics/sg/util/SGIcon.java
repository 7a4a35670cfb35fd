package com.ralnoro.graphics.sg.util;

import com.ralnoro.graphics.sg.interfaces.MarkerInterface;
import com.ralnoro.graphics.sganno.MarkerElement;
import com.ralnoro.graphics.util.Markers;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/**
 * An icon that draws a marker symbol.
 */
public class SGIcon implements Icon {
    private MarkerInterface markerStyle;

    /**
     * Defaults of 16 by 16; the only constructor shown replaces both.
     */
    int iconWidth = 16, iconHeight = 16;

    /**
     * Creates an instance of SGIcon
     * @param aMarkerStyle The marker style to draw.
     */
    public SGIcon(MarkerInterface aMarkerStyle, int width, int height) {
        iconWidth = width;
        iconHeight = height;
        markerStyle = aMarkerStyle;
    }

    /**
     * Set the marker style to draw for the icon.
     * @param aMarkerStyle
     */
    public void setMarkerStyle(MarkerInterface aMarkerStyle) {
        this.markerStyle = aMarkerStyle;
    }

    /** Draws the marker centered in the icon area.
     * @param g
     */
    public void paintIcon(Component cp, Graphics g, int x, int y) {
        // Nothing is drawn on a plain Graphics, so the icon stays blank there.
        if (g instanceof Graphics2D) {
            Graphics2D g2d = (Graphics2D) g;

            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The smaller side is rounded down to even, then 3 is taken off. A 16 by 16 icon gives
            // 13; a 15 by 20 icon gives 14 - 3 = 11.
            int size = ((int) (Math.min(this.iconWidth, this.iconHeight) / 2) * 2) - 3;
            int markerSize = size;
            int symbol = markerStyle.getMarkerSymbol();
            // Bold symbols get an edge weight of 2, all others 0.
            int edgeWeight = (Markers.isBold(symbol)) ? 2 : 0;
            int edgeSize = MarkerElement.getMarkerEdgeWidth(markerSize, edgeWeight);
            // The marker is centred at x + width/2 and y + height/2 of the icon area.
            Markers.draw(g, markerStyle.getMarkerColor(), null, symbol, markerSize, x + this.iconWidth / 2, y + this.iconHeight / 2, false, edgeWeight, edgeSize);
        }
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }
}
