/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats of WebDAV properties, always in GMT.
 */
public class DateUtils {
    /** The HTTP date of getlastmodified, e.g. "Tue, 01 Jun 2010 10:00:00 GMT". */
    public static String formatForWebDavModifiedDate(Date date) {
        return format("EEE, dd MMM yyyy HH:mm:ss 'GMT'", date);
    }

    /** The ISO 8601 date of creationdate, e.g. "2010-06-01T10:00:00Z". */
    public static String formatDate(Date date) {
        return format("yyyy-MM-dd'T'HH:mm:ss'Z'", date);
    }

    private static String format(String pattern, Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(date);
    }
}
