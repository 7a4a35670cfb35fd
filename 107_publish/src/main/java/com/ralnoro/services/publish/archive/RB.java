/*
 * Exposes one shared RB instance whose bundle base name is Resources, and passes the static string
 * and bundle lookups on to it.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB
     extends RBBase
{
     private static RB rb = new RB();

     public RB ()
     {
          super("Resources");
     }

     /**
      * The suffix is joined directly to the key, so key "ArchiveZipTable.close" with suffix
      * ".fmt.txt" looks up "ArchiveZipTable.close.fmt.txt".
      */
     public static String getStringResource (String key, String suffix)
     {
          return rb._getStringResource (key+suffix);
     }

     public static String getStringResource (String key, String suffix, Locale locale)
     {
          return rb._getStringResource (key+suffix, locale);
     }     

     public static String getStringResource (String key)
     {
          return rb._getStringResource (key);
     }

     public static String getStringResource (String key, Locale locale)
     {
          return rb._getStringResource (key, locale);
     }
     
     public static ResourceBundle getResources()
     {
      return rb._getResources();
     }
}
