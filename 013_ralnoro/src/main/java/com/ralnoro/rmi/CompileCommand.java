/*
 * Keeps process-wide static command names for compiling, running and RMI-compiling generated code,
 * defaulting to javac, java and rmic. setVendor replaces the compile and run commands together as
 * a pair and leaves the RMI compiler command as it was.
 */
package com.ralnoro.rmi;

public class CompileCommand
{
  static String  m_compile  = "javac";                // The class compile command
  static String  m_execute  = "java";                 // The java program execution command
  static String  m_rmicompile  = "rmic";                // The class compile command for rmi


  public static String    getCompileCommand()         { return m_compile; }
  public static void      setCompileCommand(String compile)     { m_compile  = compile; }
  public static String    getRMICompileCommand()         { return m_rmicompile; }
  public static void      setRMICompileCommand(String compile)     { m_rmicompile  = compile; }


  public static String    getExecuteCommand()         { return m_execute;}
  public static void      setExecuteCommand(String execute)     { m_execute  = execute; }

  public static void      setVendor( String vendor )
  {
    // A null vendor acts like Sun and restores javac and java. Any name other than the four
    // accepted ones (compared case-insensitively) throws before either command changes.
    if (vendor == null) vendor = "Sun";         // default

    if (vendor.equalsIgnoreCase("ms") || vendor.equalsIgnoreCase("microsoft"))
    {
      setCompileCommand("jvc");
      setExecuteCommand("jview");
    }
    else
    if (vendor.equalsIgnoreCase("sun") || vendor.equalsIgnoreCase("javasoft"))
    {
      setCompileCommand("javac");
      setExecuteCommand("java");
    }
    else
    {
      throw new RuntimeException("CompileCommand:vendor " + vendor + " not supported");
    }
  }
}
