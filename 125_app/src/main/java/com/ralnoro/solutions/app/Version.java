/*
 * Exposes the framework version and build stamp as static strings, and prints them with a header
 * when run as a program.
 */
package com.ralnoro.solutions.app;

/**
 * Provides information about the version of this framework.
 */

public class Version {
    static String version = "${sasses-spec-major-version}.0";
    static String buildDate = "20041027.2131";

    public static void main(String[] args) {
        System.out.println("Copyright (c) 2002 by Example Vendor Inc., Anytown 00000");
        System.out.println("SAS Enterprise Solutions Version Info");
        System.out.println("   Version:    " + version);
        System.out.println("   Build Date: " + buildDate);
    }

    /**
     * Returns the same static field that main prints.
     */
    public static String getVersion() {
        return version;
    }

    public static String getBuildDate() {
        return buildDate;
    }
}
