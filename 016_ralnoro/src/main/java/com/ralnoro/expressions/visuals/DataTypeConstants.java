/*
 * Gives expression data types as bit flags, so several types can be combined with bitwise OR in
 * one int and tested with AND.
 */
package com.ralnoro.expressions.visuals;

public interface DataTypeConstants
{
   /**
    * Zero has no bits set, so any AND test against a mask fails for it.
    */
   public final static int EXP_TYPE_UNKNOWN                = 0x0000;
   public final static int EXP_TYPE_BITSTRING              = 0x0001;
   public final static int EXP_TYPE_NUMERIC                = 0x0002;
   public final static int EXP_TYPE_CHARACTER              = 0x0004;
   public final static int EXP_TYPE_CHOICE                 = 0x0008;
   public final static int EXP_TYPE_DATE                   = 0x0010;
   public final static int EXP_TYPE_TIME                   = 0x0020;
   public final static int EXP_TYPE_TIMESTAMP              = 0x0040;
   public final static int EXP_TYPE_INTERVAL_YM            = 0x0080;
   public final static int EXP_TYPE_INTERVAL_DT            = 0x0100;
   public final static int EXP_TYPE_BOOLEAN                = 0x8000;
   /**
    * 0x0FFF sets the low twelve bits, which covers BITSTRING through INTERVAL_DT but not BOOLEAN
    * at 0x8000.
    */
   public final static int EXP_TYPE_ANY                    = 0x0FFF;
   /**
    * (0x8000 & this) is nonzero while (0x8000 & EXP_TYPE_ANY) is zero.
    */
   public final static int EXP_TYPE_ANY_INCLUDING_BOOLEAN  = 0xFFFF;
}
