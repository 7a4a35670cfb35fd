package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * The base class for a PointSet node. A point set draws a list of points
 * in 3D space. It is specified by a vector of numeric x, y, and z coordinate
 * properties.
 */
public abstract class APointSet extends Element
{
    /**
     * Numeric property used to identify the  x position of a vertex.
     */
    public final NumericProperty coordX = new NumericProperty(this, false);

    /**
     * Numeric property used to identify the y position of a vertex.
     */
    public final NumericProperty coordY = new NumericProperty(this, false);

    /**
     * Numeric property used to identify the z position of a vertex.
     */
    public final NumericProperty coordZ = new NumericProperty(this, false);

    /**
     * Color property associated with the points.
     */
    public final ColorProperty color = new ColorProperty (this, true);

    /**
     * Point size property associated with the points.
     */
    public final IntegerProperty pointSize = new IntegerProperty (this, true);

    /**
     * The number of values shared by the three coordinate vectors, as set by the last init.
     */
    protected int pointCount;

    /**
     * Constructor. Called from class extensions to construct themselves.
     *
     * @param transform The parent transform to this element so that the
     * container can be searched by name.
     */
    protected APointSet (ATransform transform)
    {
        super(transform);
    }

    public void init(AInitAction initAction)
    {
        super.init(initAction);
        // The count is taken only over the coordinates and is isolated from the count that
        // super.init collected.
        initAction.pushValueCount();
        coordX.init(initAction);
        coordY.init(initAction);
        coordZ.init(initAction);
        pointCount = initAction.getValueCount();
        initAction.popValueCount();
    }

    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
    {
        // Reuses the action's scratch point, so no allocation is made per point. A point with any
        // missing coordinate is left out of the box.
        Vec3d pt =  bBoxAction.pt1;
        BoundingBox box = bBoxAction.getElementBoundingBox();
        int i, coordI = 0;
        for (i = 0; i < pointCount; i++)
        {
            try
            {
                pt.x = coordX.getValue(i);
                pt.y = coordY.getValue(i);
                pt.z = coordZ.getValue(i);
                box.union(pt);
            }
            catch (MissingValueException mve)
            {
                // Do nothing.
            }
        }
    }

}
