/*
 * Fixed set of nine status codes, 0 through 8, each paired with one shared Status instance. value
 * turns an instance into its int, and from_int turns an int back into that same shared instance,
 * so a code passed around as a plain int can be converted and then compared by identity.
 */
package com.ralnoro.iom.SAS.IFileInfoPackage;

import org.omg.CORBA.BAD_PARAM;

public final class  Status
{

    // public constants

    public static final int _StatusFileExists = 0;
    /**
     * Each int constant and the instance built from it belong together, so adding a code means
     * adding a constant, an instance and a matching case in from_int.
     */
    public static final Status StatusFileExists = new Status(_StatusFileExists);

    public static final int _StatusDeviceOffline = 1;
    public static final Status StatusDeviceOffline = new Status(_StatusDeviceOffline);

    public static final int _StatusDeviceNotAttached = 2;
    public static final Status StatusDeviceNotAttached = new Status(_StatusDeviceNotAttached);

    public static final int _StatusBadFile = 3;
    public static final Status StatusBadFile = new Status(_StatusBadFile);

    public static final int _StatusNoDetect = 4;
    public static final Status StatusNoDetect = new Status(_StatusNoDetect);

    public static final int _StatusNotDisk = 5;
    public static final Status StatusNotDisk = new Status(_StatusNotDisk);

    public static final int _StatusNoFile = 6;
    public static final Status StatusNoFile = new Status(_StatusNoFile);

    public static final int _StatusUnknownWarning = 7;
    public static final Status StatusUnknownWarning = new Status(_StatusUnknownWarning);

    public static final int _StatusUnknownError = 8;
    public static final Status StatusUnknownError = new Status(_StatusUnknownError);


    public int value()
    {
        return code;
    }


    /**
     * Returns the existing instance rather than a new one, so from_int(3) == StatusBadFile holds.
     */
    public static Status from_int(int i)
    {
        switch (i) {
            case _StatusFileExists:
                return StatusFileExists;
            case _StatusDeviceOffline:
                return StatusDeviceOffline;
            case _StatusDeviceNotAttached:
                return StatusDeviceNotAttached;
            case _StatusBadFile:
                return StatusBadFile;
            case _StatusNoDetect:
                return StatusNoDetect;
            case _StatusNotDisk:
                return StatusNotDisk;
            case _StatusNoFile:
                return StatusNoFile;
            case _StatusUnknownWarning:
                return StatusUnknownWarning;
            case _StatusUnknownError:
                return StatusUnknownError;
            default:
                // Any code outside 0 to 8 is rejected; from_int(9) throws BAD_PARAM with the
                // message "Enum out of range: [0..8]: 9".
                throw new BAD_PARAM(
                          new StringBuffer().append(
                                       "Enum out of range: ").append(
                                       "[0..8]: ").append(i).toString());
        }
    }


    // private definitions
    private int code = 0;
    /**
     * Private, so the nine constants above are the only instances.
     */
    private Status(int _code)
    {
        code = _code;
    }


}
