package com.klg.jclass.util;

/**
 * Version information of a library package, read from the manifest of the jar that
 * holds it (Implementation-Title and Implementation-Version).
 */
public class Version {

    /**
     * @param packageName a package of the library, such as "com.klg.jclass.page"
     * @return the package name followed by its implementation version, or by
     * "(version unknown)" when the package is not loaded or its jar has no version
     */
    public static String getVersionString(String packageName) {
        // Null when no class of that package has been loaded yet; the result then reads "(version
        // unknown)".
        Package p = Package.getPackage(packageName);
        String version = p == null ? null : p.getImplementationVersion();
        String title = p == null ? null : p.getImplementationTitle();
        // Without a manifest title the package name stands in, e.g. "com.klg.jclass.page (version
        // unknown)".
        if (title == null) title = packageName;
        return title + " " + (version == null ? "(version unknown)" : version);
    }
}
