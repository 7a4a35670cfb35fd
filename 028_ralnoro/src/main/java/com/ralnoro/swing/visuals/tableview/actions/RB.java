package com.ralnoro.swing.visuals.tableview.actions;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle for the FlexTable Model product.
 */
public final class RB extends RBBase {

    /**
     * One shared instance serves every static lookup, and it is created when the class loads.
     */
    private static RB rb = new RB();

    /**
     * Constructs the ResourceBundle for this product.
     */
    public RB() {
        super("Resources");
    }

    /**
     * Returns a String from the resource bundle given the name of the resource
     * file and the key for the string to be looked up.
     * 
     * @param name
     *            name of the resource file
     * @param key
     *            key for the resource being looked up
     * @return String resource matching input key
     */
    public static String getStringResource(final String name, final String key) {

        // The key is the prefix joined to the key, for example "TableViewAction." +
        // "errorHandlerTitle.txt", so the name should end with its own separator.
        return rb._getStringResource(name + key);
    }

    /**
     * Returns a String from the resource bundle given the name of the resource
     * file, the key for the string to be looked up, and the locale of the
     * resource to be loaded.
     * 
     * @param name
     *            name of the resource file
     * @param key
     *            key for the resource being looked up
     * @param locale
     *            Locale in which to load the resource
     * @return String resource matching input key and locale
     */
    public static String getStringResource(final String name, final String key,
            final Locale locale) {

        // This is the same concatenated key, looked up for the given locale.
        return rb._getStringResource(name + key, locale);
    }

    /**
     * Returns a String from the composite resource bundle given a key.
     * 
     * @param key
     *            key for the resource being looked up
     * @return String resource matching input key and locale
     */
    public static String getStringResource(final String key) {

        return rb._getStringResource(key);
    }

    /**
     * Returns a String from the composite resource bundle given a key and a
     * locale.
     * 
     * @param key
     *            key for the resource being looked up
     * @param locale
     *            Locale in which to load the resource
     * @return String resource matching input key and locale
     */
    public static String getStringResource(final String key, final Locale locale) {

        return rb._getStringResource(key, locale);
    }

    /**
     * Returns the ResourceBundle of this product.
     * 
     * @return corresponding resource bundle
     */
    public static ResourceBundle getResources() {

        return rb._getResources();
    }
}
