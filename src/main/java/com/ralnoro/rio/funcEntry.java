package com.ralnoro.rio;

/**
 * One entry of the escape-function table of the statement parsers: the SAS function an
 * ODBC/JDBC scalar function maps to, and the code of the special handling its arguments need
 * (0 when the SAS name is used as it is).
 */
class funcEntry
{
   /** SAS function name; null when the function has no SAS equivalent. */
   public String sasFn;

   /** Special handling code; 0 means none. */
   public int specialHandling;

   funcEntry(String fname, int specHandling)
   {
      sasFn = fname;
      specialHandling = specHandling;
   }

   public String toString()
   {
      return sasFn + "/" + specialHandling;
   }
}
