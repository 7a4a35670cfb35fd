package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.OrderedCollection;

/**
 *	Interface for MenuBar components for controlling navigation between different views in the application and for executing commands.
 */


public interface MenuBarInterface extends TransformationV2Interface, ComponentInterface {
	/**
	 * Integer code for the menu style.
	 */
	public int getMenuType();
	public void setMenuType(int menuType);
	
	public void setStyleClassPrefix( String styleClassPrefix );
	public String getStyleClassPrefix( );

	public boolean getHorizontalOrientation( );
	/**
	 * Chooses between laying the menus out horizontally and vertically.
	 */
	public void setHorizontalOrientation( boolean horizontalOrientation );

	public void setSeparator( String separator );
	/**
	 * Text placed between menus.
	 */
	public String getSeparator();

	/**
	 * The bar's menus in display order.
	 */
	public OrderedCollection getMenus();

}
