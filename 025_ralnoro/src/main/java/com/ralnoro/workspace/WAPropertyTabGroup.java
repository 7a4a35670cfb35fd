package com.ralnoro.workspace;

import java.awt.Component;
import java.util.Vector;

/**
 * Encapsulates a set of property tabs and their respective titles.
 */
public class WAPropertyTabGroup
{
	/**
	 * Both vectors are kept in step: index i of each belongs to the same tab.
	 */
	protected Vector m_vTabs	= new Vector(); // the tabs
	protected Vector m_vTitles	= new Vector(); // the tab names

	/**
	 * Default constructor.
	 * Does nothing.
	 */
	public WAPropertyTabGroup()
	{
	}

	/**
	 * Add another tab to this group.
	 * @param sTitle	the name of the tab
	 * @param tab		the tab itself
	 */
	public void addTab(String sTitle, WAPropertyTab tab)
	{
		m_vTabs.addElement(tab);
		m_vTitles.addElement(sTitle);
	}

	/**
	 * Remove a tab from the tab group.
	 * @param iTab the index of the tab to be removed, 0-based
	 */
	public void removeTabAt(int iTab)
	{
		m_vTabs.removeElementAt(iTab);
		m_vTitles.removeElementAt(iTab);
	}

	/**
	 * Returns the index of this tab
	 * @param tab		the tab itself
	 */
	public int getIndexOfComponent(WAPropertyTab tab)
	{
		return m_vTabs.indexOf(tab);
	}

	/**
	 * Remove a Tab.
	 * @param tab	the tab to be removed
	 * @throws IllegalArgumentException if the tab is not in this group
	 */
	public void removeTab(Component tab)
	{
		int iTab = m_vTabs.indexOf(tab);
		// indexOf compares with equals, and only the first match is removed.
		if (iTab == -1) throw new IllegalArgumentException("tab not found");
		removeTabAt(iTab);
	}

	/**
	 * Remove all the tabs, setting the tab count to 0.
	 */
	public void removeAllTabs()
	{
		m_vTabs.removeAllElements();
		m_vTitles.removeAllElements();
	}

	/**
	 * Returns the number of tabs this group has.
	 * @return int the number of tabs
	 */
	public int getTabCount()
	{
		return m_vTabs.size();
	}

	/**
	 * Return the tab at a certain position.
	 * @param	iTab	index of the tab, 0-based
	 * @return	WAPropertyTab the tab
	 */
	public WAPropertyTab getTabAt(int iTab)
	{
		return (WAPropertyTab) m_vTabs.elementAt(iTab);
	}

	/**
	 * Return the title of the tab in the specified position.
	 * @param	iTab	index of the tab, 0-based
	 * @return	String the title of that tab
	 */
	public String getTitleAt(int iTab)
	{
		return (String) m_vTitles.elementAt(iTab);
	}

	/**
	 * @return A "pretty print" for this class.
	 */
	public String toString()
	{
		String s = "TabGroup: ";
		for(int iTitle=0;iTitle<m_vTitles.size();iTitle++)
			s += m_vTitles.get(iTitle) + ", ";
		// More than 10 characters means at least one title was appended; the trailing ", " is
		// dropped. With titles A and B, "TabGroup: A, B, " becomes "TabGroup: A, B".
		if (s.length() > 10) s = s.substring(0, s.length() - 2);
		return s;
	}
}
