package com.ralnoro.svcs.workspace.common.client;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Output macro variables of a workspace run.
 */
public final class SASOutputVariables {

    /**
     * The automatic macro variables that report how a submitted program ended (condition and
     * return codes, and the text of the last error, warning and message), in upper case as the
     * server lists macro variable names. Unmodifiable.
     */
    public static final Set<String> SAS_STANDARD_OUTPUT_VARS = Collections.unmodifiableSet(
            new LinkedHashSet<String>(Arrays.asList("SYSCC", "SYSERR", "SYSERRORTEXT", "SYSWARNINGTEXT", "SYSRC",
                    "SYSMSG", "SYSLIBRC", "SYSFILRC")));

    /**
     * Private, so the class only holds constants. The set iterates in the order listed because it
     * is built on a LinkedHashSet.
     */
    private SASOutputVariables() {
    }
}
