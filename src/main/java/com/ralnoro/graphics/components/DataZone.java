package com.ralnoro.graphics.components;

import java.awt.Shape;

/**
 * The area a data element takes in a drawn chart.
 */
public class DataZone {


    private final Shape shape;

    /** The area of the chart a data element takes. */
    public DataZone(Shape shape) {
        // Kept as given; getShape returns this same object.
        this.shape = shape;
    }

    public Shape getShape() {
        return shape;
    }
}
