/*
 * Checks that StandardRangeViewRenderer reads its value from the DefaultRangeViewData at paint
 * time rather than keeping the value it saw when built.
 */
package com.ralnoro.swing.charts;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class StandardRangeViewRendererTest {

    /** A renderer made for a non-zero value paints the value the data holds later. */
    @Test
    public void paintFollowsTheData() {
        RangeView view = new RangeView();
        view.setSize(280, 160);
        DefaultRangeViewData data = new DefaultRangeViewData();
        data.setValue(5);
        StandardRangeViewRenderer renderer = new StandardRangeViewRenderer(data);
        renderer.setStyle(new RangeViewStyle());
        renderer.setRange(view.getRange());
        // The value changes from 5 to 7 after construction, so a paintValue of 7.0 can only come
        // from reading the data during paint.
        data.setValue(7);
        Graphics2D g = new BufferedImage(280, 160, BufferedImage.TYPE_INT_RGB).createGraphics();
        renderer.paint(view, g);
        assertEquals(7.0, renderer.paintValue, 0.0);
    }
}
