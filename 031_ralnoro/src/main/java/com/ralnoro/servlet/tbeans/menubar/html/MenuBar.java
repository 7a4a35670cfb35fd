/*
 * Renders a menu bar to a servlet response: when written, it can first rebuild its menus from a
 * node model, then it assigns ids and writes a header, the menus and a footer. For menu types 1
 * and 5 it also writes the item markup after the footer. processModel and processSubMenuNode walk
 * the MenuNode and MenuItemNode tree, turn each node into a Menu or MenuItem that shares this
 * bar's request, response and locale, and copy node settings through processNodeProperties.
 */
package com.ralnoro.servlet.tbeans.menubar.html;

import com.ralnoro.servlet.tbeans.menubar.BaseMenuItem;
import com.ralnoro.servlet.tbeans.models.MenuBarNodeInterface;
import com.ralnoro.servlet.tbeans.models.MenuItemNode;
import com.ralnoro.servlet.tbeans.models.MenuItemNodeInterface;
import com.ralnoro.servlet.tbeans.models.MenuNode;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

public class MenuBar extends BaseHTMLMenuBar
{
	/***
	 * Default Menu Bar constructor. Sets the Menu Bar Id as a unique string.
	 **/
	public MenuBar()
	{
		this(Util.getName("mb"), null);
	}

	public MenuBar(String key)
	{
		this(key, null);
	}
	
	/**
	 * The other constructors delegate here; menu type 2 is set when none is chosen.
	 */
	public MenuBar(String key, HttpServletRequest req)
	{
		setId(key);
		setRequest(req);
		setMenuType(2);
	}

	public MenuBar(HttpServletRequest req)
	{
		this(Util.getName("mb") , req);
	}

	/**
	 * writes out the Menu Bar and its items. 
 	 * @param out java.io.PrintWriter
 	 * @exception java.io.IOException
	 */
	public void write(PrintWriter out) throws IOException
	{
		// A hidden bar writes nothing but still releases its resources.
		if (!isVisible()) {
			cleanUpResources();
			return;
		}
		
		MenuBarNodeInterface model = getModel();
		// The model rebuilds the menus only when it has children; otherwise menus added directly
		// are written as they are.
		if (model != null && model.getChildCount() > 0)
			processModel();
		
		if (getMenus() == null) return; //prevent NullPointerException when not set MenuBar

		assignId();
		
		writeHeader(out);
		
		writeMenu(out);
				
		writeFooter(out);
		
		// Item markup is written after the footer, and only for menu types 1 and 5.
		if (getMenuType() == 1 || getMenuType() == 5)
			writeMenuItems(out);
		
		cleanUpResources();
	}
	
	/**
	 * Recursive method to process Nodes and SubMenuNodes to desired hierarchy
	 */
	protected Menu processSubMenuNode(Menu parentMenu, MenuNode menu)
	{
		// Children that are neither MenuNode nor MenuItemNode are skipped. A submenu is filled
		// through recursion before its label is set and it is added to the parent.
		for (int i = 0; i < menu.getChildCount(); ++i) {
			if (menu.getChildAt(i) instanceof MenuNode) {
				Menu subMenu = new Menu();
				subMenu.setRequest(getRequest());
				subMenu.setResponse(getResponse());
				subMenu.setLocale(getLocale());
				MenuNode n = (MenuNode)menu.getChildAt(i);
				subMenu = processSubMenuNode(subMenu, n);
				subMenu.setLabel(n.getLabel());
				parentMenu.add(subMenu);
			} else if (menu.getChildAt(i) instanceof MenuItemNode) {
				MenuItemNode item = (MenuItemNode)menu.getChildAt(i);
				MenuItem newItem = new MenuItem();
				newItem.setRequest(getRequest());
				newItem.setResponse(getResponse());
				newItem.setLocale(getLocale());
				newItem = (MenuItem)processNodeProperties(newItem, item);
				parentMenu.add(newItem);
			}
		}
		return parentMenu;
	}
	
	/**
	 * Builds the menus of this MenuBar from its model.
	 */
	protected void processModel()
	{
		MenuBarNodeInterface model = getModel();
		if (model == null) return;

		// Existing menus are cleared first, so writing the bar more than once does not add the
		// model's menus again.
		if (getMenus() != null)
			getMenus().clear();
		
		for (int i = 0; i < model.getChildCount(); i++) {
			// Every top-level child of the model must be a MenuNode, or this cast fails.
			MenuNode menu = (MenuNode)model.getChildAt(i);
			Menu newMenu = new Menu();
			newMenu = (Menu)processNodeProperties(newMenu, menu);
			newMenu.setMenuBar(this);
			
			if (menu.getChildCount() > 0) {
				for (int j = 0; j < menu.getChildCount(); j++) {
					if (menu.getChildAt(j) instanceof MenuNode) {
						MenuNode subMenu = (MenuNode)menu.getChildAt(j);
						Menu subM = new Menu();
						subM.setRequest(getRequest());
						subM.setResponse(getResponse());
						subM.setLocale(getLocale());
						subM.setLabel(subMenu.getLabel());
						subM = processSubMenuNode(subM, subMenu);
						newMenu.add(subM);
					} else if (menu.getChildAt(j) instanceof MenuItemNode) {
						MenuItemNode item = (MenuItemNode)menu.getChildAt(j);
						MenuItem newItem = new MenuItem();
						newItem.setRequest(getRequest());
						newItem.setResponse(getResponse());
						newItem.setLocale(getLocale());
						newItem = (MenuItem)processNodeProperties(newItem, item);
						newItem.setMenu(newMenu);
						newMenu.add(newItem);
					}
				}
			}
			
			add(newMenu);
		}
	}
	
	/**
	 * Process MenuItem Properties (MenuItem or Menu)
	 */
	private BaseMenuItem processNodeProperties(BaseMenuItem menuItem, MenuItemNodeInterface node)
	{
		menuItem.setLabel(node.getLabel());
		menuItem.setURL(node.getURL());
		menuItem.setTarget(node.getTarget());
		menuItem.setImage(node.getImage());
		menuItem.setDisabledImage(node.getDisabledImage());
		menuItem.setAlternateText(node.getAlternateText());
		menuItem.setEnabled(node.isEnabled());
		menuItem.setStyleClassPrefix(node.getStyleClassPrefix());
		menuItem.setWrap(node.isWrapped());
		menuItem.setTitle(node.getTitle());
		menuItem.setTabIndex(node.getTabIndex());
		menuItem.setAccessKey(node.getAccessKey());
		menuItem.setHeight(node.getHeight());
		menuItem.setHeightPercentage(node.getHeightPercentage());
		menuItem.setWidth(node.getWidth());
		menuItem.setWidthPercentage(node.getWidthPercentage());
		
		// A node position of 1 becomes 4096 and 2 becomes 512, any other positive value is copied,
		// and 0 or a negative value leaves the item's default.
		if (node.getImagePosition() == 1)
			menuItem.setImagePosition(4096);
		else if (node.getImagePosition() == 2)
			menuItem.setImagePosition(512);
		else if (node.getImagePosition() > 0) // otherwise use default 
			menuItem.setImagePosition(node.getImagePosition());
			
		menuItem.setOnClick(node.getOnClick());
		menuItem.setOnFocus(node.getOnFocus());
		
		return menuItem;
	}
}
