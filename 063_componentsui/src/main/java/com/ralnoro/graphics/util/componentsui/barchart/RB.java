package com.ralnoro.graphics.util.componentsui.barchart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource access for this package, with keys formed as a class prefix plus a sub key, for example
 * "BarPropertiesPanel." + "Width.txt".
 */
public final class RB extends RBBase
{
     /**
      * A single shared instance serves all the static lookups below.
      */
     private static RB rb = new RB(); // shared instance
 
     /**
      * Bundle base name handed to RBBase.
      */
     public RB()
     { super("Resources"); }
 
  // * STATIC METHODS
     /**
     * Gets a String resource for the key made of the class prefix and the sub key.
     * @param classKey class name prefix 
     * @param subKey key appended to the class name prefix
     */   
    static public String getStringResource(String classKey, String subKey) {
        // The prefix is joined to the sub key with no separator, so the caller supplies any dot,
        // as RB_KEY does.
        return rb._getStringResource(classKey + subKey);
    }
 
     /**
     * Gets a String resource for the key made of the class prefix and the sub key, in the given locale.
     * @param classKey class name prefix 
     * @param subKey key appended to the class name prefix
     */ 
     static public String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }
 
    /**
     * Gets a String resource for the given key.
     * @param key full resource key
     */
     static public String getStringResource(String key) {
        return rb._getStringResource(key);
 
    }   
     /**
     * Gets a String resource for the given key and locale.
     * @param key full resource key
     */
     static public String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
 
    }
     /**
     * Returns the resources ResourceBundle object.
     * @return the resource bundle
     */
     static public ResourceBundle getResources() { 
        return rb._getResources();
    }

} /* End of RB.java */
