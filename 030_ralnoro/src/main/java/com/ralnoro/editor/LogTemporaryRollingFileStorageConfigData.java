/*
 * Builds a rolling-file configuration from newly created temporary files, one set for data and one
 * for index, with delete-on-close set to true.
 */
package com.ralnoro.editor;

import java.io.File;
import java.io.IOException;

public class LogTemporaryRollingFileStorageConfigData extends LogSuppliedRollingFileStorageConfigData
{
   public LogTemporaryRollingFileStorageConfigData(int iLinesPerFile, int iFileCount)
           throws IOException
   {
      super( iLinesPerFile,
             getTempFiles( iFileCount, "log"),
             getTempFiles( iFileCount, "index"),
             true);
   }

   private static File[] getTempFiles( int iFileCount, String ext )
           throws IOException
   {
      // Clamps the count to 2..50, so 1 gives 2 and 80 gives 50; both calls get the same count, so
      // the two arrays match in length.
      iFileCount = Math.min( 50, Math.max(2,iFileCount) );
      File[] returnFiles = new File[iFileCount];
      for(int i = 0; i < iFileCount; i++ )
      {
         File aFile = File.createTempFile( "SessionLog", new StringBuffer().append(".").append(ext).toString() );
         returnFiles[i] = aFile;
      }
      return returnFiles;
   }
}
