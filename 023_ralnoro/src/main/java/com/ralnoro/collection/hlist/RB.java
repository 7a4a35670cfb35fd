package com.ralnoro.collection.hlist;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A class to manage ResourceBundles for a <code>HList</code>.
 */
public final class RB extends RBBase
{
    /**
     * A single shared instance answers every static lookup in this class.
     */
    private static RB rb = new RB();

    public RB() {super("Resources");}

    /**
     * Returns the resource string for the two keys concatenated.
     *
     * @param classKey the class key, typically what you get from
     *   <code>Object.getClass().getName()</code>
     * @param subKey the item key within the java class, or for resources
     *   not specific to a particular class, this is a text file name, for
     *   example: <code>"exitbox.txt"</code>
     */
    public static String getStringResource(String classKey, String subKey)
    {
        // The keys are joined with no separator, for example "StreamEnv." + "x.txt" gives
        // "StreamEnv.x.txt".
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Returns the resource string for the two keys concatenated, using the specified locale instead
     * of the default locale.
     *
     * @param classKey the class key, typically what you get from
     *   <code>Object.getClass().getName()</code>
     * @param subKey the item key within the java class, or for resources
     *   not specific to a particular class, this is a text file name, for
     *   example: <code>"exitbox.txt"</code>
     * @param loc the <code>Locale</code> of the user
     */
    public static String getStringResource(String classKey, String subKey, Locale loc)
    {
        return rb._getStringResource(classKey + subKey, loc);
    }

    /**
     * Returns a single <code>String</code> via a <code>ResourceBundle</code>.
     *
     * @param key the item key within the java class
     */
    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    /**
     * Returns a String specified in the resource bundle, using the specified locale
     * instead of the default locale.
     *
     * @param key the item key within the java class
     * @param loc the <code>Locale</code> of the user
     */
    public static String getStringResource(String key, Locale loc)
    {
        return rb._getStringResource(key, loc);
    }


    /**
     * Retrieves the resources using the default locale.
     */
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }

} // end class RB
