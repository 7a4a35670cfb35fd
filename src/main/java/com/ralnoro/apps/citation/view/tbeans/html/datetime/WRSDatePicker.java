/*
 * Turns the text of a date picker field into a Date and back, both through a fresh, non-lenient
 * short date format built on each call from the request's locale and the given zone. The locale
 * comes from the session scope manager when the request already has one with a locale, else from
 * the request, else from the JVM default. Parsing and formatting for the same request and zone
 * therefore use the same pattern, so a date written by one is read back by the other.
 */
package com.ralnoro.apps.citation.view.tbeans.html.datetime;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.servlet.tbeans.html.DatePicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

/**
 * The date picker of the application's dialogs. A date is shown and typed in the short date form
 * of the user's language (the session's, else the browser's).
 */
public class WRSDatePicker extends DatePicker
{
    public WRSDatePicker()
    {
        super();
    }

    /**
     * Reads the date typed in a picker field.
     *
     * @param fieldName the picker field, named in the log when the text is not a date
     * @param dateText  the text of the field
     * @param timeZone  the zone the date is taken in
     * @return the date, or null when the text is empty or not a date
     */
    public static Date convertStringToDate(String fieldName, String dateText, HttpServletRequest request,
                                           TimeZone timeZone)
    {
        // Blank text means no date rather than a failed parse, so nothing is logged for an empty
        // field.
        if (dateText == null || dateText.trim().length() == 0)
        {
            return null;
        }
        try
        {
            // The text is trimmed so surrounding spaces pass. With lenient parsing off, a month or
            // day out of range is rejected instead of rolling over into a later date, and the
            // catch below turns that into null.
            return newDateFormat(request, timeZone).parse(dateText.trim());
        }
        catch (ParseException e)
        {
            // The failure is logged at INFO with the field name and the raw text, but the caller
            // sees only null, the same as for an empty field.
            SessionScopeManager.getLog(request, WRSDatePicker.class).log(Log.INFO, "Not a date in field ", fieldName,
                                                                         ": ", dateText);
            return null;
        }
    }

    /**
     * Writes a date the way a picker field shows it.
     *
     * @param fieldName the picker field
     * @param timeZone  the zone the date is shown in
     * @return the text, empty for no date
     */
    public static String convertDateToString(String fieldName, Date date, HttpServletRequest request,
                                             TimeZone timeZone)
    {
        if (date == null)
        {
            // A null date yields an empty string, which convertStringToDate reads back as null, so
            // the two methods round-trip.
            return "";
        }
        return newDateFormat(request, timeZone).format(date);
    }

    private static DateFormat newDateFormat(HttpServletRequest request, TimeZone timeZone)
    {
        // A new format is made on every call because DateFormat instances hold mutable parsing
        // state and the locale can differ from one request to the next.
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, getLocale(request));
        format.setLenient(false);
        // A null zone keeps the format's default zone, which is the JVM's.
        if (timeZone != null)
        {
            format.setTimeZone(timeZone);
        }
        return format;
    }

    private static Locale getLocale(HttpServletRequest request)
    {
        // A null request skips the session and the request, and falls through to the JVM default
        // locale.
        SessionScopeManager smgr = request == null ? null : SessionScopeManager.getSessionScopeManagerIfAlreadyExists(request);
        if (smgr != null && smgr.getLocale() != null)
        {
            return smgr.getLocale();
        }
        return request != null && request.getLocale() != null ? request.getLocale() : Locale.getDefault();
    }
}
