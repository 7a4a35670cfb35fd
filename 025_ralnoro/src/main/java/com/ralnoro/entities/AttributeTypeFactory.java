/*
 * Creates AttributeType objects from a name, a java.sql.Types code and an optional object type,
 * and keeps ready-made shared instances for common Java types. Each constant is built once, when
 * the class loads, through the same constructors createAttributeType uses. A constant and a
 * created type with equal arguments therefore hold the same name, SQL type and object type.
 */
package com.ralnoro.entities;

/**
 * A factory to create AttributeTypeInterface instances.  It also has
 * predefined AttributeTypeInterface objects which represent frequently used
 * attribute types.
 */
public class AttributeTypeFactory implements AttributeTypeFactoryInterface
{

    /**
     * Each constant is one shared, mutable instance, so a setter called on it, such as setType or
     * setValidators, changes it for every caller that uses the constant.
     */
    public static final AttributeType BOOLEAN_ATTRIBUTE_TYPE = new AttributeType("boolean",  java.sql.Types.BOOLEAN);
    public static final AttributeType BYTE_ATTRIBUTE_TYPE = new AttributeType("byte", java.sql.Types.TINYINT );
    public static final AttributeType CHAR_ATTRIBUTE_TYPE = new AttributeType("char", java.sql.Types.CHAR );
    public static final AttributeType DOUBLE_ATTRIBUTE_TYPE = new AttributeType("double", java.sql.Types.DOUBLE );
    public static final AttributeType FLOAT_ATTRIBUTE_TYPE = new AttributeType("float", java.sql.Types.FLOAT);
    public static final AttributeType INT_ATTRIBUTE_TYPE = new AttributeType("int", java.sql.Types.INTEGER );
    public static final AttributeType LONG_ATTRIBUTE_TYPE = new AttributeType("long", java.sql.Types.BIGINT );
    public static final AttributeType SHORT_ATTRIBUTE_TYPE = new AttributeType("short", java.sql.Types.SMALLINT );
    public static final AttributeType STRING_ATTRIBUTE_TYPE = new AttributeType("String", java.sql.Types.VARCHAR );
    public static final AttributeType OBJECT_ATTRIBUTE_TYPE =  new AttributeType("Object", java.sql.Types.JAVA_OBJECT );

    /**
     * For ARRAY types the third argument names the component type, and AttributeType.getType
     * appends "[]" to it when the SQL type resolves to a Java class.
     */
    public static final AttributeType STRING_ARRAY_ATTRIBUTE_TYPE = new AttributeType("String Array", java.sql.Types.ARRAY, "java.lang.String");
    public static final AttributeType OBJECT_ARRAY_ATTRIBUTE_TYPE =  new AttributeType("Object Array", java.sql.Types.ARRAY, "java.lang.Object" );
    public static final AttributeType INT_ARRAY_ATTRIBUTE_TYPE = new AttributeType("int Array", java.sql.Types.ARRAY, "int" );
    public static final AttributeType DOUBLE_ARRAY_ATTRIBUTE_TYPE = new AttributeType("double Array", java.sql.Types.ARRAY, "double");
    public static final AttributeType LONG_ARRAY_ATTRIBUTE_TYPE = new AttributeType("long Array", java.sql.Types.ARRAY, "long");

    //--- special attribute types
    public static final AttributeType NULL_ATTRIBUTE_TYPE = new AttributeType("nullType",  java.sql.Types.NULL);
	public static final AttributeType DATE_ATTRIBUTE_TYPE  = new AttributeType("Date",  java.sql.Types.DATE);

	/**
	 * Color shares VARCHAR with the String constant, so only the name tells the two apart.
	 */
	public static final AttributeType COLOR_STRING_ATTRIBUTE_TYPE  = new AttributeType("Color",  java.sql.Types.VARCHAR);
	public static final AttributeType TIME_ATTRIBUTE_TYPE   	  = new AttributeType("time",  java.sql.Types.TIME);
	public static final AttributeType TIMESTAMP_ATTRIBUTE_TYPE    = new AttributeType("timeStamp",  java.sql.Types.TIMESTAMP);


    /**
     * Creates a new AttributeTypeInterface instance
     * @param name the attribute name
     * @param type the attribute's type as defined by the java.sql.Types constants
     * @param objectType this parameter describes the attribute in more detail.
     * @see java.sql.Types
     */
    public AttributeTypeInterface createAttributeType(String name, int type, String objectType)
    {
        // Both branches give the same result, because the two-argument constructor passes a null
        // object type on to the three-argument one, which stores it.
        if (objectType != null)
        {
            return new AttributeType(name, type, objectType);
        }

        return new AttributeType(name, type);
    }

}
