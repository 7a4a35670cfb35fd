package com.ralnoro.prompts.definitions;

/**
 * Lengths return -1 when unset. Bounds return null when unset.
 */
public interface StringRangeDefinitionInterface extends BaseDefinitionRangeInterface
{
    /**
     * @return String for the minimum limit
     */
    public String getMinimum();

    /**
     * @return String for the maximum limit
     */
    public String getMaximum();

    /**
     * @return the maximum length of the String
     */
    public int getMaximumLength();

    /**
     * @return the minimum length of the String
     */
    public int getMinimumLength();

}
