package com.ralnoro.entities;

import java.util.List;

/**
 * The type of an attribute, given as a java.sql.Types code, with the Java class name for object
 * and array types.
 */
public interface AttributeTypeInterface extends BaseAttributeDescriptorInterface
{
    /**
     * @return the java.sql.Types code of the type
     */
    int getSQLType();

    /**
     * AttributeTypeUtility.NO_SQL_TYPE_DEFINED (Integer.MIN_VALUE) marks a type with no SQL type
     * yet.
     */
    void setSQLType(int sqlType);

    /**
     * @return the name of the Java class of the values, such as java.lang.String or
     *         java.lang.String[]
     */
    String getType();

    /**
     * Sets the type from a Java class or primitive type name.
     */
    void setType(String type);

    /**
     * @return the class name of the values of an object type, or the component class name of an
     *         array type
     */
    String getObjectType();

    /**
     * For JAVA_OBJECT this is the class name that AttributeTypeUtility loads to build and check
     * values.
     */
    void setObjectType(String objectType);

    /**
     * @param context where the validation is done, such as "dbCreate"
     * @return the validators for that context, in order
     */
    List getValidators(String context);

    /**
     * These are the contexts that have validators on this type, separate from those on the
     * attribute.
     */
    List getValidatorsContexts();

    void setValidators(String context, List validators);
}
