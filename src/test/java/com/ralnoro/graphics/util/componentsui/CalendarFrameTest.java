/*
 * Checks that CalendarFrame lays out a month's day cells so that the 1st sits under its weekday
 * column.
 */
package com.ralnoro.graphics.util.componentsui;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import org.junit.Test;

public class CalendarFrameTest {

    /** With Monday as first day, a month starting on a Sunday shows its 1st in the seventh column. */
    @Test
    public void placesTheFirstUnderItsWeekday() {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // Clearing resets every field, so the current time of day and other leftover fields don't
        // carry into the date set next.
        cal.clear();
        cal.set(2025, Calendar.JUNE, 15);
        CalendarFrame frame = new CalendarFrame(cal);
        // Component 6 is the seventh cell of the first row. With Monday first, Sunday falls there.
        CalendarFrame.DayCanvas day = (CalendarFrame.DayCanvas) frame.monthCanvas.dayPanel.getComponent(6);
        // The grid shows the set date's month even though the date set is not the 1st.
        assertEquals(1, day.getCalendar().get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.JUNE, day.getCalendar().get(Calendar.MONTH));
    }
}
