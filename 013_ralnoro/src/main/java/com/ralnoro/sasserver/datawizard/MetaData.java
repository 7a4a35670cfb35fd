package com.ralnoro.sasserver.datawizard;

/**
 * Helper class holder.
 *
 */
class MetaData
{
   /**
    * Plain holder with public fields and no checks; any field may be null or zero until assigned.
    */
   public String label;
   public int index;
   public Class type;
}
