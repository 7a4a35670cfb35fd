package com.ralnoro.models;

/**
 * A range of numbers, from a minimum to a maximum.
 */
public interface RangeInterface
{
    /**
     * Number lets a range hold integer or floating values.
     */
    public Number getMinimumNumber();

    public void setMinimumNumber(Number minimum);

    public Number getMaximumNumber();

    public void setMaximumNumber(Number maximum);
}
