/*
 * Declares read access to a date prompt's maximum, minimum and date type, adding them to the
 * selection, value provider, special value and hint interfaces.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.util.DateTypes;
import com.ralnoro.util.SupportedSpecialValuesInterface;

import java.util.Date;

public interface DateDefinitionInterface 
extends    SelectableDefinitionInterface, ValueProviderDefinitionInterface, SupportedSpecialValuesInterface, HintableDefinitionInterface {

	/**
	 * Gets the maximum date.
	 */
	public Date getMaximum();

	/**
	 * Gets the minimum date.
	 */
	public Date getMinimum();
	
	public DateTypes getDateType();

}
