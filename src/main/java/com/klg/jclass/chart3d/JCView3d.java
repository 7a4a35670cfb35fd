package com.klg.jclass.chart3d;

/**
 * The direction the chart is seen from: rotations in degrees about the x, y and z axes, applied
 * by the chart's Transform. Each change tells the chart area to recompute (flag 2). The
 * rotations are kept in the range -360 to 360.
 */
public class JCView3d extends ParentTrackChange {

    protected double xRotation = 45.0;
    protected double yRotation = 0.0;
    protected double zRotation = 45.0;

    static final long serialVersionUID = -5542417106751358122L;

    public JCView3d() {
    }

    /**
     * Java's % keeps the sign, so the result lies strictly between -360 and 360; e.g. 370 gives
     * 10, -370 gives -10, and 720 gives 0.
     */
    protected static double wrap(double angle) {
        return angle % 360.0;
    }

    public double getXRotation() {
        return xRotation;
    }

    public void setXRotation(double rotation) {
        rotation = wrap(rotation);
        // The comparison uses the wrapped value, so setting 405 over 45 sends no notice.
        if (xRotation == rotation) return;
        xRotation = rotation;
        callParentSetChanged(true, 2);
    }

    public double getYRotation() {
        return yRotation;
    }

    public void setYRotation(double rotation) {
        rotation = wrap(rotation);
        if (yRotation == rotation) return;
        yRotation = rotation;
        callParentSetChanged(true, 2);
    }

    public double getZRotation() {
        return zRotation;
    }

    public void setZRotation(double rotation) {
        rotation = wrap(rotation);
        if (zRotation == rotation) return;
        zRotation = rotation;
        callParentSetChanged(true, 2);
    }

    /** Sets all three rotations with a single change notice. */
    public void setXYZRotation(double x, double y, double z) {
        // Sends one notice every time, even when nothing changed.
        xRotation = wrap(x);
        yRotation = wrap(y);
        zRotation = wrap(z);
        callParentSetChanged(true, 2);
    }
}
