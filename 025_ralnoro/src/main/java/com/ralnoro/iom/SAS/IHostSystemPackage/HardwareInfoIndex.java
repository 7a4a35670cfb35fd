/*
 * Typed enumeration of indices into hardware information: model name 0, model number 1 and serial
 * number 2, plus NumIndices at 3. NumIndices equals the number of the other entries, so it can
 * serve as an array length for them. It is still a full value that from_int accepts and value
 * returns.
 */
package com.ralnoro.iom.SAS.IHostSystemPackage;

import org.omg.CORBA.BAD_PARAM;

public final class HardwareInfoIndex {

    private int __value = _HardwareInfoIndexModelName;

    public static final int _HardwareInfoIndexModelName = 0;

    public static final int _HardwareInfoIndexModelNumber = 1;

    public static final int _HardwareInfoIndexSerialNumber = 2;

    /**
     * Code 3 equals the count of the three preceding codes.
     */
    public static final int _HardwareInfoIndexNumIndices = 3;

    public static final HardwareInfoIndex HardwareInfoIndexModelName = new HardwareInfoIndex(_HardwareInfoIndexModelName);

    public static final HardwareInfoIndex HardwareInfoIndexModelNumber = new HardwareInfoIndex(_HardwareInfoIndexModelNumber);

    public static final HardwareInfoIndex HardwareInfoIndexSerialNumber = new HardwareInfoIndex(_HardwareInfoIndexSerialNumber);

    public static final HardwareInfoIndex HardwareInfoIndexNumIndices = new HardwareInfoIndex(_HardwareInfoIndexNumIndices);

    public int value() {
        return __value;
    }

    /**
     * from_int accepts 0 through 3, NumIndices included, and throws BAD_PARAM for anything else,
     * such as 4.
     */
    public static HardwareInfoIndex from_int(int ___value) {
        switch (___value) {
            case _HardwareInfoIndexModelName:
                return HardwareInfoIndexModelName;
            case _HardwareInfoIndexModelNumber:
                return HardwareInfoIndexModelNumber;
            case _HardwareInfoIndexSerialNumber:
                return HardwareInfoIndexSerialNumber;
            case _HardwareInfoIndexNumIndices:
                return HardwareInfoIndexNumIndices;
            default:
                throw new BAD_PARAM("Enum out of range: [0..3]: " + ___value);
        }
    }

    private HardwareInfoIndex(int value) {
        __value = value;
    }

}
