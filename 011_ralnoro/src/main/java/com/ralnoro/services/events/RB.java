package com.ralnoro.services.events;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provide a singleton RB (Resource Bundle of messages) object for use by all classes within this subsystem.
 */
public final class RB extends RBBase
{
    /**
     * This single shared instance backs every static lookup below, so all callers read the same
     * bundle.
     */
    private static RB rb = new RB();
    
    public RB()
    {
        super("Resources");
    }

    /**
     * Get a String resource from a Resources-like Bundle. The classKey and subKey
     * are concatenated as given, without any separator, to form the key.
     * @param classKey usually a class name.
     * @param subKey the rest of the key.
     * @return String the value in the resources.
     */
    public static String getStringResource(String classKey,String subKey)
    {
        // Because the key is plain concatenation, the class key must already end with its own
        // separator, as in "ActivatableEventBrokerService." followed by the suffix.
        return (rb._getStringResource(classKey+subKey));
    }
    
    /**
     * Get a String resource from a Resources-like Bundle. Similar to the above, but takes a Locale.
     * The classKey and subKey are concatenated as given, without any separator, to form the key.
     * @param classKey usually a class name.
     * @param subKey the rest of the key.
     * @return String the value in the resources.
     */
    public static String getStringResource(String classKey,String subKey,Locale locale)
    {
        return (rb._getStringResource(classKey+subKey,locale));
    }
    
    /**
     * The key is used exactly as given, with no class prefix added.
     */
    public static String getStringResource(String key)
    {
        return (rb._getStringResource(key));
    }
    
    public static String getStringResource(String key, Locale locale)
    {
        return (rb._getStringResource(key, locale));
    }
    
    /**
     * Get a ResourceBundle of messages.
     * @return ResourceBundle The ResourceBundle.
     */
    public static ResourceBundle getResources()
    {
        return (rb._getResources());
    }
}
