/*
 * Checks how MVAPreparedStatement writes bound values into the SQL text it sends, using the
 * connection from MVAStatementTest and reading back the update strings it recorded. The tests
 * cover dates and timestamps passed with a default calendar, string truncation by the maximum
 * field size, and asking a statement that returns no rows for its metadata.
 */
package com.ralnoro.rio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class MVAPreparedStatementTest
{
    @Test
    public void setDateAndTimestampWithTheDefaultCalendarKeepTheValue() throws Exception
    {
        TimeZone old = TimeZone.getDefault();
        // A zone away from UTC makes any shift by the calendar visible in the written literal, and
        // the finally block restores the default for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try
        {
            MVAPreparedStatement s = new MVAPreparedStatement(MVAStatementTest.connection(), "insert into t values (?, ?)");
            s.setDate(1, Date.valueOf("2020-03-05"), Calendar.getInstance());
            s.setTimestamp(2, Timestamp.valueOf("2020-03-05 10:20:30"), Calendar.getInstance());
            s.executeUpdate();
            // Both values keep their local day and time, written as a date literal and a datetime
            // literal.
            assertEquals("insert into t values ('5MAR2020'd , '5MAR2020:10:20:30.0'dt )", MVAStatementTest.updates.get(0));
        }
        finally
        {
            TimeZone.setDefault(old);
        }
    }

    @Test
    public void aDoubledQuoteAtTheTruncationPointIsDropped() throws Exception
    {
        MVAPreparedStatement s = new MVAPreparedStatement(MVAStatementTest.connection(), "insert into t values (?, 1)");
        // Truncating ab'cd to 2 characters leaves ab; the quote right after the cut would be
        // doubled in the literal, and no half of that pair may remain.
        s.setMaxFieldSize(2);
        s.setString(1, "ab'cd");
        s.executeUpdate();
        assertEquals("insert into t values ('ab', 1)", MVAStatementTest.updates.get(0));
    }

    @Test
    public void getMetaDataOfAnInsertDoesNotRunIt() throws Exception
    {
        MVAPreparedStatement s = new MVAPreparedStatement(MVAStatementTest.connection(), "insert into t values (1)");
        // An insert yields no metadata, and the empty update list shows it was not run to get any.
        assertNull(s.getMetaData());
        assertTrue(MVAStatementTest.updates.isEmpty());
    }
}
