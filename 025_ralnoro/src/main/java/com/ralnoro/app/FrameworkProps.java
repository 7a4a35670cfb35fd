/*
 * Builds, on first request, an unmodifiable map of OSGi-style framework properties from the JVM
 * system properties, and answers whether a list of OS or processor names matches them.
 * getFrameworkProps caches the result of calcFrameworkProps. That method copies the system
 * properties with lowercased keys and then fills each missing framework key with a derived
 * default: processor and OS name are normalized from os.arch and os.name, and the windowing system
 * is guessed from the OS name already stored. The match methods read a property as one String or a
 * String[] through getStringArray, then compare trimmed, lowercased forms that include normalized
 * aliases of each stored value.
 */
package com.ralnoro.app;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

class FrameworkProps
{
    private static final String UNKNOWN = "unknown";
    private static final String OS_ARCH = "os.arch";
    private static final String OS_NAME = "os.name";
    private static final String ARCH_X86 = "x86";
    private static final String ARCH_IGNITE = "ignite";
    private static final String ARCH_POWERPC = "powerpc";
    private static final String OS_OS2 = "os2";
    private static final String OS_QNX = "qnx";
    private static final String OS_WIN32 = "win32";
    private static final String WS_WIN32 = "win32";
    private static final String WS_GTK = "gtk";
    private static final String WS_PHOTON = "photon";
    private static final String WS_MOTIF = "motif";
    private static final String PROP_FRAMEWORK_VERSION = "org.osgi.framework.version";
    private static final String PROP_FRAMEWORK_VENDOR = "org.osgi.framework.vendor";
    static final String PROP_LANGUAGE = "org.osgi.framework.language";
    private static final String PROP_FRAMEWORK_EXECUTION_ENVIRONMENT = "org.osgi.framework.executionenvironment";
    static final String PROP_PROCESSOR = "org.osgi.framework.processor";
    static final String PROP_OS_NAME = "org.osgi.framework.os.name";
    static final String PROP_FRAMEWORK_OS_VERSION = "org.osgi.framework.os.version";
    private static final String PROP_WINDOWING_SYSTEM = "org.osgi.framework.windowing.system";
    private static final String PROP_FRAMEWORK_SUPPORTS_REQUIRE_BUNDLE = "org.osgi.supports.framework.requirebundle";
    private static final String PROP_JAVA_SPEC_VERSION = "java.specification.version";
    private static final String PROP_SUN_DESKTOP = "sun.desktop";
    private static final String PROP_JAVA_OS_VERSION = "os.version";
    private static final String VALUE_FRAMEWORK_VENDOR = "SAS Launcher";
    /**
     * Filled lazily by getFrameworkProps under its class lock. Once set it holds an unmodifiable
     * snapshot, so later changes to system properties are not seen.
     */
    private static Map s_props;
    
    /**
     * Synchronized so concurrent first callers compute the map once and all share the same
     * instance.
     */
    static synchronized Map getFrameworkProps()
    {
        Map rc = s_props;
        if (rc == null) {
            s_props = rc = calcFrameworkProps();
        }
        return rc;
    }

