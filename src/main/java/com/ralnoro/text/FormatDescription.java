package com.ralnoro.text;

import java.util.Locale;

/**
 * Describes one format of the format tables: its name, the widths and
 * decimal widths it accepts and a translatable description.
 */
public interface FormatDescription
{
   /**
    * @return the base name of the format, such as DATE or TIME.
    */
   String getBaseFormatName();

   /**
    * @return the description of the format in the default locale.
    */
   String getDescription();

   /**
    * @return the description of the format in the given locale.
    */
   String getDescription(Locale locale);

   /**
    * The width range the format accepts runs from getMinWidth to getMaxWidth.
    */
   int getDefaultWidth();

   int getMinWidth();

   int getMaxWidth();

   /**
    * @return true if the format takes a decimal width.
    */
   boolean isDecimalWidthSupported();

   /**
    * The bounds of the decimal width, the d of a w.d name, as getMinWidth and getMaxWidth bound
    * the width.
    */
   int getMinDValue();

   int getMaxDValue();
}
