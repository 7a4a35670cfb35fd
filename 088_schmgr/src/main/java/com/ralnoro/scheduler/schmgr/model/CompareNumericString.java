package com.ralnoro.scheduler.schmgr.model;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Sorts strings by integer value, with entries starting with "<" and non-integers ranked as text.
 */
public class CompareNumericString implements Comparator, Serializable
{
   private static final long serialVersionUID = 1L;
   Locale m_locale;

   public CompareNumericString()
   {
      this.m_locale = Locale.getDefault();
   }

   public CompareNumericString(Locale locale) {
      if (locale != null)
         this.m_locale = locale;
      else
      {
         this.m_locale = Locale.getDefault();
      }
   }

   public int compare(Object o1, Object o2)
   {
      return compare((String)o1, (String)o2);
   }

   public int compare(String A, String B) {
      // -1 marks "not parsed", so a literal "-1" is treated like a missing number rather than a
      // value.
      int Ai = -1;
      int Bi = -1;
      boolean Astring = false;
      boolean Bstring = false;

      if (A.startsWith("<"))
        Astring = true;            //are A or B strings and not numeric
      else {
        try {
          Ai = Integer.parseInt(A);
        } catch (NumberFormatException ne) {
          Astring = true;
        }
      }
      if (B.startsWith("<"))
        Bstring = true;
      else {
        try {
          Bi = Integer.parseInt(B);
        } catch (NumberFormatException ne) {
          Bstring = true;
        }
      }

      // Text sorts before numbers and after -1 entries, and text entries compare by locale
      // collation among themselves.
      int intResult = 0;

      if ((Astring) && (Bstring)) {
         Collator collator = Collator.getInstance(this.m_locale);
         intResult = collator.compare(A, B);
      } else if ((Astring) && (Bi != -1))
         intResult = -1;            //A is a string and B is a number
      else if ((Astring) && (Bi == -1))
         intResult = 1;             //A is a string and B is -1
      else if ((Ai != -1) && (Bstring))
         intResult = 1;             //B is a string and A is a number
      else if ((Ai == -1) && (Bstring))
         intResult = -1;            //B is a string and A is -1
      else if ((Ai != -1) && (Bi == -1))
         intResult = 1;             //A is number and B is -1
      else if ((Ai == -1) && (Bi != -1))
         intResult = -1;            //A is -1 and B is number
      else if ((Ai != -1) && (Bi != -1))
         intResult = Ai - Bi;    //standard numbers
      // Ai - Bi can overflow for operands of opposite sign far apart, for example 2000000000 and
      // -2000000000, and then gives the wrong sign.
      return intResult;
   }
}
