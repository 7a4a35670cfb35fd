package com.ralnoro.entities;

/**
 * A local (not remote) object that holds named attributes, such as a command given its settings
 * as attributes before it runs.
 */
public interface BaseEntityValueInterface
{
    /**
     * Sets the attribute to the value.
     *
     * @throws AttributeSetException if the object does not accept the attribute or the value
     */
    void setAttribute(String attributeName, Object value) throws AttributeSetException;
}
