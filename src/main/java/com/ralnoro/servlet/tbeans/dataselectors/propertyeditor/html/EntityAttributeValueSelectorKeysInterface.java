package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.html;

/**
 * The keys under which the Entity Attribute Value Selector stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface EntityAttributeValueSelectorKeysInterface
{
	/**
	 * Keys use the short EAVS_ prefix; the style keys spell out ENTITYATTRIBUTEVALUESELECTOR_
	 * instead.
	 */
	String EAVS_ATTRIBUTE_GROUP_LABEL = "EAVS_ATTRIBUTE_GROUP_LABEL";
	String EAVS_ATTRIBUTE_LIST = "EAVS_ATTRIBUTE_LIST";
	String EAVS_EDITOR_PANEL = "EAVS_EDITOR_PANEL";
	String EAVS_INSTRUCTION_TEXT = "EAVS_INSTRUCTION_TEXT";
}
