/*
 * Defines five fixed sort settings as named int-valued constants that link into a list while the
 * class loads. Index, value and name lookups and getEnums all walk from first along next. The
 * write and read methods transfer a constant as its int value.
 */
package com.ralnoro.sasserver.summary;

public final class SortOrders extends com.ralnoro.util.Enum implements com.ralnoro.util.Countable
{
   public int count()
   {
      return count;
   }

   public SortOrders getNext()
   {
      return (SortOrders)next;
   }

   public com.ralnoro.util.Enum getNextEnum()
   {
      return next;
   }

   public int getIndex()
   {
      return getIndex(this,first);
   }

   public static SortOrders get(int index)
   {
      return (SortOrders)get(index,first);
   }

   public static SortOrders getEnum(int value)
   {
      return (SortOrders)getEnum(value,first);
   }

   public static SortOrders get(String name)
   {
      SortOrders enumer = (SortOrders) get(name,first);
      return enumer;
   }

   public void write(java.io.ObjectOutputStream os) throws java.io.IOException
   {
      // The value is stored rather than the name, so renaming a constant keeps old streams
      // readable while renumbering breaks them.
      os.writeInt(getValue());
   }

   public static SortOrders read(java.io.ObjectInputStream is) throws java.io.IOException
   {
      int value = is.readInt();
      SortOrders enumer = getEnum(value);
      if (enumer == null)
         throw new java.io.IOException();
      return enumer;
   }

   public static SortOrders getFirst()
   {
      return first;
   }

   public static SortOrders[] getEnums()
   {
      // The loop assumes count equals the number of constants; adding a constant without raising
      // count makes it overflow the array.
      SortOrders[] enums = new SortOrders[count];
      int i=0;
      SortOrders e = getFirst();
      while (e!=null)
      {
         enums[i++] = e;
         e = e.getNext();
      }
      return enums;
   }

   /** the number of enumerated type elements */
   public static final int count = 5;
   private static SortOrders first = null;
   private static SortOrders[] enums = new SortOrders[5];

   private SortOrders(String name,int value)
   {
      super(name,value);
      // Links the new constant in front of the current head; DESSTATISTIC, made first, keeps a
      // null next and ends the list.
      next = first;
      first = this;
   }

   public static final SortOrders DESSTATISTIC = new SortOrders("DESSTATISTIC",4);
   public static final SortOrders ASCSTATISTIC = new SortOrders("ASCSTATISTIC",3);
   public static final SortOrders ASCFORMATTED = new SortOrders("ASCFORMATTED",2);
   /**
    * FinalRemoteDesignTimeSummary.setDefaultValues chooses ASCENDING as the default sort setting.
    */
   public static final SortOrders ASCENDING = new SortOrders("ASCENDING",1);
   public static final SortOrders DSORDER = new SortOrders("DSORDER",0);
}
