package com.ralnoro.servlet.beans;

/**
 * A group of radio buttons that can also hide the buttons' text and lay the
 * buttons out in a row.
 */
public interface RadioV2Interface extends RadioInterface, TransformationV2Interface {

    /**
     * Whether the text is written beside each button.
     */
    void setDisplayButtonText(boolean value);

    boolean isDisplayButtonText();

    /** True lays the buttons out side by side. */
    void setHorizontalAlignment(boolean value);

    /**
     * A boolean here, unlike the int alignment of the navigation bar.
     */
    boolean getHorizontalAlignment();
}
