/*
 * Checks which horizontal major lines Grid.render draws when the clip start falls between lines,
 * by overriding drawHorizontalMajorLine to record the y of each line.
 */
package com.ralnoro.graphics.util.gtk.gl;

import static org.junit.Assert.assertEquals;

import java.awt.Canvas;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ralnoro.graphics.util.gl.Channel;

public class GridTest {

    @Test
    public void linesAfterOneBelowTheClipStartAreDrawn() {
        final List<Double> drawn = new ArrayList<Double>();
        // The subclass records each y instead of drawing it.
        Grid grid = new Grid() {
            protected void drawHorizontalMajorLine(double beginX, double beginY, double endX, double endY,
                    int w, Color color, int stipplePattern, int stippleFactor) {
                drawn.add(beginY);
            }
        };
        grid.height.setValue(10);
        grid.horizontalLineOffset.setValue(2);
        grid.yClipStart.setValue(3);
        grid.render(new BuildAction(new Channel(new Canvas())));
        // With offset 2, the lines at 4, 6 and 8 lie above the clip start of 3 and are drawn,
        // while the line at 2 lies below it and is left out.
        assertEquals("[4.0, 6.0, 8.0]", drawn.toString());
    }
}
