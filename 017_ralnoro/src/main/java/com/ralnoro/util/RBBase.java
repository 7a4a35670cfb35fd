package com.ralnoro.util;

import com.ralnoro.util.transforms.StringToBooleanTransform;
import com.ralnoro.util.transforms.StringToByteTransform;
import com.ralnoro.util.transforms.StringToDoubleTransform;
import com.ralnoro.util.transforms.StringToFloatTransform;
import com.ralnoro.util.transforms.StringToIntegerTransform;
import com.ralnoro.util.transforms.StringToShortTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A base class for gaining access to resource bundles and their properties. Classes that merely want 
 * access to <CODE>ResourceBundles</CODE> should extend
 * this class to avoid having to write much of the typical use code again and again.
 * <p>
 * The bundle is looked up in the package of the concrete class, under the
 * bundle name given to the constructor.
 * <p>
 * One useful aspect of this class is it can convert some of the more common basic java types from
 * strings. This eliminates having to do this kind of transformation
 * and tidies up code greatly. For example, instead of using the following to extract a numeric value:
 * <PRE>
 * String decivalue = _getStringResource(key);
 * min = Long.valueOf(decivalue).longValue();
 * </PRE>
 * you could use:
 * <PRE>
 * min = getResourceAsLong(key);
 *</PRE>
 * Each conversion is available both as an instance method and as a static
 * method taking the <code>RBBase</code> instance as its first argument.
 */

public class RBBase
{
  public static final String RB_KEY = "RBBase.";

  private ResourceBundle resourceBundle;
  /**
   * Cache of bundles for locales other than the default; created lazily on first such request.
   */
  private Hashtable localeBundles;

  private static final String  DEFAULT_RESOURCE_BUNDLE_NAME = "Resources";

  private String resourceBundleName;

  /**
   * Constructor
   */
  protected RBBase()
  {
    this( DEFAULT_RESOURCE_BUNDLE_NAME );
  }

  /**
   * 
   * @param bundleName
   */
  protected RBBase(String bundleName)
  {
    // transformMap is static but rebuilt by every constructor, so each new instance replaces the
    // shared map; static lookups fail with NullPointerException until some instance has been
    // constructed.
    transformMap = (Map) new HashMap();
    transformMap.put("java.lang.Boolean",StringToBooleanTransform.defaultInstance);
    transformMap.put("java.lang.Byte"   ,StringToByteTransform.   defaultInstance);
    transformMap.put("java.lang.Double" ,StringToDoubleTransform. defaultInstance);
    transformMap.put("java.lang.Float"  ,StringToFloatTransform.  defaultInstance);
    transformMap.put("java.lang.Integer",StringToIntegerTransform.defaultInstance);
    transformMap.put("java.lang.Short"  ,StringToShortTransform.  defaultInstance);
    resourceBundleName = bundleName;
  }

  private String resourceName()
  {
    String className = getClass().getName();
    // For a class a.b.Foo the bundle name becomes a.b.Resources with the default name; a class in
    // the default package uses the bare name.
    int packageLen = className.lastIndexOf('.');
    if (packageLen == -1)
      return resourceBundleName;
    else
      return className.substring(0,packageLen)
           + '.' + resourceBundleName;
  }

  /**
   * Returns a String object containing the resource value corresponding to the resource key specified. 
   * The <code>Locale.getDefault()</code> locale is used.
   * <p><em>Make this method private if possible</em>
   */
  protected final String _getStringResource(String key)
  {
    return _getStringResource(key,Locale.getDefault());
  }

  /**
   * Returns a String object containing the resource value corresponding to the resource key specified. 
   * Uses the locale specified.
   * <p>
   * <em>Make this method private if possible</em>
   * @param key
   * @param locale 
   * @throws MissingResourceException 
   */
  protected final String _getStringResource(String key,Locale locale) 
  {
    try
    {
      return _getResources(locale).getString(key);
    }
    catch(java.util.MissingResourceException mre)
    {
      // Rethrown unchanged so it is not rewrapped by the general handler below.
      throw mre;
    }
    catch(java.lang.Exception e)
    {
      // Any other failure, such as a ClassCastException from a non-string value, is reported as a
      // missing resource naming this bundle and key.
      throw (MissingResourceException)
            (new MissingResourceException(e.getMessage(),resourceName(),key));
    }
  }

  /**
   * Returns a ResourceBundle object for the default locale.
   *
   * <p><em>Make this method private if possible</em>
   */
  protected final ResourceBundle _getResources()
  {
    return _getResources(Locale.getDefault());
  }

