/*
 * Defines the two settings MISSING and IGNORE as named int-valued constants kept in a linked list
 * that starts at first. Lookups by index, value or name and getEnums follow that list, and write
 * and read move a constant as one int.
 */
package com.ralnoro.sasserver.summary;

public final class MissingTypes extends com.ralnoro.util.Enum implements com.ralnoro.util.Countable
{
   public int count()
   {
      return count;
   }

   public MissingTypes getNext()
   {
      return (MissingTypes)next;
   }

   public com.ralnoro.util.Enum getNextEnum()
   {
      return next;
   }

   public int getIndex()
   {
      return getIndex(this,first);
   }

   public static MissingTypes get(int index)
   {
      return (MissingTypes)get(index,first);
   }

   public static MissingTypes getEnum(int value)
   {
      return (MissingTypes)getEnum(value,first);
   }

   public static MissingTypes get(String name)
   {
      MissingTypes enumer = (MissingTypes) get(name,first);
      return enumer;
   }

   public void write(java.io.ObjectOutputStream os) throws java.io.IOException
   {
      os.writeInt(getValue());
   }

   public static MissingTypes read(java.io.ObjectInputStream is) throws java.io.IOException
   {
      int value = is.readInt();
      MissingTypes enumer = getEnum(value);
      if (enumer == null)
         throw new java.io.IOException();
      return enumer;
   }

   public static MissingTypes getFirst()
   {
      return first;
   }

   public static MissingTypes[] getEnums()
   {
      // There are two slots: after loading, IGNORE (value 0) lands in slot 0 and MISSING (value 1)
      // in slot 1.
      MissingTypes[] enums = new MissingTypes[count];
      int i=0;
      MissingTypes e = getFirst();
      while (e!=null)
      {
         enums[i++] = e;
         e = e.getNext();
      }
      return enums;
   }

   /** the number of enumerated type elements */
   public static final int count = 2;
   /**
    * This field is declared ahead of MISSING and IGNORE so its null initializer runs first and
    * does not erase the list they build.
    */
   private static MissingTypes first = null;
   private static MissingTypes[] enums = new MissingTypes[2];

   private MissingTypes(String name,int value)
   {
      super(name,value);
      next = first;
      first = this;
   }

   public static final MissingTypes MISSING = new MissingTypes("MISSING",1);
   /**
    * IGNORE is constructed last, so it becomes first;
    * FinalRemoteDesignTimeSummary.setDefaultValues uses it as the default missing-value setting.
    */
   public static final MissingTypes IGNORE = new MissingTypes("IGNORE",0);
}
