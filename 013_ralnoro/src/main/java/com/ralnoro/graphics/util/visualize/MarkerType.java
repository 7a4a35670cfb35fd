/*
 * Integer codes for marker shapes, numbered 0 to 10 with NONE last; NUMBER_OF_MARKERS counts all
 * eleven, NONE included.
 */
package com.ralnoro.graphics.util.visualize;

public class MarkerType {
  public static final int SPHERE = 0;
  public static final int BOX = 1;
  public static final int CROSS = 2;
  public static final int PYRAMID = 3;
  public static final int STAR = 4;
  public static final int CONE = 5;
  public static final int CYLINDER = 6;
  public static final int DIAMOND = 7;
  public static final int CIRCLE = 8;
  public static final int TRIANGLE = 9;
  public static final int NONE = 10;

  public static final int NUMBER_OF_MARKERS = 11;
}
