package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 *  The Cylinder class is used to encapsulate information about a
 * cylinder.
 *
 * <p>
 * A Cylinder is defined by a height and a radius. It may be positioned
 * within space using the Transform associated with it. The cylinder is drawn with
 * reference to its origin. The origin can be defined in the "origin" property,
 * as demonstrated in the table below.
 *
 *  The Precision Property can be used to change this number of sides and its
 *  perceived roundness.
 * <p>
 * <table border="1">
 * <caption>Origin Property values</caption>
 * <tr><th>ORIGIN_CENTER<th>ORIGIN_CENTER_LEFT<th>ORIGIN_CENTER_RIGHT
 * <th>ORIGIN_CENTER_BOTTOM<th>ORIGIN_CENTER_TOP
 *</tr>
 * <tr>
 * <td valign="top"><img align="bottom" width = "150" src="doc-files/origin-center.jpg">
 * <td valign="top"><img align="bottom" width = "150" src="doc-files/origin-center-left.jpg">
 * <td valign="top"><img align="bottom" width = "150" src="doc-files/origin-center-right.jpg">
 * <td valign="top"><img align="bottom" width = "150" src="doc-files/origin-center-bottom.jpg">
 * <td valign="top"><img align="bottom" width = "150" src="doc-files/origin-center-top.jpg">
 *</tr>
 * </table>
 * 
 * 
 * @see com.ralnoro.graphics.util.vtk.ATransform
 * @see com.ralnoro.graphics.util.vtk.Element
 */
public abstract class ACylinder extends Element
{
    /**
     * This numeric property defines the radius of the cylinder.
     * <p>If this property is not defined a value of <code>1.0</code> is used.
     */
    public final NumericProperty    radius = new NumericProperty(this,true);
    /**
     * This numeric property defines the height of the cylinder.
     * <p>If this property is not defined a value of <code>2.0</code> is used.
     */
    public final NumericProperty    height = new NumericProperty(this,true);

    /**
     * This color provider defines the cylinder face color.
     * If this provider is null, no face coloring occurs.
     * @see com.ralnoro.graphics.util.vtk.AColor
     * @see com.ralnoro.graphics.util.vtk.NumericProperty
     */
    public final ColorProperty color = new ColorProperty(this,true);
    /**
     * This color provider defines the cylinder edge color.
     * If this provider is null, no edge coloring occurs.
     * @see com.ralnoro.graphics.util.vtk.AColor
     * @see com.ralnoro.graphics.util.vtk.NumericProperty
     */
    public final ColorProperty edgeColor = new ColorProperty(this,true);

    /**
     * This boolean property determines if the edges of the
     * cylinder should be drawn.
     * If this property is null, this flag defaults to
     * false.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty edgeOn = new BooleanProperty(this,true);
    /**
     * This boolean property determines if the faces of the
     * cylinder should be drawn.
     * If this property is null, this flag defaults to
     * true.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty fillOn = new BooleanProperty(this,true);
    /**
     * This boolean property determines if the sides of the
     * cylinder should be drawn.
     * If this property is null, this flag defaults to
     * true.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty sideVisible = new BooleanProperty(this,true);
    /**
     * This boolean property determines if the side edges of the
     * cylinder should be drawn.
     * If this property is null, this flag defaults to
     * false.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty sideEdgesVisible = new BooleanProperty(this,true);
    /**
     * This boolean property determines if the top of the
     * cylinder should be drawn.
     * If this property is null, this flag defaults to
     * true.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty topVisible = new BooleanProperty(this,true);
    /**
     * This boolean property determines if the bottom of the
     * cylinder should be drawn.
     * If this property is null, this flag defaults to
     * true.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty bottomVisible = new BooleanProperty(this,true);
    /**
     * This integer property is the precision of the cylinder.
     * <p>If this property is not defined a value of <code>16</code> is used.
     */
    public final IntegerProperty     precision = new IntegerProperty(this,true);
    /**
     * This integer property determines where the origin of the cylinder is located.
     * <p>If this property is not defined ORIGIN_CENTER is used.
     */
    public final IntegerProperty     origin = new IntegerProperty(this,true);
    /**
     * The cylinder is centered on its origin, it shares
     * X, Y and Z coordinates with it.
     */
    public static final int ORIGIN_CENTER = 0;
    /**
     * The Y and Z coordinates of the cylinder origin and cylinder are shared, however
     * the X axis of the cylinder starts at the origin instead of centered on the
     * origin.
     */
    public static final int ORIGIN_CENTER_LEFT = 1;
    /**
     * The Y and Z coordinates of the cylinder origin and cylinder are shared, however
     * the X axis of the cylinder ends at the origin instead of centered on the
     * origin.
     */

