package com.ralnoro.prompts.definitions;

import com.ralnoro.util.LocalizableString;

import java.util.Locale;

/**
 * Mutator methods for a prompt definition that can provide localizable hint text.
 * 
 * @see HintableDefinitionInterface
 * 
 */

public interface MutableHintableDefinitionInterface {

	/**
	 * Sets the value of the hint text.
	 * 
	 * @param hint The text.
	 * @param locale The locale to which the text applies, or null if not localized.
	 */

	public void setHint(String hint, Locale locale);

	/**
	 * Sets the value of the hint text for all locales.
	 * 
	 * @param hints The text.
	 */

	public void setHints(LocalizableString hints);

}
