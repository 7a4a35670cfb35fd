package com.ralnoro.util;

import java.util.TimeZone;

/**
 * Holds the time zone the date and time components and formats of the
 * program use unless given another.
 */
public class DateTimeMonitor
{
    /**
     * The time zone date and time values are shown in by default: the
     * default time zone of the Java machine when the class is loaded. An
     * application may set another.
     */
    public static TimeZone defaultTimeZone = TimeZone.getDefault();

    /**
     * Holds only the static default time zone, so it is never instantiated.
     */
    private DateTimeMonitor()
    {
    }
}
