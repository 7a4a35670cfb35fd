/*
 * Three category codes, 0 to 2, each with one shared instance; value gives the int and from_int
 * converts an int back into that instance.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class  TypeCategory
{

    // public constants

    public static final int _TypeCategoryDirectory = 0;
    public static final TypeCategory TypeCategoryDirectory = new TypeCategory(_TypeCategoryDirectory);

    public static final int _TypeCategorySASType = 1;
    public static final TypeCategory TypeCategorySASType = new TypeCategory(_TypeCategorySASType);

    public static final int _TypeCategoryExtension = 2;
    public static final TypeCategory TypeCategoryExtension = new TypeCategory(_TypeCategoryExtension);


    public int value()
    {
        return code;
    }


    /**
     * from_int(2) returns TypeCategoryExtension itself, never a new object.
     */
    public static TypeCategory from_int(int i)
    {
        switch (i) {
            case _TypeCategoryDirectory:
                return TypeCategoryDirectory;
            case _TypeCategorySASType:
                return TypeCategorySASType;
            case _TypeCategoryExtension:
                return TypeCategoryExtension;
            default:
                // Codes outside 0 to 2 throw BAD_PARAM; from_int(3) reports "Enum out of range:
                // [0..2]: 3".
                throw new BAD_PARAM(
                          new StringBuffer().append(
                                       "Enum out of range: ").append(
                                       "[0..2]: ").append(i).toString());
        }
    }


    // private definitions
    private int code = 0;
    /**
     * Private, so the three constants above are the only instances.
     */
    private TypeCategory(int _code)
    {
        code = _code;
    }


}
