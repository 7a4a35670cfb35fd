/*
 * Holds the limits for in-memory log storage, a maximum line count and a drop-off line count, both
 * changeable after construction; isOnDisk is fixed at false, unlike the rolling-file
 * configurations.
 */
package com.ralnoro.editor;

public class LogMemoryStorageConfigData implements LogStorageConfigDataInterface
{
   private int mMaxLines;
   private int mDropOffLines;

   public LogMemoryStorageConfigData( int iMaxMemoryLines, int iDropOffLines)
   {
      mMaxLines = iMaxMemoryLines;
      mDropOffLines = iDropOffLines;
   }
   public int getMaxLineCount()
   {
      return mMaxLines;
   }
   public int getDropOffLines()
   {
      return mDropOffLines;
   }
   public void setDropOffLines( int iDropOffLines )
   {
      mDropOffLines = iDropOffLines;
   }

   public void setMaxLineCount( int iMaxLines )
   {
      mMaxLines = iMaxLines;
   }
   public boolean isOnDisk()
   {
      return false;
   }
}
