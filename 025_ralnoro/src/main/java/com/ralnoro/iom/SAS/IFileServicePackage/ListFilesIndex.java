/*
 * Seven codes, 0 to 6, each paired with one shared instance. value gives an instance's int, and
 * from_int maps an int back to that same instance, so results of the conversion can be compared by
 * identity.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class  ListFilesIndex
{

    // public constants

    public static final int _ListFilesIndexNames = 0;
    public static final ListFilesIndex ListFilesIndexNames = new ListFilesIndex(_ListFilesIndexNames);

    public static final int _ListFilesIndexTypeNames = 1;
    public static final ListFilesIndex ListFilesIndexTypeNames = new ListFilesIndex(_ListFilesIndexTypeNames);

    public static final int _ListFilesIndexTypeCategories = 2;
    public static final ListFilesIndex ListFilesIndexTypeCategories = new ListFilesIndex(_ListFilesIndexTypeCategories);

    public static final int _ListFilesIndexSizes = 3;
    public static final ListFilesIndex ListFilesIndexSizes = new ListFilesIndex(_ListFilesIndexSizes);

    public static final int _ListFilesIndexModTimes = 4;
    public static final ListFilesIndex ListFilesIndexModTimes = new ListFilesIndex(_ListFilesIndexModTimes);

    public static final int _ListFilesIndexEngines = 5;
    public static final ListFilesIndex ListFilesIndexEngines = new ListFilesIndex(_ListFilesIndexEngines);

    /**
     * Its value 6 equals the number of constants before it, one past the last of them; from_int
     * still treats 6 as valid and returns this instance.
     */
    public static final int _ListFilesIndexNumIndices = 6;
    public static final ListFilesIndex ListFilesIndexNumIndices = new ListFilesIndex(_ListFilesIndexNumIndices);


    public int value()
    {
        return code;
    }


    /**
     * from_int(4) returns ListFilesIndexModTimes itself, never a fresh object.
     */
    public static ListFilesIndex from_int(int i)
    {
        switch (i) {
            case _ListFilesIndexNames:
                return ListFilesIndexNames;
            case _ListFilesIndexTypeNames:
                return ListFilesIndexTypeNames;
            case _ListFilesIndexTypeCategories:
                return ListFilesIndexTypeCategories;
            case _ListFilesIndexSizes:
                return ListFilesIndexSizes;
            case _ListFilesIndexModTimes:
                return ListFilesIndexModTimes;
            case _ListFilesIndexEngines:
                return ListFilesIndexEngines;
            case _ListFilesIndexNumIndices:
                return ListFilesIndexNumIndices;
            default:
                // Codes outside 0 to 6 throw BAD_PARAM; from_int(7) reports "Enum out of range:
                // [0..6]: 7".
                throw new BAD_PARAM(
                          new StringBuffer().append(
                                       "Enum out of range: ").append(
                                       "[0..6]: ").append(i).toString());
        }
    }


    // private definitions
    private int code = 0;
    /**
     * Private, so the seven constants above are the only instances.
     */
    private ListFilesIndex(int _code)
    {
        code = _code;
    }


}
