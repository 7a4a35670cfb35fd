package com.ralnoro.tools.deployjni.saswin;

/**
 * Java definitions of JNI functions from SASWin
 * 
 */
public class SASWinAPIDef {

  /*************************************************************
   * SASWin JNI methods
   *************************************************************/

  protected static native String GetWinVerStr();

  /**
   * Native entry points; calling them needs the SASWin library already loaded, otherwise an
   * UnsatisfiedLinkError is raised. SASWinAPI guards each call with an OS check.
   */
  protected static native String GetSasWinVersion();

  /**
   * Called only through SASWinAPI.getSysDr, which returns null off Windows.
   */
  protected static native String getSysDr();

  /**
   * The 32 bit windows layer for 64 bit windows
   * 
   * @return
   */
  protected static native boolean isWow64();

  /**
   * The int results of these CPU queries are exposed through SASWinAPI, which returns 0 off
   * Windows.
   */
  protected static native int GetArchitectureWin();

  protected static native int GetCPULevelWin();

  protected static native int GetCPUModelWin();

  protected static native int GetCPUSteppingWin();

  protected static native int GetCPUNumWin();

  /**
   * These three functions have no wrapper in SASWinAPI.
   */
  protected static native String WinGetComputerName();

  protected static native String GetOsInfoWin();

  protected static native long GetPhysicalMemory();

  /**
   * Called through SASWinAPI.getSystemDirectory, which returns null off Windows.
   */
  protected static native String getSystemDirectory();

 /*
  * Remove fonts from font path
  */
  protected static native boolean unregisterFont(String fontPath);
 /*
  * Add fonts from font path
  */
  protected static native boolean registerFont(String fontPath);
  /*
   * Notify Windows that environment has changed
   */
  protected static native boolean registerEnvironmentChange();

  /*
   * MoveFileEx
   * 
   * typedef BOOL WINAPI MoveFileExA(in LPCSTR lpExistingFileName,
   * [in_opt] LPCSTR lpNewFileName,
   * DWORD dwFlags
   * );
   */
  protected static native boolean MoveFileEx(String source, String destination, int flags);
  
  /*
   * GetShortPath
   * final LPTSTR lpszFile, // file name
   * final DWORD cchBuff 
   */
  protected static native String GetShortPath(String path);

  /*
   * Copy a 32 bit DLL to a 64 bit location while evading Windows folder redirection
   */
  protected static native boolean Copy64NoRedirect(String source, String destination);
  
  /*
   * Delete a 32 bit DLL from a 64 bit location while evading Windows folder redirection
   */
  protected static native boolean Delete64NoRedirect(String target);
  
  /*
   * Shut down the computer
   */
  protected static native boolean SystemShutdown();
  
  /*
   * Determine if the file is locked
   */
  protected static native boolean IsFileWriteLocked(String path);
 
}
