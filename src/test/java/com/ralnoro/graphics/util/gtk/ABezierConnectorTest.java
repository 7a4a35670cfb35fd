/*
 * Checks that BezierConnector.getBoundingBox, run with a ComputeBoundingBoxAction built on a null
 * channel, copies pointX into the first controlPointX slot.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.util.gtk.gl.BezierConnector;
import com.ralnoro.graphics.util.gtk.gl.ComputeBoundingBoxAction;
import org.junit.Test;

public class ABezierConnectorTest {

    @Test
    public void firstBoundingBoxPointIsStored() {
        BezierConnector c = new BezierConnector();
        c.pointX.setValue(2.0);
        c.getBoundingBox(new ComputeBoundingBoxAction(null));
        assertEquals(2.0, c.controlPointX[0], 0.0);
    }
}
