/*
 * Drives the 3D chart's zoom action through start, animate and end with full preview, counting the
 * change notices the viewport sends to an added parent, then checks the final scale and that
 * ending the drag causes a redraw.
 */
package com.klg.jclass.chart3d.j2d.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.klg.jclass.chart3d.Changeable;
import com.klg.jclass.chart3d.JCViewport;
import com.klg.jclass.chart3d.j2d.JCChart3dJava2d;
import org.junit.Test;

public class ZoomActionTest {

    /** The 3D chart's shift-drag zoom: releasing the button redraws at the scale the preview showed. */
    @Test
    public void releasingTheButtonRedrawsAtThePreviewedScale() {
        JCChart3dJava2d chart = new JCChart3dJava2d();
        JCViewport vp = chart.getChart3dArea().getViewport();
        vp.setPreviewMethod(JCViewport.PREVIEW_FULL);
        // A one-element array lets the anonymous listener change the count.
        final int[] changes = {0};
        vp.addParent(new Changeable() {
            public void setChanged(boolean changed, int flags) {
                changes[0]++;
            }
        });
        ZoomAction zoom = new ZoomAction();
        zoom.setChart3dArea(chart.getChart3dArea());
        zoom.start(null, 0, 100);
        zoom.animate(null, 0, 0);
        // Notices from start and animate are cleared, so only those caused by end are counted.
        changes[0] = 0;
        zoom.end(null, 0, 0);
        assertEquals(2.0, vp.getScale(), 1e-9);
        assertTrue("the release must tell the chart to redraw", changes[0] > 0);
    }
}
