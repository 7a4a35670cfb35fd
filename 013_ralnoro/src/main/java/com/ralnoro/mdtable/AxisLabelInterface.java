package com.ralnoro.mdtable;

/**
 * Metadata for one label on an axis. It covers the tuple coordinates from getMinimumCoordinate()
 * through getMaximumCoordinate().
 */
public interface AxisLabelInterface extends NodeInterface
{
    /**
     * Returns the axis on which this label occurs.
     */
    AxisInterface getAxis();

    /**
     * Returns the member that this label represents.
     */
    MemberInterface getMember();

    /**
     * Returns the minimum tuple coordinate represented by this label.
     */
    int getMinimumCoordinate();

    /**
     * Returns the maximum tuple coordinate represented by this label.
     */
    int getMaximumCoordinate();
}
