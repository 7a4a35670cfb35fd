package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is the resource bundle definition for the RFS2 Project/Hierarchy/Packages.
 * All the packages in this project that wish to have resource bundles
 * should delegate to this class in order to be able to pull in their
 * resources.  This is to provide static method access to a non-statically
 * defined DefaultResourceBundle class.  Packages do not need to have a 
 * RB definition in their packages, but can use this root project level definition instead.
 */

public final class RB extends RBBase {

    /**
     * A single shared instance backs all the static lookups, so every caller reads the same
     * "Resources" bundle.
     */
    private static RB rb = new RB();

    public RB() {
	super("Resources");
    }

    public static String getStringResource(
	String classKey,
	String subKey) {
	// The class key and sub key are joined with no separator, so the class key must end with its
	// own delimiter, as "RemoteFileSelector." does.
	return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(
	String classKey,
	String subKey,
	Locale locale) {
	return rb._getStringResource(classKey + subKey, locale);
    }

    public static String getStringResource(String key) {
	return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale) {
	return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources() {
	return rb._getResources();
    }

}
