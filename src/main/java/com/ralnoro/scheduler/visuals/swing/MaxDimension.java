package com.ralnoro.scheduler.visuals.swing;

import java.awt.Dimension;

/**
 * A size that grows to hold other sizes: max() widens it to the larger width and raises it to the
 * larger height, each on its own, so the layouts can find the size that fits all their buttons.
 */
public class MaxDimension extends Dimension
{
    private static final long serialVersionUID = 1L;

    public MaxDimension(int width, int height)
    {
        super(width, height);
    }

    public void max(Dimension dim)
    {
        // Each axis is taken separately: (100,20) with (80,30) gives (100,30), a size neither
        // input had.
        width = Math.max(width, dim.width);
        height = Math.max(height, dim.height);
    }
}
