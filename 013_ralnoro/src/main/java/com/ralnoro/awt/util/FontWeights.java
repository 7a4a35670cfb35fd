/*
 * Defines nine integer weight codes, from ultra light (1) to ultra bold (9), and a range check
 * over them.
 */
package com.ralnoro.awt.util;

public abstract class FontWeights
{
   private static final int MIN_WEIGHT = 0;

   public static final int ULTRA_LIGHT = 1;
   public static final int EXTRA_LIGHT = 2;
   public static final int LIGHT = 3;
   public static final int SEMI_LIGHT = 4;
   public static final int REGULAR = 5;
   public static final int SEMI_BOLD = 6;
   public static final int BOLD = 7;
   public static final int EXTRA_BOLD = 8;
   public static final int ULTRA_BOLD = 9;

   private static final int MAX_WEIGHT = 10;

   public static boolean validate(int weight)
   {
      // Both private bounds are excluded, so exactly 1 through 9 pass. For example, 0 and 10 fail
      // and 5 passes.
      return (weight > MIN_WEIGHT && weight < MAX_WEIGHT);
   }
}
