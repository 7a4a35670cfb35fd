package com.ralnoro.entities.edit.visuals;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <code>RB</code> provides static access to the resource bundles of this
 * package, by providing methods for resource retrieval.
 */
public final class RB extends RBBase
{
    /**
     * Construct a <code>RB</code> using an instantiation of 
     * <code>ResourceBundle</code> with base name of
     * <code>Resources</code>.
     */
    public RB()
    {
        // Every static lookup in this class goes through one instance bound to the base name
        // "Resources".
        super("Resources");
    }

    /**
     * Created during class initialization and shared by all callers; the class holds no other
     * state.
     */
    private static RB rb = new RB();

    /**
     * Return a resource string for the specified resource, placing
     * the key attribute to depend on the calling class.
     * @param classKey The calling classes resource key prefix.
     * @param subKey The resource bundle entry key suffix.
     * @return The resource string as specified by the specified keys.
     */
    public static String getStringResource(String classKey, String subKey)
    {
        // The two parts are joined with no separator, so classKey must carry its own trailing dot,
        // as in "ComboValueEditor." plus "attributeNotSet.pd.txt".
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Return a resource string for the specified resource,  
     * placing the key attribute to depend on the calling class, and 
     * placing the locale by the supplied parameter.
     * @param classKey The calling classes resource key prefix.
     * @param subKey The resource bundle entry key suffix.
     * @param locale The <code>Locale</code> on which to localize the 
     * resource.
     * @return The resource string as specified by the specified keys.
     */
    public static String getStringResource(String classKey, String subKey,
                                           Locale locale) 
    {
        // Same joining rule as the two-argument form, but the string is resolved for the given
        // locale rather than the default one.
        return rb._getStringResource(classKey + subKey, locale);
    }
    
    /**
     * Return a resource string for the specified resource,  
     * placing the locale at the default locale.
     * @param key The resource bundle entry key.
     * @return The resource string as specified by the specified key.
     */
    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    /**
     * Return a resource string for the specified resource,  
     * localized to the supplied locale.
     * @param key The resource bundle entry key.
     * @param locale The <code>Locale</code> on which to localize the 
     * resource.
     * @return The resource string as specified by the specified key.
     */
    public static String getStringResource(String key, Locale locale) 
    {
        return rb._getStringResource(key, locale);
    }
    
    /**
     * Gives direct access to the underlying bundle for callers that need more than single string
     * lookups.
     */
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
