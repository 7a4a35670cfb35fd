package com.ralnoro.lang;

/**
 * A model holding one int value, the bound property "integerData".
 */
public interface IntegerDataInterface
{
    /**
     * @return the value
     */
    public int getIntegerData();

    /**
     * Sets the value, reporting a change of the property integerData.
     */
    public void setIntegerData(int value);
}
