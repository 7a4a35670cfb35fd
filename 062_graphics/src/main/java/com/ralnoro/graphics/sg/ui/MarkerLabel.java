/*
 * Paints a label whose text is followed by a marker symbol and, when a line is set, a short
 * horizontal line through the marker in the line's pattern, width and color. The marker and line
 * are plain fields read on each paint, so setters take effect on the next repaint. The string form
 * of setMarker turns a marker name into a new marker.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.elements.SGMarker;
import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.interfaces.MarkerInterface;
import com.ralnoro.graphics.sg.util.Util;
import com.ralnoro.graphics.util.Markers;
import com.ralnoro.graphics.util.SASLinePatterns;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

import javax.swing.JLabel;

class MarkerLabel extends JLabel {
    private boolean displayText = true;
    MarkerInterface marker;
    LineInterface line;

    public MarkerLabel() {
        super();
        // Text is kept at the left so the marker painted after it in paintComponent has room to
        // its right.
        setHorizontalAlignment(LEFT);
        setHorizontalTextPosition(LEFT);
    }

    public MarkerLabel(MarkerInterface newMarker) {
        this();
        marker = newMarker;
    }

    public MarkerLabel(MarkerInterface newMarker, LineInterface newLine) { 
        this();
        marker = newMarker;
        line = newLine;
    }

    public void setMarker(MarkerInterface newMarker) {
        marker = newMarker;
    }

    public void setLine(LineInterface newLine) {
        line = newLine;
    }

    public void displayText(boolean flag) {
        displayText = flag;
    }

    public void setMarker(String markerName, boolean selected) {
        if (markerName.equals(RB.getStringResource("morecolorsdots.txt"))) {
            if (displayText) {
                super.setText(markerName);
            }
            // Choosing the more-colors entry clears the marker, so only the text is painted.
            marker = null;
        } else {
            if (displayText) {
                if (marker != null && line != null) {
                    super.setText(markerName);
                }
                else {
                    super.setText(markerName);
                }
            }
            // The marker is built in the label's current foreground color; Markers.draw is later
            // given its own size, so the 15 here does not set the painted size.
            marker = new SGMarker(Markers.getShape(Util.toGL(markerName)), 
                15, getForeground());
        }
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Rectangle b = getBounds();
        // Marker size is capped at 13 and shrinks on short labels: with a height of 20 and a DLU
        // of 2, it is min(20-12, 13) = 8.
        int size = marker == null ? 13 : Math.min(b.height-UIUtil.DLU*6, 13);

        // Calculate the X offset for drawing the marker.  If text is displayed, draw the
        // marker past the end of the text.

        int xo = displayText ? g.getFontMetrics().stringWidth(getText())+getIconTextGap()+size/2 : b.width/2;
        int yo = b.height/2;

        if (marker != null) {
            Markers.draw(g, marker.getMarkerColor(), null, marker.getMarkerSymbol(), 
                size, xo, yo);
        }

        if (line != null && g instanceof Graphics2D) {
            Graphics2D g2 = (Graphics2D) g;
            // The stroke is saved and restored so the pattern stroke does not carry over into
            // later painting with this Graphics.
            Stroke save = g2.getStroke();
            Stroke stroke = SASLinePatterns.getStroke(line.getLinePattern(), line.getLineWidth());
            g2.setColor(line.getLineColor());
            g2.setStroke(stroke);
            // The line runs from size pixels left of the marker centre to size pixels right of it.
            g2.drawLine(xo-size, yo, xo+size, yo);
            g2.setStroke(save);
        }
    }
}
