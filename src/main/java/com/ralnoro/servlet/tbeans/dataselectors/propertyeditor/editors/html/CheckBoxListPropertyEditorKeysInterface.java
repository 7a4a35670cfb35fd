package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.editors.html;

/**
 * The keys under which the Check Box List Property Editor stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface CheckBoxListPropertyEditorKeysInterface
{
	/**
	 * Component keys spell CHECK_BOX_LIST, the style keys CHECKBOXLIST, so the two sets never
	 * share a string.
	 */
	String CHECK_BOX_LIST_PROPERTY_EDITOR_LISTBOX = "CHECK_BOX_LIST_PROPERTY_EDITOR_LISTBOX";
	String CHECK_BOX_LIST_PROPERTY_EDITOR_VALUE_LABEL = "CHECK_BOX_LIST_PROPERTY_EDITOR_VALUE_LABEL";
}
