/*
 * Reads the Date property "when" twice through DateProxy while the default zone is New York, on a
 * day whose daylight rules later changed. It checks that the bean's own Date keeps its millisecond
 * value and that both reads return the same instant.
 */
package com.ralnoro.flex.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class DateProxyTest {

    public static class Bean {
        private Date when;
        public Date getWhen() { return when; }
        public void setWhen(Date when) { this.when = when; }
    }

    @Test
    public void readingTwiceLeavesTheBeanDateAndResultUnchanged() {
        TimeZone saved = TimeZone.getDefault();
        // The default zone is JVM-wide, so the finally block restores it for the tests that run
        // after this one.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // 20 March 1990 was standard time; the same day has been daylight time since 2007.
            Calendar c = Calendar.getInstance();
            // Clearing first zeroes the seconds and milliseconds, so the time is exactly noon.
            c.clear();
            c.set(1990, Calendar.MARCH, 20, 12, 0);
            Bean bean = new Bean();
            bean.setWhen(c.getTime());
            DateProxy proxy = new DateProxy();
            Date first = (Date) proxy.getValue(bean, "when");
            Date second = (Date) proxy.getValue(bean, "when");
            assertEquals(c.getTimeInMillis(), bean.getWhen().getTime());
            assertEquals(first.getTime(), second.getTime());
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
