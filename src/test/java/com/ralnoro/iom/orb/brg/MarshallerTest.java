/*
 * Checks that calculateMapCount gives, for each run length, the number of four-byte map words that
 * marshalMaps writes.
 */
package com.ralnoro.iom.orb.brg;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

/** Marshaller: the map count worked out for a run equals the map words written for it. */
public class MarshallerTest {

    @Test
    public void mapCountMatchesTheWordsWrittenForLongRuns() {
        Marshaller marshaller = new Marshaller();
        int limit = Marshaller.WZX_REP_MASK;
        // Runs at, just past and at multiples of WZX_REP_MASK exercise the split of a long run
        // over several words.
        int[] runs = { limit, limit + 1, 2 * limit, 3 * limit };
        for (int i = 0; i < runs.length; i++) {
            ByteBuffer mapBuf = ByteBuffer.allocate(64);
            Marshaller.marshalMaps(0, runs[i], mapBuf);
            // Each word takes four bytes, so the buffer position divided by 4 counts the words
            // written.
            assertEquals("run of " + runs[i], mapBuf.position() / 4, marshaller.calculateMapCount(runs[i]));
        }
    }
}
