package com.ralnoro.graphics.silk.util;

import com.ralnoro.graphics.util.ColorParse;
import com.ralnoro.graphics.util.GraphUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
  * The ResourceLoader class provides utility methods for loading resources,
  * property values, images, etc.  Also provides utility methods for loading 
  * properties files, String arrays, etc.
  */
public class ResourceLoader {
    /** True to attempt initial load from local file system. */
    public static boolean readFromFiles = true;

  // Using one instance of this object for variable arguments to save space
  protected static Object[] msgArgs = new Object[5];

  // Known image type extensions used for graphic files.
  protected static String[] imageExts = {".bmp", ".gif", ".jpg", ".jpeg", ".png"};

    protected static String resOpenEngErr = "Can not open resource {0}";
    protected static String resNFEngErr = "Resource {0} not found. Using default value.";
    protected static String loadErrorEngMsg = "Error loading configuration information from {0}";

  protected static Hashtable cache = new Hashtable();
  /**
   * Runs during static initialization, before later static fields like resOpenErr are assigned;
   * getPropertyBoolean also sets cacheResources itself as a side effect when it sees this key.
   */
  protected static boolean cacheResources = getPropertyBoolean("Graph.config", "ResourceLoader.CacheResources", true);
    /**
     * These localized formats load through getResourceString, which may print errors using
     * resOpenErr/resNFErr while those are still null; printError then falls back to the English
     * format.
     */
    protected static String resOpenErr = getResourceString("com.ralnoro.graphics.util.Resources_SGCommon", "ResourceLoader.ResourceOpenError.fmt.txt", resOpenEngErr);
    protected static String resNFErr = getResourceString("com.ralnoro.graphics.util.Resources_SGCommon", "ResourceLoader.ResourceNotFoundError.fmt.txt", resNFEngErr);
    protected static String loadErrorMsg = getResourceString("com.ralnoro.graphics.util.Resources_SGCommon", "ResourceLoader.ConfigLoadError.fmt.txt", loadErrorEngMsg);
    static Class resourceLoaderClass;

  /** 
    * Process and output an error message.
    * The primary format will be output if its not null,
    * otherwise the secondary format will be output.
    * Optional parameters may be included in the message by using
    * the {0}, {1}, etc.  The methods/classes which use this method
    * define the value of semantics for any optional parameters.
    * @param msg1 The primary error format, using the {0}, {1}, notation.
    * @param msg2 The secondary error format, using the {0}, {1}, notation.
    * @param o1 The first message parameter.
    * @param o2 The second message parameter.
    * @param o3 The third message parameter.
    * @param e Optional Exception object which is used for a stack trace.
    */
  protected static void printError(String msg1, String msg2, 
                     Object o1, Object o2, Object o3, Exception e) {
    String format = msg1;
    if (format == null) {
      format = msg2;
      }
    // msgArgs is a shared static array, so concurrent callers can overwrite each other's arguments
    // between these assignments and the format call.
    msgArgs[0] = o1;
    msgArgs[1] = o2;
    msgArgs[2] = o3;
    System.err.println(MessageFormat.format(format, msgArgs));
    System.err.flush();
    if (e != null) {
      e.printStackTrace();
      }
    }

  /** 
    * Get the integer value of the string parameter.
    * If n is null return defaultVal, if NumberFormatException
    * then return defaultVal.
    */
  protected static int getIntegerValue(String n, int defaultVal) {
    Object o = null;
    Integer nn = null;
    // A string naming a reflected numeric field is resolved first, so the literal is parsed only
    // when no such Number field is found.
    if ((o = GraphUtilities.getReflectedFieldValue(n)) != null &&
        (o instanceof Number)) {
      return ((Number)o).intValue();
      }
    if (n != null)
      n = n.trim();
    if (n == null || n.length() <= 0)
      return defaultVal;
    try {
      if ((nn = Integer.valueOf(n)) == null)
        return defaultVal;
      }
    catch (NumberFormatException nfe) {
      return defaultVal;
      }
    return nn.intValue();
    }

