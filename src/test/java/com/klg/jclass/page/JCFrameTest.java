/*
 * Sets a clip mask on a 100 by 100 point frame. Right and bottom must read back as width 50 and
 * height 30, not as edges at 60 and 50.
 */
package com.klg.jclass.page;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JCFrameTest {

    @Test
    public void clipMaskKeepsItsWidthAndHeight() {
        JCFrame frame = new JCFrame("clip", new JCUnit.Point(JCUnit.POINTS, 0, 0),
                                    new JCUnit.Dimension(JCUnit.POINTS, 100, 100));
        // left 10, top 20, width 50, height 30
        frame.setClipMask(new JCUnit.Margins(JCUnit.POINTS, 20, 30, 10, 50));
        assertEquals(50.0, frame.getClipMask().getRight().getAs(JCUnit.POINTS), 1e-9);
        assertEquals(30.0, frame.getClipMask().getBottom().getAs(JCUnit.POINTS), 1e-9);
    }
}
