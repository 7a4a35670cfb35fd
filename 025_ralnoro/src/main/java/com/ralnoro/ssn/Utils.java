package com.ralnoro.ssn;

import com.ralnoro.deploymntjni.JNIUtils;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.zip.GZIPInputStream;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

// This class should contain utility functions that can be shared amongst all classes.

public class Utils {
	protected static SSNResource                       bundle              = new SSNResource(
	                                                                                  Utils.class);

	// Diagnostic configuration
	public final static boolean                        DEBUG               = false;

	// Supported operating systems types
	public final static int                            OS_UNDEFINED        = 0;
	public final static int                            OS_WINDOWS          = 1;
	public final static int                            OS_LINUX            = 2;
	public final static int                            OS_SOLARIS          = 3;
	public final static int                            OS_HPUX             = 4;
	public final static int                            OS_AIX              = 5;
	public final static int                            OS_OPENVMS          = 6;
	public final static int                            OS_ALX              = 7;
	public final static int                            OS_MVS              = 8;
	public final static int                            OS_MAC              = 9;

	// Platform suffix defines
	public static final String                         OS_SUFFIX_SAX       = "sax";
	public static final String                         OS_SUFFIX_S64       = "s64";
	public static final String                         OS_SUFFIX_LIX       = "lix";
	public static final String                         OS_SUFFIX_LAX       = "lax";
	public static final String                         OS_SUFFIX_LNX       = "lnx";
	public static final String                         OS_SUFFIX_H6I       = "h6i";
	public static final String                         OS_SUFFIX_H64       = "h64";
	public static final String                         OS_SUFFIX_R64       = "r64";
	public static final String                         OS_SUFFIX_ALX       = "alx";
	public static final String                         OS_SUFFIX_W64       = "w64";
	public static final String                         OS_SUFFIX_WX6       = "wx6";
	public static final String                         OS_SUFFIX_WIN       = "win";
	public static final String                         OS_SUFFIX_MVS       = "mvs";
	public static final String                         OS_SUFFIX_MAC       = "mac";
	public static final String                         OS_SUFFIX_M64       = "m64";
	public static final String                         OS_SUFFIX_VMI       = "vmi";

	// Constants for the sasumgmt utility
	public static final int                            SASUMGMT_DOMAIN_MISSING = 219;
	private static final String                        SASUMGMT_EXE            = "sasumgmt.exe";

	// Variables used for maintaining counts and state
	static int                                         gc_count             = 0;
	static int                                         m_os                 = OS_UNDEFINED;
	static String                                      m_osSuffix           = null;

	// Get the OS we are running on.  The realValue flag will cause the true value to be returned otherwise 
	//    it will be determined based on the value of debugPlatform
	//==================================================================================================
	public static int getOS(boolean realValue) {
		int rc = OS_UNDEFINED;
		String osName = System.getProperty("os.name");

		// With realValue false this returns the cached or simulated OS. With true it always reads
		// os.name and ignores the debug platform.
		if (!realValue) {
			rc = getOS();
		} else if (osName.startsWith("Windows")) {
			rc = OS_WINDOWS;
		} else if (osName.equalsIgnoreCase("Linux")) {
			rc = OS_LINUX;
		} else if (osName.equalsIgnoreCase("Solaris") || osName.equalsIgnoreCase("SunOS")) {
			rc = OS_SOLARIS;
		} else if (osName.equalsIgnoreCase("HP-UX")) {
			rc = OS_HPUX;
		} else if (osName.equalsIgnoreCase("AIX")) {
			rc = OS_AIX;
		} else if (osName.equalsIgnoreCase("OpenVMS")) {
			rc = OS_OPENVMS;
		} else if (osName.equalsIgnoreCase("Compaq's Digital UNIX") || osName.equalsIgnoreCase("OSF1")) {
			rc = OS_ALX;
		} else if (osName.equalsIgnoreCase("z/OS")) {
			rc = OS_MVS;
		} else if (osName.startsWith("Mac")) {
			rc = OS_MAC;
		} else if (osName.startsWith("OpenVMS")) {
			rc = OS_OPENVMS;
		}

		return rc;
	}

