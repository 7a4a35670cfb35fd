/*
 * Looks up localized strings in the bundle named "Resources" through one static RB instance. The
 * two-part overloads join prefix and key with no separator, so the prefix must end with its own
 * dot. For example, "MemberPropertiesSelectorPanel." + "optionsText.txt" gives one key. The Locale
 * overloads pass the locale on to the base lookup.
 */
package com.ralnoro.servlet.tbeans.dataselectors.memberproperties.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

    /**
     * Created when the class is loaded and shared by every static call.
     */
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    public static String getStringResource( String key_prefix,
                                          String key ) {
        return rb._getStringResource( ( key_prefix + key ) );
    }

    public static String getStringResource( String key_prefix,
                                          String key, 
                                          Locale loc ) {
        return rb._getStringResource( (key_prefix +  key), loc );
    }

    public static String getStringResource( String key ) {
        return rb._getStringResource( (key) );
    }

    public static String getStringResource( String key, 
                                          Locale loc ) {
        return rb._getStringResource( (key), loc );
    }


    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
