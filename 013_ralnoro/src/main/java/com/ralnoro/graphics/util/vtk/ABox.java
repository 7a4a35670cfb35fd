package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 *  The ABox class is used to encapsulate information about a
 * rectangular prism.
 * <p>
 * A box is defined by the X, Y and Z numeric data providers. It may be positioned
 * within space using the Transform element associated with it. The box is drawn with
 * reference to its origin. The origin can be defined in the "origin" property,
 * as demonstrated in the examples below.
 * <p>
 * <table border="1">
 * <caption>Origin Property values</caption>
 * <tr><th>ORIGIN_CENTER<th>ORIGIN_CENTER_LEFT<th>ORIGIN_CENTER_RIGHT
 * <th>ORIGIN_CENTER_BOTTOM<th>ORIGIN_CENTER_TOP</tr>
 * <tr>
 * <td valign="top"><img align="bottom" width = "150" src="doc-files/origin-center.jpg">
 * <td valign="top"><img align="bottom" width = "150" src="doc-files/origin-center-left.jpg">
 * <td valign="top"><img align="bottom" width = "150" src="doc-files/origin-center-right.jpg">
 * <td valign="top"><img align="bottom" width = "150" src="doc-files/origin-center-bottom.jpg">
 * <td valign="top"><img align="bottom" width = "150" src="doc-files/origin-center-top.jpg">
 *</tr>
 * </table>
 * @see com.ralnoro.graphics.util.vtk.ATransform
 * @see com.ralnoro.graphics.util.vtk.Element
 */
public abstract class ABox extends Element
{
    /**
     * This numeric provider defines the X size of the box. If
     * this provider is null, a size of 1.0 is used.
     */
    public final NumericProperty sizeX = new NumericProperty(this, true);
    /**
     * This numeric provider defines the Y size of the box. If
     * this provider is null, a size of 1.0 is used.
     */
    public final NumericProperty sizeY = new NumericProperty(this, true);
    /**
     * This numeric provider defines the Z size of the box. If
     * this provider is null, a size of 1.0 is used.
     */
    public final NumericProperty sizeZ = new NumericProperty(this, true);

    /**
     * This color provider defines the box face color.
     * If this provider is null, no face coloring occurs.
     * @see com.ralnoro.graphics.util.vtk.AColor
     * @see com.ralnoro.graphics.util.vtk.NumericProperty
     */
    public final ColorProperty color = new ColorProperty(this, true);
    /**
     * This color provider defines the box edge color.
     * If this provider is null, no edge coloring occurs.
     * @see com.ralnoro.graphics.util.vtk.AColor
     * @see com.ralnoro.graphics.util.vtk.NumericProperty
     */
    public final ColorProperty edgeColor = new ColorProperty(this, true);

    /**
     * This boolean property determines if the edges of the
     * box should be drawn.
     * If this property is not specified, this flag defaults to
     * false.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty edgeOn = new BooleanProperty(this, true);
    /**
     * This boolean property determines if the faces of the
     * box should be drawn.
     * If this property is not specified, this flag defaults to
     * true.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty fillOn = new BooleanProperty(this, true);
    /**
     * This integer provider determines where the origin of this box is defined.
     * If this provider is null, then ORIGIN_CENTER is used.
     */
    public final IntegerProperty origin = new IntegerProperty(this, true);
    /**
     * The box is centered on its origin, but shares
     * X, Y and Z coordinates with it.
     */
    public static final int ORIGIN_CENTER = 0;
    /**
     * The Y and Z coordinates of the box origin and box are shared, however
     * the X axis of the box starts at the origin instead of centered on the
     * origin.
     */
    public static final int ORIGIN_CENTER_LEFT = 1;
    /**
     * The Y and Z coordinates of the box origin and box are shared, however
     * the X axis of the box ends at the origin instead of centered on the
     * origin.
     */
    public static final int ORIGIN_CENTER_RIGHT = 2;
    /**
     * The X and Z coordinates of the box origin and box are shared, however
     * the Y axis of the box starts at the origin instead of centered on the
     * origin.
     */
    public static final int ORIGIN_CENTER_BOTTOM = 3;
    /**
     * The X and Z coordinates of the box origin and box are shared, however
     * the Y axis of the box ends at the origin instead of centered on the
     * origin.
     */
    public static final int ORIGIN_CENTER_TOP = 4;

    /**
     * Gives every property a value up front, so a new box is a unit cube centered on its origin,
     * with faces drawn and edges hidden until a caller overrides a property.
     */
    protected ABox(ATransform t)
    {
        super(t);

        // These are the defaults the field descriptions refer to; changing them changes every box
        // that leaves the property alone.
        sizeX.setValue(1.0);
        sizeY.setValue(1.0);
        sizeZ.setValue(1.0);
        origin.setValue(ORIGIN_CENTER);
        edgeOn.setValue(false);
        fillOn.setValue(true);

    }

