/*
 * Checks that DatasetRetriever, reading a data set whose stream ends partway through a row,
 * returns the rows that are whole and then reports the end of the data. The stream is built by
 * hand with DataOutputStream: a header, one numeric column definition and row bytes, read back
 * through a DataInputStream.
 */
package com.ralnoro.services.publish;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class DatasetRetrieverTest
{
    /**
     * A data set of two rows of one numeric column whose stream ends halfway through the second
     * row: the first row is read, then the end of the data is reported.
     */
    @Test
    public void streamEndingInARowEndsTheData() throws Exception
    {
        // DataOutputStream writes big-endian, the order in which the DataInputStream below reads
        // the values back.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // header
        out.writeInt(0); out.writeInt(0); out.writeInt(0);
        out.write(new byte[8]);
        out.writeInt(1); out.write(0);
        out.write(new byte[8]);
        out.writeInt(1); out.write(0);
        out.writeInt(2); // rows
        out.writeInt(1); // columns
        out.writeInt(0); out.writeInt(0);
        out.writeInt(1); out.write(0);
        out.writeInt(1);
        out.write(0); out.write(0);
        out.writeInt(0); out.writeInt(0);
        out.write(new byte[4 + 16]);
        out.writeInt(0); out.writeInt(0);
        out.writeShort(0);
        out.writeInt(0); out.writeInt(0); out.writeInt(0); out.writeInt(0);
        // column X: name, no format, informat or label, numeric of length 8
        out.writeInt(2); out.write('X');
        out.write(0); out.writeInt(0);
        out.write(0); out.writeInt(0);
        out.write(0); out.writeInt(0);
        out.write(0);
        out.writeByte(1); out.writeInt(8);
        out.writeShort(0); out.writeShort(0); out.writeShort(0); out.writeShort(0);
        out.write(0);
        out.writeInt(0);
        // one whole row, then half of the next
        out.writeDouble(1.0);
        // Four bytes are half of the next eight-byte row, and the stream ends there.
        out.writeInt(0);
        out.flush();

        DatasetRetriever retriever = new DatasetRetriever(
            new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), "UTF-8", 30);
        // initialize reads the header and readVariableDefinitions the column block, in the order
        // the bytes were written, before any row is read.
        retriever.initialize();
        retriever.readVariableDefinitions();
        // The first call returns the whole row holding 1.0.
        assertNotNull(retriever.getObservation());
        // The cut-off second row must give null rather than an exception, since an exception would
        // fail the test.
        assertNull(retriever.getObservation());
    }
}
