/*
 * Three assignment-context codes, 0 to 2, each with one shared instance; value gives the int and
 * from_int maps an int back to that same instance.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class  AssignmentContext
{

    // public constants

    public static final int _AssignmentContextRegular = 0;
    public static final AssignmentContext AssignmentContextRegular = new AssignmentContext(_AssignmentContextRegular);

    public static final int _AssignmentContextTemporary = 1;
    public static final AssignmentContext AssignmentContextTemporary = new AssignmentContext(_AssignmentContextTemporary);

    public static final int _AssignmentContextSystem = 2;
    public static final AssignmentContext AssignmentContextSystem = new AssignmentContext(_AssignmentContextSystem);


    public int value()
    {
        return code;
    }


    /**
     * Returns the shared constant, so from_int(1) == AssignmentContextTemporary; the private
     * constructor keeps the three constants the only instances.
     */
    public static AssignmentContext from_int(int i)
    {
        switch (i) {
            case _AssignmentContextRegular:
                return AssignmentContextRegular;
            case _AssignmentContextTemporary:
                return AssignmentContextTemporary;
            case _AssignmentContextSystem:
                return AssignmentContextSystem;
            default:
                // Codes below 0 or above 2 throw BAD_PARAM; from_int(-1) reports "Enum out of
                // range: [0..2]: -1".
                throw new BAD_PARAM(
                          new StringBuffer().append(
                                       "Enum out of range: ").append(
                                       "[0..2]: ").append(i).toString());
        }
    }


    // private definitions
    private int code = 0;
    private AssignmentContext(int _code)
    {
        code = _code;
    }


}
