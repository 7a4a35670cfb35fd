/*
 * A PCL face with 1000 design units, lowercase ascent 750 and descent -250 gives a 10 point font a
 * height of (750 + 250) / 1000 × 10 = 10 points.
 */
package com.klg.jclass.page.pcl;

import static org.junit.Assert.assertEquals;

import com.klg.jclass.page.JCUnit;

import org.junit.Test;

public class FontMetricsPCLTest {

    @Test
    public void heightIsAscentPlusDescent() {
        TypeFacePCL face = new TypeFacePCL();
        face.typefaceMetrics.designUnits = 1000;
        face.typefaceMetrics.lowercaseAscent = 750;
        face.typefaceMetrics.lowercaseDescent = -250;
        FontMetricsPCL metrics = new FontMetricsPCL(new FontPCL("Test", 0, 10, face));
        assertEquals(10.0, metrics.getHeight(JCUnit.POINTS, 10), 1e-9);
    }
}
