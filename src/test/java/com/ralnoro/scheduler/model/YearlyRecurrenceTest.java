/*
 * Checks that a yearly recurrence finds its date in the right month when the search starts on a
 * day that the target month does not have.
 */
package com.ralnoro.scheduler.model;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class YearlyRecurrenceTest {

    /** A query starting on the 31st still finds the 10 February date in February, not in March. */
    @Test
    public void queryOnADayTheMonthLacksStaysInTheMonth() throws Exception {
        YearlyRecurrence r = new YearlyRecurrence();
        // Month 2 here is February, while Calendar.FEBRUARY is 1, as the assertion below shows.
        r.setDate(2, 10);
        // The search starts on 31 January. February has no 31st, so moving forward a month must
        // not spill into March. The expected result is one date, 10 February 2021.
        List dates = r.getNextDates(new GregorianCalendar(2021, Calendar.JANUARY, 31),
                new GregorianCalendar(2021, Calendar.DECEMBER, 31), 0);
        assertEquals(1, dates.size());
        Calendar d = (Calendar) dates.get(0);
        assertEquals(Calendar.FEBRUARY, d.get(Calendar.MONTH));
        assertEquals(10, d.get(Calendar.DAY_OF_MONTH));
    }
}
