package com.ralnoro.servlet.tbeans.dataselectors.ranking.html;

/**
 * The style keys of the parts of the Ranking Selector; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface RankingSelectorStyleKeysInterface
{
	/**
	 * Check box and radio each have a control key and a _LABEL key; choice and text entry have
	 * only their own.
	 */
	String RANKINGSELECTOR_CHECK = "RANKINGSELECTOR_CHECK";
	String RANKINGSELECTOR_CHECK_LABEL = "RANKINGSELECTOR_CHECK_LABEL";
	String RANKINGSELECTOR_CHOICE = "RANKINGSELECTOR_CHOICE";
	String RANKINGSELECTOR_HINT = "RANKINGSELECTOR_HINT";
	String RANKINGSELECTOR_LABEL = "RANKINGSELECTOR_LABEL";
	String RANKINGSELECTOR_RADIO = "RANKINGSELECTOR_RADIO";
	String RANKINGSELECTOR_RADIO_LABEL = "RANKINGSELECTOR_RADIO_LABEL";
	String RANKINGSELECTOR_RANKING_INFO_LABEL = "RANKINGSELECTOR_RANKING_INFO_LABEL";
	String RANKINGSELECTOR_TEXT_ENTRY = "RANKINGSELECTOR_TEXT_ENTRY";
}
