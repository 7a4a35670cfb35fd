package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipException;

/**
 * Unpackes a web application archive (.war file).
 * THIS CLASS IS NOT THREAD SAFE.
 */
public final class Unwar extends TaskImpl {

   public static final String UNWAR_DIRECTORY_PROPERTY =
         "sas.webappconfig.unwar.directory";

   private static final int _INITIAL_DIRECTORY_ESTIMATE = 16;
   private static final int _BUFFER_SIZE = 8 * 1024;

   /**
    * One copy buffer is reused for every entry, which is one reason an instance must not be shared
    * between threads.
    */
   private byte[] _buffer = new byte[_BUFFER_SIZE];
   private String _warfilename = null;
   private boolean _overwrite;

   // Map of directory-to-JarEntry
   private Map      _subdirectories = new HashMap( _INITIAL_DIRECTORY_ESTIMATE );

   /**
    * Constructor.
    */
   public Unwar() {
      _overwrite = true;
   }

   /**
    * Does the actual work.
    *
    * @return  true if successful.
    */
   protected boolean doWork() throws WebAppConfigException {

      // "clean" defaults to true, the same as the constructor's default.
      _overwrite = getValueAsBool( "clean", true );

      _warfilename = getValue( "warfile" );

      String directory = getUnwarDirectoryName( this );

      // The system property, when set, takes precedence over the "directory" parameter.
      if (CommonUtils.isEmpty( directory )) {
         directory = getValue( "directory" );
      }

      return openWarFile( directory );
   }

   /**
    * Returns the unwar directory property as seen by the given task.
    */
   static String getUnwarDirectoryName( final TaskImpl user ) {
      return user.getProperty( UNWAR_DIRECTORY_PROPERTY );
   }

   /**
    * Optionally deletes the destination directory, then expands the contents
    * of the .war file into the destination directory.
    */
   private boolean openWarFile( final String destination )
      throws WebAppConfigException {

      File warFile = new File( _warfilename );

      if (!warFile.exists()) {
         throw new WebAppConfigException(
            ErrorHandling.generateWarfileDoesNotExistErrorMessage(
               this, _warfilename ),
            null // cause
            );
      }

      JarFile war = null;
      try {
         war = new JarFile( warFile );
      }
      catch (IOException e) {
         throw new WebAppConfigException(
            ErrorHandling.generateCannotOpenFileErrorMessage(
               this, _warfilename ), e );
      }

      File directory = new File( destination );

      // With "clean" set, the destination is deleted before expanding, so no files from an earlier
      // run remain.
      if (_overwrite) {
         CommonUtils.destroyDirectory( directory );
      }

      CommonUtils.ensureDirectoryExists( this, directory );

      Enumeration warEntries = war.entries();

      // When the archive has no entries the loop never runs, so this count is never used as a
      // divisor.
      int expectedCount = war.size();
      int actualCount = 0;
      int newPercentage = 0;
      int currentPercentage = 0;

      try {
         while (warEntries.hasMoreElements()) {
            JarEntry entry = (JarEntry)warEntries.nextElement();
            copyEntry( entry, directory, war );
            ++actualCount;

            // Progress in tenths, reported as a percentage
            newPercentage = (10 * actualCount / expectedCount);
            // Progress is counted in tenths and logged only when it moves up a tenth, so at most
            // ten messages appear. Multiplying before dividing keeps integer precision: 37 of 120
            // entries gives 10*37/120 = 3, logged as 30%.
            if (newPercentage > currentPercentage) {
               Logger.log( 2, this,
                           ErrorHandling.generatePercentCompleteInfoMessage(
                               this, newPercentage * 10 ) );
               currentPercentage = newPercentage;
            }
         }
      }
      finally {
         try {
            war.close(); // This closes the file as well.
         }
         catch (IOException e) {
            Logger.log( 0, this, e );
         }
      }

      // Apply timestamps to saved directories

      Iterator iter = _subdirectories.entrySet().iterator();

      // Directory times are applied only after every entry is written, because writing files into
      // a directory changes its modification time.
      while (iter.hasNext()) {
          Map.Entry entry = (Map.Entry)iter.next();
          ((File)entry.getKey()).setLastModified( ((JarEntry)entry.getValue()).getTime() );
      }

      return true;
   }

