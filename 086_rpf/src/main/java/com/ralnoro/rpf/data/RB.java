package com.ralnoro.rpf.data;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resources for this package. This wrapper is used to aid in the
 * performance of a static initializer on the resource bundle, should one
 * exist.
 */
final public class RB extends RBBase
{
    /**
     * The package keeps its own bundle, separate from the one in the parent package, although the
     * base name is the same.
     */
    private static RB rb = new RB();
    public RB(){super("Resources");}

    /**
     * Get a string resource that is associated with the given class identity
     * and the key within that class's identity. This string will be
     * returned for the default locale.
     * @param classKey the identifying class identity string
     * @param subKey the key within that set
     * @return the string resource
     */
    static public String getStringResource(String classKey, String subKey)
    {return rb._getStringResource(classKey + subKey);}
    
    /**
     * Get a string resource that is associated with the given class identity
     * and the key within that class's identity. This string will be
     * returned for the supplied locale.
     * @param classKey the identifying class identity string
     * @param subKey the key within that set
     * @return the string resource
     */
    static public String getStringResource(String classKey, String subKey,
        Locale locale)
    {return rb._getStringResource(classKey + subKey, locale);}
    
    /**
     * Get a string resource that is associated with the key for the default
     * locale.
     * @param key the key
     * @return the string resource
     */
    static public String getStringResource(String key)
    {return rb._getStringResource(key);}
    
    /**
     * Get a string resource that is associated with the key for the
     * supplied locale.
     * @param key the key
     * @param locale the Locale for which to return the string resource
     * @return the string resource
     */
    static public String getStringResource(String key, Locale locale)
    {return rb._getStringResource(key, locale);}

    /**
     * Get the resource bundle used by this class.
     * @return the ResourceBundle instance
     */
    static public ResourceBundle getResources(){return rb._getResources();}
}
