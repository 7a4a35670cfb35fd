/*
 * Gives static access to localized strings from the "Resources" bundle through one shared
 * instance, with overloads that join a prefix to a key and that take an explicit Locale.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

final public class RB extends RBBase
{
    /**
     * Created once when the class loads; every static lookup goes through it.
     */
    private static RB rb = new RB();

    public  RB( )
    {
        super("Resources");
    }
    
    static public String getStringResource( String prefix,
                                            String key )
    {
        // Prefix and key are joined with no separator, so "PackageUtil." and "noApath.ex.txt" look
        // up "PackageUtil.noApath.ex.txt".
        return rb._getStringResource( prefix + key );
    }
    static public String getStringResource( String prefix,
                                            String key,
                                            Locale locale )
    {
        return rb._getStringResource( prefix + key, locale );
    }
    static public String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }
    static public String getStringResource(String key,
                                           Locale locale)
    {
        return rb._getStringResource(key, locale);
    }
    static public ResourceBundle getResources( )
    {
        return rb._getResources( );
    }
}
