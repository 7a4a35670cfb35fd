/*
 * Defines nine fixed constants, each built from a name and an int value, which chain themselves
 * into a singly linked list as the class loads. Lookups by position, value and name walk that list
 * from its head. The write and read methods carry a constant across object streams as its int
 * value.
 */
package com.ralnoro.sasserver.summary;

public final class ColumnInfoTypes extends com.ralnoro.util.Enum implements com.ralnoro.util.Countable
{
   public int count()
   {
      return count;
   }

   public ColumnInfoTypes getNext()
   {
      return (ColumnInfoTypes)next;
   }

   public com.ralnoro.util.Enum getNextEnum()
   {
      return next;
   }

   public int getIndex()
   {
      return getIndex(this,first);
   }

   public static ColumnInfoTypes get(int index)
   {
      return (ColumnInfoTypes)get(index,first);
   }

   public static ColumnInfoTypes getEnum(int value)
   {
      return (ColumnInfoTypes)getEnum(value,first);
   }

   public static ColumnInfoTypes get(String name)
   {
      ColumnInfoTypes enumer = (ColumnInfoTypes) get(name,first);
      return enumer;
   }

   public void write(java.io.ObjectOutputStream os) throws java.io.IOException
   {
      os.writeInt(getValue());
   }

   public static ColumnInfoTypes read(java.io.ObjectInputStream is) throws java.io.IOException
   {
      int value = is.readInt();
      ColumnInfoTypes enumer = getEnum(value);
      // Turning a failed lookup into an IOException means read never returns null.
      if (enumer == null)
         throw new java.io.IOException();
      return enumer;
   }

   public static ColumnInfoTypes getFirst()
   {
      return first;
   }

   public static ColumnInfoTypes[] getEnums()
   {
      // The array is sized by count, so count must match the number of constants below; more
      // constants would overflow this array, and fewer would leave trailing nulls.
      ColumnInfoTypes[] enums = new ColumnInfoTypes[count];
      int i=0;
      ColumnInfoTypes e = getFirst();
      while (e!=null)
      {
         enums[i++] = e;
         e = e.getNext();
      }
      return enums;
   }

   /** the number of enumerated type elements */
   public static final int count = 9;
   /**
    * This field has to come before the constants, since static initializers run in text order and
    * a later null assignment would wipe the list head.
    */
   private static ColumnInfoTypes first = null;
   private static ColumnInfoTypes[] enums = new ColumnInfoTypes[9];

   private ColumnInfoTypes(String name,int value)
   {
      super(name,value);
      next = first;
      first = this;
   }

   /**
    * The constants are built from the highest value down and each is pushed to the front, so the
    * list runs NAMES (0), ALL (1) through UNIQUE (8).
    */
   public static final ColumnInfoTypes UNIQUE = new ColumnInfoTypes("UNIQUE",8);
   public static final ColumnInfoTypes ANALYSIS = new ColumnInfoTypes("ANALYSIS",7);
   public static final ColumnInfoTypes CLASSIFIER = new ColumnInfoTypes("CLASSIFIER",6);
   public static final ColumnInfoTypes C = new ColumnInfoTypes("C",5);
   public static final ColumnInfoTypes CHARACTER = new ColumnInfoTypes("CHARACTER",4);
   public static final ColumnInfoTypes N = new ColumnInfoTypes("N",3);
   public static final ColumnInfoTypes NUMERIC = new ColumnInfoTypes("NUMERIC",2);
   public static final ColumnInfoTypes ALL = new ColumnInfoTypes("ALL",1);
   public static final ColumnInfoTypes NAMES = new ColumnInfoTypes("NAMES",0);
}
