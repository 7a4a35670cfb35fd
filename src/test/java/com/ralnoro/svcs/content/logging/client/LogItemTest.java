/*
 * Copies a property map to a second log item through its string form, and checks that a value
 * containing an equals sign is not split at that sign on the way back.
 */
package com.ralnoro.svcs.content.logging.client;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class LogItemTest {

    @Test
    public void propertyValueWithEqualsSignSurvivesRoundTrip() {
        LogItem item = new LogItem("1");
        item.setProperties(Collections.singletonMap("query", "name=Sales"));
        LogItem read = new LogItem("2");
        read.setPropertyString(item.getPropertyString());
        assertEquals("name=Sales", read.getProperties().get("query"));
    }
}
