package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base class for format table entries, holding a format's name, implementing
 * class, widths and resource lookups.
 */
@SASScope
abstract class TableEntry implements FormatDescription
{
   private ResourceBundle formatResource;
   private ResourceBundle NLformatResource;

   /**
    * To track locale changes for getDescription.
    */
   private Locale locale;

   /**
    * As setFormatLocale can occur at any time, must track its value.
    */
   private Locale formatLocale;

   /**
    * The format name.
    */
   protected String format;

   /**
    * The name of the class that implements format for this entry; fully
    * qualified name.
    */
   protected String className;

   /**
    * The minimum width that the format supports.
    */
   protected int minWidth;

   /**
    * The maximum width that the format supports.
    */
   protected int maxWidth;

   /**
    * The default width for the format; SAS default width.
    */
   protected int defaultWidth;

   /**
    * Suffix of the description resource keys.
    */
   private static final String DESCRIPTION = ".description";

   /**
    * Key prefix used when a format has no description of its own.
    */
   private static final String NA = "na";

   /*
    * Default constructor.
    */
   protected TableEntry()
   {
   }

   /**
    * Constructor that takes the format that this class implements.  Must be
    * fully qualified name.
    *
    * @param format  The fully qualified name of the format that is created
    *                from this entry.
    * @param className  Name of the class implementing format.
    *
    * @exception RuntimeException  if the format name ends in a digit.
    */
   protected TableEntry(String format, String className)
   {
      //Rules:
      //1. the format cannot end with a digit.
      if(format.length() > 0 && Character.isDigit(format.charAt(format.length() - 1)))
         throw new RuntimeException("ERROR: The format name "+format+
            " ends in a number, which is invalid");

      // Default widths of 1 to 200 are widened by SingleEntry.addPattern, never narrowed. A
      // defaultWidth of -1 means unset.
      this.format = format;
      this.className = className;
      minWidth = 1;
      maxWidth = 200;
      defaultWidth = -1;
      formatLocale = Locale.getDefault();
   }

   /**
    * Method for getting the className from this format entry.
    */
   public String getClassName()
   {
      return className;
   }

   /**
    * Method to set the default width for the format.
    * @param width default width for the format.
    */
   public void setDefaultWidth(int width)
   {
      defaultWidth = width;
   }

   /**
    * Method to get the default width for this format.
    * @return the default width for format.
    */
   public int getDefaultWidth()
   {
      return defaultWidth;
   }

   /**
    * Method to set the max width for the format.
    * @param width the max width for format.
    */
   public void setMaxWidth(int width)
   {
      maxWidth = width;
   }

   /**
    * Method to get the maximum width for this format.
    * @return the maximum width for format.
    */
   public int getMaxWidth()
   {
      return maxWidth;
   }

   /**
    * Method to set the min width for the format.
    * @param width the min width for format.
    */
   public void setMinWidth(int width)
   {
      minWidth = width;
   }

   /**
    * Method to get the minumum width for this format.
    * @return the minimum width for format.
    */
   public int getMinWidth()
   {
      return minWidth;
   }

  /**
   * Method to get the decription of the format.
   * @return The description of the format as a string. This is translatable if
   *         the resource bundle exists for the decription.
   */
   public String getDescription()
   {
      return getDescription(Locale.getDefault());
   }

  /**
   * Method to get the decription of the format and given locale.
   * @param locale The locale to use for creating the description.
   * @return The description of the format as a string; translatable.
   */
   public String getDescription(Locale locale)
   {

      String formatNames = getBaseFormatName();
      String descriptions = null;

      // The description bundle is reloaded only when the locale changes.
      if(this.locale == null || !this.locale.equals(locale))
      {
         try
         {
            this.locale = locale;
            formatResource = ResourceBundle.getBundle(SASFormat.class.getName(),
               locale);
         }
         catch(MissingResourceException mre)
         {
            // Clearing the locale forces another load attempt on the next call.
            this.locale = null; //force resource lookup next time.
            formatResource = null;
         }
      }

      if(formatResource != null)
      {
         try
         {
            descriptions = formatResource.getString(
                  formatNames.toLowerCase()+DESCRIPTION);
         }
         catch(MissingResourceException mre)
         {
            // Falls back to the shared "na.description" text. If that key is also missing,
            // MissingResourceException propagates.
            descriptions = formatResource.getString(NA + DESCRIPTION);
         }
      }
      return descriptions;
   }

  /**
   * Method to set the format locale to change the strings(i.e. MONNAME) within
   * the format.  The default is the current locale.
   * @param locale The locale to use to return correct formats for SAS.
   */
   public void setFormatLocale(Locale locale)
   {
      formatLocale = locale;
      NLformatResource = null;
   }

  /**
   * Method to get the format locale to produce any start/end strings for format
   * such as month names.  The default is the current locale.
   * @return The locale to use for lookup the formats.
   */
   public Locale getFormatLocale()
   {
      return formatLocale;
   }

   /**
    * Method to get the localized string by passing in the key in the resource
    * bundle.
    * @param key the key into the resource bundle.
    */
    public String getString(String key)
    {
       String resourceString = null;
       // The bundle is loaded for the format locale at first use. Later calls to
       // setFormatLocale clear it so it is reloaded here.
       if(NLformatResource == null)
       {
          try
          {
             NLformatResource = ResourceBundle.getBundle(
                "com/ralnoro/text/locale/NLFormat", formatLocale);
          }
          catch(MissingResourceException mre)
          {
             NLformatResource = null; //force resource lookup next time.
          }
       }
       if(NLformatResource != null)
       {
          try
          {
             resourceString = NLformatResource.getString(key);
          } catch (MissingResourceException mre) {
              // A missing key returns null after a console message. Callers above treat null as
              // "use a placeholder" or let parseInt throw.
              System.out.println("Resource Key "+key+" not found.");
          }
       }
       return resourceString;
   }
}
