package com.klg.jclass.chart3d.j2d;

import com.klg.jclass.chart3d.JCData3dIndex;

import java.awt.Polygon;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Remembers where each piece of data was drawn in the last paint (its screen polygon and its
 * data index), in drawing order, so a point can be traced back to the data under it: the piece
 * drawn last (in front) wins.
 */
public class MapPick implements Serializable {

    /**
     * shapes and indexes are parallel lists: entry i of one belongs to entry i of the other, so
     * add and clear must change both.
     */
    protected ArrayList shapes = new ArrayList();
    protected ArrayList indexes = new ArrayList();

    public MapPick() {
    }

    public void clear() {
        shapes.clear();
        indexes.clear();
    }

    public void add(Polygon shape, JCData3dIndex index) {
        shapes.add(shape);
        indexes.add(index);
    }

    public int size() {
        return shapes.size();
    }

    /** The index of the front-most piece containing (x, y), or null. */
    public JCData3dIndex pick(int x, int y) {
        // Searching from the end finds the piece drawn last, which lies in front of earlier ones.
        for (int i = shapes.size() - 1; i >= 0; i--) {
            if (((Polygon)shapes.get(i)).contains(x, y)) {
                return (JCData3dIndex)indexes.get(i);
            }
        }
        return null;
    }
}
