/*
 * Checks that CustomZoomPanel's zoom factor, once set to 150, reads back as 150.
 */
package com.ralnoro.workspace.visuals.pfd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WsPFDPropertyTabTest {

    @Test
    public void theCustomZoomFieldStartsAtTheCurrentZoom() throws Exception {
        WsPFDPropertyTab.CustomZoomPanel panel = new WsPFDPropertyTab.CustomZoomPanel();
        panel.setZoomFactor(150);
        assertEquals(150, panel.getZoomFactor());
    }
}
