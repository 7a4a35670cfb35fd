/*
 * Finds and verifies installed third-party software for the deployment. For each product code, the
 * SKU entry in Globals.g_deploymentData (looked up by Globals.g_order and the OS suffix) lists
 * recommended version strings. getInstalledPath searches candidate locations for each of them and
 * passes every candidate through checkPath, which accepts a directory only when getVersion reads
 * back exactly that version. getVersion reads the version per product code from jar manifests, XML
 * registries, external commands, scripts written to Globals.g_tempLocation, or the directory name
 * itself, and returns null when nothing fits. No method keeps state between calls; all of them
 * read the Globals fields and the OS code from Utils, so those must be set before the first call.
 */
package com.ralnoro.ssn;

import com.ralnoro.deploymntjni.JNIUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Every member is static and the only fields are the four level constants, so each result depends
 * solely on the Globals state and the file system at the time of the call.
 */
public class ThirdParty {

  /**
   * Named integer levels, ranked from recommended (0) through warning (2), with -1 for invalid; no
   * method in this class compares a value against them.
   */
  public static final int LEVEL_RECOMMENDED = 0;

  public static final int LEVEL_ACCEPTED = 1;

  public static final int LEVEL_WARNING = 2;

  public static final int LEVEL_INVALID = -1;

  /**
   * Takes the first query string from the SKU entry for this product code and the current OS
   * suffix. An empty query array yields the empty string rather than null.
   */
  public static String getRecommendedVersion(String prodCode) {
    String version = null;
    String[] recVers = Globals.g_deploymentData.getSpsSkuByProdCode(
        Globals.g_order, prodCode, Utils.getOS_Suffix()).getQueries(
        Utils.getOS_Suffix());
    if (recVers.length > 0) {
      version = recVers[0];
    } else {
      version = "";
    }
    return version;
  }

