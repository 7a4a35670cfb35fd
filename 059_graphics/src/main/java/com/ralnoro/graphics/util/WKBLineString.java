package com.ralnoro.graphics.util;

/**
 * A line string defined in Well-Known Binary (WKB) format.
 *
 */
public class WKBLineString extends WKBGeometry {
  /**
   * This will be set to the number of points in the WKBLineString.
   */
  int numPoints;
  /**
   * This will be set to the points in the WKBLineString.
   */
  Vec3d points[];
}
