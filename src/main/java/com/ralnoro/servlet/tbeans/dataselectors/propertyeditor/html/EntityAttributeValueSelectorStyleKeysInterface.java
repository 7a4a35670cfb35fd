package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.html;

/**
 * The style keys of the parts of the Entity Attribute Value Selector; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface EntityAttributeValueSelectorStyleKeysInterface
{
	String ENTITYATTRIBUTEVALUESELECTOR_INSTRUCTION_TEXT = "ENTITYATTRIBUTEVALUESELECTOR_INSTRUCTION_TEXT";
	String ENTITYATTRIBUTEVALUESELECTOR_LABEL = "ENTITYATTRIBUTEVALUESELECTOR_LABEL";
	String ENTITYATTRIBUTEVALUESELECTOR_PROPERTY_LIST = "ENTITYATTRIBUTEVALUESELECTOR_PROPERTY_LIST";
	String ENTITYATTRIBUTEVALUESELECTOR_PROPERTY_LIST_XP = "ENTITYATTRIBUTEVALUESELECTOR_PROPERTY_LIST_XP";
	/**
	 * These outer div strings equal those of the two list-based property editors; the other keys
	 * here carry the selector's full name.
	 */
	String LISTBOXVIEW_OUTER_DIV = "LISTBOXVIEW_OUTER_DIV";
	String LISTBOXVIEW_OUTER_DIV_XP = "LISTBOXVIEW_OUTER_DIV_XP";
}