  /** 
    * Get the double value of the string parameter.
    * If n is null return defaultVal, if NumberFormatException
    * then return defaultVal.
    */
  protected static double getNumericValue(String n, double defaultVal) {
    Object o = null;
    Double nd = null;
    // As with getIntegerValue, a reflected Number field takes precedence over parsing the text.
    if ((o = GraphUtilities.getReflectedFieldValue(n)) != null &&
        (o instanceof Number)) {
      return ((Number)o).doubleValue();
      }
    if (n != null)
      n = n.trim();
    if (n == null || n.length() <= 0)
      return defaultVal;
    try {
      if ((nd = Double.valueOf(n)) == null)
        return defaultVal;
      }
    catch (NumberFormatException nfe) {
      return defaultVal;
      }
    return nd.doubleValue();
    }

  /** 
    * Get a resource string.  Return default value if
    * not found. 
    */
  protected static String GRS(Object rec, String keyName, String defValue) {
    String rets = null;
    // a null keyName returns the default value
    if (keyName == null) {
      return defValue;
      }
    try {
      if (rec != null) {
        if (rec instanceof ResourceBundle)
          rets = ((ResourceBundle)rec).getString(keyName);
        else if (rec instanceof Properties)
          rets = ((Properties)rec).getProperty(keyName);
        }
      }
    catch (MissingResourceException mre) {
      printError(resNFErr, resNFEngErr, keyName, null, null, null);
      rets = null;
      }
    if (rets == null)
      rets = defValue;
    Object o = null;
    // After the default substitution, a value that names a reflected String field is replaced by
    // that field's value; this applies to defValue too.
    if ((o = GraphUtilities.getReflectedFieldValue(rets)) != null &&
        (o instanceof String)) {
      return o.toString();
      }
    return rets;
    }
 
  /**
    * Get an indicated property from the configuration file.  If it's not found
    * in the configuration file, or there is no configuration file, get
    * the default value specified.  If that value is null or not
    * found in the resource bundle either, then defValue is returned.
    * @param resourceName The name of the resource file to be loaded.
    * @param keyName The nickname of the resource in the bundle.
    * @param defValue Default return value if settings not found.
    */
  public static String getPropertyString(String resourceName, String keyName, String defValue) {
    String out = defValue;
    Properties pb = null;
  
    pb = loadProperties(resourceName, false);
    if (pb == null)
      return defValue;
  
    // If not found, get default value from resource
    out = getResourceString(pb, keyName, defValue);
    return out;
    }
 
  /**
    * Get an indicated property from the configuration file.  If it's not found
    * in the configuration file, or there is no configuration file, get
    * the default value specified.  If that value is null or not
    * found in the resource bundle either, then defValue is returned.
    * @param resourceName The name of the resource file to be loaded.
    * @param keyName The nickname of the resource in the bundle.
    * @param defValue Default return value if settings not found.
    */
  public static boolean getPropertyBoolean(String resourceName, String keyName, boolean defValue) {
    boolean out = defValue;
    Properties pb = null;
  
    pb = loadProperties(resourceName, false);
    if (pb == null)
      return defValue;
  
    // If not found, get default value from resource
    out = getResourceBoolean(pb, keyName, defValue);

    // If its our cache entry, indicate to cache resources or not
    if (keyName != null && keyName.equalsIgnoreCase("ResourceLoader.CacheResources")) {
      cacheResources = out;
      cacheResource(resourceName, pb);
      }

    return out;
    }
 
  /**
   * Only the first value stored under a key is kept; later puts for the same key are ignored, and
   * nothing is cached while cacheResources is false.
   */
  static void cacheResource(String key, Object resource) {
    if (!cacheResources || key == null || resource == null || cache == null)
      return;
    // A key already present is not replaced, so a bundle cached first under a name wins over later
    // Properties under the same name.
    if ((Object)(cache.get(key)) != null)
      return;
    cache.put(key, resource);
    }
 
