package com.klg.jclass.chart3d;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.vecmath.Point3d;

/**
 * What the contour lines do inside one grid cell. Sides are numbered 0 right, 1 top, 2 left,
 * 3 bottom; corners 0 bottom-right, 1 top-right, 2 top-left, 3 bottom-left. List k (0 to 3)
 * holds the pieces that cut off corner k (between sides k - 1 and k, with side2 equal to k);
 * list 4 holds the pieces that cross the cell between opposite sides. A cell touching a hole
 * in the data is marked and not filled.
 */
public class ContourCell implements Serializable {

    /**
     * Each list is created on first use and stays null until something is filed in it.
     */
    protected ArrayList[] intersectionLists = new ArrayList[5];
    protected Intersection newIntersection = null;
    protected boolean hole = false;

    public ContourCell() {
    }

    /** The intersection whose entry is known and whose exit is still being traced. */
    public Intersection getNewIntersection() {
        return newIntersection;
    }

    public void setNewIntersection(Intersection intersection) {
        this.newIntersection = intersection;
    }

    /** Files a finished intersection in list 0 to 4. */
    public void addIntersection(Intersection intersection, int listIndex) {
        // listIndex must lie in 0 to 4; any other value throws ArrayIndexOutOfBoundsException.
        if (intersectionLists[listIndex] == null) {
            intersectionLists[listIndex] = new ArrayList();
        }
        intersectionLists[listIndex].add(intersection);
    }

    /** The list, or null if nothing was filed in it. */
    public ArrayList getIntersectionList(int listIndex) {
        return intersectionLists[listIndex];
    }

    /** How many intersections the five lists hold together. */
    public int getNIntersections() {
        int n = 0;
        for (int i = 0; i < intersectionLists.length; i++) {
            if (intersectionLists[i] != null) {
                n += intersectionLists[i].size();
            }
        }
        return n;
    }

    public boolean isHole() {
        return hole;
    }

    public void setHole(boolean hole) {
        this.hole = hole;
    }

    /**
     * Orders each list from its corner or side outwards, the order in which the cell is filled
     * band by band. Corner cuts are ordered by their point on side k, nearest corner k first:
     * up the right side from the bottom-right corner, leftwards along the top from the
     * top-right, down the left side from the top-left, rightwards along the bottom from the
     * bottom-left. Crossings between left and right go from the bottom up; crossings between
     * top and bottom go from the right leftwards.
     */
    public void sortIntersectionLists() {
        for (int k = 0; k < 4; k++) {
            ArrayList list = intersectionLists[k];
            if (list == null || list.size() < 2) {
                continue;
            }
            // Sides 1 (top) and 3 (bottom) lie along x, so corner cuts for k = 1 and 3 are ordered
            // by x, and those for k = 0 and 2 by y.
            final boolean alongX = (k % 2 == 1);
            // k = 0 sorts y ascending and k = 1 sorts x descending; k = 2 sorts y descending and k
            // = 3 sorts x ascending.
            final int sign = (k == 0 || k == 3) ? 1 : -1;
            Collections.sort(list, new Comparator() {
                public int compare(Object a, Object b) {
                    double va = coordinate(((Intersection)a).getSegment2(), alongX);
                    double vb = coordinate(((Intersection)b).getSegment2(), alongX);
                    return sign * Double.compare(va, vb);
                }
            });
        }
        ArrayList crossings = intersectionLists[4];
        if (crossings != null && crossings.size() > 1) {
            // The first crossing's side1 sets the orientation for the whole list: side 0 or 2
            // (right or left) means the crossings run left to right.
            final boolean leftRight = ((Intersection)crossings.get(0)).getSide1() % 2 == 0;
            Collections.sort(crossings, new Comparator() {
                public int compare(Object a, Object b) {
                    // Each crossing is placed by the mean of its two points across the direction
                    // it travels.
                    double va = middle((Intersection)a, !leftRight);
                    double vb = middle((Intersection)b, !leftRight);
                    return leftRight ? Double.compare(va, vb) : Double.compare(vb, va);
                }
            });
        }
    }

    private static double coordinate(ContourSegment segment, boolean alongX) {
        Point3d p = segment == null ? null : segment.getPoint();
        if (p == null) {
            // A missing segment or point sorts as coordinate 0.
            return 0;
        }
        return alongX ? p.x : p.y;
    }

    private static double middle(Intersection intersection, boolean alongX) {
        return (coordinate(intersection.getSegment1(), alongX)
                + coordinate(intersection.getSegment2(), alongX)) / 2;
    }
}