  /**
   * Tries each recommended version in list order and stops at the first one that produces a path,
   * so earlier entries win over later ones. The branch is chosen by the product code, compared
   * ignoring case, and for some codes by the OS suffix or OS code. Returns null when no version is
   * found in any candidate.
   */
  public static String getInstalledPath(String prodCode) {
    String path = null;
    String[] recVers = Globals.g_deploymentData.getSpsSkuByProdCode(
        Globals.g_order, prodCode, Utils.getOS_Suffix()).getQueries(
        Utils.getOS_Suffix());
    // The path == null test ends the search as soon as any branch sets a path. For example, with
    // versions ["1.5.0_12", "1.5.0_06"], a verified 1.5.0_12 install means 1.5.0_06 is never
    // searched for.
    for (int i = 0; i < recVers.length && path == null; i++) {
      if (prodCode.equalsIgnoreCase("javaruntime")) {
        String osSuffix = Utils.getOS_Suffix();
        if (osSuffix.equals("win") || osSuffix.equals("wx6")) {
          // The RuntimeLib value must name an existing file before JavaHome is read, so a key left
          // behind by a removed install is skipped. The JavaHome obtained this way is returned
          // without going through checkPath.
          String runtimeLib = JNIUtils.getWinRegValue32(8,
              "SOFTWARE\\JavaSoft\\Java Runtime Environment\\" + recVers[i],
              "RuntimeLib");
          if ((runtimeLib != null) && (runtimeLib.length() > 0)
              && (new File(runtimeLib).isFile())) {
            path = JNIUtils.getWinRegValue32(8,
                "SOFTWARE\\JavaSoft\\Java Runtime Environment\\" + recVers[i],
                "JavaHome");
          }
        } else if (osSuffix.equals("w64")) {
          // Same two-step registry check as above, but through getWindowsRegistryValue and a
          // different vendor key, for the w64 suffix.
          String runtimeLib = JNIUtils.getWindowsRegistryValue(8,
              "SOFTWARE\\JRockit\\Java Runtime Environment\\" + recVers[i],
              "RuntimeLib");
          if ((runtimeLib != null) && (runtimeLib.length() > 0)
              && (new File(runtimeLib).isFile())) {
            path = JNIUtils.getWindowsRegistryValue(8,
                "SOFTWARE\\JRockit\\Java Runtime Environment\\" + recVers[i],
                "JavaHome");
          }
        } else {
          // SAS Home
          path = checkPath(prodCode, Utils.joinPath(Globals.g_wizardData
                  .getPreference("SASHome", ""), "jre" + recVers[i]), recVers[i]);
          // Each fallback runs only while nothing has matched, so candidates are tried strictly in
          // order: directories under the home-directory preference, then fixed system locations,
          // then directories under user.home. The first whose reported version equals recVers[i]
          // is kept.
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(Globals.g_wizardData
                    .getPreference("SASHome", ""), "jre1.5_SR5"), recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(Globals.g_wizardData
                    .getPreference("SASHome", ""), "jre1.5"), recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(Globals.g_wizardData
                          .getPreference("SASHome", ""), "SAS_9.2/sasjre", recVers[i]), recVers[i]);
          }
          if (path == null) {
            // Fixed locations are tried whatever recVers[i] is; checkPath still rejects them
            // unless getVersion reports exactly recVers[i].
            path = checkPath(prodCode, "/usr/local/SAS/SAS_9.2/sasjre/5.0.03", recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/usr/local/SAS/SAS_9.2/sasjre/5.0.0.50/jre", recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/usr/local/SAS/SAS_9.2/sasjre/5.0.0.80/jre", recVers[i]);
          }
          if (path == null) {
              path = checkPath(prodCode, "/opt/sasjre", recVers[i]);
          }
          if (path == null) {
              path = checkPath(prodCode, "/usr/sasjre", recVers[i]);
          }
          if (path == null) {
            // From here on, candidate names embed the version: recVers[i] "1.5.0_12" gives
            // /usr/jre1.5.0_12, /usr/jdk1.5.0_12 and /usr/jdk/jdk1.5.0_12.
            path = checkPath(prodCode, "/usr/jre" + recVers[i], recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/usr/jdk" + recVers[i], recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/usr/jdk/jdk" + recVers[i], recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/opt/java1.5", recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/usr/java5", recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/usr/java5_64", recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/usr/java", recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/usr/local/jre" + recVers[i], recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/usr/local/jdk" + recVers[i], recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/usr/local/jdk/jdk" + recVers[i], recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/opt/jre" + recVers[i], recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/opt/jdk" + recVers[i], recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, "/opt/jdk/jdk" + recVers[i], recVers[i]);
          }
          if (path == null) {
            // The user.home candidates come last, so a system-wide install with the same version
            // is preferred over a per-user one.
            path = checkPath(prodCode, Utils.joinPath(System
                            .getProperty("user.home"), "jre" + recVers[i]), recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(System
                            .getProperty("user.home"), "jdk" + recVers[i]), recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(System
                      .getProperty("user.home"), "jdk/jdk" + recVers[i]), recVers[i]);
          }
        }
      }
      // Starts a new if chain rather than continuing the one above. The javaruntime code matches
      // none of the tests below, so only one branch runs for any given code.
      if (prodCode.equalsIgnoreCase("jdk")) {
        String osSuffix = Utils.getOS_Suffix();
        if (osSuffix.equals("win") || osSuffix.equals("wx6")) {
          // Same registry pattern as the runtime lookup, read under the development kit key.
          String runtimeLib = JNIUtils.getWinRegValue32(8,
              "SOFTWARE\\JavaSoft\\Java Development Kit\\" + recVers[i],
              "RuntimeLib");
          if ((runtimeLib != null) && (runtimeLib.length() > 0)
              && (new File(runtimeLib).isFile())) {
            path = JNIUtils.getWinRegValue32(8,
                "SOFTWARE\\JavaSoft\\Java Development Kit\\" + recVers[i],
                "JavaHome");
          }
        } else if (osSuffix.equals("w64")) {
          String runtimeLib = JNIUtils.getWindowsRegistryValue(8,
              "SOFTWARE\\JRockit\\Java Development Kit\\" + recVers[i],
              "RuntimeLib");
          if ((runtimeLib != null) && (runtimeLib.length() > 0)
              && (new File(runtimeLib).isFile())) {
            path = JNIUtils.getWindowsRegistryValue(8,
              "SOFTWARE\\JRockit\\Java Development Kit\\" + recVers[i],
              "JavaHome");
          }
        } else {
        	// path is always null here, because the loop only runs while it is null and the
        	// javaruntime branch cannot have run. The list mirrors the runtime fallbacks without
        	// the home-preference and jre-named directories.
        	if (path == null) {
        		path = checkPath(prodCode, "/usr/jdk" + recVers[i], recVers[i]);
        	}
        	if (path == null) {
        		path = checkPath(prodCode, "/usr/jdk/jdk" + recVers[i], recVers[i]);
        	}
        	if (path == null) {
        		path = checkPath(prodCode, "/opt/java1.5", recVers[i]);
        	}
        	if (path == null) {
        		path = checkPath(prodCode, "/usr/java5", recVers[i]);
        	}
        	if (path == null) {
        		path = checkPath(prodCode, "/usr/java5_64", recVers[i]);
        	}
        	if (path == null) {
        		path = checkPath(prodCode, "/usr/java", recVers[i]);
        	}
        	if (path == null) {
        		path = checkPath(prodCode, "/usr/local/jdk" + recVers[i], recVers[i]);
        	}
        	if (path == null) {
        		path = checkPath(prodCode, "/usr/local/jdk/jdk" + recVers[i], recVers[i]);
        	}
        	if (path == null) {
        		path = checkPath(prodCode, "/opt/jdk" + recVers[i], recVers[i]);
        	}
        	if (path == null) {
        		path = checkPath(prodCode, "/opt/jdk/jdk" + recVers[i], recVers[i]);
        	}
        	if (path == null) {
        		path = checkPath(prodCode, Utils.joinPath(System
                        .getProperty("user.home"), "jdk" + recVers[i]), recVers[i]);
        	}
        	if (path == null) {
        		path = checkPath(prodCode, Utils.joinPath(System
                          .getProperty("user.home"), "jdk/jdk" + recVers[i]), recVers[i]);
        	}
        }
      } else if (prodCode.equalsIgnoreCase("jboss")) {
        // One candidate per OS code: code 1 looks under getProgramFilesDir and every other code
        // looks under user.home.
        int os = Utils.getOS();
        if (os == 1) {
          path = checkPath(prodCode, Utils.joinPath(Utils.getProgramFilesDir(),
              "jboss-4.0.4.GA"), recVers[i]);
        } else {
          path = checkPath(prodCode, Utils.joinPath(System
              .getProperty("user.home"), "jboss-4.0.4.GA"), recVers[i]);
        }
      } else if (prodCode.equalsIgnoreCase("weblogic")) {
        int os = Utils.getOS();
        if (os == 1) {
          // The candidate is a home directory holding registry.xml. getVersion first tries
          // getBEAHomePath on it and, finding no pointer file, treats it as the home itself.
          path = checkPath(prodCode, Utils.joinPath(
              Globals.g_windowsSystemDrive, "bea"), recVers[i]);
        } else {
          path = checkPath(prodCode, Utils.joinPath(System
              .getProperty("user.home"), "bea"), recVers[i]);
        }
      } else if (prodCode.equalsIgnoreCase("websphereba")) {
        // websphereba and webspherend use identical candidate lists. They differ only in
        // getVersion, which accepts an install only when its product id matches the code.
        int os = Utils.getOS();
        if (os == 1) {
          path = checkPath(prodCode, Utils.joinPath(Utils.getProgramFilesDir(),
              "IBM\\WebSphere\\AppServer"), recVers[i]);
        } else if (os == 5) {
          // OS code 5 tries the /usr location first, and the other non-1 codes try /opt. Both fall
          // back to the same relative path under user.home.
          path = checkPath(prodCode, "/usr/IBM/WebSphere/AppServer", recVers[i]);
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(System
                .getProperty("user.home"), "IBM/WebSphere/AppServer"), recVers[i]);
          }
        } else {
          path = checkPath(prodCode, "/opt/IBM/WebSphere/AppServer", recVers[i]);
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(System
                .getProperty("user.home"), "IBM/WebSphere/AppServer"), recVers[i]);
          }
        }
      } else if (prodCode.equalsIgnoreCase("webspherend")) {
        int os = Utils.getOS();
        if (os == 1) {
          path = checkPath(prodCode, Utils.joinPath(Utils.getProgramFilesDir(),
              "IBM\\WebSphere\\AppServer"), recVers[i]);
        } else if (os == 5) {
          path = checkPath(prodCode, "/usr/IBM/WebSphere/AppServer", recVers[i]);
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(System
                .getProperty("user.home"), "IBM/WebSphere/AppServer"), recVers[i]);
          }
        } else {
          path = checkPath(prodCode, "/opt/IBM/WebSphere/AppServer", recVers[i]);
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(System
                .getProperty("user.home"), "IBM/WebSphere/AppServer"), recVers[i]);
          }
        }
      } else if (prodCode.equalsIgnoreCase("mysqldbs")) {
        String osSuffix = Utils.getOS_Suffix();
        if (osSuffix.equals("win") || osSuffix.equals("wx6")) {
          // On the registry suffixes, the Location value is used as the path without checkPath, so
          // its version is not compared with recVers[i]. A null value falls back to the Program
          // Files directory.
          path = JNIUtils.getWinRegValue32(8,
              "SOFTWARE\\MySQL AB\\MySQL Server " + recVers[i], "Location");
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(Utils
                .getProgramFilesDir(), "MySQL\\MySQL Server "), recVers[i]);
          } else if (path == null) {
            path = checkPath(prodCode, "c:\\mysql", recVers[i]);
          }
        } else if (osSuffix.equals("w64")) {
          // Same lookup through getWindowsRegistryValue for the w64 suffix, again falling back to
          // Program Files when the value is null.
          path = JNIUtils.getWindowsRegistryValue(8,
              "SOFTWARE\\MySQL AB\\MySQL Server" + recVers[i] + "\\",
              "Location");
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(Utils
                .getProgramFilesDir(), "MySQL\\MySQL Server"), recVers[i]);
          }
        } else {
          // Other suffixes try a fixed system directory first, then a directory under user.home.
          path = checkPath(prodCode, "/usr/mysql", recVers[i]);
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(System
                .getProperty("user.home"), "mysql-pro-"), recVers[i]);
          }
        }
      } else if (prodCode.equalsIgnoreCase("mysqljdbc")) {
        // Only OS code 1 builds a candidate. On other codes path stays null, and checkPath logs
        // and returns null, so this code is never found there.
        if (Utils.getOS() == 1) {
          path = Utils.joinPath(Globals.g_wizardData.getPreference("SASHome",""), "MySQLConnectorJ");
        }
        path = checkPath(prodCode, path, recVers[i]);
      } else if (prodCode.equalsIgnoreCase("mysqllib")) {
        if (Utils.getOS() == 1) {
          // The candidate directory name is fixed. getVersion returns the empty string for this
          // code whenever the library file exists, and checkPath compares that with recVers[i].
          path = Utils.joinPath(Utils.getProgramFilesDir(),
              "MySQL\\MySQL Server 5.0\\bin");
        }
        path = checkPath(prodCode, path, recVers[i]);
      } else if (prodCode.equalsIgnoreCase("platformpm")) {
        if (Utils.getOS() == 1) {
          Logging.log.fine("ProgramFilesDir="
              + Utils.getProgramFilesDir());
          // The version is appended as the last path element, which is where getVersion reads the
          // version from for this code.
          path = Utils.joinPath(Utils.getProgramFilesDir(),
              "Platform Computing\\Platform Process Manager",
              recVers[i]);
          if (path != null) {
            Logging.log.fine("pm_path=" + path);
            path = checkPath(prodCode, path, recVers[i]);
          }
          // Fallback candidate built from the JS_HOME and JS_VERSION environment variables.
          // getVersion accepts it only when its last element is a dotted number and app/admin.jar
          // exists beneath it.
          if (path == null) {
            String pmHome = System.getenv("JS_HOME");
            String pmVersion = System.getenv("JS_VERSION");
            if (pmVersion != null && pmHome != null) {
              Logging.log.fine("pmHome=" + pmHome);
            }
            Logging.log.fine("pmVersion=" + pmVersion);
            path = checkPath(prodCode, Utils.joinPath(pmHome, pmVersion),
                recVers[i]);
          }
        } else {
          // Other OS codes try three fixed roots in order, each with the version appended as the
          // last element.
          path = checkPath(prodCode,
              Utils.joinPath("/usr/local/platformpm", recVers[i]), recVers[i]);
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(
                "/usr/share/platformpm", recVers[i]), recVers[i]);
          }
          if (path == null) {
            path = checkPath(prodCode, Utils.joinPath(
                "/usr/share/Platform_Computing/Platform_Process_Manager",
                recVers[i]), recVers[i]);
          }
        }
      } else if (prodCode.equalsIgnoreCase("platformlsf")) {
        if (Utils.getOS() == 1) {
          // LSF_ENVDIR names a directory whose parent is taken as the install root. For example, a
          // value of c:\LSF_7.0\conf gives c:\LSF_7.0, whose name getVersion reduces to 7.0.
          String lsfEnvDir = System.getenv("LSF_ENVDIR");
          if (lsfEnvDir != null) {
            Logging.log.fine("lsfEnvDir=" + lsfEnvDir);
            path = new File(lsfEnvDir).getParent();
            if (path != null) {
              Logging.log.fine("lsfpath=" + path);
              path = checkPath(prodCode, path, recVers[i]);
            }
          }
          if (path == null) {
            // The fallback name carries the optional prefix that the getVersion pattern strips:
            // "c:\LSF_7.0" yields 7.0.
            path = checkPath(prodCode, "c:\\LSF_" + recVers[i], recVers[i]);
          }
        } else {
          path = Utils.joinPath("/usr/share/lsf", recVers[i]);
          path = checkPath(prodCode, path, recVers[i]);
        }
      } else if (prodCode.equalsIgnoreCase("platformgms")) {
        if (Utils.getOS() == 1) {
          // The gms directory sits inside the same version-named root as the platformlsf
          // candidate. getVersion reads the version from a numeric subdirectory of it and requires
          // etc/gabd.
          path = Utils.joinPath("c:\\LSF_" + recVers[i], "gms");
          path = checkPath(prodCode, path, recVers[i]);
        } else {
          path = Utils.joinPath("/usr/share/lsf", recVers[i], "gms");
          path = checkPath(prodCode, path, recVers[i]);
        }
      } else if (prodCode.equalsIgnoreCase("wasmq")) {
        int os = Utils.getOS();
        // wasmq and wasmqclnt share candidate directories; getWasVersion tells them apart by
        // asking isWasMQ_Client which component is installed.
        if (os == 1) {
          path = checkPath(prodCode, Utils.joinPath(Utils.getProgramFilesDir(),
              "IBM\\WebSphere MQ"), recVers[i]);
        } else {
          path = checkPath(prodCode, "/opt/mqm", recVers[i]);
        }
      } else if (prodCode.equalsIgnoreCase("wasmqclnt")) {
        int os = Utils.getOS();
        if (os == 1) {
          path = checkPath(prodCode, Utils.joinPath(Utils.getProgramFilesDir(),
              "IBM\\WebSphere MQ"), recVers[i]);
        } else {
          path = checkPath(prodCode, "/opt/mqm", recVers[i]);
        }
      }
    } // for loop
    // Null when the query list is empty or no recommended version was found in any candidate.
    return path;
  }

  /**
   * Accepts a candidate only when it is an existing directory and getVersion, in its full
   * (non-major) form, returns a string equal to recVer, compared case-sensitively. For weblogic
   * the compared string is level_sp_patch, such as "10.0_3_0". Any other outcome, including a null
   * path, returns null.
   */
  private static String checkPath(String prodCode, String path, String recVer) {
    String validPath = null;

    if (path == null) {
      Logging.log.fine("path in checkPath is null");
      return null;
    }

    if (new File(path).isDirectory()) {
      String version = getVersion(prodCode, path);
      if (version != null) {
        if (version.equals(recVer)) {
          validPath = path;
        }
      }
    }
    return validPath;
  }

  /**
   * Shorthand for the full version string; the majorVersion flag only changes the weblogic result.
   */
  public static String getVersion(String prodCode, String path) {
    return getVersion(prodCode, path, false);
  }

  /**
   * Dispatches on the product code, compared ignoring case. Returns null when the code is unknown,
   * the expected files are absent, or nothing parsable is found. Failures inside the try blocks
   * are logged and leave version null.
   */
  public static String getVersion(String prodCode, String path,
      boolean majorVersion) {
    String version = null;

    if (prodCode.equalsIgnoreCase("javaruntime")) {
      if (Utils.getOS() == 5) {
        // OS code 5 expects the launcher under jre/bin inside path. That is why the jdk branch
        // passes its own root here unchanged.
        File javaFile = new File(path, "jre/bin/java");
        if (javaFile.isFile()) {
          try {
            // Both files use fixed names in Globals.g_tempLocation. The script deletes any
            // previous output file first, so a failed java run cannot leave an earlier result to
            // be read back.
            String output = Utils.joinPath(Globals.g_tempLocation, ".jrever");
            String script = Utils.joinPath(Globals.g_tempLocation, "jrescript");
            File scriptFile = new File(script);
            PrintStream out = new PrintStream(new FileOutputStream(scriptFile));
            out.println("#!/bin/sh");
            out.println("if [ -f " + output + " ]; then ");
            out.println("  rm -f " + output);
            out.println("fi");
            // Sets LANG for the child process so that the output does not depend on the caller's
            // locale.
            out.println("export LANG=en_US");
            // -fullversion writes to stderr, so both streams are redirected into the output file.
            out.println(javaFile.getPath() + " -fullversion 1>" + output
                + " 2>&1");
            out.close();
            // The script needs execute permission before /bin/sh -c can run it, and waitFor
            // ensures chmod has finished first.
            Process scriptProc = Runtime.getRuntime().exec(
                "chmod 755 " + script);
            scriptProc.waitFor();
            scriptProc = null;
            String command = "/bin/sh -c " + script;
            Process javaVer;
            javaVer = Runtime.getRuntime().exec(command);
            javaVer.waitFor();
            // Temporary files are kept when Globals.g_debug is set, so they can be inspected.
            if (scriptFile.isFile() && !Globals.g_debug) {
              scriptFile.delete();
            }
            File outputFile = new File(output);
            if (outputFile.isFile()) {
              BufferedReader in = new BufferedReader(
                  new FileReader(outputFile));
              String line = in.readLine();

              if (line != null) {
                // Takes the text between the first two double quotes: java full version
                // "1.5.0_12-b04" gives 1.5.0_12-b04. A line with fewer than two quotes leaves
                // version null.
                int firstQuote = line.indexOf("\"");
                int lastQuote = line.indexOf("\"", firstQuote + 1);
                if ((firstQuote > -1) && (lastQuote > -1)) {
                  version = line.substring(firstQuote + 1, lastQuote);
                }
              }
              in.close();
              if (!Globals.g_debug) {
                outputFile.delete();
              }
            }
          } catch (Exception e) {
            Logging.log.warning("Error checking JRE version: "
                + javaFile.getPath());
            Logging.logStackTrace(e);
          }
        }
      } else if (Utils.getOS() == 6) {
        if (Globals.g_debug)
          System.out.println("jrepath = " + path);
        // This branch writes a DCL command procedure instead of a shell script. The procedure
        // first runs the setup procedure found by findJRESetupInDirectoryTree, searching path and
        // then its parent, and then runs java.
        File javaFile = new File(path, "bin/java$java.exe");
        if (javaFile.isFile()) {
          try {
            File jreSetupPath = findJRESetupInDirectoryTree(new File(path));
            if (jreSetupPath == null) {
              // The parent is cut at the last forward slash, so path must be in slash form here.
              int lastSlash = path.lastIndexOf('/');
              String newpath = path.substring(0, lastSlash);
              jreSetupPath = findJRESetupInDirectoryTree(new File(newpath));
              if (jreSetupPath == null) {
                Logging.log.info("Error finding jre setup file in: " + path);
                version = null;
              }
            }
            String output = Utils
                .joinPath(Globals.g_tempLocation, "jrever.out");
            // Each file is named twice: the Unix form for java.io.File and the unixToVMSPath form
            // for use inside the command procedure.
            String outputVMS = Utils.unixToVMSPath(Utils.joinPath(
                Globals.g_tempLocation, "jrever.out"));
            String script = Utils.joinPath(Globals.g_tempLocation,
                "jrescript.com");
            String scriptVMS = Utils.unixToVMSPath(Utils.joinPath(
                Globals.g_tempLocation, "jrescript.com"));
            File scriptFile = new File(script);
            PrintStream scriptStream = new PrintStream(
                new FileOutputStream(scriptFile));
            scriptStream.println("$ set nover");
            if (Globals.g_debug)
              scriptStream.println("$ define _JAVA_LAUNCHER_DEBUG 1");
            scriptStream.println("$ set proc/parse=extend");
            // Deletes every version of the previous output file before the run, so an older result
            // cannot be read back.
            scriptStream.println("$ if f$search(\"" + outputVMS
                + "\") .nes \"\" then delete/nolog " + outputVMS + ";*");
            scriptStream.println("$ @"
                + Utils.unixToVMSPath(jreSetupPath.getAbsolutePath()));
            scriptStream
                .println("$ define/user DECC$DISABLE_TO_VMS_LOGNAME_TRANSLATION disable");
            // pipe redirects java's stderr, which carries the version line, into the output file.
            scriptStream.println("$ pipe java -fullversion 2> " + outputVMS);
            scriptStream.close();
            Process javaVer;
            javaVer = Runtime.getRuntime().exec(scriptVMS);
            javaVer.waitFor();
            if (scriptFile.isFile() && !Globals.g_debug) {
              scriptFile.delete();
            }
            File outputFile = new File(output);
            if (outputFile.isFile()) {
              BufferedReader in = new BufferedReader(
                  new FileReader(outputFile));
              String line;

              // Skips lines until one contains "java full version", because setup and launcher
              // debug output can come first. Only the first matching line is parsed.
              while ((line = in.readLine()) != null) {
                if (line.indexOf("java full version") == -1)
                  continue;

                int firstQuote = line.indexOf("\"");
                int lastQuote = line.indexOf("\"", firstQuote + 1);
                if ((firstQuote > -1) && (lastQuote > -1)) {
                  version = line.substring(firstQuote + 1, lastQuote);
                }
                break;
              }
              in.close();
              if (Globals.g_debug)
                System.out.println("ThirdParty: version = " + version);
              if (!Globals.g_debug) {
                outputFile.delete();
              }
              // Returns here directly; the value is the same one the final return would give.
              return version;
            }
          } catch (Exception e) {
            Logging.log.warning("Error checking JRE version: "
                + javaFile.getPath());
            Logging.logStackTrace(e);
          }
        }
      } else {
        // Other OS codes read Implementation-Version from the main manifest attributes of
        // lib/rt.jar under path, so path must be the JRE directory itself. A missing attribute or
        // manifest throws inside the try and leaves version null.
        File rtJar = new File(Utils.joinPath(path, "lib", "rt.jar"));
        if (rtJar.isFile()) {
          try {
            JarFile jf = new JarFile(rtJar);
            version = jf.getManifest().getMainAttributes().getValue(
                "Implementation-Version").trim();
          } catch (Exception e) {
            Logging.log.warning("Error checking manifest for jar: "
                + rtJar.toString());
            Logging.logStackTrace(e);
          }
        }
      }
    } else if (prodCode.equalsIgnoreCase("jdk")) {
      // OS code 1 and the default branch check for the compiler, then read the version of the
      // embedded jre directory. OS code 5 passes the root instead, because its runtime branch
      // appends jre/bin/java itself.
      if (Utils.getOS() == 1) {
        if (new File(path, "bin/javac.exe").isFile()) {
          version = getVersion("javaruntime", path + "/jre");
        }
      } else if (Utils.getOS() == 5) {
        if (new File(path, "bin/javac").isFile()) {
          version = getVersion("javaruntime", path);
        }
      } else {
        if (new File(path, "bin/javac").isFile()) {
          version = getVersion("javaruntime", path + "/jre");
        }
      }
    } else if (prodCode.equalsIgnoreCase("jboss")) {
      // The version is the trimmed Implementation-Version main attribute of the bin/run.jar
      // manifest.
      File runJar = new File(path, "bin/run.jar");
      if (runJar.isFile()) {
        try {
          JarFile jf = new JarFile(runJar);
          version = jf.getManifest().getMainAttributes().getValue(
              "Implementation-Version").trim();
        } catch (Exception e) {
          Logging.log.warning("Error checking manifest for jar: "
              + runJar.getAbsolutePath());
          Logging.logStackTrace(e);
        }
      }
    } else if (prodCode.equalsIgnoreCase("weblogic")) {
      // validPath ends both loops once the result is known to be ambiguous. specificPath records
      // whether path is a product directory whose home could be resolved.
      boolean validPath = true;
      boolean specificPath = true;

      // When path points to its home, registry.xml is read there, and a version only counts if the
      // registered install dir is path. Otherwise path itself is taken as the home.
      String beaHome = getBEAHomePath(path);
      if (beaHome == null) {
        specificPath = false;
        beaHome = path;
      }

      File registryFile = new File(beaHome, "registry.xml");
      if (registryFile.isFile()) {
        try {
          Element root = DocumentBuilderFactory.newInstance()
              .newDocumentBuilder().parse(
                  new UnicodeInputStream(registryFile)).getDocumentElement();
          NodeList data = root.getElementsByTagName("release");
          if (data != null) {
            String level = null;
            String sp = null;
            String patch = null;
            String installDir = null;
            String compInstallDir = null;
            Element element = null;
            Element parent = null;
            NodeList components = null;
            // Only release elements whose parent is a product element with the expected name
            // attribute are considered; releases of other products are ignored.
            for (int i = 0; validPath && i < data.getLength(); i++) {
              element = (Element) data.item(i);
              parent = (Element) element.getParentNode();
              if ("product".equals(parent.getTagName())
                  && "WebLogic Platform".equals(parent.getAttribute("name"))) {
                level = element.getAttribute("level");
                sp = element.getAttribute("ServicePackLevel");
                patch = element.getAttribute("PatchLevel");
                installDir = element.getAttribute("InstallDir");
                // WebLogic 10.2 is treated as 10.0
                if (level.equals("10.2")) {
                  level = "10.0";
                }
                // A WebLogic Server component install dir overrides the
                // release install dir
                components = element.getElementsByTagName("component");
                for (int j = 0; validPath && j < components.getLength(); j++) {
                  element = (Element) components.item(j);
                  parent = (Element) element.getParentNode();
                  if ("component".equals(parent.getTagName())
                      && "WebLogic Server".equals(parent.getAttribute("name"))
                      && ("Server".equals(element.getAttribute("name")) || "Core Application Server"
                          .equals(element.getAttribute("name")))) {
                    compInstallDir = parent.getAttribute("InstallDir");
                    if (compInstallDir != null && compInstallDir.length() > 0) {
                      installDir = compInstallDir;
                    }
                    // When path was itself the home, a second matching component means more than
                    // one install is registered. The result is cleared and both loops stop, so the
                    // caller gets null rather than an arbitrary version.
                    if (!specificPath && version != null) {
                      validPath = false;
                      version = null;
                    } else if ((Utils.getOS() == 1 && path
                        .equalsIgnoreCase(installDir))
                        || path.equals(installDir) || !specificPath) {
                      // With a resolved home, the install dir must equal path, ignoring case only
                      // on OS code 1. Example: level "10.2" (read as 10.0), ServicePackLevel "3"
                      // and PatchLevel "0" give "10.0_3_0", or "10.0" when majorVersion is true.
                      if (majorVersion) {
                        version = level;
                      } else {
                        version = level + "_" + sp + "_" + patch;
                      }
                    }
                  }
                }
              }
            }
          }
        } catch (Exception e) {
          Logging.log.warning("Error parsing XML file: "
              + registryFile.getAbsolutePath());
          Logging.logStackTrace(e);
        }
      }
    } else if (prodCode.equalsIgnoreCase("websphereba")) {
      // Accepts the install only when WAS.product has exactly one id element whose text is BASE,
      // and then exactly one version element. An ND id leaves version null here and is handled by
      // the next branch instead.
      File wasProduct = new File(path, "properties/version/WAS.product");
      if (wasProduct.isFile()) {
        try {
          // If the factory does not support this attribute name, setAttribute throws
          // IllegalArgumentException; the catch below logs it and version stays null.
          DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

          // Do not load the external DTD
          dbf
              .setAttribute(
                  "http://apache.org/xml/features/nonvalidating/load-external-dtd",
                  Boolean.FALSE);

          Element root = dbf.newDocumentBuilder().parse(
              new UnicodeInputStream(wasProduct)).getDocumentElement();
          NodeList data = root.getElementsByTagName("id");
          if (data.getLength() == 1) {
            if ("BASE".equals(data.item(0).getFirstChild().getNodeValue())) {
              data = root.getElementsByTagName("version");
              if (data.getLength() == 1) {
                version = data.item(0).getFirstChild().getNodeValue();
              }
            }
          }
        } catch (Exception e) {
          Logging.log.warning("Error parsing XML file: "
              + wasProduct.getAbsolutePath());
          Logging.logStackTrace(e);
        }
      }
    } else if (prodCode.equalsIgnoreCase("webspherend")) {
      // Same reading as the websphereba branch, but only an ND id is accepted.
      File wasProduct = new File(path, "properties/version/WAS.product");
      if (wasProduct.isFile()) {
        try {
          DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

          // Do not load the external DTD
          dbf
              .setAttribute(
                  "http://apache.org/xml/features/nonvalidating/load-external-dtd",
                  Boolean.FALSE);

          Element root = dbf.newDocumentBuilder().parse(
              new UnicodeInputStream(wasProduct)).getDocumentElement();
          NodeList data = root.getElementsByTagName("id");
          if (data.getLength() == 1) {
            if ("ND".equals(data.item(0).getFirstChild().getNodeValue())) {
              data = root.getElementsByTagName("version");
              if (data.getLength() == 1) {
                version = data.item(0).getFirstChild().getNodeValue();
              }
            }
          }
        } catch (Exception e) {
          Logging.log.warning("Error parsing XML file: "
              + wasProduct.getAbsolutePath());
          Logging.logStackTrace(e);
        }
      }
    } else if (prodCode.equalsIgnoreCase("mysqldbs")) {
      // Only the first stdout line of the client's --version output is read.
      String command = "\"" + Utils.joinPath(path, "bin", "mysql.exe") + "\""
          + " --version";
      if (Utils.getOS() != 1) {
        command = Utils.joinPath(path, "bin", "mysql") + " --version";
      }
      try {
        Process p = Runtime.getRuntime().exec(command);
        InputStream stdout = p.getInputStream();
        InputStreamReader stdoutReader = new InputStreamReader(stdout);
        BufferedReader in = new BufferedReader(stdoutReader);
        String line = in.readLine();
        if (line != null) {
          // The version is the text from eight characters after "Distrib" up to the next comma.
          // "Distrib " is eight characters long, so "... Distrib 5.0.45, for ..." gives 5.0.45.
          int begin = line.indexOf("Distrib") + 8;
          int end = line.indexOf(",", begin);
          if ((begin > -1) && (end > -1)) {
            version = line.substring(begin, end);
          }
        }
        in.close();
      } catch (IOException e) {
        Logging.log.info("Get mysql version failed: " + command);
        Logging.logStackTrace(e);
        e.printStackTrace();
      }
    } else if (prodCode.equalsIgnoreCase("mysqljdbc")) {
      // Takes the first regular file, in listFiles order, whose name starts with mysql-connector
      // and ends in .jar.
      File[] lstFiles = new File(path).listFiles();
      File connectorJar = null;

      for (int i = 0; (i < lstFiles.length) && (connectorJar == null); i++) {
        if (lstFiles[i].isFile()) {
          String filename = lstFiles[i].getName();

          if (filename.startsWith("mysql-connector") && filename.endsWith(".jar")) {
            connectorJar = lstFiles[i];
          }
        }
      }

      if (connectorJar != null) {
        try {
          Manifest manifest = new JarFile(connectorJar).getManifest();

          version = manifest.getMainAttributes().getValue(
              "Implementation-Version");
          // When the main attributes lack Implementation-Version, the manifest section named
          // common is tried instead.
          if (version == null) {
            version = ((Attributes) manifest.getEntries().get("common"))
                .getValue("Implementation-Version");
          }
          if (version != null) {
            version = version.trim();
          }
        } catch (Exception e) {
          Logging.log.warning("Error checking manifest for jar: "
              + connectorJar.toString());
          Logging.logStackTrace(e);
        }
      }
    } else if (prodCode.equalsIgnoreCase("mysqllib")) {
      // Only checks that the library file is present. The empty string marks it as found, so
      // checkPath succeeds only when recVer is empty too.
      File libFile = new File(Utils.joinPath(path, "libmySQL.dll"));
      if (libFile.isFile()) {
        version = "";
      }
    } else if (prodCode.equalsIgnoreCase("platformpm")) {

      // get version by looking at the last part of directory path
      version = new File(path).getName();
      if (version != null) {
        // The directory name must be digits with optional dot-separated digit groups: "7.1" and
        // "7" pass, while "7.1a" and "pm7" do not.
        Pattern pattern = Pattern.compile("^\\d+(\\.\\d+)*$");
        Matcher matcher = pattern.matcher(version);
        if (!matcher.matches()) {
          version = null;
        }
      }

      // check admin.jar
      if (version != null) {
        // A well-formed name alone is not enough; the install must also contain app/admin.jar.
        File adminJar = new File(path, "app/admin.jar");
        if (!adminJar.isFile()) {
          version = null;
        } else {
          Logging.log.info("platform PM version is " + version);
        }
      }

      // handle error
      if (version == null) {
        Logging.log.warning("Failed to find valid version info for "
            + "platform PM.");
      }
    } else if (prodCode.equalsIgnoreCase("platformlsf")) {

      version = new File(path).getName();
      if (version != null) {
        Logging.log.fine("Directory path is " + version);
        // An optional prefix in either case, then a dotted number; group 2 keeps only the number.
        // "LSF_7.0" and "7.0" both give 7.0, while "lsf" gives null.
        Pattern pattern = Pattern.compile("^([Ll][Ss][Ff]_)?(\\d+(\\.\\d+)*)$");
        Matcher matcher = pattern.matcher(version);
        if (matcher.find()) {
          version = matcher.group(2);
        } else {
          version = null;
        }
      }

      // check if lim is presented or not
      if (version != null) {
        String filename;
        if (Utils.getOS() == 1) {
          filename = "lim.exe";
        } else {
          filename = "lim";
        }
        // Searches from path for the lim executable (lim.exe on OS code 1); a null result rejects
        // the version even when the name matched.
        String loc = SearchFile.FindAFile(filename, path, true);
        if (loc == null) {
          version = null;
          Logging.log.warning("this is not valid version since file "
              + filename + " is not found from " + path);
        } else {
          Logging.log.info("platform LSF version is " + version);
        }
      }

      // handle error
      if (version == null) {
        Logging.log.warning("Failed to find valid version info for "
            + "platform LSF.");
      }
    } else if (prodCode.equalsIgnoreCase("platformgms")) {

      // get version from subdirectory
      File[] dir = new File(path).listFiles();
      // Takes the first subdirectory, in listFiles order, whose name is a dotted number. A null
      // listing, when path is not a readable directory, skips the loop.
      for (int i = 0; version == null && dir != null && i < dir.length; i++) {
        if (dir[i].isDirectory()) {
          version = dir[i].getName();
          Pattern pattern = Pattern.compile("^\\d+(\\.\\d+)*$");
          Matcher matcher = pattern.matcher(version);
          if (!matcher.matches()) {
            version = null;
          }
        }
      }

      // check gabd file
      String filename;
      if (Utils.getOS() == 1) {
        filename = "etc/gabd.exe";
      } else {
        filename = "etc/gabd";
      }
      File gabdFile = new File(path, filename);
      // Applied regardless of the loop result: without etc/gabd (gabd.exe on OS code 1) under
      // path, any version found is discarded.
      if (!gabdFile.isFile()) {
        version = null;
      }

    } else if (prodCode.equalsIgnoreCase("wasmq")) {

        // Both codes share getWasVersion, which also checks that the matching component is
        // installed.
        version = getWasVersion(prodCode, path);

    } else if (prodCode.equalsIgnoreCase("wasmqclnt")) {

        version = getWasVersion(prodCode, path);

    }

    return (version);
  }

  /**
   * Asks the SKU entry for this product code and OS suffix to rate the version; the int comes
   * straight from getLevelAsInt.
   */
  public static int getLevel(String prodCode, String version) {
    int level = Globals.g_deploymentData.getSpsSkuByProdCode(Globals.g_order,
        prodCode, Utils.getOS_Suffix()).getLevelAsInt(version,
        Utils.getOS_Suffix());

    return (level);
  }

  /**
   * Resolves the home directory of a product install. It first reads the HOME key of the .home
   * properties file in webLogicPath, then the beahome attribute of uninstall/uninstall.xml.
   * Returns null when neither yields a value; a missing beahome attribute gives the empty string,
   * as DOM getAttribute does.
   */
  public static String getBEAHomePath(String webLogicPath) {
    String beaHome = null;

    File homeFile = new File(webLogicPath, ".home");
    if (homeFile.isFile()) {
      try {
        Properties homeProps = new Properties();
        FileInputStream fis = new FileInputStream(homeFile);
        homeProps.load(fis);
        fis.close();
        beaHome = homeProps.getProperty("HOME", null);
      } catch (Exception e) {
        Logging.log.warning("Error loading properties file: "
            + homeFile.getPath());
        Logging.logStackTrace(e);
      }
    }

    if (beaHome == null) {
      File uninstallFile = new File(Utils.joinPath(webLogicPath, "uninstall"),
          "uninstall.xml");

      if (uninstallFile.isFile()) {
        try {
          Element root = DocumentBuilderFactory.newInstance()
              .newDocumentBuilder()
              .parse(new UnicodeInputStream(uninstallFile)).getDocumentElement();
          beaHome = root.getAttribute("beahome");
        } catch (Exception e) {
          Logging.log.warning("Error parsing XML file: "
              + uninstallFile.getAbsolutePath());
          Logging.logStackTrace(e);
        }
      }
    }

    return beaHome;
  }

  /**
   * Reverse of getBEAHomePath: reads registry.xml in the home and returns the install dir of the
   * first matching server component. The component's InstallDir is used when non-empty, otherwise
   * the release's. Returns null when the file is missing, unreadable or has no match. Unlike
   * getVersion, several matches are not treated as ambiguous.
   */
  public static String getWebLogicPath(String beaHomePath) {

    boolean found = false;
    String webLogicPath = null;

    File registryFile = new File(beaHomePath, "registry.xml");
    if (registryFile.isFile()) {
      try {
        Element root = DocumentBuilderFactory.newInstance()
            .newDocumentBuilder().parse(new UnicodeInputStream(registryFile))
            .getDocumentElement();
        NodeList data = root.getElementsByTagName("release");
        if (data != null) {
          String installDir = null;
          String compInstallDir = null;
          Element element = null;
          Element parent = null;
          NodeList components = null;
          for (int i = 0; !found && i < data.getLength(); i++) {
            element = (Element) data.item(i);
            parent = (Element) element.getParentNode();
            if ("product".equals(parent.getTagName())
                && "WebLogic Platform".equals(parent.getAttribute("name"))) {
              installDir = element.getAttribute("InstallDir");
              // A WebLogic Server component install dir overrides the
              // release install dir
              components = element.getElementsByTagName("component");
              for (int j = 0; !found && j < components.getLength(); j++) {
                element = (Element) components.item(j);
                parent = (Element) element.getParentNode();
                if ("component".equals(parent.getTagName())
                    && "WebLogic Server".equals(parent.getAttribute("name"))
                    && ("Server".equals(element.getAttribute("name")) || "Core Application Server"
                        .equals(element.getAttribute("name")))) {
                  compInstallDir = parent.getAttribute("InstallDir");
                  if (compInstallDir != null && compInstallDir.length() > 0) {
                    installDir = compInstallDir;
                  }
                  if (!found) {
                    found = true;
                    webLogicPath = installDir;
                  }
                }
              }
            }
          }
        }
      } catch (Exception e) {
        Logging.log.warning("Error parsing XML file: "
            + registryFile.getAbsolutePath());
        Logging.logStackTrace(e);
      }
    }
    return webLogicPath;
  }

  /**
   * Depth-first search in listFiles order: a subdirectory is searched fully before later entries
   * at the same level. Returns the first file whose lower-cased name ends in _setup.com and does
   * not contain _cancel_; jre_setup.com matches, while jre_cancel_setup.com is skipped.
   */
  private static File findJRESetupInDirectoryTree(File folder) {
    File[] files = folder.listFiles();
    File thisFile = null;

    // listFiles returns null when the folder cannot be listed
    if (files == null) {
      return null;
    }

    for (int i = 0; i < files.length; i++) {
      if (files[i].isDirectory()) {
        thisFile = findJRESetupInDirectoryTree(files[i]);
        if (thisFile != null)
          return thisFile;
      } else {
        String fname = files[i].getName().toLowerCase();
        if (fname.endsWith("_setup.com") && fname.indexOf("_cancel_") == -1) {
          return files[i];
        }
      }
    }
    return null;
  }

  /**
   * Gets the version from the first stdout line of dspmqver -b -f 2. If that yields nothing, it
   * reads Specification-Version from the manifest of the jar under java/lib. Either result is kept
   * only if isWasMQ_Client confirms that prodCode's component is installed, and it is trimmed
   * before returning.
   */
  private static String getWasVersion(String prodCode,
          String path) {

          String verInfo = null;

          String command = null;
          if (Utils.getOS() != 1) {
             command = Utils.joinPath(path, "bin", "dspmqver") + "  -b -f 2";
          } else {
              command = "\"" + Utils.joinPath(path, "bin", "dspmqver") + "\"" + " -b -f 2";
          }

          try {
            Process p = Runtime.getRuntime().exec(command);
            InputStream stdout = p.getInputStream();
            InputStreamReader stdoutReader = new InputStreamReader(stdout);
            BufferedReader in = new BufferedReader(stdoutReader);
            verInfo = in.readLine();
            in.close();
          } catch (IOException e) {
            Logging.log.warning("Get mysql version failed: " + command);
            Logging.logStackTrace(e);
            e.printStackTrace();
          }

          // The jar fallback runs only when the command printed nothing or could not be started.
          if (verInfo == null) {
              File mqJar = new File(path, "java/lib/com.ibm.mq.jar");

              if (mqJar != null) {
                try {

                  Manifest manifest = new JarFile(mqJar).getManifest();

                  verInfo = manifest.getMainAttributes().getValue( "Specification-Version");
                } catch (Exception e) {
                  Logging.log.warning("Error checking manifest for jar: " + mqJar.toString());
                  Logging.logStackTrace(e);
                }
              }
          }

          // isWasMQ_Client returns prodCode itself on success, so comparing with prodCode rejects
          // both a null and the other component's code.
          if (verInfo != null) {
             String componentFlag = isWasMQ_Client(prodCode,path);
             if ( componentFlag ==null || (componentFlag.equalsIgnoreCase(prodCode) == false)) {
                 verInfo = null;
             }
          }

          if (verInfo != null)
                  verInfo = verInfo.trim();

            Logging.log.info(prodCode + " version is " + verInfo);


          return verInfo;

  }

  /**
   * Returns prodCode when the matching component is reported installed, otherwise null. Suffixes
   * other than the ones tested here always return null, which makes getWasVersion return null as
   * well.
   */
  private static String isWasMQ_Client(String prodCode,
          String path) {

        String osSuffix = Utils.getOS_Suffix();
          String regValue = null;
          String flag = null;

        if (osSuffix.equals("win") || osSuffix.equals("wx6") || osSuffix.equals("w64") ) {
            String regPath = "SOFTWARE\\IBM\\MQSeries\\CurrentVersion\\Components";
            String regKey = "Server";
            // The client code reads a different value name under the same key; the server code
            // reads Server.
            if (prodCode.equalsIgnoreCase("wasmqclnt")) {
                regPath = "SOFTWARE\\IBM\\MQSeries\\CurrentVersion\\Components";
                regKey = "Local Clients\\Windows NT Client";
            }

            if (osSuffix.equals("w64")) {
              regValue = JNIUtils.getWindowsRegistryValue(8, regPath,regKey);
            } else {
               regValue = JNIUtils.getWinRegValue32(8,regPath,regKey);
            }
            // Only a value equal to Installed, ignoring case, counts as present.
            if ((regValue != null) && ((regValue.compareToIgnoreCase("Installed") == 0))) {
                flag =  prodCode;
            }
        } else if (osSuffix.equals("s64") || osSuffix.equals("sax") ) {
              String buffer = null;
              // Reads only the first line of the package parameter output.
              String command = "pkgparam mqm CLASSES";
              try {
                Process p = Runtime.getRuntime().exec(command);
                InputStream stdout = p.getInputStream();
                InputStreamReader stdoutReader = new InputStreamReader(stdout);
                BufferedReader in = new BufferedReader(stdoutReader);
                buffer = in.readLine();
                in.close();
              } catch (IOException e) {
                Logging.log.warning("Get mysql version failed: " + command);
                Logging.logStackTrace(e);
                e.printStackTrace();
              }
              Logging.log.info("pkgparam mqm CLASSES="+buffer);
              if (buffer != null) {
                  buffer.toLowerCase();
                 if (buffer.indexOf("server") < buffer.length() && prodCode.equalsIgnoreCase("wasmq")) {
                     flag = prodCode;
                 } else if (buffer.indexOf("sol_client") < buffer.length() && prodCode.equalsIgnoreCase("wasmqclnt")) {
                     flag = prodCode;
                 }
            }


        } else if (osSuffix.equals("r64") ) {
              String buffer = null;
              // Reads only the first line of the fileset listing.
              String command = "lslpp -al mqm*";
              try {
                Process p = Runtime.getRuntime().exec(command);
                InputStream stdout = p.getInputStream();
                InputStreamReader stdoutReader = new InputStreamReader(stdout);
                BufferedReader in = new BufferedReader(stdoutReader);
                buffer = in.readLine();
                in.close();
              } catch (IOException e) {
                Logging.log.warning("Get mysql version failed: " + command);
                Logging.logStackTrace(e);
                e.printStackTrace();
              }
              if (buffer != null) {
                  buffer.toLowerCase();
                 if (buffer.indexOf("server") < buffer.length() && prodCode.equalsIgnoreCase("wasmq")) {
                     flag = prodCode;
                 } else if (buffer.indexOf("mqm.client.rte") < buffer.length() && prodCode.equalsIgnoreCase("wasmqclnt")) {
                     flag = prodCode;
                 }
            }

        // This log line runs only in the r64 branch.
        Logging.log.info("flag="+flag);

        }

          return flag;

  }

}
