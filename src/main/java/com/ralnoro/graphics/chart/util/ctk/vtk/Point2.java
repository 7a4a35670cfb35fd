package com.ralnoro.graphics.chart.util.ctk.vtk;

import java.io.Serializable;

/**
 * A point of the drawing surface, in pixels with fractions: where a world point projects to, or
 * a corner of a highlight outline.
 */
public class Point2 implements Serializable
{
    static final long serialVersionUID = 1L;

    /**
     * Public and mutable, so a Point2 used as a hash key must not be changed while stored.
     */
    public double x;
    public double y;

    public Point2(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof Point2))
            return false;
        Point2 p = (Point2) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, in line with the
        // bit-based hashCode.
        return Double.compare(x, p.x) == 0 && Double.compare(y, p.y) == 0;
    }

    public int hashCode()
    {
        long bits = Double.doubleToLongBits(x) * 31 + Double.doubleToLongBits(y);
        return (int) (bits ^ (bits >>> 32));
    }

    public String toString()
    {
        return "(" + x + ", " + y + ")";
    }
}
