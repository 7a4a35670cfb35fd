package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.editors.html;

/**
 * The keys under which the List Box View Property Editor stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface ListBoxViewPropertyEditorKeysInterface
{
	/**
	 * The value label key differs from the style key LISTBOXVIEW_PROPERTY_EDITOR_VALUE_LABEL only
	 * by its underscores.
	 */
	String LIST_BOX_VIEW_PROPERTY_EDITOR_LISTBOX = "LIST_BOX_VIEW_PROPERTY_EDITOR_LISTBOX";
	String LIST_BOX_VIEW_PROPERTY_EDITOR_VALUE_LABEL = "LIST_BOX_VIEW_PROPERTY_EDITOR_VALUE_LABEL";
}