  protected static Object getFromCache(String key) {
    // Disabling caching hides existing entries without clearing them.
    if (!cacheResources || key == null || cache == null)
      return null;
    return cache.get(key);
    }
 
  protected static ResourceBundle getBundleFromCache(String key) {
    Object o = getFromCache(key);
    if (o != null && o instanceof ResourceBundle)
      return (ResourceBundle)o;
    return null;
    }
 
  protected static Properties getPropertiesFromCache(String key) {
    Object o = getFromCache(key);
    if (o != null && o instanceof Properties)
      return (Properties)o;
    return null;
    }
 
  /**
    * Get an indicated property as an integer.
    */
  public static int getResourceInteger(Object resourceName, String keyName, int defValue) {
    String s = null;
    if ((s = getResourceString(resourceName, keyName, null)) == null)
      return defValue;
    return getIntegerValue(s, defValue);
    }
 
  /**
    * Get an indicated property as a double.
    */
  public static double getResourceDouble(Object resourceName, String keyName, double defValue) {
    String s = null;
    if ((s = getResourceString(resourceName, keyName, null)) == null)
      return defValue;
    return (double)getNumericValue(s, defValue);
    }
 
  /**
    * Get an indicated property as a boolean.
    */
  public static boolean getResourceBoolean(Object resourceName, String keyName, boolean defValue) {
    boolean out = defValue;
    String s = null;
    if ((s = getResourceString(resourceName, keyName, null)) != null) {
      s = s.trim().toUpperCase();
      // Matching is case-insensitive after trimming; any other text, for example "1", leaves
      // defValue unchanged.
      if (s.equals("TRUE") || s.equals("T") || s.equals("ON") || s.equals("YES") || s.equals("Y"))
        out = true;
      else if (s.equals("FALSE") || s.equals("F") || s.equals("OFF") || s.equals("NO") || s.equals("N"))
        out = false;
      }
    return out;
    }
 
  /**
    * Get an indicated String from the resource bundle.  If it's not found
    * in the bundle, or the resource bundle can not be loaded
    * then return defValue.  A resourceName of null will result in defValue being returned.
    * @param resourceName The name of the resource bundle to be loaded, or a ResourceBundle object.
    * @param keyName The nickname of the resource in the bundle.
    * @param defValue Default return value if settings not found.
    */
  public static String getResourceString(Object resourceName, String keyName, String defValue) {
    ResourceBundle rb = null;
    if (resourceName == null || keyName == null)
      return defValue;
    // ResourceBundle or Properties objects are read directly; only a String name triggers a bundle
    // lookup.
    if (!(resourceName instanceof String)) {
      return GRS(resourceName, keyName, defValue);
      }
    try {
      // getBundleFromCache returns null when the cached entry is a Properties object, so a name
      // cached as properties is loaded again as a bundle here.
      if ((rb = (ResourceBundle)getBundleFromCache((String)resourceName)) == null) {
        rb = ResourceBundle.getBundle((String)resourceName);
        cacheResource((String)resourceName, rb);
        }
      }
    catch (MissingResourceException mre) {
      printError(resOpenErr, resOpenEngErr, resourceName, null, null, null);
      return defValue;
      }
    return GRS(rb, keyName, defValue);
    }
 
  /**
    * Get an indicated Color from the resource bundle.  If it's not found
    * in the bundle, or the resource bundle can not be loaded, or the value is not
    * a color, then return the default value.
    *
    * @param resourceName The name of the resource bundle to be loaded, or a ResourceBundle object.
    * @param key The nickname of the resource in the bundle.
    * @param defVal Default return value if settings not found.
    */
  public static Color getResourceColor(Object resourceName, String key, Color defVal) {
    String s;
    Color c = defVal;
    if ((s = getResourceString(resourceName, key, null)) != null) {
      s = s.trim();
      // "NONE" deliberately yields null rather than defVal, meaning no color.
      if (s.equalsIgnoreCase("NONE"))
        return null;
      if ((c = ColorParse.getColorFromString(s)) == null)
        return defVal;
      }
    return c;
    }

