package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *  The static class <code>RB</code> wraps the ResourceBundle objects
 *  for this package into one segmented ResourceBundle. This eliminates
 *  the need to construct numerous ResourceBundle lookup and string
 *  building routines in the rest of the code.
 *  <p>
 *  Instead, simply use the call
 *  <code>message = RB.getStringResource(&lt;key&gt;);</code>
 *  to retrieve the appropriate resource from this package's
 *  ResourceBundles.
 */
public final class RB extends RBBase {
    /**
     * A single shared instance backs all the static lookups.
     */
    private static RB rb = new RB();

    public RB() {
        // The base name of the resource bundles for this package.
        super("Resources");
    }

    public static String getStringResource(String classKey, String subKey) {
        // The two keys are joined with no separator, so classKey must end with its own delimiter,
        // as in "RMIResponseAgent." plus "notInitialized.ex.txt".
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale) {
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
