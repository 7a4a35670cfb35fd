/*
 * Works out, for each view, which walls of the unit cube form the backdrop and which of its edges
 * are drawn and annotated. calc3DAnnoEdges projects the eight corners through the area's
 * transform, scaled by the plot cube, tests each face against the eye position, and then picks one
 * edge per axis. calc2DAnnoEdges fixes the same results for a view from above. The results stay in
 * the arrays and in cubePoints until the next call, so callers read them after one of the two.
 * area is transient, so after deserialization it is null until setChart3dArea is called, and
 * calc3DAnnoEdges then does nothing.
 */
package com.klg.jclass.chart3d;

import java.io.Serializable;

import javax.vecmath.Matrix4d;
import javax.vecmath.Point4d;
import javax.vecmath.Vector3d;

/**
 * The geometry of the plot cube as seen in the current view.
 * <p>
 * Corners (points) lie at -1 or 1 on each axis; corners 0, 2, 4, 6 go round the bottom
 * (z = -1) and each odd corner is the one above the corner before it. Edges 0 to 3 run along
 * x, 4 to 7 along y, 8 to 11 along z, each from its lower corner to its upper one; within a
 * group the two other coordinates are (-,-), (-,+), (+,-), (+,+). Faces are 0 bottom, 1 top,
 * 2 front (y = -1), 3 back (y = 1), 4 left (x = -1), 5 right (x = 1).
 * <p>
 * For a view, faceVisible marks the walls seen from inside (the backdrop, drawn behind the
 * data), drawEdge the edges of those walls, and the annotated edges are one outline edge per
 * axis: the lowest on screen for x and y, the leftmost for z.
 */
public class Cube implements Serializable {

    public static final double[][] points = {
        {-1, -1, -1}, {-1, -1, 1}, {1, -1, -1}, {1, -1, 1},
        {1, 1, -1}, {1, 1, 1}, {-1, 1, -1}, {-1, 1, 1}
    };

    public static final int[][] edges = {
        {0, 2}, {1, 3}, {6, 4}, {7, 5},
        {0, 6}, {1, 7}, {2, 4}, {3, 5},
        {0, 1}, {6, 7}, {2, 3}, {4, 5}
    };

    public static final int[][] faces = {
        {0, 2, 4, 6}, {1, 3, 5, 7}, {0, 2, 3, 1},
        {6, 4, 5, 7}, {0, 6, 7, 1}, {2, 4, 5, 3}
    };

