package com.klg.jclass.util.legend;

import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * A container laid out by {@link LegendComponentLayout}: it keeps, per child, a hint of where the
 * child goes. A hint field equal to Integer.MAX_VALUE is unset and left to the layout.
 */
public interface LegendComponentLayoutUser {

    /** Sets the layout hint of a child. */
    void setLayoutHints(JComponent child, Rectangle r);

    /** @return the layout hint of a child; null when it has none */
    Rectangle getLayoutHints(JComponent child);
}
