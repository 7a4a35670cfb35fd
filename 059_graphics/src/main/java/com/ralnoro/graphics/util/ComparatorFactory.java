package com.ralnoro.graphics.util;

import java.lang.reflect.Method;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

 /**
 * A factory class that returns appropriate Comparator instances.
 * Classes that have enhanced Comparator support available can insert that
 * support into this class by making it available through the
 * <tt>com.ralnoro.nls.collator.SASCollatorFactory</tt> class.  This
 * ComparatorFactory checks whether that class is available whenever a
 * comparator has not been cached yet, and if so, uses the comparator it supplies.
 */
public class ComparatorFactory {
  
  static Class localeClass;
  private ComparatorFactory() {
  }
  
  /**
   * Maintains a cache of all of the comparators that have been created and
   * are in use.
   */
  private static Map comparatorCache = Collections.<Locale,Comparator[]>synchronizedMap(new HashMap<Locale,Comparator[]>());  
  
  /**
   * Creates a comparator that can be used to sort the collection alphabetically.
   * Only the default locale is used.
   * @return a comparator that is used to sort the collection alphabetically.  The default locale is used.
   */
  public static Comparator createComparator() {
    // Falls back to the JVM's default locale at call time, so a later Locale.setDefault changes
    // which cache entry is used.
    return getComparatorInstance(Locale.getDefault(), false);
  }
  
  /**
   * Creates a comparator that can be used to sort the collection alphabetically.
   * The supplied locale is used.
   * @return a comparator that is used to sort the collection alphabetically.  The supplied locale is used.
   */
  public static Comparator createComparator(Locale locale) {
    return getComparatorInstance(locale, false);
  }
  
  /**
   * Creates a comparator that can be used to sort the collection alphabetically.
   * The string comparison ignores the case.
   * @return a comparator that is used to sort the collection alphabetically.  The string comparison ignores the case.
   */
  public static Comparator createCaseInsensitiveComparator() {
    // A null locale is a separate cache key from any real locale; the fallback then uses
    // Collator.getInstance() with the default locale, and the SAS factory is asked for a
    // case-insensitive comparator that takes no locale.
    return getComparatorInstance(null, true);
  }

  /**
   * Returns a collator instance based on the locale and whether it is case sensitive.
   * @param locale
   *        Use the <code>Locale</code> object in which to collate data.
   * @return <code>Collator</code> object
   *         Returns a <code>Collator</code> instance.
  */
  private static Comparator getComparatorInstance(Locale locale, boolean caseInsensitve) {
    Comparator comparator = null;
    
    // Return a previously cached comparator, if any.
    comparator = getCachedComparator(locale, caseInsensitve);
    // Two threads can both miss here and each build a comparator; the last one cached wins, which
    // is harmless because the results are interchangeable.
    if (comparator != null) {
      return comparator;
    }

    // Try to load a SAS comparator instance.
    // If it returns null, default comparator is used.
    comparator = loadSASComparator(locale, caseInsensitve);
    
    if (comparator == null) {
      if (locale == null) {
        comparator = Collator.getInstance();
      } else {
        comparator = Collator.getInstance(locale);
      }
      // PRIMARY strength ignores case and accent differences, so "a", "A" and "á" compare equal.
      if (comparator != null && caseInsensitve) {
        ((Collator)comparator).setStrength(Collator.PRIMARY);
      }
    }
    
    // cache the comparator for later use
    cacheComparator(comparator, locale, caseInsensitve);
    
    return comparator;
     
  }
  /**
   * Returns a cached instance of a comparator, if previously created.  Otherwise
   * returns null.
   * @param locale the <code>Locale</code object for which to search for a comparator
   * @param caseInsensitve whethter the comparator should be case insensitve or not
   * @return comparator <code>Comparator</code> object for the locale and case sensitivty
   *                    Returns a null instance if one has not been previously created.
   */
  private static Comparator getCachedComparator(Locale locale, boolean caseInsensitve) {
     Comparator result = null;
     // The cache maps a locale (or null) to a two-slot array indexed by getComparatorIndex; a null
     // result means nothing was cached for that locale yet.
     Comparator[] compatorsByCaseSensitivity = (Comparator[])comparatorCache.get(locale);
     if (compatorsByCaseSensitivity != null) {
        result = compatorsByCaseSensitivity[getComparatorIndex(caseInsensitve)];
     }
    
     return result;  
  }
  
