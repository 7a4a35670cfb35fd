package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/**
 * A set of pages shown as tabs (such as WsSplittableTabbedPane2, whose tabs can also be split
 * out beside the others). Pages are counted and indexed over all pages, wherever they are shown.
 */
public interface WsTabbedInterface
{
	/** @return the component to place in a container */
	public JComponent getComponent();

	/** @param sTitle the title of the whole set of tabs, where it shows one */
	public void setTitle(String sTitle);

	/**
	 * insertTab, removeTabAt and getTabAt count all pages, wherever each one is shown.
	 */
	public void addTab(String sTitle, Component cmp);

	public void addTab(String sTitle, Icon icon, Component cmpTab, String sToolTip);

	public void insertTab(String sTitle, Component cmp, int iTab);

	public void removeTabAt(int iTab);

	public void removeTab(Component cmp);

	/** @return the number of pages */
	public int getTabCount();

	/** @return the page at the index */
	public Component getTabAt(int iTab);

	/** @return the page selected now, or null */
	public Component getSelectedTab();

	/** @param cmpTab the page to select */
	public void setSelectedTab(Component cmpTab);

	/**
	 * Titles are set and read by page component, not by index, so they stay attached to the page
	 * when indexes shift.
	 */
	public void setTitle(Component cmpTab, String sTitle);

	public String getTitle(Component cmpTab);

	/** @param l told when the selected page changes */
	public void addChangeListener(ChangeListener l);

	/**
	 * Takes the same listener object that was passed to addChangeListener.
	 */
	public void removeChangeListener(ChangeListener l);
}
