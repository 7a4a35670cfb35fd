package com.ralnoro.servlet.tbeans;


/**
 * A component showing another image while it is disabled.
 */
public interface DisabledImageInterface {

    /**
     * The image, by name or URL, shown while the component is disabled.
     */
    void setDisabledImage(String disabledImage);
}
