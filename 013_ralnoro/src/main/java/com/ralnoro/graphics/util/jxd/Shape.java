/*
 * Abstract base for drawable primitives that hold device-space vertices, a bounding box and a z
 * range, and that decide which of two primitives must be drawn first. computeScreen copies colour,
 * alpha, clip rectangle and shadow settings from the channel state. test first tries cheap
 * bounding-box and z-range checks, then dispatches on vertex counts to point, edge and polygon
 * tests, each answering SORT_FRONT, SORT_BEHIND or SORT_DONT_CARE. doPick acts only in render mode
 * 1 and doFeedback only in render mode 2.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Vector;

abstract class Shape extends Primitive {

    /*************************************************************************
     *                                                                       *
     * Constants                                                             *
     *                                                                       *
     ************************************************************************/

    public static final int SORT_FRONT     = 0;
    /**
     * Larger z counts as nearer, so a shape whose z values exceed the other's is SORT_FRONT;
     * invertResult swaps the first two results when the shapes were compared in the opposite
     * order.
     */
    public static final int SORT_BEHIND    = 1;
    public static final int SORT_DONT_CARE = 2;

    /**
     * Tolerance for treating a determinant or a depth difference as zero: near-parallel edges, and
     * crossings whose depths differ by less than this, give no ordering.
     */
    protected static final double FZERO = 1.e-10;

    /*************************************************************************
     *                                                                       *
     * Instance Fields                                                       *
     *                                                                       *
     ************************************************************************/

    /** Shape name */
    protected NameTree name;

    /** Color */
    protected Color color;

    /** Transparency */
    protected float alpha;

    /**
     * A clipped shape is kept out of the sort list and skipped by Solid's pairwise test.
     */
    protected boolean clip;
    protected Rectangle clipRect = null;

    /** Minimum z distance */
    protected double zmin;
    /** Maximum z distance */
    protected double zmax;

    /** Coordinates in device space */
    protected Point4[] dscr;

    /** Bounding box in device space */
    protected Rectangle bbox = new Rectangle();

    /** Normal vector (normalized) */
    protected Point4 normal;

    /**
     * These hold the shadow settings in force when computeScreen ran, not the state's current
     * ones.
     */
    protected boolean shadowEnabled;
    protected int     shadowOffsetX;
    protected int     shadowOffsetY;
    protected float   shadowTransparency;
    protected float   shadowSoftness;
    protected Color   shadowColor;

    /*************************************************************************
     *                                                                       *
     * Methods                                                               *
     *                                                                       *
     ************************************************************************/

    public double getZmin() {
        return zmin;
    }

    public double getZmax() {
        return zmax;
    }

    public boolean isClipped() {
        return clip;
    }

    /**
     * Null marks a single polygon; Solid.test then wraps the shape in a one-element list.
     */
    public Vector getPolygonList() { return null; }

    /**
     * Clipped shapes never enter the shared sort list, so they take no part in ordering.
     */
    public void insertToSortlist(State state) {
        if (!clip) {
            state.sortList.addElement(this);
        }
    }

    void copyInit(Shape s) { bbox = new Rectangle(); }

    /**
     * Get the number of vertices in this primitive.
     */
    public abstract int getVertexCount(State state);

    /**
     * Get screen centroid of this shape.
     */
    public Point4 getScreenCenter() { return null; }

    public abstract void render(State state, Graphics bgc);

    /**
     * Returns false outside mode 1 so the caller can try another mode. In mode 1 it returns true
     * even when the shape misses the aperture, and registers the shape only when pick reports a
     * hit inside the clipped area.
     */
    public boolean doPick(State state, Graphics bgc) {
        // 1 = selection mode
        if (state.render_mode != 1) {
            return false;
        }
        Rectangle area = intersectPickAperture(state.aperture, state);
        if (area == null) {
            // Primitive is outside aperture
        }
        else if (pick(state, bgc, area)) {
            state.selectPrimitive(this);
        }
        return true;
    }

    public boolean doFeedback(State state, Graphics bgc) {

        // 2 = feedback mode
        if (state.render_mode != 2) {
            return false;
        }

        /* Populate feedback buffer */
        Vector feedbackBuffer = state.feedbackBuffer;
        int  feedbackType = state.feedbackType;
        // Either of the two low bits records a copy of the name stack, but not while depth sorting
        // is on.
        if ((feedbackType & 3) != 0)
        {
            if (!state.isDepthSortingOn()) {
                feedbackBuffer.addElement(state.copyNameStack());
            }
        }
        // Bit 0 also records the outline from the first getVertexCount screen vertices, truncated
        // to ints, so (3.7, 2.2) becomes (3, 2).
        if ((feedbackType & 1) != 0)
        {
            Point4[] coords = getScreenCoords(state);
            Polygon polygon = new Polygon();
            int n = getVertexCount(state);
            for (int i = 0; i < n; i++) {
                polygon.addPoint((int)coords[i].x, (int)coords[i].y);
            }
            feedbackBuffer.addElement(polygon);
        }

        return true;
    }

    /**
     * The attributes current at transform time are stored in the shape, so render uses them even
     * if the state changes before drawing.
     */
    public void computeScreen(Channel ch) {

        clipRect             = ch.state.clipRect;
        color                = ch.state.color;
        alpha                = ch.state.alpha;
        shadowEnabled        = ch.state.capabilities[11];
        shadowOffsetX        = ch.state.shadowOffsetX;
        shadowOffsetY        = ch.state.shadowOffsetY;
        shadowTransparency   = ch.state.shadowTransparency;
        shadowSoftness       = ch.state.shadowSoftness;
        shadowColor          = ch.state.shadowColor;
    }

    public boolean pick(State state, Graphics gc, Rectangle aperture) {return false;}

    public NameTree getName() {return name;}

    /**
     * Intersect this shape with pick aperture.
     * @return Intersection rectangle, or null.
     */
    public Rectangle intersectPickAperture(Rectangle aperture,
                                           State     state)
    {
        Rectangle result = state.rt1;
        result = state.ApplyClip(clipRect, aperture);
        return result;
    }

    /** Primitive implements point test if return value is true. */
    boolean inside(int x, int y, State state) { return false; }

    /**
     * A simple test of z-ordering of this shape relative to q.
     * @param q Another shape
     * @param state Graphics state
     * @return SORT_BEHIND if this shape is BEHIND shape q;
     *         SORT_FRONT if this shape is in FRONT of shape q;
     *         SORT_DONT_CARE if z-ordering does not matter.
     */
    public int test(Shape q, State state) {

        int result;

        // A polygon and a solid? Slow
        if (q instanceof Solid) {
            // A Solid compares polygon by polygon. Its answer is given from q's side, so it is
            // inverted.
            result = ((Solid)(Solid)q).test(this, state);
            return invertResult(result);
        }

        // Zero intersection of bounding boxes?
        if (!bbox.intersects(q.bbox)) {
            return SORT_DONT_CARE;
        }

        // Is q in front of this shape?
        if (q.getZmin() > getZmax()) {
            return SORT_BEHIND;
        }

        // Is q behind of this shape?
        if (q.getZmax() < getZmin()) {
            return SORT_FRONT;
        }

        // These two shapes intersect. Test vertices one against
        // the other.
        int np = getVertexCount(state);
        int nq = q.getVertexCount(state);
        // The lower-count shape is passed first: np = 4, nq = 1 runs testPointToPolygon(q, this)
        // and inverts the result, while np = 1, nq = 4 runs it directly. Points against points or
        // lines fall back to comparing zmin.
        switch (np) {
           case 0:
               return SORT_DONT_CARE;
           case 1:
               switch (nq) {
                  case 0:
                  case 1:
                  case 2:
                      return (q.zmin > zmin) ? SORT_BEHIND : SORT_FRONT;
                  default:                 // n >= 3
                      return testPointToPolygon(this, q, state);
               }
           case 2:
               switch (nq) {
                  case 0:
                      return SORT_DONT_CARE;
                  case 1:
                      return (q.zmin > zmin) ? SORT_BEHIND : SORT_FRONT;
                  case 2:
                      return testEdges(this, q, state);
                  default:                 // n >= 3
                      return testLineToPolygon(this, q, state);
               }
           default:                         // np >= 3
               switch (nq) {
                  case 0:
                      return SORT_DONT_CARE;
                  case 1:
                      result = testPointToPolygon(q, this, state);
                      return invertResult(result);
                  case 2:
                      result = testLineToPolygon(q, this, state);
                      return invertResult(result);
                  default:                 // nq >= 3
                      return testPolygonToPolygon(this, q, state);
               }
      }
    }

    /**
     * Turns a result computed from the other shape's side into this shape's view; any value other
     * than the three constants throws.
     */
    private int invertResult(int result) {
        switch (result) {
           case SORT_FRONT:
               return SORT_BEHIND;
           case SORT_BEHIND:
               return SORT_FRONT;
           case SORT_DONT_CARE:
               return SORT_DONT_CARE;
           default:
           throw new RuntimeException("Invalid sort result");
        }
    }

    /**
     * Checks each edge of p against each edge of q in screen space, closing each vertex list
     * through its last vertex. At the first crossing whose interpolated depths differ by at least
     * FZERO, the side with larger z is in front. No crossing, or only ties, gives SORT_DONT_CARE.
     */
    private final int testEdges(Shape p, Shape q, State state)
    {
        double[] slope = state.scratchDouble2;
        Point4[] pscreen = p.getScreenCoords(state);
        Point4[] qscreen = q.getScreenCoords(state);

        int np = pscreen.length;
        int nq = qscreen.length;
        Point4  pi = pscreen[np - 1];
        Point4  po;
        Point4  qj;
        Point4  qo;
        for (int i = 0; i < np; i++) {
            po = pi;
            pi = pscreen[i];
            qj = qscreen[nq - 1];
            for (int j = 0; j < nq; j++) {
                qo = qj;
                qj = qscreen[j];
                if (edgesIntersect(po.x, po.y, pi.x, pi.y,
                                   qo.x, qo.y, qj.x, qj.y,
                                   slope))
                {
                    // s and t are the crossing's fractions along each edge; for example s = 0.5
                    // between z 2 and z 6 gives z1 = 4.
                    double z1 = po.z + slope[0]*(pi.z - po.z);
                    double z2 = qo.z + slope[1]*(qj.z - qo.z);
                    double d = z1 - z2;
                    if (d < FZERO && d > -FZERO) {
                        continue;
                    }
                    return (z1 > z2) ? SORT_FRONT : SORT_BEHIND;
                }
            }
        }
        return SORT_DONT_CARE;
    }

    /**
     * Intersects segment po-pi with segment qo-qj by solving po + s(pi - po) = qo + t(qj - qo).
     * Parallel segments, or a crossing outside either segment, return false. Example: (0,0)-(2,0)
     * against (1,-1)-(1,1) gives denom -4, s = 0.5 and t = 0.5, which is the point (1,0).
     */
    protected static boolean edgesIntersect(double poX, double poY, double piX, double piY,
                                             double qoX, double qoY, double qjX, double qjY,
                                             double[] slopes)
    {
        double s = 0;
        double t = 0;
        double denom = (qoX - qjX) * (poY - piY) - (poX - piX) * (qoY - qjY);
        if (denom < FZERO && denom > -FZERO) {
            return false;
        }
        else {
            s = ((qoX - qjX) * (poY - qoY) - (poX - qoX) * (qoY - qjY))/denom;
            if (s < 0 || s > 1)
                return false;
            else {
                t = ((poX - piX) * (poY - qoY) - (poX - qoX) * (poY - piY))/denom;
                if (t < 0 || t > 1) {
                    return false;
                }
                slopes[0] = s;
                slopes[1] = t;
                return true;
            }
        }
    }

    /**
     * When p's screen centre falls inside q, a ray pointing down z from that centre is intersected
     * with q, which must be a J3Polygon. The ray's hit depth decides the order. A miss, or a gap
     * within FZERO, leaves SORT_DONT_CARE.
     */
    private final int testPointToPolygon(Shape p, Shape q, State state)
    {
        int      result = SORT_DONT_CARE;
        Point4   pCenter = p.getScreenCenter();
        if (q.inside((int)pCenter.x, (int)pCenter.y, state)) {
            Point4 u = state.pt1;
            Ray    ray = state.tempRay;
            ray.setDirection(0, 0, -1);
            ray.setOrigin(pCenter);
            ray.intersectPoint((J3Polygon)q, u, state.pt2);
            double distance = u.z - pCenter.z;
            if (distance > FZERO || distance < -FZERO) {
                result = (u.z > pCenter.z) ? SORT_BEHIND : SORT_FRONT;
            }
        }
        return result;
    }

    /**
     * A line is first tested by its centre and, only if that is undecided, edge by edge.
     */
    private final int testLineToPolygon(Shape p, Shape q, State state)
    {
        int result = testPointToPolygon(p, q, state);
        if (result == SORT_DONT_CARE) {
            result = testEdges(p, q, state);
        }
        return result;
    }

    /**
     * Each centre is tested inside the other polygon before the all-pairs edge test, which runs
     * last. The second centre test is inverted to p's side.
     */
    private final int testPolygonToPolygon(Shape p, Shape q, State state)
    {
        int result = testPointToPolygon(p, q, state);
        if (result == SORT_DONT_CARE) {
            result = testPointToPolygon(q, p, state);
            result = invertResult(result);
            if (result == SORT_DONT_CARE) {
                result = testEdges(p, q, state);
            }
        }
        return result;
    }

    /**
     * Get the vertices of this shape in screen coordinates.
     * NOTE: Do not modify the array this method returns!
     */
    protected Point4[] getScreenCoords(State state) {
        // Returns the dscr array itself, whose full length the edge loops in testEdges walk.
        return dscr;
    }
}
