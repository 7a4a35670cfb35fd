package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    /**
     * A single shared instance, created once when the class loads.
     */
    private static RB rb;
    /**
     * Creates a new instance of RB
     */
    public RB() {
        super("Resources");
    }
    
    public static String getStringResource(String classKey, String subKey)
    {
        // The class key and subkey are joined with no separator to form the lookup key.
        return rb._getStringResource(classKey + subKey);
    }
  
  public static String getStringResource(String classKey, String subKey, Locale locale)
  {
    return rb._getStringResource(classKey + subKey, locale);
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
  
 static {
    rb = new RB();    
  }
}
