package com.ralnoro.solutions.app.i18n;

import com.ralnoro.util.RBBase;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
* Localize resource access class.
 * <p>
 * This is the resource base class for accessing resources for
 * this module.
 */
public final class RB extends RBBase
{
/**
 * The one instance of this resource helper class for this module.
 */
    private static RB rb = new RB("Resources");

/**
 * Protected constructor.
 */
    protected RB(String resourceName)
    {
        // The name is passed to RBBase, which resolves the bundle that every static accessor in
        // this class reads through the single rb instance.
        super(resourceName);
    }

/**
 * Get a localized String resource by concatenating classKey and
 * subKey to form a property key.  The property key is then used
 * to get the resource in the appropriate resource bundle for
 * the module based on the locale of the JRE.
 */
    public static String getStringResource(String classKey, String subKey)
    {
        // The two parts are joined with no separator, so a classKey of "Open" and a subKey of
        // ".txt" look up the property "Open.txt".
        return rb._getStringResource(classKey + subKey);
    }

/**
 * Get a localized String resource by concatenating classKey and
 * subKey to form a property key.  The property key is then used
 * to get the resource in the appropriate resource bundle for
 * the module based on the passed in locale.
 */
    public static String getStringResource(String classKey, String subKey,
                                           Locale locale)
    {
        // The keys are joined in the same way as in the two-argument form, but the bundle is
        // picked for the given locale rather than for the JRE default.
        return rb._getStringResource(classKey + subKey, locale);
    }

/**
 * Get a localized String resource by using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the locale of the JRE.
 */
    public static String getStringResource(String propertyKey)
    {
        return rb._getStringResource(propertyKey);
    }

/**
 * Get a localized String resource by using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the locale of the JRE.
 */
    public static String getString(String propertyKey)
    {
        // This is an alias of getStringResource(String) and performs the same lookup against the
        // JRE locale.
        return rb._getStringResource(propertyKey);
    }

/**
 * Get a localized String resource by using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the locale of the JRE.
 */
    public static String get(String propertyKey)
    {
        // This is a shorter alias of getStringResource(String), with identical behaviour.
        return rb._getStringResource(propertyKey);
    }

/**
 * Get a localized String resource by using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the passed in locale.
 */
    public static String getStringResource(String propertyKey, Locale locale)
    {
        return rb._getStringResource(propertyKey, locale);
    }

/**
 * Get a localized String resource by using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the passed in locale.
 */
    public static String getString(String propertyKey, Locale locale)
    {
        // This is an alias of getStringResource(String, Locale).
        return rb._getStringResource(propertyKey, locale);
    }

/**
 * Get a localized String resource by using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the passed in locale.
 */
    public static String get(String propertyKey, Locale locale)
    {
        // This is a shorter alias of getStringResource(String, Locale).
        return rb._getStringResource(propertyKey, locale);
    }


/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the passed in locale.
 */
    public static String formatString(String propertyKey, Locale locale,
                                      Object[] args) {
        // The resource text is used as a MessageFormat pattern, so {0}, {1}, ... are replaced from
        // args by index. A literal apostrophe in the resource has to be written as two
        // apostrophes, or it starts a quoted section.
        return MessageFormat.format(rb._getStringResource(propertyKey, locale),
                                    args);
    }

/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the passed in locale.
 */
    public static String formatString(String propertyKey, Locale locale,
                                      Object arg0) {
        // The single argument is wrapped in an array, so it fills {0} in the pattern.
        return formatString(propertyKey, locale, new Object[]{ arg0 });
    }

/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the passed in locale.
 */
    public static String formatString(String propertyKey, Locale locale,
                                      Object arg0, Object arg1) {
        return formatString(propertyKey, locale, new Object[]{ arg0, arg1 });
    }

/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the passed in locale.
 */
    public static String formatString(String propertyKey, Locale locale,
                                      Object arg0, Object arg1, Object arg2) {
        return formatString(propertyKey, locale,
                            new Object[]{ arg0, arg1, arg2 });
    }

/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the passed in locale.
 */
    public static String formatString(String propertyKey, Locale locale,
                                      Object arg0, Object arg1, Object arg2,
                                      Object arg3) {
        return formatString(propertyKey, locale,
                            new Object[]{ arg0, arg1, arg2, arg3 });
    }

/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the passed in locale.
 */
    public static String formatString(String propertyKey, Locale locale,
                                      Object arg0, Object arg1, Object arg2,
                                      Object arg3, Object arg4) {
        return formatString(propertyKey, locale,
                            new Object[]{ arg0, arg1, arg2, arg3, arg4 });
    }

/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the locale of the JRE.
 */
    public static String formatString(String propertyKey, Object[] args)
    {
        // This is the same as the locale form, but the pattern comes from the bundle for the JRE
        // default locale.
        return MessageFormat.format(rb._getStringResource(propertyKey), args);
    }

/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the locale of the JRE.
 */
    public static String formatString(String propertyKey, Object arg0) {
        return formatString(propertyKey, new Object[]{ arg0 });
    }

/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the locale of the JRE.
 */
    public static String formatString(String propertyKey, Object arg0,
                                      Object arg1) {
        return formatString(propertyKey, new Object[]{ arg0, arg1 });
    }

/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the locale of the JRE.
 */
    public static String formatString(String propertyKey, Object arg0,
                                      Object arg1, Object arg2) {
        return formatString(propertyKey, new Object[]{ arg0, arg1, arg2 });
    }

/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the locale of the JRE.
 */
    public static String formatString(String propertyKey, Object arg0,
                                      Object arg1, Object arg2, Object arg3) {
        return formatString(propertyKey, new Object[]{ arg0, arg1, arg2,
                arg3 });
    }

/**
 * Format the localized String resource using the passed in propertyKey
 * to get the resource from the appropriate resource bundle
 * based on the locale of the JRE.
 */
    public static String formatString(String propertyKey, Object arg0,
                                      Object arg1, Object arg2, Object arg3,
                                      Object arg4) {
        return formatString(propertyKey, new Object[]{ arg0, arg1, arg2, arg3,
                arg4 });
    }

/**
 * Get the resource bundle for this module based on the locale of the JRE.
 */
    public static ResourceBundle getResources()
    {
        // Only the JRE default locale's bundle is returned, and no locale-specific variant is
        // offered here.
        return rb._getResources();
    }
}
