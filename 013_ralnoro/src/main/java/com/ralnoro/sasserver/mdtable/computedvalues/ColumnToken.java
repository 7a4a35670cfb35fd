package com.ralnoro.sasserver.mdtable.computedvalues;

import antlr.CommonToken;

/**
* Customized token object -- this stores the location of the current token
* within the lexer input stream.
*/

public class ColumnToken extends CommonToken
{
   /**
    * Column of the token in the lexer input; the parser copies it into error records.
    */
   protected int mColumn;

   /**
    * Must be set by the lexer that creates this token; otherwise errors report column 0.
    */
   public void setColumn(int pColumn)
   {
      mColumn = pColumn;
   }

   public int getColumn()
   {
      return mColumn;
   }
}
