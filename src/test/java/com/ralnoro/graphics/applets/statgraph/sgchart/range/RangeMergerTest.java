/*
 * Feeds input ranges to a RangeMerger and checks the merged output range and the change events
 * sent to listeners. The range helper builds a continuous range from its two bounds.
 */
package com.ralnoro.graphics.applets.statgraph.sgchart.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RangeMergerTest {

    private static ContinuousRange range(double min, double max) {
        ContinuousRange r = new ContinuousRange();
        r.setMin(min);
        r.setMax(max);
        return r;
    }

    /** Misaligned bins are merged as continuous spans; listeners hear ADDED, then REPLACED only when the union changes. */
    @Test
    public void mergesInputsAndTellsListenersOfNewOutputs() {
        final List<Byte> types = new ArrayList<Byte>();
        RangeMerger merger = new RangeMerger();
        // The listener records each event's type in order, so the sequence of ADDED and REPLACED
        // can be checked.
        merger.addRangeChangeListener(new RangeChangeListener() {
            public void rangeChanged(RangeChangedEvent e) { types.add(e.getType()); }
        });
        merger.addInputRange(new SimpleBinnedRange(2, 1, 5));
        merger.addInputRange(new SimpleBinnedRange(2, 4, 8));
        // The two binned inputs are expected to merge into one continuous output from 0 to 9.
        ContinuousRange out = (ContinuousRange) merger.getOutputRange();
        assertEquals(0, out.getMin(), 0);
        assertEquals(9, out.getMax(), 0);
        merger.addInputRange(range(1, 2));
        merger.addInputRange(new ContinuousRange());
        // The first input sends ADDED and the second widens the union, sending REPLACED; 1 to 2
        // lies inside 0 to 9 and an empty range adds nothing, so two events are expected in all.
        assertEquals(2, types.size());
        assertEquals(RangeChangedEvent.ADDED, (byte) types.get(0));
        assertEquals(RangeChangedEvent.REPLACED, (byte) types.get(1));

        ContinuousPoint p = new ContinuousPoint(8.5);
        // 8.5 lies inside the merged 0 to 9.
        assertTrue(merger.getOutputRange().contains(p));
        merger.addInputRange(new DiscreteRange(new Object[] { "a" }));
        // A discrete input mixed with continuous ones is expected to make merge report false.
        assertFalse(merger.merge());
    }

    /** A stub put first only stands in for an empty result, so later inputs still widen the output. */
    @Test
    public void stubFirstDoesNotFreezeTheOutput() {
        RangeMerger merger = new RangeMerger();
        merger.addInputRange(range(1, 2));
        // The stub is put ahead of the 1 to 2 input already added.
        merger.addInputRangeToFirst(new StubRange());
        merger.addInputRange(range(5, 9));
        // 8 lies only in the later 5 to 9 input, so the output must have grown past 2.
        assertTrue(merger.getOutputRange().contains(new ContinuousPoint(8)));
    }
}
