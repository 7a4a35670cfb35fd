package com.ralnoro.prompts.definitions;

import com.ralnoro.util.LocalizableString;

import java.util.List;
import java.util.Locale;

/**
 * This definition covers simple single value text prompts that support text
 * patterns.
 *
 */
public interface TextDefinitionV2Interface extends TextDefinitionInterface, ValueRetrieverDefinitionInterface,
    SelectableDefinitionV2Interface, PromptDefinitionV2Interface {

	/**
	 * Returns a <code>List</code> of Strings corresponding to the localized text
	 * version of the input patterns.
	 *
	 * @param pLocale
	 *            The locale
	 * @return List
	 */
	public List<String> getInputPatternsAsText(Locale pLocale);

	/**
	 * Returns the list of input pattern (<code>LocalizableString</code>)
	 * declarations.
	 *
	 * @return List
	 */
	public List<LocalizableString> getInputPatterns();

	/**
	 * Returns the number of valid input patterns
	 */
	public int getNumberOfInputPatterns();

	/**
	 * Returns whether or not the specified pattern is valid.
	 *
	 * @param inputPattern
	 *            the pattern to be validated
	 * @return boolean
	 */
	public boolean isInputPatternValid(LocalizableString inputPattern);

}
