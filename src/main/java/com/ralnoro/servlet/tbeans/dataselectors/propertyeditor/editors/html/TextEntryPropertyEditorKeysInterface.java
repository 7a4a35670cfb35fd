package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.editors.html;

/**
 * The keys under which the Text Entry Property Editor stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface TextEntryPropertyEditorKeysInterface
{
	/**
	 * The instruction text and value label keys equal their style keys in
	 * TextEntryPropertyEditorStyleKeysInterface; the text entry has no style key there.
	 */
	String TEXT_ENTRY_PROPERTY_EDITOR_INSTRUCTION_TEXT = "TEXT_ENTRY_PROPERTY_EDITOR_INSTRUCTION_TEXT";
	String TEXT_ENTRY_PROPERTY_EDITOR_TEXT_ENTRY = "TEXT_ENTRY_PROPERTY_EDITOR_TEXT_ENTRY";
	String TEXT_ENTRY_PROPERTY_EDITOR_VALUE_LABEL = "TEXT_ENTRY_PROPERTY_EDITOR_VALUE_LABEL";
}
