package com.klg.jclass.chart;

import com.klg.jclass.util.Version;

/** The chart library's version, as the package's manifest entries give it. */
public class JCVersion extends Version {

    public static String getVersionString() {
        // Looks the version up by this package's name.
        return Version.getVersionString("com.klg.jclass.chart");
    }
}