    /**
     * True when any target equals, ignoring case and surrounding spaces, a stored OS name or one
     * of its normalized aliases; null or empty targets, or no stored name, give false. Example: a
     * stored "Windows XP" puts "windows xp", "windowsxp" and "win32" in the set, so the target "
     * WIN32 " matches.
     */
    static boolean matchesOsName(String[] targets, Map frameworkProps)
    {
        if (targets == null || targets.length <= 0) {
            return false;
        }
        String[] osNames = getStringArray(PROP_OS_NAME, frameworkProps);
        if (osNames == null || osNames.length <= 0) {
            return false;
        }
        // Each stored name goes in lowercased, plus the aliases addNormalizeOsNames adds. Its
        // return value is ignored because the raw name is already in the set.
        Set normOsNames = new HashSet();
        for (int i = 0; i < osNames.length; ++i) {
            String name = osNames[i];
            if (name == null) {
                continue;
            }
            name = name.trim();
            if (name.length() <= 0) {
                continue;
            }
            normOsNames.add(name.toLowerCase());
            addNormalizeOsNames(name, normOsNames);
        }
        for (int i = 0; i < targets.length; ++i) {
            String t = targets[i];
            // Targets are trimmed and lowercased the same way as the stored names, and null
            // targets are skipped.
            if (t != null && normOsNames.contains(t.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works like matchesOsName for the processor property, with normalizeProcessor supplying at
     * most one alias per stored value. Example: a stored "i686" adds "x86", so the target "X86"
     * matches.
     */
    static boolean matchesProcessor(String[] targets, Map frameworkProps)
    {
        if (targets == null || targets.length <= 0) {
            return false;
        }
        String[] procs = getStringArray(PROP_PROCESSOR, frameworkProps);
        if (procs == null || procs.length <= 0) {
            return false;
        }
        Set normProcs = new HashSet();
        for (int i = 0; i < procs.length; ++i) {
            String name = procs[i];
            if (name == null) {
                continue;
            }
            name = name.trim();
            if (name.length() <= 0) {
                continue;
            }
            normProcs.add(name.toLowerCase());
            String normed = normalizeProcessor(name);
            if (normed != null) {
                normed = normed.trim();
                if (normed.length() <= 0) {
                    continue;
                }
                normProcs.add(normed.toLowerCase());
            }
        }
        for (int i = 0; i < targets.length; ++i) {
            String t = targets[i];
            if (t != null && normProcs.contains(t.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each default is added only when its key is absent after lowercasing, so a system property
     * with the same key, in any case, overrides the derived value.
     */
    private static Map calcFrameworkProps()
    {
        // getProperties may be refused under a security manager. The null result then becomes an
        // empty map, so every derived value falls back to its default, "unknown" for processor and
        // OS name.
        Properties glassProps = (Properties)AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                try {
                    return System.getProperties();
                }
                catch (SecurityException x) {
                    return null;
                }
            }
        });
        Map rc = lowercase(glassProps);
        if (!rc.containsKey(PROP_FRAMEWORK_VERSION)) {
            rc.put(PROP_FRAMEWORK_VERSION, "1.3");
        }
        if (!rc.containsKey(PROP_FRAMEWORK_VENDOR)) {
            rc.put(PROP_FRAMEWORK_VENDOR, VALUE_FRAMEWORK_VENDOR);
        }
        if (!rc.containsKey(PROP_LANGUAGE)) {
            String s = Locale.getDefault().getLanguage();
            if (s != null && s.trim().length() > 0) {
                rc.put(PROP_LANGUAGE, s);
            }
        }
        if (!rc.containsKey(PROP_FRAMEWORK_EXECUTION_ENVIRONMENT)) {
            String s = (String)rc.get(PROP_JAVA_SPEC_VERSION);
            if (s != null) {
                VersionSpec v = VersionSpec.parseVersion(s);
                // Builds a comma list of every J2SE level from 1.2 up to the running minor
                // version, e.g. "1.5" gives "J2SE-1.2,J2SE-1.3,J2SE-1.4,J2SE-1.5". When the parsed
                // major is not 1 or the minor is below 2, no entry is added.
                if (v != null && v.getMajor() == 1 && v.getMinor() >= 2) {
                    StringBuffer b = new StringBuffer();
                    int n = v.getMinor();
                    for (int i = 2; i <= n; ++i) {
                        if (b.length() > 0) {
                            b.append(',');
                        }
                        b.append("J2SE-1.").append(i);
                    }
                    rc.put(PROP_FRAMEWORK_EXECUTION_ENVIRONMENT, b.toString());
                }
            }
        }
        if (!rc.containsKey(PROP_PROCESSOR)) {
            // calcProcessor never returns null; it gives "unknown" when os.arch is missing or not
            // recognised.
            rc.put(PROP_PROCESSOR, calcProcessor(rc));
        }
        if (!rc.containsKey(PROP_FRAMEWORK_OS_VERSION)) {
            Object o = rc.get(PROP_JAVA_OS_VERSION);
            if (o != null) {
                rc.put(PROP_FRAMEWORK_OS_VERSION, o);
            }
        }
        if (!rc.containsKey(PROP_OS_NAME)) {
            // calcOsName yields a String for one normalized name, a String[] for several, or
            // "unknown".
            rc.put(PROP_OS_NAME, calcOsName(rc));
        }
        // Must come after the OS name step, because guessWindowingSystem reads the normalized OS
        // name stored just above.
        if (!rc.containsKey(PROP_WINDOWING_SYSTEM)) {
            Object o = guessWindowingSystem(rc);
            if (o != null) {
                rc.put(PROP_WINDOWING_SYSTEM, o);
            }
        }
        if (!rc.containsKey(PROP_FRAMEWORK_SUPPORTS_REQUIRE_BUNDLE)) {
            // Stored as a Boolean, so getStringArray returns null for this key.
            rc.put(PROP_FRAMEWORK_SUPPORTS_REQUIRE_BUNDLE, Boolean.TRUE);
        }
        return Collections.unmodifiableMap(rc);
    }

    /**
     * Example: os.arch "i686" is not in the exact list, but the "i\d86" search finds it, so the
     * result is "x86".
     */
    private static String calcProcessor(Map frameworkProps)
    {
        Object o = frameworkProps.get(OS_ARCH);
        if (!(o instanceof String)) {
            return UNKNOWN;
        }
        String s = normalizeProcessor((String)o);
        return (s == null) ? UNKNOWN : s.toLowerCase();
    }
    
    /**
     * Returns a canonical lowercase processor name, or null for null, blank or unrecognised input.
     * Names that equal an entry of the fixed list pass through unchanged; otherwise substring and
     * pattern checks map other spellings, e.g. "pentium4" to "x86" and "ppc" to "powerpc".
     */
    private static String normalizeProcessor(String s)
    {
        if (s == null) {
            return null;
        }
        s = s.trim().toLowerCase();
        int len = s.length();
        if (len <= 0) {
            return null;
        }
        // matches tests the whole string against one alternative, while the later checks search
        // for substrings.
        if (s.matches("(68k|arm|alpha|ignite|mips|parisc|powerpc|sh4|sparc|s390|v850e|x86)")) {
            return s;
        }
        if (s.indexOf("pentium") >= 0) {
            return ARCH_X86;
        }
        if (Pattern.compile("i\\d86").matcher(s).find()) {
            return ARCH_X86;
        }
        if (s.indexOf("psc1k") >= 0) {
            return ARCH_IGNITE;
        }
        if ("power".equalsIgnoreCase(s) || "ppc".equalsIgnoreCase(s)) {
            return ARCH_POWERPC;
        }
        return null;
    }

    /**
     * Example: os.name "Windows XP" fills the set with "windowsxp" and then "win32", returned as a
     * two-element array; "Linux" gives the single String "linux".
     */
    private static Object calcOsName(Map frameworkProps)
    {
        Object o = frameworkProps.get(OS_NAME);
        if (!(o instanceof String)) {
            return UNKNOWN;
        }
        // Keeps insertion order, so a specific Windows flavour comes before the generic "win32" in
        // the array.
        Set set = new LinkedHashSet();
        if (!addNormalizeOsNames((String)o, set)) {
            return UNKNOWN;
        }
        int n = set.size();
        if (n <= 0) {
            return UNKNOWN;
        }
        if (n == 1) {
            return set.iterator().next();
        }
        return set.toArray(new String[n]);
    }

    /**
     * Adds lowercase normalized names for s to rc and returns true when s is recognised. Null,
     * blank or unknown input returns false with nothing added. A Windows name can add two entries.
     */
    private static boolean addNormalizeOsNames(String s, Collection rc)
    {
        assert rc != null;
        if (s == null) {
            return false;
        }
        s = s.trim().toLowerCase();
        int len = s.length();
        if (len <= 0) {
            return false;
        }
        String out = null;
        normalize: {
            // An exact match keeps the name as it is; the branches below search for substrings.
            if (s.matches("(aix|digitalunix|freebsd|hpux|irix|linux|macos|netware|openbsd|netbsd|os2|qnx|solaris|sunos|vxworks)")) {
                out = s;
            }
            else if (s.indexOf("os/2") >= 0) {
                out = OS_OS2;
            }
            else if (s.indexOf("procnto") >= 0) {
                out = OS_QNX;
            }
            else if (s.indexOf("win") >= 0) {
                out = OS_WIN32;
                // also record the first matching Windows flavour, e.g. "windowsxp"
                final StringTokenizer tok = new StringTokenizer("xp 2000 ce nt 98 95");
                while (tok.hasMoreTokens()) {
                    final String subType = tok.nextToken().toLowerCase();
                    // The pattern accepts "winxp", "win xp", "windowsxp" or "windows xp". Tokens
                    // are tried in order, and only the first match is added.
                    final Pattern p = Pattern.compile("win(dows)? ?" + subType);
                    if (p.matcher(s).find()) {
                        rc.add("windows" + subType);
                        // Leaves the labeled block with out already set to "win32", so the generic
                        // name is still added below, after the flavour.
                        break normalize;
                    }
                }
            }
        }
        if (out == null) {
            return false;
        }
        rc.add(out.toLowerCase());
        return true;
    }

    /**
     * Returns the String[] {"win32", "windows"} for Windows, a single String for the other
     * systems, or null when nothing fits, in which case no property is stored. Windows is checked
     * first, so it wins over a GNOME desktop.
     */
    private static Object guessWindowingSystem(Map frameworkProps)
    {
        assert frameworkProps != null;
        // sun.desktop is read under its raw system property key, while the OS names come from the
        // normalized framework value.
        String[] sunDesktop = getStringArray(PROP_SUN_DESKTOP, frameworkProps);
        String[] osNames = getStringArray(PROP_OS_NAME, frameworkProps);
        if (findMatchProp("win", sunDesktop) || findMatchProp("win", osNames)) {
            return new String[]{WS_WIN32, "windows"};
        }
        if (findMatchProp("gnome", sunDesktop)) {
            return WS_GTK;
        }
        if (findMatchProp("qnx", osNames)) {
            return WS_PHOTON;
        }
        if (findMatchProp("(aix|hpux|linux|solaris)", osNames)) {
            return WS_MOTIF;
        }
        return null;
    }

    /**
     * Compiles valueRegex and calls find on each lowercased value, so a substring match is enough:
     * "(aix|hpux|linux|solaris)" matches "linux". A null array or null entries give no match.
     */
    private static boolean findMatchProp(String valueRegex, String[] values)
    {
        if (values == null) {
            return false;
        }
        Pattern p = Pattern.compile(valueRegex);
        for (int i = 0; i < values.length; ++i) {
            String v = values[i];
            if (v != null && p.matcher(v.toLowerCase()).find()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers treat a single String and a String[] the same way. A non-empty String[] is
     * returned as is, not copied. An empty array, a missing key or any other value type gives
     * null, so callers need only a null check. A null map is rejected with the exception built by
     * Util.illegalNull.
     */
    static String[] getStringArray(String propKey, Map frameworkProps)
    throws IllegalArgumentException
    {
        if (frameworkProps == null) {
            throw Util.illegalNull("frameworkProps");
        }
        if (propKey == null) {
            return null;
        }
        Object o = frameworkProps.get(propKey);
        if (o instanceof String) {
            return new String[]{ (String)o };
        }
        if (o instanceof String[]) {
            String[] rc = (String[])o;
            return (rc.length > 0) ? rc : null;
        }
        return null;
    }

    /**
     * Copies the properties into a HashMap with lowercased keys. When several keys lowercase to
     * the same text, an all-lowercase key wins regardless of order, and among mixed-case variants
     * the last one enumerated wins. Example: "OS.Name"=A and "os.name"=B give os.name=B in either
     * order.
     */
    private static Map lowercase(Properties p)
    {
        Map rc = new HashMap();
        if (p == null) {
            return rc;
        }
        // Records which lowercased keys currently hold a value from a mixed-case key, so an exact
        // lowercase key can replace that value but not the reverse.
        Set lowercased = new HashSet();
        Enumeration e = p.propertyNames();
        while (e.hasMoreElements()) {
            String s = (String)e.nextElement();
            if (s == null) {
                continue;
            }
            String lower = s.toLowerCase();
            if (!s.equals(lower)) {
                if (rc.containsKey(lower) && !lowercased.contains(lower)) {
                    continue;
                }
                lowercased.add(lower);
            }
            else {
                lowercased.remove(lower);
            }
            rc.put(lower, p.getProperty(s));
        }
        return rc;
    }
}
