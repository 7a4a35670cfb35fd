package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * Abstract class of all different types of Rectangles
 */
public abstract class ARectangle extends Element
{
    /**
     * Property  specifies the horizontal size value
     * associated with the rectangle.
     */
    public final NumericProperty  sizeX = new NumericProperty(this, true);

    /**
     * Property  specifies the vertical size value
     * associated with the rectangle.
     */
    public final NumericProperty  sizeY = new NumericProperty(this, true);

    /**
     * Color property specifies an optional fill color value associated with
     * a rectangle.
     */
    public final ColorProperty  color = new ColorProperty (this, true);

    /**
     * Edge color property specifies an optional edge color value associated with
     * a face.
     */
    public final ColorProperty  edgeColor = new ColorProperty (this, true);

    /**
     * Edge display enable property specifies if the edges are displayed.
     */
    public final BooleanProperty  edgeOn = new BooleanProperty(this, true);

    /**
     * Fill display enable property specifies if the interiors are displayed.
     */
    public final BooleanProperty  fillOn = new BooleanProperty(this, true);

    /**
     * Origin for rectangle
     */
    public final IntegerProperty origin = new IntegerProperty(this, true);

    /**
     * Constant to specify the rectangle center
     * to be at location coordinate's rectangle center
     */
    public static final int ORIGIN_CENTER = 0;
    /**
     * Constant to specify the rectangle center
     * to be at the location coordinate's rectangle bottom
     */
    public static final int ORIGIN_CENTER_BOTTOM = 1;
    /**
     * Constant to specify the rectangle center
     * to be at the location coordinate's rectangle top
     */
    public static final int ORIGIN_CENTER_TOP = 2;
    /**
     * Constant to specify the rectangle center
     * to be at the location coordinate's rectangle leftside
     */
    public static final int ORIGIN_CENTER_LEFT = 3;
    /**
     * Constant to specify the rectangle center
     * to be at the location coordinate's rectangle rightside
     */
    public static final int ORIGIN_CENTER_RIGHT = 4;
    /**
     * Constant to specify the rectangle center
     * to be at the location coordinate's rectangle bottom-left corner
     */
    public static final int ORIGIN_LOWER_LEFT = 5;

    /**
     * Defaults: a centered 1x1 rectangle, filled, with no edges.
     */
    public ARectangle(ATransform transform)
    {
        super(transform);
        origin.setValue(ORIGIN_CENTER);
        edgeOn.setValue(false);
        fillOn.setValue(true);
        sizeX.setValue(1.0);
        sizeY.setValue(1.0);
    }

    /**
     * Adds the rectangle for the action's current value index, expressed as a size around a center
     * offset. A missing size or origin propagates to the caller.
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException
    {
        int index = bBoxAction.getValueIndex();
        Vec3d size = bBoxAction.pt1;
        Vec3d center = bBoxAction.pt2;
        double dx = sizeX.getValue(index);
        double dy = sizeY.getValue(index);
        size.set(dx, dy, 0.0);
        computeCenter(dx, dy, origin.getValue(index), center);
        BoundingBox box = bBoxAction.getElementBoundingBox();
        box.union(center, size);
    }

    /**
     * Writes into center the offset from the anchor point to the rectangle's middle for the given
     * origin. For example, ORIGIN_LOWER_LEFT with a 4x2 size gives (2, 1, 0). Unknown origin
     * values behave like ORIGIN_CENTER_BOTTOM.
     */
    public static void computeCenter(double sizeX, double sizeY, int origin,
        Vec3d center)
    {
        double sXHalf = sizeX / 2.0;
        double sYHalf = sizeY / 2.0;
        switch (origin)
        {
        case ARectangle.ORIGIN_CENTER:
            center.set(0.0, 0.0, 0.0);
            break;
        case ARectangle.ORIGIN_CENTER_BOTTOM:
        default:
            center.set(0.0, sYHalf, 0.0);
            break;
        case ARectangle.ORIGIN_CENTER_TOP:
            center.set(0.0, -sYHalf, 0.0);
            break;
        case ARectangle.ORIGIN_CENTER_LEFT:
            center.set(sXHalf, 0.0, 0.0);
            break;
        case ARectangle.ORIGIN_CENTER_RIGHT:
            center.set(-sXHalf, 0.0, 0.0);
            break;
        case ARectangle.ORIGIN_LOWER_LEFT:
            center.set(sXHalf, sYHalf, 0.0);
            break;
        }
    }


}
