package com.ralnoro.entities.edit.visuals;

import com.ralnoro.text.Message;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * <code>EntityEditors</code> is a convenience class that looks up the names
 * of the editor classes used to edit attribute values. The mapping between
 * editor names, categories and editor class names is contained in the
 * EntityEditors.config file.
 */
public class EntityEditors
{
    // The shared key prefix to be used by other classes for the purpose of
    // looking up resource strings in resource bundles.
    public static final String RB_KEY = "EntityEditors.";

    /**
     * Lazily filled from EntityEditors.config on the first getResourceString call; null until
     * then, so read it only through getResourceString.
     */
    protected static Map editorInfo;
    
    /**
     * Static initializers run in textual order, so this line also caches the EntityEditors class
     * in entityEditorsClass before m_bundle below reads it.
     */
    static String m_bundlePath = EntityEditors.getResourceBundlePath(EntityEditors.entityEditorsClass == null ? (entityEditorsClass = loadClass("com.ralnoro.entities.edit.visuals.EntityEditors")) : EntityEditors.entityEditorsClass);

	/**
	 * Null when no bundle named after this class can be found for the default locale; both lookup
	 * failures are swallowed.
	 */
	static ResourceBundle m_bundle = EntityEditors.getResourceBundle(EntityEditors.entityEditorsClass == null ? (entityEditorsClass = loadClass("com.ralnoro.entities.edit.visuals.EntityEditors")) : EntityEditors.entityEditorsClass);

    
    //START <RESOURCE KEY> for this class
    public static String STRING_EDITOR =
        "StringEditor";
        
    public static String STATIC_STRING_EDITOR =
        "StaticStringEditor";
        
    public static String COMBO_EDITOR =
        "ComboEditor";
        
    public static String STRING_ARRAY_EDITOR =
        "StringArrayEditor";
        
    //END <RESOURCE KEY> for this class

    // Class literals
    static Class entityEditorsClass;

    /**
     * Keys in the config file have the form editorName.categoryName, for example "StringEditor"
     * and "swing" give "StringEditor.swing". An unknown pair throws IllegalArgumentException
     * rather than returning null.
     */
    public static String getEditorClassName(String editorName, 
                                            String categoryName)
    {
        String editorClass = editorName + "." + categoryName;
        return getResourceString(editorClass);
    }
    
    //protected methods
    
    protected static void createEditorInfo()
    {
        // The map is assigned before loading, so a failed load leaves an empty, non-null map and
        // later calls report a missing key instead of retrying.
        editorInfo = new HashMap();

        // Load the editor mapping and add its entries to the map.
        Properties properties = new Properties();
        try
        {
            // getResourceAsStream returns null when the file is absent, and Properties.load then
            // throws NullPointerException, which the IOException handler does not catch.
            properties.load(((entityEditorsClass == null ? (entityEditorsClass = loadClass("com.ralnoro.entities.edit.visuals.EntityEditors")) : entityEditorsClass)).getResourceAsStream("EntityEditors.config"));
            editorInfo.putAll(properties);
        }
        catch(IOException ioe)
        {
            // Only the message survives; the IOException cause is dropped.
            throw new IllegalArgumentException(ioe.getMessage());
        }
    }

    protected static String getResourceBundlePath(Class source)
    {
        String strBundlePath = source.getName();
        return strBundlePath;
    }

    protected static ResourceBundle getResourceBundle(Class source)
    {
        String strBundlePath = getResourceBundlePath(source);    
        Locale locale = Locale.getDefault();
        
        ResourceBundle returnValue = null;
        
        // Throwable is caught so that even errors raised while loading the bundle fall through to
        // the second attempt and finally to null.
        try {
            returnValue = 
                ResourceBundle.getBundle(strBundlePath, locale);
        } catch (Throwable e) {
            // Ignore error.
            try {
                returnValue = 
                    PropertyResourceBundle.getBundle(strBundlePath, locale);
            } catch (Throwable ex) {
                // Ignore error.
                return null;
            }
        }
      
        return returnValue;
    }
    
    protected static String getResourceString(String key)
    {
        if (null == editorInfo)
           createEditorInfo();
        
        if(!editorInfo.containsKey(key))
        {
            throw new IllegalArgumentException(
                Message.format(
                    RB.getStringResource(RB_KEY, "missingResource.pd.txt"), 
                    key)
            );
        }
        // Properties values are strings, so toString returns the configured class name unchanged.
        return editorInfo.get(key).toString();
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException localClassNotFoundException) {
            // A missing class is turned into an unchecked error with the original exception kept
            // as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(localClassNotFoundException);
        }
    }
}
