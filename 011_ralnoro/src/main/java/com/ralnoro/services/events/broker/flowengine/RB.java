/*
 * Gives static access to one shared `RBBase` instance created with the base name "Resources". The
 * two-part overloads join class key and sub-key before lookup, for example "ListenerDispatch." +
 * "end.fmt.txt".
 */
package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle API
 */
public final class RB extends RBBase
{

    /**
     * Created when the class loads; every static method delegates to it.
     */
    private static RB rb = new RB();


    public RB()
    {
        super("Resources");
    }

    static public String getStringResource(String classKey, String subKey)
    {
        return rb._getStringResource(classKey + subKey );
    }

    static public String getStringResource(String classKey, String subKey, Locale locale)
    {
        return rb._getStringResource(classKey + subKey, locale );
    }

    static public String getStringResource(String key)
    {
        return rb._getStringResource(key );
    }

    static public String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale );
    }

    static public ResourceBundle getResources()
    {
        return rb._getResources();
    }
    
} // end RB
