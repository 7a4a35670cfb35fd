/*
 * Defines twenty-one statistic settings as named int-valued constants that form a linked list when
 * the class loads. Lookups by index, value or name and getEnums walk that list from first. The
 * write and read methods carry a constant across object streams as a single int.
 */
package com.ralnoro.sasserver.summary;

public final class StatisticTypes extends com.ralnoro.util.Enum implements com.ralnoro.util.Countable
{
   public int count()
   {
      return count;
   }

   public StatisticTypes getNext()
   {
      return (StatisticTypes)next;
   }

   public com.ralnoro.util.Enum getNextEnum()
   {
      return next;
   }

   public int getIndex()
   {
      return getIndex(this,first);
   }

   public static StatisticTypes get(int index)
   {
      return (StatisticTypes)get(index,first);
   }

   public static StatisticTypes getEnum(int value)
   {
      return (StatisticTypes)getEnum(value,first);
   }

   /**
    * FinalRemoteDesignTimeSummary turns its stored response, color and category statistic strings
    * back into constants through this lookup.
    */
   public static StatisticTypes get(String name)
   {
      StatisticTypes enumer = (StatisticTypes) get(name,first);
      return enumer;
   }

   public void write(java.io.ObjectOutputStream os) throws java.io.IOException
   {
      os.writeInt(getValue());
   }

   public static StatisticTypes read(java.io.ObjectInputStream is) throws java.io.IOException
   {
      int value = is.readInt();
      StatisticTypes enumer = getEnum(value);
      // read never hands back null; a failed lookup becomes an IOException.
      if (enumer == null)
         throw new java.io.IOException();
      return enumer;
   }

   public static StatisticTypes getFirst()
   {
      return first;
   }

   public static StatisticTypes[] getEnums()
   {
      // With count 21 the array holds one slot per constant, filled in list order from N up to
      // PRT; a count lower than the number of constants would overflow it.
      StatisticTypes[] enums = new StatisticTypes[count];
      int i=0;
      StatisticTypes e = getFirst();
      while (e!=null)
      {
         enums[i++] = e;
         e = e.getNext();
      }
      return enums;
   }

   /** the number of enumerated type elements */
   public static final int count = 21;
   /**
    * This field must be declared above the constants: static fields initialize top to bottom, and
    * a null assignment after them would drop the whole list.
    */
   private static StatisticTypes first = null;
   private static StatisticTypes[] enums = new StatisticTypes[21];

   private StatisticTypes(String name,int value)
   {
      super(name,value);
      // Prepends the new constant, so construction order is reversed and the last constant built,
      // N, becomes the head.
      next = first;
      first = this;
   }

   public static final StatisticTypes PRT = new StatisticTypes("PRT",20);
   public static final StatisticTypes T = new StatisticTypes("T",19);
   public static final StatisticTypes UCLM = new StatisticTypes("UCLM",18);
   public static final StatisticTypes LCLM = new StatisticTypes("LCLM",17);
   public static final StatisticTypes STDERR = new StatisticTypes("STDERR",16);
   public static final StatisticTypes CSS = new StatisticTypes("CSS",15);
   public static final StatisticTypes USS = new StatisticTypes("USS",14);
   public static final StatisticTypes CV = new StatisticTypes("CV",13);
   public static final StatisticTypes STD = new StatisticTypes("STD",12);
   public static final StatisticTypes VAR = new StatisticTypes("VAR",11);
   public static final StatisticTypes PCTSUMCUM = new StatisticTypes("PCTSUMCUM",10);
   public static final StatisticTypes PCTSUM = new StatisticTypes("PCTSUM",9);
   /**
    * SUM is the default response and response-color statistic in
    * FinalRemoteDesignTimeSummary.setDefaultValues, and N is the default category statistic.
    */
   public static final StatisticTypes SUM = new StatisticTypes("SUM",8);
   public static final StatisticTypes RANGE = new StatisticTypes("RANGE",7);
   public static final StatisticTypes MEAN = new StatisticTypes("MEAN",6);
   public static final StatisticTypes MAX = new StatisticTypes("MAX",5);
   public static final StatisticTypes MIN = new StatisticTypes("MIN",4);
   public static final StatisticTypes NMISS = new StatisticTypes("NMISS",3);
   public static final StatisticTypes PCTNCUM = new StatisticTypes("PCTNCUM",2);
   public static final StatisticTypes PCTN = new StatisticTypes("PCTN",1);
   public static final StatisticTypes N = new StatisticTypes("N",0);
}
