/*
 * Mutable record of a color, its ramp value and a mask.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;

public class ColorVertex {
    public Color color;
    public double value;
    public int mask;
}
