/*
 * Holds a ring as a point count and an array of Vec3d points.
 */
package com.ralnoro.graphics.util;

public class LinearRing {
   public long numPoints;
   public Vec3d[] points;
}