  /**
    * Load the named resource bundle, using the cache if possible.
    * If the resource bundle can not be found then return null.
    */
  public static ResourceBundle loadBundle(String className) {
    ResourceBundle rb = null;
    if (className == null)
      return null;
    try {
      if ((rb = getBundleFromCache(className)) == null) {
        rb = ResourceBundle.getBundle(className);
        cacheResource(className, rb);
        }
      }
    catch (MissingResourceException mre) {
      printError(resOpenErr, resOpenEngErr, className, null, null, null);
      return null;
      }
    return rb;
    }

  /**
    * Load the named resource bundle for the given locale, using the cache if possible.
    * If the resource bundle can not be found then return null.
    */
  public static ResourceBundle loadBundle(String className, Locale loc) {
    ResourceBundle rb = null;
    if (className == null)
      return null;
    try {
      // The cache is keyed by name only, so it is consulted only for the default locale.
      if ((loc != null && !loc.equals(Locale.getDefault())) ||
          (rb = getBundleFromCache(className)) == null) {
        rb = ResourceBundle.getBundle(className, loc);
        // Only default-locale bundles are cached, so other locales never replace the shared entry
        // under this name.
        if (loc != null && loc.equals(Locale.getDefault()))
          cacheResource(className, rb);
        }
      }
    catch (MissingResourceException mre) {
      printError(resOpenErr, resOpenEngErr, className, null, null, null);
      return null;
      }
    return rb;
    }

  /**
    * Get an indicated String array from a resource file that is in
    * key/value format.
    * @param rbIn The resource bundle object or class name of the bundle.
    * @param countKey The resource key for the array count.
    * @param baseKey The base name for the element keys, we append an integer.
    */
  public static String[] getResourceList(Object rbIn, String countKey, String baseKey) {
    String key = null;
    Object rb = rbIn;
    String[] out = null;
    int n = -1;

    if (rbIn == null || countKey == null || baseKey == null)
      return null;

  // If a bundle name was given, load the specified bundle
  if (rbIn instanceof String) {
    try { 
      if ((rb = getBundleFromCache((String)rbIn)) == null) {
        rb = ResourceBundle.getBundle((String)rbIn);
        cacheResource((String)rbIn, rb);
        }
      }
    catch (MissingResourceException mre) { 
      printError(resOpenErr, resOpenEngErr, rbIn, null, null, null); 
      return null;
      }
    }

  // Get the number of elements in the array
  if ((n = getIntegerValue(GRS(rb, countKey, null), -1)) < 0)
    return null;
  if ((out = new String[n]) == null)
    return null;

  // Now get the resource string for each element
  for (int i = 0; i < n; i++) {
    key = new StringBuffer().append(baseKey).append(Integer.toString(i)).toString();
    out[i] = GRS(rb, key, null);
    }
  return out;
  }

  /**
    * Load an image.
    * Tries to open the name as a URL, and if that fails, loads it
    * as a resource relative to the component's class.
    * If it is not found, then returns null.
    */
  public static Image getImage(Component comp, String imageName) {
    String s = imageName;
    InputStream is = null;
    Image img = null;

    if (comp == null || imageName == null)
      return null;

    // Relative path, no leading "/": prefix one
    if (!s.startsWith("/") && !s.startsWith("http:") && !s.startsWith("file:"))
      s = new StringBuffer().append("/").append(s).toString();
    // Backslashes become forward slashes, so "img\\a.gif" turns into "/img/a.gif".
    s = s.replace('\\', '/');

    try {
      // A plain path is not a valid URL, so this throws and falls through to the classpath lookup
      // below.
      URL url = new URL(s);
      is = url.openStream();
      } 
    catch(Exception e) { }
    if (is == null && (is = comp.getClass().getResourceAsStream(s)) == null)
      return null;

    ByteArrayOutputStream baos = null;
    if ((baos = new ByteArrayOutputStream()) == null)
      return null;
    try {
      int c;
      // The whole stream is read into memory because Toolkit.createImage needs the bytes at once.
      while ((c = is.read()) >= 0)
        baos.write(c);

          Toolkit tk = null;
      if ((tk = comp.getToolkit()) == null)
        return null;
      img = tk.createImage(baos.toByteArray());
          // Waiting on the MediaTracker makes the image fully loaded before it is returned; if
          // interrupted, the partially loaded image is still returned.
          MediaTracker mt = new MediaTracker(comp);
          mt.addImage(img, 0);
          mt.waitForID(0);
      }
    catch (IOException ioe) {
      ioe.printStackTrace();
      return null;
      }
    catch (InterruptedException ie) {
      ie.printStackTrace();
      }
    return img;
    }

