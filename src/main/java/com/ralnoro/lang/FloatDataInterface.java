package com.ralnoro.lang;

/**
 * A model holding one float value, the bound property "floatData".
 */
public interface FloatDataInterface
{
    /**
     * @return the value
     */
    public float getFloatData();

    /**
     * Sets the value, reporting a change of the property floatData.
     */
    public void setFloatData(float value);
}
