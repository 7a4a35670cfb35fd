package com.ralnoro.rio;

/**
 * One entry of the escape-function table of the statement parsers: the server function an
 * ODBC/JDBC scalar function maps to, and the code of the special handling its arguments need
 * (0 when the server's name is used as it is).
 */
class funcEntry
{
   /** Server function name; null when the function has no server equivalent. */
   public String sasFn;

   /** Special handling code; 0 means none. */
   public int specialHandling;

   /**
    * The server name may be null for a function the server lacks; the code is kept as given.
    */
   funcEntry(String fname, int specHandling)
   {
      sasFn = fname;
      specialHandling = specHandling;
   }

   /**
    * Debug form "name/code"; a function with no server name prints as "null/" followed by its
    * code.
    */
   public String toString()
   {
      return sasFn + "/" + specialHandling;
   }
}
