/*
 * Checks that WsStatusBar gives each panel its own GridBagLayout column after removals, over 120
 * add-and-remove rounds.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GridBagLayout;
import org.junit.Test;

public class WsStatusBarTest {

    /**
     * Reads the gridx that the bar's GridBagLayout holds for the named panel.
     */
    private static int columnOf(WsStatusBar bar, String sName) {
        return ((GridBagLayout) bar.getLayout()).getConstraints(bar.getPanel(sName)).gridx;
    }

    /** A panel added after a middle one was removed gets its own column, even after many rounds. */
    @Test
    public void panelAddedAfterRemovalDoesNotShareAColumn() {
        WsStatusBar bar = new WsStatusBar();
        bar.addPanel("Left");
        bar.addPanel("Right");
        bar.removePanel("Left");
        for (int iRound = 0; iRound < 120; iRound++) {
            bar.addPanel("Extra");
            assertNotEquals(columnOf(bar, "Right"), columnOf(bar, "Extra"));
            bar.removePanel("Extra");
        }
        bar.addPanel("Extra");
        // After all the rounds, the newly added panel's column must still be below 99, so the
        // column index does not keep climbing with each add.
        assertTrue(columnOf(bar, "Extra") < 99);
    }
}
