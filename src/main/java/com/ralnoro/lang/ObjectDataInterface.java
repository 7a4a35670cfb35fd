package com.ralnoro.lang;

/**
 * A model holding one Object value, the bound property "objectData".
 */
public interface ObjectDataInterface
{
    /**
     * @return the value
     */
    public Object getObjectData();

    /**
     * Sets the value, reporting a change of the property objectData.
     */
    public void setObjectData(Object value);
}
