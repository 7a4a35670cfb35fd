package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

/**
 * The locale selects the resource bundle the model uses for lookups.
 */
@SASScope
public interface LocaleDataInterface
{

   /**
    * This method specifies the locale for the model that implements this interface.
    *
    * @param locale to reference for lookup into resource bundle
    */
   public void setLocale(Locale locale);

}
