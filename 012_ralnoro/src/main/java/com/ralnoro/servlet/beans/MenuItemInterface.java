package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;

/**
 *	Interface for a Menu Item control.
 *
 * The label is the text which describes the action or navigation / command.
 **/
public interface MenuItemInterface extends TransformationV2Interface, ComponentInterface {

	String getLabel();
	void setLabel( String label );

	String getImage();
	void setImage( String imagePathname );

	/**
	 * Image shown when the item is disabled.
	 */
	String getDisabledImage();
	void setDisabledImage( String imagePathname );

	String getURL();
	/**
	 * Navigation target URL of the item.
	 */
	void setURL( String url );

	void setStyleClassPrefix( String styleClassPrefix );
	String getStyleClassPrefix( );

	boolean getEnabled( );
	void setEnabled( boolean enabled );

	String getCustomAction();
	/**
	 * Action string run by the item instead of navigation.
	 */
	void setCustomAction( String action );

	String getTarget( );
	/**
	 * Frame name or predefined target for the item's link.
	 */
	void setTarget( String target );
}
