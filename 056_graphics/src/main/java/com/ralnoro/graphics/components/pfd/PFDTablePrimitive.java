package com.ralnoro.graphics.components.pfd;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * A wrapper class for a swing component.
 * 
 * @see javax.swing.JComponent
 *
 */

public class PFDTablePrimitive
        extends PFDComponentPrimitive {

/**
 * Constructs a new component primitive without a component attached.
 */
    public PFDTablePrimitive() {
        // Passes a null component on to the superclass constructor.
        this(null);
    }

/**
 * Constructs a new component primitive with a component attached.
 */
    public PFDTablePrimitive(JComponent c) {
        // The component, usually a scroll pane holding the tables, is handed to the superclass
        // unchanged; this class adds no behaviour of its own.
        super(c);
    }

/**
 * Constructs a new component with a specified location and size.
 *
 * @param c the component to wrap
 * @param p the top left corner of the primitive
 * @param size the size of the primitive
 */
    public PFDTablePrimitive(JComponent c, Point p, Dimension size) {
        super(c, p, size);
    }

/**
 * Constructs a new component with a specified bounding box.
 *
 * @param c the component to wrap
 * @param r the bounding box of the primitive
 */
    public PFDTablePrimitive(JComponent c, Rectangle r) {
        super(c, r);
    }
}
