package com.ralnoro.prompts.definitions;

import com.ralnoro.util.MutableSupportedSpecialValuesInterface;

/**
 * Defines the read-write interface for prompts that accept double values.
 *
 */
public interface MutableDoubleDefinitionInterface
    extends DoubleDefinitionInterface, MutableSelectableDefinitionInterface, MutableValueProviderDefinitionInterface,
         MutableSupportedSpecialValuesInterface {
    /**
     * Sets the minimum value accepted for the prompt.
     * @param minimum an double value containing the minimum value accepted for the prompt.
     */
    void setMinimum(double minimum);


    /**
     * Sets the maximum value accepted for the prompt.
     * @param maximum an double value containing the maximum value accepted for the prompt.
     */
    void setMaximum(double maximum);


    /**
     * Sets the minimum number of decimal places accepted for the prompt.
     * @param minimumDecimalPlaces an int containing the minimum number of decimal places accepted for the prompt.
     */
    void setMinimumDecimalPlaces(int minimumDecimalPlaces);


    /**
     * Sets the maximum number of decimal places accepted for the prompt.
     * @param maximumDecimalPlaces integer containing the maximum number of decimal places accepted for the prompt.
     */
    void setMaximumDecimalPlaces(int maximumDecimalPlaces);

}