    /** Outward normal of each face. */
    protected static final double[][] normals = {
        {0, 0, -1}, {0, 0, 1}, {0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {1, 0, 0}
    };

    public boolean[] faceVisible = new boolean[6];
    public boolean[] drawEdge = new boolean[12];
    protected boolean[] annotateEdge = new boolean[12];
    /**
     * The corner points are allocated once and overwritten in place by each calculation.
     */
    protected Point4d[] cubePoints = new Point4d[8];

    protected transient JCChart3dArea area = null;

    public Cube() {
        for (int i = 0; i < 8; i++) {
            cubePoints[i] = new Point4d();
        }
    }

    public Cube(JCChart3dArea area) {
        this();
        this.area = area;
    }

    public void setChart3dArea(JCChart3dArea area) {
        this.area = area;
    }

    public boolean[] getAnnotateEdge() {
        return annotateEdge;
    }

    /** The corners in image coordinates (y down), as the annotation layout sees them. */
    public Point4d[] getCubePoints() {
        return cubePoints;
    }

    /** The two faces that meet at an edge. */
    public static int[] edgeFaces(int edge) {
        // The index divided by 4 is the axis; the remainder holds the signs of the two other
        // coordinates, the high bit for the first and the low bit for the second. For example,
        // edge 7 is axis 1 with both signs plus, which gives faces 5 (right) and 1 (top).
        int axis = edge / 4;
        int k = edge % 4;
        boolean firstPlus = k / 2 == 1;
        boolean secondPlus = k % 2 == 1;
        switch (axis) {
        case 0:
            return new int[] {firstPlus ? 3 : 2, secondPlus ? 1 : 0};
        case 1:
            return new int[] {firstPlus ? 5 : 4, secondPlus ? 1 : 0};
        default:
            return new int[] {firstPlus ? 5 : 4, secondPlus ? 3 : 2};
        }
    }

    protected double[] scales() {
        // Without a plot cube, every scale is 1.
        double[] s = {1, 1, 1};
        if (area != null && area.getPlotCube() != null) {
            s[0] = area.getPlotCube().getXNormalizedScale();
            s[1] = area.getPlotCube().getYNormalizedScale();
            s[2] = area.getPlotCube().getZNormalizedScale();
        }
        return s;
    }

    /** Works out the walls, edges, annotated edges and projected corners for a 3D view. */
    public void calc3DAnnoEdges() {
        if (area == null || area.getTransform() == null) return;
        Transform t = area.getTransform();
        double[] s = scales();

        // image coordinates: the window's y turned down
        Matrix4d m = new Matrix4d();
        m.setIdentity();
        Transform.scaleMatrix(m, 1.0, -1.0, 1.0);
        // Matrix4d.mul multiplies on the right, so a point is rotated before the perspective is
        // applied, and the y flip comes after both.
        m.mul(t.getPerspective());
        m.mul(t.getRotation());
        Transform.scaleMatrix(m, s[0], s[1], s[2]);
        for (int i = 0; i < 8; i++) {
            cubePoints[i].set(points[i][0], points[i][1], points[i][2], 1);
            Transform.transformPoint(m, cubePoints[i]);
        }

        Point4d eye = t.getEyePosition();
        for (int f = 0; f < 6; f++) {
            Vector3d toEye = new Vector3d(eye.x - normals[f][0] * s[0],
                                          eye.y - normals[f][1] * s[1],
                                          eye.z - normals[f][2] * s[2]);
            Vector3d n = new Vector3d(normals[f][0], normals[f][1], normals[f][2]);
            // A face is a wall when the eye lies on its inner side. For example, with the eye at
            // (0, 0, 10), the top face's vector to the eye has a positive dot product with its
            // normal (not a wall), while the bottom face's is negative (a wall).
            faceVisible[f] = n.dot(toEye) <= 0;
        }
        for (int e = 0; e < 12; e++) {
            int[] f = edgeFaces(e);
            // An edge is drawn when it borders at least one wall.
            drawEdge[e] = faceVisible[f[0]] || faceVisible[f[1]];
            annotateEdge[e] = false;
        }
        for (int axis = 0; axis < 3; axis++) {
            int best = -1;
            double bestKey = Double.MAX_VALUE;
            // The first pass takes only outline edges, where one neighbouring face is a wall and
            // the other is not; the second pass runs only when the first found none.
            for (int pass = 0; pass < 2 && best < 0; pass++) {
                for (int e = axis * 4; e < axis * 4 + 4; e++) {
                    int[] f = edgeFaces(e);
                    boolean outline = faceVisible[f[0]] != faceVisible[f[1]];
                    // second pass: a view along a wall leaves no outline edge; take any
                    if (!outline && pass == 0) continue;
                    Point4d a = cubePoints[edges[e][0]];
                    Point4d b = cubePoints[edges[e][1]];
                    // image y grows downward: the lowest edge has the largest y
                    double key = axis == 2 ? (a.x + b.x) / 2 : -(a.y + b.y) / 2;
                    if (key < bestKey) {
                        bestKey = key;
                        best = e;
                    }
                }
            }
            if (best >= 0) annotateEdge[best] = true;
        }
    }

    /**
     * For a flat chart seen from above: the bottom is the backdrop, x is annotated along the
     * bottom edge and y along the left one.
     */
    public void calc2DAnnoEdges() {
        double[] s = scales();
        for (int i = 0; i < 8; i++) {
            // No transform is used: the corners are only scaled, with y negated to match image
            // coordinates.
            cubePoints[i].set(points[i][0] * s[0], -points[i][1] * s[1], points[i][2] * s[2], 1);
        }
        for (int f = 0; f < 6; f++) {
            faceVisible[f] = f == 0;
        }
        for (int e = 0; e < 12; e++) {
            int[] f = edgeFaces(e);
            drawEdge[e] = faceVisible[f[0]] || faceVisible[f[1]];
            // Edges 0 and 4 are the x edge and the y edge that meet at corner 0 (-1, -1, -1).
            annotateEdge[e] = e == 0 || e == 4;
        }
    }
}