    public static final int ORIGIN_CENTER_RIGHT = 2;
    /**
     * The X and Z coordinates of the cylinder origin and cylinder are shared, however
     * the Y axis of the cylinder starts at the origin instead of centered on the
     * origin.
     */

    public static final int ORIGIN_CENTER_BOTTOM = 3;
    /**
     * The X and Z coordinates of the cylinder origin and cylinder are shared, however
     * the Y axis of the cylinder ends at the origin instead of centered on the
     * origin.
     */
    public static final int ORIGIN_CENTER_TOP = 4;

    /**
     * Shared by every cylinder instance and replaced whole by calculatePoints. The arrays hold the
     * points for whichever precision was computed last, whichever cylinder asked for it.
     */
    protected static double[] x = null; // only valid during rendering
    protected static double[] z = null;  // only valid during rendering


    /**
     * This method is intended for internal use only.
     * @param t Used as internal parameter.
     */
    protected ACylinder(ATransform t)
    {
        // Defaults give radius 1, height 2, 16 sides and a centered origin. Faces, side, top and
        // bottom are drawn; edges and side edges are hidden.
        super(t);
        radius.setValue(1.0);
        height.setValue(2.0);
        precision.setValue(16);
        sideVisible.setValue(true);
        sideEdgesVisible.setValue(false);
        topVisible.setValue(true);
        bottomVisible.setValue(true);
        // 0 is ORIGIN_CENTER.
        origin.setValue(0);
        edgeOn.setValue(false);
        fillOn.setValue(true);
    }

     /**
     * This method is intended for internal use only.
     * @param bBoxAction Used as internal parameter.
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException
    {

        // Nothing is caught here; a missing value for index i throws MissingValueException to the
        // caller.
        int i = bBoxAction.getValueIndex();
        Vec3d extent = bBoxAction.pt1;
        Vec3d start  = bBoxAction.pt2;
                double r = radius.getValue(i);
                double h = height.getValue(i);
                // Extent is the diameter on X and Z and the height on Y.
                extent.set(2.0*r, h, 2.0*r);
                // Radius 1 and height 2 with ORIGIN_CENTER_BOTTOM give start (0, 1, 0) and extent
                // (2, 2, 2), so the cylinder spans Y from 0 to 2.
                computeCenter(r, h, origin.getValue(i), start);
                BoundingBox b = bBoxAction.getElementBoundingBox();
                b.union(start, extent);
    }
    /**
     * This method is intended for internal use only.
     * @param radius Used as internal parameter.
     * @param height Used as internal parameter.
     * @param origin Used as internal parameter.
     * @param center Used as internal parameter.
     */
    public static void computeCenter(double radius,
                                     double height,
                                     int origin,
                                     Vec3d center)
    {
        // Half the height, used for the bottom and top cases; a height of 2 gives +1 and -1.
        double topHgt = height / 2.0;
        double botHgt = -1.0 * topHgt;

        // Left and right move X by the radius, which is the half width. Z is never moved, and any
        // other origin value is treated as centered.
        switch (origin)
        {
        case ORIGIN_CENTER_LEFT:
            center.set(radius, 0.0, 0.0);
            break;
        case ORIGIN_CENTER_RIGHT:
            center.set(-radius, 0.0, 0.0);
            break;
        case ORIGIN_CENTER_BOTTOM:
            center.set(0.0, topHgt, 0.0);
            break;
        case ORIGIN_CENTER_TOP:
            center.set(0.0, botHgt, 0.0);
            break;
        case ORIGIN_CENTER:
        default:
            center.set(0.0,0.0,0.0);
            break;

        }
    }

    /**
     * This method is intended for internal use only. It is used for rendering.
     * @param precision Used as internal parameter.
     */
    protected static void calculatePoints(int precision)
    {

                // Each array has precision + 1 entries, so the point at 2π repeats the first and
                // closes the ring. Precision must be at least 1, since 0 gives 0/0 = NaN for every
                // angle.
                x = new double[precision + 1];
                z = new double[precision + 1];

                double offset = Math.PI * 2.0;
                double angle  = 0.0;
                for (int i = 0; i <= precision; i++)
                {
                    // Precision 4 gives x = 1, 0, -1, 0, 1 and z = 0, -1, 0, 1, 0, up to rounding.
                    angle = (double)i /(double)precision *offset;
                    x[i] = Math.cos(angle);
                    z[i] = -Math.sin(angle);
                }
    }

    /**
     * Starts at -1, which no real precision equals. Like the point arrays, it is static and shared
     * by all cylinders.
     */
    protected static int lastPrecision = -1;
}
