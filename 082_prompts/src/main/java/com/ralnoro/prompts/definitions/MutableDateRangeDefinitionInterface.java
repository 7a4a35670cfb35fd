package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.DateTypes;

import java.util.Date;

/**
 * Mutable interface defining a date range prompt definition.
 *
 */
@SASScope
public interface MutableDateRangeDefinitionInterface extends DateRangeDefinitionInterface, MutableBaseDefinitionRangeInterface {

	/**
	 * Set the minimum value.
	 *
	 * @param minimum the new minimum value.
	 */
    void setMinimum(Date minimum);

	/**
	 * Set the maximum value.
	 *
	 * @param maximum the new maximum value.
	 */
    void setMaximum(Date maximum);

	/**
	 * Set the date type.
	 *
	 * @param type the new type.
	 */
    void setDateType(DateTypes type);

}
