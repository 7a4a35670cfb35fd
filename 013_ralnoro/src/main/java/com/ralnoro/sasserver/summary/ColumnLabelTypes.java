/*
 * Defines eight fixed label settings as named int-valued constants that are linked into a list
 * during class loading. Every static lookup and getEnums start at first and follow next. The write
 * and read methods encode a constant as a single int on object streams.
 */
package com.ralnoro.sasserver.summary;

public final class ColumnLabelTypes extends com.ralnoro.util.Enum implements com.ralnoro.util.Countable
{
   public int count()
   {
      return count;
   }

   public ColumnLabelTypes getNext()
   {
      return (ColumnLabelTypes)next;
   }

   public com.ralnoro.util.Enum getNextEnum()
   {
      return next;
   }

   public int getIndex()
   {
      return getIndex(this,first);
   }

   public static ColumnLabelTypes get(int index)
   {
      return (ColumnLabelTypes)get(index,first);
   }

   public static ColumnLabelTypes getEnum(int value)
   {
      return (ColumnLabelTypes)getEnum(value,first);
   }

   public static ColumnLabelTypes get(String name)
   {
      ColumnLabelTypes enumer = (ColumnLabelTypes) get(name,first);
      return enumer;
   }

   public void write(java.io.ObjectOutputStream os) throws java.io.IOException
   {
      // Only the int value goes on the stream, so the value numbers, not names or list positions,
      // must stay stable for earlier output to read back.
      os.writeInt(getValue());
   }

   public static ColumnLabelTypes read(java.io.ObjectInputStream is) throws java.io.IOException
   {
      int value = is.readInt();
      ColumnLabelTypes enumer = getEnum(value);
      // A value with no matching constant is rejected by throwing, never by returning null.
      if (enumer == null)
         throw new java.io.IOException();
      return enumer;
   }

   public static ColumnLabelTypes getFirst()
   {
      return first;
   }

   public static ColumnLabelTypes[] getEnums()
   {
      // With count 8 and eight constants, the loop fills every slot; for example, slot 0 gets NONE
      // and slot 7 gets USER_LABEL.
      ColumnLabelTypes[] enums = new ColumnLabelTypes[count];
      int i=0;
      ColumnLabelTypes e = getFirst();
      while (e!=null)
      {
         enums[i++] = e;
         e = e.getNext();
      }
      return enums;
   }

   /** the number of enumerated type elements */
   public static final int count = 8;
   private static ColumnLabelTypes first = null;
   private static ColumnLabelTypes[] enums = new ColumnLabelTypes[8];

   private ColumnLabelTypes(String name,int value)
   {
      super(name,value);
      // Prepending reverses construction order in the list: USER_LABEL, built first, ends up last
      // with a null next.
      next = first;
      first = this;
   }

   public static final ColumnLabelTypes USER_LABEL = new ColumnLabelTypes("USER_LABEL",7);
   /**
    * FinalRemoteDesignTimeSummary.setDefaultValues picks this constant as the default label
    * setting and stores it as a string.
    */
   public static final ColumnLabelTypes LABEL_PLUS_STAT_LABEL = new ColumnLabelTypes("LABEL_PLUS_STAT_LABEL",6);
   public static final ColumnLabelTypes LABEL_PLUS_STAT_KEY = new ColumnLabelTypes("LABEL_PLUS_STAT_KEY",5);
   public static final ColumnLabelTypes LABEL = new ColumnLabelTypes("LABEL",4);
   public static final ColumnLabelTypes NAME_PLUS_STAT_LABEL = new ColumnLabelTypes("NAME_PLUS_STAT_LABEL",3);
   public static final ColumnLabelTypes NAME_PLUS_STAT_KEY = new ColumnLabelTypes("NAME_PLUS_STAT_KEY",2);
   public static final ColumnLabelTypes NAME = new ColumnLabelTypes("NAME",1);
   public static final ColumnLabelTypes NONE = new ColumnLabelTypes("NONE",0);
}
