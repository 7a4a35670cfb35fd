package com.ralnoro.graphics.util;

/**
 * A multi-polygon defined in Well-Known Binary (WKB) format.
 *
 */
public class WKBMultiPolygon extends WKBGeometry {
  /**
   * This will be set to the number of WKBPolygons in the multi-polygon.
   */
  public long num_wkbPolygons;
  /**
   * This will be set to the WKBPolygons in the multi-polygon.
   */
  public WKBPolygon WKBPolygons[];
}
