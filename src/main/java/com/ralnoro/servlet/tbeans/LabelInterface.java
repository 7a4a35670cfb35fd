package com.ralnoro.servlet.tbeans;


/**
 * A component showing a text label.
 */
public interface LabelInterface {

    /**
     * The text of the label the component shows.
     */
    void setLabel(String label);
}
