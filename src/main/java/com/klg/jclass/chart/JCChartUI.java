package com.klg.jclass.chart;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;

/**
 * The look of a chart: its parts (header, footer, legend, chart area) paint themselves, so
 * the UI gives the chart its default colors and font and fills the background of an
 * opaque chart.
 */
public class JCChartUI extends ComponentUI {

    public static ComponentUI createUI(JComponent c) {
        // A new UI for each chart; it holds no state.
        return new JCChartUI();
    }

    /** Gives the chart the look and feel's panel colors and font, where none are set. */
    public void installUI(JComponent c) {
        // Only colors and font that are null or UIResources are replaced, so values the
        // application set stay.
        LookAndFeel.installColorsAndFont(c, "Panel.background", "Panel.foreground", "Panel.font");
    }

    public void paint(Graphics g, JComponent c) {
    }

    public void update(Graphics g, JComponent c) {
        // A non-opaque chart leaves its background unpainted so what is behind it shows through.
        if (c.isOpaque()) {
            g.setColor(c.getBackground());
            g.fillRect(0, 0, c.getWidth(), c.getHeight());
        }
        paint(g, c);
    }
}
