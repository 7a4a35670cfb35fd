/*
 * Returns a fixed build label string; nothing is computed at run time.
 */
package com.ralnoro.graphics.util;

public class BuildDate {
  public static String GetBuildDateString() {
    return "Build: 000000.000000";
  }
}
