package com.ralnoro.prompts.definitions;

import com.ralnoro.util.anno.NotNull;

import java.util.Locale;

/**
 * Adds a locale-aware check on individual values. SelectableDefinitionSupport prefers this check
 * when the wrapped definition implements this interface, and otherwise uses the deprecated check
 * without a locale.
 */
public interface SelectableDefinitionV2Interface extends SelectableDefinitionInterface {
	/**
	 * Sees if the given value is valid to be set as being a part of the value set for
	 * this prompt.  This method is called for the prompt validating each individual
	 * value in a set of values for the prompt.  <b>Note:</b>  this method is <i>not</i>
	 * responsible for validating the complete value for the prompt based on the value
	 * count for the prompt.
	 * @param loc The {@link Locale} in which the value should be validated
	 * @param value the value to be checked.
	 * @return <code>true</code> if the given value is valid to be a part of this prompt's
	 *         value set.  <code>false</code> otherwise.
	 */
	public boolean validIndividualValue(Object value, @NotNull Locale loc);
}
