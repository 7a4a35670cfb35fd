package com.ralnoro.graphics.sg.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

/**
 * A border titled by a component (a check box, a combo box panel) instead of a text: the
 * component sits on the top line of the given border, near its left end. The panel that owns
 * the border places the component where {@link #getComponentRect} says.
 */
public class CompTitledBorder extends AbstractBorder {

    private static final int OFFSET = 5;

    private final Border border;
    private final JComponent comp;

    public CompTitledBorder(Border border, JComponent comp) {
        this.border = border;
        this.comp = comp;
    }

    /** Where the title line is: the outer (empty) part of a compound border is above it. */
    private Insets outer() {
        // Only the outside part of a compound border counts as space above the title line; for any
        // other border the line is the border's own top edge.
        if (border instanceof CompoundBorder && ((CompoundBorder) border).getOutsideBorder() != null)
            return ((CompoundBorder) border).getOutsideBorder().getBorderInsets(comp);
        return new Insets(0, 0, 0, 0);
    }

    /**
     * The bounds of the title component for a panel with the given bounds (at 0,0) and insets:
     * centred on the top line, OFFSET pixels in from the left end of it.
     */
    public Rectangle getComponentRect(Rectangle rect, Insets borderInsets) {
        Dimension d = comp.getPreferredSize();
        Insets o = outer();
        // Centres the component on the line but never above the panel top: outer top 4 and height
        // 20 give 0 + 4 - 10 = -6, clamped to 0.
        int y = Math.max(rect.y, rect.y + o.top - d.height / 2);
        return new Rectangle(rect.x + o.left + OFFSET, y, d.width, d.height);
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Dimension d = comp.getPreferredSize();
        Insets o = outer();
        // without room above the line, the line moves down to the middle of the title
        int shift = Math.max(0, d.height / 2 - o.top);
        border.paintBorder(c, g, x, y + shift, width, height - shift);
    }

    public Insets getBorderInsets(Component c) {
        Insets i = border.getBorderInsets(c);
        Dimension d = comp.getPreferredSize();
        // The top inset covers the whole title component below its top edge: outer top 4 and
        // height 20 give max(0, 4 - 10) + 20 = 20. It is never less than the inner border's own
        // top inset.
        int top = Math.max(i.top, Math.max(0, outer().top - d.height / 2) + d.height);
        return new Insets(top, i.left, i.bottom, i.right);
    }

    public boolean isBorderOpaque() {
        return false;
    }
}
