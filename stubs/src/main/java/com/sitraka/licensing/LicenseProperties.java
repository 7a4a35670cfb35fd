/*
 * Stands in for LicenseProperties of the chart vendor's licensing library
 * (com.sitraka.licensing), which the chart's licence check (com.klg.jclass.chart.Redir) reads:
 * one licence's properties (product, serial number, licensed hosts). A licence's vendor signature
 * is never verified here, so no licence is valid and no host is licensed: the check always fails.
 */
package com.sitraka.licensing;

import java.util.Properties;

/**
 * One licence: its properties as read from a licence file.
 */
public class LicenseProperties extends Properties {

    private static final long serialVersionUID = 1L;

    /** {@link #validateHost} result: the host list names this host (never returned here). */
    public static final int HOST_VALID = 1;
    /** {@link #validateHost} result: this host is not licensed. */
    public static final int HOST_NOT_LICENSED = 2;
    /** {@link #validateHost} result: no property name was given. */
    public static final int NULL_PARAMETER = 11;
    /** {@link #validateHost} result: the licence has no such property. */
    public static final int NO_HOST_PROPERTY = 12;

    public LicenseProperties() {
    }

    /** @return the product the licence is for; null if it names none */
    public String getProduct() {
        return getProperty("product");
    }

    /** @return the licence's serial number; null if it has none */
    public String getSerialNumber() {
        return getProperty("serial_number");
    }

    /**
     * @return false: the licence's signature cannot be verified without the vendor's library
     */
    public boolean isValid() {
        return false;
    }

    /**
     * Checks whether the licence allows this host.
     *
     * @param key the property holding the licensed hosts
     * @return {@link #NULL_PARAMETER}, {@link #NO_HOST_PROPERTY}, or else
     *         {@link #HOST_NOT_LICENSED}, since an unverified licence licenses no host
     */
    public int validateHost(String key) {
        if (key == null) {
            return NULL_PARAMETER;
        }
        if (getProperty(key) == null) {
            return NO_HOST_PROPERTY;
        }
        return HOST_NOT_LICENSED;
    }
}