	// Get the OS we are running on, or the one the user is simulating
	//==================================================================================================
	public static int getOS() {
		int rc = OS_UNDEFINED;

		// Return the stored value if it has already been determined
		if (m_os != OS_UNDEFINED) {
			rc = m_os;
		} else {
			// Check the simulation environment setting first
			if (Globals.g_debugPlatform != null) {
				if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_SAX) ||
					Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_S64)) {
					rc = OS_SOLARIS;
				} else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_LIX) ||
						   Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_LAX) ||
						   Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_LNX)) {
					rc = OS_LINUX;
				} else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_H6I) ||
						   Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_H64)) {
					rc = OS_HPUX;
				} else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_R64)) {
					rc = OS_AIX;
				} else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_VMI)) {
					rc = OS_OPENVMS;
				} else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_ALX)) {
					rc = OS_ALX;
				} else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_W64) ||
						   Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_WX6) ||
						   Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_WIN)) {
					rc = OS_WINDOWS;
				} else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_MVS)) {
					rc = OS_MVS;
				} else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_MAC)) {
					rc = OS_MAC;
				} else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_VMI)) {
					rc = OS_OPENVMS;
				}
			}
			// Didn't find a simulation environment so retrieve the system's value
			else {
				rc = getOS(true);
			}

			// Store the OS value so we don't have to determin it again
			m_os = rc;
		}
		return rc;
	}

	// Make a copy of the file onto the new target file
	//==================================================================================================
	public static int copyFile(String sourceFile, String destFile) {
		return copyFile(new File(sourceFile), new File(destFile));
	}

	// Make a copy of the file onto the new target file
	//==================================================================================================
	public static int copyFile(File sourceFile, File destFile) {
		int rc = -1;
		try {
			CopyFile copyFile = new CopyFile(sourceFile);
			// Returns 0 only when the copy reports success, otherwise -1.
			if (copyFile.copyTo(destFile, true)) {
				rc = 0;
			}
		} catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			Logging.log.severe(sw.getBuffer().toString());
		}

		return rc;
	}

	// Delete a folder and all of its contents
	//==================================================================================================
	public static boolean deleteFolder(File folder) {
		boolean bValid = true;
		try {
			// listFiles returns null for a plain file or an unreadable folder, and the folder
			// itself is then deleted directly.
			File[] files = folder.listFiles();
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					if (files[i].isDirectory()) {
						deleteFolder(files[i]);
					} else {
						files[i].delete();
					}
				}
			}
			// The result reflects only the top folder's delete. A child that cannot be removed
			// makes this return false.
			bValid = folder.delete();
		} catch (Exception e) {
			bValid = false;
			Logging.log.info("Error deleting folder (" + folder + ") - " + e.getMessage());
			System.err.println("Error deleting folder (" + folder + ") - " + e.getLocalizedMessage());
		}
		return bValid;
	}

	// Convert the incoming path to the OS File Separator format
	//==================================================================================================
	public static String formatPath(String path) {
		String sPath = "";

		// Replace the \ character
		sPath = path.replace("\\".toCharArray()[0], File.separatorChar);
		sPath = sPath.replace("/".toCharArray()[0], File.separatorChar);

		return sPath;
	}

	// Join two paths together into a single path
	//==================================================================================================
	public static String joinPath(String path1, String path2) {
		String sPath = "";

		String sTemp1 = path1;
		String sTemp2 = path2;

		// Do some error checking for nulls
		if (sTemp1 == null) {
			sTemp1 = "";
		}

		if (sTemp2 == null) {
			sTemp2 = "";
		}

		// Remove trailing File.separators from the first string
		while (sTemp1.endsWith(File.separator)) {
			sTemp1 = sTemp1.substring(0, sTemp1.length() - 1);
		}

		// Remove beginning File.separators from the second string
		while (sTemp2.startsWith(File.separator)) {
			sTemp2 = sTemp2.substring(1, sTemp2.length());
		}

		// And create the new path
		sPath = sTemp1 + File.separator + sTemp2;

		return sPath;
	}

	// joinPath - joins path1 with path2 with path3
	public static String joinPath(String path1, String path2, String path3) {
		return joinPath(joinPath(path1, path2), path3);
	}

	// Create a uniquely named folder in the system temp location.
	//==================================================================================================
	public static String createUniqueTempDir() {
		boolean bFound = false;
		int iCount = 0;
		String sUniqueTempDir = "";

		String sTempDir = System.getProperty("java.io.tmpdir");
		File tempDir = new File(sTempDir);

		if (tempDir.exists()) {
			// Tries temp1 through temp9999. The name returned is the last one tried even if no
			// directory was created, and "" is returned when the system temp location does not
			// exist.
			while (!bFound & iCount < 9999) {
				iCount++;
				sUniqueTempDir = Utils.joinPath(sTempDir, "temp" + iCount);
				File uniqueTempDir = new File(sUniqueTempDir);
				if (!uniqueTempDir.exists()) {
					try {
						bFound = uniqueTempDir.mkdir();
					} catch (Exception e) {
						Logging.log.info("Error creating temp folder (" + sUniqueTempDir + ") - " + e.getMessage());
						System.err.println("Error creating temp folder (" + sUniqueTempDir + ") - "
								+ e.getLocalizedMessage());
					}
				}
			}
		}

		return sUniqueTempDir;
	}

	// pathToURL - convert the path to a file URL
	//==================================================================================================
	public static String pathToURL(String path) {
		String prefix = "";
		if (getOS() == Utils.OS_WINDOWS) {
			if (path.startsWith("\\\\")) {
				prefix = "file://///";
			} else {
				prefix = "file:///";
			}
		} else {
			prefix = "file://";
		}
		return prefix + path;
	}

	// localeTwoLangCode - return the two letters code from Locale
	//==================================================================================================
	public static String localeTwoLangCode(Locale locale) {
		String language = locale.getLanguage();
		String reigion = locale.getCountry();
		String twoLangCode = null;
		// zh_CN maps to "zh", zh_TW and zh_HK map to "zt", and zh with any other or no region maps
		// to "en".
		if (language.equalsIgnoreCase("zh")) {
			// zh is for both chinese characters
			if (reigion.equalsIgnoreCase("CN")) {
				twoLangCode = "zh";
			} else if (reigion.equalsIgnoreCase("TW")) {
				twoLangCode = "zt";
			} else if (reigion.equalsIgnoreCase("HK")) {
				twoLangCode = "zt";
			} else {
				twoLangCode = "en";
			}
		} else {
			twoLangCode = language.toLowerCase(Locale.ENGLISH);
		}
		return twoLangCode;
	}

	// unixToVMSPath - convert unix path to vms
	//==================================================================================================
	public static String unixToVMSPath(String unixPath) {
		String vmsPath = "";
		String path = "";

		if (!unixPath.startsWith("/"))
			return unixPath;

		// The path needs a second slash after the disk name. "/disk" alone makes diskend -1, and
		// the substring call then throws.
		int diskend = unixPath.indexOf('/', 1);
		String disk = unixPath.substring(1, diskend) + ":[";
		int pathend = unixPath.lastIndexOf('/');

		// A file sitting directly under the disk maps to the root directory. "/disk/f.txt" becomes
		// "disk:[000000]f.txt".
		if (diskend == pathend)
			path = "000000]";
		else {
			path = unixPath.substring(diskend + 1, pathend) + "]";
			// Dots inside directory names are escaped as "^." before slashes turn into dots, so
			// the two stay distinguishable. "/disk/a/b.c/f.txt" becomes "disk:[a.b^.c]f.txt".
			path = Utils.stringReplaceAll(path, ".", "^.");
			path = path.replace('/', '.');
		}
		String filename = unixPath.substring(pathend + 1, unixPath.length());
		vmsPath = disk + path + filename;
		// The "..." sequence is collapsed first. Doing the ".." removal first would eat two of its
		// three dots.
		vmsPath = vmsPath.replaceAll("\\.\\.\\.", ".");
		vmsPath = vmsPath.replaceAll("\\.\\.", "");

		return vmsPath;
	}

	// unixToVMSPathDir - convert a unix directory path to a vms directory spec
	//==================================================================================================
	public static String unixToVMSPathDir(String unixPath) {
		if (!unixPath.startsWith("/"))
			return unixPath;

		String path = "";
		String fullPath = null;

		// The same two-slash precondition applies here. "/disk/a/b" becomes "disk:[a.b]".
		int diskend = unixPath.indexOf('/', 1);
		String disk = unixPath.substring(1, diskend) + ":[";
		int pathend = unixPath.length();

		if (diskend == pathend)
			path = "000000]";
		else {
			path = unixPath.substring(diskend + 1, pathend) + "]";
			path = Utils.stringReplaceAll(path, ".", "^.");
			path = path.replace('/', '.');
		}
		fullPath = disk + path;
		return fullPath;
	}

	// getOS_Suffix - return the OS suffix.
	//==================================================================================================
	public static String getOS_Suffix() {
		String suffix = "";

		// Return the stored value if it has already been determined
		if (m_osSuffix != null) {
			suffix = m_osSuffix;
		} else {
			// Check the environment variable setting that will only be used for testing
			if (Globals.g_debugPlatform != null) {
				// The debug platform is returned verbatim. Its case is not normalized and it is
				// not checked against the known suffixes.
				suffix = Globals.g_debugPlatform;
			} else {
				// Check the real platform by looking at various system properties
				String osArch = System.getProperty("os.arch");
				boolean itanium = osArch.length() >= 4 && osArch.substring(0, 4).equalsIgnoreCase("ia64");
				boolean x86 = osArch.length() >= 3 && osArch.substring(0, 3).equalsIgnoreCase("x86");
				boolean x86_64 = osArch.length() >= 5 && osArch.substring(0, 5).equalsIgnoreCase("amd64");

				switch (getOS()) {
				case OS_WINDOWS:
					if (itanium) {
						suffix = OS_SUFFIX_W64;
					} else if (JNIUtils.isWow64()) {
						suffix = OS_SUFFIX_WX6;
					} else {
						suffix = OS_SUFFIX_WIN;
					}
					break;

				case OS_LINUX:
					if (!x86_64) {
						try {
							// The shell script exits 1 when the machine is x86_64, so an exit code
							// of 1 means 64-bit. Any failure to run the probe leaves x86_64 false,
							// and the 32-bit suffix is chosen.
							x86_64 = KitAction
									.executeProcess(
											"sh -c 'if [ `uname -m` = \"x86_64\" ] ; then exit 1 ; else exit 0 ; fi'",
											Globals.g_tempLocation + File.separator + "x86_64",
											Globals.g_tempLocation + File.separator + ".x86_64log") == 1;
						} catch (Exception e) {
							StringWriter sw = new StringWriter();
							PrintWriter pw = new PrintWriter(sw);
							e.printStackTrace(pw);
							Logging.log.severe(sw.getBuffer().toString());
						}
					}

					if (itanium) {
						suffix = OS_SUFFIX_LIX;
					} else if (x86_64) {
						suffix = OS_SUFFIX_LAX;
					} else {
						suffix = OS_SUFFIX_LNX;
					}
					break;

				case OS_SOLARIS:
					if (x86) {
						suffix = OS_SUFFIX_SAX;
					} else {
						suffix = OS_SUFFIX_S64;
					}
					break;

				case OS_HPUX:
					if (itanium) {
						suffix = OS_SUFFIX_H6I;
					} else {
						suffix = OS_SUFFIX_H64;
					}
					break;

				case OS_AIX:
					suffix = OS_SUFFIX_R64;
					break;

				case OS_ALX:
					suffix = OS_SUFFIX_ALX;
					break;

				case OS_MVS:
					suffix = OS_SUFFIX_MVS;
					break;

				case OS_OPENVMS:
					suffix = OS_SUFFIX_VMI;
					break;
				case OS_MAC:
					try {
						// Same inverted exit-code convention as the Linux probe. Exit 1 means the
						// x86_64 sysctl reports 1.
						x86_64 = KitAction
								.executeProcess(
										"sh -c 'if [ \"`sysctl -n hw.optional.x86_64 2> /dev/null`\" = 1 ] ; then exit 1 ; else exit 0 ; fi'",
										Globals.g_tempLocation + File.separator + "x86_64",
										Globals.g_tempLocation + File.separator + ".x86_64log") == 1;
					} catch (Exception e) {
						StringWriter sw = new StringWriter();
						PrintWriter pw = new PrintWriter(sw);
						e.printStackTrace(pw);
						Logging.log.severe(sw.getBuffer().toString());
					}

					if (x86_64) {
						suffix = OS_SUFFIX_M64;
					} else {
						suffix = OS_SUFFIX_MAC;
					}
					break;
				}
			}
			// The result is cached even when it is "" for an unknown OS, so the probes run at most
			// once per process.
			m_osSuffix = suffix;
		}

		return suffix;
	}

	/* Convert the 3 byte OS suffix to the 4 byte OS code */
	public static String getOSCode4Byte(String osSuffix) {
		String code4Byte = null;

		if (osSuffix.equalsIgnoreCase(OS_SUFFIX_SAX)) {
			code4Byte = "slx6";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_S64)) {
			code4Byte = "sl64";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_LIX)) {
			code4Byte = "lini";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_LAX)) {
			code4Byte = "lina";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_LNX)) {
			code4Byte = "linx";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_H6I)) {
			code4Byte = "hp6i";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_H64)) {
			code4Byte = "hp64";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_R64)) {
			code4Byte = "ar64";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_ALX)) {
			code4Byte = "aosf";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_W64)) {
			code4Byte = "w64";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_WX6)) {
			code4Byte = "wx6";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_WIN)) {
			code4Byte = "wndw";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_MVS)) {
			code4Byte = "os";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_MAC)) {
			code4Byte = "mac";
		} else if (osSuffix.equalsIgnoreCase(OS_SUFFIX_VMI)) {
			code4Byte = "ivms";
		} else {
			// An unknown suffix maps to "". A null suffix throws.
			code4Byte = "";
		}
		return code4Byte;
	}

	// stringReplaceAll - replace substring in string recursively
	//==================================================================================================
	public static String stringReplaceAll(String search, String find, String replace) {
		// A null replacement is rejected up front, even when find does not occur in the string.
		if (replace == null) {
			throw new NullPointerException();
		}
		// An empty find string returns the input unchanged, where recursing would loop without
		// end.
		if (find.length() > 0) {
			int searchIndex = search.indexOf(find);
			if (searchIndex >= 0) {
				// The replacement is never rescanned, because the recursion only continues on the
				// text after each match. stringReplaceAll("a.b", ".", "^.") gives "a^.b", not an
				// endless expansion. Each match adds one level of recursion.
				search = search.substring(0, searchIndex)
						+ replace
						+ stringReplaceAll(search.substring(searchIndex + find.length()), find, replace);
			}
		}
		return search;
	}

	// trimTrailingChar - Removes all the trailing character instances from the
	// given string.
	//==================================================================================================
	public static String trimTrailingChar(String string, String character) {
		String newString;

		newString = string;

		// One character is removed per match. A multi-character argument therefore trims only
		// partly: "xab" with "ab" becomes "xa".
		while (newString.endsWith(character)) {
			newString = newString.substring(0, newString.length() - 1);
		}

		return newString;
	}

	// trimLeadingZeros - Removes all the leading zeros from a string
	//==================================================================================================
	public static String trimLeadingZeros(String string) {
		String newString;

		newString = string;

		// At least one character is kept, so "000" becomes "0" and "0" is unchanged.
		while (newString.startsWith("0") && newString.length() > 1) {
			newString = newString.substring(1, newString.length());
		}

		return newString;
	}

	// trimTrailingSlashes - Removes all the trailing path separators
	//==================================================================================================
	public static String trimTrailingSlashes(String path) {
		String newPath;

		newPath = path.trim();

		while (newPath.endsWith(File.separator)) {
			newPath = newPath.substring(0, newPath.length() - 1);
		}

		return newPath;
	}

	// pathContainsValidChars - Returns true if path does not contain invalid characters.
	//==================================================================================================
	public static boolean pathContainsValidChars(String path) {
		boolean valid = true;

		if (Utils.getOS() == Utils.OS_WINDOWS) {
			// A colon is allowed only as the drive separator at index 1. "C:\a" passes, while ":a"
			// and "C:\a:b" fail. A forward slash is rejected outright.
			if (path.indexOf("/") > -1 || path.indexOf("?") > -1 || path.startsWith(":") || path.indexOf(":", 2) > 1
					|| path.indexOf("<") > -1 || path.indexOf(">") > -1 || path.indexOf("|") > -1
					|| path.indexOf("\"") > -1 || path.indexOf("*") > -1)
				valid = false;
		} else if (Utils.getOS() == Utils.OS_MAC) {
			if (path.indexOf("\\") > -1 || path.indexOf(":") > -1)
				valid = false;
		} else {
			// Conservative
			if (path.indexOf(" ") > -1 || path.indexOf("%") > -1 || path.indexOf("*") > -1 || path.indexOf("\"") > -1
					|| path.indexOf("&") > -1 || path.indexOf("?") > -1 || path.indexOf(":") > -1
					|| path.indexOf("<") > -1 || path.indexOf(">") > -1 || path.indexOf("\\") > -1
					|| path.indexOf("|") > -1 || path.indexOf("(") > -1 || path.indexOf(")") > -1)
				valid = false;
		}

		return valid;
	}

	// validatePath - Returns true if the path is valid
	//==================================================================================================
	public static boolean validatePath(String path) {
		boolean valid = true;
		File filePath = new File(path);

		// A relative path is always invalid. An existing absolute path is valid without further
		// checks, and a missing one only needs to canonicalize.
		if (!filePath.isAbsolute()) {
			valid = false;
		} else if (!filePath.exists()) {
			try {
				filePath.getCanonicalPath();
			} catch (Exception e) {
				valid = false;
			}
		}

		return valid;
	}

	// pathContainsFiles - Using 'File' object, returns true if path has files
	//==================================================================================================
	public static boolean pathContainsFiles(File file) {
		File[] fileList;
		boolean itContains = false;

		fileList = file.listFiles();

		if (fileList != null && fileList.length > 0) {
			itContains = true;
		}
		return itContains;
	}

	// getFreeSpace - Returns the free space available for the specified path
	//==================================================================================================
	public static long getFreeSpace(String path) {
		long space = 0;
		File pathFile = new File(path);

		if (!pathFile.exists()) {
			// Walks up to the nearest existing ancestor, so free space can be reported for a path
			// not yet created.
			File parent = pathFile.getParentFile();
			while (parent != null && !parent.exists()) {
				parent = parent.getParentFile();
			}

			if (parent != null) {
				pathFile = parent;
			}
		}

		// Returns 0 when no existing directory is found.
		if (pathFile.isDirectory()) {
			space = JNIUtils.getFreeDiskSpace(pathFile.getAbsolutePath());
		}

		return space;
	}

	// getAdjustedSize - Converts and formats 'size' in bytes to an appropriate size
	//==================================================================================================
	public static String getAdjustedSize(long size) {
		// 1048576 = 1024 * 1024
		double adjustedSize;
		// Always one decimal place, with grouping. 1536 MB formats as "1,536.0" before any unit
		// switch.
		NumberFormat numberFormat = new DecimalFormat("#,##0.0");
		String displaySize = null;

		// Use 'size' in megabytes by default
		adjustedSize = size / 1048576.0;

		// Determine if 'size' must be displayed in gigabytes
		if (adjustedSize >= 1000.0) {
			// 1073741824 = 1024 * 1024 * 1024
			adjustedSize = size / 1073741824.0;
			displaySize = bundle.messageString("Common.GBSize.txt", numberFormat.format(adjustedSize));
		} else {
			displaySize = bundle.messageString("Common.MBSize.txt", numberFormat.format(adjustedSize));
		}

		return displaySize;
	}

	// canWriteToPath - Attempts to create a directory and temp file in the given directory. If path or its children do not exist, they are deleted
	//==================================================================================================
	public static boolean canWriteToPath(File path) {
		boolean valid = false;
		File newPath = null;

		// Remember the topmost directory that does not exist yet, so it can be removed afterwards
		if (!path.exists()) {
			newPath = path;
			File parent = path.getParentFile();
			while (parent != null && !parent.exists()) {
				newPath = parent;
				parent = parent.getParentFile();
			}
		}

		// An existing plain file at path fails both tests, so the result is false.
		if (path.isDirectory() || path.mkdirs()) {
			try {
				// Create a unique name for a temporary file
				int count = 0;
				String newName = "temp" + Integer.toString(count);
				File newFile = new File(path, newName + ".tmp");
				int i = 0;
				// At most 999 names are probed. createTempFile adds its own unique part anyway, so
				// newName serves only as a prefix, and "temp0" meets its three-character minimum.
				while (i < 999) {
					if (newFile.exists()) {
						count++;
						newName = "temp" + Integer.toString(count);
						newFile = new File(path, newName + ".tmp");
						i++;
					} else {
						break;
					}
				}

				// Attempt to create a temporary file, and then delete
				File.createTempFile(newName, null, path).delete();

				valid = true;
			} catch (IOException e) {
			}
		}

		if (newPath != null) {
			// Delete the path of directories created
			deleteFolder(newPath);
		}

		return valid;
	}

	// canWriteToPath - Attempts to create a directory and temp file in the given directory. If path or its children do not exist, they are deleted
	//==================================================================================================
	public static boolean canWriteToPath(String path) {
		return canWriteToPath(new File(path));
	}

	// getSDWDataPath - Returns path to a folder to store SDW data in. If create is true, a valid directory will always be returned
	//==================================================================================================
	public static String getSDWDataPath(boolean create) {
		String path = Globals.g_sdwDataLocation;

		if (path == null) {
			if (Utils.getOS() == Utils.OS_WINDOWS) {
				path = Utils.joinPath(System.getProperty("user.home"),
						Utils.joinPath("Local Settings", "Application Data", "SAS"),
						Utils.joinPath("SASDeploymentWizard", "9.2"));
			} else if (Utils.getOS() == Utils.OS_OPENVMS) {
				path = Utils.joinPath(System.getProperty("user.home"), "SASAppData/SASDeploymentWizard/9.2");
			} else {
				path = Utils.joinPath(System.getProperty("user.home"), ".SASAppData/SASDeploymentWizard/9.2");
			}
		}

		if (create) {
			File pathFile = new File(path);
			// When the directory cannot be created, the user's home directory is returned, so a
			// usable path is always given back.
			if (!pathFile.isDirectory() && !pathFile.mkdirs()) {
				Logging.log.info("Could not create directory: " + path);
				System.err.println("Could not create directory: " + path);
				return System.getProperty("user.home");
			}
		}

		return path;
	}

	// getSharedDataPath - Returns path to a folder to share data across accounts on a Windows computer, or null if it is not available.
	// If create is true, the directory is created when missing
	//==================================================================================================
	public static String getSharedDataPath(boolean create) {
		String path = null;

		if (Utils.getOS() == Utils.OS_WINDOWS) {
			String appdata = System.getenv("ALLUSERSPROFILE");

			if (appdata != null) {
				File pathFile = new File(appdata, "Application Data/SAS/SASDeploymentWizard/9.2");
				path = pathFile.getAbsolutePath();

				// Migrate the old directory if present
				File oldPathFile = new File(appdata, "Application Data/SAS/SAS Deployment Wizard");
				// The old directory is renamed into place only if the new one is missing. A failed
				// rename is logged, and creation below continues.
				if (!pathFile.isDirectory() && oldPathFile.isDirectory()) {
					pathFile.getParentFile().mkdirs();
					if (!oldPathFile.renameTo(pathFile)) {
						Logging.log.info("Could not migrate to directory: " + path);
						System.err.println("Could not migrate to directory: " + path);
					}
				}

				// Returns null when the directory is absent and create is false, or when creation
				// fails. It is also null off Windows or without ALLUSERSPROFILE.
				if (!pathFile.isDirectory()) {
					if (create) {
						if (!pathFile.mkdirs()) {
							Logging.log.info("Could not create directory: " + path);
							System.err.println("Could not create directory: " + path);
							pathFile = null;
							path = null;
						}
					} else {
						pathFile = null;
						path = null;
					}
				}
			}
		}

		return path;
	}

	// getSASHomeDefault - Returns the default value for the SASHome
	//==================================================================================================
	public static String getSASHomeDefault() {
		String pathSASHome = null;

		int os = Utils.getOS();

		if (os == Utils.OS_WINDOWS) {
			pathSASHome = Utils.joinPath(Utils.getProgramFilesDir(), "SAS");
		} else if (os == Utils.OS_OPENVMS) {
			pathSASHome = "/SYS$COMMON/SAS";
		} else if (os == Utils.OS_MVS) {
			pathSASHome = "/usr/lpp/SAS";
		} else {
			pathSASHome = "/usr/local/SAS";
		}

		return pathSASHome;
	}

	// getProgramFilesDir - Returns the Program Files DIR directory from the Windows Registry for Windows platforms only and an empty string for others
	//==================================================================================================
	public static String getProgramFilesDir() {
		String dir = null;

		if (Utils.getOS() == Utils.OS_WINDOWS) {
			dir = JNIUtils
					.getWindowsRegistryValue(8, "SOFTWARE\\Microsoft\\Windows\\CurrentVersion",
							"ProgramFilesDir");
		} else {
			dir = "";
		}

		return dir;
	}

	public static String ExecuteCommand(String[] RunCmd, String[] envp) {
		String buffer = "";
		Process p;
		try {
			p = Runtime.getRuntime().exec(RunCmd, envp);
			BufferedReader is = null;
			String io = "";
			is = new BufferedReader(new InputStreamReader(p.getInputStream()));
			// Only standard output is collected, with a line separator after every line. An
			// exception returns whatever was read so far.
			while ((io = is.readLine()) != null) {
				buffer += io + System.getProperty("line.separator");
			}
			// Wait only after the output has been drained so a full pipe cannot block the process
			p.waitFor();

		} catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			Logging.log.severe(sw.getBuffer().toString());
		}
		return (buffer);
	}

	public static boolean movefiles(File source, File target) {
		boolean returnCode = true;
		String sourceName = source.toString();
		String targetName = target.toString();
		try {
			if (source.isDirectory()) {
				if (target.exists()) {
					if (target.isDirectory()) {
						Iterator i = Arrays.asList(source.list()).iterator();
						while (i.hasNext()) {
							String file2bMoved = (String) i.next();
							// The non-short-circuit & makes every entry get moved even after one
							// fails. The result is false if any move failed.
							returnCode = (returnCode & movefiles(source, target, file2bMoved));
						}
					} else if (target.isFile()) {
						if (!target.delete())
							Logging.log.warning("Delete (1) failed for " + targetName);
						if (!rename(source, target)) {
							Logging.log.warning("RenameTo (1) failed for " + targetName);
							returnCode = false;
						}
					}
				} else { // target does NOT exist
					File targetParent = target.getParentFile();
					if (!targetParent.exists() && !targetParent.mkdirs())
						Logging.log.warning("Mkdirs (1) failed for " + targetName);
					if (!rename(source, target)) {
						Logging.log.warning("RenameTo (2) failed for " + targetName);
						returnCode = false;
					}

				}
			} else if (source.isFile()) {
				if (target.exists()) {
					if (target.isDirectory()) {
						if (!target.delete())
							Logging.log.warning("Delete (2) failed for " + targetName);
						if (!rename(source, target)) {
							Logging.log.warning("RenameTo (3) failed for " + targetName);
							returnCode = false;
						}
					} else if (target.isFile()) {
						if (!target.delete())
							Logging.log.warning("Delete (3) failed for " + targetName);
						if (!rename(source, target)) {
							Logging.log.warning("RenameTo (4) failed for " + targetName);
							returnCode = false;
						}
					}
				} else { // target does NOT exist
					File targetParent = target.getParentFile();
					if (!targetParent.exists() && !targetParent.mkdirs())
						Logging.log.warning("Mkdirs (2) failed for " + targetName);
					if (!rename(source, target)) {
						Logging.log.warning("RenameTo (5) failed for " + targetName);
						returnCode = false;
					}
				}
			}
		} catch (SecurityException e) {
			Logging.log.warning("Security error moving file: " + sourceName + " => " + targetName);
			Logging.log.warning(e.getMessage());
		}
		// A source that is neither a file nor a directory leaves the result true. A
		// SecurityException is logged but does not set it to false.
		return returnCode;
	} // movefiles

	private static boolean rename(File sourceFile, File targetFile) {
		boolean success = false;
		// At most three attempts with 3-second waits between them, so up to 6 seconds in all. An
		// interrupted sleep stops further retries.
		for (int retries = 3; !success && retries > 0; retries--) {
			success = sourceFile.renameTo(targetFile);
			if (!success && retries > 1) {
				try {
					Logging.log.warning("Rename retry (" + (4 - retries) + "): " + sourceFile.getPath() + "->"
							+ targetFile.getPath());
					Thread.sleep(3000);
				} catch (Exception e) {
					retries = 0;
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e.printStackTrace(pw);
					Logging.log.severe(sw.getBuffer().toString());
				}
			}
		}

		return success;
	}

	protected static boolean movefiles(File sourceDir, File targetDir, String file2bMoved) {
		boolean result = true;
		String sourceName = sourceDir.toString();
		String targetName = targetDir.toString();
		try {
			sourceName = sourceDir.getCanonicalPath();
			targetName = targetDir.getCanonicalPath();
			if (sourceDir.isDirectory() && targetDir.isDirectory()) {
				// An existing target subdirectory is merged entry by entry through the
				// two-argument movefiles. Otherwise a single renameTo is tried, without the
				// retries.
				if (new File(targetDir, file2bMoved).isDirectory()) {
					// handle hierarchies
					Iterator i = Arrays.asList(new File(sourceDir, file2bMoved).list()).iterator();
					while (i.hasNext()) {
						String aFile = (String) i.next();
						result = (result & movefiles(new File(new File(sourceDir, file2bMoved), aFile), new File(
								new File(targetDir, file2bMoved), aFile)));
					}
				} else
					result = (result & (new File(sourceDir, file2bMoved).renameTo(new File(targetDir, file2bMoved))));
			}
		} catch (IOException e) {
			// IO and security errors are logged only and leave the result unchanged.
			Logging.log.warning("IO error moving file: " + sourceName + " => " + targetName);
			Logging.log.warning(e.getMessage());
		} catch (SecurityException e) {
			Logging.log.warning("Security error moving file: " + sourceName + " => " + targetName);
			Logging.log.warning(e.getMessage());
		}
		return (result);
	} // movefiles

	public static String escapeHTMLString(String inString) {
		StringBuffer stringBuffer = new StringBuffer();
		String outChar;
		int i = inString.length();

		char[] inChar = new char[i];
		inString.getChars(0, i, inChar, 0);

		for (i = 0; i < inChar.length; i++) {

			switch (inChar[i]) { // ISO Latin-1 Character Entities
			case '<':
				outChar = "&lt;";
				break;
			case '&':
				outChar = "&amp;";
				break;
			case '>':
				outChar = "&gt;";
				break;
			case '"':
				outChar = "&quot;";
				break;
			case (char) 160:
				outChar = "*&nbsp;";
				break;
			case (char) 161:
				outChar = "&iexcl;";
				break;
			case (char) 162:
				outChar = "&cent;";
				break;
			case (char) 163:
				outChar = "&pound;";
				break;
			case (char) 164:
				outChar = "&curren;";
				break;
			case (char) 165:
				outChar = "&yen;";
				break;
			case (char) 166:
				outChar = "&brvbar;";
				break;
			case (char) 167:
				outChar = "&sect;";
				break;
			case (char) 168:
				outChar = "&uml;";
				break;
			case (char) 169:
				outChar = "*&copy;";
				break;
			case (char) 170:
				outChar = "&ordf;";
				break;
			case (char) 171:
				outChar = "&laquo;";
				break;
			case (char) 172:
				outChar = "&not;";
				break;
			case (char) 173:
				outChar = "&shy;";
				break;
			case (char) 174:
				outChar = "&reg;";
				break;
			case (char) 175:
				outChar = "&macr;";
				break;
			case (char) 176:
				outChar = "&deg;";
				break;
			case (char) 177:
				outChar = "&plusmn;";
				break;
			case (char) 178:
				outChar = "&sup2;";
				break;
			case (char) 179:
				outChar = "&sup3;";
				break;
			case (char) 180:
				outChar = "&acute;";
				break;
			case (char) 181:
				outChar = "&micro;";
				break;
			case (char) 182:
				outChar = "&para;";
				break;
			case (char) 183:
				outChar = "&middot;";
				break;
			case (char) 184:
				outChar = "&cedil;";
				break;
			case (char) 185:
				outChar = "&sup1;";
				break;
			case (char) 186:
				outChar = "&ordm;";
				break;
			case (char) 187:
				outChar = "*&raquo;";
				break;
			case (char) 188:
				outChar = "&frac14;";
				break;
			case (char) 189:
				outChar = "&frac12;";
				break;
			case (char) 190:
				outChar = "&frac34;";
				break;
			case (char) 191:
				outChar = "&iquest;";
				break;
			case (char) 192:
				outChar = "&Agrave;";
				break;
			case (char) 193:
				outChar = "&Aacute;";
				break;
			case (char) 194:
				outChar = "&Acirc;";
				break;
			case (char) 195:
				outChar = "&Atilde;";
				break;
			case (char) 196:
				outChar = "&Auml;";
				break;
			case (char) 197:
				outChar = "&Aring;";
				break;
			case (char) 198:
				outChar = "&AElig;";
				break;
			case (char) 199:
				outChar = "&Ccedil;";
				break;
			case (char) 200:
				outChar = "&Egrave;";
				break;
			case (char) 201:
				outChar = "&Eacute;";
				break;
			case (char) 202:
				outChar = "&Ecirc;";
				break;
			case (char) 203:
				outChar = "&Euml;";
				break;
			case (char) 204:
				outChar = "&Igrave;";
				break;
			case (char) 205:
				outChar = "&Iacute;";
				break;
			case (char) 206:
				outChar = "&Icirc;";
				break;
			case (char) 207:
				outChar = "&Iuml;";
				break;
			case (char) 208:
				outChar = "&ETH;";
				break;
			case (char) 209:
				outChar = "&Ntilde;";
				break;
			case (char) 210:
				outChar = "&Ograve;";
				break;
			case (char) 211:
				outChar = "&Oacute;";
				break;
			case (char) 212:
				outChar = "&Ocirc;";
				break;
			case (char) 213:
				outChar = "&Otilde;";
				break;
			case (char) 214:
				outChar = "&Ouml;";
				break;
			case (char) 215:
				outChar = "&times;";
				break;
			case (char) 216:
				outChar = "&Oslash;";
				break;
			case (char) 217:
				outChar = "&Ugrave;";
				break;
			case (char) 218:
				outChar = "&Uacute;";
				break;
			case (char) 219:
				outChar = "&Ucirc;";
				break;
			case (char) 220:
				outChar = "&Uuml;";
				break;
			case (char) 221:
				outChar = "&Yacute;";
				break;
			case (char) 222:
				outChar = "&THORN;";
				break;
			case (char) 223:
				outChar = "&szlig;";
				break;
			case (char) 224:
				outChar = "&agrave;";
				break;
			case (char) 225:
				outChar = "&aacute;";
				break;
			case (char) 226:
				outChar = "&acirc;";
				break;
			case (char) 227:
				outChar = "&atilde;";
				break;
			case (char) 228:
				outChar = "&auml;";
				break;
			case (char) 229:
				outChar = "&aring;";
				break;
			case (char) 230:
				outChar = "&aelig;";
				break;
			case (char) 231:
				outChar = "&ccedil;";
				break;
			case (char) 232:
				outChar = "&egrave;";
				break;
			case (char) 233:
				outChar = "&eacute;";
				break;
			case (char) 234:
				outChar = "&ecirc;";
				break;
			case (char) 235:
				outChar = "&euml;";
				break;
			case (char) 236:
				outChar = "&igrave;";
				break;
			case (char) 237:
				outChar = "&iacute;";
				break;
			case (char) 238:
				outChar = "&icirc;";
				break;
			case (char) 239:
				outChar = "&iuml;";
				break;
			case (char) 240:
				outChar = "&eth;";
				break;
			case (char) 241:
				outChar = "&ntilde;";
				break;
			case (char) 242:
				outChar = "&ograve;";
				break;
			case (char) 243:
				outChar = "&oacute;";
				break;
			case (char) 244:
				outChar = "&ocirc;";
				break;
			case (char) 245:
				outChar = "&otilde;";
				break;
			case (char) 246:
				outChar = "&ouml;";
				break;
			case (char) 247:
				outChar = "&divide;";
				break;
			case (char) 248:
				outChar = "&oslash;";
				break;
			case (char) 249:
				outChar = "&ugrave;";
				break;
			case (char) 250:
				outChar = "&uacute;";
				break;
			case (char) 251:
				outChar = "&ucirc;";
				break;
			case (char) 252:
				outChar = "&uuml;";
				break;
			case (char) 253:
				outChar = "&yacute;";
				break;
			case (char) 254:
				outChar = "&thorn;";
				break;
			case (char) 255:
				outChar = "&yuml;";
				break;
			default:
				outChar = String.valueOf(inChar[i]);
			}
			stringBuffer.append(outChar);
		}
		return stringBuffer.toString();
	}

	public static boolean isValidNumber(String number) {
		boolean valid = true;

		// Test for a valid number
		if (number.indexOf(new DecimalFormatSymbols().getDecimalSeparator()) > -1) {
			valid = false;
		} else {
			try {
				// The round-trip rejects non-canonical forms. "007", "+5" and values outside int
				// range fail, while "-5" passes.
				if (!Integer.valueOf(number).toString().equals(number)) {
					valid = false;
				}
			} catch (Exception e) {
				valid = false;
			}
		}

		return valid;
	}

	public static boolean isValidPortNumber(String port) {
		boolean valid = true;

		// Test for a valid port number
		if (port.indexOf(new DecimalFormatSymbols().getDecimalSeparator()) > -1) {
			valid = false;
		} else {
			try {
				if (!Integer.valueOf(port).toString().equals(port)) {
					valid = false;
				} else {
					int portNum = Integer.parseInt(port);
					// The accepted range is 0 through 65535, inclusive.
					if (portNum < 0 || portNum > 65535) {
						valid = false;
					}
				}
			} catch (Exception e) {
				valid = false;
			}
		}

		return valid;
	}

	public static boolean isValidJobcard(String jobcard) {
		boolean valid = false;
		// ensure the jobcard starts with ""// or""/*
		// ensure the jobcard ends with ""

		if ((jobcard.length() <= 54) && (jobcard.endsWith("\"\""))
				&& ((jobcard.startsWith("\"\"//")) || (jobcard.startsWith("\"\"/*"))))
			valid = true;
		return valid;
	}

	public static boolean isValidHighLevelQualifier(String highLevelQualifier) {
		boolean valid = false;
		String token = null;

		// Only the first qualifier is checked for a leading digit. Each dot-separated qualifier
		// must be at most 8 characters.
		if ((!highLevelQualifier.startsWith("."))
				&& (!highLevelQualifier.startsWith("0"))
				&& (!highLevelQualifier.startsWith("1"))
				&& (!highLevelQualifier.startsWith("2"))
				&& (!highLevelQualifier.startsWith("3"))
				&& (!highLevelQualifier.startsWith("4"))
				&& (!highLevelQualifier.startsWith("5"))
				&& (!highLevelQualifier.startsWith("6"))
				&& (!highLevelQualifier.startsWith("7"))
				&& (!highLevelQualifier.startsWith("8"))
				&& (!highLevelQualifier.startsWith("9"))
				&& (!highLevelQualifier.endsWith("."))
				&& (highLevelQualifier.indexOf("..") == -1)
				&& (highLevelQualifier.indexOf(" ") == -1)) {
			valid = true;
			StringTokenizer tokens = new StringTokenizer(highLevelQualifier, ".");
			while (tokens.hasMoreTokens() && valid) {
				token = tokens.nextToken();
				if (token.length() > 8)
					valid = false;
			}
		}
		return valid;
	}

	// valid input format is two comma separated values
	public static boolean isValidWorkspc(String workspc) {
		boolean valid = false;

		// ensure the WORKSPC is comma delimited
		StringTokenizer tokens = new StringTokenizer(workspc, ",");
		// StringTokenizer skips empty tokens, so "1,,2" counts as two values and "1," counts as
		// one.
		if (tokens.countTokens() == 2)
			valid = true;

		return valid;
	}

	public static boolean isValidIntrdr(String intrdr) {
		boolean valid = false;

		// ensure that INTRDR starts with "' and ends with '"
		if (intrdr.startsWith("\"'") && intrdr.endsWith("'\""))
			valid = true;

		return valid;
	}

	public static boolean isValidSvcNumber(String svc) {
		boolean valid = true;

		// Test for a valid SVC number
		try {
			if (!Integer.valueOf(svc).toString().equals(svc)) {
				valid = false;
			} else {
				int svcNum = Integer.parseInt(svc);
				// The accepted range is 0 through 255, inclusive.
				if (svcNum < 0 || svcNum > 255) {
					valid = false;
				}
			}
		} catch (Exception e) {
			valid = false;
		}

		return valid;
	}

	// isMSPasswordValid - checks if the password for the user is valid by logging in
	//==================================================================================================
	public static boolean isMSPasswordValid(String host, String port, String user, String password) {
		boolean valid = MetadataAccess.testConnection(host, port, user, password);
		return valid;
	}

	// isOSPasswordValid - checks if the password for the user is valid on Windows
	//==================================================================================================
	public static int isOSPasswordValid(String user, String password, boolean logonAsBatch) {
		int rc = 0;

		// getOS(true) is used so that a simulated platform never triggers running the Windows-only
		// tool.
		if (getOS(true) == OS_WINDOWS && user != null && password != null) {
			File sasumgmt = new File(Utils.joinPath(Globals.g_setupLocation, Utils.getOS_Suffix()), SASUMGMT_EXE);

			if (sasumgmt.isFile()) {
				try {
					String option = null;
					if (logonAsBatch) {
						option = "-cupw"; // Logon as batch job
					} else {
						option = "-cunpw"; // Logon as non-interactive
					}
					// Embedded double quotes are backslash-escaped before being passed as
					// arguments to the external tool.
					String usr = stringReplaceAll(user, "\"", "\\\"");
					String pwd = stringReplaceAll(password, "\"", "\\\"");
					String[] cmd = { sasumgmt.getAbsolutePath(), option, "-u" + usr, "-p" + pwd };
					Process p = Runtime.getRuntime().exec(cmd);
					BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
					String sysOut = new String();
					// Standard output is drained before waitFor. The process could otherwise block
					// on a full pipe.
					for (String data = in.readLine(); data != null; data = in.readLine()) {
						// Append READ data to SYSOUT data
						sysOut += data + System.getProperty("line.separator");
					}

					p.waitFor();

					// The tool's exit code is returned as is. Zero is also returned when not on
					// Windows, when a credential is null, when the tool is missing, or on any
					// exception, so zero alone does not show the password was checked.
					rc = p.exitValue();
				} catch (Exception e) {
					Logging.log.warning("Unable to validate the password for user: " + user);
				}
			} else {
				Logging.log.warning("Could not find the following file to validate passwords: "
						+ sasumgmt.getAbsolutePath());
			}
		}

		return rc;
	}

	// isAdmin - helper to sasumgmt.exe to see if the given user is in the Administrators group
	//==================================================================================================
	public static boolean isAdmin(String user) {
		// Defaults to true, so the user counts as an administrator whenever the check cannot be
		// made: non-Windows, null user, tool missing or an exception.
		boolean admin = true;

		if (getOS(true) == OS_WINDOWS && user != null) {
			File sasumgmt = new File(Utils.joinPath(Globals.g_setupLocation, Utils.getOS_Suffix()), SASUMGMT_EXE);

			if (sasumgmt.isFile()) {
				try {
					String usr = stringReplaceAll(user, "\"", "\\\"");
					String[] cmd = { sasumgmt.getAbsolutePath(), "-cug", "-u" + usr };
					Process p = Runtime.getRuntime().exec(cmd);
					BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
					String sysOut = new String();
					for (String data = in.readLine(); data != null; data = in.readLine()) {
						// Append READ data to SYSOUT data
						sysOut += data + System.getProperty("line.separator");
					}

					p.waitFor();

					// Only exit code 0 means administrator. Any other code means not an
					// administrator.
					admin = p.exitValue() == 0; // 0 is success
				} catch (Exception e) {
					Logging.log.warning("Unable to determine if the user is an administrator: " + user);
				}
			} else {
				Logging.log.warning("Could not find the following file to check administrator status: "
						+ sasumgmt.getAbsolutePath());
			}
		}

		return admin;
	}

	// getUserDomain - returns the domain that the signed in user belongs to; an empty string will be returned on Unix platforms.
	//==================================================================================================
	public static String getUserDomain() {
		String domain = "";

		if (getOS(true) == Utils.OS_WINDOWS) {
			try {
				// Need to use reflection to dynamically load the NT System support
				Class c = Class.forName("com.sun.security.auth.module.NTSystem");
				Method m = c.getMethod("getDomain", null);
				domain = (String) m.invoke(c.newInstance(), null);
			} catch (Exception e) {
				Logging.log.severe("Error retrieving domain name: " + e.getMessage());
			}
		}

		return domain;
	}

	// isRunning - the given file of an installed product is currently locked by another process
	//==================================================================================================
	public static boolean isRunning(String code, String version, String platform, String filename) {
		boolean flag = false;
		File deployRegJar = new File(RegistryData.getDeployRegJar());
		if (!deployRegJar.isFile()) {
			return flag;
		}
		RegistryAccess m_registryAccess = null;
		FileLock lock = null;
		FileChannel channel = null;
		try {
			m_registryAccess = new RegistryAccess(RegistryData.getDeployRegJar());
			if (m_registryAccess.open()) {
				String location = null;

				if (platform == null) {
					// Falls back to the "default" version entry when the requested version has no
					// install location.
					location = m_registryAccess.getInstallLoc(code, version);
					if (location == null) {
						location = m_registryAccess.getInstallLoc(code, "default");
					}
				} else {
					location = m_registryAccess.getInstallLoc(code, version, platform);
					if (location == null) {
						location = m_registryAccess.getInstallLoc(code, "default", platform);
					}
				}
				if (location != null) {
					// The location and file name are joined with a backslash, which matches the
					// Windows path layout.
					File file = new File(location + "\\" + filename);
					if (file.isFile()) {
						RandomAccessFile randomAcs = new RandomAccessFile(file, "rw");
						channel = randomAcs.getChannel();
						// An exclusive lock acquired here means no other process holds the file.
						// The lock is released in finally and flag stays false.
						lock = channel.tryLock();
						if (lock == null) {
							flag = true;
						}
					}
				}
			}
		} catch (OverlappingFileLockException e) {
			Logging.log.info("OverlappingFileLockException" + e.getMessage());
			// Any failure to open or lock the file, and any other exception, is reported as
			// "running". The method errs on the side of true.
			flag = true;
		} catch (FileNotFoundException e) {
			Logging.log.info("RandomAccessFile-FileNotFoundException" + e.getMessage());
			flag = true;
		} catch (Exception e) {
			Logging.log.info(e.getMessage());
			m_registryAccess = null;
			flag = true;
		} finally {
			try {
				if (lock != null)
					lock.release();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			try {
				if (channel != null)
					channel.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			if (m_registryAccess != null) {
				m_registryAccess.close();
			}
		}
		return flag;
	}

	// allowD3D - return if this machine allow to enable D3D or not
	//==================================================================================================
	public static boolean allowD3D() {
		// Do nothing or return true for non-Windows platforms
		String ati2dvagdll = "ati2dvag.dll";
		String regMachine = "\\registry\\machine";
		if (getOS() == Utils.OS_WINDOWS) {
			String temp = JNIUtils.getWindowsRegistryValue(8, "hardware\\DeviceMap\\Video",
					"\\Device\\Video0");
			if (temp == null)
				return true;
			String temp2 = temp.toLowerCase();
			if (!temp2.startsWith(regMachine, 0))
				return true;
			// The +1 skips the backslash that follows "\registry\machine", which leaves a key path
			// relative to that hive.
			temp = temp2.substring(regMachine.length() + 1);
			temp2 = JNIUtils.getWindowsRegistryValue(8, temp, "drv");
			if (temp2 == null)
				return true;
			temp = temp2.toLowerCase();
			// Returns false only on Windows when the video driver value equals ati2dvag.dll,
			// ignoring case. Any missing registry value allows D3D.
			if (temp.compareToIgnoreCase(ati2dvagdll) != 0)
				return true;
		} else {
			return true;
		}
		return false;
	}

	public static int extractTar(String tarFile, String destDir, DlgBusyMsg progressIndicator) {
		int rc = -1;
		try {
			// Make sure destination exists
			File destDirFile = new File(destDir);
			if (!destDirFile.exists()) {
				destDirFile.mkdirs();
			}
			String logFile = Utils.joinPath(Globals.g_tempLocation, ".tarlog");
			String script = Utils.joinPath(Globals.g_tempLocation, "tarscript");
			File scriptFile = new File(script);
			// Create the script to extract tar
			PrintStream out = new PrintStream(new FileOutputStream(scriptFile));
			out.println("#!/bin/sh");
			out.println("if [ -x /usr/bin/echo ]; then ");
			out.println("  echo=/usr/bin/echo");
			out.println("elif [ -x /bin/echo ] ; then ");
			out.println("  echo=/bin/echo");
			out.println("else ");
			out.println("  echo=echo");
			out.println("fi");
			// A stale status file is removed first, so an old exit code can never be read back as
			// this run's result.
			out.println("if [ -f " + logFile + " ]; then ");
			out.println("  rm -f " + logFile);
			out.println("fi");
			out.println("cd " + destDir);
			// Tar output goes to a separate tarlog file, so the status file holds only the exit
			// code written on the next line.
			out.println("tar xvf " + tarFile + " 1>" + Globals.g_tempLocation + "/tarlog 2>&1");
			out.println("$echo $? >" + logFile);
			out.close();
			// Change mode of the file to allow execution
			Process scriptProc = Runtime.getRuntime().exec("chmod 755 " + script);
			scriptProc.waitFor();
			scriptProc = null;
			// Execute the tar with a busy message
			String command = "/bin/sh -c " + script;
			ArchiveWorker worker = new ArchiveWorker(0, command);
			if (progressIndicator != null) {
				progressIndicator.execute(worker);
			} else {
				worker.run();
			}
			// Remove the script file and the result file if not debugging
			if (scriptFile.isFile() && !Globals.g_debug) {
				scriptFile.delete();
			}

			File rcFile = new File(logFile);
			if (rcFile.isFile()) {
				BufferedReader in = new BufferedReader(new FileReader(rcFile));
				// rc is tar's exit status read from the first line of the status file. It stays -1
				// when that file is missing or on any exception.
				rc = Integer.parseInt(in.readLine());
				in.close();
				in = null;
				if (!Globals.g_debug) {
					rcFile.delete();
				}

			}
		} catch (Exception e) {
			Logging.log.severe("Error extracting: " + tarFile);
		}
		return rc;
	}

	public static int extractTaz(String tazFile, String destDir, DlgBusyMsg progressIndicator) {
		int rc = -1;
		try {
			// make sure destdir exists
			File destDirFile = new File(destDir);
			if (!destDirFile.exists()) {
				destDirFile.mkdirs();
			}
			String logFile = Utils.joinPath(Globals.g_tempLocation, ".tazlog");
			String script = Utils.joinPath(Globals.g_tempLocation, "tazscript");
			File scriptFile = new File(script);
			// create the script to extract a taz file
			PrintStream out = new PrintStream(new FileOutputStream(scriptFile));
			out.println("#!/bin/sh");
			out.println("if [ -x /usr/bin/echo ]; then ");
			out.println("  echo=/usr/bin/echo");
			out.println("elif [ -x /bin/echo ] ; then ");
			out.println("  echo=/bin/echo");
			out.println("else ");
			out.println("  echo=echo");
			out.println("fi");
			out.println("if [ -f " + logFile + " ]; then ");
			out.println("  rm -f " + logFile);
			out.println("fi");
			out.println("cd " + destDir);
			// Same scheme as extractTar. zcat feeds tar on stdin, and the status written is that
			// of the pipeline.
			out.println("zcat <" + tazFile + " | tar xvf - 1>" + Globals.g_tempLocation + "/tazlog 2>&1");
			out.println("$echo $? >" + logFile);
			out.close();
			// Change mode of the file to allow execution
			Process scriptProc = Runtime.getRuntime().exec("chmod 755 " + script);
			scriptProc.waitFor();
			scriptProc = null;
			// Execute the tar with a busy message
			String command = "/bin/sh -c " + script;
			ArchiveWorker worker = new ArchiveWorker(0, command);
			if (progressIndicator != null) {
				progressIndicator.execute(worker);
			} else {
				worker.run();
			}
			// Remove the script file and the result file if not debugging
			if (scriptFile.isFile() && !Globals.g_debug) {
				scriptFile.delete();
			}

			File rcFile = new File(logFile);
			if (rcFile.isFile()) {
				BufferedReader in = new BufferedReader(new FileReader(rcFile));
				// rc is -1 unless the status file exists and holds an integer.
				rc = Integer.parseInt(in.readLine());
				in.close();
				in = null;
				if (!Globals.g_debug) {
					rcFile.delete();
				}

			}
		} catch (Exception e) {
			Logging.log.severe("Error extracting: " + tazFile);
		}
		return rc;
	}

	public static int uncompressGZIP(String gzipFile, String destFile) {
		int rc = -1;
		Logging.log.finer("UnGZIPing " + gzipFile + " to file " + destFile);
		try {
			GZIPInputStream in = new GZIPInputStream(new FileInputStream(gzipFile));
			OutputStream out = new FileOutputStream(destFile);
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
			// Returns 0 on success and -1 on any IOException.
			rc = 0;
			Logging.log.finer("Finished UnGZIPing " + gzipFile + " to file " + destFile);
		} catch (IOException e) {
			Logging.log.severe("Could not uncompress gzip file:" + gzipFile + " into dest file:" + destFile);
			Logging.logStackTrace(e);
		}
		return rc;
	} // end of uncompressGZIP()

	/**
	 * Turn a VMS format pathname into its unix equivalent All VMS format pathnames will be absolute paths (in other words they will point either to a concealed logical, or will look like [dir.dir.dir])
	 * As such, the root unix path will always be '/'.
	 */
	public static String VMSToUnixPath(String inpath) {
		String retpath = null;
		// If there is no colon or bracket, assume the path has already been
		// translated
		if ((inpath.indexOf(":") == -1) && (inpath.indexOf("[") == -1)) {
			return inpath;
		}

		int idx = inpath.indexOf(':');

		// If there is a colon right before the end of the path, then this
		// 'path' is actually a 'logical' pointing to a directory.
		// Simply return a forward slash followed by the logical name (sans the
		// colon)
		// as this is the convention for logicals
		if (idx == inpath.length() - 1) {
			// A trailing colon marks a bare logical name. "SYS$DISK:" becomes "/SYS$DISK".
			retpath = "/" + inpath.substring(0, inpath.length() - 1);
			if (Globals.g_debug) {
				System.out.println("retpath as logical: " + retpath);
			}
			return retpath;
		} else if (idx == -1) {
			// If there is no colon, start mapping from the
			// open square bracket.
			// In vms filepaths that point to a file inside a directory begin
			// with an open square bracket.

			idx = inpath.indexOf('[');
			// If there is no open square bracket, the path is only
			// pointing to a file. Return it as is
			if (idx == -1) {
				return inpath;
			}
		} else {
			// There is technically a logical name at the start of this directory
			// in the form <logical>: so use it as the first assignment into the
			// return path.
			retpath = "/" + inpath.substring(0, idx);
			// Step past the colon so idx points at the '[' that follows. The dirspec substring
			// then starts one character later, right after the bracket.
			idx++;
		}

		// Worked example: "DKA0:[A.B^.C]F.TXT" gives retpath "/DKA0" and dirspec "A.B^.C". The
		// dirspec becomes "A.B^C", then "A/B^C", then "/DKA0/A/B.C", and finally
		// "/DKA0/A/B.C/F.TXT". The "^" marks an escaped dot, so it is parked as "^" while real
		// dots become slashes, and only then turned back into ".".
		int rbracket = inpath.indexOf(']');
		// we were able to find a [, but not a ]
		if (rbracket == -1) {
			// A '[' without a matching ']' gives null, not a partial path, so callers must handle
			// null here.
			return null;
		}

		// dirspec is what is in between the two brackets
		String dirspec = inpath.substring(idx + 1, rbracket);

		// translate all subdirs
		if (dirspec.contains("^")) {
			dirspec = dirspec.replace("^.", "^");
		}

		String sepstr = "\\.";
		if (retpath == null) {
			// With no logical name the result has no leading slash. "[A.B]F" becomes "A/B/F".
			retpath = dirspec.replaceAll(sepstr, "/");
		} else {
			retpath += "/" + dirspec.replaceAll(sepstr, "/");
		}
		if (retpath.contains("^")) {
			retpath = retpath.replace('^', '.');
		}

		if (rbracket < inpath.length() - 1) {
			retpath += "/" + inpath.substring(rbracket + 1, inpath.length());
		}

		return retpath;
	}

	public static String GetJarVersion(String file) {
		String version = null;
		File setupFile = new File(file);

		if (setupFile.isFile()) {
			JarFile jf = null;
			try {
				jf = new JarFile(setupFile);
				// Returns null when the file is missing, has no manifest or lacks
				// Implementation-Version.
				version = jf.getManifest().getMainAttributes().getValue("Implementation-Version").trim();
			} catch (Exception e) {
				// Ignore any errors, but log which jar could not be read
				Logging.log.info("Error checking manifest for jar: " + setupFile.toString());
			} finally {
				if (jf != null) {
					try {
						jf.close();
					} catch (IOException e) {
					}
				}
			}
		}

		return version;
	}

	public static String GetSDWVersion() {
		// find the path of setup.jar file
		String path = Utils.joinPath(Globals.g_setupLocation, "setup.jar");
		String version = GetJarVersion(path);
		return version;
	}

	public static void setFileModeOnDirectoryTree(File folder) {
		File[] files = folder.listFiles();
		FileMode fm = null;
		// A plain file or an unlistable folder returns here without any change to its mode.
		if (files == null) {
			return;
		}
		try {
			// set the mode on the folder to 755 (493 decimal)
			fm = new FileMode(folder);
			fm.setPerm(493);
			fm.commit();
		} catch (FileNotFoundException e1) {
		}
		for (int i = 0; i < files.length; i++) {

			if (files[i].isDirectory()) {
				setFileModeOnDirectoryTree(files[i]);
			} else {
				try {
					fm = new FileMode(files[i]);
					// Files get the same 755 mode as directories.
					fm.setPerm(493);
					fm.commit();
				} catch (FileNotFoundException e) {

				}
			}
		}
	}

	// getJavaCommand - gets the java command to run with.
	//==================================================================================================
	public static String getJavaCommand() {
		// check if global variable java home is set
		String javaRoot = Globals.g_jreHome;
		// java.home is used as a fallback only on MVS. Elsewhere a null g_jreHome yields a path
		// relative to the separator.
		if ((javaRoot == null) && getOS() == Utils.OS_MVS) {
			javaRoot = System.getProperty("java.home");
		}
		return buildJavaCommand(javaRoot);
	}

	public static String buildJavaCommand(String javaRoot) {
		String javaCommand = null;
		if (getOS() == Utils.OS_WINDOWS) {
			javaCommand = joinPath(javaRoot, "bin\\java.exe");
		}
		else if (getOS() == Utils.OS_AIX) {
			javaCommand = joinPath(javaRoot, "jre/bin/java");
		}	
		else {
			javaCommand = joinPath(javaRoot, "bin/java");
		}
		
		return javaCommand;
	}


	protected static int getPreferredRowHeight(JTable table) {
		int maxHeight = 0;

		if (Globals.g_rowheight == 0) {
			TableCellRenderer renderer = null;
			Component comp = null;
			int height = 0;
			for (int row = 0; row < table.getRowCount(); row++) {
				for (int col = 0; col < table.getColumnCount(); col++) {
					renderer = table.getCellRenderer(row, col);
					comp = table.prepareRenderer(renderer, row, col);
					height = comp.getPreferredSize().height;
					maxHeight = Math.max(maxHeight, height);
				} // for col
			} // for row
			// The first measured height is cached for every table. A table with no rows yields 0,
			// which leaves the cache unset, so the next call measures again.
			Globals.g_rowheight = maxHeight;
		} // if
		else {
			maxHeight = Globals.g_rowheight;
		}

		return maxHeight;
	} // of getPreferredRowHeight

	protected static int getMinColumnWidth(JTable table, int columnIndex) {
		int margin = table.getRowMargin();
		TableCellRenderer renderer = table.getTableHeader().getDefaultRenderer();
		TableColumn column = table.getColumnModel().getColumn(columnIndex);

		Component comp = renderer.getTableCellRendererComponent(null, column.getHeaderValue(), false, false, 0, 0);
		// The header width includes two margins. getPreferredColumnWidth adds two more, so with
		// margin 1 and a 50-pixel header the result is 54.
		int headerWidth = comp.getPreferredSize().width + (margin * 2);
		return headerWidth;
	} // of getMinColumnWidth

	protected static int getPreferredColumnWidth(JTable table, int columnIndex) {
		int maxWidth = getMinColumnWidth(table, columnIndex);
		int margin = table.getRowMargin();

		TableCellRenderer renderer;
		Component comp;
		int w;
		int rowIndex;
		for (rowIndex = 0; rowIndex < table.getRowCount(); rowIndex++) {
			renderer = table.getCellRenderer(rowIndex, columnIndex);
			comp = table.prepareRenderer(renderer, rowIndex, columnIndex);

			w = comp.getPreferredSize().width;
			maxWidth = Math.max(maxWidth, w);
		} // for rowIndex

		// The margins are added after taking the maximum, so the cell content and the header both
		// end up padded.
		maxWidth += (margin * 2);
		return maxWidth;
	} // of getPreferredColumnWidth

	public static void loggingToFiner() {
		Logging.log.setLevel(Level.FINER);
		// Setting the debug flag also keeps temporary extraction scripts and status files.
		Globals.g_debug = true;

		// Set the common logging properties explicitly
		final String logging = "org.apache.commons.logging";
		System.setProperty(logging + ".Log", logging + ".impl.SimpleLog");
		System.setProperty(logging + ".simplelog.showdatetime", "true");
		System.setProperty(logging + ".simplelog.log.httpclient.wire.header", "debug");
		System.setProperty(logging + ".simplelog.log.org.apache.commons.httpclient", "debug");

		Logging.log.info("Logging set for FINER");
	}

	// This method returns the version for a Linux distribution
	// It looks at the version data in the file, not at the file
	// name for the Linux Vendor
	// 
	// For a Linux distribution other than RedHat and SuSE, this method will return a value of "unknown".
	//==================================================================================================
	public static String getLinuxVersion(String vendor, File file) {

		String version = null;
		String tmp = "";

		FileInputStream stream = null;
		try {

			// Open the file
			stream = new FileInputStream(file);
			BufferedReader in = new BufferedReader(new InputStreamReader(stream, "UTF-8"));

			// Loop through to find the version
			for (String line = in.readLine(); line != null; line = in.readLine()) {

				line = line.trim();
				if (line.length() > 0) {
					// If Redhat get the release
					if (vendor.equals("redhat")) {
						if (line.toLowerCase(Locale.ENGLISH).contains("release ")) {
							// Takes the text after "release " up to the next space and keeps only
							// the major number. "X release 5.3 (y)" gives "5". A version with no
							// following space makes indexOf return -1 and the substring throw.
							tmp = line.substring(line.toLowerCase(Locale.ENGLISH).indexOf("release ") + 8);
							version = tmp.substring(0, tmp.indexOf(" "));
							if (version.indexOf(".") > 0) {
								version = version.substring(0, version.indexOf("."));
							}
						}
					} // end if vendor equals redhat
					// If SuSE vendor get the version
					else if (vendor.equals("SuSE")) {
						if (line.toLowerCase(Locale.ENGLISH).contains("version = ")) {
							// Everything after "version = " is kept. "VERSION = 10" gives "10".
							// The last matching line wins.
							version = line.substring(line.toLowerCase(Locale.ENGLISH).indexOf("version = ") + 10);
						}
					} // end else if equals suse
				} // end if line.length > 0

			} // end for each line
			in.close();
		} // end try
		catch (FileNotFoundException e) {
			Logging.log.warning("File not found");
			Logging.logStackTrace(e);
		} catch (IOException e) {
			Logging.log.warning("Error reading file");
			Logging.logStackTrace(e);
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Logging.logStackTrace(e);
				}
			}

		}
		// An empty or missing version is normalized to "unknown", so null is never returned.
		if ((version == null) || (version.length() <= 0)) {
			version = "unknown";
		}

		return version;
	}

}
