/*
 * Checks WRSDatePicker's static conversions between strings and dates, which use the short date
 * format of the request's locale in the time zone passed in. request() builds a proxy request that
 * returns the locale from getLocale and null from every other method, including the session
 * getters.
 */
package com.ralnoro.apps.citation.view.tbeans.html.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/** Waits for SessionScopeManager (036_citation cycle) to be in the build. */
public class WRSDatePickerTest
{
    /** A request without a session, in the given locale. */
    private static HttpServletRequest request(final Locale locale)
    {
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
            new Class[] {HttpServletRequest.class}, new InvocationHandler()
            {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    return "getLocale".equals(method.getName()) ? locale : null;
                }
            });
    }

    @Test
    public void readsAndWritesTheShortDateOfTheUsersLanguageInTheGivenZone()
    {
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        HttpServletRequest us = request(Locale.US);
        // The US short format reads 3/15/07 as month, day and two-digit year. With no time given,
        // the instant is midnight of that day in GMT.
        Date date = WRSDatePicker.convertStringToDate("referenceLineDate", "3/15/07", us, gmt);
        assertEquals(1173916800000L, date.getTime());
        assertEquals("3/15/07", WRSDatePicker.convertDateToString("referenceLineDate", date, us, gmt));
        java.text.DateFormat uk = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, Locale.UK);
        uk.setTimeZone(gmt);
        // The UK expectation is computed with DateFormat itself rather than written as a literal,
        // so it follows the JDK's locale data.
        assertEquals(uk.format(date), WRSDatePicker.convertDateToString("referenceLineDate", date, request(Locale.UK), gmt));
        // Day-first input is not a valid US short date here, and the picker returns null rather
        // than throwing.
        assertNull(WRSDatePicker.convertStringToDate("referenceLineDate", "15/3/07", us, gmt));
        // Blank input also gives null.
        assertNull(WRSDatePicker.convertStringToDate("referenceLineDate", " ", us, gmt));
    }
}
