package com.ralnoro.ep.sascoder.utilities;

import java.text.MessageFormat;
import java.util.Locale;

public class StringUtil
{
      
   private StringUtil ()
   {
   }
   
   /*
    * removes any trailing digits from the text
    */
   public static String trimNumericEnd (final String text)
   {
      final char[] chars = text.toCharArray ();
      int count = chars.length;
      int index = count;
      for (int i = count - 1; i >= 0; i--)
      {
         if (chars[i] < '0' || chars[i] > '9')
         {
            break;
         }
         index = i;
      }
      return text.substring (0, index);
   }
   
   /**
    * Removes any of trimChars from both ends. An empty trimChars list returns the text unchanged.
    */
   public static String trim (final String text, char... trimChars)
   {
      StringBuilder buffer = new StringBuilder (text);
      while (buffer.length () > 0 && isCharacterOneOf (buffer.charAt (0), trimChars))
      {
         buffer.deleteCharAt (0);
      }
      while (buffer.length () > 0 && isCharacterOneOf (buffer.charAt (buffer.length () - 1), trimChars))
      {
         buffer.deleteCharAt (buffer.length () - 1);
      }
      return buffer.toString ();
   }
   
   public static String trimStart (final String text, char... trimChars)
   {
      StringBuilder buffer = new StringBuilder (text);
      while (buffer.length () > 0 && isCharacterOneOf (buffer.charAt (0), trimChars))
      {
         buffer.deleteCharAt (0);
      }
      return buffer.toString ();
   }
   
   public static boolean isCharacterOneOf (final char testChar, char... searchChars)
   {
      boolean isMatch = false;
      for (final char c: searchChars)
      {
         if (c == testChar)
         {
            isMatch = true;
            break;
         }
      }
      return isMatch;
   }
   
   public static String fixXML (String value)
   {
      if (isNullOrEmpty (value))
      {
         return value;
      }
      // '&' must be replaced first, or the '&' in the entities added later would be escaped twice.
      return value.replaceAll ("&", "&amp;").replaceAll ("'", "&apos;").replaceAll (">", "&gt;").replaceAll ("<", "&lt;").replaceAll ("\"", "&quot;");
   }
   
   // drops control characters other than newline
   public static String removeUnsupportedXMLCharactersFromXmlHack (final String xml)
   {
      final StringBuilder sb = new StringBuilder ();

      for (int i = 0; i < xml.length (); i++)
      {
         final char ch = xml.charAt (i);
         // Keeps every non-control char and '\n'. Control chars such as '\r' and '\t' are dropped.
         if (false == Character.isISOControl (ch))
         {
            sb.append (ch);
         }
         else if ('\n' == ch)
         {
            sb.append (ch);
         }
      }

      return sb.toString ();
   }
   
   public static boolean isNullOrEmpty (final String str)
   {
      if (str == null || str.length () == 0)
      {
         return true;
      }
      return false;
   }
   
   public static boolean isNullOrBlank (final String str)
   {
      if (str == null || str.trim ().length () == 0)
      {
         return true;
      }
      return false;
   }
   
   /**
    * Locale.US is used so that locale-specific case rules, such as the Turkish dotless i, cannot
    * change the result.
    */
   public static String toUpperInvariant (String value)
   {
      // always use the US locale so the result does not depend on the default locale
      return value.toUpperCase (Locale.US);
   }
   
   public static String htmlEncode (final String encodeString)
   {
      StringBuffer out = new StringBuffer ();
      char c;
      for (int i = 0; i < encodeString.length (); i++)
      {
         c = encodeString.charAt (i);
         // Each such char becomes a decimal entity, so 'é' becomes "&#233;". Other chars,
         // including '&', pass through unchanged.
         if (c > 127 || c == '"' || c == '<' || c == '>')
         {
            out.append ("&#" + (int) c + ";");
         }
         else
         {
            out.append (c);
         }
      }
      return out.toString ();
   }
   
