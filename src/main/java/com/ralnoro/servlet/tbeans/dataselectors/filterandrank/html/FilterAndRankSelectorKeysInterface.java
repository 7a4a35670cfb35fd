package com.ralnoro.servlet.tbeans.dataselectors.filterandrank.html;

/**
 * The keys under which the Filter And Rank Selector stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface FilterAndRankSelectorKeysInterface
{
	/**
	 * Filter and rank each have one key for the type and one for the value.
	 */
	String FAR_FILTER_TYPE = "FAR_FILTER_TYPE";
	String FAR_FILTER_VALUE = "FAR_FILTER_VALUE";
	String FAR_RANK_TYPE = "FAR_RANK_TYPE";
	String FAR_RANK_VALUE = "FAR_RANK_VALUE";
}
