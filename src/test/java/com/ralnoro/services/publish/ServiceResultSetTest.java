/*
 * Checks how ServiceResultSet moves its cursor over blocks of rows from a
 * DatasetEntryCallbackInterface. Each getObservations call hands over a Vector of rows, each row
 * an ObsValue array with one value for the single numeric column. With a known row count, the
 * cursor stops at that count and closes both itself and the retriever. A TransportException from a
 * later block must come out of next() as an SQLException.
 */
package com.ralnoro.services.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.SQLException;
import java.util.Vector;

import com.ralnoro.services.TransportException;

import org.junit.Test;

public class ServiceResultSetTest
{
    /**
     * A retriever that can't tell the end (it delivers a row on every call) is read for the
     * number of rows the data set was said to hold, then the cursor ends and closes it.
     */
    @Test
    public void rowCountEndsTheCursor() throws Exception
    {
        final Column col = new Column();
        col.setName("X");
        col.setType((byte) 1);
        col.setSQLType();
        final boolean[] closed = { false };
        DatasetEntryCallbackInterface endless = new DatasetEntryCallbackInterface() {
            // n counts the rows handed out, so each call returns one row holding the next count:
            // 1.0, then 2.0.
            double n;
            public Vector getObservations()
            {
                NumericObsValue v = new NumericObsValue(col);
                v.setValue(++n);
                Vector rows = new Vector();
                rows.add(new ObsValue[] { v });
                return rows;
            }
            public ExtendedAttributeData getExtendedAttributes()
            {
                return new ExtendedAttributeData();
            }
            public void close()
            {
                // The flag records that the result set closed its retriever.
                closed[0] = true;
            }
        };
        // With a count of 2, the cursor stops after the rows 1.0 and 2.0, although the retriever
        // never runs out.
        ServiceResultSet rs = new ServiceResultSet(endless, 2);
        rs.setColumns(new Column[] { col });
        double sum = 0;
        int rows = 0;
        while (rs.next())
        {
            sum += rs.getDouble(1);
            rows++;
        }
        assertEquals(2, rows);
        // 1.0 + 2.0 = 3.0; a third row would make the sum 6.0.
        assertEquals(3.0, sum, 0.0);
        // Once next() returns false, both the result set and the retriever must be closed.
        assertTrue(rs.isClosed() && closed[0]);
    }

    /**
     * A retriever that fails while fetching the second block: next() reports the failure rather
     * than a normal end of data.
     */
    @Test(expected = SQLException.class)
    public void fetchFailureIsReported() throws Exception
    {
        final Column col = new Column();
        col.setName("X");
        col.setType((byte) 1);
        col.setSQLType();
        DatasetEntryCallbackInterface failing = new DatasetEntryCallbackInterface() {
            // The counter lets the first fetch succeed and makes every later one throw.
            int calls;
            public Vector getObservations() throws TransportException
            {
                if (++calls > 1)
                    throw new TransportException("connection lost");
                NumericObsValue v = new NumericObsValue(col);
                v.setValue(1);
                Vector rows = new Vector();
                rows.add(new ObsValue[] { v });
                return rows;
            }
            public ExtendedAttributeData getExtendedAttributes()
            {
                return new ExtendedAttributeData();
            }
            public void close()
            {
            }
        };
        // No row count is given, so each block is fetched until the retriever itself ends or
        // fails.
        ServiceResultSet rs = new ServiceResultSet(failing);
        rs.setColumns(new Column[] { col });
        // The first block holds one row, so the first next() succeeds.
        assertTrue(rs.next());
        // This call needs a second block; its TransportException must surface as the SQLException
        // the test expects.
        rs.next();
    }
}
