package com.ralnoro.graphics.util.vtk;

import java.util.Enumeration;

/**
 * Represents a single primitive component of an vtk.
 * Derived classes of Detail store information about which vtk the component
 * is from and index within the vtk, and also expose internal
 * graphical elements (points, colors, etc) that are associated with the
 * primitive.
 */
public abstract class IndexedDetail
extends SelectDetail
{
    /**
     * Map point index fields to Points, Colors, Coordinates, etc,
     * indexed in the same order.
     */
    public static class PointInfo
    {
        /**
         * Indices default to 0, so a point whose face has no colour or normal indices reports
         * index 0.
         */
        private int colorIndex = 0;
        private int coordIndex = 0;
        private int normalIndex = 0;
        private int texCoordIndex = 0;

        /**
         * Exposes color index value, if appropriate
         */
        public int getColorIndex() { return colorIndex; }
        public void setColorIndex(int i) { colorIndex = i; }

        /**
         * Exposes coordinate index value, if appropriate
         */
        public int getCoordIndex() { return coordIndex; }
        public void setCoordIndex(int i) { coordIndex = i; }

        public int getNormalIndex() { return normalIndex; }
        public void setNormalIndex(int i) { normalIndex = i; }
    }

    /**
     * Enumerator class which enumerator over PointInfo objects.
     */
    private static class PointInfoEnumerator
    implements Enumeration
    {
        /**
         * Constructor
         */
        public PointInfoEnumerator(IndexedDetail id)
        {
            // Reads pointInfoArray on each call, so it must be set by setPointInfo before
            // enumeration; a null array throws.
            this.id = id;
            i = 0;
        }

        /**
         * Does this enumeration contain more elements?
         */
        public boolean hasMoreElements()
        {
            return i < id.pointInfoArray.length;
        }

        /**
         * Get the next element of this enumeration.
         */
        public Object nextElement()
        {
            PointInfo pi = id.pointInfoArray[i];
            ++i;
            return pi;
        }

        // data members
        private int i;
        private IndexedDetail id;
    }

    /**
     * Constructor. <code>anIndex</code> is the element within the
     * IndexedSet that this detail comes from.
     */
    public IndexedDetail(int anIndex)
    {
        // store anIndex
        index = anIndex;
    }

    /**
     * Method to be called by subclass instances to set PointInfo
     */
    protected void setPointInfo(PointInfo[] aPointInfoArray)
    {
        pointInfoArray = aPointInfoArray;
    }

    /**
     * Return the index into the vector AIndexedSet
     */
    public int getIndex() { return index; } 

    /**
     * Return an enumeration of the PointInfo objects.
     */
    public Enumeration enumerate()
    {
        return new PointInfoEnumerator(this);
    }

    // data members

    private int index;
    /**
     * Package-visible so PointInfoEnumerator and subclasses can read it; it stays null until
     * setPointInfo is called.
     */
    PointInfo[] pointInfoArray;
}
