package com.ralnoro.sasserver.rscldeb;

/**
 * SCLClass metadata for the InterfaceClass SCLVMDIInterface: its attributes,
 * methods and the parameter information of each method.
 */

public class SCLVMDIInterfaceSCLClassInfo {

  /**
   * Each row is access mode, Java property name, then SCL attribute name; SAS_callback maps to
   * "callback" in SCL.
   */
  public static final String [][] attributes = {
    { "RW", "SAS_callback", "callback" }, 
    { "RW", "debugon", "debugon" }, 
    { "RW", "sock", "sock" }, 
    { "RW", "connection", "connection" }
  };
    
  /**
   * Each row pairs the Java method name with its SCL name, so only SAS_source is renamed; the
   * others keep their names.
   */
  public static final String [][] methods = {
    { "SAS_source", "source" } };

  
  // parameter information for method "set"
  public static final int method_set_parameters[] = {1};

  // parameter information for method "sets"
  public static final int method_sets_parameters[] = {1, 1, 1};

  // parameter information for method "unset"
  public static final int method_unset_parameters[] = {};

  // parameter information for method "getv"
  public static final int method_getv_parameters[] = {};

  // parameter information for method "syncstart"
  public static final int method_syncstart_parameters[] = {};

  // parameter information for method "syncend"
  public static final int method_syncend_parameters[] = {};

  // parameter information for method "slwrite"
  public static final int method_slwrite_parameters[] = {3, 3};

  // parameter information for method "sswrite"
  public static final int method_sswrite_parameters[] = {3, 3};

  // parameter information for method "io"
  public static final int method_io_parameters[] = {1, 3};

  // parameter information for method "SAS_source"
  public static final int method_SAS_source_parameters[] = {1, 1};

  // parameter information for method "quit"
  public static final int method_quit_parameters[] = {};

  // parameter information for method "setbreak"
  public static final int method_setbreak_parameters[] = {1, 1};

  // parameter information for method "delbreak"
  public static final int method_delbreak_parameters[] = {1, 1};

  // parameter information for method "expresult"
  public static final int method_expresult_parameters[] = {3};

  // parameter information for method "endsession"
  public static final int method_endsession_parameters[] = {};

  // parameter information for method "command"
  public static final int method_command_parameters[] = {};

}
