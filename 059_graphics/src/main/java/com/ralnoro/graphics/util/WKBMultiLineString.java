package com.ralnoro.graphics.util;

/**
 * A multi-line string defined in Well-Known Binary (WKB) format.
 *
 */
public class WKBMultiLineString extends WKBGeometry {
  /**
   * This will be set to the number of WKBLineStrings in the collection.
   */
  int num_wkbLineStrings;
  /**
   * This will be set to the WKBLineStrings in the collection.
   */
  WKBLineString WKBLineStrings[];
}
