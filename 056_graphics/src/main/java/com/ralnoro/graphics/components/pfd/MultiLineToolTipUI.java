/*
 * Lays out and paints wrapped multi-line tool tip text through one static PFDText that all
 * instances share, and each constructor call replaces it. getPreferredSize loads the tip's text,
 * font, colour and wrap width into that PFDText, then adds insets and horizontal padding to its
 * measured size. paint only positions and draws it, so it relies on getPreferredSize having
 * configured it for the same tip beforehand. Minimum and maximum sizes both equal the preferred
 * size.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

/**
 * MultiLineToolTipUI is a multi-line tool tip UI (user interface) that is used for PFDMultiLineToolTip.
 */

class MultiLineToolTipUI extends BasicToolTipUI {
    /**
     * createUI hands out this one instance for every tool tip, so they all share its state.
     */
    static MultiLineToolTipUI sharedInstance = new MultiLineToolTipUI();
    private static PFDText pfdtext;

    // horizontal padding between the text and the edge of the tool tip
    private int xPadding = 3;

    /**
     * Create an instance of this user interface to pool.
     */
    public MultiLineToolTipUI() {
        pfdtext = new PFDText();
        pfdtext.setMultiline(true);
        pfdtext.setHorizontalAlignment(1);
        pfdtext.setVerticalAlignment(1);
    }

    public static ComponentUI createUI(JComponent c) {
        return sharedInstance;
    }

    public void paint(Graphics g, JComponent c) {
        Point loc = c.getLocation();
        Insets insets = c.getInsets();
        // set pfd text location
        pfdtext.setLocation(loc.x + xPadding + insets.left, loc.y + insets.top);

        // paint text
        pfdtext.forceUpdate();
        pfdtext.paint((Graphics2D) g);
    }

    public Dimension getPreferredSize(JComponent c) {
        String tipText = ((JToolTip) c).getTipText();
        // A null tip gives a 0x0 size and leaves the shared text untouched.
        if (tipText == null) {
            return new Dimension(0, 0);
        }

        // The component must be a PFDMultiLineToolTip, otherwise the cast throws
        // ClassCastException.
        PFDMultiLineToolTip tip = (PFDMultiLineToolTip) c;

        pfdtext.setText(tip.getTipText());
        pfdtext.setFont(tip.getFont());
        pfdtext.setForeground(tip.getForeground());
        pfdtext.setWrapWidth(tip.getMaxWidth());
        pfdtext.forceUpdate();

        Insets insets = tip.getInsets();
        Dimension dim = pfdtext.getSize();
        // Padding goes on both sides, e.g. width 100 with 1px left and right insets gives
        // 100+1+1+6 = 108; height gets no padding.
        dim.width += insets.left + insets.right + 2 * xPadding;
        dim.height += insets.top + insets.bottom;

        return dim;
    }

    public Dimension getMinimumSize(JComponent c) {
        return getPreferredSize(c);
    }

    public Dimension getMaximumSize(JComponent c) {
        return getPreferredSize(c);
    }
}
