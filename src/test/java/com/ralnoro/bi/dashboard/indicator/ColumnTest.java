/*
 * Round-trips a Column through Java serialization and checks that its size and its statistics come
 * back intact.
 */
package com.ralnoro.bi.dashboard.indicator;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class ColumnTest
{
    @Test
    public void columnWithoutLabelSurvivesSerializationWithItsStatistics() throws Exception
    {
        // setLabel is never called, so this covers a column whose label was left unset.
        Column c = new Column();
        c.setName("sales");
        c.setType(Column.TYPE_NUMERIC);
        c.addNumber(new Double(3));
        // The null still counts toward the size of 3 and is counted once as missing, so min and
        // max come from 3 and 7 only.
        c.addNumber(null);
        c.addNumber(new Double(7));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(c);
        out.close();
        // The output stream was closed first, which flushes every byte before they are read back.
        Column read = (Column) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(3, read.getSize());
        assertEquals(3.0, read.getMin(), 0);
        assertEquals(7.0, read.getMax(), 0);
        assertEquals(1, read.getMissingValueCount());
    }
}
