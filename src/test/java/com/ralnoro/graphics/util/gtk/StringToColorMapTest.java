/*
 * Checks that adding the same key twice to StringToColorMap keeps one entry, so init reports a
 * value count of 1 rather than 2.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import org.junit.Test;

public class StringToColorMapTest {

    @Test
    public void recoloringAKeyKeepsOneCategory() {
        StringToColorMap map = new StringToColorMap();
        map.add("a", Color.red);
        map.add("a", Color.blue);
        AInitAction ia = new AInitAction();
        map.init(ia);
        assertEquals(1, ia.getValueCount());
    }
}
