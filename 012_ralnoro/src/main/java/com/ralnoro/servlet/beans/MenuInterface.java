package com.ralnoro.servlet.beans;

/**
 *	Interface for a Menu control, a MenuItemInterface with some Menu-specific properties added.
 **/

public interface MenuInterface extends MenuItemInterface {

    /**
     * Integer code for where the image sits relative to the label.
     */
    int getImagePosition();

    void setImagePosition( int imagePosition );

	String getAlternateText();

	/**
	 * Text used in place of the image for non-visual rendering.
	 */
	void setAlternateText( String alternateText );

}
