package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.vtk.AAxis;
import com.ralnoro.graphics.util.vtk.AInitAction;
import com.ralnoro.graphics.util.vtk.AResetAction;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericProperty;
import com.ralnoro.graphics.util.vtk.TextStyle;

import java.awt.Color;

/**
 * Polar axis; circular, radial axis.
 * 
 */

public class PolarAxis extends Axis {

    /**
     * Axis radius pipe.
     */
    public final NumericProperty radius = new NumericProperty(this, false);
    /**
     * Angle in radians added to every label offset in orient and subtracted in positionTitle, so
     * all labels and the title rotate together around the circle.
     */
    protected double startAngle = 0.0;
    boolean horizJustInvert;
    boolean vertJustInvert;

    /**
     * Creates a PolarAxis.
     */
    public PolarAxis() {
        // Default radius of 0.5 matches the default axisSize of 1.0, since axisSize acts as the
        // circle's diameter.
        radius.setValue(0.5);
        axisSize = 1.0;
        // A polar axis lies in the XY plane, so it defaults to Z orientation and move2Origin only
        // needs a translate along Z.
        setOrientation(Z_AXIS_ORIENTATION);
        setJustificationStyles();
        titlePosition = 0;
    }

    public void init(AInitAction initAction) {

        super.init(initAction);

        // The radius pipe is sized to the raw label count so getDistance can fetch one radius per
        // label; the count is restored afterwards so other pipes keep theirs.
        initAction.pushValueCount();
        initAction.setValueCount(rawLabelCount);
        radius.init(initAction);
        initAction.popValueCount();

        // Staggered labels need the free space worked out once the label pipes are initialized.
        if (style.getLabelStyle().isStagger()) {
            findAvailableSpace(1, false);
        }
    }

    public void reset(AResetAction resetAction) {
        super.reset(resetAction);
        radius.reset(resetAction);
    }

    /**
     * Set the start angle for the axis, in radians.
     * 
     * @param angle start angle in radians.
     */
    public void setStartAngle(double angle) {
        startAngle = angle;
    }

    /**
     * Get the start angle for the axis, in radians.
     */
    public double getStartAngle() {
        return startAngle;
    }

    /**
     * Sets the axis diameter. Presently, axis size is a synonym for axis length for an axis, so use this setter
     * instead of setLength.
     * 
     * @param new_size New size for this axis in world coord units.
     */
    public void setSize(double new_size) {
        setLength(new_size);
    }

    /**
     * Presently, axis size is a synonym for axis length for an axis, so use this getter instead of getLength. Does a
     * double duty as diameter of circle in the case of a polar axis.
     * 
     * @return The size of the axis in world coord units. Does a double duty as diameter of circle in the case of a polar
     * axis.
     */
    public double getSize() {
        return axisSize;
    }

    protected void setJustificationStyles() {
        style.getTitleStyle().setHorizontalJustification(1);
        style.getTitleStyle().setVerticalJustification(0);
    }

    protected double getDistance(int observation) {
        double d = 0;
        try {
            // A missing radius becomes NaN, not an exception, so one absent observation does not
            // abort the whole axis.
            d = radius.getValue(observation);
        } catch (MissingValueException mve) {
            d = Double.NaN;
        }

        return d;
    }

    protected void move2Origin() {
        switch (orientation) {
            case X_AXIS_ORIENTATION:
                // The X and Y cases rotate the circle's plane so its normal runs along the chosen
                // axis.
                channel.glTranslate(origin, 0, 0);
                channel.glRotate(90, 0, 1, 0);
                break;
            case Y_AXIS_ORIENTATION:
                channel.glTranslate(0, origin, 0);
                channel.glRotate(-90, 1, 0, 0);
                break;
            case Z_AXIS_ORIENTATION:
                channel.glTranslate(0, 0, origin);
                break;
            default:
                break;
        }
    }

