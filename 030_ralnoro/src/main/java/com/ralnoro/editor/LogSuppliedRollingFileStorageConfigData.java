/*
 * Pairs a lines-per-file count with data and index file arrays and a delete-on-close flag, and
 * always reports itself as on disk.
 */
package com.ralnoro.editor;

import java.io.File;

/**
 * Configuration data for rolling files, if the caller has supplied
 * data and index files.
 */
public class LogSuppliedRollingFileStorageConfigData implements LogRollingFileStorageConfigDataInterface
{
   private int mLinesPerFile;
   private File[] mDataFiles;
   private File[] mIndexFiles;
   private boolean mDeleteOnClose;

   /**
    * The arrays are kept as the caller's own references, with no copy or length check, so later
    * changes to them show through the getters.
    */
   public LogSuppliedRollingFileStorageConfigData(int iLinesPerFile, File[] pDataFiles, File[] pIndexFiles, boolean deleteFilesOnClose)
   {
      mLinesPerFile = iLinesPerFile;
      mDataFiles = pDataFiles;
      mIndexFiles = pIndexFiles;
      mDeleteOnClose = deleteFilesOnClose;
   }
   public boolean isOnDisk()
   {
      return true;
   }

   public File[] getDataFiles()
   {
      return mDataFiles;
   }
   public File[] getIndexFiles()
   {
      return mIndexFiles;
   }
   public int getLinesPerFile()
   {
      return mLinesPerFile;
   }
   public boolean isDeleteOnClose()
   {
      return mDeleteOnClose;
   }

}
