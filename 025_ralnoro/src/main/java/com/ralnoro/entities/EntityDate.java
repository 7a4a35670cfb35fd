/*
 * Renders a java.sql.Date as day, abbreviated English month and four-digit year in GMT, and
 * toLocaleString and toGMTString give the same text.
 */
package com.ralnoro.entities;

import java.lang.ref.SoftReference;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

class  EntityDate extends Date
{
    public EntityDate(long dateValue)
    {
        super(dateValue);
    }

    /**
     * The formatter is cached softly and shared across threads, so each use of it is locked
     * because SimpleDateFormat is not thread safe.
     */
    private static SoftReference simpleFormatter = null;

    public String toString()
    {
        DateFormat formatter = null;

        // The garbage collector may clear the soft reference, and the static field is read without
        // a lock, so a null result means a new formatter is built and cached.
        if (simpleFormatter != null)
        {
            formatter = (DateFormat)simpleFormatter.get();
        }

        if (formatter == null)
        {
            formatter = new SimpleDateFormat("ddMMMyyyy", Locale.US);

            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            simpleFormatter = new SoftReference(formatter);
        }

        synchronized (formatter)
        {
            return formatter.format(this);
        }
    }

    public String toLocaleString()
    {
        return toString();
    }

    public String toGMTString()
    {
        return toString();
    }
}
