package com.ralnoro.prompts.definitions;

import com.ralnoro.util.SupportedSpecialValuesInterface;

/**
 * Defines the read-only interface for prompts that accept integer values.
 *
 */
public interface IntegerDefinitionInterface extends SelectableDefinitionInterface, ValueProviderDefinitionInterface,
    SupportedSpecialValuesInterface {

    /**
     * Returns the minimum value accepted for the prompt.
     * @return an int value containing the minimum value accepted for the prompt.
     */
    int getMinimum();


    /**
     * Returns the maximum value accepted for the prompt.
     * @return an int value containing the maximum value accepted for the prompt.
     */
    int getMaximum();

}
