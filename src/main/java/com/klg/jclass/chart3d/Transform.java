package com.klg.jclass.chart3d;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

import javax.vecmath.Matrix4d;
import javax.vecmath.Point4d;

/**
 * The chain of matrices that takes data to the screen, worked out once per paint:
 * <ul>
 * <li>absolute: data to cube coordinates (each axis's dataport onto -scale..scale of the plot
 * cube's normalized scale);</li>
 * <li>rotation: the view rotation (x, y, z rotations of JCView3d), into "window"
 * coordinates: x right, y up, z toward the eye; a flat (projection) chart has none;</li>
 * <li>perspective: a mild perspective with the eye EYE_DISTANCE cube units in front;</li>
 * <li>screen: window coordinates to pixels (y turned down), fitting the cube and its
 * annotation into the chart area's drawing area, moved and zoomed by the viewport.</li>
 * </ul>
 * view = screen * perspective * rotation * absolute takes data to pixels; textView leaves out
 * absolute and takes cube coordinates to pixels. All matrices act on column vectors, and the
 * static helpers append their operation on the right (it applies first).
 */
public class Transform implements Serializable {

    /** Distance of the eye from the cube's centre, in cube units. */
    public static final double EYE_DISTANCE = 8.0;

    /** Part of the drawing area the picture fills. */
    protected static final double FILL = 0.95;

    /**
     * Not serialized; after reading, set it again with setChart3dArea.
     */
    protected transient JCChart3dArea area = null;

    protected Matrix4d absolute = new Matrix4d();
    protected Matrix4d inverseAbsolute = new Matrix4d();
    protected Matrix4d rotation = new Matrix4d();
    protected Matrix4d perspective = new Matrix4d();
    protected Matrix4d screen = new Matrix4d();
    protected Matrix4d view = new Matrix4d();
    protected Matrix4d textView = new Matrix4d();
    /** The eye, in cube coordinates. */
    protected Point4d eyePosition = new Point4d(0, 0, EYE_DISTANCE, 1);

    protected JCBox dataport = new JCBox();
    protected JCBox plotBox = new JCBox();

    public Transform() {
        absolute.setIdentity();
        inverseAbsolute.setIdentity();
        rotation.setIdentity();
        perspective.setIdentity();
        screen.setIdentity();
        view.setIdentity();
        textView.setIdentity();
    }

    public Transform(JCChart3dArea area) {
        this();
        this.area = area;
    }

    public void setChart3dArea(JCChart3dArea area) {
        this.area = area;
    }

    public JCChart3dArea getChart3dArea() {
        return area;
    }

    public Matrix4d getAbsolute() {
        return absolute;
    }

    public Matrix4d getInverseAbsolute() {
        return inverseAbsolute;
    }

    public Matrix4d getRotation() {
        return rotation;
    }

    public Matrix4d getPerspective() {
        return perspective;
    }

    public Matrix4d getScreen() {
        return screen;
    }

    public Matrix4d getView() {
        return view;
    }

    public Matrix4d getTextView() {
        return textView;
    }

    public Point4d getEyePosition() {
        return eyePosition;
    }

    // ---------------------------------------------------------------- helpers

    /** p = m p, then divided through by w when the matrix has a perspective. */
    public static void transformPoint(Matrix4d m, Point4d p) {
        m.transform(p);
        // w of 0 (a point in the eye's plane) is left undivided, and w of 1 needs no division.
        if (p.w != 0.0 && p.w != 1.0) {
            p.x /= p.w;
            p.y /= p.w;
            p.z /= p.w;
            p.w = 1.0;
        }
    }

    /** m = m * translation(dx, dy, dz). */
    public static void translateMatrix(Matrix4d m, double dx, double dy, double dz) {
        Matrix4d t = new Matrix4d();
        t.setIdentity();
        t.m03 = dx;
        t.m13 = dy;
        t.m23 = dz;
        // Multiplying on the right makes the translation act on points before whatever m already
        // does.
        m.mul(t);
    }

    /** m = m * scale(sx, sy, sz). */
    public static void scaleMatrix(Matrix4d m, double sx, double sy, double sz) {
        Matrix4d s = new Matrix4d();
        s.setIdentity();
        s.m00 = sx;
        s.m11 = sy;
        s.m22 = sz;
        m.mul(s);
    }

