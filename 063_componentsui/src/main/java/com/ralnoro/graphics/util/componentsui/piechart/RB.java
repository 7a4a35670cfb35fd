/*
 * Serves string and bundle lookups for the pie chart classes through one shared instance built
 * with the base name "Resources". Each static getter forwards to the inherited underscore-prefixed
 * lookups, and the two-part getters first join a class prefix and an entry into one key.
 */
package com.ralnoro.graphics.util.componentsui.piechart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
	Class <code>RB</code> encapsulates <code>getResources()</code> and
	<code>getStringResource()</code> related methods for the pieChart classes.
*/
public final class RB extends RBBase
{
    /**
     * Created when the class loads, so the static getters need no setup.
     */
    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String p_sResourceClass, String p_sResourceEntry)
    {
        // The parts are joined with no separator, so the prefix must carry its own dot: "Foo."
        // plus "Bar.txt" gives "Foo.Bar.txt".
        return ( rb._getStringResource(p_sResourceClass + p_sResourceEntry) );
    }


    public static String getStringResource(String p_sResourceClass, String p_sResourceEntry, Locale p_Locale) {
        return ( rb._getStringResource(p_sResourceClass + p_sResourceEntry, p_Locale) );
    }


    public static String getStringResource(String p_sKey) {
        return ( rb._getStringResource(p_sKey) );
    } // getStringResource


    public static String getStringResource(String p_sKey, Locale p_Locale) {
        return ( rb._getStringResource(p_sKey, p_Locale) );
    } // getStringResource


    public static ResourceBundle getResources() {
        return ( rb._getResources() );
    } // getResources




} // RB
