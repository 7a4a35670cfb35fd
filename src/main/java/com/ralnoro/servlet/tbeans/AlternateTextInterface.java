package com.ralnoro.servlet.tbeans;


/**
 * A component with an alternate text (the text shown for its image, or read by assistive tools).
 */
public interface AlternateTextInterface {

    /**
     * The text shown for the image, or read by assistive tools.
     */
    void setAlternateText(String alternateText);
}