  /**
    * Load properties from a properties file, and return the 
    * Properties object to the caller.
    */
  public static Properties loadProperties(String resourceFileName) {
    return loadProperties(resourceFileName, cacheResources);
    }

  /**
    * Load properties from a properties file, and return the 
    * Properties object to the caller.
    */
  public static Properties loadProperties(String resourceFileName, boolean cacheThem) {
    String s = resourceFileName;
    String sourceResource = null;
    InputStream is = null;
    File file = null;
    URL url = null;
    Properties p3 = null;
    Properties p2 = null;

  if (s == null)
    return null;

  // A cached entry is returned whatever cacheThem says; that argument is not read in this method.
  if ((p3 = getPropertiesFromCache(resourceFileName)) != null)
    return p3;

    // Load from the class path first
    if ((is = (resourceLoaderClass == null ? 
       (resourceLoaderClass = classForName("com.ralnoro.graphics.silk.util.ResourceLoader")) : 
       resourceLoaderClass).getResourceAsStream("/" + resourceFileName)) != null &&
        (url = (resourceLoaderClass == null ? 
                 (resourceLoaderClass = classForName("com.ralnoro.graphics.silk.util.ResourceLoader")) :
                 resourceLoaderClass).getResource("/" + resourceFileName)) != null)
    sourceResource = url.toExternalForm();

    if (is != null) try {
    if ((p3 = new Properties()) == null)
      return null;
    p3.load(is);
    }
  catch (IOException ioe) {
    ioe.printStackTrace();
    }

    // Read from local file system if permitted
    is = null;
    // A file in the working directory overlays the classpath copy, with the classpath values as
    // defaults.
    if (readFromFiles) try {
    if ((file = new File(s)) != null)
      is = new FileInputStream(file);
    }
  catch (FileNotFoundException fnfe) {
    }
  catch (SecurityException se) {
    printError(loadErrorMsg, loadErrorEngMsg, s, null, null, se);
    }

    // If neither source exists, p3 stays null and null is returned.
    if (is != null) try {
    // The file's values take precedence while lookups fall back to the classpath defaults in p3.
    if ((p2 = new Properties(p3)) == null)
      return null;
    p2.load(is);
    p3 = p2;
    // Record the property sources in the properties
    if (sourceResource != null)
      p3.setProperty("_Property_Source_Secondary_", sourceResource);
    // When both sources were read, the file is Primary and the classpath resource Secondary;
    // clearing sourceResource stops the code below from overwriting Primary.
    if ((sourceResource = file.getAbsolutePath()) != null)
      p3.setProperty("_Property_Source_Primary_", sourceResource);
    sourceResource = null;
    }
  catch (IOException ioe) {
    ioe.printStackTrace();
    }

  // Only the classpath copy was read, so it becomes the Primary source.
  if (sourceResource != null)
    p3.setProperty("_Property_Source_Primary_", sourceResource);
  cacheResource(resourceFileName, p3);
  return p3;
    }

    static Class classForName(String className) {
        try { return Class.forName(className); } catch(ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
    }

}
