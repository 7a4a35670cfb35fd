/*
 * Maps path queries, path building, stream opening and file copying onto java.io.File and file
 * channels for the FileSystem interface. Most instance methods wrap a new File built from the
 * given string and return its answer. The stream getters delegate to static helpers that turn an
 * unopenable file into an InstallException, with localized and English messages from the
 * class-level bundles. copy picks a buffered stream copy or a channel transfer from the OS code
 * TaskHelper reports, then gives the destination the source's modification time, and both copyFile
 * overloads route through it.
 */
package com.ralnoro.tools.maint.resource;

import com.ralnoro.tools.maint.mit.InstallException;
import com.ralnoro.tools.maint.mit.tasks.TaskHelper;
import com.ralnoro.tools.maint.mit.view.SSNResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Vector;

import org.apache.log4j.Logger;

public class JavaIOFileSystem implements FileSystem
{
  /**
   * Per-instance localized and English bundles keyed on the runtime class and replaceable through
   * the setters; the static helpers use the class-level pair below instead.
   */
  protected SSNResource _bundle = new SSNResource( this.getClass() );
  protected SSNResource _enBundle = SSNResource.EnglishResource( this.getClass() );
  
  /**
   * Static bundles keyed on JavaIOFileSystem itself, so static methods can build error messages
   * without an instance.
   */
  protected static SSNResource BUNDLE = new SSNResource( JavaIOFileSystem.class );
  protected static SSNResource EN_BUNDLE = SSNResource.EnglishResource( JavaIOFileSystem.class );
  
  /**
   * Named after the runtime class, so subclasses log under their own name.
   */
  protected Logger log = Logger.getLogger( this.getClass().getName() );
  
