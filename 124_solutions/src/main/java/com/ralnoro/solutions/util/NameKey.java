/*
 * Holds naming constants, each built by appending to BASE, and deblank, which removes all
 * whitespace from a string.
 */
package com.ralnoro.solutions.util;

public class NameKey {
  public static final String  BASE = "sas/solutions/";
  public static final String  SOLUTIONS_CORE = BASE + "core/";
  public static final String  SOLUTIONS_CORE_EJB = SOLUTIONS_CORE + "ejb/";

  public static final String  SOFTWARE_COMPONENT_REGISTRY = SOLUTIONS_CORE + "SoftwareComponentRegistry";
 
  public static final String  APP_NAME = "AppName";
  public static final String  VERSION = "Version";
  public static final String  BUILD_DATE = "BuildDate";

  /**
   * Removes every whitespace character, not just the ends: " a b\tc " gives "abc". A null argument
   * throws NullPointerException.
   */
  public static String deblank(String string) {
     String text = string.trim();
     text = text.replaceAll("\\s","");
     return text;
  }
}
