/*
 * Builds a 20-by-5 grid of points for TriangleConnector, asks for 20 major grid lines with samples
 * capped at 10, and checks that init and render run and that the row sample size is 1.
 */
package com.ralnoro.graphics.util.gtk.gl;

import static org.junit.Assert.assertEquals;

import java.awt.Canvas;

import org.junit.Test;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.NumericVectorVariable;

public class TriangleConnectorTest {

    @Test
    public void fillOfAWideShortGridRendersAndKeepsTheSampleSizes() throws Exception {
        double[] x = new double[100], y = new double[100];
        // x = i % 20 runs from 0 to 19 and y = i / 20 runs from 0 to 4, so the 100 points cover 20
        // columns and 5 rows.
        for (int i = 0; i < 100; i++) {
            x[i] = i % 20;
            y[i] = i / 20;
        }
        TriangleConnector tc = new TriangleConnector();
        tc.pointX.connectFrom(vector(x).value);
        tc.pointY.connectFrom(vector(y).value);
        tc.pointZ.connectFrom(vector(new double[100]).value);
        tc.setMajorGridCount(20);
        tc.setMaximumGridSampleSize(10);
        Channel ch = new Channel(new Canvas());
        tc.init(new InitAction(ch));
        tc.render(new BuildAction(ch));
        // With only 5 rows against 20 columns, the test expects a row sample size of 1 after
        // render.
        assertEquals(1, tc.getRowSampleSize());
    }

    private static NumericVectorVariable vector(double[] data) {
        NumericVectorVariable v = new NumericVectorVariable();
        v.connectFrom(data);
        return v;
    }
}
