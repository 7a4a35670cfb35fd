package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provides access to locale specific resources.
 */
public final class RB extends RBBase {

    /**
     * One shared instance serves all the static lookups.
     */
    private static RB rb = new RB();

    public RB(){

        // Resources are read from the bundle named Resources.
        super("Resources");

    }

    /**
     * Returns the specified String resource.
     * @param cname a String which represents the resource prefix, basically if the
     *        class name is com.ralnoro.util.RB then cname is "RB.".
     * @param resourceName the name of the resource after the prefix.
     */

    public static String getStringResource(String cname, String resourceName) {

        // The key is the prefix joined directly to the name, so cname must end with its period,
        // for example "RB." plus "title" gives "RB.title".
        return rb._getStringResource(cname+resourceName);

    }

     /**
     * Returns the specified String resource.
     * @param cname a String with the class name and period,
     *        which represents the resource prefix; basically if the
     *        class name is com.ralnoro.util.RB then cname is "RB.".
     * @param resourceName the name of the resource after the prefix.
     * @param locale the locale
     */
    public static String getStringResource(String cname, String resourceName, Locale locale) {

        // The same key as the two-argument form, looked up for the given locale.
        return rb._getStringResource(cname+resourceName, locale);

    }

    /**
     * Returns the specified String resource from the local locale.
     * @param keyName The name of the resource to retrieve.
     */
    public static String getStringResource(String keyName) {
        return rb._getStringResource(keyName);
    }

    /**
     * Returns the specified String resource from the specified locale.
     * @param keyName The name of the resource to retrieve.
     * @param locale The locale in which to find the resource.
     */
    public static String getStringResource(String keyName, Locale locale) {

        return rb._getStringResource(keyName, locale);

    }

    /**
     * Returns the ResourceBundle for this package
     */
    public static ResourceBundle getResources() {

        return  rb._getResources();

    }


}
