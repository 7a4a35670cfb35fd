/*
 * A plain holder for two colours, their alphas and a direction.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;

class ColorGradient {
    public Color color1;
    public Color color2;
    public float alpha1;
    public float alpha2;
    public int direction;
}
