package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.editors.html;

/**
 * The style keys of the parts of the List Box View Property Editor; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface ListBoxViewPropertyEditorStyleKeysInterface
{
	/**
	 * These two strings equal those of the check box list editor and the entity attribute value
	 * selector; changing one copy alone makes them look up different entries.
	 */
	String LISTBOXVIEW_OUTER_DIV = "LISTBOXVIEW_OUTER_DIV";
	String LISTBOXVIEW_OUTER_DIV_XP = "LISTBOXVIEW_OUTER_DIV_XP";
	String LISTBOXVIEW_PROPERTY_EDITOR_LIST_STYLE = "LISTBOXVIEW_PROPERTY_EDITOR_LIST_STYLE";
	String LISTBOXVIEW_PROPERTY_EDITOR_LIST_XP_STYLE = "LISTBOXVIEW_PROPERTY_EDITOR_LIST_XP_STYLE";
	String LISTBOXVIEW_PROPERTY_EDITOR_VALUE_LABEL = "LISTBOXVIEW_PROPERTY_EDITOR_VALUE_LABEL";
}
