package com.klg.jclass.chart;

/** The chart library's version. */
public class JCVersion {

    public static final int MAJOR = 5;
    public static final int MINOR = 0;

    public static String getVersionString() {
        return "JClass Chart " + MAJOR + "." + MINOR;
    }
}
