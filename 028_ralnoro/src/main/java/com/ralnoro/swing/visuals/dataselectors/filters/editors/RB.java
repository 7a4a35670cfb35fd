package com.ralnoro.swing.visuals.dataselectors.filters.editors;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* Resource bundle class.
*/
public final class RB
    extends RBBase
{
    /**
     * One shared instance serves all of the static lookups.
     */
    private static RB rb = new RB();

    /**
    * Creates the resource bundle.
    */
    public RB()
    {
        // Loads the bundle named "Resources" through RBBase.
        super("Resources");
    }

    /**
     * Gets the string resource associated with the name.
     * @param prefix A prefix to the main name.
     * @param name the name of the resource to get
     * @return Returns the value.
    */
    public static String getStringResource(
        final String prefix,
        final String name)
    {
        // The key is prefix plus name, joined with nothing between them.
        return rb._getStringResource(prefix + name);
    }

    /**
     * Gets the string resource associated with the name.
     * @param prefix A prefix to the main name.
     * @param name the name of the resource to get
     * @param locale Use the specified locale. 
     * @return Returns the value.
     */
    public static String getStringResource(
        final String prefix,
        final String name, 
        final Locale locale)
    {
        return rb._getStringResource(prefix + name, locale);
    }

    /**
     * Gets the string resource associated with the name.
     * @param name the name of the resource to get
     * @return Returns the value.
     */
    public static String getStringResource(
        final String name)
    {
        return rb._getStringResource(name);
    }
    
    /**
     * Gets the string resource associated with the name.
     * @param name the name of the resource to get
     * @param locale Use the specified locale. 
     * @return Returns the value.
     */
    public static String getStringResource(
        final String name, 
        final Locale locale)
    {
        return rb._getStringResource(name, locale);
    }

    /**
     * Gets the resources associated with this resource bundle.
     * @return Resource bundle.
     */
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
