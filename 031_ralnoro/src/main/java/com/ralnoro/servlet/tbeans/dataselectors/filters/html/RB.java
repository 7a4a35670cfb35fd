/*
 * Static front for one shared RBBase instance built with "Resources". Every static getter forwards
 * to that instance, and the two-part overloads first join locationInfo and key into one lookup
 * key.
 */
package com.ralnoro.servlet.tbeans.dataselectors.filters.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
 private static RB rb = new RB();

 public RB()
 {
  super("Resources");
 }

 /**
  * Example: ("X.", "k") looks up "X.k".
  */
 public static String getStringResource(String locationInfo, String key)
 {
  return rb._getStringResource(locationInfo+key);
 }
 public static String getStringResource(String locationInfo, String key, Locale loc)
 {
  return rb._getStringResource(locationInfo+key, loc);
 }
 public static String getStringResource(String key)
 {
  return rb._getStringResource(key);
 }
 public static String getStringResource(String key, Locale loc)
 {
  return rb._getStringResource(key, loc);
 }
 public static ResourceBundle getResources()
 {
  return rb._getResources();
 }

}
