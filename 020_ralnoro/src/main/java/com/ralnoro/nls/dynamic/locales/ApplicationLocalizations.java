package com.ralnoro.nls.dynamic.locales;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * 
 * A collection of application specific localizations.
 */
public final class ApplicationLocalizations {
  
  /**
   * Property naming the number of indexed locale entries.
   */
  private static final String LOCALE_COUNT = "locale.count";

  /**
   * Entries are read as locale.0 up to locale.(count-1).
   */
  private static final String KEY_PREFIX = "locale.";
  
  private static final String BUNDLE_NAME = "locales";
  private static final ResourceBundle RESOURCE_BUNDLE;
  
  static {
    ResourceBundle bundle = null;
    
    try {
      // Looked up once per class load, using the default locale and class loader.
      bundle = ResourceBundle.getBundle(BUNDLE_NAME);
    } catch (MissingResourceException mre) {
      // If the resource bundle cannot be found, there are no NLS enabled
      // applications for this product and the collection of locales
      // will be null.
    }
    
    // A null bundle makes the no-argument constructor yield a null collection.
    RESOURCE_BUNDLE = bundle;
  }
    
  private final Collection<String> locales;
  
  /**
   * Constructs an instance of this class. If construction is successful, the
   * instance contains a collection of all the locales in the Java application
   * resource bundle file. If no Java application resource bundle file is found,
   * the collection of locales is potentially non-existent.
   */
  public ApplicationLocalizations() {
    this.locales = createCollection();
  }
  
  /**
   * Constructs an instance of this class using a {@code Properties} object
   * as the configuration. If construction is successful, the configuration
   * contains a collection of all the locales in the application that is passed
   * in. If the application contains no locales the collection of locales is
   * potentially non-existent.
   * 
   * @param props
   *            Properties object representing application locales.
   */
  public ApplicationLocalizations(Properties props) {
    this.locales = createCollection(props);
  }
  
  /**
   * Returns a collection of application localizations.
   * 
   * @return a collection of application localizations.
   */
  public Collection<String> getLocales() {
    return this.locales;
  }
  
  /**
   * Creates a union between separate collections of locales. This method returns 
   * the {@code Properties} object that corresponds to the union of the locales.
   * Each {@code Properties} object is expected to have a count for the number of 
   * locales contained in the object as well as the locales in en=EN format: 
   * <pre>
   * locale.count=2
   * locale.0=en_US
   * locale.1=es_ES
   * </pre>
   * 
   * @param props1
   *            a {@code Properties} object representing the collection of locales.
   *            Format: locale.count=NUMBER locale.NUMBER=en_EN
   * @param props2
   *            a {@code Properties} object representing the collection of locales.
   *            Format: locale.count=NUMBER locale.NUMBER=en_EN
   * @return the union of the Properties objects or a Properties object representing
   *            the combined collections of locales. Format like props1 and props2.
   */
  public static Properties union(Properties props1, Properties props2) {
    // The set drops duplicates within and across both inputs; gaps and empty entries are skipped.
    Set<String> locs = new HashSet<String>();
    String num = null;
    String loc = null;
    
    String count = props1.getProperty(LOCALE_COUNT);
    if (count != null) {
      // A count that is not a number throws NumberFormatException; a missing count means no
      // locales.
      int num1 = Integer.parseInt(count);
      
      for (int i = 0; i < num1; i++) {
        num = Integer.toString(i);
        loc = props1.getProperty(KEY_PREFIX + num);
        
        if (loc != null && loc.length() > 0)
          locs.add(loc);
      }
    }
    
    count = props2.getProperty(LOCALE_COUNT);
    if (count != null) {
      int num2 = Integer.parseInt(count);
      
      for (int i = 0; i < num2; i++) {
        num = Integer.toString(i);
        loc = props2.getProperty(KEY_PREFIX + num);
        if (loc != null && loc.length() > 0)
          if (!locs.contains(loc))
            locs.add(loc);
      }
    }
    
    return makeIntoProperties(locs);
  }
 
