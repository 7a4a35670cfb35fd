package com.ralnoro.tools.deployjni.saswin;

import com.ralnoro.tools.deployjni.Utilities;
import com.ralnoro.tools.deployjni.winregistry.WinRegAPI;

import java.util.HashMap;

/**
 * Encapsulates SASWin JNI-based library.
 * Native calls are only made when Utilities.getOS() reports Windows (1).
 */
public class SASWinAPI {
	
  /**
   * Library directory, read from user.dir once at class load; a later change to user.dir does not
   * update it.
   */
  public static String JNI_LIBRARY_PATH = System.getProperty("user.dir");
   /**
    * Maps a Windows platform key ("win", "w64", "wx6") to the DLL name for that platform; the map
    * is public and mutable.
    */
   public static HashMap<String, String> libNames = new HashMap<String, String>();
     
   static {
     libNames.put("win", "libSASWinW32.dll");
     libNames.put("w64", "libSASWinW64.dll");
     libNames.put("wx6", "libSASWinWX6.dll");
   } 
   
   /**
    * Bit flags passed unchanged to MoveFileEx; they are distinct powers of two, so they can be
    * combined with bitwise OR, e.g. 0x1 | 0x4 = 0x5.
    */
   public static final int MOVEFILE_REPLACE_EXISTING = 0x00000001;
   public static final int MOVEFILE_COPY_ALLOWED = 0x00000002;
   public static final int MOVEFILE_DELAY_UNTIL_REBOOT = 0x00000004;
   public static final int MOVEFILE_WRITE_THROUGH = 0x00000008;
   public static final int MOVEFILE_CREATE_HARDLINK = 0x00000010;
   public static final int MOVEFILE_FAIL_IF_NOT_TRACKABLE = 0x00000020;

  /**
   * Gets the win ver str.
   *
   * @return the win ver str
   */
  public static String GetWinVerStr() {
    // Stays null unless Utilities.getOS() returns 1, so callers on other systems get null rather
    // than a native call.
    String return_value = null;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.GetWinVerStr();
    return return_value;
  }

  /**
   * Gets the sas win version.
   *
   * @return the sas win version
   */
  public static String GetSasWinVersion() {
    String return_value = null;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.GetSasWinVersion();
    return return_value;
  }

  /**
   * Checks if is wow64.
   *
   * @return true, if is wow64
   */
  public static boolean isWow64() {
    // On systems other than Windows this reports false, the same result as a process not running
    // under WOW64.
    boolean return_value = false;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.isWow64();
    return return_value;
  }

  /**
   * Gets the system directory.
   *
   * @return the system directory
   */
  public static String getSystemDirectory() {
    String return_value = null;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.getSystemDirectory();
    return return_value;
  }

  /**
   * Gets the sys dr.
   *
   * @return the sys dr
   */
  public static String getSysDr() {
    String return_value = null;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.getSysDr();
    return return_value;
  }

  /**
   * Returns the processor string of the CPU.
   *
   * @return the processor string
   */
  public static String GetProcessorName() {
    // Stays null off Windows; on Windows the result is never null, because the last fallback
    // builds a string.
    String processorName = null;
    if (Utilities.getOS() == 1) {
      processorName = WinRegAPI.getWindowsRegistryValue(
          WinRegAPI.HKEY_LOCAL_MACHINE,
          "HARDWARE\\DESCRIPTION\\System\\CentralProcessor\\0",
          "ProcessorNameString");

      // A missing ProcessorNameString falls back to the Identifier value of the same key.
      if (processorName == null) {
        processorName = WinRegAPI.getWindowsRegistryValue(
            WinRegAPI.HKEY_LOCAL_MACHINE,
            "HARDWARE\\DESCRIPTION\\System\\CentralProcessor\\0",
            "Identifier");
        if (processorName == null) {
          // Both registry reads gave null, so a description is assembled from the native CPU
          // fields; "Model" and "Stepping" have no space before their numbers.
          processorName = "Architecture " + SASWinAPI.GetArchitectureWin()
              + "  " + "Family " + SASWinAPI.GetCPULevelWin() + "  " + "Model"
              + SASWinAPI.GetCPUModelWin() + "  " + "Stepping"
              + SASWinAPI.GetCPUSteppingWin();
        }
      }
    }
    return processorName;
  }