    /**
     * m = m * a quarter-turn rotation: quarter 1 none, 2 a quarter turn, 3 a half turn,
     * 4 three quarters (counter-clockwise looking down the axis); axis 1 x, 2 y, 3 z.
     */
    public static void rotateMatrix(Matrix4d m, int quarter, int axis) {
        // Maps any int to 0..3, negative ones too; e.g. quarter 1 gives 0, 0 gives 3, and 5 gives
        // 0.
        int q = ((quarter - 1) % 4 + 4) % 4;
        // Exact values avoid the rounding that sin and cos give at right angles.
        int[] cosTable = {1, 0, -1, 0};
        int[] sinTable = {0, 1, 0, -1};
        double c = cosTable[q];
        double s = sinTable[q];
        Matrix4d r = new Matrix4d();
        r.setIdentity();
        // Any axis other than 1 or 2 turns about z.
        switch (axis) {
        case 1:
            r.m11 = c; r.m12 = -s;
            r.m21 = s; r.m22 = c;
            break;
        case 2:
            // About y the sine signs are swapped compared with x and z, as in the right-handed
            // form.
            r.m00 = c; r.m02 = s;
            r.m20 = -s; r.m22 = c;
            break;
        default:
            r.m00 = c; r.m01 = -s;
            r.m10 = s; r.m11 = c;
            break;
        }
        m.mul(r);
    }

    /** A rotation by degrees about an axis (1 x, 2 y, 3 z). */
    protected static Matrix4d rotation(double degrees, int axis) {
        Matrix4d r = new Matrix4d();
        r.setIdentity();
        double a = Math.toRadians(degrees);
        switch (axis) {
        case 1:
            r.rotX(a);
            break;
        case 2:
            r.rotY(a);
            break;
        default:
            r.rotZ(a);
            break;
        }
        return r;
    }

    // ---------------------------------------------------------------- computing

    protected boolean isProjection() {
        return area != null && area.getChart3d() != null && area.getChart3d().isProjection();
    }

    /**
     * The view rotation without the flip to window coordinates: spin about z, tilt about x
     * (0 looks straight down on the xy plane, 90 looks at it edge-on with z up), then turn
     * about the screen's vertical.
     */
    protected Matrix4d viewRotation() {
        Matrix4d r = new Matrix4d();
        r.setIdentity();
        if (isProjection() || area.getView3d() == null) {
            return r;
        }
        JCView3d v = area.getView3d();
        // The rightmost factor applies first: the z spin, then the x tilt (negated), then the turn
        // about y.
        r.mul(rotation(v.getYRotation(), 2));
        r.mul(rotation(-v.getXRotation(), 1));
        r.mul(rotation(v.getZRotation(), 3));
        return r;
    }

    /** Rotation, perspective and eye, which the cube and the annotation layout need first. */
    protected void computeRotation() {
        Matrix4d r = viewRotation();
        if (isProjection()) {
            rotation.setIdentity();
            perspective.setIdentity();
            // The eye is put very far away, so a flat chart is seen without perspective.
            eyePosition = new Point4d(0, 0, 1.0e6, 1);
            return;
        }
        rotation.set(r);
        perspective.setIdentity();
        // m32 = -1/d gives w = 1 - z/8, so a point at z 0 keeps its size and one at z 1 grows by
        // 8/7.
        perspective.m32 = -1.0 / EYE_DISTANCE;
        // eye at (0, 0, d) after the view rotation; back into cube coordinates
        Matrix4d back = new Matrix4d();
        // A rotation's inverse is its transpose, which takes the eye back from window to cube
        // coordinates.
        back.transpose(r);
        Point4d eye = new Point4d(0, 0, EYE_DISTANCE, 1);
        back.transform(eye);
        eyePosition = eye;
    }

