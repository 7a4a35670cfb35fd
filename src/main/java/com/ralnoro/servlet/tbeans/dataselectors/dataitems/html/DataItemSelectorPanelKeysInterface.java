package com.ralnoro.servlet.tbeans.dataselectors.dataitems.html;

/**
 * The keys under which the Data Item Selector Panel stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface DataItemSelectorPanelKeysInterface
{
	/**
	 * These keys carry no component prefix, so each value must stay unique within the panel's
	 * component map.
	 */
	String ASSIGNTO_LABEL = "ASSIGNTO_LABEL";
	String DATASELECTION_LABEL = "DATASELECTION_LABEL";
	String DUALTREE_SELECTOR = "DUALTREE_SELECTOR";
	String MESSAGE_TEXTENTRY = "MESSAGE_TEXTENTRY";
	String MOVE_ITEM_BUTTON = "MOVE_ITEM_BUTTON";
	String QUERYTYPE_LABEL = "QUERYTYPE_LABEL";
	String QUERYTYPE_RADIO = "QUERYTYPE_RADIO";
	String RIGHT_ARROW_MENUBAR = "RIGHT_ARROW_MENUBAR";
}
