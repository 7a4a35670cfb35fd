/*
 * Checks reading and updating through MVAResultSet over a one-row MVARowCache, covering BIT
 * columns, time zones and streamed updates. Each test builds its row with oneRow, which sets the
 * private updatable flag by reflection so update methods work without a server, and several tests
 * change the default time zone, which the After method puts back.
 */
package com.ralnoro.rio;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.sql.Date;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

public class MVAResultSetTest
{
    /**
     * Taken when the test instance is created, before any test changes the default.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void restoreZone()
    {
        TimeZone.setDefault(defaultZone);
    }

    /** An updatable result set positioned on its one row, with one column of the given type. */
    private static MVAResultSet oneRow(int type, Object value) throws Exception
    {
        MVARowCache c = new MVARowCache(1);
        // Columns are numbered from 1, as in JDBC.
        c.setColumnType(1, type);
        c.replaceData(new Object[][] { { value } });
        MVAResultSet rs = new MVAResultSet();
        // The cache is assigned as a field, which needs the result set's own package.
        rs.m_rowCache = c;
        Field f = MVAResultSet.class.getDeclaredField("m_isUpdatable");
        f.setAccessible(true);
        f.setBoolean(rs, true);
        // next moves onto the single row, since reads and updates need a current row.
        rs.next();
        return rs;
    }

    @Test
    public void aBitColumnHoldingOneReadsAsOne() throws Exception
    {
        // The BIT value is held as the Double 1.0 and must read as int 1.
        assertEquals(1, oneRow(Types.BIT, new Double(1)).getInt(1));
    }

    @Test
    public void getDateWithACalendarReadsTextInThatZone() throws Exception
    {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        // The text holds no zone, so the UTC calendar, not the New York default, must decide the
        // instant; the expected millis match the UTC reading.
        Date d = oneRow(Types.VARCHAR, "2020-03-05").getDate(1, Calendar.getInstance(TimeZone.getTimeZone("UTC")));
        assertEquals(1583366400000L, d.getTime());
    }

    @Test
    public void updateDateWritesTheSameDay() throws Exception
    {
        // With a default zone far from UTC, any conversion that moved the date through UTC would
        // show up as a changed day.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        MVAResultSet rs = oneRow(Types.DATE, new Double(0));
        rs.updateDate(1, Date.valueOf("2020-03-05"));
        assertEquals("2020-03-05", rs.getDate(1).toString());
    }

    @Test
    public void updateTimestampOnADateColumnWritesTheDay() throws Exception
    {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        MVAResultSet rs = oneRow(Types.DATE, new Double(0));
        // A midnight timestamp on a DATE column must store just its day.
        rs.updateTimestamp(1, Timestamp.valueOf("2020-03-05 00:00:00"));
        assertEquals("2020-03-05", rs.getDate(1).toString());
    }

    @Test
    public void updateBinaryStreamReadsTheWholeLength() throws Exception
    {
        MVAResultSet rs = oneRow(Types.VARCHAR, "");
        // The stream hands back at most one byte per read, so a single read would store only a;
        // the length 3 means reading must go on until all three bytes are in.
        rs.updateBinaryStream(1, new ByteArrayInputStream("abc".getBytes())
        {
            public synchronized int read(byte[] b, int off, int len)
            {
                return super.read(b, off, Math.min(len, 1));
            }
        }, 3);
        assertEquals("abc", rs.getString(1));
    }
}
