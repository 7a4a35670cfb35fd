package com.ralnoro.servlet.beans;

/**
 *	Interface for an image control - version 2
 *
 *	@see ImageInterface
 *
 */
public interface ImageV2Interface extends TransformationV2Interface, ImageInterface {

	/**
	 * Whether the image is used as a form element.
     * @param useAsFormElement
	 */
	public void setUseAsFormElement(boolean useAsFormElement);

	/**
	 * Whether the image acts as a form element.
	 */
	public boolean getUseAsFormElement();

    /*
    * The URL associated with the image.
    * @param URL
    */
	public void setURL(String URL);

	/**
	 * Link URL associated with the image.
	 */
	public String getURL();

	/**
	 * The border width of the image.
     * @param borderWidth
	 */
	public void setBorderWidth(int borderWidth);

	/**
	 * Width of the image border.
	 */
	public int getBorderWidth();

	/**
	 * Get this image's target.  This value may be an HTML predefined target name (eg. _blank, _top, ...)
	 * or a frame name.
	 */
	public String getTarget();
	/**
	 * Set this image's target.  This value may be an HTML predefined target name (eg. _blank, _top, ...)
	 * or a frame name.
	 * @param target
	 */
	public void setTarget(String target);

}