  /* (non-Javadoc)
   * @see com.ralnoro.tools.maint.resource.FileSystem#isDirectory(java.lang.String)
   */
  public boolean isDirectory( String path )
  {
    return new File( path ).isDirectory();
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.tools.maint.resource.FileSystem#mkdirs(java.lang.String)
   */
  public boolean mkdirs( String path )
  {
    return new File( path ).mkdirs();
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.tools.maint.resource.FileSystem#getAbsolutePath(java.lang.String)
   */
  public String getAbsolutePath( String path )
  {
    return new File( path ).getAbsolutePath();
  }
  
  public String getCanonicalPath( String path ) throws IOException
  {
    return new File( path ).getCanonicalPath();
  }
  
  /**
   * Returns the path separator defined for this FileSystem.  
   * @return the path separator
   */
  public String separator()
  {
    return File.separator;
  }
  
  public String append( String path, String... node )
  {
    // The varargs are wrapped in a Vector so the list overload does the work; e.g. append("/opt",
    // "a", null, "b") yields "/opt/a/b" on a Unix-style system.
    return append( path, new Vector<String>( Arrays.asList( node ) ) );
  }
  
  /**
   * Creates a new path by appending the node or entries to the given path.
   * @param path
   * @return the new path appended with node
   */
  public String append( String path, AbstractList<String> nodes )
  {
    File retval = new File( path );
    for ( String nodeItem : nodes )
    {
      // Null entries are skipped rather than passed to File, so gaps in the list leave the path
      // unchanged.
      if ( nodeItem != null )
        retval = new File( retval, nodeItem );
    }
    
    // Relative input is resolved against the working directory; "." and ".." segments are kept,
    // since no canonicalization happens here.
    return retval.getAbsolutePath();
  }
  
  public String getParent( String path )
  {
    // Null when the path has no parent component, as with File.getParent.
    return new File( path ).getParent();
  }
  
  public static InputStream inputStream( String path )
  {
    try
    {
      return new FileInputStream( path );
    } catch ( FileNotFoundException fnfe )
    {
      // An unopenable file becomes an InstallException with code 2, carrying the localized
      // message, the English message and the cause.
      throw new InstallException( 2, null,
                                  BUNDLE.messageString( "FileSystem.FilesystemError", path ),
                                  EN_BUNDLE.messageString( "FileSystem.FilesystemError", path ),
                                  fnfe );
    }
      
  }
  
  public static OutputStream outputStream( String path )
  {
    try
    {
      return new FileOutputStream( path );
    } catch ( FileNotFoundException fnfe )
    {
      throw new InstallException( 2, null,
                                  BUNDLE.messageString( "FileSystem.FilesystemError", path ),
                                  EN_BUNDLE.messageString( "FileSystem.FilesystemError", path ),
                                  fnfe );
    }
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.tools.maint.resource.FileSystem#getInputStream(java.lang.String)
   */
  public InputStream getInputStream( String path )
  {
    return inputStream( path );
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.tools.maint.resource.FileSystem#getOutputStream(java.lang.String)
   */
  public OutputStream getOutputStream( String path )
  {
    return outputStream( path );
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.tools.maint.resource.FileSystem#exists(java.lang.String)
   */
  public boolean exists( String path )
  {
    return new File( path ).exists();
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.tools.maint.resource.FileSystem#isFile(java.lang.String)
   */
  public boolean isFile( String path )
  {
    return new File( path ).isFile();
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.tools.maint.resource.FileSystem#getChildren(java.lang.String)
   */
  public String[] getChildren( String path )
  {
    // File.list returns null when the path is not a directory or on an I/O error, so callers must
    // check for null.
    return new File( path ).list();
  }
  
  public SSNResource getBundle()
  {
    return _bundle;
  }

  public void setBundle( SSNResource bundle )
  {
    _bundle = bundle;
  }
  
  public SSNResource getEnBundle()
  {
    return _enBundle;
  }

  public void setEnBundle( SSNResource enBundle )
  {
    _enBundle = enBundle;
  }

  public static void copy( String sourceFile, String destFile ) throws IOException {
    // OS codes 8 and 4 take the buffered stream path; every other code uses channel transfer.
    int operatingSystem = TaskHelper.getOS(true);
    // these platforms copy through plain streams instead of channel transfer
    if (operatingSystem == 8 || operatingSystem == 4)
    {
      // 64 KiB buffer; each pass writes only bytesRead bytes, so a short final chunk is copied
      // exactly.
      byte[] buffer = new byte[64*1024];
      int bytesRead = 0;
      InputStream is = null;
      OutputStream os = null;

      is = inputStream(sourceFile);
      os = outputStream(destFile);

      try {
        while ((bytesRead = is.read(buffer)) != -1) {
          os.write(buffer, 0, bytesRead);
        }
      }
      finally {
        // Both streams are closed here even when a read or write throws.
        is.close();
        os.close();
      }
    }
    else
    {
      // The cast holds because inputStream returns a FileInputStream; a source that can't be
      // opened raises InstallException, not IOException.
      FileChannel srcChannel = ((FileInputStream)inputStream(sourceFile)).getChannel();
      FileChannel dstChannel;
      try
      {
        // The destination is opened directly, so failure here is a FileNotFoundException; the
        // already open source channel is closed before the exception is rethrown.
        dstChannel = new FileOutputStream(destFile).getChannel();
      } catch (FileNotFoundException e)
      {
        try {
          srcChannel.close();
        } catch (IOException f) {
          Logger.getLogger(JavaIOFileSystem.class.getName()).error(f.getMessage() + ": " + sourceFile);
        }
        throw e;
      }
      try
      {
        // Asks for the whole source, starting at destination position 0, for the source's size in
        // bytes.
        dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
      }
      finally
      {
        // Close failures are logged with the source path instead of thrown, so they don't replace
        // an exception from the transfer.
        try {
          srcChannel.close();
          dstChannel.close();
        } catch (IOException e) {
          Logger.getLogger(JavaIOFileSystem.class.getName()).error(e.getMessage() + ": " + sourceFile);
        }
      }
    }

    // Runs after either branch, so the copy carries the source's modification time for later
    // timestamp comparisons.
    new File(destFile).setLastModified(new File(sourceFile).lastModified());
  }

  @Override
  public void copyFile( String sourceFile, String destFile ) throws IOException {
    copy(sourceFile, destFile);
  }

  @Override
  public void copyFile( File sourceFile, File destFile ) throws IOException {
    // Converts to absolute paths and goes through the string overload, so overriding that overload
    // changes both.
    copyFile(sourceFile.getAbsolutePath(), destFile.getAbsolutePath());
  }
}
