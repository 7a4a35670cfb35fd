package com.ralnoro.models;

/**
 * <code>StaticSelectionInterface</code> is a simple interface that
 * uses an anchor and an end to bound a selection. <em>contains</em>
 * would be queried to determine if an item is in the selection &
 * possibly highlighted.
 */
public interface StaticSelectionInterface {
    /**
     * Indicates whether the specified <code>value</code> is part of the
     * selection.
     *
     *@param value The object to test
     *@return true or false
     */
    public boolean contains(Object value);

    /** Depending on how the selection was made, this ivar may be null or contain
      * some useful information */
    public Object getAnchor();
   /** Depending on how the selection was made, this ivar may be null or contain
     * some useful information */
    public Object getEnd();
} // end interface
