package com.ralnoro.prompts.definitions;

import com.ralnoro.util.MutableSupportedSpecialValuesInterface;

import java.util.List;

/**
 * Mutator methods for a text prompt definition.
 * 
 * @see TextDefinitionInterface
 * 
 */

public interface MutableTextDefinitionInterface extends
		TextDefinitionInterface, MutableSelectableDefinitionInterface,
		MutableValueProviderDefinitionInterface, MutableSupportedSpecialValuesInterface,
		MutableHintableDefinitionInterface {

	/**
	 * Sets whether the values are always masked when displayed.
	 * 
	 * @param masked True = values are masked. False = plain text.
	 */

	public void setMasked(boolean masked);

	/**
	 * Sets whether the prompt allows multiple lines.
	 * 
	 * @param allows True = multiple lines supported.
	 */

	public void setAllowMultipleLines(boolean allows);

	/**
	 * Sets the number of lines to display at a time.
	 * 
	 * @param lines The number of lines.
	 */

	public void setDisplayedLines(int lines);

	/**
	 * Sets the maximum number of lines allowed at a time.
	 * 
	 * @param lines the maximum number of lines.
	 */

	public void setMaximumLines(int lines);

	/**
	 * Sets the maximum character length.
	 * 
	 * @param length The maximum length.
	 */

	public void setMaximumLength(int length);

	/**
	 * Sets the minimum character length.
	 * 
	 * @param length The minimum length.
	 */

	public void setMinimumLength(int length);

	/**
	 * Sets the value transforms that should be applied to the text before use.
	 * 
	 * @param transforms A List of value transform objects.
	 */

	public void setValueTransforms(List transforms);

    /**
     * Specifies the encoding to be used on a masked prompt value.
     *
     * @param encoding The name of the encoding.
     */
    void setMaskedTextEncoding(String encoding);
	
}
