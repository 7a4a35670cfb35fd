package com.ralnoro.plugins;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * This class contains ResourceBundle APIs to retrieve strings from
 * resources and other bundle handling functions.
 */
public class PluginResourceBundle {
  
  /**
   * current open bundle
   */
  private ResourceBundle m_bundle = null;
  
  /**
   * last resource file name
   */
  protected String m_strResourceFileName;

  /**
   * static cache of resource bundles keyed by read name handed to us by caller
   */
  protected static Hashtable m_bundleCache;
  /**
   * static cache of image bundle keyed by image bundle path
   */
  protected static Hashtable m_ImageCache;
  /**
   * Origin classloader
   */
  protected ClassLoader m_classLoader;

  
  /**
   * Constructs PluginResourceBundle with passed in InputStream
   * 
   * @param is The InputStream to the property bundle
   */
  public PluginResourceBundle(InputStream is) throws IOException
  {
    // The class loader comes from PluginLoader, so later image lookups in getImageImpl resolve
    // against the plugin loader rather than this class's own loader.
    m_classLoader = PluginLoader.getClassLoader();
    // The stream is read in full here and the bundle is not cached; the caller still owns the
    // stream and has to close it.
    m_bundle = new PropertyResourceBundle(is);
  }

  /**
   * Constructs PluginResourceBundle with passed in InputStream and ClassLoader
   * 
   * @param is The InputStream to the property bundle
   * @param classLoader The ClassLoader to utilize
   */
  public PluginResourceBundle(InputStream is, ClassLoader classLoader) throws IOException
  {
    m_classLoader = classLoader;
    m_bundle = new PropertyResourceBundle(is);
  }

