package com.ralnoro.lang;

/**
 * A model holding one byte value, the bound property "byteData".
 */
public interface ByteDataInterface
{
    /**
     * @return the value
     */
    public byte getByteData();

    /**
     * Sets the value, reporting a change of the property byteData.
     */
    public void setByteData(byte value);
}
