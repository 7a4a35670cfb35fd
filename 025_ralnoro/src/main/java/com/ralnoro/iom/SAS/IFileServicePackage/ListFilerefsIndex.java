/*
 * Five codes, 0 to 4, each paired with one shared instance. value and from_int convert between an
 * instance and its int, and from_int hands back the existing instance rather than building a new
 * one, so converted values can be compared with ==.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class  ListFilerefsIndex
{

    // public constants

    public static final int _ListFilerefsIndexNames = 0;
    public static final ListFilerefsIndex ListFilerefsIndexNames = new ListFilerefsIndex(_ListFilerefsIndexNames);

    public static final int _ListFilerefsIndexAssignmentContexts = 1;
    public static final ListFilerefsIndex ListFilerefsIndexAssignmentContexts = new ListFilerefsIndex(_ListFilerefsIndexAssignmentContexts);

    public static final int _ListFilerefsIndexPaths = 2;
    public static final ListFilerefsIndex ListFilerefsIndexPaths = new ListFilerefsIndex(_ListFilerefsIndexPaths);

    public static final int _ListFilerefsIndexAccessMethods = 3;
    public static final ListFilerefsIndex ListFilerefsIndexAccessMethods = new ListFilerefsIndex(_ListFilerefsIndexAccessMethods);

    /**
     * Its value 4 equals the number of constants before it, so it sits one past the last of them,
     * yet from_int still accepts 4 as a valid code.
     */
    public static final int _ListFilerefsIndexNumIndices = 4;
    public static final ListFilerefsIndex ListFilerefsIndexNumIndices = new ListFilerefsIndex(_ListFilerefsIndexNumIndices);


    public int value()
    {
        return code;
    }


    /**
     * from_int(2) returns ListFilerefsIndexPaths itself.
     */
    public static ListFilerefsIndex from_int(int i)
    {
        switch (i) {
            case _ListFilerefsIndexNames:
                return ListFilerefsIndexNames;
            case _ListFilerefsIndexAssignmentContexts:
                return ListFilerefsIndexAssignmentContexts;
            case _ListFilerefsIndexPaths:
                return ListFilerefsIndexPaths;
            case _ListFilerefsIndexAccessMethods:
                return ListFilerefsIndexAccessMethods;
            case _ListFilerefsIndexNumIndices:
                return ListFilerefsIndexNumIndices;
            default:
                // Anything outside 0 to 4 throws BAD_PARAM; from_int(5) reports "Enum out of
                // range: [0..4]: 5".
                throw new BAD_PARAM(
                          new StringBuffer().append(
                                       "Enum out of range: ").append(
                                       "[0..4]: ").append(i).toString());
        }
    }


    // private definitions
    private int code = 0;
    /**
     * Private, so the five constants above are the only instances.
     */
    private ListFilerefsIndex(int _code)
    {
        code = _code;
    }


}
