/*
 * Builds flat triangles with J3Polygon and checks that a Solid which is sorted by computeScreen,
 * given another polygon and sorted again, lists both polygons in its sortlist and not just the
 * first one.
 */
package com.ralnoro.graphics.util.gl;

import static org.junit.Assert.assertEquals;

import java.awt.Canvas;

import org.junit.Test;

public class SolidTest {

    /**
     * Feeds three vertices at depth z through the channel and closes the shape with end, so each
     * call gives one triangle.
     */
    private static J3Polygon triangle(Channel ch, double z) {
        J3Polygon p = new J3Polygon();
        p.vertex(ch, 0, 0, z);
        p.vertex(ch, 1, 0, z);
        p.vertex(ch, 0, 1, z);
        p.end(ch);
        return p;
    }

    @Test
    public void polygonAddedAfterSortingIsSortedToo() {
        Channel ch = new Channel(new Canvas());
        ch.glEnable(4);
        Solid solid = new Solid();
        solid.addPolygon(triangle(ch, 0));
        solid.computeScreen(ch);
        solid.addPolygon(triangle(ch, 0.5));
        solid.computeScreen(ch);
        assertEquals(2, solid.sortlist.length);
    }
}
