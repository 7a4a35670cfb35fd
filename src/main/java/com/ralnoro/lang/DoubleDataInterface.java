package com.ralnoro.lang;

/**
 * A model holding one double value, the bound property "doubleData".
 */
public interface DoubleDataInterface
{
    /**
     * @return the value
     */
    public double getDoubleData();

    /**
     * Sets the value, reporting a change of the property doubleData.
     */
    public void setDoubleData(double value);
}
