/*
 * Shared constants for the ranking selector UI: tie-qualifier codes, top and bottom direction
 * codes, a text entry size limit, separators, a charset name and component names.
 */
package com.ralnoro.dataselectors.ranking;

/**
 * Collection of constants pertaining to the front-end UI parts of the 
 * client-side ranking selector.
 */
public interface RankingSelectorComponents {

	// Missing value marker
	public static final String
			MISSING_VALUE = ".";
	
	// Include ties qualifier values
	public static final String
		INCLUDE_TIES = "1";
	/**
	 * The three tie codes "1", "0" and "2" are the values the ranking selector interface's
	 * getIncludeTies methods list as possible returns.
	 */
	public static final String
		NOT_INCLUDE_TIES = "0";
	public static final String
		TIES_NOT_APPLICABLE = "2";
			
	// Ranking direction values
	public static final String 
		TOP_RANKING = "T";
	public static final String 
		BOTTOM_RANKING = "B";
	
	public static final int 
		MAX_TEXT_ENTRY_SIZE = 8;
	
	/**
	 * ENCODING is the standard charset name "UTF-8", in the form Java APIs accept where they take
	 * a charset name.
	 */
	public static final String
		NAME_SEPARATOR = "_",
		VALUE_SEPARATOR = "\t",
		ENCODING = "UTF-8";
	
	// Component names
	public static final String	
		CDI_RANKS_LABEL_NAME = "cdiRanksLabel",
		CDI_RANKS_LIST_BOX_VIEW_NAME = "dataItem",
		CDI_EDIT_BUTTON_NAME = "cdiEditButton",
		CDI_CLEAR_BUTTON_NAME = "cdiClearButton",
		SRV_RANKS_LABEL_NAME = "srvRanksLabel",
		SRV_TOP_BOTTOM_RADIO_NAME = "show",
		SRV_COUNT_TEXT_ENTRY_NAME = "rankingCount",
		SRV_TYPE_CHOICE_BOX_NAME = "rankingType",
		SRV_BASED_ON_LABEL_NAME = "srvBasedOnLabel",
		SRV_INCLUDE_TIES_CHECK_BOX_NAME = "includeTies",
		SRV_BASED_ON_CHOICE_BOX_NAME = "basedOn",
		SRV_EDIT_BUTTON_NAME = "srvEditButton",
		SRV_RANKING_INFO_LABEL_NAME = "srvRankingInfoLabel",
		SRQ_QUALIFIER_SELECTOR_NAME = "srqRanksQualifier";	
	
}
