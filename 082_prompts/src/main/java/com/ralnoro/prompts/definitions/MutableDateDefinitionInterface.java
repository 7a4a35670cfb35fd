package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;

import java.util.Date;

/**
 * Mutable interface that defines a date prompt.
 */
@SASScope
public interface MutableDateDefinitionInterface extends DateDefinitionInterface
		, MutableSelectableDefinitionInterface,
		MutableValueProviderDefinitionInterface, MutableSupportedSpecialValuesInterface, MutableHintableDefinitionInterface {
	/**
	 * Determines the maximum date of the prompt definition.
	 *
	 * @param maximumDate the maximum date.
	 */
	void setMaximum(Date maximumDate);

	/**
	 * Determines the minimum date of the prompt definition.
	 *
	 * @param minimumDate the minimum date.
	 */
	void setMinimum(Date minimumDate);

	/**
	 * Determines the date type.
	 *
	 * @param type the date type.
	 */
	void setDateType(DateTypes type);
}
