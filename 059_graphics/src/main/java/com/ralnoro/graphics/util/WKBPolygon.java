package com.ralnoro.graphics.util;

/**
 * A polygon defined in Well-Known Binary (WKB) format.
 *
 */
public class WKBPolygon extends WKBGeometry {
  /**
   * This will be set to the number of linear rings in the polygon.
   */
  public long numRings;
  /**
   * This will be set to the linear rings in the polygon.
   */
  public LinearRing rings[];
}
