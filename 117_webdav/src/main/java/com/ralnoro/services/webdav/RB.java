package com.ralnoro.services.webdav;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Every static accessor delegates to one shared instance, created eagerly when the class loads.
 */
public final class RB extends RBBase
{
    /**
    * Singleton Instance
    */
    private static RB rb = new RB ();

    /**
    * Constructor
    */
    public RB() { super("Resources"); }
    
    /**
    * Retrieve the value mapped to the specified key in a string look-up on the java.util.ResourceBundle. The current locale is assumed, since the
    * locale is not passed as a parameter.
    *
    * @param classKey   - The key for the specified ResourceBundle
    * @param subKey     - The sub-key for the specified ResourceBundle
    *
    * @return String    - The string value for the requested resource
    */
    public static String getStringResource ( String classKey, String subKey )
    {
        // The two keys are joined with no separator, so ("A","B") and ("AB","") look up the same
        // entry.
        return rb._getStringResource(classKey + subKey);
    }
    
    /**
    * Retrieve the value mapped to the specified key in a string look-up on java.util.ResourceBundle. The current locale is assumed, since the
    * locale is not passed as a parameter.
    *
    * @param key        - The key for the specified ResourceBundle
    *
    * @return String    - The string value for the requested resource
    */
    public static String getStringResource ( String key )
    {
        return rb._getStringResource(key);
    }

    /**
    * Retrieve the value mapped to the specified key in a string look-up on java.util.ResourceBundle. The locale is specified by the
    * locale parameter passed in.
    *
    * @param classKey   - The class key for the specified ResourceBundle
    * @param subKey     - The sub key for the specified ResourceBundle
    * @param locale     - The locale
    *
    * @return String    - The string value for the requested resource
    */
    public static String getStringResource ( String classKey, String subKey, Locale locale )
    {        
        // The key is joined the same way as the current-locale overload; only the locale differs.
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
    * Retrieve the value mapped to the specified key in a string look-up on java.util.ResourceBundle. The locale is specified by the
    * locale parameter passed in.
    *
    * @param key        - The key for the specified ResourceBundle
    * @param locale     - The locale
    *
    * @return String    - The string value for the requested resource
    */
    public static String getStringResource ( String key, Locale locale )
    {
        return rb._getStringResource(key, locale);
    }
    
    /**
    * Retrieve the java.util.ResourceBundle.
    *
    * @return ResourceBundle    - The java.util.ResourceBundle
    */
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
