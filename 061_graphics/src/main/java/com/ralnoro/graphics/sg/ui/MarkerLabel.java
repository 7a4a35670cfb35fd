/*
 * Paints a label whose text, when shown, is followed by a marker symbol and optionally a short
 * line sample in the line's pattern, width and colour. The marker and line come from the
 * constructors or setters and are read only in paintComponent, so the label shows a change only
 * after it repaints; a null marker or line skips that part of the drawing.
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
import java.awt.RenderingHints;
import java.awt.Stroke;

import javax.swing.JLabel;

// Simple JLabel for displaying Markers in customizer.  Takes in a MarkerInterface
class MarkerLabel extends JLabel {
    private boolean displayText = true;
    MarkerInterface marker;
    LineInterface line;

    public MarkerLabel() {
        super();
        setHorizontalAlignment(JLabel.LEFT);
        // Text sits left of the icon area, so paintComponent can place the marker just past the
        // end of the text.
        setHorizontalTextPosition(JLabel.LEFT);
    }

    public MarkerLabel(MarkerInterface m) {
        this();
        marker = m;
    }

    public MarkerLabel(MarkerInterface m, LineInterface l) {
        this();
        marker = m;
        line = l;
    }

    public void setMarker(MarkerInterface m) {
        marker = m;
    }

    public void setLine(LineInterface l) {
        line = l;
    }

    public void displayText(boolean flag) {
        displayText = flag;
    }

    /**
     * The "more colors" resource text is shown as is and clears the marker, so only text is
     * painted; any other name gets localized text and a 15-pixel marker in the current foreground
     * colour.
     */
    public void setMarker(String markerName, boolean selected) {
        if (markerName.equals(RB.getStringResource("morecolorsdots.txt"))) {
            if (displayText) {
                super.setText(markerName);
            }
            marker = null;
        } else {
            if (displayText) {
                super.setText(UIUtil.getLocalizedMarker(markerName));
            }
            marker = new SGMarker(Markers.getShape(Util.toGL(markerName)), 15, getForeground());
        }
    }

    public void paintComponent(Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        // The hints are set before the label paints, so its text is drawn without antialiasing
        // while the marker and line drawn afterwards are antialiased.
        super.paintComponent(g);
        Rectangle b = getBounds();
        // Size is capped at 13 and shrinks on short labels; with no marker it stays 13 so it can
        // still size the line sample.
        int size = marker == null ? 13 : Math.min(b.height - UIUtil.DLU * 6, 13);
        // Example: text 50 px wide, gap 4 and size 13 give xo = 50 + 4 + 6 = 60; with text hidden
        // the symbol is centred instead.
        int xo = displayText ? g.getFontMetrics().stringWidth(getText()) + getIconTextGap() + size / 2 : b.width / 2;
        int yo = b.height / 2;

        if (marker != null) {
            Markers.draw(g, marker.getMarkerColor(), null, marker.getMarkerSymbol(), size, xo, yo);
        }

        if (line != null && g instanceof Graphics2D) {
            Graphics2D g2 = (Graphics2D) g;
            java.awt.Stroke save = g2.getStroke();
            java.awt.Stroke stroke = SASLinePatterns.getStroke(line.getLinePattern(), line.getLineWidth());
            g2.setColor(line.getLineColor());
            g2.setStroke(stroke);
            // The line spans twice the size, centred on the marker, e.g. from 47 to 73 for xo 60
            // and size 13; the saved stroke is put back afterwards.
            g2.drawLine(xo - size, yo, xo + size, yo);
            g2.setStroke(save);
        }
    }
}
