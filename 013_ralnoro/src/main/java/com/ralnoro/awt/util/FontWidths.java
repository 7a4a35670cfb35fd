/*
 * Defines nine integer width codes, from ultra condensed (1) to ultra expanded (9), and a range
 * check over them.
 */
package com.ralnoro.awt.util;

public abstract class FontWidths
{
   private static final int MIN_WIDTH = 0;

   public static final int ULTRA_CONDENSED = 1;
   public static final int EXTRA_CONDENSED = 2;
   public static final int CONDENSED = 3;
   public static final int SEMI_CONDENSED = 4;
   public static final int MEDIUM = 5;
   public static final int SEMI_EXPANDED = 6;
   public static final int EXPANDED = 7;
   public static final int EXTRA_EXPANDED = 8;
   public static final int ULTRA_EXPANDED = 9;

   private static final int MAX_WIDTH = 10;

   public static boolean validate(int width)
   {
      // Both private bounds are excluded, so exactly 1 through 9 pass. For example, 0 and 10 fail
      // and 9 passes.
      return (width > MIN_WIDTH && width < MAX_WIDTH);
   }
}
