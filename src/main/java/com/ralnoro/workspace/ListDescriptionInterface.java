package com.ralnoro.workspace;

import java.util.Vector;

/**
 * Supplies a list wizard tab with what it shows: the tab title, the title above the
 * list, the items of the list with a description for each, and the tag under which
 * the wizard data chosen on the tab is stored.
 */
public interface ListDescriptionInterface
{
	/**
	 * @return the title of the tab, or null when the tab has none of its own
	 */
	public String getTabTitle();

	/**
	 * @return the title shown above the list
	 */
	public String getListTitle();

	/**
	 * @return the items of the list, or null for none
	 */
	public Vector getDataList();

	/**
	 * @return the description of each item, in the order of getDataList, or null
	 */
	public Vector getDescriptionList();

	/**
	 * @return the key of the wizard data set from this tab
	 */
	public String getWizardDataTag();
}
