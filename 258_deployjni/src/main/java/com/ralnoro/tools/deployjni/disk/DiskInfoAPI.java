/*
 * Wraps the native file and disk calls in DiskInfoAPIDef and adds version comparison for files.
 * libNames maps platform keys, the same strings JNIUtils.getJniLibKey produces, to native library
 * file names. The mode, owner and group wrappers skip native code on Windows and return a default.
 * The Windows file version wrapper calls native code only on Windows. compareFiles chooses between
 * jar manifest versions, Windows file versions and modification times. All comparisons return -1
 * when the first file is newer, 1 when the second is, and 0 when they are equal.
 */
package com.ralnoro.tools.deployjni.disk;

import com.ralnoro.tools.deployjni.Utilities;

import java.io.File;
import java.util.HashMap;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class DiskInfoAPI {
   public static String JNI_LIBRARY_PATH = System.getProperty("user.dir");

   /**
    * There is no entry for the lix, alx or mac keys, so on those platforms JNIUtils.getJniLib
    * returns null and JNIUtils.libraryLoaded returns false.
    */
   public static HashMap<String, String> libNames;
   static
   {
      libNames = new HashMap<String, String>();
      libNames.put("win", "libFileInfoWinW32.dll");
      libNames.put("w64", "libFileInfoWinW64.dll");
      libNames.put("wx6", "libFileInfoWinWX6.dll");
      libNames.put("lax", "libFileInfoLAX.so");
      libNames.put("lnx", "libFileInfoLNX.so");
      libNames.put("s64", "libFileInfoUnixS64.so");
      libNames.put("sax", "libFileInfoUnixSAX.so");
      libNames.put("h6i", "libFileInfoUnixH6I.so");
      libNames.put("h64", "libFileInfoUnixH64.sl");
      libNames.put("r64", "libFileInfoUnixR64.so");
      libNames.put("bsd", "libFileInfoBSD.so");
      libNames.put("mvs", "libFileInfoMVS.so");
   }

   public static long getFreeDiskSpace(String path)
   {
      return DiskInfoAPIDef.GetFreeSpace(path);
   }

   public static long getTotalDiskSpace(String path)
   {
      return DiskInfoAPIDef.GetTotalSpace(path);
   }
   
   /**
    * Returns the permission bits as their octal digits read back as a decimal int, so mode 0644
    * (420) becomes 644. Only the last nine octal digits are kept. On Windows GetFileMode gives 0,
    * so the result is 0.
    */
   public static int GetOctalFileMode(String filepath) {
      int length;
      String retval = Integer.toOctalString(GetFileMode(filepath));

      length = retval.length(); 
      if (length > 9)
         retval = retval.substring(length - 9, length);
      return new Integer (retval);
   }

   /**
    * The existence check runs before any native call, so a missing path throws instead of
    * returning a status.
    */
   public static int SetOctalFileMode(String filepath, int mode) throws Exception {
      if (!new File(filepath).exists())
         throw new Exception("Missing file " + filepath + " when try to set "
            + " mode to " + mode);
      /*
       * The mode is given as octal digits written in decimal notation,
       * ie. to set -rw-r--r-- pass 644; it is reparsed here as octal.
       */
      String fileMode = String.valueOf(mode);
      // The decimal digits are reparsed as octal, so 755 becomes 493. A digit 8 or 9 makes
      // Integer.valueOf throw NumberFormatException.
      return SetFileMode(filepath, Integer.valueOf(fileMode, 8));
   }
   
   public static int GetFileOwner(String filepath) {
      int retval = -1;
      int osInfo = Utilities.getOS();
      
      // On Windows the native call is skipped and -1 is returned.
      if (osInfo != Utilities.OS_WINDOWS)
         retval = DiskInfoAPIDef.GetFileOwner(filepath);
      return retval;
   }

   public static int GetFileGroup(String filepath) {
      int retval = -1;
      int osInfo = Utilities.getOS();
      
      if (osInfo != Utilities.OS_WINDOWS)
         retval = DiskInfoAPIDef.GetFileGroup(filepath);
      return retval;
   }
   
   public static int SetFileOwnerGroup(String filepath, int owner, int group) {
      int retval = 0;
      int osInfo = Utilities.getOS();
      
      // On Windows nothing is changed and 0 is returned as the status.
      if (osInfo != Utilities.OS_WINDOWS)
         retval = DiskInfoAPIDef.SetFileOwnerGroup(filepath, owner, group);
      return retval;
   }
   
   public static int GetFileMode(String filepath) {
      int return_value = 0; 
      int osInfo = Utilities.getOS();

      if (osInfo != Utilities.OS_WINDOWS) 
         return_value = DiskInfoAPIDef.GetFileMode(filepath);
      return return_value;
   }
   
   public static int SetFileMode(String filepath, int mode) {
      int return_value = 0; 
      int osInfo = Utilities.getOS();

      if (osInfo != Utilities.OS_WINDOWS)
         return_value = DiskInfoAPIDef.SetFileMode(filepath, mode);
      return return_value;
   }
   
   public static String GetWinFileVersion(File file) {
      return GetWinFileVersion(file.getAbsolutePath());
   }
   
   public static String GetWinFileVersion(String filepath) {
      String retval = null;
      int osInfo = Utilities.getOS();

      // On any other OS the result is null, and compareFiles and getFileVersion rely on that null.
      if (osInfo == Utilities.OS_WINDOWS) 
         retval = DiskInfoAPIDef.GetWinFileVersion(filepath);
      return retval;
   }

      
   public static int compareFiles(File file1, File file2) throws Exception {
      // A jar on either side selects manifest versions. Otherwise a Windows file version on either
      // side selects file versions. Otherwise the later modification time wins, and two missing
      // files both report 0 and compare equal.
      if (file1.getName().toLowerCase().endsWith(".jar") || 
          file2.getName().toLowerCase().endsWith(".jar")) {
         return compareFileVersions(file1, file2);  
      } else if (GetWinFileVersion(file1) != null ||
                 GetWinFileVersion(file2) != null) {
         return compareFileVersions(file1, file2);  
      } else {
         long file1Modified = file1.lastModified();
         long file2Modified = file2.lastModified();
         if (file1Modified > file2Modified)
            return -1;
         else if (file2Modified > file1Modified)
            return 1;
      }
      return 0;
   }
   
   public static int compareFileVersions(File file1, File file2) throws Exception {
      String file1Version = null;
      String file2Version = null;
      // If either file is a jar, both files are opened as jars.
      if (file1.getName().toLowerCase().endsWith(".jar") || 
          file2.getName().toLowerCase().endsWith(".jar")) {
         file1Version = getJarFileVersion(file1);     
         file2Version = getJarFileVersion(file2);     
      } else {
         file1Version = GetWinFileVersion(file1);
         file2Version = GetWinFileVersion(file2);
      }
      return compareFileVersionStrings(file1Version, file2Version);
   }

   public static String getFileVersion(File file) throws Exception {
      if (file.getName().toLowerCase().endsWith(".jar")) {
         return getJarFileVersion(file);
      } else {
         return GetWinFileVersion(file);
      }   
   }
   
   public static String getJarFileVersion(File file) throws Exception {
      String version = null;
      // Locking on the interned path string makes concurrent reads of the same file in this JVM
      // run one at a time.
      synchronized (file.getAbsolutePath().intern())
      {
         JarFile jar = new JarFile(file);
         if (jar != null)
         { 
            // The manifest is read before the jar is closed, and the returned Manifest is still
            // usable afterwards.
            Manifest manifest = jar.getManifest();
            jar.close();
            if (manifest != null)
            {
               Attributes attributes = manifest.getMainAttributes();
               if (attributes != null)
               {
                  // This is null when the manifest has no Implementation-Version attribute.
                  version = attributes.getValue(Attributes.Name.IMPLEMENTATION_VERSION);
               }
            }
         }
      }
      return version;
   }
   
   //-1 means file1 is newer, 1 means file2 is newer, 0 same
   public static int compareFileVersionToString(File file1, String file2Version) throws Exception {
      String file1Version = null;
      if (file1.getName().toLowerCase().endsWith(".jar")) {
         file1Version = getJarFileVersion(file1);     
      } else {
         file1Version = GetWinFileVersion(file1);
      }
      return compareFileVersionStrings(file1Version, file2Version);
   }
   
   public static boolean isStringBlank(String string) {
      // Only null and the empty string count as blank, so " " is a real version.
      return string == null || string.length() == 0;
   }
   
   //-1 means file1 is newer, 1 means file2 is newer, 0 same
   public static int compareFileVersionStrings(String file1Version, String file2Version) {
      // Handle blank versions first.
      if ((isStringBlank(file1Version) && isStringBlank(file2Version))) {
         return 0;
      } else if (isStringBlank(file1Version) && !isStringBlank(file2Version)) {
         return 1; // Only file2 has a version, so file2 wins.
      } else if (isStringBlank(file2Version) && !isStringBlank(file1Version)) {
         return -1; // Only file1 has a version, so file1 wins.
      }
      
      // At this point, you know file1Version is not null.
      if (file1Version.equals(file2Version)) {
         return 0;
      }
      // Parts are split on dots, so "1.10.2" gives three parts.
      String[] file1VersionNumbers = file1Version.split("\\.");
      String[] file2VersionNumbers = file2Version.split("\\.");
      int smallestLength = 0;
      
      // Determine the number of version parts both versions have.
      smallestLength = file1VersionNumbers.length;
      if (file1VersionNumbers.length != file2VersionNumbers.length) {
         if (file1VersionNumbers.length > file2VersionNumbers.length) {
            smallestLength = file2VersionNumbers.length;
         } else {
            smallestLength = file1VersionNumbers.length;
         }
      }
      // Each pair of parts is compared as integers while both parse. For example "1.10" against
      // "1.9" returns -1 at the second part because 10 > 9.
      for (int i = 0; i < smallestLength; i++) {
         try {
            Integer file1VersionPart = new Integer(file1VersionNumbers[i]);
            Integer file2VersionPart = new Integer(file2VersionNumbers[i]);
            if (file1VersionPart.intValue() > file2VersionPart.intValue()) {
               return -1;
            } else {
               if (file2VersionPart.intValue() > file1VersionPart.intValue()) {
                  return 1;   
               } // else keep looping
            } 
         } catch (NumberFormatException e) { //These may actually be strings
            // If either part is not a number, that pair is compared as strings. For example "1.a"
            // against "1.b" returns 1, and "2" against "x" also returns 1 because "2" sorts before
            // "x".
            if (file1VersionNumbers[i].compareTo(file2VersionNumbers[i]) > 0) {
               return -1;
            } else if (file1VersionNumbers[i].compareTo(file2VersionNumbers[i]) < 0) {
               return 1;
            }
         }
      }
 
      // When the shared parts are all equal, the version with more parts is newer, so "1.2.1"
      // against "1.2" returns -1.
      if (file1VersionNumbers.length > file2VersionNumbers.length) {
         return -1;
      }
      // Equal part counts also reach this line when strings differ only in spelling. For example
      // "1.01" against "1.1" returns 1.
      return 1;
   }
      
}
