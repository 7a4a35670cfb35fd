package com.ralnoro.servlet.tbeans.tableview.rpf;

/**
 * A cell action component placed relative to the other components of its
 * cell (see ActionLocation).
 */
public interface LocationInterface {

    /** The position of the component relative to the other components. */
    ActionLocation getLocation();

    /**
     * Sets that position, by which the component is placed among its cell's other components.
     */
    void setLocation(ActionLocation location);
}
