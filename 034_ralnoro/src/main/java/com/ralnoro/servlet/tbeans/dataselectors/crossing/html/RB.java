package com.ralnoro.servlet.tbeans.dataselectors.crossing.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class allows easy access to the resource bundle of this package.
 */

public final class RB extends RBBase
{

    /**
     * Creates a new <code>RB</code> instance.
     *
     */
    public RB()
    {
        // The bundle base name is resolved through RBBase; every lookup in this class goes through
        // this single shared instance.
        super("Resources");
    }

    private static RB rb = new RB();
    
    public static String getStringResource(String classKey, String subKey)
    {
        // Keys are joined without a separator, so the class key must end with its own dot, as in
        // "MapCrossingSelectorPanel." followed by "Measure.txt".
        return rb._getStringResource(classKey+subKey);
    }

    /**
     * Retrieves a String resource for the specified <code>Locale</code>
     * with the specified <code>classKey</code> and <code>subKey</code>.
     * Class keys are class names. Sub keys are either component types
     * or specific locators.
     *
     * @param classKey the class ID
     * @param subKey the sub-ID
     * @param l the Locale
     * @return the associated <code>String</code> object
     */
    public static String getStringResource(String classKey, String subKey, Locale l)
    {
        return rb._getStringResource(classKey+subKey, l);
    }

    /**
     * Retrieves a String resource for the current <code>Locale</code>
     * of the resource bundle instance.  The specified key       
     * <code>key</code> is of the form <code>classId.subKey</code>, where
     * <code>classId</code> is the class ID and <code>subKey</code> is an
     * optional sub key.
     *
     * @param key the complete key, including sub key, if specified         
     * @return the associated <code>String</code> object
     */    
    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    /**
     * Retrieves a String resource for the specified <code>Locale</code>
     * @param key the complete key, including sub key, if specified
     * @param l the Locale
     * @return the associated <code>String</code> object
     */
    public static String getStringResource(String key, Locale l)
    {
        return rb._getStringResource(key, l);
    }

    /**
     * Retrieves the ResourceBundle
     * @return the ResourceBundle
     */
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }

}
