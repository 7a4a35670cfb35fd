package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * Internal representation for primitive that are defined as a list of vertices.
 * The helper function performs a transformation of all vertices such that 
 * the 'dscr' field becomes set. It transforms the coordinates from object
 * coordinates to window coordinates.
 */
abstract class VertexSet extends Shape {

    /** 
     * Object coordinates for all vertices. The number of valid 
     * vertices in this array is vertexCount.
     */
    protected Point4[] vertex;

    /** 
     * Length of the vertex array in elements. This can be 
     * larger than the number of valid vertices.
     */
    protected int vertexAlloc;

    /** 
     * The number of vertices given in the current primitive
     */
    protected int vertexCount = 0;

    /**
     * Incremental change (in number of entries) to the vertex array when it is re-allocated
     */
    private int vertexAllocIncrement;

    /** 
     * Array of colors for each vertex.
     */
    protected Color colorPerVertex[];

    /**
     * transparency (alpha value) for each vertex
     */
    protected float[] alphaPerVertex;

    /**
     * An array containing indices into the vertex array for all the vertices
     * for which the edge following that vertex is not an edge in the polygon.
     * (only for polygon face)
     */
    protected int falseEdgeFlagIndex[];
    /**
     * the number of entries for which falseEdgeFlagIndex is defined
     */
    protected int falseEdgeFlagCount = 0;
    /**
     * the amount allocated for the falseEdgeFlagIndex array
     */
    protected int falseEdgeFlagAlloc = 0;

    /**
     * The projected x coordinate (pixels)
     */
    protected int xpoints[];

    /**
     * The projected y coordinate (pixels)
     */
    protected int ypoints[];

    /**
     * Initialize a new vertex set and store an internal vector of vertices.
     *
     */
    VertexSet() {
        // Starts with room for 4 vertices and grows by 10 each time the arrays fill up.
        this(4, 10);
    }

    /**
     * Initialize a new vertex set and store an internal vector of vertices.
     *
     */
    VertexSet(int initialVertexAlloc, int vertexAllocIncrement) {

        vertexAlloc = initialVertexAlloc;
        this.vertexAllocIncrement = vertexAllocIncrement;
        vertex = new Point4[vertexAlloc];
        colorPerVertex = new Color[vertexAlloc];
        alphaPerVertex = new float[vertexAlloc];

    }

    /**
     * returns the number of vertices in the vertex set
     */
    public int getVertexCount(State state) {
        return vertexCount;
    }

    public void removeAll() {
        vertexCount = 0;
        falseEdgeFlagCount = 0;
    }

    /**
     *
     * helper for copy
     */
    void copyInit(VertexSet p) {
        super.copyInit(p);

        // The copy is sized to exactly vertexCount, so any spare capacity in this set is not
        // carried over; later vertex() calls on the copy grow it again by the increment.
        p.vertex = new Point4[vertexCount];
        p.colorPerVertex = new Color[vertexCount];
        p.alphaPerVertex = new float[vertexCount];
        p.vertexAlloc = vertexCount;

        // copy point by point
        for (int i = 0; i < vertexCount; i++) {
            // value copy
            p.vertex[i] = vertex[i].copy();
            // copy reference
            p.colorPerVertex[i] = colorPerVertex[i];

            p.alphaPerVertex[i] = alphaPerVertex[i];
        }
        // force it to be re-allocated
        p.dscr = null;

        // When there are no false edges, the copy's falseEdgeFlagIndex and its count are left as
        // they were, not set from this set.
        if (falseEdgeFlagCount > 0) {
            p.falseEdgeFlagIndex = new int[falseEdgeFlagCount];
            p.falseEdgeFlagAlloc = falseEdgeFlagCount;
            System.arraycopy(falseEdgeFlagIndex, 0, p.falseEdgeFlagIndex, 0, falseEdgeFlagCount);
        }
    }

