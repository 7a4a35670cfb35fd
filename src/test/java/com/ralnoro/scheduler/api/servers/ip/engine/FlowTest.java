/*
 * Checks that a flow's toString output holds its name and ends with a closing angle bracket,
 * meaning the whole XML form was written.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FlowTest {
    @Test
    public void toStringHoldsTheWholeFlow() {
        Flow flow = new Flow(FlowManager.getDefaultLogger());
        flow.setName("daily");

        String xml = flow.toString();

        assertTrue(xml, xml.contains("daily") && xml.trim().endsWith(">"));
    }
}
