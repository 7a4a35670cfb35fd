/*
 * Records the flags a contour style passes to its parent. Clearing the line style must leave no
 * style and a NONE pattern, and must send flag 33.
 */
package com.klg.jclass.chart3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JCContourStyleTest {

    /** Setting a null line style removes the line and tells the parent. */
    @Test
    public void nullLineStyleRemovesTheLine() {
        JCContourStyle style = new JCContourStyle();
        // A one-element array lets the anonymous parent store the last flag it receives.
        final int[] flags = {0};
        style.addParent(new Changeable() {
            public void setChanged(boolean changed, int f) {
                flags[0] = f;
            }
        });
        style.setLineStyle(null);
        assertNull(style.getLineStyle());
        assertEquals(JCLineStyle.NONE, style.getLinePattern());
        assertEquals(33, flags[0]);
    }
}
