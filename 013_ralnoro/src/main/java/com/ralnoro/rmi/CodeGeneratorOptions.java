/*
 * Holds the generator settings: an overwrite flag, an optional verbose stream, an output directory
 * and the raw command-line arguments. Arguments are looked up by prefix rather than parsed. getArg
 * returns the text after the first argument that starts with the given name, and existsArg only
 * reports whether such an argument is present.
 */
package com.ralnoro.rmi;

import java.io.PrintStream;

public class  CodeGeneratorOptions
{
  public boolean      getOverwriteSource()                { return mOverwriteSource; }  // Generate source overwritting existing ones, default is false
  public void         setOverwriteSource( boolean value ) { mOverwriteSource = value; }

  public PrintStream  getVerboseStream()                  { return mVerbose; }          // default is null
  public void         setVerboseStream( PrintStream value ) { mVerbose = value; }

  public String       getDirectory()                      { return mDirectory; }        // default is null
  public void         setDirectory( String value )        { mDirectory = value; }




  public void         setArgs(String[] value) { m_args = value; }
  public String       getArg(String argName) 
  {
    String value = null;
    if (m_args != null) value = getArg(m_args, argName);
    return value;
  }
  /**
   * Only the first argument beginning with argName counts. With args {"-u", "-l_%2"}, getArg("-l")
   * returns "_%2", while getArg("-u") returns null, exactly as if "-u" were absent.
   */
  private String getArg(String[] args, String argName) 
  {
    String arg = null;
    for( int i=0 ; i < args.length; ++i )           
    {
      if( args[i].startsWith(argName) )
      {
        arg = args[i].substring(argName.length());
        if (arg.length() == 0) arg = null;
        break;
      }
    }
    return arg;
  }
  /**
   * A bare flag such as "-u" is reported as present here, even though getArg gives null for it.
   */
  public boolean existsArg(String argName)
  {
    if (m_args != null)
    {
      for( int i=0 ; i < m_args.length; ++i )           
      {
        if( m_args[i].startsWith(argName) || m_args[i].equals(argName) )
        {
          return true;
        }
      }
    }
    return false;
  }

  protected   boolean     mOverwriteSource = false;
  protected   PrintStream mVerbose = null;
  protected   String      mDirectory = null;
  protected   String[]    m_args = null;
}
