/*
 * Defines the data and bounding-box computation for a box shape whose size, colors, edge settings
 * and anchor point come from per-observation properties. The static face table and computeCenter
 * are available to drawing subclasses. getBoundingBox uses computeCenter to shift each
 * observation's box so the chosen anchor point, rather than always the center, sits at the
 * placement position.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

public abstract class ABox extends Element {
    // Element properties:
    private boolean normalsReversed = false;

    public final NumericProperty sizeX = new NumericProperty(this, true);
    public final NumericProperty sizeY = new NumericProperty(this, true);
    public final NumericProperty sizeZ = new NumericProperty(this, true);
    public final ColorProperty   color = new ColorProperty(this, true);
    public final ColorProperty   edgeColor = new ColorProperty(this, true);
    public final BooleanProperty edgeOn = new BooleanProperty(this, true);
    public final BooleanProperty fillOn = new BooleanProperty(this, true);

    public final IntegerProperty edgeWidth = new IntegerProperty(this, true);
    public final IntegerProperty edgePattern = new IntegerProperty(this, true);
    /**
     * Which point of the box sits at the placement position, one of the ORIGIN_ constants; any
     * other value acts like ORIGIN_CENTER in computeCenter.
     */
    public final IntegerProperty origin = new IntegerProperty(this, true);
    public static final int ORIGIN_CENTER = 0;
    public static final int ORIGIN_CENTER_LEFT = 1;
    public static final int ORIGIN_CENTER_RIGHT = 2;
    public static final int ORIGIN_CENTER_BOTTOM = 3;
    public static final int ORIGIN_CENTER_TOP = 4;

    protected static final int TOP_INDEX = 0;
    protected static final int BOTTOM_INDEX = 1;

    /**
     * Six groups of five vectors: a face normal followed by that face's four corners on a unit
     * cube centered at the origin, so group i starts at index 5*i. The first group is the +Y face
     * and the second the -Y face, in the order of TOP_INDEX and BOTTOM_INDEX.
     */
    protected static final Vec3d[] boxData = {
        new Vec3d (0, 1, 0),
        new Vec3d (-0.5, 0.5, 0.5),
        new Vec3d (0.5, 0.5, 0.5),
        new Vec3d (0.5, 0.5, -0.5),
        new Vec3d (-0.5, 0.5, -0.5),

        new Vec3d (0, -1, 0),
        new Vec3d (-0.5, -0.5, -0.5),
        new Vec3d (0.5, -0.5, -0.5),
        new Vec3d (0.5, -0.5, 0.5),
        new Vec3d (-0.5, -0.5, 0.5),

        new Vec3d (0, 0, 1),
        new Vec3d (0.5, 0.5, 0.5),
        new Vec3d (-0.5, 0.5, 0.5),
        new Vec3d (-0.5, -0.5, 0.5),
        new Vec3d (0.5, -0.5, 0.5),

        new Vec3d (0, 0, -1),
        new Vec3d (-0.5, 0.5, -0.5),
        new Vec3d (0.5, 0.5, -0.5),
        new Vec3d (0.5, -0.5, -0.5),
        new Vec3d (-0.5, -0.5, -0.5),

        new Vec3d (1, 0, 0),
        new Vec3d (0.5, 0.5, -0.5),
        new Vec3d (0.5, 0.5, 0.5),
        new Vec3d (0.5, -0.5, 0.5),
        new Vec3d (0.5, -0.5, -0.5),

        new Vec3d (-1, 0, 0),
        new Vec3d (-0.5, 0.5, 0.5),
        new Vec3d (-0.5, 0.5, -0.5),
        new Vec3d (-0.5, -0.5, -0.5),
        new Vec3d (-0.5, -0.5, 0.5),
    };

    /**
     * Writes into center the offset of the box center from the anchor. For ORIGIN_CENTER_LEFT with
     * sizeX 4 the center is (2, 0, 0), so the box spans x from 0 to 4 and its left face lies on
     * the anchor.
     */
    public static void computeCenter(double sizeX, double sizeY, double sizeZ, int origin, Vec3d center) {
        switch (origin) {
            case ORIGIN_CENTER_LEFT:
                center.set(sizeX / 2, 0, 0);
                break;
            case ORIGIN_CENTER_RIGHT:
                center.set(-sizeX / 2, 0, 0);
                break;
            case ORIGIN_CENTER_BOTTOM:
                center.set(0, sizeY / 2, 0);
                break;
            case ORIGIN_CENTER_TOP:
                center.set(0, -sizeY / 2, 0);
                break;
            default:
                center.set(0, 0, 0);
        }
    }

    @Override
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
        // pt1 and pt2 are the action's scratch vectors, reused here for size and center.
        int index = bBoxAction.getValueIndex();
        Vec3d size = bBoxAction.pt1;
        Vec3d center = bBoxAction.pt2;

        // If any size or the origin is missing for this observation, nothing is added and the
        // bounding box is left unchanged.
        try {
            size.x = sizeX.getValue(index);
            size.y = sizeY.getValue(index);
            size.z = sizeZ.getValue(index);
            computeCenter(size.x, size.y, size.z, origin.getValue(index), center);
            BoundingBox box = bBoxAction.getElementBoundingBox();

            box.union(center, size);
            // After the element box is grown, it is also passed to the action's projection union.
            bBoxAction.unionProjection(box);
        } catch (MissingValueException mve) {}
    }

    /**
     * Defaults give a filled unit cube anchored at its center, with edges off.
     */
    protected ABox(ATransform transform) {
        super(transform);
        sizeX.setValue(1.0);
        sizeY.setValue(1.0);
        sizeZ.setValue(1.0);
        origin.setValue(ORIGIN_CENTER);
        edgeOn.setValue(false);
        fillOn.setValue(true);

        edgeWidth.setValue(1);
        edgePattern.setValue(-1);
    }

    /**
     * Set whether our surface normals should be inverted.
     *
     * @param normalsReversed true to reverse our surface normals, false to not reverse them
     */
    public void setNormalsReversed(boolean normalsReversed) {
        this.normalsReversed = normalsReversed;
    }

    /**
     * Return our surface normals reversed flag.
     *
     * @return true if our surface normals are reversed
     */
    public boolean isNormalsReversed() {
        return this.normalsReversed;
    }
}
