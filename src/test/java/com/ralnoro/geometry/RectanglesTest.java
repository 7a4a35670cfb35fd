/*
 * Checks that negating a set against the rectangle (0,0,10,10), when the set's only rectangle lies
 * at (100,100) outside it, leaves one rectangle covering that whole area.
 */
package com.ralnoro.geometry;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;

import org.junit.Test;

public class RectanglesTest {

    @Test
    public void negatingBySetMissingTheRectangleKeepsIt() {
        Rectangles set = new Rectangles();
        set.add(new Rectangle(100, 100, 10, 10));
        set.negate(new Rectangle(0, 0, 10, 10));
        assertEquals(1, set.count());
        assertEquals(new Rectangle(0, 0, 10, 10), set.get(0));
    }
}
