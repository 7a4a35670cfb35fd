package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;

/**
 * A bar of arrow buttons that scrolls the rows and columns of a table. Its
 * model is a {@link NavigationBarModelInterface}, which tells it the current
 * bounds and the command of each scroll.
 */
public interface NavigationBarInterface extends TransformationInterface, ComponentInterface {

    /** Alignment of the bar beside its table. */
    void setHorizontalAlignment(int align);

    /**
     * The int values of the alignment are not defined by this interface.
     */
    int getHorizontalAlignment();

    /**
     * The image locations are plain strings. Each direction has an enabled image and a disabled
     * image, and the two are set separately.
     */
    void setRightArrowImage(String image);

    String getRightArrowImage();

    void setDoubleRightArrowImage(String image);

    String getDoubleRightArrowImage();

    void setLeftArrowImage(String image);

    String getLeftArrowImage();

    void setDoubleLeftArrowImage(String image);

    String getDoubleLeftArrowImage();

    /** Images shown when a scroll in that direction is not possible. */
    void setDisabledRightArrowImage(String image);

    /**
     * Shown in place of the right arrow when the model reports no further scroll that way.
     */
    String getDisabledRightArrowImage();

    void setDisabledDoubleRightArrowImage(String image);

    String getDisabledDoubleRightArrowImage();

    void setDisabledLeftArrowImage(String image);

    String getDisabledLeftArrowImage();

    void setDisabledDoubleLeftArrowImage(String image);

    String getDisabledDoubleLeftArrowImage();
}
