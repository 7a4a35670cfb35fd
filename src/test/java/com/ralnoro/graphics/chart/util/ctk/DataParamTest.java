/*
 * Checks that doSubstitution turns a null template into an empty string whatever index is given,
 * and returns a template with nothing in it to substitute unchanged.
 */
package com.ralnoro.graphics.chart.util.ctk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataParamTest {

    /** A missing template (an applet parameter not given) expands to an empty string. */
    @Test
    public void nullTemplateGivesEmptyString() {
        assertEquals("", DataParam.doSubstitution(null, 0, null));
        assertEquals("", DataParam.doSubstitution(null, -1, null));
        assertEquals("Sales: ", DataParam.doSubstitution("Sales: ", 0, null));
    }
}
