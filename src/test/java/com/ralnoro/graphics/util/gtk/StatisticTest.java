/*
 * Checks that Statistic.stringToInt maps the name with a blank, MISSING FREQ, to MISSING_FREQ.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StatisticTest {

    @Test
    public void missingFrequencyNameMapsToItsCode() {
        assertEquals(Statistic.MISSING_FREQ, Statistic.stringToInt("MISSING FREQ"));
    }
}
