package com.ralnoro.rio;

import java.sql.SQLException;

/**
 * The data server's numeric missing values as the server's missing byte codes: the byte sent beside each numeric
 * cell (and numeric extended attribute) tells a value (0x7f) from a missing one. The ordinary
 * missing value "." is 0x20, as the inserts send for a NaN; the special missing values ".A" to ".Z"
 * and "._" are their letter.
 */
public final class MissingValue
{
   /** The missing byte of a cell holding a value. */
   public static final byte NOT_MISSING = (byte) 0x7f;

   /** The missing byte of the ordinary missing value ".". */
   public static final byte MISSING = (byte) 0x20;

   private MissingValue()
   {
   }

   /**
    * @param x a missing value: ".", or "." followed by A-Z (either case) or "_"; the letter may be
    *          given without its dot
    * @return the missing byte code of x
    * @throws SQLException if x is no missing value
    */
   public static byte getNumericValue(String x) throws SQLException
   {
      // Null is treated as blank, so it falls through to the throw.
      String s = x == null ? "" : x.trim();
      if (s.equals("."))
      {
         return MISSING;
      }
      // The leading dot is dropped so that ".a" and "a" give the same code.
      if (s.length() == 2 && s.charAt(0) == '.')
      {
         s = s.substring(1);
      }
      if (s.length() == 1)
      {
         // Lower case is accepted: ".b" and ".B" both give 'B'.
         char c = Character.toUpperCase(s.charAt(0));
         if ((c >= 'A' && c <= 'Z') || c == '_')
         {
            // The code is the letter's character value: ".Z" gives 0x5A, "._" gives 0x5F.
            return (byte) c;
         }
      }
      // This is a plain SQLException, so it carries no SQLSTATE or MessageCode. ".." also ends
      // here, since "." is no letter.
      throw new SQLException("not a missing value of the data server: " + x);
   }
}
