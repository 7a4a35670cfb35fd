/*
 * Supplies numeric formats whose decimal separator is a comma and whose grouping separator is a
 * period. Init swaps the two symbols on the formatter and keeps the matching fields in step.
 * getDefinedFormats builds three format entries once, each with a default width range and a
 * narrower range, and caches them in a static array.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;

import java.text.DecimalFormatSymbols;
import java.util.Vector;

@SASScope("ALL")
@SubjectToChange
class SwapSeparators extends Pattern
{
   private static Object[] separatorFormats;

   protected void init()
   {
      super.init();
      // The changed symbols are written back to the formatter on the next lines, rather than
      // relying on edits to this fetched object alone.
      DecimalFormatSymbols dfs = formatter.getDecimalFormatSymbols();
      dfs.setDecimalSeparator(',');
      dfs.setGroupingSeparator('.');
      formatter.setDecimalFormatSymbols(dfs);         

      // keep the separator fields in step with the swapped symbols
      decimalSeparator = ',';
      groupingSeparator = '.';
   }
   /**
    * Return all the formats supported by this class.
    */
   static Object[] getDefinedFormats()
   {
      // Built on the first call only; later calls return the same cached array.
      if(separatorFormats == null)
      {
         Vector temp = new Vector(20, 5);
         String className = SwapSeparators.class.getName();

         SASFormatEntry entry = new SingleEntry("COMMAXw.d", className);
         // The true flag puts this range first, so it is the default. For width 4, getPattern
         // skips this entry (4 is neither 6 nor in 7–32) and matches the 2–5 entry.
         entry.addPattern(6, 32, "#,##0.##;-#,##0.##", true);      
         entry.addPattern(2, 5, "#,##0.##;-#,##0.##"); 
         temp.addElement(entry);

         entry = new SingleEntry("DOLLARXw.d", className);      
         entry.addPattern(6,32, "$#,##0.##;$-#,##0.##", true);      
         entry.addPattern(2,5, "$#,##0.##;$-#,##0.##");
         temp.addElement(entry);

         entry = new SingleEntry("NUMXw.d", className);
         // Width 12 is the default here; widths 1–11 fall through to the second entry.
         entry.addPattern(12, 32, "#0.##;-#0.##", true);      
         entry.addPattern(1, 11, "#0.##;-#0.##");
         temp.addElement(entry);

         separatorFormats = new Object[temp.size()];
         temp.copyInto(separatorFormats);
      }
      return separatorFormats;
   }
}
