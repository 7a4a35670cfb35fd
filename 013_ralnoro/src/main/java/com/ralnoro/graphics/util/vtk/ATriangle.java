package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * <p>This class represents an isosceles triangle with two equal
 * sides and a <code>height</code> and a <code>base</code>.
 * The color, edge color and origin can be set as properties.
 * </p>
 * 
 * @see ATransform
 */
public abstract class ATriangle extends Element {
    /**
     * The shape defaults set in the constructor are height 1.0 and base 0.5, centered.
     */
    public final NumericProperty base = new NumericProperty(this, true);
    public final NumericProperty height = new NumericProperty(this, true);
    public final ColorProperty color = new ColorProperty(this, true);
    public final ColorProperty edgeColor = new ColorProperty(this, true);
    public final BooleanProperty  edgeOn = new BooleanProperty (this, true);
    public final BooleanProperty  fillOn = new BooleanProperty (this, true);
    public final IntegerProperty  origin = new IntegerProperty(this, true);

    /** Position triangle at center */
    public static final int ORIGIN_CENTER = 0;
    /** Position triangle at left of start position */
    public static final int ORIGIN_CENTER_LEFT = 1;
    /** Position triangle at right of start position */
    public static final int ORIGIN_CENTER_RIGHT = 2;
    /** Position triangle at bottom of start position */
    public static final int ORIGIN_CENTER_BOTTOM = 3;
    /** Position triangle at top of start position */
    public static final int ORIGIN_CENTER_TOP = 4;

    /**
     * Construct an <code>ATriangle</code> object
     * @param aTransform the <code>ATransform</code> object used in the
     *          transformation matrix
     */
    public ATriangle(ATransform aTransform) {
        super(aTransform);
        edgeOn.setValue(false);
        fillOn.setValue(true);
        height.setValue(1.0D);
        base.setValue(0.5D);
        origin.setValue(ORIGIN_CENTER);
    }

    /**
     * Update the <code>BoundingBox</code> of the
     * <code>ComputeBoundingBoxAction</code>.
     * @param bBoxAction the bounding box action calling this method 
     * @throws MissingValueException if values are missing
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
        // Values are read at the index the action is currently iterating.
        int index = bBoxAction.getValueIndex();
        BoundingBox bBox;

        // pt1 and pt2 are scratch vectors owned by the action and overwritten here, so their
        // previous contents are lost.
        Vec3d size   = bBoxAction.pt1;
        Vec3d center = bBoxAction.pt2;        
        double hgt = height.getValue(index);
        double bse = base.getValue(index);

        // The box is the base by height extent about the center that computeCenter
        // derives from the origin property.
        size.set(bse, hgt, 0.0D); 
        computeCenter(bse, hgt, origin.getValue(index), center);

        bBox = bBoxAction.getElementBoundingBox();
        bBox.union(center, size);
    }

    /**
     * Compute the center of a triangle based on the height,
     * base and origin.
     * @param base the triangle base
     * @param height the triangle height
     * @param origin the origin
     * @param center the position vector buffer
     */
    protected static void computeCenter(double base, double height, int origin, Vec3d center) {
        double halfHeight = height / 2.0D;
        double halfBase   = base   / 2.0D;

        // The center moves opposite to the named edge: with base 2 and ORIGIN_CENTER_LEFT the
        // center is (1, 0, 0), so the left edge sits on the start position.
        switch (origin) {
        case ORIGIN_CENTER_LEFT:
            center.set( halfBase,     0.0D , 0.0D);
            break;
        case ORIGIN_CENTER_RIGHT:
            center.set(-halfBase,     0.0D , 0.0D);
            break;
        case ORIGIN_CENTER_BOTTOM:
            center.set( 0.0D , halfHeight, 0.0D);
            break;
        case ORIGIN_CENTER_TOP:
            center.set( 0.0D ,-halfHeight, 0.0D);
            break;
        // Any unknown origin value falls back to the center rather than failing.
        default: // Treat all other cases as ORIGIN_CENTER
            center.set( 0.0D ,     0.0D , 0.0D);
            break;
        }
    }
}
