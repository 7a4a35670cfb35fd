/*
 * Static access to localized strings in the "Resources" bundle through one shared instance created
 * when the class loads.
 */
package com.ralnoro.dataexplorer.slicer;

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

  public static String getStringResource(String keySubfix, String key)
  {
    // The prefix is joined directly to the key, so ("Slicer.", "title") looks up "Slicer.title".
    return rb._getStringResource(keySubfix + key);
  }

  public static String getStringResource(String keySubfix, String key, Locale locale)
  {
    return rb._getStringResource(keySubfix + key, locale);
  }

  public static String getStringResource(String key)
  {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale)
  {
    return rb._getStringResource(key, locale);
  }

  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }
}
