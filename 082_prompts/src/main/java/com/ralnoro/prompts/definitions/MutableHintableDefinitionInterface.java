package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.LocalizableString;

import java.util.Locale;

/**
 * Adds hint text to a prompt definition, either one locale at a time or for all locales in one
 * call.
 */
@SASScope
public interface MutableHintableDefinitionInterface {
	/**
	 * Set the hint of this prompt definition for a given locale.
	 *
	 * @param hint the prompt help hint.
	 * @param locale the {@link Locale}
	 */
	void setHint(String hint, Locale locale);

	/**
	 * Set this prompt definition's hints for each available locale in one single method.
	 *
	 * @param hints the {@link LocalizableString} hint.
	 */
	void setHints(LocalizableString hints);
}