   /**
    * Copies an entry from the war file.
    */
   private void copyEntry( final JarEntry entry,
                           final File     directory,
                           final JarFile  war )
      throws WebAppConfigException {

      String entryName = entry.getName();
      // Entries with an empty name are skipped and do not count as a failure.
      if (CommonUtils.isEmpty( entryName )) {
         return;
      }

      File fileEntry = new File( directory, entryName );

      boolean inside = false;
      try {
         inside = isInsideDirectory( directory, fileEntry );
      }
      catch (IOException e) {
         throw new WebAppConfigException(
            ErrorHandling.generateCannotOpenFileErrorMessage(
               this, entryName ), e );
      }
      // An entry that resolves outside the destination stops the whole extraction with an
      // exception.
      if (!inside) {
         throw new WebAppConfigException(
            ErrorHandling.generateCannotOpenFileErrorMessage(
               this, entryName ),
            null // cause
            );
      }

      if (entry.isDirectory()) {
         makeDirectory( entry, fileEntry );
      }
      else {
         makeFile( entry, fileEntry, war );
      }
   }

   /**
    * Returns true if the file resolves to the directory or a location below it.
    */
   private static boolean isInsideDirectory( final File directory,
                                             final File file )
      throws IOException {
      // Canonical paths resolve ".." segments and links, so an entry such as "../x" is judged by
      // where it really lands.
      String base = directory.getCanonicalPath();
      String path = file.getCanonicalPath();
      // The trailing separator keeps a sibling such as "/a/bc" from passing as inside "/a/b".
      String prefix = base.endsWith( File.separator ) ? base : base + File.separator;
      return path.equals( base ) || path.startsWith( prefix );
   }

   /**
    * Transforms a JarEntry into a File that corresponds to a directory.
    * Sets the timestamp on the directory to match the jar entry's timestamp.
    */
   private void makeDirectory( final JarEntry entry, final File fileEntry )
      throws WebAppConfigException {

      CommonUtils.ensureDirectoryExists( this, fileEntry );

      // Directory times are recorded only in "clean" mode; otherwise existing directories keep
      // their own times.
      if (_overwrite) {
         // Save to set our timestamp last (after additional files are written to the directory.)
         long timestamp = entry.getTime();
         // A time of -1 means the entry has no time, so the directory keeps its current one.
         if (-1L != timestamp) {
             _subdirectories.put(fileEntry, entry);
         }
      }
   }

   /**
    * Transforms a JarEntry into a File that corresponds to a file.
    * Sets the timestamp on the file to match the jar entry's timestamp.
    */
   private void makeFile( final JarEntry entry,
                          final File fileEntry,
                          final JarFile war )
      throws WebAppConfigException {

      // Without "clean", a file already on disk is kept unchanged and its timestamp is not reset.
      if (!_overwrite) {
         // Don't overwrite an existing file.
         if (fileEntry.exists()) {
            return;
         }
      }

      // The parent is created here because a file entry can come before its directory entry, or
      // have none at all.
      CommonUtils.ensureDirectoryExists( this, fileEntry.getParentFile() );

      InputStream input = null;

      try {
         input = war.getInputStream( entry );
      }
      catch (ZipException e) {
         throw new WebAppConfigException(
            ErrorHandling.generateCannotOpenFileErrorMessage(
               this, entry.getName() ), e );
      }
      catch (IOException e) {
         throw new WebAppConfigException(
            ErrorHandling.generateCannotOpenFileErrorMessage(
               this, entry.getName() ), e );
      }

      OutputStream output = null;
      try {
         output = new FileOutputStream( fileEntry );
      }
      catch (FileNotFoundException e) {
         // The input is closed here because the finally block below is never reached on this path.
         CommonUtils.closeInputStream( input );
         throw new WebAppConfigException(
            ErrorHandling.generateCannotOpenFileErrorMessage(
               this, fileEntry ), e );
      }

      boolean done = false;

      try {
         while (!done) {
            int count = input.read( _buffer );
            if (-1 == count) {
               done = true;
            }
            else {
               output.write( _buffer, 0, count );
            }
         }
      }
      catch (IOException e) {
         throw new WebAppConfigException(
            ErrorHandling.generateCannotCopyFileErrorMessage(
               this, new File( _warfilename ), fileEntry ), e );
      }
      finally {
         // Streams are closed and the timestamp set even when the copy fails, so a partly written
         // file still gets the entry's time.
         CommonUtils.closeInputStream( input );
         CommonUtils.closeOutputStream( output );

         // Set the timestamp to match the jar entry's timestamp.
         long timestamp = entry.getTime();
         if (-1L != timestamp) {
             fileEntry.setLastModified( timestamp );
         }
      }
   }

   /**
    * Convenience method for invoking the task.
    */
   public static Map prepareParameters( final String war,
                                        final String folder,
                                        final boolean clean ) {
      Map params = new HashMap( 3 );
      params.put( "warfile", war );
      params.put( "directory", folder );
      // "clean" is passed as text because all task parameters are strings.
      params.put( "clean", clean ? "true" : "false" );
      return params;
   }

   /**
    * Sets the unwar directory as a system property.
    */
   static void setUnwarDirectoryName( final String directory ) {
      System.setProperty( UNWAR_DIRECTORY_PROPERTY, directory );
   }
}
