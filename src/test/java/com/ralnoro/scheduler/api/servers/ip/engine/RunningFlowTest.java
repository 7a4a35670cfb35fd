/*
 * Checks that copying a RunningFlow keeps its name and sub-items, both on the copy itself and on
 * the flow it wraps.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RunningFlowTest {
    @Test
    public void copyKeepsFlowAndSubItems() {
        ClientLogger log = FlowManager.getDefaultLogger();
        FlowManager manager = FlowManager.createFlowManager(new SimpleProcessProvider(log, null, 1), log);
        TopLevelFlow flow = new TopLevelFlow(log);
        flow.setName("daily");
        flow.addSubItem(new Job(log));
        RunningFlow running = new RunningFlow(manager, flow, "u");

        // The copy must keep both lists: the running item's own sub-items and those of the flow it
        // was made from.
        RunningFlow copy = (RunningFlow) running.copy();

        assertEquals("daily", copy.getName());
        // The single job added to the flow shows up as one sub-item of the running flow.
        assertEquals(1, copy.getSubItems().size());
        assertEquals(1, copy.getFlow().getSubItems().size());
    }
}
