/*
 * Describes a container that menus, items and separators can be added to or removed from by
 * position, and that exposes lists of dynamically added menus and items.
 */
package com.ralnoro.visuals.util;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JMenu;

public interface XMLMenuParent {

public int getMenuStyle();
public void addSeparator();
public void addMenu(JMenu menu);
public void addMenuItem(java.awt.Component item);
public ArrayList getDynamicMenuList();
public ArrayList getDynamicMenuItemList();

//required for dynamic menu definition
public int getComponentCount();
public Component add(Component comp, int index);
public void remove(int index);
public JMenu getMenu(int index);

/**
 * Adds an item with the given style relative to the item whose id is fromItemId, and may throw
 * XMLVisualRuntimeException.
 */
public void addDynamicMenuItem(String fromItemId, java.awt.Component item, int style) throws XMLVisualRuntimeException;
public Component getMenuComponentByIndex(int index);

}