    /**
     * This method is for internal use only. It is used to compute the center
     * of the box for a specific index.
     * @param sx Used as internal parameter.
     * @param sy Used as internal parameter.
     * @param sz Used as internal parameter.
     * @param o Used as internal parameter.
     * @param pt Used as internal parameter.
     */
    public static void computeCenter(double sx,
                                    double sy,
                                    double sz,
                                    int o,
                                    Vec3d pt)

    {
        // Moves the center by half the size along one axis so the chosen face touches the origin.
        // For sx = 4 with ORIGIN_CENTER_LEFT the center is (2, 0, 0) and the box spans 0 to 4 on
        // X. No variant moves along Z, so sz never affects the result. Any unknown origin value
        // falls through to the centered case.
        switch (o)
        {
        case ORIGIN_CENTER_LEFT:
            pt.set(sx / 2.0, 0.0, 0.0);
            break;
        case ORIGIN_CENTER_RIGHT:
            pt.set(-(sx / 2.0), 0.0, 0.0);
            break;
        case ORIGIN_CENTER_BOTTOM:
            pt.set(0.0, sy / 2.0, 0.0);
            break;
        case ORIGIN_CENTER_TOP:
            pt.set(0.0, -(sy / 2.0), 0.0);
            break;
        case ORIGIN_CENTER:
        default:
            pt.set(0.0,0.0,0.0);
            break;
        }
    }

    /**
   * This method is for internal use only.  It is used to compute the bounding box of the element.
         * @param bBoxAction Used as internal parameter.
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
    {
        // The value index picks which data item's sizes and origin are read, so one box element
        // can describe many boxes.
        int i = bBoxAction.getValueIndex();
        // Both vectors are scratch storage held by the action and reused for each element. They
        // are overwritten here and must not be kept.
        Vec3d extent = bBoxAction.pt1;
        Vec3d start = bBoxAction.pt2;

        // If any property has no value for index i, this box adds nothing to the bounding box.
        // extent may already hold some of the sizes read before the failure.
        try
        {
            extent.x = sizeX.getValue(i);
            extent.y = sizeY.getValue(i);
            extent.z = sizeZ.getValue(i);
            // start receives the center relative to the origin, and extent receives the full size
            // on each axis.
            computeCenter(extent.x,
                          extent.y,
                          extent.z,
                          origin.getValue(i),
                          start);
            BoundingBox b =
               bBoxAction.getElementBoundingBox();
            // Center plus full size is the pair passed to union. For example, sizes (4, 2, 1) with
            // ORIGIN_CENTER_LEFT give start (2, 0, 0) and extent (4, 2, 1).
            b.union(start,
                    extent);
        }
        catch (MissingValueException e)
        {
        }
    }

    /**
     * The following variable contains coordinates for a box which are used for rendering.
     * Each face is given as its normal followed by its four corners.
     */
    protected final static Vec3d[] boxData =
    {
        new Vec3d( 0.0, 1.0, 0.0),
        new Vec3d (-0.5, 0.5,  0.5),
        new Vec3d( 0.5, 0.5,  0.5),
        new Vec3d(0.5, 0.5, -0.5),
        new Vec3d(-0.5, 0.5, -0.5),

        new Vec3d( 0.0, -1.0, 0.0),
        new Vec3d (-0.5, -0.5,  0.5),
        new Vec3d(-0.5, -0.5, -0.5),
        new Vec3d(0.5, -0.5, -0.5),
        new Vec3d( 0.5, -0.5,  0.5),
        
        new Vec3d( 0.0, 0.0, 1.0),
        new Vec3d (-0.5, -0.5,  0.5),
        new Vec3d( 0.5, -0.5,  0.5),
        new Vec3d( 0.5, 0.5,  0.5),
        new Vec3d (-0.5, 0.5,  0.5),

        new Vec3d( 0.0, 0.0, -1.0),
        new Vec3d (-0.5, -0.5, -0.5),
        new Vec3d(-0.5, 0.5, -0.5),
        new Vec3d(0.5, 0.5, -0.5),
        new Vec3d( 0.5, -0.5, -0.5),
        
        new Vec3d( 1.0, 0.0, 0.0),
        new Vec3d( 0.5, -0.5,  0.5),
        new Vec3d( 0.5, -0.5, -0.5),
        new Vec3d( 0.5, 0.5, -0.5),
        new Vec3d( 0.5, 0.5,  0.5),

        new Vec3d( -1.0, 0.0, 0.0),
        new Vec3d( -0.5, -0.5,  0.5),
        new Vec3d (-0.5, 0.5,  0.5),
        new Vec3d(-0.5, 0.5, -0.5),
        new Vec3d (-0.5, -0.5, -0.5),

    };
}
