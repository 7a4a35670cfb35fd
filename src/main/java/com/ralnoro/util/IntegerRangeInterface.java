package com.ralnoro.util;

/**
 * An integer kept between a minimum and a maximum, changed by a unit or a
 * block increment.
 * @see IntegerRange
 */
public interface IntegerRangeInterface
{
    /**
     * Lies between the minimum and the maximum, since setValue keeps it there.
     */
    public int getValue();

    /**
     * @param value the new value; it is kept between the minimum and the maximum
     */
    public void setValue(int value);

    public int getMinimum();

    /**
     * Setting the bounds one at a time may pass through a minimum above the maximum. setValues
     * changes them together.
     */
    public void setMinimum(int minimum);

    public int getMaximum();

    public void setMaximum(int maximum);

    public int getUnitIncrement();

    public void setUnitIncrement(int unitIncrement);

    public int getBlockIncrement();

    public void setBlockIncrement(int blockIncrement);

    /**
     * Sets the value and the bounds together.
     */
    public void setValues(int value, int minimum, int maximum);

    /**
     * Sets the value, the bounds and the increments together.
     */
    public void setValues(int value, int minimum, int maximum, int unitIncrement, int blockIncrement);
}