  /**
   * Gets the cPU num win.
   *
   * @return the cPU num win
   */
  public static int GetCPUNumWin() {
    // 0 means either not Windows or whatever the native call returned; the two cases cannot be
    // told apart.
    int return_value = 0;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.GetCPUNumWin();
    return return_value;
  }

  /**
   * Gets the architecture win.
   *
   * @return the architecture win
   */
  public static int GetArchitectureWin() {
    int return_value = 0;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.GetArchitectureWin();
    return return_value;
  }

  /**
   * Gets the cPU level win.
   *
   * @return the cPU level win
   */
  public static int GetCPULevelWin() {
    int return_value = 0;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.GetCPULevelWin();
    return return_value;
  }
  
  /**
   * Gets the cPU model win.
   *
   * @return the cPU model win
   */
  public static int GetCPUModelWin() {
    int return_value = 0;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.GetCPUModelWin();
    return return_value;
  }

  /**
   * Gets the cPU stepping win.
   *
   * @return the cPU stepping win
   */
  public static int GetCPUSteppingWin() {
    int return_value = 0;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.GetCPUSteppingWin();
    return return_value;
  }

  /** Registers a font with the OS. */
  public static boolean registerFont(String fontPath) {
    boolean return_value = false;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.registerFont(fontPath);
    return return_value;
  }

  /**
   * Notifies Windows that the environment has changed.
   * 
   * @return
   */
  public static boolean registerEnvironmentChange() {
    boolean return_value = false;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.registerEnvironmentChange();
    return return_value;
  }

  /** 
   * Removes a previously registered font
   * 
   * @param fontPath
   * @return
   */
  public static boolean unregisterFont(String fontPath) {
    boolean return_value = false;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.unregisterFont(fontPath);
    return return_value;
  }
  /**
   * 
   * Moves a file using the Windows MoveFileEx flags
   * 
   * @param source
   * @param destination
   * @param flags
   * @return
   */
  public static boolean MoveFileEx(String source, String destination, int flags) {
    // False covers both "not Windows" and a failed move; flags is a combination of the MOVEFILE_
    // constants above.
    boolean return_value = false;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.MoveFileEx(source, destination, flags);
     return return_value;
  }

  /** 
   * Copies a file to a 64 bit location without WOW64 redirection
   * @param source, destination
   * @return
   */
  public static boolean Copy64NoRedirect(String source, String destination) {
    boolean return_value = false;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.Copy64NoRedirect(source, destination);
    return return_value;
  }
  
  /*
   * Deletes a file from a 64 bit location without WOW64 redirection
   */
  public static boolean Delete64NoRedirect(String target) {
    boolean return_value = false;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.Delete64NoRedirect(target);
    return return_value;
  } 

  /**
   * GetShortPath needs a path without surrounding quotes, so they are stripped first
   * @param longPath
   * @return short path variant
   */
  public static String GetShortPath(String longPath) {
    String return_value = null;
    // A null path skips the native call and returns null.
    if (Utilities.getOS() == 1 && longPath != null) {
      // Only one pair of surrounding quotes is removed, e.g. "\"C:\\a b\"" becomes "C:\\a b". A
      // lone quote character also passes this test, and substring(1, 0) then throws
      // StringIndexOutOfBoundsException.
      if (longPath.startsWith("\"") && longPath.endsWith("\"")) {
        longPath = longPath.substring(1,longPath.length()-1);
      }
      return_value = SASWinAPIDef.GetShortPath(longPath);
    }
    return return_value;
  }
   
  /**
   * Asks the native library to shut the computer down; off Windows it returns false without
   * acting.
   */
  public static boolean SystemShutdown() {
    boolean return_value = false;
    if (Utilities.getOS() == 1)
      return_value = SASWinAPIDef.SystemShutdown();
   return return_value;
  }

  /*
   * Checks to see if a file is write-locked.
   */
  public static boolean isFileLocked(String path) {
    boolean return_value = false;
    if (Utilities.getOS() == 1) {
      // The native name is IsFileWriteLocked, so this checks write locks only; false is also
      // returned off Windows.
      return_value = SASWinAPIDef.IsFileWriteLocked(path);    
    }
   return return_value;
  }
}
