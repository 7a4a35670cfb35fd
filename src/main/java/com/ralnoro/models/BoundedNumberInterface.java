package com.ralnoro.models;

/**
 * A number kept between a minimum and a maximum, changed by a unit or a
 * block increment (the model of a scroll bar, a slider or a spin box).
 * The values are Numbers, so a model may hold integers or decimals.
 */
public interface BoundedNumberInterface extends RangeInterface, IncrementInterface
{
    public Number getNumberValue();

    /**
     * @param value the new value; it is kept between the minimum and the maximum
     */
    public void setNumberValue(Number value);

    public Number getMinimumNumber();

    /**
     * Implementations may convert the Number to their own type; BoundedLong, for one, drops any
     * fraction.
     */
    public void setMinimumNumber(Number minimum);

    public Number getMaximumNumber();

    public void setMaximumNumber(Number maximum);

    public Number getUnitIncrementNumber();

    /**
     * An increment must not be negative. BoundedLong also rejects one wider than a positive range.
     */
    public void setUnitIncrementNumber(Number unitIncrement);

    public Number getBlockIncrementNumber();

    public void setBlockIncrementNumber(Number blockIncrement);

    /**
     * Sets the value and the bounds together.
     */
    public void setNumberValues(Number value, Number minimum, Number maximum);

    /**
     * Sets the value, the bounds and the increments together.
     */
    public void setNumberValues(Number value, Number minimum, Number maximum, Number unitIncrement, Number blockIncrement);

    /**
     * Changes the value by a number of increments, staying within the bounds.
     * @param amount how many increments; negative to decrease
     * @param incrementType 0 for the unit increment, any other value for the block increment
     * @return the new value
     */
    public Number incrementBy(int amount, int incrementType);
}
