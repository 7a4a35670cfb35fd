package com.ralnoro.models;

/**
 * A number that can be stepped up or down by a unit or a block increment
 * (the model of a spin button).
 */
public interface IncrementInterface
{
    /**
     * Changes the value by a number of increments.
     * @param amount how many increments; negative to decrease
     * @param incrementType 0 for the unit increment, any other value for the block increment
     * @return the new value
     */
    public Number incrementBy(int amount, int incrementType);
}
