/*
 * Checks that RangeCollection.getSegments returns only the segments tagged with the requested
 * style. Two adjacent segments are built, 0 to 10 tagged Low and 10 to 20 tagged High, and asking
 * for High must yield that one segment and then end.
 */
package com.ralnoro.sasserver.mdtable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Enumeration;

import org.junit.Test;

import com.ralnoro.models.RangeSegment;
import com.ralnoro.models.RangeSegmentInterface;

public class RangeCollectionTest {

    /** Only the segments tagged with the asked style come back. */
    @Test
    public void segmentsOfOneStyle() {
        RangeSegment low = new RangeSegment(new Double(0), new Double(10));
        // The tag is stored under the styleId key, and the lookup by style below is checked
        // against that value.
        low.set("styleId", "Low");
        RangeSegment high = new RangeSegment(new Double(10), new Double(20));
        high.set("styleId", "High");
        RangeCollection ranges = new RangeCollection(new RangeSegmentInterface[] { low, high });
        Enumeration e = ranges.getSegments("High");
        assertSame(high, e.nextElement());
        assertFalse(e.hasMoreElements());
    }
}
