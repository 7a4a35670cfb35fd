package com.ralnoro.entities;

/**
 * Makes attribute types.
 */
public interface AttributeTypeFactoryInterface
{
    /**
     * @param name the name of the type
     * @param type the java.sql.Types code
     * @param objectType the Java class name of object values or array components, or null
     * @return a new attribute type
     */
    AttributeTypeInterface createAttributeType(String name, int type, String objectType);
}
