package com.ralnoro.graphics.util;

/**
 * A multi-point defined in Well-Known Binary (WKB) format.
 *
 */
public class WKBMultiPoint extends WKBGeometry {
  /**
   * This will be set to the number of WKBPoints in the multi-point.
   */
  int num_wkbPoints;
  /**
   * This will be set to the WKBPoints in the multi-point.
   */
  WKBPoint WKBPoints[];
}
