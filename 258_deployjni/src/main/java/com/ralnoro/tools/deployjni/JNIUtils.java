package com.ralnoro.tools.deployjni;

import com.ralnoro.tools.deployjni.saswin.SASWinAPI;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Use this class to manage loading of JNI libs.
 * Before an attempt is made to load a JNI lib, make sure the library has not already been loaded.
 */
public class JNIUtils {
   protected static Logger log = Logger.getLogger(JNIUtils.class.getName());
   public static String JNI_LIB_BASE;
   public static HashMap<String, Boolean> loadedLibs;

   // Cached key for the current platform, used to pick the JNI library name.
   public static String jniLibKey;

   static {
      // A sharedLibs system property, when set, overrides the default of the directory holding
      // this class's jar or classes folder.
      if (System.getProperty("sharedLibs") != null) {
         JNI_LIB_BASE = System.getProperty("sharedLibs");
      } else {
         try {
            // The code source location is a URL, so escapes such as %20 are decoded before it is
            // used as a file path.
            JNI_LIB_BASE = new File(URLDecoder.decode(JNIUtils.class.getProtectionDomain().getCodeSource().getLocation().getFile(), "UTF-8")).getParentFile().getAbsolutePath();
         } catch (UnsupportedEncodingException e) {
            // Used only if UTF-8 is reported unsupported; falls back to the platform default
            // decoding.
            JNI_LIB_BASE = new File(URLDecoder.decode(JNIUtils.class.getProtectionDomain().getCodeSource().getLocation().getFile())).getParentFile().getAbsolutePath();
         }
      }

      // Left null so getJniLibKey computes the key on first use and caches it.
      jniLibKey = null;
   }

   /**
    * If the JNI lib has already been loaded, this method returns "true".
    *
    * If it has not been loaded, and it cannot be loaded, then this method returns "false".
    *
    * @param loadPath An absolute OS-specific string representing the fully-qualified path
    *                 <em>to the directory only</em> from which to load the JNI lib.
    * @param platforms An instance of {@code HashMap<String, String>},
    *                  where each map entry consists of a key that corresponds
    *                  to a {@code jniLibKey} retrieved in the implementation,
    *                  along with a JNI library name
    *                  that matches a name specific to that {@code jniLibKey}.
    * @return Boolean value that indicates whether the library has been loaded.
    */
   public static boolean libraryLoaded(String loadPath,
                                       HashMap<String, String> platforms) {
      // The map is created on first use, not in the static block. Nothing here synchronizes it, so
      // concurrent first calls can race.
      if (JNIUtils.loadedLibs == null) {
         JNIUtils.loadedLibs = new HashMap<String, Boolean>();
      }

      String libraryName = null;
      libraryName = getJniLib(platforms);
      // No library is mapped for this platform key, so there is nothing to load and the result is
      // false.
      if (libraryName == null)
         return false;
      // A library never tried before is recorded as not loaded, so the load branch below runs
      // exactly once until it succeeds.
      if (JNIUtils.loadedLibs.get(libraryName) == null)
         JNIUtils.loadedLibs.put(libraryName, false);
      if (JNIUtils.loadedLibs.get(libraryName) == false)
      {
         if (loadPath == null)
         {
            // A null directory falls back to the process working directory.
            loadPath = System.getProperty("user.dir");
         }
         String jniLibrary = Utilities.joinPath(loadPath, libraryName);
         String msg = "";
         // This compares references, so it only matches the exact empty literal; joinPath always
         // returns at least a separator, so the load branch is what normally runs.
         if (jniLibrary == "") {
            JNIUtils.loadedLibs.put(libraryName, false);
         } else {
            try {
               // System.load needs an absolute path. A failed load leaves the entry false, so a
               // later call tries again.
               System.load(jniLibrary);
               JNIUtils.loadedLibs.put(libraryName, true);
            }
            catch (Throwable  e) {
               JNIUtils.loadedLibs.put(libraryName, false);
               msg = e.getLocalizedMessage();
            }
         }
         if (JNIUtils.loadedLibs.get(libraryName) == false) {
            System.err.println(msg);
            return false;
         }
      }
      return true;
   }

   /**
    * Test a Windows environment for whether it is a 32-bit or 64-bit environment.
    * 
    * Loads the SASWinAPI JNI lib from <code>JNI_LIB_BASE</code> and asks it
    * whether the process runs under WOW64.
    * 
    * @return The platform suffix ("wx6" or "win"), or an empty string if the
    *         SASWinAPI lib could not be loaded.
    */
   public static String getWindowsPlatform() {
      String suffix = "";
      // If the SASWinAPI library cannot be loaded, the empty suffix is returned instead of
      // guessing the bitness.
      if (libraryLoaded(JNIUtils.JNI_LIB_BASE, SASWinAPI.libNames)) {
         if (SASWinAPI.isWow64()) {
            suffix = Utilities.OS_SUFFIX_WX6;
         } else {
            suffix = Utilities.OS_SUFFIX_WIN;
         }
      }
      return suffix;
   }
   
