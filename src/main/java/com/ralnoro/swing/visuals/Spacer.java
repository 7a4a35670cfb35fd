package com.ralnoro.swing.visuals;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * An empty, transparent Swing component that only takes room: its preferred, minimum and maximum
 * sizes are the size it is given (for instance the corner between two scroll bars).
 */
public class Spacer extends JComponent
{
    public Spacer(int width, int height)
    {
        setOpaque(false);
        // All three sizes are the same, so a layout that honours minimum and maximum sizes can
        // neither grow nor shrink the spacer.
        setSpacerSize(new Dimension(width, height));
    }

    /** Changes the width the spacer takes; its container lays out again. */
    public void setWidth(int width)
    {
        // The other side is kept from the preferred size, which is always the spacer size.
        setSpacerSize(new Dimension(width, getPreferredSize().height));
    }

    /** Changes the height the spacer takes; its container lays out again. */
    public void setHeight(int height)
    {
        setSpacerSize(new Dimension(getPreferredSize().width, height));
    }

    private void setSpacerSize(Dimension size)
    {
        setPreferredSize(size);
        setMinimumSize(size);
        setMaximumSize(size);
        // Without revalidate the container would keep the old size until it laid out for another
        // reason.
        revalidate();
    }
}
