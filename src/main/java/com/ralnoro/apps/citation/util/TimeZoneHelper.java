package com.ralnoro.apps.citation.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Names and finds time zones for the user interface, in a locale and at a moment (which decides
 * whether the daylight saving name applies).
 */
public class TimeZoneHelper
{
    /** A time zone as offered in a list: its short and long names. */
    public static class ShortAndLong
    {
        private final String _shortName;
        private final String _longName;
        private final String _gmtAndLongName;

        ShortAndLong(String shortName, String longName, String gmtAndLongName)
        {
            _shortName = shortName;
            _longName = longName;
            _gmtAndLongName = gmtAndLongName;
        }

        public String getShortName()
        {
            return _shortName;
        }

        public String getLongName()
        {
            return _longName;
        }

        /** The offset from GMT followed by the long name, e.g. "(GMT+01:00) Central European Time". */
        public String getGmtAndLongName()
        {
            return _gmtAndLongName;
        }

        public String toString()
        {
            return _gmtAndLongName;
        }
    }

    private final Locale _locale;
    private final Date _when;

    /** @param when the moment the names are for; null for now */
    public TimeZoneHelper(Locale locale, Date when)
    {
        _locale = (locale == null) ? Locale.getDefault() : locale;
        _when = (when == null) ? new Date() : when;
    }

    public TimeZone getTimeZone(String id)
    {
        // TimeZone.getTimeZone gives the GMT zone, not null, for an ID it does not know.
        return TimeZone.getTimeZone(id);
    }

    public String toShortName(TimeZone tz)
    {
        // Whether the daylight saving name is used depends on the helper's moment, not on the
        // current time.
        return tz.getDisplayName(tz.inDaylightTime(_when), TimeZone.SHORT, _locale);
    }

    public String toLongName(TimeZone tz)
    {
        return tz.getDisplayName(tz.inDaylightTime(_when), TimeZone.LONG, _locale);
    }

    /** "(GMT+hh:mm) id" with the zone's offset at the moment. */
    public String tzToGMTHoursAndIDName(TimeZone tz)
    {
        return "(" + gmtOffset(tz) + ") " + tz.getID();
    }

    /** Every zone with the same standard offset as the zone. */
    public TimeZone[] allTimeZonesAtOffset(TimeZone tz)
    {
        // getRawOffset is the standard offset, so zones in daylight saving at the moment are still
        // listed with their standard neighbours.
        return toZones(TimeZone.getAvailableIDs(tz.getRawOffset()));
    }

    /** Every zone with the same standard offset as the zone of the ID. */
    public TimeZone[] allTimeZonesAtOffset(String id)
    {
        return allTimeZonesAtOffset(getTimeZone(id));
    }

    public TimeZone[] getAllTimeZones()
    {
        return toZones(TimeZone.getAvailableIDs());
    }

    /**
     * Every zone whose name in the style (TimeZone.SHORT or LONG) is the name; with daylightAware,
     * the name at the moment (daylight saving or not), else the standard name.
     */
    public TimeZone[] getAllTimeZonesMatchingName(int style, String name, boolean daylightAware)
    {
        List<TimeZone> rval = new ArrayList<TimeZone>();
        for (TimeZone tz : getAllTimeZones())
        {
            // Without daylightAware, only the standard name is compared, even for zones in
            // daylight saving at the moment.
            boolean daylight = daylightAware && tz.inDaylightTime(_when);
            if (tz.getDisplayName(daylight, style, _locale).equals(name))
            {
                rval.add(tz);
            }
        }
        return rval.toArray(new TimeZone[rval.size()]);
    }

    /** The zones as list entries, one per long name (the first zone having it), in the given order. */
    public ShortAndLong[] toUniqueShortAndLongName(TimeZone[] zones, boolean withGmtOffset)
    {
        // The LinkedHashMap keeps the input order, and the first zone with a long name wins; later
        // zones with that name are dropped.
        Map<String, ShortAndLong> unique = new LinkedHashMap<String, ShortAndLong>();
        for (TimeZone tz : zones)
        {
            String longName = toLongName(tz);
            if (!unique.containsKey(longName))
            {
                String shown = withGmtOffset ? "(" + gmtOffset(tz) + ") " + longName : longName;
                unique.put(longName, new ShortAndLong(toShortName(tz), longName, shown));
            }
        }
        return unique.values().toArray(new ShortAndLong[unique.size()]);
    }

    /**
     * The zone of a browser that reports its offset in minutes as script's getTimezoneOffset does
     * (minutes to add to local time to get GMT, so 60 for GMT-01:00): the server's own zone when it
     * has that offset now, else the first zone having it, else a custom GMT zone. An unreadable
     * offset gives the server's zone.
     */
    public TimeZone determineTimeZoneFromBrowserOffset(String offsetInMinutes)
    {
        TimeZone server = TimeZone.getDefault();
        int minutes;
        try
        {
            // A null offset throws NullPointerException and a non-number throws
            // NumberFormatException; both are caught below and give the server's zone.
            minutes = Integer.parseInt(offsetInMinutes.trim());
        }
        catch (RuntimeException e)
        {
            return server;
        }
        // The browser's sign is the reverse of Java's: a browser offset of 60 (GMT-01:00) gives
        // -3,600,000 ms.
        int offsetMsec = -minutes * 60 * 1000;
        // The server's zone is tried first, so a browser in the server's zone gets that zone
        // rather than another one with the same offset.
        if (server.getOffset(_when.getTime()) == offsetMsec)
        {
            return server;
        }
        // This compares the offset at the helper's moment, daylight saving included, and returns
        // the first match in ID order.
        for (TimeZone tz : getAllTimeZones())
        {
            if (tz.getOffset(_when.getTime()) == offsetMsec)
            {
                return tz;
            }
        }
        int abs = Math.abs(minutes);
        // The sign is flipped back here, so a browser offset of -90 gives "GMT+01:30" and 300
        // gives "GMT-05:00".
        return TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", minutes > 0 ? "-" : "+", abs / 60, abs % 60));
    }

    private String gmtOffset(TimeZone tz)
    {
        // This is the offset at the moment, daylight saving included; -19,800,000 ms is -330
        // minutes, which gives "GMT-05:30".
        int minutes = tz.getOffset(_when.getTime()) / 60000;
        int abs = Math.abs(minutes);
        return String.format("GMT%s%02d:%02d", minutes < 0 ? "-" : "+", abs / 60, abs % 60);
    }

    private static TimeZone[] toZones(String[] ids)
    {
        TimeZone[] rval = new TimeZone[ids.length];
        for (int i = 0; i < ids.length; i++)
        {
            rval[i] = TimeZone.getTimeZone(ids[i]);
        }
        return rval;
    }
}
