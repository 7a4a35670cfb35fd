package com.ralnoro.graphics.components.pfd.interfaces;

/**
 * An implementing class of this interface indicates that for grids of this type,
 * each item within the grid must have a unique ID that is immutable for the life
 * of the object. For example, if the individual items in the grid would map to an
 * ID in the database, then this should be implemented.
 *
 */

public interface PFDUniqueItemInterface {


    /**
     * Returns a String that is used to identify an object in the PFD.
     * The ID must be unique to the PFD.
     */
    public String getPFDItemId();

    /**
     * Sets a String that is unique to the PFD to identify an object.
     */
    public void setPFDItemId(String id);

}
