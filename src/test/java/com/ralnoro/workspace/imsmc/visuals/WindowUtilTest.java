/*
 * Checks that WindowUtil.getParentFrame returns null for the content pane of an internal frame
 * placed on no desktop; the five-second timeout turns a look-up that never returns into a failure.
 */
package com.ralnoro.workspace.imsmc.visuals;

import static org.junit.Assert.*;

import javax.swing.JInternalFrame;
import org.junit.Test;

/** Parent look-ups for components outside any window. */
public class WindowUtilTest {

    @Test(timeout = 5000)
    public void internalFrameOffDesktopHasNoParentFrame() {
        JInternalFrame frame = new JInternalFrame("Sample");
        assertNull(WindowUtil.getParentFrame(frame.getContentPane()));
    }
}
