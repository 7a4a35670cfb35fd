/*
 * Stands in for the chart vendor's licensing library (com.sitraka.licensing.util), which no
 * package registry serves. Only the member the chart's licence check calls is here.
 */
package com.sitraka.licensing.util;

/**
 * Facts about the machine a licence is checked on.
 */
public final class Platform {

    private Platform() {
    }

    /** @return the number of processors available to the program */
    public static int getNumberProcessors() {
        return Runtime.getRuntime().availableProcessors();
    }
}
