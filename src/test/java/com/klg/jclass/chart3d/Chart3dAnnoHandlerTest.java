/*
 * Builds a Java2D 3D chart, puts its axis 1 into value-label mode with a single label at 1.0 whose
 * text is null, and has a handler for that axis make its annotations.
 */
package com.klg.jclass.chart3d;

import static org.junit.Assert.assertEquals;

import com.klg.jclass.chart3d.j2d.JCChart3dJava2d;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.junit.Test;

public class Chart3dAnnoHandlerTest {

    /** Annotations whose labels are all hidden take no height and no shift. */
    @Test
    public void hiddenLabelsTakeNoHeight() {
        JCChart3dJava2d chart = new JCChart3dJava2d();
        JCAxis axis = chart.getChart3dArea().getAxis(1);
        axis.setAnnotationMethod(JCAxis.ANNO_VALUE_LABELS);
        Chart3dAnnoHandler handler = new Chart3dAnnoHandler(axis);
        ArrayList labels = new ArrayList();
        labels.add(new JCValueLabel(1.0, null));
        handler.setUserValueLabels(labels);
        // A 10 by 10 offscreen image supplies a real Graphics2D without a screen. It is disposed
        // once the annotations are made.
        Graphics2D g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();
        handler.makeAnnotations(g, null);
        g.dispose();
        assertEquals(0.0, handler.getAnnoHeight(), 0.0);
        assertEquals(0.0, handler.getAnnoShift(), 0.0);
    }
}
