/*
 * Reads the driver's connection settings from a Properties object, finding keys without regard to
 * case and supplying defaults. Every getter goes through getProperty, which tries the exact key
 * first and then scans all property names. getLibrefMap parses the "librefs" string into an
 * ordered map from libref name to path. The other getters return single values, some of them
 * trimmed or defaulted.
 */
package com.ralnoro.rio;

import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * The connection properties {@link RIOUtil} works with, read from the {@link Properties} given to
 * the connection. Keys are matched without regard to case, since the driver lowercases them and a
 * data source passes them in mixed case ("librefs", "dbmsOptions", "useSSPI", ...).
 */
public class MVAConnectionProperties
{
   /**
    * Held by reference, not copied, so lookups see later changes to the caller's Properties.
    */
   private final Properties m_info;

   /**
    * @param properties the connection properties; null is taken as none
    */
   public MVAConnectionProperties(Properties properties)
   {
      m_info = properties == null ? new Properties() : properties;
   }

   /**
    * @return the value of the key, matched without regard to case, or null if absent
    */
   String getProperty(String key)
   {
      // The exact-key lookup avoids the scan when the key is spelled as asked. Like the scan
      // below, it also sees the Properties' defaults.
      String value = m_info.getProperty(key);
      if (value != null)
         return value;
      // Falls back to a case-insensitive scan. If two names differ only in case, which one's value
      // is returned depends on the enumeration order.
      for (Enumeration e = m_info.propertyNames(); e.hasMoreElements(); )
      {
         String name = (String) e.nextElement();
         if (name.equalsIgnoreCase(key))
            return m_info.getProperty(name);
      }
      return null;
   }

   private String getProperty(String key, String defaultValue)
   {
      String value = getProperty(key);
      return value == null ? defaultValue : value;
   }

   /**
    * Librefs to assign, from the "librefs" property: segments separated by ';', each a libref name
    * followed by its quoted path (<code>mylib 'c:\data'</code>) or by a parenthesized path list
    * (<code>mylib ('c:\a' 'c:\b')</code>).
    * 
    * @return libref name -> path, in the order given; empty when there are none
    */
   public Map<String, String> getLibrefMap()
   {
      Map<String, String> librefMap = new LinkedHashMap<String, String>();
      String librefs = getProperty("librefs");
      if (librefs == null)
         return librefMap;

      // Segments are split on ';' and trimmed, and blank ones, such as after a trailing ';', are
      // skipped.
      StringTokenizer segments = new StringTokenizer(librefs, ";");
      while (segments.hasMoreTokens())
      {
         String segment = segments.nextToken().trim();
         if (segment.length() == 0)
            continue;
         int open = segment.indexOf('(');
         // The parenthesized form is chosen only when a '(' is followed later by a ')' and no
         // quote comes before the '('. A quoted path holding parentheses, as in mylib 'c:\a(1)',
         // is therefore read by the quoted branch.
         if (open >= 0 && segment.indexOf(')') > open && segment.substring(0, open).indexOf('\'') < 0
               && segment.substring(0, open).indexOf('"') < 0)
         {
            // the path is the parenthesized list, parentheses included
            String name = segment.substring(0, open).trim();
            // Takes everything from the '(' through the last ')': "mylib ('c:\a' 'c:\b')" gives
            // name "mylib" and path "('c:\a' 'c:\b')". A repeated name replaces the earlier path
            // but keeps its first position in the map.
            String path = segment.substring(open, segment.lastIndexOf(')') + 1).trim();
            librefMap.put(name, path);
         }
         else
         {
            // Splits on both quote kinds, so the first token is the name and the second the path:
            // "mylib 'c:\data'" gives mylib -> c:\data. Text after the closing quote is ignored,
            // and a segment with no quote has only one token, so it is rejected below.
            StringTokenizer parts = new StringTokenizer(segment, "'\"");
            String name = parts.nextToken().trim();
            if (!parts.hasMoreTokens())
               throw new IllegalArgumentException("libref " + name + " has no path");
            librefMap.put(name, parts.nextToken().trim());
         }
      }
      return librefMap;
   }

   /**
    * @return false only when "coerceNumericTypes" is "false"
    */
   public boolean isCoerceNumeric()
   {
      // A missing property defaults to "", so coercion is on unless the value, trimmed and in any
      // case, is "false": " FALSE " turns it off, while "no" leaves it on.
      return !"false".equalsIgnoreCase(getProperty("coerceNumericTypes", "").trim());
   }

   /** @return the engine of the DBMS connection, SQLVIEW by default */
   public String getDbms()
   {
      String dbms = getProperty("dbms");
      // A blank or missing value gives SQLVIEW; any other value is returned trimmed.
      return dbms == null || dbms.trim().length() == 0 ? "SQLVIEW" : dbms.trim();
   }

   /** @return the options of the DBMS connection, empty by default */
   public String getDbmsOptions()
   {
      return getProperty("dbmsOptions", "");
   }

   /** @return the server host */
   public String getHost()
   {
      return getProperty("host");
   }

   /** @return the server port, as given */
   public String getPort()
   {
      return getProperty("port");
   }

   public String getEncryptionPolicy()
   {
      return getProperty("encryptionPolicy");
   }

   public String getEncryptionContent()
   {
      return getProperty("encryptionContent");
   }

   public String getEncryptionAlgorithms()
   {
      return getProperty("encryptionAlgorithms");
   }

   /**
    * @return the "useSSPI" security package (kerberos, ntlm, negotiate), "none" when not given;
    *         never null
    */
   public String getSspi()
   {
      return getProperty("useSSPI", "none");
   }

   /** @return the service principal name for kerberos or negotiate */
   public String getSpn()
   {
      return getProperty("spn");
   }

   /** @return the user, from "userName" or else "user" */
   public String getUserName()
   {
      String user = getProperty("userName");
      // Falls back to "user" only when "userName" is absent; an empty "userName" is returned as it
      // is.
      return user == null ? getProperty("user") : user;
   }

   public String getPassword()
   {
      return getProperty("password");
   }
}
