/*
 * Typed enumeration of indices for software information, coded 0 to 7: version, long version, OS
 * name, OS family, OS version, job or process ID, server user ID and client user ID. NumIndices
 * follows at 8. Each code has a single shared instance made by the private constructor. value
 * exposes the code and from_int maps a code back to its instance.
 */
package com.ralnoro.iom.SAS.IHostSystemPackage;

import org.omg.CORBA.BAD_PARAM;

public final class SoftwareInfoIndex {

    /**
     * The default 0 only matters until the constructor assigns the real code.
     */
    private int __value = _SoftwareInfoIndexSASVersion;

    public static final int _SoftwareInfoIndexSASVersion = 0;

    public static final int _SoftwareInfoIndexSASVersionLong = 1;

    public static final int _SoftwareInfoIndexOSName = 2;

    public static final int _SoftwareInfoIndexOSFamily = 3;

    public static final int _SoftwareInfoIndexOSVersion = 4;

    public static final int _SoftwareInfoIndexJobOrProcessID = 5;

    public static final int _SoftwareInfoIndexServerUserID = 6;

    public static final int _SoftwareInfoIndexClientUserID = 7;

    /**
     * Code 8 equals the number of real indices 0 to 7, so it can size a table of them. Adding an
     * index means moving this code and the range checked in from_int.
     */
    public static final int _SoftwareInfoIndexNumIndices = 8;

    public static final SoftwareInfoIndex SoftwareInfoIndexSASVersion = new SoftwareInfoIndex(_SoftwareInfoIndexSASVersion);

    public static final SoftwareInfoIndex SoftwareInfoIndexSASVersionLong = new SoftwareInfoIndex(_SoftwareInfoIndexSASVersionLong);

    public static final SoftwareInfoIndex SoftwareInfoIndexOSName = new SoftwareInfoIndex(_SoftwareInfoIndexOSName);

    public static final SoftwareInfoIndex SoftwareInfoIndexOSFamily = new SoftwareInfoIndex(_SoftwareInfoIndexOSFamily);

    public static final SoftwareInfoIndex SoftwareInfoIndexOSVersion = new SoftwareInfoIndex(_SoftwareInfoIndexOSVersion);

    public static final SoftwareInfoIndex SoftwareInfoIndexJobOrProcessID = new SoftwareInfoIndex(_SoftwareInfoIndexJobOrProcessID);

    public static final SoftwareInfoIndex SoftwareInfoIndexServerUserID = new SoftwareInfoIndex(_SoftwareInfoIndexServerUserID);

    public static final SoftwareInfoIndex SoftwareInfoIndexClientUserID = new SoftwareInfoIndex(_SoftwareInfoIndexClientUserID);

    public static final SoftwareInfoIndex SoftwareInfoIndexNumIndices = new SoftwareInfoIndex(_SoftwareInfoIndexNumIndices);

    public int value() {
        return __value;
    }

    /**
     * from_int(5) returns SoftwareInfoIndexJobOrProcessID and from_int(8) returns NumIndices. A
     * code of 9 or a negative code throws BAD_PARAM with "[0..8]" in its message.
     */
    public static SoftwareInfoIndex from_int(int ___value) {
        switch (___value) {
            case _SoftwareInfoIndexSASVersion:
                return SoftwareInfoIndexSASVersion;
            case _SoftwareInfoIndexSASVersionLong:
                return SoftwareInfoIndexSASVersionLong;
            case _SoftwareInfoIndexOSName:
                return SoftwareInfoIndexOSName;
            case _SoftwareInfoIndexOSFamily:
                return SoftwareInfoIndexOSFamily;
            case _SoftwareInfoIndexOSVersion:
                return SoftwareInfoIndexOSVersion;
            case _SoftwareInfoIndexJobOrProcessID:
                return SoftwareInfoIndexJobOrProcessID;
            case _SoftwareInfoIndexServerUserID:
                return SoftwareInfoIndexServerUserID;
            case _SoftwareInfoIndexClientUserID:
                return SoftwareInfoIndexClientUserID;
            case _SoftwareInfoIndexNumIndices:
                return SoftwareInfoIndexNumIndices;
            default:
                throw new BAD_PARAM("Enum out of range: [0..8]: " + ___value);
        }
    }

    /**
     * Private, so no code outside the class can add instances beyond the nine constants.
     */
    private SoftwareInfoIndex(int value) {
        __value = value;
    }

}
