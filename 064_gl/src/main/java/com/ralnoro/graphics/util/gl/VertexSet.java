/*
 * Collects the vertices of a shape, together with the color, alpha and edge flag that the channel
 * state holds when each vertex arrives, and tests screen-space hits against them. vertex appends
 * to parallel arrays that grow by a fixed increment. end must run before computeScreen, because
 * computeScreen writes into the screen arrays sized by allocScreen. computeScreen then maps each
 * vertex to window coordinates and sets the bounding box, the depth range and the clip flag. The
 * static helpers test a point or an aperture rectangle against the projected polygon or polyline,
 * skipping edges that start at a vertex recorded in the false-edge list.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Rectangle;

abstract class VertexSet extends Shape {

    protected int vertexCount = 0;
    protected Point4[] vertex;
    /**
     * Amount by which all three per-vertex arrays, and the false-edge list, grow when full; with
     * the defaults of 4 and 10, the fifth vertex grows capacity from 4 to 14.
     */
    private int vertexAllocIncrement;
    protected int vertexAlloc;
    protected Color[] colorPerVertex;
    protected float[] alphaPerVertex;

    /**
     * Indices of vertices added while the edge flag was off, in ascending order because vertex
     * appends them as vertexCount rises; an entry i marks the edge from vertex i to the next one
     * as not drawn and not hit-tested.
     */
    protected int[] falseEdgeFlagIndex;
    protected int falseEdgeFlagCount = 0;
    protected int falseEdgeFlagAlloc = 0;

    protected int[] xpoints;
    protected int[] ypoints;

    /**
     * Unrounded window coordinates, filled by computeScreen only when subpixel rendering is on.
     */
    protected double[] xpointsD;
    protected double[] ypointsD;

    VertexSet() {
        this(4, 10);
    }
    
    VertexSet(int initialVertexAlloc, int vertexAllocIncrement) {
        super();
        this.vertexAlloc = initialVertexAlloc;
        this.vertexAllocIncrement = vertexAllocIncrement;
        vertex = new Point4[vertexAlloc];
        colorPerVertex = new Color[vertexAlloc];
        alphaPerVertex = new float[vertexAlloc];
    }

    public void setVertexAllocIncrement(int vertexAllocIncrement) {
        this.vertexAllocIncrement = vertexAllocIncrement;
    }

    /**
     * Returns the stored count whatever the state passed in.
     */
    public int getVertexCount(State state) {
        return vertexCount;
    }

    /**
     * Keeps every array and the Point4 objects in them, so later vertex calls refill them without
     * allocating.
     */
    public void removeAll() {
        vertexCount = 0;
        falseEdgeFlagCount = 0;
    }

    /**
     * Deep-copies this set into s, trimming s's capacity to exactly vertexCount. Each point goes
     * through copy(), while Color references are shared, which is harmless since java.awt.Color is
     * immutable. Missing screen points become fresh Point4 objects, and the integer and double
     * screen arrays are copied only when their length equals vertexCount; otherwise s gets
     * zero-filled arrays.
     */
    void copyInit(Shape s) {
        super.copyInit(s);
        VertexSet vs = (VertexSet) s;
        // copy object space coordinates
        vs.dscr = new Point4[vertexCount];
        vs.vertex = new Point4[vertexCount];
        vs.colorPerVertex = new Color[vertexCount];
        vs.alphaPerVertex = new float[vertexCount];
        vs.vertexAlloc = vertexCount;
        for (int i = 0; i < vertexCount; i++) {
            if (dscr != null && dscr.length > i && dscr[i] != null) {
                vs.dscr[i] = dscr[i].copy();
            } else {
                vs.dscr[i] = new Point4();
            }
            vs.vertex[i] = vertex[i].copy();
            vs.colorPerVertex[i] = colorPerVertex[i];
            vs.alphaPerVertex[i] = alphaPerVertex[i];
        }
        // allocate screen space coordinates and copy to new if present
        vs.ypoints = new int[vertexCount];
        vs.xpoints = new int[vertexCount];
        vs.ypointsD = new double[vertexCount];
        vs.xpointsD = new double[vertexCount];
        if (xpoints != null && xpoints.length == vertexCount) {
            System.arraycopy(xpoints, 0, vs.xpoints, 0, vertexCount);
            System.arraycopy(ypoints, 0, vs.ypoints, 0, vertexCount);
        }
        if (xpointsD != null && xpointsD.length == vertexCount) {
            System.arraycopy(xpointsD, 0, vs.xpointsD, 0, vertexCount);
            System.arraycopy(ypointsD, 0, vs.ypointsD, 0, vertexCount);
        }

        if (falseEdgeFlagCount > 0) {
            vs.falseEdgeFlagIndex = new int[falseEdgeFlagCount];
            vs.falseEdgeFlagAlloc = falseEdgeFlagCount;
            System.arraycopy(falseEdgeFlagIndex, 0, vs.falseEdgeFlagIndex, 0,
                    falseEdgeFlagCount);
        }
    }

    /**
     * Reallocates only when the screen arrays are missing or too short, so after removeAll and
     * fewer new vertices the longer arrays are reused as they are.
     */
    protected void allocScreen() {
        if (dscr == null || dscr.length < vertexCount) {
            dscr = new Point4[vertexCount];
            xpoints = new int[vertexCount];
            ypoints = new int[vertexCount];
            xpointsD = new double[vertexCount];
            ypointsD = new double[vertexCount];
            for (int i = 0; i < vertexCount; i++) {
                dscr[i] = new Point4();
            }
        }
    }

    void end(Channel ch) {
        // make room to store vertex information in screen coordinates
        allocScreen();
    }

    /**
     * Takes the color and alpha from the state, replacing the shape's values. It projects each
     * vertex with Object2Window into dscr and rounds it to the nearest pixel by adding .5 and
     * truncating, so x = 3.5 gives 4.
     */
    public void computeScreen(Channel ch) {
        super.computeScreen(ch);

        State state = ch.state;
        TransInfo tr = ch.trans;

        color = state.color;
        alpha = state.alpha;

        int xmax = -Integer.MAX_VALUE;
        int ymax = -Integer.MAX_VALUE;
        int xmin = Integer.MAX_VALUE;
        int ymin = Integer.MAX_VALUE;

        zmin = Double.MAX_VALUE;
        zmax = -Double.MAX_VALUE;

        clip = false;

        for (int i = 0; i < vertexCount; i++) {
            dscr[i].set(vertex[i]);
            tr.Object2Window(dscr[i]);
            xpoints[i] = (int) (dscr[i].x + .5);
            ypoints[i] = (int) (dscr[i].y + .5);

            if (state.subpixelRendering) {
                xpointsD[i] = dscr[i].x;
                ypointsD[i] = dscr[i].y;
            }

            xmax = Math.max(xmax, xpoints[i]);
            xmin = Math.min(xmin, xpoints[i]);
            ymax = Math.max(ymax, ypoints[i]);
            ymin = Math.min(ymin, ypoints[i]);
            zmax = Math.max(zmax, dscr[i].z);
            zmin = Math.min(zmin, dscr[i].z);

        }

        // Width and height count pixels inclusively: xmin 2 and xmax 5 give width 4.
        bbox.setBounds(xmin, ymin, xmax - xmin + 1, ymax - ymin + 1);

        // Any vertex with depth outside 0..1 clips the whole shape. Otherwise, when capability 5
        // is set, clip is set if the bounding box lies wholly outside the transform's
        // left/right/up/down limits.
        if (zmin < 0. || zmax > 1.) {
            clip = true;
        } else if (state.capabilities[5]) {
            int xo = bbox.x;
            int yo = bbox.y;
            int x1 = xo + bbox.width;
            int y1 = yo + bbox.height;
            clip = (x1 < tr.getLeft() || xo > tr.getRight() || y1 < tr.getUp() || yo > tr
                    .getDown());
            if (clip) {
                return; // quit now if not visible
            }
        }
    }

    /**
     * Allocates arrays of size vertexAlloc plus the increment and copies all old entries, so
     * existing Point4 objects survive the growth.
     */
    private void reallocVertex() {
        if (vertexCount + 1 > vertexAlloc) {
            Point4[] newVertexArray = new Point4[vertexAlloc
                    + vertexAllocIncrement];
            System.arraycopy(vertex, 0, newVertexArray, 0, vertexAlloc);
            vertex = newVertexArray;
            Color[] newColorPerVertexArray = new Color[vertexAlloc
                    + vertexAllocIncrement];
            System.arraycopy(colorPerVertex, 0, newColorPerVertexArray, 0,
                    vertexAlloc);
            colorPerVertex = newColorPerVertexArray;
            float[] newAlphaPerVertexArray = new float[vertexAlloc
                    + vertexAllocIncrement];
            System.arraycopy(alphaPerVertex, 0, newAlphaPerVertexArray, 0,
                    vertexAlloc);
            alphaPerVertex = newAlphaPerVertexArray;
            vertexAlloc += vertexAllocIncrement;
        }
    }

    /**
     * Appends a vertex in homogeneous form with t = 1. A Point4 left in the slot from an earlier
     * fill is reused instead of allocated.
     */
    void vertex(Channel ch, double x, double y, double z) {
        State state = ch.state;
        if (vertexCount + 1 > vertexAlloc) {
            reallocVertex();
        }

        Point4 p = vertex[vertexCount];
        if (vertex[vertexCount] == null) {
            p = vertex[vertexCount] = new Point4();
        }
        p.x = x;
        p.y = y;
        p.z = z;
        p.t = 1.;

        colorPerVertex[vertexCount] = state.color;
        alphaPerVertex[vertexCount] = state.alpha;

        // A vertex given while the edge flag is off has its index recorded in the false-edge list.
        // That list starts at the increment size and grows by the same step.
        if (!state.edgeFlag) {
            if (falseEdgeFlagIndex == null) {
                falseEdgeFlagAlloc = vertexAllocIncrement;
                falseEdgeFlagIndex = new int[falseEdgeFlagAlloc];
            }
            if (falseEdgeFlagCount + 1 > falseEdgeFlagAlloc) {
                int[] newArray = new int[falseEdgeFlagAlloc
                        + vertexAllocIncrement];
                System.arraycopy(falseEdgeFlagIndex, 0, newArray, 0,
                        falseEdgeFlagAlloc);
                falseEdgeFlagAlloc += vertexAllocIncrement;
                falseEdgeFlagIndex = newArray;
            }
            falseEdgeFlagIndex[falseEdgeFlagCount++] = vertexCount;
        }

        vertexCount++;
    }

    /**
     * Counts crossings of a ray from (x, y) toward larger x and returns true on an odd count;
     * points exactly on an edge or vertex count as inside.
     */
    static boolean inside(int x, int y, int[] xpoints, int[] ypoints,
            int vertexCount, int[] falseEdges, int falseEdgeCount, State state) {

        int hits = 0;
        int ei = 0;

        // ignore false edges when this capability is set
        if (state.capabilities[8]) {
            falseEdges = null;
            falseEdgeCount = 0;
        }

        for (int i = 0; i < vertexCount; i++) {
            if (falseEdges != null && ei < falseEdgeCount
                    && falseEdges[ei] == i) {
                ei++; // extra edge flag. skip to next vertex
            } else { // real edge
                int j = (i + 1) % vertexCount;
                int dy = ypoints[j] - ypoints[i];
                if (dy == 0) { // horizontal edge
                    if (y == ypoints[i]
                            && (x >= Math.min(xpoints[i], xpoints[j]) && x <= Math
                                    .max(xpoints[i], xpoints[j]))) {
                        return true; // on the edge
                    } // otherwise horizontal edges pose no threat
                } else if (ypoints[i] == y) { // ray through vertex
                    if (xpoints[i] == x) { // on vertex
                        return true;
                    }
                    if (xpoints[i] > x && ypoints[j] < y) {
                        ++hits;
                    }
                } else if (ypoints[j] == y) { // ray through vertex

                    if (xpoints[j] == x) { // on vertex
                        return true;
                    }
                    if (xpoints[j] > x && ypoints[i] < y) {
                        ++hits;
                    }
                } else {
                    // Here y lies strictly between the edge's end y values whenever s is within
                    // 0..1. For the edge (0,0)-(4,4) and the point (1,2), s = 0.5 and hit =
                    // ceil(2) = 2, which is at least 1, so it counts.
                    double s = (double) (y - ypoints[i]) / (double) dy;

                    if (s >= 0. && s <= 1.) {
                        int hit = (int) java.lang.Math.ceil(s
                                * (xpoints[j] - xpoints[i]));
                        // test to see if there is a valid hit to the right of x
                        if (hit >= (x - xpoints[i])) {
                            ++hits;
                        }
                    }
                }
            }
        }

        return (hits % 2 != 0); // Odd is inside, even is outside.
    }

    /**
     * Tests overlap in three stages, from cheapest to most costly. A 1x1 aperture is a plain point
     * test. Otherwise any vertex inside the aperture counts, using Rectangle.contains, which
     * excludes the right and bottom borders. The aperture's corner inside the polygon also counts,
     * which covers an aperture wholly inside it.
     */
    protected static boolean apertureIntersectsPolygon(State state,
            Rectangle aperture, int[] xpoints, int[] ypoints, int vertexCount,
            int[] falseEdges, int falseEdgeCount) {
        if (aperture.width == 1 && aperture.height == 1) {
            return inside(aperture.x, aperture.y, xpoints, ypoints,
                    vertexCount, falseEdges, falseEdgeCount, state);
        }
        for (int i = 0; i < vertexCount; i++) {
            if (aperture.contains(xpoints[i], ypoints[i])) {
                return true;
            }
        }
        if (inside(aperture.x, aperture.y, xpoints, ypoints, vertexCount,
                falseEdges, falseEdgeCount, state)) {
            return true;
        }
        // Otherwise the only remaining overlap is an edge crossing one of the aperture's four
        // sides. Vertex 0 is repeated at the end so that, as in inside, the closing edge from the
        // last vertex back to vertex 0 is tested too.
        int[] xclosed = java.util.Arrays.copyOf(xpoints, vertexCount + 1);
        int[] yclosed = java.util.Arrays.copyOf(ypoints, vertexCount + 1);
        xclosed[vertexCount] = xpoints[0];
        yclosed[vertexCount] = ypoints[0];
        return apertureIntersectsEdges(aperture, xclosed, yclosed, vertexCount + 1,
                falseEdges, falseEdgeCount);
    }

    /**
     * Tests the four sides as segments, walking corner to corner from (xo, yo) round to (xo, y1)
     * and back. The far sides sit at x + width and y + height.
     */
    protected static boolean apertureIntersectsEdges(Rectangle aperture,
            int[] xpoints, int[] ypoints, int vertexCount, int[] falseEdges,
            int falseEdgeCount) {

        double xo = aperture.x;
        double yo = aperture.y;
        double x1 = xo + aperture.width;
        double y1 = yo + aperture.height;

        if (lineIntersectsEdges(xo, yo, x1, yo, xpoints, ypoints, vertexCount,
                falseEdges, falseEdgeCount)) {
            return true;
        }
        if (lineIntersectsEdges(x1, yo, x1, y1, xpoints, ypoints, vertexCount,
                falseEdges, falseEdgeCount)) {
            return true;
        }
        if (lineIntersectsEdges(x1, y1, xo, y1, xpoints, ypoints, vertexCount,
                falseEdges, falseEdgeCount)) {
            return true;
        }
        if (lineIntersectsEdges(xo, y1, xo, yo, xpoints, ypoints, vertexCount,
                falseEdges, falseEdgeCount)) {
            return true;
        }
        return false;
    }

    /**
     * Static scratch array passed as edgesIntersect's last argument; its contents are never read
     * here, and every call shares it.
     */
    static double[] discard = new double[2];

    protected static boolean lineIntersectsEdges(double xo, double yo,
            double x1, double y1, int[] xpoints, int[] ypoints,
            int vertexCount, int[] falseEdges, int falseEdgeCount) {

        double startX = xpoints[0];
        double startY = ypoints[0];
        int ei = 0;
        // Edges run from vertex i-1 to i only; unlike inside, the closing edge from the last
        // vertex back to vertex 0 is not tested, so a polyline stays open;
        // apertureIntersectsPolygon closes a polygon itself.
        for (int i = 1; i < vertexCount; i++) {
            // A false edge from vertex i-1 is skipped, and the next edge starts at vertex i.
            if (falseEdges != null && ei < falseEdgeCount
                    && falseEdges[ei] == i - 1) {
                ei++; // skip over this vertex
                startX = xpoints[i];
                startY = ypoints[i];
            } else {
                double endX = xpoints[i];
                double endY = ypoints[i];

                if (edgesIntersect(xo, yo, x1, y1, startX, startY, endX, endY,
                        discard)) {
                    return true;
                }
                startX = endX;
                startY = endY;
            }
        }
        return false;
    }

}
