package com.ralnoro.lang;

/**
 * A model holding one short value, the bound property "shortData".
 */
public interface ShortDataInterface
{
    /**
     * @return the value
     */
    public short getShortData();

    /**
     * Sets the value, reporting a change of the property shortData.
     */
    public void setShortData(short value);
}
