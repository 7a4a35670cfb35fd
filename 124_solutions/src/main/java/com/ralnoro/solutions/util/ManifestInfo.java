package com.ralnoro.solutions.util;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides methods to parse and access the manifest file for building versioning information.
 * <p>
 * Use {@link #getManifestInfo} to retrieve the manifest information about the specified jar file (e.g. sasccm.jar).<br/>
 * Search for the file in this order:
 * <ul>
 *   <li>classpath (java.class.path)</li>
 *   <li>java extension directories (java.ext.dirs)</li>
 *   <li>boot path (sun.boot.class.path)</li>
 * </ul>
 * </p>
 * Use static methods {@link #getManifestInfoFromClasspath}, {@link #getManifestInfoFromExtDirs}, and
 * {@link #getManifestInfoFromBootPath} to limit searching to a particular path.
 *
 */
public class ManifestInfo {
    /** The logger. */
    private final static Logger LOG = Logger.getLogger(classForName("com.ralnoro.solutions.util.ManifestInfo").getName());

    /** Path delimiter used by the bootpath. */
    private final static String BOOT_PATH_DELIMITER = System.getProperty("path.separator");

    /** Path delimiter used by the classpath. */
    private final static String CLASSPATH_DELIMITER = System.getProperty("path.separator");

    /** Path delimiter used by the extension directories. */
    private final static String EXT_DIR_DELIMITER = System.getProperty("path.separator");

    /** Major, minor, micro and maintenence versions delimiter. */
    private final static String VERSION_DELIMITER = ".";

    /** Default build version value. */
    private final static String DEFAULT_BUILD_VERSION_VALUE = "0";

    /** Pattern for parsing a date string. */
    // For valid patterns, see java.text.SimpleDateFormat in the JDK documentation
    private final static String BUILD_DATE_FORMAT = "yyyyMMdd.sssss";

    /** The jar file. */
    private JarFile _jarFile;

    /** The jar file. */
    private File _file;

    /** The manifest main attributes. */
    private Attributes _attributes;

    /** True if version information retrieved. */
    private boolean _parsed;

    /** The major release version number returned from the jar file. */
    private String _majorVersion;

    /** The minor release version number returned from the jar file. */
    private String _minorVersion;

    /** The micro release version number returned from the jar file. */
    private String _microVersion;

    /** The patch release version number returned from the jar file. */
    private String _patchVersion;

    /**
     * Creates a <code>ManifestInfo</code> for the given jar file.
     * 
     * @param file The jar file to analyze.
     */
    private ManifestInfo(JarFile file) throws IOException {
        _jarFile = file;
        // getManifest() is called twice and may read the manifest twice; an IOException from
        // either call propagates to the caller, which turns it into a null result.
        Attributes manifestAttributes = _jarFile.getManifest() != null ? _jarFile.getManifest().getMainAttributes() : null;
        
        // Without a manifest, fall back to empty attributes so the getters
        // return null instead of failing; the jar file name stays available.

        if (manifestAttributes == null) {
            // getJarFileName() works here because _jarFile is assigned first; it builds _file from
            // the JarFile name before _attributes is set.
            LOG.log(Level.WARNING, "The jar file does not contain a manifest file: " + getJarFileName());
            manifestAttributes = new Attributes();
        }
        // _attributes is never null after construction, so getValue() and every manifest getter
        // can skip a null check.
        _attributes = manifestAttributes;
    }

    /**
     * Gets the manifest info for the matching jar file.
     * @return The manifest info for the jar file or null if not found.
     */
    public static ManifestInfo getManifestInfo(String jarName) {
        // Search across the classpath, then the extension directories and finally the boot path.
        ManifestInfo version = getManifestInfoFromClasspath(jarName);

        // The first non-null hit wins, so a matching jar on the classpath hides one with the same
        // name in the extension or boot directories.
        if (version != null) {
            return version;
        }
        version = getManifestInfoFromExtDirs(jarName);

        if (version != null) {
            return version;
        }
        return getManifestInfoFromBootPath(jarName);
    }

    /**
     * Gets the manifest info for the matching jar file.
     * @return The manifest info for the jar file or null if not found.
     */
    public static ManifestInfo getManifestInfoFromClasspath(String jarName) {
        JarFile jarFile = findClasspathFile(jarName);

        // Each public finder returns null both when no file matches and when the constructor
        // fails, so callers cannot tell the two apart.
        if (jarFile == null) {
            return null;
        }
        try {
            return new ManifestInfo(jarFile);
        } catch (Exception e) {
            // Might throw security exception.
            return null;
        }
    }

    /**
     * Gets the manifest info for the matching jar file.
     * @return The manifest info for the jar file or null if not found.
     */
    public static ManifestInfo getManifestInfoFromExtDirs(String jarName) {
        JarFile jarFile = findExtensionsDirFile(jarName);

        if (jarFile == null) {
            return null;
        }
        try {
            return new ManifestInfo(jarFile);
        } catch (Exception e) {
            // Might throw security exception.
            return null;
        }
    }

    /**
     * Gets the manifest info for the matching jar file.
     * @return The manifest info for the jar file or null if not found.
     */
    public static ManifestInfo getManifestInfoFromBootPath(String jarName) {
        JarFile jarFile = findBootPathFile(jarName);

        if (jarFile == null) {
            return null;
        }
        try {
            return new ManifestInfo(jarFile);
        } catch (Exception e) {
            // Might throw security exception.
            return null;
        }
    }

    /**
     * Finds the file on the given classpath.
     * 
     * @return Returns the file or null if not found.
     */
    private static JarFile findClasspathFile(String jarName) {
        String classpath = System.getProperty("java.class.path");

        if (classpath == null || classpath.length() <= 0) {
            return null;
        }
        StringTokenizer st = new StringTokenizer(classpath, CLASSPATH_DELIMITER);
        JarFile jarFile = null;

        while (st.hasMoreTokens()) {
            String classpathEntry = st.nextToken();

            // endsWith also matches longer names, so "ccm.jar" matches "sasccm.jar"; the first
            // matching entry that opens as a jar is used.
            if (classpathEntry.equals(jarName) || classpathEntry.endsWith(jarName)) {
                try {
                    // A matching entry that cannot be opened is skipped and the search goes on
                    // with the next entry.
                    jarFile = new JarFile(classpathEntry);
                    break;
                }
                catch (Exception e) {
                    // Might not exist or might throw a security exception.
                }
            }
        }
        return jarFile;
    }

    /**
     * Finds the file in the java/jre extensions directory.
     * @return Returns the file or null if not found.
     */
    private static JarFile findExtensionsDirFile(String jarName) {
        String extensionsDirPath = System.getProperty("java.ext.dirs");

        // When the property is unset, as on runtimes without extension directories, this search
        // finds nothing.
        if (extensionsDirPath == null || extensionsDirPath.length() <= 0) {
            return null;
        }
        StringTokenizer st = new StringTokenizer(extensionsDirPath, EXT_DIR_DELIMITER);
        JarFile jarFile = null;

        while (st.hasMoreTokens()) {
            String directory = st.nextToken();

            try {
                // Unlike the classpath and boot path searches, this builds an exact path in each
                // directory, so jarName must be a bare file name. For example, directory "lib/ext"
                // and "a.jar" give "lib/ext/a.jar" on a '/' separator platform.
                jarFile = new JarFile(new StringBuffer().append(directory).append(File.separatorChar).append(jarName).toString());
                break;
            }
            catch (Exception e) {
                // Might not exist or might throw a security exception.
            }
        }
        return jarFile;
    }

    /**
     * Finds the file in the java boot path directories.
     * @return Returns the file or null if not found.
     */
    private static JarFile findBootPathFile(String jarName) {
        // This property may be absent on some runtimes; the boot path search then returns null.
        String bootPath = System.getProperty("sun.boot.class.path");

        if (bootPath == null || bootPath.length() <= 0) {
            return null;
        }
        StringTokenizer st = new StringTokenizer(bootPath, BOOT_PATH_DELIMITER);
        JarFile jarFile = null;

        while (st.hasMoreTokens()) {
            String bootPathEntry = st.nextToken();

            if (bootPathEntry.equals(jarName) || bootPathEntry.endsWith(jarName)) {
                try {
                    jarFile = new JarFile(bootPathEntry);
                    break;
                }
                catch (Exception e) {
                    // Might not exist or might throw a security exception.
                }
            }
        }
        return jarFile;
    }

    /**
     * Searches for the file on the classpath first, then the extensions directories and finally the boot path directories.
     * @return Returns the file or null if not found.
     */
    private static JarFile findFile(String jarName) {
        // This repeats the search order of getManifestInfo but returns the raw JarFile.
        JarFile jarFile;

        // Search classpath.
        jarFile = findClasspathFile(jarName);

        if (jarFile != null) {
            return jarFile;
        }
        // Search extension directories.
        jarFile = findExtensionsDirFile(jarName);

        if (jarFile != null) {
            return jarFile;
        }
        // Search java boot path (e.g. jre lib)
        jarFile = findBootPathFile(jarName);

        if (jarFile != null) {
            return jarFile;
        }
        return null;
    }

    /**
     *
     * @return The value of the matching attribute.
     */
    public String getValue(String name) {
        return _attributes.getValue(name);
    }

    /**
     * Separates build version into major, minor, micro and maintenence versions.
     * This is only done on the first call to any of the build version methods.
     */
    private void parseBuildVersions() {
        // _parsed is set before the attribute is read, so a missing Specification-Version is not
        // looked up again on later calls.
        if (_parsed) {
            return;
        }
        _parsed = true;
        String specificationVersion = getSpecificationVersion();

        if (specificationVersion == null) {
            return;
        }
        // Empty segments are dropped by StringTokenizer, so "1..2" counts as two tokens, "1" and
        // "2".
        StringTokenizer st = new StringTokenizer(specificationVersion, VERSION_DELIMITER);

        // More than four segments match no case, so all four parts stay null. For example,
        // "1.2.3.4.5" yields no major version at all.
        switch (st.countTokens()) {
            case 1:
                _majorVersion = st.nextToken();
                break;

            case 2:
                _majorVersion = st.nextToken();
                _minorVersion = st.nextToken();
                break;

            case 3:
                _majorVersion = st.nextToken();
                _minorVersion = st.nextToken();
                _microVersion = st.nextToken();
                break;

            case 4:
                _majorVersion = st.nextToken();
                _minorVersion = st.nextToken();
                _microVersion = st.nextToken();
                _patchVersion = st.nextToken();
                break;
        }
    }

    /**
     * Gets the major release version number of the jar file or null.
     * @return The major release version number.
     */
    public String getMajorVersion() {
        parseBuildVersions();
        return _majorVersion;
    }

    /**
     * Gets the minor release version number of the jar file or null.
     * @return The minor release version number.
     */
    public String getMinorVersion() {
        parseBuildVersions();
        return _minorVersion;
    }

    /**
     * Gets the micro release version number of the jar file or null.
     * @return The micro release version number.
     */
    public String getMicroVersion() {
        parseBuildVersions();
        return _microVersion;
    }

    /**
     * Gets the patch release version number of the jar file or null.
     * @return The patch release version number.
     */
    public String getPatchVersion() {
        parseBuildVersions();
        return _patchVersion;
    }

    /**
     * Gets the user's local build date  the jar file is built or null.
     * @return The date the jar file was built.
     */
    public Date getBuildDate() {
        return getBuildDate(Locale.getDefault());
    }

    /**
     * Gets the build date for the jar file or null.
     * @param locale The locale
     * @return The date the jar file was built.
     */
    public Date getBuildDate(Locale locale) {
        // The build date is the Implementation-Version suffix after the Specification-Version and
        // one separator character.
        if (getBuildDateString() == null) {
            return null;
        }
              
        try {
            // A new SimpleDateFormat is made on each call; the pattern's "sssss" reads seconds,
            // and a value such as "20240101.00000" fits this pattern.
            SimpleDateFormat sdf = new SimpleDateFormat(BUILD_DATE_FORMAT, locale);

            // parse() reads only a leading prefix, so trailing text after a parsable date is
            // ignored, not rejected.
            return sdf.parse(getBuildDateString());
        }
        catch (ParseException e) {
            return null;
        }
    }

    /**
     * Gets the build date string for the jar file or null.
     * @return The build date string.
     */
    public String getBuildDateString() {
        String specificationVersion = getSpecificationVersion();
        String implementationVersion = getImplementationVersion();
      
        if (implementationVersion == null || specificationVersion == null) {
            return null;
        }
         
        // The Specification-Version might not be the prefix of
        // Implementation-Version.  Just return Implementation-Version in
        // that scenario.        
        if (!implementationVersion.startsWith(specificationVersion)) {
            return implementationVersion;
        }
        else if ((specificationVersion.length() + 1) >= implementationVersion.length()) {
            return null;
        }
        else {
            // Skips one separator character. For example, "9.1" and "9.1.20240101.00000" give
            // "20240101.00000".
            return implementationVersion.substring(specificationVersion.length() + 1);
        }
    }
  
    /**
     * Gets the build version for the jar file or null.
     * Shortcut for <code>getSpecificationVersion()</code>.
     * @return The build version.
     */
    public String getBuildVersion() {
        return getSpecificationVersion();
    }

    /**
     * Gets the manifest version for the jar file or null.
     * @return The manifest version.
     */
    public String getManifestVersion() {
        // Attribute names are matched without regard to case, so this finds the standard
        // "Manifest-Version" key.
        return getValue("Manifest-version");
    }
 
    /**
     * Gets the extension name for the jar file or null.
     * @return The extension name.
     */
    public String getExtensionName() {
        return getValue("Extension-Name");
    }
     
    /**
     * Gets the specification title for the jar file or null.
     * @return The specification title.
     */
    public String getSpecificationTitle() {
        return getValue("Specification-Title");
    }
 
    /**
     * Gets the specification version for the jar file or null.
     * @return The specification version.
     */
    public String getSpecificationVersion() {
        return getValue("Specification-Version");
    }
 
    /**
     * Gets the specification vendor for the jar file or null.
     * @return The specification vendor.
     */
    public String getSpecificationVendor() {
        return getValue("Specification-Vendor");
    }
 
    /**
     * Gets the implementation title for the jar file or null.
     * @return The implementation title.
     */
    public String getImplementationTitle() {
        return getValue("Implementation-Title");
    }

    /**
     * Gets the implementation version string for the jar file or null.
     * @return The implementation version string.
     */
    public String getImplementationVersion() {
        return getValue("Implementation-Version");
    }

    /**
     * Gets the implementation vendor for the jar file or null.
     * @return The implementation vendor.
     */
    public String getImplementationVendor() {
        return getValue("Implementation-Vendor");
    }

    /**
     * Gets the implementation vendor identifier for the jar file or null.
     * @return The implementation vendor id.
     */
    public String getImplementationVendorID() {
        return getValue("Implementation-Vendor-Id");
    }

    /**
     * Gets the jar file used to retrieve build version information.
     * @return The jar file.
     */
    public JarFile getJarFile() {
        return _jarFile;
    }

    /**
     * Gets the jar file name associated with the build version information.
     * @return The jar file name.
     */
     public String getJarFileName() {
         return getFile().getName();
     }

    /**
     * Gets the jar file path with the build version information.
     * @return The jar file path (parent directory).
     */
     public String getJarFilePath() {
         return getFile().getParent();
     }

    /**
     * Gets the file associated with the build version information.
     * @return The file.
     */
     public File getFile() {
         if (_file == null) {
             // The File comes from JarFile.getName(), the path used to open the jar, so
             // getJarFilePath() may be relative or null.
             _file = new File(getJarFile().getName());
         }
         return _file;
     }

    public String toString() {
        return getJarFileName();
    }

    static Class classForName(String name) {
         try {
             return Class.forName(name);
         } catch (ClassNotFoundException e) {
             // Converts the checked exception so it can run in a static field initializer.
             throw new NoClassDefFoundError(e.getMessage());
         }
     }
}