  /**
   * Returns a ResourceBundle object for the locale specified; a null locale
   * means the default locale. Bundles are cached per locale.
   * <p><em>Make this method private if possible</em>
   *
   */
  protected final ResourceBundle _getResources(Locale locale)
  {
    try
    {
      if (locale == null) locale = Locale.getDefault();
      // The bundle cached here belongs to whatever locale was default at first use; if the default
      // later changes, the new default takes this branch and reuses the old bundle.
      if (locale.equals(Locale.getDefault()))
      {
        // default locale
        synchronized(this)
        {
          // Loaded once under the instance lock; later calls reuse the same bundle.
          if (resourceBundle == null)
            resourceBundle = ResourceBundle.getBundle(resourceName(),locale,getClass().getClassLoader());
        }
        return resourceBundle;
      }
      else
      {
        ResourceBundle rb = null;
        // The map is created and read outside the lock; two threads may both load a locale, and
        // the later put wins. Hashtable keeps each individual put and get consistent.
        if (localeBundles == null) localeBundles = new Hashtable();
        else rb = (ResourceBundle)localeBundles.get(locale);
        if (rb != null) return rb;
        else
        {
          synchronized(this)
          {
            // The lookup uses this class's loader, so subclasses find bundles beside their own
            // classes.
            rb = ResourceBundle.getBundle(resourceName(),locale,getClass().getClassLoader());
            localeBundles.put(locale,rb);
          }
          return rb;
        }
      }
    }
    catch (MissingResourceException mre)
    {
      // Logs the bundle name and locale before rethrowing so the failure is visible even if the
      // caller swallows it.
      System.out.println(
        "Missing resource bundle "
        + resourceName()
        + " for locale "
        + locale);
      throw mre;
    }
  }

  /**
   * Return the resource as a boolean.
   * Resource values are assumed to be case-insensitive valid Boolean.
   * <p>
   * @param key property identifier
   * @return property value
   */
  public boolean getResourceAsBoolean(String key)
  {
    return getResourceAsBoolean(this,key,Locale.getDefault());
  }
  /**
   * Return the resource as a boolean.
   * Resource values are assumed to be case-insensitive valid Boolean.
   * @param key
   * @param locale
   * @return
   */
  public boolean  getResourceAsBoolean(String key,Locale locale)
  {
    return getResourceAsBoolean(this,key,locale);
  }

  /**
   * Return the resource as a byte.
   * Resource values are assumed to be valid byte.
   * <p>
   * @param key property identifier
   * @return property value
   * @throws java.lang.NumberFormatException if the value is not a valid byte
   */
  public byte getResourceAsByte(String key)
  {
    return getResourceAsByte(this,key,Locale.getDefault());
  }
  /**
   *
   * @param key
   * @param locale
   * @return
   */
  public byte   getResourceAsByte(String key,Locale locale)
  {
    return getResourceAsByte(this,key,locale);
  }

  /**
   * Return the resource as a char: the first character of the value,
   * or 0 if the value is empty.
   * <p>
   * @param key property identifier
   * @return property value
   */
  public char getResourceAsChar(String key)
  {
    return getResourceAsChar(this,key,Locale.getDefault());
  }// end getResourceAsChar

  /**
   *
   * @param key
   * @param locale
   * @return
   */
  public char   getResourceAsChar    (String key,Locale locale)
  {
    return getResourceAsChar(this,key,locale);
  }

  /**
   * Return the resource as a double.
   * Resource values are assumed to be valid doubles.
   * @param key property identifier
   * @return property value
   */
  public double getResourceAsDouble(String key)
  {
    return getResourceAsDouble(this,key,Locale.getDefault());
  }
  /**
   *
   * @param key
   * @param locale
   * @return
   */
  public double getResourceAsDouble(String key,Locale locale)
  {
    return getResourceAsDouble(this,key,locale);
  }

  /**
   * Return the resource as a float.
   * Resource values are assumed to be valid float.
   * <p>
   * @param key property identifier
   * @return property value
   */
  public float getResourceAsFloat (String key)
  {
    return getResourceAsFloat(this,key,Locale.getDefault());
  }
  /**
   *
   * @param key
   * @param locale
   * @return
   */
  public float  getResourceAsFloat (String key,Locale locale)
  {
    return getResourceAsFloat(this,key,locale);
  }

  /**
   * Return the resource as an integer.
   * Resource values are assumed to be valid integers. 
   * <p>
   * @param key property identifier
   * @return property value
   * @throws java.lang.NumberFormatException if the value is not a valid integer
   */
  public int getResourceAsInt(String key)
  {
    return getResourceAsInt(this,key,Locale.getDefault());
  }

  /**
   *
   * @param key
   * @param locale
   * @return
   */
  public int    getResourceAsInt(String key,Locale locale)
  {
    return getResourceAsInt(this,key,locale);
  }