    /**
     * Works everything out for a paint: rotation and perspective, the annotation layout (which
     * decides the dataport of each axis and the size of the picture), the fit to the drawing
     * area, then the data matrices.
     */
    public void computeTransformations(Graphics g) {
        // Without an area nothing is computed, and the matrices keep their last values.
        if (area == null) {
            return;
        }
        // The rotation comes first because the annotation layout needs it to place labels and size
        // the picture.
        computeRotation();
        boolean laidOut = false;
        if (g != null && area.getAnno() != null && area.getCube() != null
                && area.getChart3d() != null && area.getChart3d().getDataView(0) != null
                && area.getChart3d().getDataView(0).getElevationData() != null
                && area.getChart3d().getDataView(0).getElevationData().isDataOK()) {
            // An empty plotBox counts as not laid out.
            area.getAnno().calcAnno(g, dataport, plotBox);
            laidOut = plotBox.width > 0 && plotBox.height > 0;
        } else if (area.getCube() != null) {
            if (isProjection()) {
                area.getCube().calc2DAnnoEdges();
            } else {
                area.getCube().calc3DAnnoEdges();
            }
        }
        // Without a usable layout, a 4 by 4 box centred on the origin is used, so computeScreen
        // never divides by zero.
        if (!laidOut) {
            // the cube alone, about the centre
            plotBox.x = -2;
            plotBox.y = -2;
            plotBox.width = 4;
            plotBox.height = 4;
        }
        // The screen and absolute matrices must both be ready before the view matrix is built from
        // them.
        computeScreen();
        computeAbsolute();
        computeViewMatrix();
    }

    /**
     * Fits the laid-out picture (plotBox, window coordinates with y up) to the drawing area,
     * turning y down for the screen.
     */
    protected void computeScreen() {
        Rectangle r = area.getDrawingArea();
        double x0 = plotBox.x;
        double y0 = plotBox.y;
        double w = plotBox.width;
        double h = plotBox.height;
        // One scale for both axes keeps the aspect; e.g. a 400 by 300 area and a 4 by 4 plotBox
        // give min(100, 75) * 0.95 = 71.25 pixels per unit.
        double scale = Math.min(r.width / w, r.height / h) * FILL;
        double hShift = 0;
        double vShift = 0;
        JCViewport vp = area.getViewport();
        if (vp != null) {
            scale *= vp.getScale();
            // Shifts are fractions of the drawing area; e.g. 0.1 on an area 400 wide moves the
            // picture 40 pixels right.
            hShift = vp.getHorizontalShift() * r.width;
            vShift = vp.getVerticalShift() * r.height;
        }
        double cx = r.x + r.width / 2.0 + hShift;
        double cy = r.y + r.height / 2.0 + vShift;
        screen.setIdentity();
        screen.m00 = scale;
        // The negative scale turns window y (up) into screen y (down).
        screen.m11 = -scale;
        screen.m22 = scale;
        // The plotBox centre x0 + w/2 lands on cx.
        screen.m03 = cx - scale * (x0 + w / 2);
        // With y flipped, the centre y0 + h/2 lands on cy, hence the plus.
        screen.m13 = cy + scale * (y0 + h / 2);
    }

    /** Data to cube coordinates, from each axis's dataport and the plot cube's scales. */
    protected void computeAbsolute() {
        absolute.setIdentity();
        JCPlotCube pc = area.getPlotCube();
        double[] s = {1, 1, 1};
        if (pc != null) {
            s[0] = pc.getXNormalizedScale();
            s[1] = pc.getYNormalizedScale();
            s[2] = pc.getZNormalizedScale();
        }
        for (int i = 0; i < 3; i++) {
            JCAxis axis = area.getAxis(i + 1);
            double min = axis == null ? -1 : axis.getDataportMin();
            double max = axis == null ? 1 : axis.getDataportMax();
            // An empty or reversed dataport is replaced by a range of width 2 around the old min;
            // e.g. 5..5 becomes 4..6.
            if (!(max > min)) {
                min = min - 1;
                max = min + 2;
            }
            // Maps min to -s and max to s; e.g. dataport 0..10 with scale 1 gives k 0.2 and offset
            // -1, so 5 maps to 0.
            double k = 2 * s[i] / (max - min);
            absolute.setElement(i, i, k);
            absolute.setElement(i, 3, -s[i] - min * k);
        }
        // Takes cube coordinates back to data values.
        inverseAbsolute.invert(absolute);
    }

    /** view = screen * perspective * rotation * absolute; textView without absolute. */
    public void computeViewMatrix() {
        // textView = screen * perspective * rotation; absolute is multiplied in last, so view
        // applies it first.
        textView.mul(screen, perspective);
        textView.mul(rotation);
        view.mul(textView, absolute);
    }
}
