/*
 * Checks that Probe.removeName and removeString pass over entries they cannot match, one with a
 * null name and one pipe entry, and remove only the matching string entry.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProbeTest {

    @Test
    public void removeNamePassesAnEntryWithoutName() {
        Probe p = new Probe();
        p.addString(null, "x");
        p.addString("b", "y");
        p.removeName("b");
        assertEquals(1, p.getProbeEntryCount());
    }

    @Test
    public void removeStringPassesAPipeEntry() {
        Probe p = new Probe();
        p.addPipe("a", new NumericVector());
        p.addString("b", "y");
        p.removeString("y");
        assertEquals(1, p.getProbeEntryCount());
    }
}
