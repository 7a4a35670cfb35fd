package com.ralnoro.visuals.adapters;

/**
 * Divides the space available to a layout along one axis (the columns or
 * the rows of a grid) among the divisions of that axis.
 */
public interface SpacePartitionerInterface
{
    /**
     * Apply the space algorithm to the requested sizes.
     * @param topVector  the vector to fill in with the size of each division;
     *                   it may be the same array as dataVector
     * @param totalWidth  the amount of space the layout has available to it
     * @param dataVector  the requested (preferred) sizes of the divisions
     * @return  the amount of space remaining after sizing all the divisions
     */
    public int getPartitionedSpace(int[] topVector, int totalWidth, int[] dataVector);
}
