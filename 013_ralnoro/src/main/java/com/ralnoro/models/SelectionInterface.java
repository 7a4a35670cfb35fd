package com.ralnoro.models;

/**
 * <code>SelectionInterface</code> is a conventional interface to
 * read and write anchors and ends. The anchor should be used as a constant.
 */
public interface SelectionInterface extends StaticSelectionInterface {
    /**
     * Set the end object.
     *
     *@param end The new end value
     */
    public void setEnd(Object end);
}
