/*
 * Parses a burst test result document and checks that each Break element becomes one result, with
 * several Email values joined by comma and space and a missing Channel giving an empty string.
 */
package com.ralnoro.apps.citation.model.bursting;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class BurstTestResultParserTest
{
    @Test
    public void oneResultPerGroupBreak() throws Exception
    {
        BurstTestResult[] rows = new BurstTestResultParser("<Results><Break><ByGroupValue>East</ByGroupValue>"
            + "<Email>a@x</Email><Email>b@x</Email></Break><Break><ByGroupValue>West</ByGroupValue>"
            + "<Channel>Sales</Channel></Break></Results>").parse();
        assertEquals(2, rows.length);
        assertEquals(Arrays.asList("East"), rows[0].getByGroupValues());
        assertEquals("a@x, b@x", rows[0].getEmail());
        assertEquals("", rows[0].getChannels());
        assertEquals("Sales", rows[1].getChannels());
    }
}