    protected void allocScreen() {
        // create transformed points
        if (dscr == null || dscr.length < vertexCount) { // alloc more vectors to hold the projection
            // dscr, xpoints and ypoints are only reallocated when dscr is too short, and all three
            // are replaced together, so their lengths stay equal. Reusing them avoids new
            // allocations when the same set is drawn again.
            dscr = new Point4[vertexCount];
            xpoints = new int[vertexCount];
            ypoints = new int[vertexCount];
            for (int i = 0; i < vertexCount; i++) {
                dscr[i] = new Point4();
            }
        }
    }

    /**
     * Closes the current primitive.
     */
    void end(Channel ch) {
        // Screen arrays must be sized before computeScreen, which indexes dscr, xpoints and
        // ypoints up to vertexCount without checking.
        allocScreen();
    }

    /**
     * Transform vertices to w and compute bounding box
     */
    public void computeScreen(Channel ch) {
        super.computeScreen(ch);
        State state = ch.getState();
        TransInfo tr = ch.trans;

        // Color, alpha and name are taken from the state at transform time, not from when the
        // vertices were given.
        color = state.color;
        alpha = state.alpha;
        name = state.currentName;
        // compute bounding box (int)
        int xmax = -Integer.MAX_VALUE;
        int ymax = -Integer.MAX_VALUE;
        int xmin = Integer.MAX_VALUE;
        int ymin = Integer.MAX_VALUE;
        zmin = Double.MAX_VALUE;
        zmax = -Double.MAX_VALUE;
        clip = false;
        for (int i = 0; i < vertexCount; i++) {
            dscr[i].set(vertex[i]);

            // xform vertices into w

            tr.Object2Window(dscr[i]);
            // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel,
            // e.g. 3.6 becomes 4. Negative values truncate toward zero instead, so -0.7 becomes 0.
            xpoints[i] = (int) (dscr[i].x + 0.5); //round to nearest integer
            ypoints[i] = (int) (dscr[i].y + 0.5);

            xmax = Math.max(xmax, xpoints[i]);
            xmin = Math.min(xmin, xpoints[i]);
            ymax = Math.max(ymax, ypoints[i]);
            ymin = Math.min(ymin, ypoints[i]);

            // compute z bounds

            zmax = Math.max(zmax, dscr[i].z);
            zmin = Math.min(zmin, dscr[i].z);

        }
        // Width and height are inclusive pixel counts: a single pixel at x=5 gives width 1. With
        // no vertices, the sentinel min and max values overflow in this subtraction.
        bbox.setBounds(xmin, ymin, xmax - xmin + 1, ymax - ymin + 1); // the +1 assures the last pixel is included in the clipping

        // if any of the z values are outside then we clip the Sequence
        if (zmin < 0 || zmax > 1) {
            // Any vertex whose window z lies outside [0,1] marks the whole primitive clipped. The
            // x,y test below is then skipped.
            clip = true;
            return;
        }

        // if the x,y bounds are entirely outside then
        // set a clipping flag, if clipping is enabled
        if (state.capabilities[5]) {
            int xo = bbox.x;
            int yo = bbox.y;
            int x1 = xo + bbox.width;
            int y1 = yo + bbox.height;

            // check the edges of the bbox
            clip = x1 < tr.getLeft() || xo > tr.getRight() || y1 < tr.getUp() || yo > tr.getDown();
            if (clip) {
                return;
            }
        }
    }

    // reallocate the vertex set if necessary -- when a new vertex is about
    // to be instantiated
    private void reallocVertex() {
        // resize vertex array
        if (vertexCount + 1 > vertexAlloc) {
            // Capacity grows linearly by vertexAllocIncrement. The vertex, color and alpha arrays
            // are always resized together so that vertexAlloc holds for all three.
            Point4 newVertexArray[] = new Point4[vertexAlloc + vertexAllocIncrement];
            System.arraycopy(vertex, 0, newVertexArray, 0, vertexAlloc);
            vertex = newVertexArray;
            // resize color array
            Color newColorPerVertexArray[] = new Color[vertexAlloc + vertexAllocIncrement];
            System.arraycopy(colorPerVertex, 0, newColorPerVertexArray, 0, vertexAlloc);
            colorPerVertex = newColorPerVertexArray;
            // resize alpha array
            float newAlphaPerVertexArray[] = new float[vertexAlloc + vertexAllocIncrement];
            System.arraycopy(alphaPerVertex, 0, newAlphaPerVertexArray, 0, vertexAlloc);
            alphaPerVertex = newAlphaPerVertexArray;

            vertexAlloc += vertexAllocIncrement;
        }
    }

