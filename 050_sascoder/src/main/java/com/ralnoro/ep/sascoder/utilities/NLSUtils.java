/*
 * Looks up localized text in a properties bundle named PropertyBundle in the package of a given
 * class, and fills placeholders with one to six string arguments through Message.format. Every
 * formatMessage overload rebuilds the bundle through getResourceBundle and turns any failure into
 * an empty string, so callers never see a lookup exception. getLocale parses an
 * underscore-separated locale tag for those lookups. readDojoResourceBundle parses an object
 * literal of quoted string keys and values from a UTF-8 file into a map.
 */
package com.ralnoro.ep.sascoder.utilities;

import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

public class NLSUtils
{
   /**
    * The base name is the package of clazz plus ".PropertyBundle", so for a class a.b.C it is
    * a.b.PropertyBundle, and a null clazz falls back to this class's package. The class name must
    * contain a dot, or the substring throws. Lookup failures from ResourceBundle.getBundle
    * propagate to the caller.
    */
   public static ResourceBundle getResourceBundle (Class clazz, Locale locale) throws Exception
   {
      if(clazz == null)
      {
         clazz = NLSUtils.class;
      }
      Locale bundleLocale = locale;
      String strClassName = clazz.getName();
      String strPackageName = strClassName.substring (0, strClassName.lastIndexOf ('.'));
      String base = strPackageName + ".PropertyBundle";
      ResourceBundle bundle = ResourceBundle.getBundle (base, bundleLocale);
      return bundle;      
   }
   
   /**
    * Splits on underscores and fills language, country and variant in that order, leaving missing
    * parts empty. For example, "en_US" gives Locale("en", "US", "") and "en" gives only a
    * language. Parts past the third are ignored, and a null argument throws.
    */
   public static Locale getLocale (String languageCountryVariant)
   {
      String []localeParts = languageCountryVariant.split ("_");
      String language = "";
      String country = "";
      String variant = "";
      
      if (localeParts.length >= 1)
      {
         language = localeParts[0];
      }
      if (localeParts.length >= 2)
      {
         country = localeParts[1];
      }
      if (localeParts.length >= 3)
      {
         variant = localeParts[2];
      }
      
      return new Locale (language, country, variant);
   }

   /**
    * A missing bundle, a missing key or a formatting error all yield "" instead of an exception.
    * The other overloads differ only in how many arguments reach Message.format.
    */
   public static String formatMessage (Class clazz, Locale locale, String key, String arg1)
   {
      try
      {
         ResourceBundle bundle = getResourceBundle (clazz, locale);
         String str = Message.format (bundle.getString (key), arg1);
         return str;
      }
      catch (Exception e)
      {
         return "";
      }
   }
   
   public static String formatMessage (Class clazz, Locale locale, String key, String arg1, String arg2)
   {
      try
      {
         ResourceBundle bundle = getResourceBundle (clazz, locale);
         String str = Message.format (bundle.getString (key), arg1, arg2);
         return str;
      }
      catch (Exception e)
      {
         return "";
      }
   }

   public static String formatMessage (Class clazz, Locale locale, String key, String arg1, String arg2, String arg3)
   {
      try
      {
         ResourceBundle bundle = getResourceBundle (clazz, locale);
         String str = Message.format (bundle.getString (key), arg1, arg2, arg3);
         return str;
      }
      catch (Exception e)
      {
         return "";
      }
   }

   public static String formatMessage (Class clazz, Locale locale, String key, String arg1, String arg2, String arg3, String arg4)
   {
      try
      {
         ResourceBundle bundle = getResourceBundle (clazz, locale);
         String str = Message.format (bundle.getString (key), arg1, arg2, arg3, arg4);
         return str;
      }
      catch (Exception e)
      {
         return "";
      }
   }
   
   public static String formatMessage (Class clazz, Locale locale, String key, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6)
   {
      try
      {
         ResourceBundle bundle = getResourceBundle (clazz, locale);
         String str = Message.format (bundle.getString (key), arg1, arg2, arg3, arg4, arg5, arg6);
         return str;
      }
      catch (Exception e)
      {
         return "";
      }
   }
   
   
   public static String formatMessage (Class clazz, Locale locale, String key, String arg1, String arg2, String arg3, String arg4, String arg5)
   {
      try
      {
         ResourceBundle bundle = getResourceBundle (clazz, locale);
         String str = Message.format (bundle.getString (key), arg1, arg2, arg3, arg4, arg5);
         return str;
      }
      catch (Exception e)
      {
         return "";
      }
   }
   
   /**
    * Returns an empty map when the file cannot be opened. Otherwise it reads the file as UTF-8 and
    * keeps only the text between the last '{' and the last '}'. For ({root:{"a":"x"}}) that leaves
    * "a":"x"}, and with baseLine set the trailing } is cut too, leaving "a":"x". A later duplicate
    * key overwrites an earlier one.
    */
   public static HashMap readDojoResourceBundle (File file, boolean baseLine)
   {
      HashMap emptyHash = new HashMap ();
      FileInputStream stream;
      try
      {
         stream = new FileInputStream (file);
      }
      catch (Exception e)
      {
         return emptyHash;
      }
      String jsonString = FileUtilities.getStreamString (stream, "UTF-8");
      int start = jsonString.lastIndexOf ('{') + 1;
      int end = jsonString.lastIndexOf ('}');
      jsonString = jsonString.substring (start, end);
      if (baseLine)
      {    
         // trim off the last } and everything after it
         end = jsonString.lastIndexOf ('}');
         jsonString = jsonString.substring (0, end);
      } 

      String []lines;
      // Entries are split on a closing quote followed by a comma, so every piece except the last
      // loses its closing quote. For example, "a":"x","b":"y" gives "a":"x and "b":"y".
      String sep = "\",";
      HashMap<String, String> resourceHash = new HashMap<String, String> ();
      lines = jsonString.split (sep);
      String key = "";
      String value = "";
      int idxEnd = 0;
      for (String line: lines)
      {
         // After this cleanup each piece must contain a colon and a non-empty key, or the indexing
         // below throws out of the method. The split limit of 2 keeps any colons inside the value.
         line = line.replaceAll ("\\{|\r|\n", "").trim ();
         String[] keyValue = line.split (":", 2);
         key = keyValue[0];
         key = key.trim ();
         idxEnd = key.length () - 1;
         if (key.charAt (0) == '"' && key.charAt (idxEnd) == '"')
         {
            // only want to trim this off if quotes are around the json key
            key = key.substring (1, idxEnd);
         }
         value = keyValue[1];
         value = value.trim ();
         
         idxEnd = value.length () - 1;
         // A value still ending in a quote, as the last entry does, loses both quotes, so "y"
         // becomes y. Otherwise only the opening quote is cut, so "x becomes x.
         if (value.charAt (idxEnd) == '"' && idxEnd > 1)
         { // '"' could be the only character in our string 
           // if we do this substring below
            value = value.substring (1, value.length() - 1);
         }
         else
         {
            value = value.substring (1);
         }
         resourceHash.put (key, value);
      }      
      return resourceHash;
   }   
}