   public static String formatMessage (String message, Object []values)
   {
      if (message.isEmpty ())
      {
         return message;
      }
      // replace single ' with '' before passing to MessageFormat.format 
      message = message.replaceAll ("'", "''");
      
      return MessageFormat.format (message, values) ;
   }
    
   /*
    * @param in
    *              The file name to clean up
    * @param defaultValue
    *              The prefix to use if the cleaned name begins with '.'
    * @return
    *              A file name which does not contain spaces, quotes or characters above 127
    */
   public static String getSafeDownloadFile (String in, String defaultValue)
   {
      char ch;
      if (in == null)
      {
         in = "";
      }
      final StringBuffer out = new StringBuffer (in.length ());
      for (int i = 0; i < in.length (); i++)
      {
         ch = in.charAt (i);
         // Characters above 127 are non-standard.  We might be safer doing an isLowerCase or isAlphaNumeric check but that might cause problems in non-Latin locales
         // Space, single quote, and double quote need to be escaped. Currently they are just removed.
         if (ch > 127 || ch == ' ' || ch == '\'' || ch == '\"')
         {
            continue;
         }
         out.append (ch);
      }
      // A leading '.' would make a hidden or relative name, so defaultValue is put in front. For
      // example, ".cfg" with "file" gives "file.cfg".
      if (out.length () > 0 && out.charAt (0) == '.')
      {
         return defaultValue + out.toString();
      }
      return out.toString ();
   }
   
   /**
    * Returns the text unchanged when it is a valid SAS name. Otherwise it returns a quoted name
    * literal such as 'my col'n, or just 'my col' when noTrailingN is set. Blank text gives "".
    */
   public static String sasValidLiteral (String text, boolean noTrailingN, boolean useDoubleQuotes)
   {
      String workText;
      String outText = "";
      boolean nonStdChar = false;
      char quoteChar;
      
      if (text.trim ().length () == 0) return "";
      
      workText = text;
      quoteChar = (useDoubleQuotes) ? '"' : '\'';
      char workChar = workText.charAt (0);
      // SAS names cannot begin with a digit
      if (workChar >= '0' && workChar <= '9') nonStdChar = true; 
      
      // need to check each character for SAS "name compatible" and make sure essential quotes are also in place (and get doubled up)
      for (int w = 0; w < workText.length (); w++)
      {
         workChar = workText.charAt (w);
         // SAS identifiers only support A-Z a-z 0-9 _
         if (workChar < 'A' || workChar > 'Z')
         {
            if (workChar < 'a' || workChar > 'z')
            {
               if (workChar < '0' || workChar > '9')
               {
                  if (workChar != '_') nonStdChar = true;
               }
            }
         }   
         // Quote chars are doubled in both modes, because the text is wrapped in quotes
         // whether or not noTrailingN is set.
         if (workChar == quoteChar)
         {
            // quotes will need to be doubled up
            outText += Character.toString (quoteChar) + Character.toString (quoteChar);
         } 
         else outText += Character.toString (workChar);
      }
      // Wrapping happens only after the loop, because any character, including the first, can mark
      // the name as nonstandard.
      if (nonStdChar) outText = Character.toString (quoteChar) + outText + ((noTrailingN) ? Character.toString (quoteChar) : (Character.toString (quoteChar)+ "n"));
      return outText;
      
   }
   
   public static String quoteString (String text)
   {
      return quoteString (text, '"');
   }
   
   /**
    * Wraps text in quote and doubles each quote inside it. For example, a"b gives "a""b".
    */
   public static String quoteString (String text, char quote)
   {
      int startCharPos = 0;
      StringBuilder result = new StringBuilder (String.valueOf(quote));

      int quoteCharPos = text.indexOf (quote);
      while (quoteCharPos != -1)
      {
         result.append (text.substring (startCharPos, quoteCharPos + 1));
         result.append (quote);
         startCharPos = quoteCharPos + 1;
         quoteCharPos = text.indexOf (quote, startCharPos);
      }
      result.append (text.substring (startCharPos));
      result.append (quote);

      return result.toString ();
   }
}
