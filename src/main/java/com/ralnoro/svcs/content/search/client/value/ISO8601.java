/*
 * Reads and writes dates in exactly one fixed text form. parse builds a GregorianCalendar in the
 * offset the text names, and format writes a calendar's fields followed by its own offset.
 */
package com.ralnoro.svcs.content.search.client.value;

import com.ralnoro.svcs.content.search.client.namepath.ValueFormatException;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date values as text: <code>yyyy-MM-ddTHH:mm:ss.SSS</code> followed by
 * <code>Z</code> or a <code>+hh:mm</code>/<code>-hh:mm</code> offset.
 */
final class ISO8601 {

    /**
     * All eight groups are needed, with exactly three fraction digits, so 2010-05-01T12:00:00Z
     * without milliseconds does not match.
     */
    private static final Pattern FORMAT = Pattern.compile(
        "(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2})\\.(\\d{3})(Z|[+-]\\d{2}:\\d{2})");

    private ISO8601() {
    }

    static Calendar parse(String text) throws ValueFormatException {
        Matcher m = text == null ? null : FORMAT.matcher(text);
        if (m == null || !m.matches()) {
            throw new ValueFormatException("not an ISO 8601 date: " + text);
        }
        String zone = m.group(8);
        Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("Z".equals(zone) ? "GMT" : "GMT" + zone));
        // The calendar is not lenient and is cleared of the current time, so only the parsed
        // fields count and a day such as February 30 is rejected.
        cal.setLenient(false);
        cal.clear();
        cal.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
            Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)));
        cal.set(Calendar.MILLISECOND, Integer.parseInt(m.group(7)));
        try {
            // Forces the fields to be checked now; the IllegalArgumentException from a bad field
            // becomes a ValueFormatException.
            cal.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            throw new ValueFormatException(e);
        }
        return cal;
    }

    static String format(Calendar cal) {
        int offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        String zone;
        if (offset == 0) {
            zone = "Z";
        } else {
            // An offset of -19800000 ms is 330 minutes, written -05:30.
            int minutes = Math.abs(offset) / 60000;
            zone = String.format("%s%02d:%02d", offset < 0 ? "-" : "+", minutes / 60, minutes % 60);
        }
        return String.format("%04d-%02d-%02dT%02d:%02d:%02d.%03d%s", cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND), cal.get(Calendar.MILLISECOND), zone);
    }
}