    /**
     * Entry point for a vertex
     */
    void vertex(Channel ch, double x, double y, double z) {
        State state = ch.state;
        // resize vertex array if necessary
        reallocVertex();

        // Point4 objects left from an earlier primitive, after removeAll, are reused instead of
        // being allocated again.
        Point4 p = vertex[vertexCount];
        if (vertex[vertexCount] == null) {
            p = new Point4(x, y, z, 1);
            vertex[vertexCount] = p;
        } else {
            p.set(x, y, z, 1);
        }

        colorPerVertex[vertexCount] = ch.state.color;
        alphaPerVertex[vertexCount] = ch.state.alpha;

        // check edge flag
        if (!state.edgeFlag) {
            // allocate falseEdgeFlagIndex if necessary
            if (falseEdgeFlagIndex == null) {
                // The false-edge list starts with vertexAllocIncrement entries and grows by the
                // same step.
                falseEdgeFlagAlloc = vertexAllocIncrement;
                falseEdgeFlagIndex = new int[falseEdgeFlagAlloc];
            }
            // resize falseEdgeFlagIndex if necessary
            if (falseEdgeFlagCount + 1 > falseEdgeFlagAlloc) {
                int newArray[] = new int[falseEdgeFlagAlloc + vertexAllocIncrement];
                System.arraycopy(falseEdgeFlagIndex, 0, newArray, 0, falseEdgeFlagAlloc);
                falseEdgeFlagAlloc += vertexAllocIncrement;
                falseEdgeFlagIndex = newArray;
            }
            // The index recorded is the vertex about to be counted, so the list stays in ascending
            // order. inside() and lineIntersectsEdges rely on that order when they walk it
            // alongside the vertices.
            falseEdgeFlagIndex[falseEdgeFlagCount++] = vertexCount;
        }
        vertexCount++;
    }

    // used by point and polygon
    static boolean inside(int x, int y,
            int xpoints[], int ypoints[], int vertexCount,
            int[] falseEdges, int falseEdgeCount, State state) {

        // **NOTE:
        // if an edge is tested (see below) and it has an end with the same component as the
        // test point, then we have to make sure it is counted just once and not twice

        int hits = 0;

        int ei = 0; // index into the false_edges structure

        // When this capability is set, every edge counts, including those flagged as false.
        if (state.capabilities[8]) {
            falseEdges = null;
            falseEdgeCount = 0;
        }

        // in the interior of the polygon if we pass an odd number of edges to the right

        for (int i = 0; i < vertexCount; i++) {

            // skip false edges

            if (falseEdges != null && ei < falseEdgeCount && falseEdges[ei] == i) {
                ei++;
                continue;
            }
            //
            // an edge is defined by the two vertices i->j
            //
            int j = (i + 1) % vertexCount;
            int dy = ypoints[j] - ypoints[i]; //dependent on edge direction
            if (dy == 0) {
                // if edge is horizontal and the test point has the same y value then
                // check the x value

                if (y == ypoints[i]) {
                    if (x >= Math.min(xpoints[i], xpoints[j]) && x <= Math.max(xpoints[i], xpoints[j])) {
                        // A point lying on a horizontal edge counts as inside.
                        return true; //go back to include or exclude border
                    }
                }
            }
            else if (ypoints[i] == y) {
                if (xpoints[i] == x) {
                    return true;
                }
                if (xpoints[i] > x && ypoints[j] < y) {
                    hits++;
                }
            } else if (ypoints[j] == y) {
                if (xpoints[j] == x) {
                    return true;
                }
                if (xpoints[j] > x && ypoints[i] < y) {
                    hits++;
                }
            } else {
                // s is the fraction of the way along the edge at height y. For example, y0=0,
                // y1=10, y=4 gives s=0.4.
                double s = (y - ypoints[i]) / (double) dy;
                if (s >= 0 && s <= 1) {
                    // Counts the crossing when it lies at or to the right of x, i.e. the ray is
                    // cast toward +x.
                    if ((int) Math.ceil(s * (xpoints[j] - xpoints[i])) >= x - xpoints[i]) {
                        hits++;
                    }
                }
            }
        }//for
        // An odd number of crossings means the point is inside.
        return (hits % 2 != 0);
    }//inside

