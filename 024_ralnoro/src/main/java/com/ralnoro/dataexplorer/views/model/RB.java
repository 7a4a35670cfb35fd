package com.ralnoro.dataexplorer.views.model;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class represents The ResourceBundle That Converts The Bundle Into A
 * Class.
 */
public final class RB extends RBBase {
    private static RB rb = new RB();

    /**
     * The RB constructor.
     */
    public RB() {
        super("Resources");
    }

    /**
     * This method gets the localization string resource from the current locale
     * value of the class from the property file by the passed in key and sub
     * key.
     * 
     * @param _classKey If the key of the item is either a category I just
     *            specify the key by the value or in case of a string resource
     *            key this is the class name.
     * @param _subKey This is the string item key in case of a string resource
     *            key this is the sub key name.
     * @return a <code>String</code> value.
     */
    public static String getStringResource(String _classKey, String _subKey) {
        return rb._getStringResource(_classKey + _subKey);
    }

    /**
     * This method gets the localization string resource from the current locale
     * value of the class from the property file by the passed in key and sub
     * key.
     * 
     * @param _classKey If the key of the item is either a category I just
     *            specify the key by the value or in case of a string resource
     *            key this is the class name.
     * @param _subKey This is the string item key in case of a string resource
     *            key this is the sub key name.
     * @param _locale The locale value of the class.
     * @return a <code>String</code> value.
     */
    public static String getStringResource(String _classKey, String _subKey,
            Locale _locale) {
        return rb._getStringResource(_classKey + _subKey, _locale);
    }

    /**
     * This method gets the localization string resource from the property file
     * by the string name key from the current locale.
     * 
     * @param _id Property key.
     * @return a <code>String</code> value. If the resource can not be found
     *         the _id is returned.
     */
    public static String getStringResource(String _id) {
        return rb._getStringResource(_id);
    }

    /**
     * This method gets the localization string resource from the property file
     * by the string name key from the specified locale.
     * 
     * @param _id Property key.
     * @param _locale The locale value of the class.
     * @return a <code>String</code> value. If the resource can not be found
     *         the _id is returned.
     */
    public static String getStringResource(String _id, Locale _locale) {
        return rb._getStringResource(_id, _locale);
    }

    /**
     * This method Gets the resources of the Resource Bundle objects.
     * 
     * @return Returns the resources.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