  /**
   * Return the resource as a long.
   * Resource values are assumed to be valid longs.
   * <p>
   * @param key property identifier
   * @return property value
   * @throws java.lang.NumberFormatException if the value is not a valid long
   */
  public long getResourceAsLong(String key)
  {
    return getResourceAsLong(this,key,Locale.getDefault());
  }
  /**
   *
   * @param key
   * @param locale
   * @return
   */
  public long   getResourceAsLong(String key,Locale locale)
  {
    return getResourceAsLong(this,key,locale);
  }

  /**
   * Return the resource as a short.
   * Resource values are assumed to be valid shorts.
   * <p>
   * @param key property identifier
   * @return property value
   */
  public short getResourceAsShort(String key)
  {
    return getResourceAsShort(this,key,Locale.getDefault());
  }// end getResourceAsShort
  /**
   *
   * @param key
   * @param locale
   * @return
   */
  public short  getResourceAsShort(String key,Locale locale)
  {
    return getResourceAsShort(this,key,locale);
  }

  /**
   *  Return the resource as some Object type, using this instance's ResourceBundle. <p>
   * See getResourceAsObject(RBBase instance, String key, Class outputClass, Locale locale) for details of the conversion process.
   * @param key property identifier
   * @param outputClass
   * @return property value
   */
  public Object getResourceAsObject(String key,Class outputClass)
  {
    return getResourceAsObject(this,key,outputClass,Locale.getDefault());
  }
  /**
   *
   * @param key
   * @param outputClass
   * @param locale
   * @return
   */
  public Object getResourceAsObject(String key,Class outputClass,Locale locale)
  {
    return getResourceAsObject(this,key,outputClass,locale);
  }

  /**
   * Return the resource as some Object type, using this instance's ResourceBundle.
   *
   * @param key
   * property identifier
   * @param transform
   * the resource transform to use
   * @return property value
   */
  public Object getResourceAsObject(String key,TransformInterface transform)
  {
    return getResourceAsObject(this,key,transform,Locale.getDefault());
  }
  /**
   *
   * @param key
   * @param transform
   * @param locale
   * @return
   */
  public Object getResourceAsObject(String key,TransformInterface transform,Locale locale)
  {
    return getResourceAsObject(this,key,transform,locale);
  }
  

  //===========================================================================
// static methods
//===========================================================================
  /**
   * Return the resource as a boolean.
   * Resource values are assumed to be valid Boolean.
   * <p>
   * @param key property identifier
   * @return property value
   */
  public static boolean getResourceAsBoolean(RBBase instance,String key)
  {
    return getResourceAsBoolean(instance,key,Locale.getDefault());
  }
  /**
   * Return the resource as a boolean.
   * Resource values are assumed to be valid Boolean.
   * <p>
   * @param key
   * @param instance
   * @param locale
   * @return
   */
  public static boolean getResourceAsBoolean(RBBase instance,String key,Locale locale)
  {
    // Boolean.valueOf yields true only for "true" in any case; every other value, including empty
    // text, gives false.
    return Boolean.valueOf
           (instance._getStringResource(key,locale))
           .booleanValue();
  }// end getResourceAsBoolean

  /**
   * Return the resource as a byte.
   * Resource values are assumed to be valid bytes.
   * <p>
   * @param key property identifier
   * @return property value
   * @throws java.lang.NumberFormatException if the value is not a valid byte
   */
  public static byte getResourceAsByte(RBBase instance,String key)
  {
    return getResourceAsByte(instance,key,Locale.getDefault());
  }
  /**
   *
   * @param instance
   * @param key
   * @param locale
   * @return
   */
  public static byte   getResourceAsByte(RBBase instance,String key,Locale locale)
  {
    return Byte.parseByte(instance._getStringResource(key,locale));
  }// end getResourceAsByte

  /**
   * Return the resource as a char: the first character of the value,
   * or 0 if the value is empty.
   * <p>
   * @param key property identifier
   * @return property value
   */

  public static char getResourceAsChar(RBBase instance,String key)
  {
    return getResourceAsChar(instance,key,Locale.getDefault());
  }
  /**
   *
   * @param instance
   * @param key
   * @param locale
   * @return
   */
  public static char   getResourceAsChar    (RBBase instance,String key,Locale locale)
  {
    String val = instance._getStringResource(key,locale);
    // An empty value maps to the character 0 rather than throwing.
    return (val.length() >= 1) ? val.charAt(0) : (char)0 ;
  }

  /**
   * Return the resource as a double.
   * Resource values are assumed to be valid doubles.
   * @param key property identifier
   * @return property value
   */
  public static double getResourceAsDouble(RBBase instance,String key)
  {
    return getResourceAsDouble(instance,key,Locale.getDefault());
  }
  /**
   *
   * @param instance
   * @param key
   * @param locale
   * @return
   */
  public static double getResourceAsDouble(RBBase instance,String key,Locale locale)
  {
    return NumberUtil.doubleValueOf(instance._getStringResource(key,locale));
  }

