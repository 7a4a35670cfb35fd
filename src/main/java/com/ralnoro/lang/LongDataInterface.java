package com.ralnoro.lang;

/**
 * A model holding one long value, the bound property "longData".
 */
public interface LongDataInterface
{
    /**
     * @return the value
     */
    public long getLongData();

    /**
     * Sets the value, reporting a change of the property longData.
     */
    public void setLongData(long value);
}