  /**
   * Creates an intersection between two collections of locales. This method returns 
   * the {@code Properties} object that corresponds to the intersection of the two
   * collections. Each {@code Properties} object is expected to have a count for the
   * number of locales contained in the object as well as the locales in en=EN format: 
   * <pre>
   * locale.count=2
   * locale.0=en_US
   * locale.1=es_ES
   * </pre>
   * 
   * @param props1
   *            {@code Properties} object representing the collection of locales.
   *            Format: locale.count=NUMBER locale.NUMBER=en_EN
   * @param props2
   *            {@code Properties} object representing the collection of locales.
   *            Format: locale.count=NUMBER locale.NUMBER=en_EN
   * @return the intersection of the two object {@code Properties} objects, or a
   *            {@code Properties} object containing only the locales that the two
   *            objects shared. Format like props1 and props2.
   */
  public static Properties intersection(Properties props1, Properties props2) {
    // temp holds props1's locales; only props2 entries also found there are kept.
    Set<String> locs = new HashSet<String>();
    Set<String> temp = new HashSet<String>();
    
    String num = null;
    String loc = null;
    
    String count = props1.getProperty(LOCALE_COUNT);
    
    if (count != null) {    
      int num1 = Integer.parseInt(count);
      
      for (int i = 0; i < num1; i++) {
        num = Integer.toString(i);
        loc = props1.getProperty(KEY_PREFIX + num);
        if (loc != null && loc.length() > 0)
          temp.add(loc);
      }
    }
    
    count = props2.getProperty(LOCALE_COUNT);
    if (count != null) {
      int num2 = Integer.parseInt(count);
      
      for (int i = 0; i < num2; i++) {
        num = Integer.toString(i);
        loc = props2.getProperty(KEY_PREFIX + num);
        
        if (loc != null && loc.length() > 0) {
          if (temp.contains(loc))
            locs.add(loc);
        }
      }
    }
    
    return makeIntoProperties(locs);
  }
  
  /**
   * Output is renumbered from 0 in sorted order, so the count always matches the entries.
   */
  private static Properties makeIntoProperties(Collection<String> locs) {
    String[] loc = (String[])locs.toArray(new String[locs.size()]);
    
    // Always put the locales in consistent order.
    Arrays.sort(loc);
    
    Properties props = new Properties();
    int i = 0;
    props.put(LOCALE_COUNT, Integer.toString(loc.length));
   
    for (i = 0; i < loc.length; i++) {
      props.put(KEY_PREFIX + i, loc[i]);
    }
    
    return props;
  }

  /**
   * Unlike the bundle variant, this list is sorted before it is returned.
   */
  private Collection<String> createCollection(Properties props) {
    String locales = null;
    String num = null;
    
    String count = props.getProperty(LOCALE_COUNT);
    // A missing count gives null, not an empty collection, so callers must check for null.
    if (count == null) {
      // If the value is null, the properties do not contain NLS enabled 
      // application localizations.
      return null;
    } else {
      int locCount = Integer.parseInt(count);

      List<String> locList = new ArrayList<String>(locCount);
      
      for (int i = 0; i < locCount; i++) {
        num = Integer.toString(i);
        
        locales = props.getProperty(KEY_PREFIX + num);
        
        // Filter out missing locales
        if (locales != null && locales.length() > 0)
          locList.add(locales);
      }

      String[] locArr = locList.toArray(new String[locList.size()]);
      
      // Always put the locales in consistent order.
      Arrays.sort(locArr);
      // The returned view cannot be modified.
      return Collections.unmodifiableCollection(Arrays.asList(locArr));
    }
  }
  
  private Collection<String> createCollection() {
    String locales = null;
    String num = null;
    
    String count = getString(LOCALE_COUNT);

    if (count == null) {
      // If the value is null, the resource file does not contain NLS enabled 
      // application localizations.
      return null;
    } else {
      int locCount = Integer.parseInt(count);

      List<String> locList = new ArrayList<String>(locCount);
      
      for (int i = 0; i < locCount; i++) {
        num = Integer.toString(i);
        
        locales = getString(KEY_PREFIX + num);
        
        // Filter out missing locales
        if (locales != null && locales.length() > 0)
          locList.add(locales);
      }

      // This list keeps bundle order and is not sorted.
      return Collections.unmodifiableCollection(locList);
    }
  }
  
  private String getString(String key) {
    if (ApplicationLocalizations.RESOURCE_BUNDLE == null)
      return null;
    
    try {
      return ApplicationLocalizations.RESOURCE_BUNDLE.getString(key);
    } catch (MissingResourceException mre) {
      // A missing key is treated like an empty entry rather than an error.
      return null;
    }
  }
}
