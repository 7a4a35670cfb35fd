package com.ralnoro.bi.dashboard.config;

import com.ralnoro.bi.dashboard.metadata.OMRDashboardComponentEntry;
import com.ralnoro.bi.dashboard.xmlbind.Persistor;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Describes how the objects of each stored class are kept, from properties named
 * "<class name>.<attribute>":
 * <ul>
 * <li>mapping: the XML binding mapping files, comma separated</li>
 * <li>caching: config, user or none</li>
 * <li>publicType: the metadata public type</li>
 * <li>role: the component role (a {@link OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY} name)</li>
 * <li>extension: the file extension, e.g. ".idx"</li>
 * <li>rootFolder: system, products or users</li>
 * <li>folder: the sub-folder below the root folder</li>
 * <li>file: the single file all objects are kept in</li>
 * <li>cacheKey: path or key</li>
 * <li>checkTimestamp: "function:" and the settings method telling whether cached objects are checked</li>
 * </ul>
 * The properties come from {@link #setProperties(Properties)} or a resource bundle.
 */
public class ClassesMap
{
    private final Map<String, String> values = new HashMap<String, String>();
    /**
     * Linked, so getObjectExtensions gives the classes in the order their extensions were read.
     */
    private final Map<Class<?>, String> extensions = new LinkedHashMap<Class<?>, String>();

    public ClassesMap()
    {
    }

    public ClassesMap(Properties properties)
    {
        setProperties(properties);
    }

    public void setProperties(Properties properties)
    {
        for (Enumeration<?> e = properties.propertyNames(); e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            put(key, properties.getProperty(key));
        }
    }

    /** Reads the properties from the resource bundle of that base name. */
    public void setBundle(String baseName)
    {
        // Locale.ROOT reads the base bundle only, whatever the JVM's default locale.
        ResourceBundle bundle = ResourceBundle.getBundle(baseName, Locale.ROOT);
        for (Enumeration<String> e = bundle.getKeys(); e.hasMoreElements();)
        {
            String key = e.nextElement();
            put(key, bundle.getString(key));
        }
    }

    private void put(String key, String value)
    {
        // Values are trimmed, and get treats an empty value as unset: "x.folder =  " reads as
        // null.
        value = value == null ? null : value.trim();
        values.put(key, value);
        // A blank extension is stored as a value but adds no class to the extensions map.
        if (key.endsWith(".extension") && value != null && value.length() > 0)
        {
            String className = key.substring(0, key.length() - ".extension".length());
            try
            {
                // Loaded without initializing it; an unknown class fails the whole load with
                // IllegalArgumentException.
                Class<?> c = Class.forName(className, false, ClassesMap.class.getClassLoader());
                // Lower-cased with a fixed locale, so ".IDX" becomes ".idx" on any JVM.
                extensions.put(c, value.toLowerCase(Locale.ENGLISH));
            }
            catch (ClassNotFoundException ex)
            {
                throw new IllegalArgumentException("Unknown class in classes map: " + className, ex);
            }
        }
    }

    private String get(Class<?> c, String attribute)
    {
        if (c == null)
            return null;
        String v = values.get(c.getName() + "." + attribute);
        return (v == null || v.length() == 0) ? null : v;
    }

    public String[] getMappingFile(Class<?> c)
    {
        String v = get(c, "mapping");
        if (v == null)
            return null;
        // Each file name is trimmed: "a.xml, b.xml" gives "a.xml" and "b.xml".
        String[] files = v.split(",");
        for (int i = 0; i < files.length; i++)
            files[i] = files[i].trim();
        return files;
    }

    public Persistor.CACHING_TYPE getCachingType(Class<?> c)
    {
        return Persistor.CACHING_TYPE.fromName(get(c, "caching"));
    }

    public String getObjectPublicType(Class<?> c)
    {
        return get(c, "publicType");
    }

    public OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY getTransformRole(Class<?> c)
    {
        String v = get(c, "role");
        // Upper-cased before valueOf, so "config" matches CONFIG; a name that is no constant
        // throws IllegalArgumentException.
        return v == null ? null : OMRDashboardComponentEntry.TRANSFORM_ROLE_KEY.valueOf(v.toUpperCase(Locale.ENGLISH));
    }

    public String getObjectExtension(Class<?> c)
    {
        // Looked up by exact class: a subclass does not get its superclass's extension.
        return extensions.get(c);
    }

    /** @return each class with an extension, and its extension in lower case */
    public Map<Class<?>, String> getObjectExtensions()
    {
        // The map itself, not a copy; callers must not change it.
        return extensions;
    }

    public Persistor.ROOT_FOLDER getRootFolder(Class<?> c)
    {
        String v = get(c, "rootFolder");
        return v == null ? null : Persistor.ROOT_FOLDER.valueOf(v.toUpperCase(Locale.ENGLISH));
    }

    public String getObjectFolderName(Class<?> c)
    {
        return get(c, "folder");
    }

    public String getObjectFile(Class<?> c)
    {
        return get(c, "file");
    }

    public Persistor.CACHE_KEY getCacheKey(Class<?> c)
    {
        String v = get(c, "cacheKey");
        // A class without a cacheKey is cached by path.
        return v == null ? Persistor.CACHE_KEY.PATH : Persistor.CACHE_KEY.valueOf(v.toUpperCase(Locale.ENGLISH));
    }

    public String getCheckTimestampFunc(Class<?> c)
    {
        return get(c, "checkTimestamp");
    }
}
