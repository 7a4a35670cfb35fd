/*
 * Stands in for Platform of the chart vendor's licensing library (com.sitraka.licensing.util),
 * which the chart's licence check asks for facts about the machine: the number of its processors.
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
