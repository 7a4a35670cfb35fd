/*
 * Defines integer font style codes and a range check. The check accepts any value strictly between
 * the private bounds, which is 1 through 9.
 */
package com.ralnoro.awt.util;

public abstract class FontStyles
{
   private static final int MIN_STYLE = 0;

   public static final int ITALIC = 1;
   public static final int OBLIQUE = 2;
   public static final int ROMAN = 3;
   public static final int REVERSE_OBLIQUE = 4;
   public static final int REVERSE_ITALIC = 5;

   private static final int MAX_STYLE = 10;

   public static boolean validate(int style)
   {
      // Both bounds are excluded, so 0 and 10 fail while 1 passes.
      return (style > MIN_STYLE && style < MAX_STYLE);
   }
}
