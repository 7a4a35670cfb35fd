package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 *  The Cone class is used to encapsulate information about a
 * cone.
 * <p>
 * A Cone is defined by a radius and a height. It may be positioned
 * within space using the Transform associated with it. The cone is drawn with
 * reference to its origin. The origin can be defined in the "origin" property,
 * as demonstrated in the examples below.
 * <p>
 * The number of sides of the cone can be controlled by the Precision
 * Property.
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
 * @see com.ralnoro.graphics.util.vtk.ATransform
 * @see com.ralnoro.graphics.util.vtk.Element
 */
public abstract class ACone extends Element
{
    /**
     * This numeric property defines the bottom radius of the cone.
     * <p>If this property is null a value of <code>1.0</code> is used.
     */
    public final NumericProperty    bottomRadius = new NumericProperty(this,true);
    /**
     * This numeric property defines the height of the cone.
     * <p>If this property is null a value of <code>2.0</code> is used.
     */
    public final NumericProperty    height = new NumericProperty(this,true);

    /**
     * This color property defines the cone face color.
     * If this provider is null, no face coloring occurs.
     * @see com.ralnoro.graphics.util.vtk.AColor
     * @see com.ralnoro.graphics.util.vtk.NumericProperty
     */
    public final ColorProperty color = new ColorProperty(this,true);
    /**
     * This color property defines the cone edge color.
     * If this provider is null, no edge coloring occurs.
     * @see com.ralnoro.graphics.util.vtk.AColor
     * @see com.ralnoro.graphics.util.vtk.NumericProperty
     */
    public final ColorProperty edgeColor = new ColorProperty(this,true);

    /**
     * This boolean property determines if the edges of the
     * cone should be drawn.
     * If this property is null, this flag defaults to
     * false.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty edgeOn = new BooleanProperty(this,true);
    /**
     * This boolean property determines if the faces of the
     * cone should be drawn.
     * If this property is null, this flag defaults to
     * true.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty fillOn = new BooleanProperty(this,true);
    /**
     * This boolean property determines if the sides of the
     * cone should be drawn.
     * If this property is null, this flag defaults to
     * true.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty sideVisible = new BooleanProperty(this,true);
    /**
     * This boolean property determines if the bottom of the
     * cone should be drawn.
     * If this property is null, this flag defaults to
     * true.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty bottomVisible = new BooleanProperty(this,true);

    /**
     * This integer property holds the precision of the cone.
     * <p>If this property is null a value of <code>16</code> is used.
     */
    public final IntegerProperty     precision = new IntegerProperty(this,true);
    /**
     * This integer property holds information about where the origin of the cone is located.
     */
    public final IntegerProperty     origin = new IntegerProperty(this,true);
    /**
     * The cone is centered on its origin, but shares
     * X, Y and Z coordinates with it.
     */
    public static final int ORIGIN_CENTER = 0;
    /**
     * The Y and Z coordinates of the cone origin and cone are shared, however
     * the X axis of the cone starts at the origin instead of centered on the
     * origin.
     */
    public static final int ORIGIN_CENTER_LEFT = 1;
    /**
     * The Y and Z coordinates of the cone origin and cone are shared, however
     * the X axis of the cone ends at the origin instead of centered on the
     * origin.
     */
    public static final int ORIGIN_CENTER_RIGHT = 2;
    /**
     * The X and Z coordinates of the cone origin and cone are shared, however
     * the Y axis of the cone starts at the origin instead of centered on the
     * origin.
     */
    public static final int ORIGIN_CENTER_BOTTOM = 3;
    /**
     * The X and Z coordinates of the cone origin and cone are shared, however
     * the Y axis of the cone ends at the origin instead of centered on the
     * origin.
     */
    public static final int ORIGIN_CENTER_TOP = 4;


    // these are only valid during rendering

    protected static double[] x = null;
    /**
     * Both arrays are shared by every cone instance, and calculatePoints replaces them whole. They
     * hold the points for whichever precision was computed last.
     */
    protected static double[] z = null;

    /**
     * Defaults give a cone of radius 1 and height 2 with 16 sides, centered on its origin. Faces,
     * side and bottom are drawn and edges are hidden.
     */
    protected ACone(ATransform t)
    {
        super(t);
        fillOn.setValue(true);
        edgeOn.setValue(false);
        precision.setValue(16);
        bottomRadius.setValue(1.0);
        height.setValue(2.0);
        sideVisible.setValue(true);
        bottomVisible.setValue(true);
        // 0 is ORIGIN_CENTER.
        origin.setValue(0);
    }

    /**
     * Starts at -1, which no real precision equals. Like the point arrays, it is static and shared
     * by all cones.
     */
    protected static int lastPrecision = -1;

    /**
     * This method is for internal use only. It is used to compute the center of
     * the cone for a specific index.
     * @param radius Used as internal parameter.
     * @param height Used as internal parameter.
     * @param origin Used as internal parameter.
     * @param center Used as internal parameter.
     */
    protected static void computeCenter(double radius,
                                        double height,
                                        int origin,
                                        Vec3d center)
    {
        // Half the height, used for the bottom and top cases; a height of 2 gives +1 and -1.
        double topHgt = height / 2.0;
        double botHgt = -1.0 * topHgt;

        // Left and right move X by the radius, and bottom and top move Y by half the height. Z
        // never moves, and unknown values fall through to the centered case. Radius 1 and height 2
        // with ORIGIN_CENTER_BOTTOM give center (0, 1, 0).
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
            center.set(0.0, 0.0, 0.0);
            break;

        }
    }

    /**
     * This method is for internal use only. It is used during rendering, to recompute cached radial pts
     * if needed
     * @param precision Used as internal parameter.
     */
    protected static void calculatePoints(int precision)
    {
                // Each array has one more entry than precision, so the last point, at 2π, repeats
                // the first and closes the ring. Precision must be at least 1, because 0 makes
                // every angle 0/0 = NaN.
                x = new double[precision + 1];
                z = new double[precision + 1];

                double offset = Math.PI * 2.0;
                double angle  = 0.0;
                for (int i = 0; i <= precision; i++)
                {
                    // Precision 4 gives angles 0, π/2, π, 3π/2 and 2π, so x runs 1, 0, -1, 0, 1.
                    angle = (double)i /(double)precision *offset;
                    x[i] = Math.cos(angle);
                    // The sine is negated, so with precision 4 the second point lies at -Z rather
                    // than +Z.
                    z[i] = -Math.sin(angle);
                }
    }

    /**
     * This method is for internal use only. It is used to compute the bounding box of the element
     * @param bBoxAction Used as internal parameter.
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException
    {

        int i = bBoxAction.getValueIndex();
        Vec3d extent = bBoxAction.pt1;
        Vec3d start  = bBoxAction.pt2;

            // Nothing is caught here; a missing radius, height or origin for index i throws to the
            // caller.
            double radius = bottomRadius.getValue(i);
            double h = height.getValue(i);
            // Extent is the diameter on X and Z and the height on Y. Radius 1 and height 2 give
            // (2, 2, 2).
            extent.x = extent.z = 2.0*radius;
            extent.y = h;

            computeCenter(radius,
                          h,
                          origin.getValue(i),
                          start);
            BoundingBox b =
               bBoxAction.getElementBoundingBox();
            b.union(start,
                    extent);
    }
}
