package com.ralnoro.graphics.components.pfd.interfaces;

/**
 * PFDHighlightInterface Interface
 *
 */
public interface PFDHighlightInterface
{

    /** Sets whether this item is highlighted
     * @param onOff boolean - true to have highlight on*/
    public void setHighlightOn( boolean onOff );

    /**
     * Returns true if this item is highlighted
     * @return boolean - true to have highlight on
     */
    public boolean getHighlightOn();
}
