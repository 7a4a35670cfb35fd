package com.ralnoro.graphics.sg.interfaces;

/**
 * Default settings for contours.
 */
public interface DefaultContourInterface  extends DefaultLineInterface {

    /**
     * Returns the default contour type.
     * @return the default contour type
     */
    public String getDefaultContourType();
}
