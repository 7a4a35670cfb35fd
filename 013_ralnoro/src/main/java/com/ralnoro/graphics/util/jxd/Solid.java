/*
 * A composite shape made of J3Polygons that are depth sorted together, plus an optional second
 * list drawn after them in insertion order. computeScreen transforms every polygon and folds their
 * z ranges and clip flags into the solid's own. When capabilities[4] is set, it orders the first
 * list into sortlist, an index permutation sized to that list. pick and test visit the polygons
 * one at a time and stop at the first decisive answer.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

class Solid extends VertexSet {

    /*************************************************************************
     *                                                                       *
     * Instance Fields                                                       *
     *                                                                       *
     ************************************************************************/

    J3Polygon last;
    Vector polygons = new Vector();
    Vector polygons2;   /* primitives rendered after the depth-sorted polygons */
    /**
     * Positions into polygons in drawing order, valid only while its length equals
     * polygons.size().
     */
    int[]  sortlist;

    /*************************************************************************
     *                                                                       *
     * Methods                                                               *
     *                                                                       *
     ************************************************************************/

    void addPolygon(J3Polygon p) {
        polygons.addElement(p);
        last = p;
    }

    /**
     * Polygons added here are transformed and picked with the solid but never enter sortlist.
     */
    void addPolygon2(J3Polygon p) {
        if (polygons2 == null) {
            polygons2 = new Vector();
        }
        polygons2.addElement(p);
        last = p;
    }

    /**
     * Builds the index list, again whenever the polygon count changes, by copying the shared
     * identity array in state.intarray, growing that array with 64 spare slots when too short.
     */
    private void allocSortList(State state) {
        if (sortlist == null || sortlist.length != polygons.size()) {
            int polygonCount = polygons.size();
            sortlist = new int[polygonCount];
            int length = state.intarray.length;
            if (polygonCount > length) {
                int[] oldarray = state.intarray;
                // With 10 polygons and an 8-slot array, the array grows to 74 slots, slots 8 to 73
                // get their own index, and sortlist starts as 0 to 9.
                int newsize = polygonCount + 64;
                state.intarray = new int[newsize];
                System.arraycopy(oldarray, 0, state.intarray, 0, length);
                for (int i = length; i < newsize; i++) {
                    state.intarray[i] = i;
                }
            }
            System.arraycopy(state.intarray, 0, sortlist, 0, polygonCount);
        }
    }

    /**
     * The solid stays clipped only if every polygon in every list passed is clipped; only
     * unclipped polygons widen the z range.
     */
    private void computeScreen(Channel ch, Vector list) {
        if (list == null) {
            return;
        }
        int n = list.size();
        for (int i = 0; i < n; i++) {
            J3Polygon p = (J3Polygon)list.elementAt(i);
            p.computeScreen(ch);
            clip &= p.isClipped();
            if (!p.isClipped()) {
                zmin = Math.min(zmin, p.getZmin());
                zmax = Math.max(zmax, p.getZmax());
            }
        }
    }

    public void computeScreen(Channel ch) {

        State state = ch.getState();
        allocSortList(state);

        // Starting from an empty range lets the helper only widen it. If every polygon is clipped,
        // zmin stays Double.MAX_VALUE.
        zmin = Double.MAX_VALUE;
        zmax = -Double.MAX_VALUE;
        clip = true;
        name = state.currentName;

        // Screen transform polygons
        computeScreen(ch, polygons);

        // Depth sort polygons
        if (state.capabilities[4]) {
            // Sorting runs after the first list's screen data is current; it indexes only that
            // list.
            depthSort(state.fillmode, state);
        }

        // Screen transform the secondary primitives
        computeScreen(ch, polygons2);
    }

    public boolean pick(State state, Graphics gc, Rectangle aperture, Vector list) {
        if (list == null) {
            return false;
        }
        int n = list.size();
        for (int k = 0; k < n; k++) {
            J3Polygon p = (J3Polygon)list.elementAt(k);
            if (p.pick(state, gc, aperture)) {
                return true;
            }
        }
        return false;
    }

    public boolean pick(State state, Graphics gc, Rectangle aperture) {
        if (pick(state, gc, aperture, polygons)) {
            return true;
        }
        if (pick(state, gc, aperture, polygons2)) {
            return true;
        }
        return false;
    }

    public void render(State state, Graphics bgc, Vector list, boolean doSort)
    {
        if (list == null) {
            return;
        }
        int n = list.size();
        for (int i = 0; i < n; i++) {
            J3Polygon p;
            // sortlist indexes only the first list, so the caller decides whether it applies.
            if (doSort && state.capabilities[4]) {
                p = (J3Polygon)list.elementAt(sortlist[i]);
            }
            else {
                p = (J3Polygon)list.elementAt(i);
            }
            p.render(state, bgc);
        }
    }

    public void render(State state, Graphics bgc) {
        // Creates and sorts the index list if rendering runs before any screen transform or after
        // the polygon count has changed.
        if (state.capabilities[4] && (sortlist == null || sortlist.length != polygons.size())) {
            allocSortList(state);
            depthSort(state.fillmode, state);
        }
        render(state, bgc, polygons, true);
        render(state, bgc, polygons2, false);
    }

    /**
     * Quick rejects use >=, so touching z ranges already count as separate. After that, each
     * unclipped polygon of the solid is tested against each unclipped polygon of s, and the first
     * answer other than SORT_DONT_CARE is returned.
     */
    public int test(Shape s, State state) {

        // s is entirely behind this shape?
        if (s.getZmin() >= zmax) {
            return Shape.SORT_BEHIND;
        }

        // s is entirely in front of this shape?
        if (zmin >= s.getZmax()) {
            return Shape.SORT_FRONT;
        }

        Vector spolygons = s.getPolygonList();
        if (spolygons == null) {
            // A single shape goes into the shared state.tempVector, which is cleared first.
            spolygons = state.tempVector;
            spolygons.removeAllElements();
            spolygons.addElement(s);
        }

        // Sort individual polygons
        int result;
        int s1 = polygons.size();
        int s2 = spolygons.size();
        for (int i = 0; i < s1; i++) {
            Shape p = (Shape)polygons.elementAt(i);
            if (p.clip) continue;
            for (int j = 0; j < s2; j++) {
                Shape q = (Shape)spolygons.elementAt(j);
                if (q.clip) continue; // clipped out
                result = p.test(q, state);
                if (result != Shape.SORT_DONT_CARE
                    && result != Shape.SORT_DONT_CARE) {
                    return result;
                }
            }
        }
        return Shape.SORT_DONT_CARE;
    }

    /**
     * Starts from the index order produced by State.indexSortZmin. For each slot i, a later q
     * moves to slot i when q.zmin is below p.zmax, their boxes overlap and p.test(q) returns 0.
     * The move shifts the slots in between by one, so moving C in [A, B, C] gives [C, A, B].
     */
    final void depthSort(int mode, State state) {
        int i, n = polygons.size();
        State.indexSortZmin(polygons, sortlist, n);
        for (i = 0; i < n; i++) {
            J3Polygon p = (J3Polygon)polygons.elementAt(sortlist[i]);
            for (int j = i + 1; j < n; j++) {
                // p is read again because an earlier move may have put another polygon at slot i.
                p = (J3Polygon)polygons.elementAt(sortlist[i]);
                J3Polygon q = (J3Polygon)polygons.elementAt(sortlist[j]);
                if (q.zmin >= p.zmax
                    || !p.bbox.intersects(q.bbox)
                    || p.test(q, state) != 0) // sort result is FRONT
                    {
                        continue;
                    }
                // We use simple insertion sort
                int swap = sortlist[j];
                for (int k = j; k > i; k--) {
                    sortlist[k] = sortlist[k-1];
                }
                sortlist[i] = swap; // place q before; then compare p and next q
            }
        }
    }

    public Vector getPolygonList() {
        return polygons;
    }
}
