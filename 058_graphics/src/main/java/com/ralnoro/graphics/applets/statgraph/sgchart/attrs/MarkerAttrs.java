package com.ralnoro.graphics.applets.statgraph.sgchart.attrs;

import java.awt.Color;

/**
 * The MarkerAttr (MarkerAttr) class encapsulates the marker attributes of 
 * a marker such as marker type and size. Used in scatter, bubble, and BullsEye plots.
 * With this convenience class, calling methods can refer to a graphical 
 * object (such as line, text, and fill) to set color. 
 *
 * @see Color
 */


public final class MarkerAttrs extends ColorAttr {


    /**
     * These defaults apply only to the no-argument constructor; the others set every field.
     */
    private int size = 7;  // default size is 7 pixels
    private int shape = 0;
    private int weight = 0;


    /**
     * Creates a new MarkerAttrs with the specified attributes
     *
     * @param color marker color
     * @param shape marker shape
     * @param size  marker size in pixels
     */
    public MarkerAttrs(Color color, int shape, int size) {
        this(color, shape, size, 0);
    }

    /**
     * Creates a new MarkerAttrs with the specified attributes
     *
     * @param color  marker color
     * @param shape  marker shape
     * @param size   marker size in pixels
     * @param weight marker weight
     */
    public MarkerAttrs(Color color, int shape, int size, int weight) {
        // Sets the color directly, so the implicit super() first sets black and then this replaces
        // it. Transparency stays at -1 (unset).
        this.color = color;
        this.size = size;
        this.shape = shape;
        this.weight = weight;
    }


    /**
     * Creates a default MarkerAttrs.
     */
    public MarkerAttrs() {
        // Black, 7 pixels, shape and weight 0.
        super();
    }


    /**
     * Get the marker size, in pixels.
     */
    public int getSize() {
        return this.size;
    }

    /**
     * Set the marker size, in pixels.
     */
    public void setSize(int aSize) {
        this.size = aSize;
    }

    /**
     * Get the marker shape.
     */
    public int getShape() {
        return shape;
    }

    /**
     * Set the marker shape.
     */
    public void setShape(int aShape) {
        this.shape = aShape;
    }


    /**
     * Get the marker weight.
     */
    public int getWeight() {
        return weight;
    }

    /**
     * Set the marker weight.
     */
    public void setWeight(int aWeight) {
        this.weight = aWeight;
    }


}
