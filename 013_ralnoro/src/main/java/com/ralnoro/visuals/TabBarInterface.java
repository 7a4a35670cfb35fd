/*
 * Declares the contract for a tab bar: placement and style constants, plus methods that add and
 * remove tabs, select, enable or show them by item or by position, and set orientation, row border
 * and tab button class. Since it extends the AWT item-selectable and item-listener interfaces, an
 * implementation both reports item selection and receives item events.
 */
package com.ralnoro.visuals;

import com.ralnoro.awt.ActionSource;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.LayoutManager;
import java.awt.event.ItemListener;

/**
 * This interface is used by classes that implement the behavior of the {@link com.ralnoro.visuals.TabBar TabBar} class.<br>
 * It specifies the available constants and the methods that must be implemented.
 *
 */
public interface TabBarInterface extends ItemSelectable, ItemListener, ActionSource, 
Justification, Direction, Sizing
{
	/**
	 * LEFT, RIGHT, TOP and BOTTOM are the distinct powers of two 1, 2, 4 and 8, while NONE is 0.
	 */
	static final int NONE = 0;
	static final int TOP = 4;
	static final int BOTTOM = 8;
	static final int LEFT = 1;
	static final int RIGHT = 2;

	/**
	 * SCROLLABLE shares the value 0 with NONE, so an int alone cannot tell which constant it came
	 * from.
	 */
	static final int SCROLLABLE = 0;
	static final int MULTIGROUP = 1;

	void	add(Component comp, Object constraints, int index);
	Component addItem(Object object, Integer group, int index);
	int	 	getGroupCount();
	LayoutManager getLayout();
	int		getOrientation();
	BorderInterface getRowBorder();
	int		getStyle();
	SelectionGroupInterface getSelectionGroup();
	int	 	getSelectedIndex();
	Object 	getSelectedItem();
	int		getTabGroupIndex(TabButtonInterface tabButton);

	void 	remove(Component comp);
	void 	removeItem(Object object);
	void 	removeAll();
	void	setOrientation(int orientation);
	void	setRowBorder(BorderInterface rowBorder);
	void	setSelectedIndex(int index);
	void	setSelectedItem(Object object);
	void	setStyle(int tabStyle);
	void	setTabButtonClass(Class tabButtonClass);
	/**
	 * Each per-tab setter has two forms: one names the tab by its item, the other by its index.
	 */
	void 	setTabEnabled(boolean state, Object object);
	void 	setTabEnabled(boolean state, int index);
	void 	setTabVisible(boolean state, Object object);
	void 	setTabVisible(boolean state, int index);
}
