package com.ralnoro.console.utils;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;

/** Places the console's windows. */
public final class WindowUtil
{
    private WindowUtil()
    {
    }

    /**
     * Centres the window over its owner, or over the screen when it has no visible owner; a
     * window larger than that area is placed at the area's top left corner.
     */
    public static void center(Window window)
    {
        if (window == null)
        {
            return;
        }
        final Window owner = window.getOwner();
        // An owner that is not showing has no useful bounds. The screen's maximum window bounds
        // leave out task bars.
        final Rectangle area = (owner != null && owner.isShowing())
            ? owner.getBounds()
            : GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        window.setLocation(centeredLocation(area, window.getSize()));
    }

    /**
     * Offsets are clamped at 0, so a window larger than the area keeps its top left corner in it.
     * For example, an 800x600 area at (0,0) and a 200x100 window give (300, 250).
     */
    static java.awt.Point centeredLocation(Rectangle area, Dimension size)
    {
        final int x = area.x + Math.max(0, (area.width - size.width) / 2);
        final int y = area.y + Math.max(0, (area.height - size.height) / 2);
        return new java.awt.Point(x, y);
    }
}
