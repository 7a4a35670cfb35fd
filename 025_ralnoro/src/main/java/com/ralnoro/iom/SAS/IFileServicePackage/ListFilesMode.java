/*
 * Four mode codes, 0 to 3, each with one shared instance; value returns the int and from_int turns
 * an int back into that same instance.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class  ListFilesMode
{

    // public constants

    public static final int _ListFilesModeRoot = 0;
    public static final ListFilesMode ListFilesModeRoot = new ListFilesMode(_ListFilesModeRoot);

    public static final int _ListFilesModeUser = 1;
    public static final ListFilesMode ListFilesModeUser = new ListFilesMode(_ListFilesModeUser);

    public static final int _ListFilesModePath = 2;
    public static final ListFilesMode ListFilesModePath = new ListFilesMode(_ListFilesModePath);

    public static final int _ListFilesModeParentOfPath = 3;
    public static final ListFilesMode ListFilesModeParentOfPath = new ListFilesMode(_ListFilesModeParentOfPath);


    public int value()
    {
        return code;
    }


    /**
     * from_int(3) returns ListFilesModeParentOfPath itself, so == comparison works.
     */
    public static ListFilesMode from_int(int i)
    {
        switch (i) {
            case _ListFilesModeRoot:
                return ListFilesModeRoot;
            case _ListFilesModeUser:
                return ListFilesModeUser;
            case _ListFilesModePath:
                return ListFilesModePath;
            case _ListFilesModeParentOfPath:
                return ListFilesModeParentOfPath;
            default:
                // Codes outside 0 to 3 throw BAD_PARAM; from_int(4) reports "Enum out of range:
                // [0..3]: 4".
                throw new BAD_PARAM(
                          new StringBuffer().append(
                                       "Enum out of range: ").append(
                                       "[0..3]: ").append(i).toString());
        }
    }


    // private definitions
    private int code = 0;
    /**
     * Private, so the four constants above are the only instances.
     */
    private ListFilesMode(int _code)
    {
        code = _code;
    }


}
