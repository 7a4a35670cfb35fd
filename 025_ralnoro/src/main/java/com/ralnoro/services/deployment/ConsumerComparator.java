package com.ralnoro.services.deployment;

import com.ralnoro.nls.collator.SASCollatorFactory;

import java.util.Comparator;

  /**
  * Compares two instances of <code>Consumer</code> objects.
   */   
 public final class ConsumerComparator implements Comparator
   {
       /**
        * Uses a locale-aware collator instead of String.compareTo, so names sort in linguistic
        * order.
        */
       private Comparator _comparator =
           SASCollatorFactory.createCollator();

         /**
         * Compares the two objects for order, returning a negative integer, zero,
         * or a positive integer as the first argument is less than, equal to, or  greater the second.
        * @param o1 first object to be compared.
        * @param o2 second object to be compared.
        * @return a negative integer, zero,
        * or a positive integer as the first argument is less than, equal to, or  greater the second.
        */
     public int compare(Object o1, Object o2)
      {
          // Both arguments must be Consumer instances, or a ClassCastException is thrown. Only
          // names are compared, so two consumers with the same name compare as equal.
          return _comparator.compare(
                       ((Consumer)o1).getName(),
                       ((Consumer)o2).getName());
      }
   }
