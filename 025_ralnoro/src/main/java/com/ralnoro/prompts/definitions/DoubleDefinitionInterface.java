package com.ralnoro.prompts.definitions;

import com.ralnoro.util.SupportedSpecialValuesInterface;

/**
 * A {@link PromptDefinitionInterface} that represents
 * double prompts.
 *
 * @see SelectableDefinitionInterface
 */
public interface DoubleDefinitionInterface
		extends SelectableDefinitionInterface,
			ValueProviderDefinitionInterface,
			SupportedSpecialValuesInterface {

	/**
     * Returns the minimum value allowed by the prompt.
     * @return the minimum value allowed by the prompt.
     */
    public double getMinimum ();


	/**
     * Returns the maximum value allowed by the prompt.
     * @return the maximum value allowed by the prompt.
     */
    public double getMaximum ();

	/**
	 * Returns the minimum number of decimal places allowed by the prompt.
	 * @return the minimum number of decimal places allowed by the prompt
	 */
	public int getMinimumDecimalPlaces();

	/**
	 * Returns the maximum number of decimal places allowed by the prompt.
	 * @return the maximum number of decimal places allowed by the prompt
	 */
	public int getMaximumDecimalPlaces();

}
