/*
 * Identifies one started pool as a map key: each instance takes the next value of a static serial
 * counter plus the hash of the pool's configuration, and equals and hashCode use both fields.
 * Because the class is Serializable, a copy with the same two fields equals the original and finds
 * the same pool entries.
 */
package com.ralnoro.iom;

import java.io.Serializable;

public class WorkspacePoolCookie implements Serializable {

    static final long serialVersionUID = 3892061344346582248L;

    protected WorkspacePoolCookie(int cxfConfigHashCode) {
        this.serialNumber = serialNumberCounter++;
        this.cxfConfigHashCode = cxfConfigHashCode;
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // exactly equal class names
        if (that == null || !that.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }

        WorkspacePoolCookie thatCookie = (WorkspacePoolCookie) that;
        long thatSerialNumber = thatCookie.getSerialNumber();
        if (this.serialNumber != thatSerialNumber) {
            return false;
        }

        int thatCxfConfigHashCode = thatCookie.getCxfConfigHashCode();
        if (this.cxfConfigHashCode != thatCxfConfigHashCode) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int hc = this.getClass().getName().hashCode();
        // Folds the 64-bit serial into the hash as its low half XOR its high half. Example: the
        // first serial, Long.MIN_VALUE, has a low half of 0 and a high half of 0x80000000.
        hc ^= (int) ((this.serialNumber << 32) >> 32);
        hc ^= (int) (this.serialNumber >>> 32);
        hc ^= this.cxfConfigHashCode;
        return hc;
    }
    private static long serialNumberCounter = Long.MIN_VALUE;
    private long serialNumber = 0;
    private int cxfConfigHashCode = 0;

    protected long getSerialNumber() {
        return this.serialNumber;
    }

    protected int getCxfConfigHashCode() {
        return this.cxfConfigHashCode;
    }
}
