package com.ralnoro.prompts.definitions;

import com.ralnoro.util.DateTypes;

import java.util.Date;

/**
 * Objects of this interface define date range prompts.
 * 
 */
public interface DateRangeDefinitionInterface extends
		BaseDefinitionRangeInterface {

	/**
	 * Gets the minimum date value for this prompt definition.
	 * 
	 * @return minimum value (possibly relative)
	 */
	Date getMinimum();

	/**
	 * Gets the maximum date value for this prompt definition.
	 * 
	 * @return maximum value (possibly relative)
	 */
	Date getMaximum();

	/**
	 * Gets the dateType for the Range Prompt
	 * 
	 * @return dateType value
	 */
	DateTypes getDateType();
}
