/*
 * Reads a ten-byte column through TKTSInputStream over a fake statement that hands it out in
 * requested chunks. The tests check buffered reads, single-byte reads and the -1 end marker. The
 * fake keeps its own position in next and ignores the offset argument, so each GetData call
 * continues where the last one stopped.
 */
package com.ralnoro.tkts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ralnoro.iom.orb.ORBBase;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.OctetSeqHelper;

public class TKTSInputStreamTest {

    /** A statement handle that streams one column's bytes, reporting what remains before each fetch. */
    static class StreamHandle extends StatementWrapper {
        final byte[] column;
        /**
         * Index of the next byte to hand out; it grows by each chunk and never passes
         * column.length.
         */
        int next;

        StreamHandle(byte[] column) {
            this.column = column;
        }

        public void FreeStmt(int option, IntHolder status) {
        }

        public void Position(int row, int lockType, IntHolder status) {
        }

        public void GetData(int col, int type, int offset, int len, AnyHolder value,
                IntHolder lenOrInd, IntHolder status) {
            int n = Math.max(0, Math.min(len, column.length - next));
            byte[] chunk = new byte[n];
            System.arraycopy(column, next, chunk, 0, n);
            // Set before next advances, so it counts the bytes left including this chunk: 10 on
            // the first call for a ten-byte column.
            lenOrInd.value = column.length - next;
            next += n;
            Any any = ORBBase.getSingletonORB().create_any();
            OctetSeqHelper.insert(any, chunk);
            value.value = any;
        }
    }

    private static byte[] column() {
        byte[] data = new byte[10];
        for (int i = 0; i < data.length; i++) {
            // 250 to 259 wrap to the bytes -6 to 3, so the column mixes negative and non-negative
            // bytes.
            data[i] = (byte) (250 + i);
        }
        return data;
    }

    @Test
    public void aCopyLoopEndsAtTheEndOfTheColumn() throws Exception {
        InputStream in = new TKTSInputStream(new StreamHandle(column()), 1, 1, 0L);
        byte[] buf = new byte[4];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int n;
        // calls stops the loop after ten reads, so a stream that never returns -1 fails the array
        // assertion instead of hanging.
        for (int calls = 0; calls < 10 && (n = in.read(buf, 0, buf.length)) != -1; calls++) {
            out.write(buf, 0, n);
        }
        assertArrayEquals(column(), out.toByteArray());
        assertEquals(-1, in.read(buf, 0, buf.length));
    }

    @Test
    public void singleByteReadsGiveUnsignedBytesThenTheEndMarker() throws Exception {
        InputStream in = new TKTSInputStream(new StreamHandle(new byte[] {(byte) 0xFF}), 1, 1, 0L);
        assertEquals(255, in.read());
        assertEquals(-1, in.read());
    }

    @Test
    public void wholeArrayReadsStopAtTheEndOfTheColumn() throws Exception {
        InputStream in = new TKTSInputStream(new StreamHandle(column()), 1, 1, 0L);
        byte[] buf = new byte[4];
        assertEquals(4, in.read(buf));
        assertEquals(4, in.read(buf));
        assertEquals(2, in.read(buf));
        assertEquals(-1, in.read(buf));
    }
}