   /**
    * Retrieve a key that can be matched against a set of JNI libs to load.
    * This key may need to be modified depending on whether there is a 32-bit
    * vs. 64-bit variation in JNI libs.
    * @return A key that corresponds to a JNI library name used in a
    *         collection of JNI libs that will need to be loaded.
    */
   public static String getJniLibKey() {
      // The key is computed once per JVM and reused. If the OS is not listed below, it stays null
      // and every call recomputes it.
      if (jniLibKey == null) {
         String osArch = System.getProperty("os.arch");

         // These are prefix tests that ignore case. For example "amd64" sets x86_64, and "x86" or
         // "x86_64" both set x86.
         boolean itanium = (osArch.length() >= 4 &&
                            osArch.substring(0, 4).equalsIgnoreCase("ia64"));
         boolean x86 = (osArch.length() >= 3 &&
                        osArch.substring(0, 3).equalsIgnoreCase("x86"));
         boolean x86_64 = (osArch.length() >= 5 &&
                           osArch.substring(0, 5).equalsIgnoreCase("amd64"));

         switch (Utilities.getOS()) {
            case Utilities.OS_WINDOWS:
            {
               if (itanium) {
                  jniLibKey = Utilities.OS_SUFFIX_W64;
               } else if (x86_64) {
                  jniLibKey = Utilities.OS_SUFFIX_WX6;
               } else {
                  jniLibKey = Utilities.OS_SUFFIX_WIN;
               }
               break;
            }
            case Utilities.OS_LINUX:
            {
               // On Linux "amd64" alone is not trusted to be exhaustive, so uname -m is asked when
               // it is absent. The shell exits 1 only for x86_64.
               if (!x86_64) {
            	   Process p = null;
                  try {
                     p = Runtime.getRuntime().exec(new String[]{"sh", "-c",
                         "if [ `uname -m` = \"x86_64\" ] ; then exit 1 ; else exit 0 ; fi"});
                     int status = p.waitFor();
                     // Any other exit status, including a shell error, leaves x86_64 false, which
                     // selects the 32-bit key.
                     x86_64 = (status == 1);
                  } catch (Exception e) {
                     Utilities.logStackTrace(e);
                     e.printStackTrace();
                     System.out.println("Error running sh -c \'if [ `uname -m` = " +
                	"\"x86_64\" ] ; then exit 1 ; else exit 0 ; fi\'");
                     log.error("Error running sh -c \'if [ `uname -m` = " +
                        "\"x86_64\" ] ; then exit 1 ; else exit 0 ; fi\'");
                     // p is non-null only if exec succeeded and waitFor failed; its error stream
                     // is then copied to stdout and the log.
                     if (p != null) {
                  	   String data;
                  	   BufferedReader in = new BufferedReader(new InputStreamReader(p.getErrorStream()));
                  	   try {
                  	      while ((data = in.readLine ()) != null)
                  	      {
                  	    	  System.out.println(data + System.getProperty("line.separator"));
                              log.error(data + System.getProperty("line.separator"));
                  	      }
                  	   }
                  	   catch (IOException e1) {
                  		   System.out.println("e1:  " + e1);
                  	   }
                     }
                  }
               }
               if (itanium) {
                  jniLibKey = Utilities.OS_SUFFIX_LIX;
               } else if (x86_64) {
                  jniLibKey = Utilities.OS_SUFFIX_LAX;
               } else {
                  jniLibKey = Utilities.OS_SUFFIX_LNX;
               }
               break;
            }
            case Utilities.OS_SOLARIS:
            {
               // Any Solaris architecture other than x86 or amd64 falls to the Sparc key.
               if (x86 || x86_64) {
                  jniLibKey = Utilities.OS_SUFFIX_SAX;
               } else {
                  jniLibKey = Utilities.OS_SUFFIX_S64;
               }
               break;
            }
            case Utilities.OS_HPUX:
            {
               if (itanium) {
                  jniLibKey = Utilities.OS_SUFFIX_H6I;
               } else {
                  jniLibKey = Utilities.OS_SUFFIX_H64;
               }
               break;
            }
            case Utilities.OS_AIX:
            {
               jniLibKey = Utilities.OS_SUFFIX_R64;
               break;
            }
            case Utilities.OS_FREEBSD:
            {
               jniLibKey = Utilities.OS_SUFFIX_BSD;
               break;
            }
            case Utilities.OS_ALX:
            {
               jniLibKey = Utilities.OS_SUFFIX_ALX;
               break;
            }
            case Utilities.OS_MVS:
            {
               jniLibKey = Utilities.OS_SUFFIX_MVS;
               break;
            }
         }
      }
      return jniLibKey;
   }

   /**
    * Using the key derived from os.name and os.arch, looks up the name of the
    * JNI library for this platform in the map passed in.
    *
    * @param platforms An instance of {@code HashMap<String, String>},
    *                  where each map entry consists of a key that corresponds
    *                  to a {@code jniLibKey} retrieved in the implementation,
    *                  along with a JNI library name
    *                  that matches a name specific to that {@code jniLibKey}.
    *
    * @return The JNI library name for this platform, or null if none is mapped.
    */
   public static String getJniLib(HashMap<String, String> platforms) {
      // Returns null when the key is null or has no entry in the map; callers treat null as "no
      // library for this platform".
      return platforms.get(getJniLibKey());
   }
}
