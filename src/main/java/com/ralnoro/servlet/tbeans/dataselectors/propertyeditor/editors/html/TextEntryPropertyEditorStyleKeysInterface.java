package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.editors.html;

/**
 * The style keys of the parts of the Text Entry Property Editor; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface TextEntryPropertyEditorStyleKeysInterface
{
	/**
	 * Same strings as the matching component keys, so one string names both a part and its style.
	 */
	String TEXT_ENTRY_PROPERTY_EDITOR_INSTRUCTION_TEXT = "TEXT_ENTRY_PROPERTY_EDITOR_INSTRUCTION_TEXT";
	String TEXT_ENTRY_PROPERTY_EDITOR_VALUE_LABEL = "TEXT_ENTRY_PROPERTY_EDITOR_VALUE_LABEL";
}
