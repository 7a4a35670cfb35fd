package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.editors.html;

/**
 * The style keys of the parts of the Check Box List Property Editor; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface CheckBoxListPropertyEditorStyleKeysInterface
{
	String CHECKBOXLIST_PROPERTY_EDITOR_LIST_STYLE = "CHECKBOXLIST_PROPERTY_EDITOR_LIST_STYLE";
	String CHECKBOXLIST_PROPERTY_EDITOR_LIST_XP_STYLE = "CHECKBOXLIST_PROPERTY_EDITOR_LIST_XP_STYLE";
	String CHECKBOXLIST_PROPERTY_EDITOR_VALUE_LABEL = "CHECKBOXLIST_PROPERTY_EDITOR_VALUE_LABEL";
	/**
	 * LISTBOXVIEW_OUTER_DIV and its _XP form carry the same strings in the list box view editor's
	 * and the entity attribute value selector's style keys.
	 */
	String LISTBOXVIEW_OUTER_DIV = "LISTBOXVIEW_OUTER_DIV";
	String LISTBOXVIEW_OUTER_DIV_XP = "LISTBOXVIEW_OUTER_DIV_XP";
}
