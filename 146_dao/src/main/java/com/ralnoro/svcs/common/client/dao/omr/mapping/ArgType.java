/*
 * Names the value kinds an AttributeMapping can carry as its argType, written as Java type names.
 * Primitive and boxed forms are kept distinct, for example int and Integer, and Date, ObjectType
 * and Reference are added.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

public interface ArgType
{
    public static final String STRING              = "String";
    public static final String BOOLEAN_PRIMITIVE   = "boolean";
    public static final String BOOLEAN_OBJECT      = "Boolean";
    public static final String DOUBLE_PRIMITIVE    = "double";
    public static final String DOUBLE_OBJECT       = "Double";
    public static final String INTEGER_PRIMITIVE   = "int";
    public static final String INTEGER_OBJECT      = "Integer";
    public static final String LONG_PRIMITIVE      = "long";
    public static final String LONG_OBJECT         = "Long";
    public static final String DATE                = "Date";
    public static final String OBJECT_TYPE         = "ObjectType";
    public static final String REFERENCE           = "Reference";
}
