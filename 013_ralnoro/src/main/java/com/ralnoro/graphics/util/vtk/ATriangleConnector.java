package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;

/**
 * This abstract element connects rows of points together with triangles.
 * 
 * @see ATransform
 */
public abstract class ATriangleConnector extends Element {
    /**
     * The capacity of the row buffers; set only through setWidth.
     */
    protected int width;

    /**
     * The previous and current rows are paired so that triangles can join matching points in
     * adjacent rows.
     */
    protected double[] prevRowPointX;
    protected double[] prevRowPointY;
    protected double[] prevRowPointZ;
    protected double[] currRowPointX;
    protected double[] currRowPointY;
    protected double[] currRowPointZ;
    protected Color[]  currRowColor ;
    protected Color[]  prevRowColor ;

    public final ColorProperty edgeColor = new ColorProperty(this, true);
    public final BooleanProperty edgeOn  = new BooleanProperty(this, true);
    public final BooleanProperty fillOn  = new BooleanProperty(this, true);
    /**
     * Unlike edgeColor, color and the point coordinates pass false as the second argument; the
     * default fill is red.
     */
    public final ColorProperty color     = new ColorProperty(this, false);
    public final NumericProperty pointX  = new NumericProperty(this, false);
    public final NumericProperty pointY  = new NumericProperty(this, false);
    public final NumericProperty pointZ  = new NumericProperty(this, false);

    /**
     * Construct an <code>ATriangleConnector</code> object
     * @param aTransform the <code>ATransform</code> object used in the
     *          transformation matrix
     */
    public ATriangleConnector(ATransform aTransform) {
        super(aTransform);
        color.setValue(Color.red);
        edgeOn.setValue(false);
        fillOn.setValue(true);
    }

    /**
     * Set the strip width.
     * @param w the maximum strip width.
     */
    public void setWidth(int w) {
        // Every buffer is reallocated, so calling this discards any row data already held, even
        // when the width is unchanged.
        width         = w;
        prevRowPointX = new double[width];
        prevRowPointY = new double[width];
        prevRowPointZ = new double[width];
        currRowPointX = new double[width];
        currRowPointY = new double[width];
        currRowPointZ = new double[width];
        currRowColor  = new Color[width];
        prevRowColor  = new Color[width];
    }

    /**
     * Return the strip width.
     * @return the maximum strip width.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Update the <code>BoundingBox</code> of the
     * <code>ComputeBoundingBoxAction</code>. Missing values are ignored.
     * @param bBoxAction the bounding box action calling this method 
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
        int index = bBoxAction.getValueIndex();
        Vec3d point = bBoxAction.pt1;
        BoundingBox bBox;

        // A missing coordinate skips the point entirely, leaving the box unchanged, instead of
        // throwing as the other shapes do.
        try {
            point.x = pointX.getValue(index);
            point.y = pointY.getValue(index);
            point.z = pointZ.getValue(index);
            bBox    = bBoxAction.getElementBoundingBox();
            bBox.union(point);
        } catch (MissingValueException mve) {
            // Ignore
        }
    }
}
