/*
 * Localized string lookup for this package: a single shared instance, created when the class
 * loads, backs every static accessor, and each accessor hands its key to the RBBase lookup
 * methods. The two-part overloads join classKey and subKey with no separator, so "PromptAction."
 * and "COMPLETE.txt" look up "PromptAction.COMPLETE.txt".
 */
package com.ralnoro.prompts.script;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Localized strings for the com.ralnoro.prompts.script package. 
 */
public final class RB extends RBBase
{
	//
    //  Instance Initialization
    //
    private static RB rb = new RB();
    /**
     * Passes the name "Resources" to RBBase.
     */
    public RB() { super("Resources"); }

    public static String getStringResource(final String classKey, final String subKey)
    { return rb._getStringResource(classKey+subKey); }
    
    public static String getStringResource(final String classKey, final String subKey, final Locale loc)
    { return rb._getStringResource(classKey+subKey,loc); }
    
    public static String getStringResource(final String key)
    { return rb._getStringResource(key); }

    public static String getStringResource(final String key, final Locale loc)
    { return rb._getStringResource(key,loc); }

    public static ResourceBundle getResources()
    { return rb._getResources(); }
}
