/*
 * Serves localized strings and the resource bundle through static methods, each delegating to one
 * shared instance that passes the bundle name "Resources" to RBBase.
 */
package com.ralnoro.services.connection.platform.tools;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class instantiates the resource bundle, which contains locale-dependent
 * strings such as exception messages and prompts.
 */
public final class RB extends RBBase{
    
    /**
     * Created once when the class loads; every static method uses this instance.
     */
    private static RB rb=new RB();
    
    public RB()
    {
        super( "Resources" );
    }
    
    /**
     * The keys are joined with no separator, so ("AgentInit.", "noAgent.txt") looks up
     * "AgentInit.noAgent.txt".
     */
    public static String getStringResource( String classKey , String subKey ) {
       return rb._getStringResource( classKey+subKey);
    }
    public static String getStringResource( String classKey , String subKey, 
                                            Locale locale) {
       return rb._getStringResource( classKey+subKey, locale);
    }
    
    public static String getStringResource( String key ) {
       return rb._getStringResource( key);
    }
    
    public static String getStringResource( String key , Locale locale) {
       return rb._getStringResource( key, locale);
    }
    
    public static ResourceBundle getResources() {
       return rb._getResources();
    }

}
