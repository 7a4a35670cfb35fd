package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Dimension;

/**
 * An empty, transparent component that only takes room: its preferred, minimum and maximum
 * sizes are the size it is given (for instance the corner between two scroll bars).
 */
public class Spacer extends Component
{
    private final Dimension size;

    public Spacer(int width, int height)
    {
        // The spacer owns this Dimension; the getters return copies, so callers cannot resize it.
        size = new Dimension(width, height);
    }

    /** Changes the width the spacer takes; its container lays out again. */
    public void setWidth(int width)
    {
        size.width = width;
        // Invalidates so the next layout picks up the new size.
        invalidate();
    }

    /** Changes the height the spacer takes; its container lays out again. */
    public void setHeight(int height)
    {
        size.height = height;
        invalidate();
    }

    public Dimension getPreferredSize()
    {
        // A copy each time, so changing the returned size leaves the spacer unchanged.
        return new Dimension(size);
    }

    public Dimension getMinimumSize()
    {
        return new Dimension(size);
    }

    public Dimension getMaximumSize()
    {
        return new Dimension(size);
    }
}
