package com.ralnoro.models;

/**
 * A number that can be stepped up or down by a unit or a block increment
 * (the model of a spin button), within a minimum and a maximum.
 */
public interface IncrementInterface
{
    public Number getNumberValue();

    public void setNumberValue(Number value);

    public Number getMinimumNumber();

    public void setMinimumNumber(Number minimum);

    public Number getMaximumNumber();

    public void setMaximumNumber(Number maximum);

    /**
     * incrementBy uses the unit increment when incrementType is 0.
     */
    public Number getUnitIncrementNumber();

    public void setUnitIncrementNumber(Number unitIncrement);

    /**
     * incrementBy uses the block increment for every incrementType other than 0, so no type value
     * is rejected.
     */
    public Number getBlockIncrementNumber();

    public void setBlockIncrementNumber(Number blockIncrement);

    /**
     * Changes the value by a number of increments.
     * @param amount how many increments; negative to decrease
     * @param incrementType 0 for the unit increment, any other value for the block increment
     * @return the new value
     */
    public Number incrementBy(int amount, int incrementType);
}
