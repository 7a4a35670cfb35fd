/*
 * Lists three type categories, each tied by XmlEnumValue to its XML string; value() returns that
 * string and fromValue maps it back.
 */
package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TypeCategoriesType.
 */
@XmlType(name = "TypeCategoriesType")
@XmlEnum
public enum TypeCategoriesType
{

    @XmlEnumValue("TypeCategoryDirectory")
    TYPE_CATEGORY_DIRECTORY("TypeCategoryDirectory"),

    @XmlEnumValue("TypeCategorySASType")
    TYPE_CATEGORY_SAS_TYPE("TypeCategorySASType"),

    @XmlEnumValue("TypeCategoryExtension")
    TYPE_CATEGORY_EXTENSION("TypeCategoryExtension");
    private final String value;

    TypeCategoriesType(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Compares each constant's string with equals, so matching is exact and case-sensitive; for
     * example, "TypeCategoryExtension" gives TYPE_CATEGORY_EXTENSION.
     */
    public static TypeCategoriesType fromValue(String v)
    {
        for (TypeCategoriesType c : TypeCategoriesType.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        // Reached for null or any unmatched string, with that input as the exception message.
        throw new IllegalArgumentException(v);
    }

}
