package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

import java.util.Date;

/**
 * Adds settable outer min-min and max-max date limits to date range prompts.
 */
@SASScope
public interface MutableDateRangeDefinitionV3Interface extends DateRangeDefinitionV3Interface,
		MutableDateRangeDefinitionV2Interface {

	/**
	 * Sets the min-min date for this DateRangeDefinition.
	 * 
	 * @param minMin The min-min date.
	 */
	public void setMinMin(Date minMin);

	/**
	 * Sets the max-max date for this DateRangeDefinition.
	 * 
	 * @param maxMax The max-max date.
	 */
	public void setMaxMax(Date maxMax);

}
