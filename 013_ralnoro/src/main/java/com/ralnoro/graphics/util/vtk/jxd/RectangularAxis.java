package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.vtk.NumericMap;
import com.ralnoro.graphics.util.vtk.NumericMapper;
import com.ralnoro.graphics.util.vtk.TextStyle;

import java.awt.Color;

/**
 * Rectangular axis.
 * 
 */
public class RectangularAxis extends Axis {

    /**
     * This is applied along the local x direction and passed through orient, so it shifts the axis
     * line sideways only.
     */
    private double lineOffset = 0.0; // in the local axis
    /**
     * This is shared scratch space; drawAxisLine and drawLine reuse it, so it must not be kept or
     * used across reentrant calls.
     */
    private Vec3d tempVec3d = new Vec3d();

    /**
     * Constructs a rectangular axis using a NumericMapper.
     * 
     * @param aMapper The mapper for the axis.
     * @param anOrientation The orientation of the axis.
     * @param labelOrientation How the labels for the axis should be oriented.
     */
    public RectangularAxis(NumericMapper aMapper, int anOrientation, int labelOrientation) {
        this();
        // Labels and their offsets come from the mapper; orientation is set after the default
        // constructor has already applied the X-axis justification.
        setLabels(aMapper.label);
        setLabelOffset(aMapper.uniqueValue);
        // setOrientation is expected to refresh the justification styles for the new orientation.
        setOrientation(anOrientation);
        setLabelOrientation(labelOrientation);
    }

    /**
     * Constructs a rectangular axis using a NumericMap.
     * 
     * @param aMap The map for the axis.
     * @param anOrientation The orientation of the axis.
     * @param labelOrientation How the labels for the axis should be oriented.
     */
    public RectangularAxis(NumericMap aMap, int anOrientation, int labelOrientation) {
        this();
        setLabels(aMap.label);
        setLabelOffset(aMap.uniqueValue);
        setOrientation(anOrientation);
        setLabelOrientation(labelOrientation);
    }

    /**
     * Constructs a rectangular axis with no mapper and a default orientation of X_AXIS_ORIENTATION.
     */
    public RectangularAxis() {
        // The field is assigned directly, so setJustificationStyles below must run to match X
        // orientation.
        orientation = X_AXIS_ORIENTATION;
        axisSize = 1.0;
        setJustificationStyles();
    }

    public void setLineOffset(double off) {
        lineOffset = off;
    }

    public double getLineOffset() {
        return lineOffset;
    }

    protected void setJustificationStyles() {
        TextStyle label = style.getLabelStyle();
        TextStyle title = style.getTitleStyle();

        switch (orientation) {
            case X_AXIS_ORIENTATION:
                label.setVerticalJustification(0);
                label.setHorizontalJustification(1);
                title.setHorizontalJustification(1);
                break;
            case Y_AXIS_ORIENTATION:
                label.setHorizontalJustification(2);
                title.setHorizontalJustification(1);
                label.setVerticalJustification(1);
                title.setVerticalJustification(3);
                break;
            case Z_AXIS_ORIENTATION:
                // Both label-orientation branches set the same values; any other labelOrientation
                // leaves the title justification unchanged.
                switch (labelOrientation) {
                    case X_AXIS_ORIENTATION:
                    case Z_AXIS_ORIENTATION:
                        label.setHorizontalJustification(2);
                        title.setHorizontalJustification(2);
                        title.setVerticalJustification(0);
                        break;
                    case Y_AXIS_ORIENTATION:
                        label.setHorizontalJustification(2);
                        title.setHorizontalJustification(2);
                        title.setVerticalJustification(0);
                        break;
                }

                label.setVerticalJustification(0);

                break;

        }

        // The styles are written back in case the getters return copies.
        style.setLabelStyle(label);
        style.setTitleStyle(title);

    }

    protected void orient(Vec3d vOut, double x, double y, double z, int direction) {
        // Local coordinates are (along-axis, label-offset, depth) and are permuted into world XYZ
        // for the axis direction. For example, a Y axis with X labels maps (x,y,z) to (y,x,z).
        switch (direction) {
            case X_AXIS_ORIENTATION:
                if (labelOrientation == Z_AXIS_ORIENTATION) {
                    vOut.set(x, z, y);
                }
                else {
                    vOut.set(x, y, z);
                }
                break;

            case Y_AXIS_ORIENTATION:
                if (labelOrientation == Z_AXIS_ORIENTATION) {
                    vOut.set(z, x, y);
                }
                else {
                    vOut.set(y, x, z);
                }
                break;

            case Z_AXIS_ORIENTATION:
                if (labelOrientation == X_AXIS_ORIENTATION) {
                    vOut.set(y, z, x);
                }
                else {
                    vOut.set(z, y, x);
                }
                break;

        }

    }

