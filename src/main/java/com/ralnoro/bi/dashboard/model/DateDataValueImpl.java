/*
 * Holds a date as a java.util.Date and converts it to and from a day number counted from 1 January
 * 1960, read in the default time zone's wall-clock time. setValueObject turns a number into an
 * instant by going from the UTC 1960 base and then taking off the zone offset. getSasDate reverses
 * this by adding the offset back. compareTo brings both sides to day numbers first, so a Date, a
 * number or another date value can be compared the same way.
 */
package com.ralnoro.bi.dashboard.model;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A date data value. The value object is a java.util.Date; {@link #getSasDate()} gives it as a
 * date number, the days since 1 January 1960 (with a fraction for the time of day), which is how
 * dates are compared and drawn.
 */
public class DateDataValueImpl extends AbstractDataValueImpl implements TypedValue
{
    private static final long serialVersionUID = 1L;

    /**
     * 86,400,000 ms. A day number's fraction is this share of a day, so 0.25 is 21,600,000 ms,
     * which is 06:00.
     */
    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    /** 1 January 1960, 00:00 UTC: day 0 of the date numbers. */
    private static final long EPOCH_1960;
    static
    {
        Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // Without clear() the calendar keeps the current time of day and milliseconds, and day 0
        // would not fall at midnight.
        cal.clear();
        cal.set(1960, Calendar.JANUARY, 1);
        EPOCH_1960 = cal.getTimeInMillis();
    }

    public DateDataValueImpl(String id, Object obj, String nameLabel, String valueLabel, String metaName,
            String linkUrl) throws TypeNotSupportedException
    {
        super(id, obj, nameLabel, valueLabel, metaName, linkUrl);
    }

    public String getType()
    {
        return "DATE";
    }

    /**
     * Takes a Date, or a Number read as a date number (days since 1 January 1960). A null value is
     * kept as null.
     */
    public void setValueObject(Object obj) throws TypeNotSupportedException
    {
        if (obj == null || obj instanceof Date)
        {
            super.setValueObject(obj);
        }
        else if (obj instanceof Number)
        {
            double days = ((Number) obj).doubleValue();
            // The day number read as wall-clock time placed on the UTC axis; for example 1.5 days
            // is 2 January 1960 12:00.
            long local = EPOCH_1960 + Math.round(days * MILLIS_PER_DAY);
            TimeZone tz = TimeZone.getDefault();
            // The offset is looked up twice: first at the wall time taken as UTC, then at the
            // instant that guess gives. Around a daylight-saving switch, this uses the offset in
            // force at the real instant. In UTC+1, for example, 12:00 local becomes 11:00 UTC.
            long millis = local - tz.getOffset(local);
            millis = local - tz.getOffset(millis);
            super.setValueObject(new Date(millis));
        }
        else
        {
            throw new TypeNotSupportedException("Object: " + obj + " of type: " + obj.getClass().getName()
                    + " not a date");
        }
    }

    /**
     * @return the days between 1 January 1960 and the date (the local time of day is kept as a
     *         fraction), or null when there is no date
     */
    public Double getSasDate()
    {
        Date date = (Date) getValueObject();
        if (date == null)
            return null;
        // Adding the offset gives back the wall-clock millis that setValueObject started from, so
        // a date at local midnight gives a whole number.
        long millis = date.getTime() + TimeZone.getDefault().getOffset(date.getTime());
        return new Double((double) (millis - EPOCH_1960) / MILLIS_PER_DAY);
    }

    /**
     * Compares the date numbers; the other object may be a date value, a Date, a number or a
     * numeric string (a date number).
     */
    public int compareTo(Object o) throws CompareNotPossibleException
    {
        Double mine = getSasDate();
        Double other;
        try
        {
            if (o instanceof Date)
            {
                // A Date is wrapped in a temporary value so it goes through the same offset
                // conversion as this one.
                DateDataValueImpl tmp = new DateDataValueImpl(null, o, null, null, null, null);
                other = tmp.getSasDate();
            }
            else
            {
                // Any other input goes through castDoubleVal, and its TypeNotSupportedException is
                // rethrown as CompareNotPossibleException.
                other = castDoubleVal(o);
            }
        }
        catch (TypeNotSupportedException e)
        {
            throw new CompareNotPossibleException("Couldn't compare to input: " + o + ": " + e.getMessage(), e);
        }
        // When both sides are null, mine == other is true and the result is 0. When only one side
        // is null, the result is -2, whichever side it is.
        if (mine == null || other == null)
            return (mine == other) ? 0 : -2;
        return mine.compareTo(other);
    }
}
