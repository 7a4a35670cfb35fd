/*
 * Checks that ContinuousTickSpacer refuses a zero interval when the ticks start from the fixed
 * data minimum.
 */
package com.ralnoro.graphics.util;

import org.junit.Test;

public class ContinuousTickSpacerTest {

    /** A zero interval from a fixed minimum can never reach the maximum, so it is refused. */
    @Test(timeout = 5000, expected = RuntimeException.class)
    public void zeroIntervalWithFixedMinimumIsRefused() {
        ContinuousTickSpacer cts = new ContinuousTickSpacer();
        // With the automatic interval off, the interval set below is the one tick spacing has to
        // use.
        cts.getPreference().setAutoInterval(false);
        cts.getPreference().setMinCalc(TickSpacingPreference.DATA);
        cts.setInterval(0);
        cts.setDataMin(0);
        cts.setDataMax(10);
        // Stepping from 0 by 0 never reaches 10. The timeout fails the test if this call loops
        // instead of throwing.
        cts.doTickSpacing();
    }
}
