package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

/*
 * Character format that passes values through unchanged.
 */
@SASScope
class StandardNoopCharacter
   extends SASCharacterFormat
{

   /**
    * The string buffer to use for output.
    */
   private StringBuffer buffer = new StringBuffer();

  /***************************************************************************
   * Creates a new instance of the noop formatter.
   *
   * @param format  the name of the format.
   * @param locale  the locale to use.
   **************************************************************************/
   protected StandardNoopCharacter(String format,
                                   Locale locale)
   {
      // A failure building the format info is only printed, leaving formatInfo unset.
      try
      {
         setLocale(locale);
         SASFormatEntry entry = new SingleEntry(format,
                                                StandardNoopCharacter.class.getName());
         // Any width from 1 to 32767 is accepted. Values pass through unchanged, so the width has
         // no effect.
         entry.addPattern(1, 32767, null, true);
         formatInfo = new SASFormatInfo(entry, format, -1, -1);
      }
      catch(InvalidFormatException e)
      {
         e.printStackTrace();
      }
   }

  /***************************************************************************
   * @see SASFormat
   **************************************************************************/
   public StringBuffer format(String value)
   {
      buffer.setLength(0);
      buffer.append(value);
      return buffer;
   }

  /***************************************************************************
   * @see SASFormat
   **************************************************************************/
   public StringBuffer informat(String value)
   {
      buffer.setLength(0);
      return buffer.append(value);
   }
}
