package com.ralnoro.prompts.definitions;

/**
 * Defines the read-only interface for prompts that accept a range of integer
 * values.
 * 
 */
public interface IntegerRangeDefinitionInterface extends
	BaseDefinitionRangeInterface {

    /**
     * Returns the minimum value accepted for the prompt.
     * 
     * @return an int value containing the minimum value accepted for the prompt.
     */
    int getMinimum();

    /**
     * Returns the maximum value accepted for the prompt.
     * 
     * @return an int value containing the maximum value accepted for the
     * prompt.
     */
    int getMaximum();

}
