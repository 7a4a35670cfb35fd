package com.ralnoro.tools.maint.resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractList;

/**
 * The file operations the maintenance tool performs on the host, addressed by path strings, so
 * that the controller and its tasks do not depend on one file system implementation
 * (JavaIOFileSystem is the java.io one).
 */
public interface FileSystem
{
  boolean isDirectory( String path );

  boolean isFile( String path );

  boolean exists( String path );

  /** Creates the folder and any missing folders above it; whether it succeeded. */
  boolean mkdirs( String path );

  String getAbsolutePath( String path );

  /**
   * Declares IOException where the path can't be resolved; getAbsolutePath declares no such
   * failure.
   */
  String getCanonicalPath( String path ) throws IOException;

  /** The separator between path elements. */
  String separator();

  /** path with each node appended, separated by separator(). */
  String append( String path, String... node );

  /**
   * Takes the nodes from a list, in its order.
   */
  String append( String path, AbstractList<String> nodes );

  /** The folder holding path, or null if it has none. */
  String getParent( String path );

  /** The names of the entries of folder path. */
  String[] getChildren( String path );

  InputStream getInputStream( String path );

  OutputStream getOutputStream( String path );

  /**
   * Both forms may fail with IOException; this one takes path strings like the other methods, the
   * next one java.io files.
   */
  void copyFile( String sourceFile, String destFile ) throws IOException;

  void copyFile( File sourceFile, File destFile ) throws IOException;
}
