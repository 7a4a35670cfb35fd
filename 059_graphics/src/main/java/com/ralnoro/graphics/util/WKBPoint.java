package com.ralnoro.graphics.util;

/**
 * A point defined in Well-Known Binary (WKB) format.
 *
 */
public class WKBPoint extends WKBGeometry {
  /**
   * This will be set to the point.
   */
  Vec3d point;
}
