/*
 * Checks that parseDelimitedString keeps a comma inside a quoted field and keeps the trailing
 * quote of an unquoted last value.
 */
package com.ralnoro.workflow.engine.services.policy;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class NavigatorTest {

    @Test
    public void keepsALastValueEndingInAnInchMark() throws Exception {
        String[] values = new Navigator(null).parseDelimitedString("\"a, b\",12\"");

        assertArrayEquals(new String[] {"a, b", "12\""}, values);
    }
}
