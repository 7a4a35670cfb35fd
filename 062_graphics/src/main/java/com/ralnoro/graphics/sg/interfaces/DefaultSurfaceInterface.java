package com.ralnoro.graphics.sg.interfaces;

/**
 * Interface for DataDisplay objects
 *
 */
public interface DefaultSurfaceInterface extends DefaultFillInterface{

    /**
     * Returns the default rendering style for surfaces in this plot.
     * @return style
     */
    public String getDefaultSurfaceType();
}
