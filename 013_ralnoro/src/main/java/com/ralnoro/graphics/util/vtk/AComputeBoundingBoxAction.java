package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * This action computes the 3D bounding box of the scene after it
 * is built. The forward portion of this action determines the (transformed) "size" of
 * each Element.  The results of the forward call is made available through the provided
 * <code>pt1, pt2, matrix</code> members in conjunction with the <code>Element.getBoundingBox</code>
 * method.
 * <p>
 * Each Element has a bounding box while the object is transformed.
 * <p>
 * <b>Implementation note</b> Clients wishing to support this action need
 * to implement the following methods on their elements:<br>
 * <code>Element.getBoundingBox</code>.
 *
 * @see ABuildAction
 * @see Element
 * @see Action
 */
public abstract class AComputeBoundingBoxAction extends Action
{
    /**
     * This variable holds the extent vector (span).
     */
    public Vec3d pt1;
    /**
     * This variable holds the Start vector.
     */
    public Vec3d pt2;
    /**
     * This variable holds the transform matrix.
     */
    public double[] matrix;

    /**
     * The element box collects the element being processed. The network box collects everything
     * processed so far.
     */
    private BoundingBox elementBox;
    private BoundingBox networkBox;

    protected AComputeBoundingBoxAction (AResetAction ra, Object bounder)
    {
        super(bounder,ra);
        // The scratch vectors and the 16-entry matrix, room for a 4x4 transform, are allocated
        // once and reused for every element.
        pt1 = new Vec3d();
        pt2 = new Vec3d();
        matrix = new double[16];
        elementBox = new BoundingBox();
        networkBox = new BoundingBox();
    }

    /**
     * Applies this action to the given element.
     * @param element : The element to apply this action to
     */
    public void apply(Element element)
    {
        // Each traversal starts again at the first value.
        setValueIndex(0);
        element.computeBoundingBox(this);
    }

    /**
     * This method returns the currently processing elements
     * bounding box.
     */
    public BoundingBox getElementBoundingBox()
    {
        return elementBox;
    }

    /**
     * This method sets the bounding box of the element being processed.
     *
     */
    public void setElementBoundingBox(BoundingBox bbox)
    {
        // Stores the given box itself rather than a copy. Elements that call getElementBoundingBox
        // afterwards union into this box.
        elementBox = bbox;
    }

    /**
     * This method returns the bounding box of the whole network.
     * All elements which have been processed so far.
     * It is used to allow tranforms to calc sizing attributes for example.
     */
    public BoundingBox getNetworkBoundingBox()
    {
        return networkBox;
    }

    /**
     * This method sets the bounding box of the whole network.
     *
     */
    public void setNetworkBoundingBox(BoundingBox bbox)
    {
        networkBox = bbox;
    }
}