  /**
   * Return the resource as a float.
   * Resource values are assumed to be valid floats.
   * <p>
   * @param key property identifier
   * @return property value
   */
  public static float getResourceAsFloat(RBBase instance,String key)
  {
    return getResourceAsFloat(instance,key,Locale.getDefault());
  }
  /**
   *
   * @param instance
   * @param key
   * @param locale
   * @return
   */
  public static float  getResourceAsFloat (RBBase instance,String key,Locale locale)
  {
    return NumberUtil.floatValueOf(instance._getStringResource(key,locale));
  }

  /**
   * Return the resource as a integer.
   * Resource values are assumed to be valid integers.
   *
   * @throws java.lang.NumberFormatException if the value is not a valid integer
   * @param key property identifier
   * @return property value
   */

  public static int getResourceAsInt(RBBase instance,String key)
  {
    return getResourceAsInt(instance,key,Locale.getDefault());
  }
  /**
   *
   * @param instance
   * @param key
   * @param locale
   * @return
   */
  public static int    getResourceAsInt(RBBase instance,String key,Locale locale)
  {
    // Leading or trailing spaces in the resource value cause NumberFormatException.
    return (Integer.valueOf(instance._getStringResource(key,locale))).intValue();
  }

  /**
   * Return the resource as a long.
   * Resource values are assumed to be valid longs.
   * <p>
   * @param key property identifier
   * @return property value
   * @throws java.lang.NumberFormatException if the value is not a valid long
   */
  public static long getResourceAsLong(RBBase instance,String key)
  {
    return getResourceAsLong(instance,key,Locale.getDefault());
  }
  /**
   *
   * @param instance
   * @param key
   * @param locale
   * @return
   */
  public static long   getResourceAsLong(RBBase instance,String key,Locale locale)
  {
    return (Long.valueOf(instance._getStringResource(key,locale))).longValue();
  }

  /**
   * Return the resource as a short.
   * Resource values are assumed to be valid shorts.
   * <p>
   * @param key property identifier
   * @return property value
   */
  public static short getResourceAsShort(RBBase instance,String key)
  {
    return getResourceAsShort(instance,key,Locale.getDefault());
  }
  /**
   *
   * @param instance
   * @param key
   * @param locale
   * @return
   */
  public static short  getResourceAsShort(RBBase instance,String key,Locale locale)
  {
    return (Short.valueOf(instance._getStringResource(key, locale))).shortValue(); 
  }

  /**
   *  Return the resource as some Object type, using the passed in instance's ResourceBundle. 
   * <p>The string value is converted with the transform registered for the
   * class; if there is none, the string itself is returned.
   * <p>
   * @param key property identifier
   * @param outputClass
   * @return property value
   */
  public static Object getResourceAsObject(RBBase instance,String key,Class outputClass)
  {
    return getResourceAsObject(instance,key,outputClass,Locale.getDefault());
  }
  /**
   *
   * @param instance
   * @param key
   * @param outputClass
   * @param locale
   * @return
   */
  public static Object getResourceAsObject(RBBase instance,String key,Class outputClass,Locale locale)
  {
    // A class with no registered transform gives a null transform, so the raw string is returned;
    // a null outputClass throws NullPointerException.
    return getResourceAsObject(instance,key,getStringTransform(outputClass),locale);
  }

  /**
   * Return the resource as some Object type, using the passed in instance's ResourceBundle.
   *
   * @param key
   *            property identifier
   * @param transform
   *            the resource transform to use
   * @return property value
   */
  public static Object getResourceAsObject( RBBase instance,String key, TransformInterface transform )
  {
    return getResourceAsObject( instance, key, transform, Locale.getDefault() );
  }
  /**
   * If the transform fails, the untransformed string is returned.
   *
   * @param instance
   * @param key
   * @param transform
   * @param locale
   * @return
   */
  public static Object getResourceAsObject( RBBase instance,String key, TransformInterface transform,Locale locale  )
  {
    Object rc = null;
    // A missing key throws MissingResourceException before any transform is tried.
    rc = instance._getStringResource(key,locale);
    try
    {
      if (transform!=null)
        rc=transform.transform(rc);
    }
    catch(TransformException te)
    {
      // A failed transform is only printed; the caller receives the original string, so the result
      // type is not guaranteed to match the requested class.
      te.printStackTrace();
    }

    return rc;
  }

// --------------------

  private static TransformInterface getStringTransform( Class c )
  {
    // Keyed by class name, so only the six wrapper types registered in the constructor convert;
    // primitive classes such as int.class find nothing.
    return (TransformInterface) transformMap.get( c.getName() );
  }

// Map of class names to string transform instances
  private static Map transformMap;
  
}// end class RBBase
