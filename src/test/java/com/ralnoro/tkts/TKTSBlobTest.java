/*
 * Builds a 1500-byte blob with 7, 8, 9 at index 1200 and checks that TKTSBlob.position, counting
 * from 1, finds the pattern at 1201. To do that the search must reach past the first chunk it
 * reads.
 */
package com.ralnoro.tkts;

import static org.junit.Assert.assertEquals;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.orb.ORBBase;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;

public class TKTSBlobTest {

    /** A statement handle whose blob column holds the given bytes. */
    static class BlobHandle extends StatementWrapper {
        final byte[] blob;

        BlobHandle(byte[] blob) {
            this.blob = blob;
        }

        public void Position(int row, int lockType, IntHolder status) {
        }

        public void GetData(int col, int type, int offset, int len, AnyHolder value,
                IntHolder lenOrInd, IntHolder status) {
            // Copies up to len bytes from offset, clamped to zero past the end, and reports the
            // bytes remaining from offset as the length.
            int n = Math.max(0, Math.min(len, blob.length - offset));
            byte[] chunk = new byte[n];
            System.arraycopy(blob, offset, chunk, 0, n);
            Any any = ORBBase.getSingletonORB().create_any();
            OctetSeqHelper.insert(any, chunk);
            value.value = any;
            lenOrInd.value = blob.length - offset;
        }
    }

    @Test
    public void aPatternPastTheFirstChunkIsFoundAtItsBlobPosition() throws Exception {
        byte[] data = new byte[1500];
        data[1200] = 7;
        data[1201] = 8;
        data[1202] = 9;
        TKTSBlob blob = new TKTSBlob(1, 1, data.length, new BlobHandle(data));
        assertEquals(1201, blob.position(new byte[] {7, 8, 9}, 1));
    }
}
