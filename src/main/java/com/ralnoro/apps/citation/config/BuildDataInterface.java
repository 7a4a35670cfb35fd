package com.ralnoro.apps.citation.config;

import java.util.Locale;

/** What build of the application is running: product, release, maintenance and hot fix levels. */
public interface BuildDataInterface
{
    String getProductName();

    /**
     * The release version, or empty for none. The summary leaves an empty one out.
     */
    String getReleaseVersion();

    /** Product, release and build in one line, for the startup summary and the about box. */
    String getSummary(Locale locale);

    /** The maintenance release ("M1"), or empty for none. */
    String getMaintenanceRelease(Locale locale);

    /** The hot fix level, or empty for none. */
    String getHotFix(Locale locale);
}