    protected void drawAxisLine(double start_x, double start_y, double start_z, double end_x, double end_y, double end_z, Color color, int lineType,
            BoundingBox boundingBox) {
        // The end point is turned into a vector relative to the start; its length is the circle
        // radius. For example, start (0,0,0) and end (3,4,0) give a radius of 5.
        end_x -= start_x;
        end_y -= start_y;
        end_z -= start_z;
        double c = Math.sqrt(end_x * end_x + end_y * end_y + end_z * end_z);

        if (boundingBox == null) {
            // The circle is drawn with 36 segments, one every 10 degrees.
            Circle.drawCircle(channel, c, color, color, true, false, 36);
        }
        else {
            /*
             * The circle's radius is the length of the line; the bounding box spans the circle around the start point.
             */
            Vec3d vt = new Vec3d(start_x - c, start_y - c, 0);
            boundingBox.union(vt);
            vt.set(start_x + c, start_y + c, 0);
            boundingBox.union(vt);
        }
    }

    protected void positionTitle(Vec3d titleOrigin, double bottomDistance) {

        // Title position 1 puts the title at angle 0, 2 at -pi/2 and anything else at +pi/2; each
        // is measured after startAngle, which orient adds back.
        switch (titlePosition) {
            case 1:
                titleOrigin.x = -startAngle;
                break;
            case 2:
                titleOrigin.x = -Math.PI / 2 - startAngle;
                break;
            default:
                titleOrigin.x = Math.PI / 2 - startAngle;
                break;
        }
        orient(titleOrigin, titleOrigin.x, titleOrigin.y, titleOrigin.z);
    }

    protected void orient(Vec3d vIn, double x, double y, double z, int direction) {

        // x is an angle in radians along the circle, and y is a distance inward from the rim or,
        // when labels share the axis orientation, a height.
        double A = startAngle + x;
        double cosA = Math.cos(A);
        double sinA = Math.sin(A);

        double halfSize = axisSize * 0.5;
        if (labelOrientation == orientation) {
            vIn.set(cosA * halfSize, sinA * halfSize, y);
        }
        else {
            vIn.set(cosA * (halfSize - y), sinA * (halfSize - y), 0);
        }
    }

    /**
     * Octant boundaries offset by pi/8, so each range is centered on a multiple of pi/4. The last
     * entry, 34pi/16, is above 2pi, which means any normalized angle stops before the end of the
     * table.
     */
    static double ranges[] = {
            Math.PI * 2 / 16, Math.PI * 6 / 16, Math.PI * 10 / 16, Math.PI * 14 / 16, Math.PI * 18 / 16, Math.PI * 22 / 16, Math.PI * 26 / 16, Math.PI * 30 / 16,
            Math.PI * 34 / 16, };

    /**
     * Indices 0 to 8 cover the primary side and 4 to 12 the non-primary side, so both tables need
     * at least 13 entries.
     */
    static int hJustification[] = { 0, 0, 1, 2, 2, 2, 1, 0, 0, 0, 0, 1, 2, };

    static int vJustification[] = { 1, 3, 3, 3, 1, 0, 0, 0, 1, 1, 3, 3, 3, };

    protected void justify(AAxis.LabelAlignment alignment, TextStyle ignored) {

        // Java's % keeps the sign of the dividend, so a negative result is shifted into [0, 2pi).
        // For example, -pi/2 becomes 3pi/2.
        double sa = alignment.offset % (Math.PI * 2);
        if (sa < 0) {
            sa += 2 * Math.PI;
        }

        // get correct justifications

        int i = 0;
        while (i < ranges.length && sa > ranges[i]) {
            i++;
        }

        // A non-primary axis uses the same table shifted four octants (by pi), which flips the
        // justification to the opposite side.
        if (primary == false) {
            i += 4; // above table in the second half are basically reversed justs
        }

        justifyLabelH = hJustification[i];
        justifyLabelV = vJustification[i];
    }
}
