/*
 * Orders values so that two strings are compared by a collator for the given locale at tertiary
 * strength, where differences of case and accent count. Any other pairing goes to the shared
 * generic comparator.
 */
package com.ralnoro.servlet.tbeans.remotefileselector.html;

import com.ralnoro.util.GenericComparator;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

// Compares strings with a locale-sensitive collator and all other values
// with the generic comparator.
class DefaultRFSComparator implements Comparator
{

  private Comparator stringComparator;
  private Comparator defaultComparator;
  private Locale locale;

  public DefaultRFSComparator(Locale locale)
  {
    stringComparator=Collator.getInstance(locale);
    ((Collator)stringComparator).setStrength(Collator.TERTIARY);

    defaultComparator = GenericComparator.defaultInstance;
  }


  public int compare(Object o1, Object o2)
  {
    int retVal=0;

    // A mixed pair, such as a String and an Integer, takes the generic path.
    if(o1 instanceof String && o2 instanceof String){
      retVal=stringComparator.compare(o1,o2);
    }else{
      return defaultComparator.compare(o1,o2);
    }

    return retVal;
  }
}
