package com.ralnoro.graphics.components.pfd.interfaces;

public interface PFDCollapsableInterface {
    public void setCollapsed(boolean collapsed);
    public boolean isCollapsed();

    // This method should be called any time there is a change to the collapsed
    // nature of the object. This could include ports added or removed, ports
    // set to visible or invisible, selection of the object, etc.

    // This can typically be called at the end of the propertyChange method.
    public void updateCollapsed();

}