    protected double getDistance(int i) {
        // Every label is placed at the full axis size, unlike the polar axis, which uses one
        // radius per observation.
        return axisSize;
    }

    protected void move2Origin() {
        Vec3d vec3d = new Vec3d();
        orient(vec3d, origin, 0, 0);
        channel.glTranslate(vec3d.x, vec3d.y, vec3d.z);
    }

    protected void drawAxisLine(double start_x, double start_y, double start_z, double end_x, double end_y, double end_z, Color color, int lineType,
            BoundingBox bbox) {
        if (lineOffset != 0.0) {
            // get offset into the local space.
            Vec3d vec3d = tempVec3d;
            vec3d.set(lineOffset, 0, 0);
            // The offset vector is rotated into world axes before it is added to both endpoints.
            orient(vec3d, vec3d.x, vec3d.y, vec3d.z);
            start_x = start_x + vec3d.x;
            start_y = start_y + vec3d.y;
            start_z = start_z + vec3d.z;

            end_x = end_x + vec3d.x;
            end_y = end_y + vec3d.y;
            end_z = end_z + vec3d.z;
        }
        drawLine(start_x, start_y, start_z, end_x, end_y, end_z, color, lineType, bbox);

    }

    protected void drawLine(double start_x, double start_y, double start_z, double end_x, double end_y, double end_z, Color color, int lineType,
            BoundingBox bbox) {
        Vec3d vec3d = tempVec3d;
        // A null bbox means draw; otherwise only the endpoints are added to the box and nothing is
        // drawn.
        if (bbox == null) {

            LineSegment.drawLineSegment(channel, start_x, start_y, start_z, end_x, end_y, end_z, color, lineType, 0, 0);
        }
        else {
            vec3d.set(start_x, start_y, start_z);
            bbox.union(vec3d);
            vec3d.set(end_x, end_y, end_z);
            bbox.union(vec3d);
        }
    }

    /**
     * Get the default X-axis for use.
     * 
     * @param aMapper A numeric map to build axis labelling from.
     * @param aLength The length of the axis.
     * @return A rectangular axis.
     */
    public static RectangularAxis getXAxis(NumericMapper aMapper, double aLength) {

        RectangularAxis xA = new RectangularAxis(aMapper, X_AXIS_ORIENTATION, Y_AXIS_ORIENTATION);
        xA.setLength(aLength);
        return xA;
    }

    /**
     * Get the default Y-axis for use.
     * 
     * @param aMapper A numeric map to build axis labelling from.
     * @param aLength The length of the axis.
     * @return A rectangular axis.
     */
    public static RectangularAxis getYAxis(NumericMapper aMapper, double aLength) {

        RectangularAxis yA = new RectangularAxis(aMapper, Y_AXIS_ORIENTATION, X_AXIS_ORIENTATION);
        yA.setLength(aLength);
        return yA;
    }

    /**
     * Get the default Z-axis for use.
     * 
     * @param aMapper A numeric map to build axis labelling from.
     * @param aLength The length of the axis.
     * @return A rectangular axis.
     */
    public static RectangularAxis getZAxis(NumericMapper aMapper, double aLength) {

        RectangularAxis zA = new RectangularAxis(aMapper, Z_AXIS_ORIENTATION, X_AXIS_ORIENTATION);
        zA.setLength(aLength);
        return zA;
    }

    /**
     * Get the default X-axis for use.
     * 
     * @param aMap A numeric map to build axis labelling from.
     * @param aLength The length of the axis.
     * @return A rectangular axis.
     */
    public static RectangularAxis getXAxis(NumericMap aMap, double aLength) {

        RectangularAxis xA = new RectangularAxis(aMap, X_AXIS_ORIENTATION, Y_AXIS_ORIENTATION);
        xA.setLength(aLength);
        return xA;
    }

    /**
     * Get the default Y-axis for use.
     * 
     * @param aMap A numeric map to build axis labelling from.
     * @param aLength The length of the axis.
     * @return A rectangular axis.
     */
    public static RectangularAxis getYAxis(NumericMap aMap, double aLength) {

        RectangularAxis yA = new RectangularAxis(aMap, Y_AXIS_ORIENTATION, X_AXIS_ORIENTATION);
        yA.setLength(aLength);
        return yA;
    }

    /**
     * Get the default Z-axis for use.
     * 
     * @param aMap A numeric map to build axis labelling from.
     * @param aLength The length of the axis.
     * @return A rectangular axis.
     */
    public static RectangularAxis getZAxis(NumericMap aMap, double aLength) {

        RectangularAxis zA = new RectangularAxis(aMap, Z_AXIS_ORIENTATION, X_AXIS_ORIENTATION);
        zA.setLength(aLength);
        return zA;
    }

}
