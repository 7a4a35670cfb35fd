package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;

/**
 *	Interface for an image control which can be placed on a View as HTML.
 *
 *  @see TransformationInterface
 *
 */
public interface ImageInterface extends TransformationInterface , ComponentInterface {

    /**
     * A name for the image control.
     * @param value A string value which contains a name
     */
    public void setName(String value);

    /**
     * The image control's name.
     */
    public String getName();

    /**
     * Set the image file name.
     * @param value A string value which contains the image to be used for display
     */
    public void setImage(String value);

    /**
     * Image file shown by the control.
     */
    public String getImage();

    /**
     * Text for non-visual rendering.
     * @param value A string value which contains the text for non-visual rendering
     */
    public void setAlternateText(String value);

    public String getAlternateText();

    /**
     * Image alignment.
     * @param value A string value which contains the alignment options for the image
     */
    public void setAlignment(String value);

    /**
     * Alignment option string for the image.
     */
    public String getAlignment();

    /**
     * Control width
     * @param value An integer value which contains the control width
     */
    public void setWidth(int value);

    /**
     * Width and height are integer control dimensions.
     */
    public int getWidth();

    /**
     * Control height
     * @param value An integer value which contains the control height
     */
    public void setHeight(int value);

    public int getHeight();

    /**
     * Whitespace pixels to surround the image on the left and right in HTML.
     * @param value An integer value which contains the width of the whitespace
     */
    public void setHorizontalSpace(int value);

    /**
     * Pixel gap on the left and right of the image.
     */
    public int getHorizontalSpace();

    /**
     *	Whitespace pixels to surround the image on the top and bottom in HTML.
     */
    public void setVerticalSpace(int value);

    /**
     * Pixel gap above and below the image.
     */
    public int getVerticalSpace();
}
