/*
 * Pairs a colour with a fixed place on a colour ramp. The position is set only at construction;
 * setColor passes the new colour to the inherited set under "color" and also stores it in the
 * field that getColor reads.
 */
package com.ralnoro.graphics.components;

import java.awt.Color;

/**
 * A colour at a position of a colour ramp.
 */
public class ColorPosition extends BeanSupport {

    public void setColor(Color color) {
        set("color", color);
        this.color = color;
    }

    private Color color;
    private final double position;

    /** A colour at position (0 to 1) of a colour ramp. */
    public ColorPosition(Color color, double position) {
        this.color = color;
        this.position = position;
    }

    public ColorPosition() {
        // The no-argument form gives white at position 0.
        this(Color.white, 0);
    }

    public Color getColor() {
        return color;
    }

    public double getPosition() {
        return position;
    }
}
