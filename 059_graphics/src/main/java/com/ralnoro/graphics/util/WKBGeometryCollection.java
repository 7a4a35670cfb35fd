package com.ralnoro.graphics.util;

/**
 * A geometry collection defined in Well-Known Binary (WKB) format.
 *
 */
public class WKBGeometryCollection extends WKBGeometry {
  /**
   * This will be set to the number of WKBGeometries.
   */
  int num_wkbGeometries;
  /**
   * This will be set to the WKBGeometries in the collection.
   */
  WKBGeometry WKBGeometries[];
}
