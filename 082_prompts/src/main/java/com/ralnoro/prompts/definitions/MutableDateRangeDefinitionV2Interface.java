package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

/**
 * Adds a settable date relativity to the version 2 date range prompt.
 */
@SASScope
public interface MutableDateRangeDefinitionV2Interface extends DateRangeDefinitionV2Interface,
		MutableDateRangeDefinitionInterface {

	/**
	 * Sets the relativity for this prompt definition instance.
	 * <p>
	 * <b>Note:</b> specifying an invalid value yields undefined behavior.
	 * 
	 * @param dateRelativity the date relativity
	 */
	void setDateRelativity(String dateRelativity);

}
