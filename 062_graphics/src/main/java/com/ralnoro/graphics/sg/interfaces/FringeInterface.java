package com.ralnoro.graphics.sg.interfaces;

/**
 * Defines a Fringe Plot Overlay
 * 
 */
public interface FringeInterface extends OverlayInterface, LineInterface {

    /**
     * The unit of the height is not fixed by this interface.
     */
    public int getFringeHeight();

    public void setFringeHeight(int height);
}
