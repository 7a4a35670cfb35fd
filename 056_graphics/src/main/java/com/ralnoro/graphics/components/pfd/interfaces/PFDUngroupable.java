package com.ralnoro.graphics.components.pfd.interfaces;

/**
 * This interface defines the methods necessary to support ungrouping
 * because not all groups can be ungrouped
 *
 */
public interface PFDUngroupable {

    /**
     * This method will ungroup this object and put the PFDObjects back into the pfd
     */
    public void ungroup();

    /**
     * This method tells the view whether the object can be ungrouped.
     */
    public boolean canUngroup();
}
