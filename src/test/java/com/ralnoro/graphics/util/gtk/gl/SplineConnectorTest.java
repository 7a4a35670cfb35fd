/*
 * Feeds SplineConnector five points and checks through ComputeBoundingBoxAction that the top y of
 * the bounding box lies near the largest point y, which is 3.
 */
package com.ralnoro.graphics.util.gtk.gl;

import static org.junit.Assert.assertEquals;

import java.awt.Canvas;

import org.junit.Test;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.NumericVectorVariable;

public class SplineConnectorTest {

    @Test
    public void boundsOfASplineReachItsPoints() {
        SplineConnector sc = new SplineConnector();
        sc.pointX.connectFrom(vector(new double[] {0, 1, 2, 3, 4}).value);
        sc.pointY.connectFrom(vector(new double[] {0, 2, 1, 3, 2}).value);
        // z is five zeros, so every point lies in one plane.
        sc.pointZ.connectFrom(vector(new double[5]).value);
        Channel ch = new Channel(new Canvas());
        sc.init(new InitAction(ch));
        ComputeBoundingBoxAction b = new ComputeBoundingBoxAction(ch);
        b.apply(sc);
        // A tolerance of 0.5 accepts any top y from 2.5 to 3.5.
        assertEquals(3.0, b.getNetworkBoundingBox().getMaximum().y, 0.5);
    }

    /**
     * Wraps an array in a NumericVectorVariable; the connector's point inputs connect to its value
     * field.
     */
    private static NumericVectorVariable vector(double[] data) {
        NumericVectorVariable v = new NumericVectorVariable();
        v.connectFrom(data);
        return v;
    }
}