  /**
   * Constructs PluginResourceBundle using passed in Class, that the PropertyBundle resides in the same package
   * 
   * @param source loading class who's ClassLoader and package will be used to load PropertyBundle
   */
  public PluginResourceBundle(Class source)
  {
    // This loader is used for both the bundle lookup below and every later image lookup.
    m_classLoader = source.getClassLoader();
    String strClassName = source.getName();
    // Everything before the last dot is taken as the package. A class in the default package has
    // no dot, so lastIndexOf returns -1 and substring throws.
    String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));

    // This expects a PropertyBundle resource in the same package as the source class. If it can't
    // be found, m_bundle stays null and getString returns an empty string for every key.
    m_bundle = getBundle(strPackageName + ".PropertyBundle");
  }

  /**
   * Retrieves a ResourceBundle from a properties file
   * @param  strBundlePath The Bundle Name to retrieve
   * @returns ResourceBundle or null
   */
  protected ResourceBundle getBundle(String strBundlePath)
  {
    // The cache key is the plain bundle path without the locale. A bundle cached under one default
    // locale is therefore returned even after the default locale changes.
    ResourceBundle returnValue;
    Locale         locale;

    // Try to look up the cache
    if ( (returnValue = getCachedBundle(strBundlePath)) != null)
    {
      return returnValue;
    }

    // get locale
    locale = Locale.getDefault();

    // Throwable is caught, not only MissingResourceException, so any failure during lookup falls
    // through to the second attempt.
    try
    {
      // Try finding properties file with appropriate locale string
      returnValue = ResourceBundle.getBundle(strBundlePath, locale, m_classLoader);
    }
    catch(Throwable e2)
    {
      // PropertyResourceBundle.getBundle is the static method inherited from ResourceBundle, so
      // this retry repeats the first lookup with the same arguments.
      try
      {
        // Try looking in the root directory or ones up the classpath
        returnValue = PropertyResourceBundle.getBundle(strBundlePath, locale, m_classLoader);
      }
      catch(Throwable e3)
      {
        // A failed lookup is not cached, so every call for a missing bundle repeats both lookups.
        return (null);
       }
     }

    // getCachedBundle has already run by this point, so m_bundleCache is non-null when cacheBundle
    // calls put on it.
    cacheBundle(strBundlePath, returnValue);
    m_strResourceFileName = strBundlePath;
    return (returnValue);
  }

  /**
   * Retrieve a cached bundle
   * @param   key The name of the bundle
   * @returns ResourceBundle or null
   */
  protected ResourceBundle getCachedBundle(String key)
  {
    // The cache is created lazily and without synchronization. Two threads arriving here first can
    // each create a table, and one of the tables is lost.
    if (m_bundleCache == null)
    {
      m_bundleCache = new Hashtable();
    }
    return((ResourceBundle)m_bundleCache.get(key));
  }


  /**
   * Finds an image and stores it in the image cache
   * @param sFileName The name of the ImageIcon to retrieve
   * @returns an image object
   */
  protected ImageIcon getImageImpl(String sFileName)
  {
    ImageIcon image = null;
    // The image path is the trimmed ImageLocation.notrans value followed by the file name. If that
    // key is missing from the bundle, the prefix becomes "Missing resource ...", or "" when there
    // is no bundle.
    String sImagePath = getRawString("ImageLocation.notrans") + sFileName;

    // The very first call only creates the table and skips the lookup, because an empty table
    // cannot hold the image.
    if (m_ImageCache == null)
    {
      m_ImageCache = new Hashtable();
    }
    else
    {
      image = (ImageIcon)m_ImageCache.get(sImagePath);
      if (image != null)
      {
        return image;
      }
    }

    try
    {
      // A missing resource makes getResource return null, and new ImageIcon(null URL) throws. That
      // exception is what routes the call to the default image.
      URL url = m_classLoader.getResource(sImagePath);
      image = new ImageIcon(url);
    }
    catch(Exception e1)
    {
      System.err.println("Exception loading image: " +  sImagePath);
      e1.printStackTrace();

        // PROVIDE A MISSING RESOURCE IMAGE
        String sDefaultPath = "com/ralnoro/plugins/res/DefaultImage.gif";
        try
        {
          URL urlDefault = m_classLoader.getResource(sDefaultPath);
          image = new ImageIcon(urlDefault);
        }
        catch(Exception e2)
        {
          System.err.println("Exception loading image: " + sDefaultPath);
          e2.printStackTrace();
        } // catch
    } // catch

    // PUT IN CACHE
    if (image != null)
    {
      // The fallback image is stored under the requested path, so later requests for the missing
      // image get the default image without retrying.
      m_ImageCache.put(sImagePath, image);
    }
    return image;
  }

  /**
   * Caches a bundle
   * @param key The name of the bundle
   */
  protected void cacheBundle(String key, ResourceBundle bundle)
  {
    // This assumes getCachedBundle has already created m_bundleCache. If called first, it throws
    // NullPointerException.
    m_bundleCache.put(key, bundle);
  }

  /**
   * Returns an image that can be used in GUI's.
   * The image file name is looked up under the given resource key.
   * @param sFileName the resource key of the image to load
   * @returns the image
   */
  public ImageIcon getImageIcon(String sFileName)
  {
    if (sFileName == null)
    {
      return(null);
    }

    // The key is resolved to a file name first; a missing key gives a null or "Missing resource"
    // name, not null input.
    return getImageImpl(getRawString(sFileName));
  }

  /**
   * Returns an integer value for the key
   * @param   key The resource key to be retrieved
   * @returns int The integer value for the resource key
   */
  public int getInt(String key) {
    return(getInt(key,0));
  }

  /**
   * Returns an integer value for the key
   * @param   key The resource key to be retrieved
   * @param   notFoundReturnValue The default value to return if there
   *          is no value for the key.
   * @returns int The integer value for the resource key
   */
  public int getInt(String key, int notFoundReturnValue)
  {
    try
    {
      String strValue = getString(key);
      // A missing key yields "Missing resource ..." or "", which throws NumberFormatException
      // here, and the default value is returned. For example, " 12" is not trimmed, so it also
      // returns the default.
      return(new Integer(strValue).intValue());
    }
    catch(Throwable t)
    {
      return(notFoundReturnValue);
    }
  }

  /**
   * Same as getString, but allows a MessageFormat parameter
   * @param   key The resource key to be retrieved
   * @returns String The person readable message
   */
  public String messageString(String key)
  {
    String pattern = getString(key);
    return pattern;
  }

  /**
   * Same as getString, but allows a MessageFormat parameter
   * @param   key The resource key to be retrieved
   * @param   parm1 Parameter that matches {0} in the pattern string.
   * @returns String The person readable message
   */
  public String messageString(String key, Object parm1)
  {
    String pattern = getString(key);
    // Every argument is converted with toString before formatting, so numbers and dates are not
    // locale-formatted by MessageFormat. A null argument throws NullPointerException.
    Object args[] = { parm1.toString() };
    return MessageFormat.format(pattern, args);
  }

  /**
   * Same as getString, but allows a MessageFormat parameter
   * @param   key The resource key to be retrieved
   * @param   parm1 Parameter that matches {0} in the pattern string.
   * @param   parm2 Parameter that matches {1} in the pattern string.
   * @returns String The person readable message
   */
  public String messageString(String key, Object parm1, Object parm2)
  {
    String pattern = getString(key);
    Object args[] = { parm1.toString(), parm2.toString() };
    return MessageFormat.format(pattern, args);
  }

  /**
   * Same as getString, but allows a MessageFormat parameter
   * @param   key The resource key to be retrieved
   * @param   parm1 Parameter that matches {0} in the pattern string.
   * @param   parm2 Parameter that matches {1} in the pattern string.
   * @param   parm3 Parameter that matches {2} in the pattern string.
   * @returns String The person readable message
   */
  public String messageString(String key, Object parm1, Object parm2, Object parm3)
  {
    String pattern = getString(key);
    Object args[] = { parm1.toString(), parm2.toString(), parm3.toString() };

    return MessageFormat.format(pattern, args);
  }

  /**
   * Same as getString, but allows a MessageFormat parameter
   * @param   key The resource key to be retrieved
   * @param   parm1 Parameter that matches {0} in the pattern string.
   * @param   parm2 Parameter that matches {1} in the pattern string.
   * @param   parm3 Parameter that matches {2} in the pattern string.
   * @param   parm4 Parameter that matches {3} in the pattern string.
   * @returns String The person readable message
   */
  public String messageString(String key, Object parm1, Object parm2, Object parm3, Object parm4)
  {
    String pattern = getString(key);
    Object args[] = { parm1.toString(), parm2.toString(), parm3.toString(), parm4.toString() };
    return MessageFormat.format(pattern, args);
  }

  /**
   * Same as getString, but allows a MessageFormat parameter
   * @param   key The resource key to be retrieved
   * @param   parm1 Parameter that matches {0} in the pattern string.
   * @param   parm2 Parameter that matches {1} in the pattern string.
   * @param   parm3 Parameter that matches {2} in the pattern string.
   * @param   parm4 Parameter that matches {3} in the pattern string.
   * @param   parm5 Parameter that matches {4} in the pattern string.
   * @returns String The person readable message
   */
  public String messageString(String key, Object parm1, Object parm2, Object parm3, Object parm4,
                              Object parm5)
  {
    String pattern = getString(key);
    Object args[] = { parm1.toString(), parm2.toString(), parm3.toString(), parm4.toString(),
                      parm5.toString() };
    return MessageFormat.format(pattern, args);
  }

  /**
   * Same as getString, but allows a MessageFormat parameter
   * @param   key The resource key to be retrieved
   * @param   parm1 Parameter that matches {0} in the pattern string.
   * @param   parm2 Parameter that matches {1} in the pattern string.
   * @param   parm3 Parameter that matches {2} in the pattern string.
   * @param   parm4 Parameter that matches {3} in the pattern string.
   * @param   parm5 Parameter that matches {4} in the pattern string.
   * @param   parm6 Parameter that matches {5} in the pattern string.
   * @returns String The person readable message
   */
  public String messageString(String key, Object parm1, Object parm2, Object parm3, Object parm4,
                              Object parm5, Object parm6)
  {
    String pattern = getString(key);
    Object args[] = { parm1.toString(), parm2.toString(), parm3.toString(), parm4.toString(),
                      parm5.toString(), parm6.toString() };
    return MessageFormat.format(pattern, args);
  }

  /**
   * Retrieves a trimmed string from the internal properties file
   * @param   key The resource key name to be retrieved
   * @returns String The resource string
   */
  public String getRawString(String key)
  {
    String retValue = null;
    try
    {
      retValue = getString(key);
      // The catch turns a null or failed lookup into a null return. getString itself never returns
      // null, though.
      retValue = retValue.trim();
    }
    catch(Throwable t)
    {
    }

    return(retValue);
  }

  /**
   * Retrieves a string from the cached bundle
   * @param   key The resource key name to be retrieved
   * @returns String The resource string
   */
   public String getString(String key)
   {
     String retValue = "";
     if (m_bundle == null)
     {
        try {
                // With no bundle, this throw is caught immediately and has no effect, so the
                // result is always "".
                throw new java.lang.Throwable();
        }
        catch (Throwable t)
        {
        }
      }
      else
      {
        try
        {
          retValue = m_bundle.getString(key);
        }
        catch( Throwable t)
        {
          // A missing key returns placeholder text instead of throwing, so callers can't tell
          // missing from present except by this prefix.
          retValue = "Missing resource " + key;
          System.err.println(retValue + ". Have you copied your resources?");
          System.err.println("Missing resource is called from the following:");
          t.printStackTrace();
        }
      }

     return (retValue);
   }
}
