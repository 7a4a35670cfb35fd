package com.ralnoro.servlet.tbeans.dataselectors.html;

/**
 * The keys under which the Data Selector List Box View stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface DataSelectorListBoxViewKeysInterface
{
	/**
	 * Each key is the view's name followed by its part: description, label or list box.
	 */
	String DATASELECTORLISTBOXVIEW_DESCRIPTION = "DATASELECTORLISTBOXVIEW_DESCRIPTION";
	String DATASELECTORLISTBOXVIEW_LABEL = "DATASELECTORLISTBOXVIEW_LABEL";
	String DATASELECTORLISTBOXVIEW_LISTBOX = "DATASELECTORLISTBOXVIEW_LISTBOX";
}
