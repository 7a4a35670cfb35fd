package com.ralnoro.graphics.components;

import java.awt.Shape;

/**
 * The labels drawn for a role, each with the area it takes.
 */
public class LabelZoneList {


    /**
     * The list is immutable and singly linked. A null next ends it, and an empty list is null
     * itself.
     */
    private final String label;
    private final Shape shape;
    private final LabelZoneList next;

    /** An axis or legend label drawn in shape, followed by the next one (or null). */
    public LabelZoneList(String label, Shape shape, LabelZoneList next) {
        this.label = label;
        this.shape = shape;
        this.next = next;
    }

    public String getLabel() {
        return label;
    }

    public Shape getShape() {
        return shape;
    }

    public LabelZoneList getNext() {
        return next;
    }
}