  /**
   * Returns the index for a comparator based on if it is case sensitive or not.  
   * This function simply groups all case insensitive comparators together and
   * it groups all case sensitive comparators together.
   * 
   * @param caseInsenstive
   *        Whether the comparator is case insensitive.
   * @return int
   *         Returns the index for a comparator based on the case sensitive.  This
   *         function simply groups all case insensitive comparators together and
   *         it groups all case sensitive comparators together.
  */
  private static int getComparatorIndex(boolean caseInsenstive) {
        // Slot 0 holds the case-insensitive comparator and slot 1 the case-sensitive one; both
        // cache methods rely on this layout.
        if (caseInsenstive) {
            return 0;
        }
        return 1;
  }
  
  
  /**
   * Caches a comparator for a locale & case sensitivity combination so that it
   * does not need to be regenerated.
   * @param comparator the comparator to cache
   * @param locale the <code>Locale</code> object for which the comparator was generated
   * @param caseInsensitve whether the comparator is case insensitive or not.
   */
  private static void cacheComparator(Comparator comparator, Locale locale, boolean caseInsensitve) {
        // The get/put pair is not atomic, so two threads can each install a fresh array and one
        // thread's entry can be lost; this only costs a rebuild later.
        Comparator[] compatorsByCaseSensitivity = (Comparator[])comparatorCache.get(locale);
        if (compatorsByCaseSensitivity == null) {
            compatorsByCaseSensitivity = new Comparator[2];
            comparatorCache.put(locale, compatorsByCaseSensitivity);
        }
        compatorsByCaseSensitivity[getComparatorIndex(caseInsensitve)] = comparator;
   }
   /**
    * Loads a comparator instance based on the locale.
    * @param locale   Use the <code>Locale</code> object in which to collate data.
    * @return <code>Comparator</code> object
    */
   private static Comparator loadSASComparator(Locale locale, boolean caseInsensitve) {
      // Any reflection failure, such as a missing class or method, or an exception thrown by the
      // factory, ends in null so the caller falls back to java.text.Collator.
      try {
         Class sasClass = Class.forName("com.ralnoro.nls.collator.SASCollatorFactory");
         if (sasClass == null) return null;
         
         Method method     = null;
         Object comparator = null;
         if (caseInsensitve) {
            method = sasClass.getDeclaredMethod("createComparatorIgnoreCase",null);
            comparator = method.invoke(null, (Object[])null);
         } else {
            // Resolves the Locale class once and keeps it in localeClass, then looks up
            // createCollator(Locale).
            method = sasClass.getDeclaredMethod("createCollator",new Class[] {localeClass==null?localeClass=classForName("java.util.Locale"):localeClass } );
            comparator = method.invoke(null, new Object[] { (Object) locale });
         }
         
         if (comparator == null) return null;
         
         // Rejects a factory result that does not implement Comparator instead of risking a
         // ClassCastException in the caller.
         if (!(comparator instanceof Comparator)) return null;
         
         return (Comparator)comparator;
         
      } catch (Exception ex) {
        // Doesn't need to do anything.
      }
      return null;
   }
   
   static Class classForName(String className) {
      try { return Class.forName(className); }
      catch (ClassNotFoundException ex) {
         // Turns the checked exception into an Error while keeping the cause; loadSASComparator's
         // catch of Exception does not catch it.
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex);
      }
   }

}
