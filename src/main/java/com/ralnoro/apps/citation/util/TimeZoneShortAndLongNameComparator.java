package com.ralnoro.apps.citation.util;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/** Orders time zone list entries by long name, as the locale sorts text. */
public class TimeZoneShortAndLongNameComparator implements Comparator<TimeZoneHelper.ShortAndLong>
{
    private final Collator _collator;

    public TimeZoneShortAndLongNameComparator(Locale locale)
    {
        // The Collator sorts as the locale's language does, not by character codes; a null locale
        // uses the JVM default.
        _collator = Collator.getInstance(locale == null ? Locale.getDefault() : locale);
    }

    public int compare(TimeZoneHelper.ShortAndLong a, TimeZoneHelper.ShortAndLong b)
    {
        return _collator.compare(a.getLongName(), b.getLongName());
    }
}
