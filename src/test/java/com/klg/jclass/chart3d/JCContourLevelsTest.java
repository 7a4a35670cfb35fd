/*
 * Checks that on a fresh level set, adding 5.0 makes getLevels return exactly that one value.
 */
package com.klg.jclass.chart3d;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class JCContourLevelsTest {

    /** A level added before any level was computed becomes the only level. */
    @Test
    public void addLevelBeforeLevelsAreComputed() {
        JCContourLevels levels = new JCContourLevels();
        levels.addLevel(5.0);
        assertArrayEquals(new double[] {5.0}, levels.getLevels(), 0.0);
    }
}
