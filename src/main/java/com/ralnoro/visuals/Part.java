package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * A painted region of a component (a background, a decoration): a rectangle in the component's
 * coordinates that knows the component it belongs to and draws itself with {@link #paintView}.
 * Its insets are those of its component, so a part covering a whole container keeps clear of the
 * container's borders.
 */
public abstract class Part extends Rectangle
{
    /**
     * Not serialized, so after deserialization there is no parent until the next paint sets one.
     */
    private transient Component _parent;

    public Part()
    {
    }

    /** @return the component this part is drawn in, or null */
    public Component getParent()
    {
        return _parent;
    }

    public void setParent(Component parent)
    {
        _parent = parent;
    }

    /** @return the parent container's insets, or empty insets for no parent or a plain component */
    public Insets getInsets()
    {
        // Gives the insets of any container, so a part filling a container stays inside its
        // borders.
        if (_parent instanceof Container)
            return ((Container) _parent).getInsets();
        return new Insets(0, 0, 0, 0);
    }

    /**
     * Paints the part in <code>component</code>, limited to the given region of it: the component
     * becomes the parent (when one is given) and {@link #paintView} draws on a copy of g clipped
     * to the region.
     */
    public void paint(Component component, Graphics g, int x, int y, int width, int height)
    {
        // A null component keeps the earlier parent.
        if (component != null) setParent(component);
        // The clip is set on a copy so the caller's Graphics keeps its own clip.
        Graphics clipped = g.create();
        try
        {
            clipped.clipRect(x, y, width, height);
            paintView(clipped);
        }
        finally
        {
            // Disposed in finally so the copy is freed even when paintView throws.
            clipped.dispose();
        }
    }

    /** Draws the part within its bounds. */
    protected abstract void paintView(Graphics g);
}
