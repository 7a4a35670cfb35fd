package com.ralnoro.lang;

/**
 * A model holding one boolean value, the bound property "booleanData".
 */
public interface BooleanDataInterface
{
    /**
     * @return the value
     */
    public boolean getBooleanData();

    /**
     * Sets the value, reporting a change of the property booleanData.
     */
    public void setBooleanData(boolean value);
}
