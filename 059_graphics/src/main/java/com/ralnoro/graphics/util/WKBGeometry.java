package com.ralnoro.graphics.util;

/**
 * A geometry defined in Well-Known Binary (WKB) format. The parent class for more specific geometry types (e.g.
 * WKBPoint, WKBLineString).
 *
 */
public class WKBGeometry {
  /**
   * This will be set to the byte order in which the WKBGeometry stores multi-byte values.
   */
  public boolean byteOrder;
  /**
   * This will be set to the WKB type code of the geometry.
   */
  public int wkbType;
}
