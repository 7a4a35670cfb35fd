package com.ralnoro.tools.deployjni;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Utility code used in the Java class tree.
 */
public class Utilities {
   public static final boolean DEBUG = false;
   public static final int OS_UNDEFINED = 0;
   public static final int OS_WINDOWS = 1;
   public static final int OS_LINUX = 2;
   public static final int OS_SOLARIS = 3;
   public static final int OS_HPUX = 4;
   public static final int OS_AIX = 5;
   public static final int OS_OPENVMS = 6;
   public static final int OS_ALX = 7;
   public static final int OS_MVS = 8;
   public static final int OS_MAC = 9;
   public static final int OS_FREEBSD = 10;

   public static final String OS_SUFFIX_SAX = "sax";
   public static final String OS_SUFFIX_S64 = "s64";
   public static final String OS_SUFFIX_LIX = "lix";
   public static final String OS_SUFFIX_LAX = "lax";
   public static final String OS_SUFFIX_LNX = "lnx";
   public static final String OS_SUFFIX_H6I = "h6i";
   public static final String OS_SUFFIX_H64 = "h64";
   public static final String OS_SUFFIX_R64 = "r64";
   public static final String OS_SUFFIX_ALX = "alx";
   public static final String OS_SUFFIX_W64 = "w64";
   public static final String OS_SUFFIX_WX6 = "wx6";
   public static final String OS_SUFFIX_WIN = "win";
   public static final String OS_SUFFIX_MVS = "mvs";
   public static final String OS_SUFFIX_MAC = "mac";
   public static final String OS_SUFFIX_BSD = "bsd";
   
   protected static Logger log = Logger.getLogger(Utilities.class.getName());
	   
   public static final HashMap<String, String> osDisplayStrings;
   static {
      osDisplayStrings = new HashMap<String, String>();
      osDisplayStrings.put("h64", "HP/UX on RISC");
      osDisplayStrings.put("h6i", "HP/UX on Itanium");
      osDisplayStrings.put("lax", "Linux (64 bit)");
      osDisplayStrings.put("lnx", "Linux (32 bit)");
      osDisplayStrings.put("mvs", "z/OS");
      osDisplayStrings.put("r64", "AIX");
      osDisplayStrings.put("s64", "Solaris on Sparc");
      osDisplayStrings.put("sax", "Solaris on x64");
      osDisplayStrings.put("w64", "Windows on Itanium");
      osDisplayStrings.put("win", "Windows (32 bit)");
      osDisplayStrings.put("wx6", "Windows (64 bit on x64)");
   };

   /**
    * m_os and m_osSuffix are not read or written by the methods shown.
    */
   static int m_os = Utilities.OS_UNDEFINED;
   static String m_osSuffix = null;


   /**
    * Returns a constant corresponding to the derived OS.
    *
    * @return OS_ constant - integer value that corresponds to a specific operating system.
    */
   public static int getOS() {
      String osName;
      int rc = OS_UNDEFINED;

      osName = System.getProperty("os.name");
      // Prefix match covers names like "Windows 10" or "Windows Server 2019".
      if (osName.startsWith("Windows")) {
         rc = OS_WINDOWS;
      } else if (osName.equalsIgnoreCase("Linux")) {
         rc = OS_LINUX;
      } else if (osName.equalsIgnoreCase("Solaris") || osName.equalsIgnoreCase("SunOS")) {
         rc = OS_SOLARIS;
      } else if (osName.equalsIgnoreCase("HP-UX")) {
         rc = OS_HPUX;
      } else if (osName.equalsIgnoreCase("AIX")) {
         rc = OS_AIX;
      } else if (osName.equalsIgnoreCase("OpenVMS")) {  // OpenVMS
         rc = OS_OPENVMS;
      } else if (osName.equalsIgnoreCase("Compaq's Digital UNIX")  // Tru64
              || osName.equalsIgnoreCase("OSF1")) {
         rc = OS_ALX;
      } else if (osName.equalsIgnoreCase("z/OS")) {
         rc = OS_MVS;
      } else if (osName.startsWith("Mac")) {
         rc = OS_MAC;
      } else if (osName.startsWith("OpenVMS")) {  // OpenVMS
         rc = OS_OPENVMS;
      } else if (osName.equalsIgnoreCase("FreeBSD")) {
         rc = OS_FREEBSD;
      } 

      return(rc);
   }

   /**
    * Concatenates a base path and a further path part.
    * @param path1 A string containing the base path.
    * @param path2 A string containing the file name or additional path string.
    * @return A concatenated string of <code>path1</code> and <code>path2</code>,
    *         separated by the default separator for this operating system.
    */
   public static String joinPath(String path1, String path2) {
      String sPath = "";
      String sTemp1 = path1;
      String sTemp2 = path2;

      // strip trailing path separators, if any
      while (sTemp1.endsWith(File.separator)) {
         sTemp1 = sTemp1.substring(0, sTemp1.length() - 1);
      }
      // strip leading path separators, if any
      while (sTemp2.startsWith(File.separator)) {
         sTemp2 = sTemp2.substring(1, sTemp2.length());
      }

      sPath = sTemp1 + File.separator + sTemp2;
      return(sPath);
   }

   /**
    * Concatenates a base path and two further path parts.
    * @param path1 A string containing the base path.
    * @param path2 A string containing an additional path string.
    * @param path3 A string containing the file name or additional path string.
    * @return A concatenated string of <code>path1</code>, <code>path2</code>,
    *         and <code>path3</code>, separated by the default separator for this operating system.
    */
   public static String joinPath(String path1, String path2, String path3) {
      return joinPath(joinPath(path1, path2), path3);
   }

   /**
    * Logs an exception and its chain of causes to the error log.
    */
   public static void logStackTrace(Throwable ex)
   {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw, true);

      // Print the exception details.
      ex.printStackTrace(pw);
      log.error("An error occurred during processing:  ");
      if (ex.getMessage() != null)
    	  log.error(ex.getMessage());
      log.error(sw.toString());

      // Process the underlying cause of this Exception, if any.
      Throwable cause = ex.getCause();

      // Each cause is logged separately, although the first trace above already prints the causes
      // too, so they appear twice.
      while (cause != null) {
         sw = new StringWriter();
         pw = new PrintWriter(sw, true);
         cause.printStackTrace(pw);
         log.error("Caused by:  ");
         if (cause.getMessage() != null) {
        	 log.error(cause.getMessage());
         }
         log.error(sw.toString());
         cause = cause.getCause();
      }
   }
   
   /**
    * Wrapper method for forking off a new process and running a command with 
    * the given environment variables. 
    * It then waits for the new process to finish and returns the command output 
    * as a String object.
    * @param RunCmd An array of Strings containing the command and its parameters.
    * @param envp   Environment settings for the new process, or null to inherit them.
    * @return        Output of the running command.
    */
    static String ExecuteCommand(String RunCmd[], String[] envp)
    {
        String buffer="";
        String data;
        Process p;
        BufferedReader in;
        try 
        {
            p = Runtime.getRuntime().exec(RunCmd, envp);
            // Stderr is drained on a separate thread and stdout is read fully before the process
            // is waited on. Failures yield whatever was read so far,
            // possibly "".
            final InputStream err = p.getErrorStream();
            new Thread() {
                public void run() {
                    byte[] b = new byte[4096];
                    try {
                        while (err.read(b) != -1) { }
                    } catch (IOException ignored) { }
                }
            }.start();
            in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            while ((data = in.readLine()) != null) 
            {
                buffer += data + System.getProperty("line.separator");
            }
            p.waitFor();
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
        return buffer;
    }
}
