package com.ralnoro.servlet.beans;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**RB (Resource Bundle) provides easy access to the "Resources" ResourceBundle. 
This class provides convenience methods that can take either
two String forms of a key to search for in the Resource Bundle,
or a single String key.<p>
SYNTAX:<pre><code>
    //get a String from the Resource Bundle specified by Resources 
    // (where "Resources" is the resource bundle's base name).
    String string = RB.getStringResource(classKey, subClassKey);
    </code></pre>
    @see com.ralnoro.util.RBBase */
//$IgnoreJavadoc
public final class RB extends RBBase
{
    public RB()
    {
        // Every instance reads the bundle with base name "Resources".
        super("Resources");
    }

    /**
     * One shared instance, created when the class loads, backs every static accessor.
     */
    private static RB rb = new RB();
    
    /**Gets a resource string value from this Resources ResourceBundle 
    by searching for a key composed of
    the concatenation of classKey and subKey, in that order.
    @param classKey key to search on
    @param subKey key to search on
    @return String
    @see #getStringResource(java.lang.String) */
    public static String getStringResource( String classKey, String subKey)
    { 
        // Keys are joined with no separator, so ("A","BC") and ("AB","C") look up the same key
        // "ABC".
        return rb._getStringResource( classKey + subKey); 
    }

    /**Gets a resource string value from this Resources ResourceBundle 
    by searching for a key composed of
    the concatenation of classKey and subKey, in that order.
    @param classKey key to search on
    @param subKey key to search on
    @param locale use the locale 
    @return String
    @see #getStringResource(java.lang.String, Locale) */
    public static String getStringResource( String classKey, String subKey, Locale locale)
    { 
        // Same concatenated key as the two-argument form, looked up for the given locale.
        return rb._getStringResource( classKey + subKey, locale); 
    }
    
    /**Gets a resource string value from this Resources ResourceBundle 
    by searching for a key.
    @param key key to search on
    @return String
    @see #getStringResource(String,String) */
    public static String getStringResource( String key)
    {
        return rb._getStringResource(key);
    }

    /**Gets a resource string value from this Resources ResourceBundle 
    by searching for a key.
    @param key key to search on
    @param locale use the locale 
    @return String
    @see #getStringResource(String,String) */
    public static String getStringResource( String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }
    
    /**Get the Resource Bundle associated with this static class.
    @return ResourceBundle */
    public static ResourceBundle getResources()
    {
        // Returns the bundle held by the shared instance, the one all the getStringResource
        // methods read from.
        return rb._getResources();
    }

}
