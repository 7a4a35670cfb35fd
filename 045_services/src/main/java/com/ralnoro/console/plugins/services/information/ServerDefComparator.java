package com.ralnoro.console.plugins.services.information;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.information.ServerDef;

import java.util.Comparator;

/**
 * Used to compare <tt>ServerDef</tt> objects by name, using a SAS collator.
 */
final class ServerDefComparator implements Comparator {
   /**
    * The collator gives a locale-aware name order instead of plain String.compareTo.
    */
   private Comparator _comparator = SASCollatorFactory.createCollator();

   public int compare(final Object o1, final Object o2) {
      // Both arguments must be ServerDef instances, otherwise a ClassCastException is thrown;
      // names are passed straight to the collator.
      return _comparator.compare(((ServerDef)o1).getName(), ((ServerDef)o2).getName());
   }
}