    protected static boolean apertureIntersectsPolygon(State state, Rectangle aperture, int xpoints[], int ypoints[], int vertexCount, int[] falseEdges, int falseEdgeCount) {
        // special case:  one pixel, just check if point is inside
        if (aperture.width == 1 && aperture.height == 1) {
            return inside(aperture.x, aperture.y, xpoints, ypoints, vertexCount, falseEdges,
                    falseEdgeCount, state);
        }

        // check if any vertex lies inside the aperture

        for (int i = 0; i < vertexCount; i++) {
            if (aperture.contains(xpoints[i], ypoints[i])) {
                return true;
            }
        }
        // check if the aperture corner lies inside the polygon
        if (inside(aperture.x, aperture.y, xpoints, ypoints, vertexCount, falseEdges,
                falseEdgeCount, state)) {
            return true;
        }
        // check if the aperture intersects any edge
        return apertureIntersectsEdges(aperture, xpoints, ypoints, vertexCount, falseEdges,
                falseEdgeCount);
    }

    /**
     * return true if a polygon edge intersects the aperture box
     */
    protected static boolean apertureIntersectsEdges(Rectangle aperture,
            int xpoints[], int ypoints[], int vertexCount,
            int[] falseEdges, int falseEdgeCount) {
        double xo = aperture.x;
        double yo = aperture.y;
        // Uses the far corner at x+width, y+height, one pixel past what Rectangle.contains
        // accepts.
        double x1 = xo + aperture.width;
        double y1 = yo + aperture.height;

        // test [xo,y0]-[x1,y0]
        if (lineIntersectsEdges(xo, yo, x1, yo, xpoints, ypoints, vertexCount, falseEdges, falseEdgeCount)) {
            return true;
        }
        // test [x1,y0]-[x1,y1]
        if (lineIntersectsEdges(x1, yo, x1, y1, xpoints, ypoints, vertexCount, falseEdges, falseEdgeCount)) {
            return true;
        }
        // test [x1,y1]-[xo,y1]
        if (lineIntersectsEdges(x1, y1, xo, y1, xpoints, ypoints, vertexCount, falseEdges, falseEdgeCount)) {
            return true;
        }
        // test [x0,y1]-[x0,y0]
        if (lineIntersectsEdges(xo, y1, xo, yo, xpoints, ypoints, vertexCount, falseEdges, falseEdgeCount)) {
            return true;
        }
        return false;
    }//apertureEdges

    /**
     * Shared scratch buffer for the intersection point, which these callers ignore. Because it is
     * static, concurrent calls share it.
     */
    static double[] discard = new double[2];

    /**
     * return true if a line connecting two arbitrary points intersects with any
     * edges of the polygon
     */
    protected static boolean lineIntersectsEdges(double xo, double yo, double x1, double y1,
            int xpoints[], int ypoints[], int vertexCount,
            int[] falseEdges, int falseEdgeCount) {
        //start with the last vertex

        double startX = xpoints[vertexCount - 1];
        double startY = ypoints[vertexCount - 1];
        double endX;
        double endY;

        //start looking at the false edges

        int ei = 0; // index into the false_edges structure, it is tracked at the same
        // time as we traverse the polygon vertices

        for (int i = 0; i < vertexCount; i++) {
            //check if the current edge is false
            if (falseEdges != null && ei < falseEdgeCount && falseEdges[ei] == i - 1) {
                ei++;
                startX = xpoints[i];
                startY = ypoints[i];
                continue;
            }
            endX = xpoints[i];
            endY = ypoints[i];

            if (edgesIntersect(xo, yo, x1, y1, startX, startY, endX, endY, discard)) {
                return true;
            }
            startX = endX;
            startY = endY;
        }
        return false;
    }//polygonEdges
}
