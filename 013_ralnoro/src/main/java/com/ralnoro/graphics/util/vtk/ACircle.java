package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 *  The ACircle class is used to encapsulate information about a
 * circle.
 * <p>
 * A Circle is defined by a radius. It lies in the XY plane.
 * It may be positioned within space using the Transform associated with it.
 * The circle is drawn with reference to its origin. The Precision Property can be
 * used to change the level of detail of the circle. This affects the
 * number of sides the circle is drawn with, thereby changing its perceived
 * smoothness (level of detail.)
 * 
 * @see com.ralnoro.graphics.util.vtk.ATransform
 * @see com.ralnoro.graphics.util.vtk.Element
 */
public abstract class ACircle extends Element
{
    /**
     * This numeric property defines the radius of the circle.
     * <p>If this property is not defined a value of <code>1.0</code> is used.
     */
    public final NumericProperty radius = new NumericProperty(this,true);

    /**
     * This color property defines the circle face color.
     * If this provider is null, no face coloring occurs.
     * @see com.ralnoro.graphics.util.vtk.AColor
     * @see com.ralnoro.graphics.util.vtk.NumericProperty
     */
    public final ColorProperty color = new ColorProperty(this,true);
    /**
     * This color property defines the circle edge color.
     * If this provider is null, no edge coloring occurs.
     * @see com.ralnoro.graphics.util.vtk.AColor
     * @see com.ralnoro.graphics.util.vtk.NumericProperty
     */
    public final ColorProperty edgeColor = new ColorProperty(this,true);

    /**
     * This boolean property determines if the edges of the
     * circle should be drawn.
     * If this property is null, this flag defaults to
     * false.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty edgeOn = new BooleanProperty(this,true);
    /**
     * This boolean property determines if the faces of the
     * circle should be drawn.
     * If this property is null, this flag defaults to
     * true.
     * @see com.ralnoro.graphics.util.vtk.BooleanProperty
     */
    public final BooleanProperty fillOn = new BooleanProperty(this,true);


    /**
     * This integer property defines the precision of the circle.
     * <p>If this property is not defined a value of <code>16</code> is used.
     */
    public final IntegerProperty     precision = new IntegerProperty(this,true);

    /**
     * Constructs a circle with the given transform.
         * @param t Used as internal parameter.
     */
    public ACircle(ATransform t)
    {
        // Defaults are 16 sides and a unit radius, with faces drawn and edges hidden.
        super(t);
        precision.setValue(16);
        radius.setValue(1.0);
        edgeOn.setValue(false);
        fillOn.setValue(true);
    }


    /**
    * This method is for internal use only. It is used to compute the bounding box
    * of the circle.
    * @param     bBoxAction the action calling the method. It contains the results.
    */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException
    {

        // Unlike the box, this method does not catch a missing value for index i;
        // MissingValueException reaches the caller.
        int i = bBoxAction.getValueIndex();
        Vec3d extent = bBoxAction.pt1;
        Vec3d start = bBoxAction.pt2;



            double r = radius.getValue(i);
            // The circle lies in the XY plane, so its extent is the diameter on X and Y and zero
            // on Z. A radius of 1.5 gives (3, 3, 0).
            extent.set(2.0*r, 2.0*r, 0.0);
            // A circle has no origin property, so it is always centered on its origin.
            start.set(0.0,0.0,0.0);
            BoundingBox b =
                bBoxAction.getElementBoundingBox();
            b.union(start,
                    extent);
    }
}
