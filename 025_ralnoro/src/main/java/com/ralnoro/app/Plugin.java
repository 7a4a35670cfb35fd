/*
 * Describes one plugin, located either by a parent directory plus file name or by a ready File,
 * together with its id, its exact version and raw manifest header values. Derived data is computed
 * on first request inside synchronized getters and then cached in fields: the file, the parsed
 * manifest, classpath URLs, the required-bundle pick list and the selected native libraries.
 * Classpath and native-library entries are resolved against the plugin file and must stay inside
 * it. The required bundles come from PluginRequest.parseRequireBundle, and a null (syntax error)
 * result from it becomes a RepositoryException.
 */
package com.ralnoro.app;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public final class Plugin
{
    static final Plugin[] ZERO_PLUGINS = new Plugin[0];

    private final String m_fileName;

    private final String m_idName;
    private final VersionSpec m_version;
    private final String m_propBundleClasspath;
    private final String m_propRequireBundles;
    private final String m_propBundleNativeCode;
    private final String m_propFragmentHost;

    private final File m_parent;
    private final boolean m_tainted;

    /**
     * These lazily filled caches are written and read only under the object's lock; null means not
     * computed yet.
     */
    private File m_file;
    private Manifest m_bundleManifest;
    private URL[] m_bundleClasspath;
    private PickList m_requiredBundles;
    private Map m_selectedNativeLibs;

    /**
     * At least one of parent and f must be non-null, and version must be non-null and exact, since
     * a range is rejected. Native-code and fragment-host values that are blank after trimming are
     * stored as null, so later code only has to test for null.
     */
    Plugin(File parent, String filename, File f, String idName, VersionSpec version, String propBundleClasspath, String propRequireBundles, String propBundleNativeCode, String propFragmentHost, boolean tainted)
    {
        if (parent == null && f == null)
            throw Util.illegalNull("parent");

        if (version.isRange())
            throw Util.illegalArgument("version.isRange()", version.toString());

        m_parent = parent;
        m_fileName = filename;
        m_file = f;

        m_idName = idName;
        m_version = version;
        m_propBundleClasspath = propBundleClasspath;

        m_propRequireBundles = propRequireBundles;

        if (null != propBundleNativeCode) {
            propBundleNativeCode = propBundleNativeCode.trim();
            if (propBundleNativeCode.length() <= 0) {
                propBundleNativeCode = null;
            }
        }

        m_propBundleNativeCode = propBundleNativeCode;

        // A non-blank fragment host keeps its surrounding whitespace, unlike the native-code
        // value, which is stored trimmed.
        if (null != propFragmentHost && propFragmentHost.trim().length() <= 0) {
            propFragmentHost = null;
        }

        m_propFragmentHost = propFragmentHost;

        m_tainted = tainted;
    }

    public String getName()
    {
        return m_idName;
    }

    public VersionSpec getVersion()
    {
        return m_version;
    }

    boolean isTainted()
    {
        return m_tainted;
    }

    public synchronized File getFile()
    {
        File f = m_file;
        if (null == f) {
            // When no File was given, it is built once from parent and name and then reused.
            m_file = f = new File(m_parent, m_fileName);
        }

        return f;
    }

    /**
     * A directory plugin is read from META-INF/MANIFEST.MF. A jar plugin uses JarFile.getManifest.
     * A jar without a manifest, or any IOException such as a missing manifest file, becomes a
     * RepositoryException and leaves the cache empty for a later retry.
     */
    public synchronized Manifest getBundleManifest()
    throws RepositoryException
    {
        Manifest rc = m_bundleManifest;
        if (null == rc) {
            final File f = getFile();

            InputStream s = null;
            JarFile jf = null;
            try {
                if (f.isDirectory()) {
                    s = new FileInputStream(new File(f, "META-INF/MANIFEST.MF")); //$NON-NLS-1$
                    rc = new Manifest(s);
                }
                else {
                    jf = new JarFile(f);
                    rc = jf.getManifest();
                    if (null == rc) {
                        throw new RepositoryException(Util.format("Plugin.loadBundleManifest.ex.txt")); //$NON-NLS-1$
                    }
                }
            }
            catch (IOException e) {
                throw new RepositoryException(Util.format("Plugin.loadBundleManifest.ex.txt"), e); //$NON-NLS-1$
            }
            finally {
                // Whichever of the jar or the stream was opened is closed here, on success and on
                // failure alike.
                Util.close(jf);
                Util.close(s);
            }

            m_bundleManifest = rc;
        }

        // A copy is returned so callers cannot change the cached manifest.
        return new Manifest(rc);
    }

    /**
     * Entries are comma-separated and trimmed, and empty ones are skipped. Each entry is resolved
     * against the plugin file and canonicalized, and it is kept only if the canonical plugin root
     * equals it or one of its ancestors. For example, "lib/a.jar, ../x.jar, lib/a.jar" keeps the
     * first entry, drops the second because it leaves the root, and drops the third as a
     * duplicate.
     */
    public synchronized URL[] getBundleClasspath()
    {
        URL[] cachedValue = m_bundleClasspath;
        if (null == cachedValue) {
            String temp = m_propBundleClasspath;

            Set seenFiles = new HashSet();
            List rc = new ArrayList();
            if (null == temp || ".".equals(temp.trim()))
            {
                // magic value (or no value) means to just use the base plugin.
            }
            else
            {
                File plugin = null;
                // split the trimmed value by ','
                StringTokenizer tok = new StringTokenizer(temp.trim(), ","); //$NON-NLS-1$

                while (tok.hasMoreTokens()) {
                    String s = tok.nextToken();
                    if (null == s) {
                        continue;
                    }

                    s = s.trim();
                    if (s.length() <= 0) {
                        continue;
                    }

                    if (null == plugin) {
                        plugin = getFile();
                    }

                    // The root is canonicalized the same way so the ancestor comparison matches.
                    // If either value is null, the entry adds nothing.
                    File f = Util.canonical(new File(plugin, s));
                    File root = Util.canonical(plugin);

                    // Ensure that the target is inside the plugin directory.
                    for (File p = f; null != p; p = p.getParentFile()) {
                        if (null != root && root.equals(p)) {
                            f = Util.canonical(new File(plugin, s));

                            // Skip entries that could not be resolved or were already added.
                            if (null != f && !seenFiles.contains(f)) {
                                seenFiles.add(f);
                                URL u = Util.toURL(f);
                                if (null != u) {
                                    rc.add(u);
                                }

                                // Stops the ancestor walk once the entry has been accepted.
                                break;
                            }
                        }
                    }    // for (File p=f
                }        // while (tok.hasMoreTokens()
            }            // else

            // If no entries were found, use the plugin itself.
            if (rc.size() <= 0)
            {
                // When no entry was accepted, including the null and "." cases, the classpath is
                // the plugin file itself.
                URL u = Util.toURL(getFile());
                if (null != u) {
                    rc.add(u);
                }
            }

            // The cached array is never handed out; each call returns a fresh copy, so callers may
            // modify their result.
            m_bundleClasspath = cachedValue = (URL[])rc.toArray(new URL[rc.size()]);
        }

        URL[] rc = new URL[cachedValue.length];
        System.arraycopy(cachedValue, 0, rc, 0, cachedValue.length);

        return rc;
    }

    /**
     * A missing header yields the shared PickList.EMPTY. A header that fails to parse throws with
     * the id, version, file and raw header in the message. Unlike the classpath, the cached
     * PickList itself is returned.
     */
    public synchronized PickList getRequiredBundles()
    throws RepositoryException
    {
        PickList cachedValue = m_requiredBundles;
        if (null == cachedValue) {
            if (null != m_propRequireBundles) {
                PluginRequest[] requests = PluginRequest.parseRequireBundle(m_propRequireBundles);
                if (null == requests) {
                    throw new RepositoryException(Util.format(
                        "Plugin.getRequireBundle.ex.fmt.txt", m_idName, //$NON-NLS-1$
                        ((null != m_version) ? m_version.toVersionString() : null), getFile(), m_propRequireBundles));
                }
                cachedValue = new PickList(Arrays.asList(requests), true);
            }
            else {
                cachedValue = PickList.EMPTY;
            }

            m_requiredBundles = cachedValue;
        }

        return cachedValue;
    }

    /**
     * The result maps each library name to its canonical file, and the map is unmodifiable. Any
     * selection requires the plugin to be a directory. A leading "/" is stripped, so "/lib/x.so"
     * resolves to base/lib/x.so, while "/" alone is rejected. Each file must lie strictly below
     * base, be a regular file, and be chosen by only one relative path.
     */
    public synchronized Map getSelectedNativeLibs()
    throws RepositoryException
    {
        Map cachedValue = m_selectedNativeLibs;
        if (null == cachedValue) {
            if (null != m_propBundleNativeCode) {
                final Map rel = BundleNativeCode.calcSelectedNativeLibs(m_propBundleNativeCode);
                if (!rel.isEmpty()) {
                    final File base = getFile();
                    if (!base.isDirectory()) {
                        throw new RepositoryException(Util.format("Plugin.bundleNativeCode.nonDir.ex.fmt.txt", base)); //$NON-NLS-1$
                    }

                    Map rc = new HashMap();

                    // Maps each canonical library file to the relative path that selected it.
                    Map canonicalTargetPaths = new HashMap();

                    for (Iterator it = rel.entrySet().iterator(); it.hasNext();)
                    {
                        Map.Entry entry = (Map.Entry)it.next();
                        final String libName = (String)entry.getKey();
                        final String relPath = (String)entry.getValue();

                        if (relPath.equals("/")) {
                            throw new RepositoryException(Util.format("BundleNativeCode.Clause.rootPath.ex.fmt.txt", new Integer(-1), m_propBundleNativeCode)); //$NON-NLS-1$
                        }

                        final String desiredRelPath;
                        if (relPath.startsWith("/")) {
                            desiredRelPath = relPath.substring(1);
                        }
                        else {
                            desiredRelPath = relPath;
                        }

                        if (rc.containsKey(libName)) {
                            throw new RepositoryException(Util.format("BundleNativeCode.select.collision.ex.fmt.txt",
                                libName, canonicalTargetPaths.get(rc.get(libName)), desiredRelPath));
                        }

                        final File lib = Util.canonical(new File(base, desiredRelPath));
                        // Rejects paths that escape the plugin directory after canonicalization,
                        // such as "../x.so", and also the base directory itself.
                        if (!isStrictDescendent(base, lib)) {
                            throw new RepositoryException(Util.format("Plugin.bundleNativeCode.path.ex.fmt.txt", desiredRelPath)); //$NON-NLS-1$

                        }
                        else {
                            if (!lib.isFile()) {
                                throw new RepositoryException(Util.format("Plugin.bundleNativeCode.path.notFile.ex.fmt.txt", desiredRelPath, lib)); //$NON-NLS-1$
                            }

                            // It's possible that multiple relPath's resolve to the same TargetPath.
                            if (canonicalTargetPaths.containsKey(lib)) {
                                throw new RepositoryException(Util.format("Plugin.bundleNativeCode.path.collision.ex.fmt.txt",
                                    desiredRelPath, canonicalTargetPaths.get(lib), lib));
                            }

                            // The relative path is recorded so later collision messages can name
                            // the path that claimed the file first.
                            canonicalTargetPaths.put(lib, desiredRelPath);
                            rc.put(libName, lib);
                        }
                    }

                    cachedValue = Collections.unmodifiableMap(rc);
                }
                else {
                    cachedValue = Collections.EMPTY_MAP;
                }
            }
            else {
                cachedValue = Collections.EMPTY_MAP;
            }

            m_selectedNativeLibs = cachedValue;
        }

        return cachedValue;
    }

    /**
     * The walk starts at the parent, so a file equal to base returns false. For base /p and
     * descendent /p/lib/a.so, the walk checks /p/lib and then /p, and returns true.
     */
    private static boolean isStrictDescendent(File base, File descendent)
    {
        if (base == null || descendent == null) {
            // Null arguments trip the assertion when assertions are enabled; otherwise they return
            // false.
            assert false;
            return false;
        }

        for (File p = descendent.getParentFile(); null != p; p = p.getParentFile()) {
            if (base.equals(p)) {
                return true;
            }
        }

        return false;
    }

    public String getFragmentHostValue()
    {
        return m_propFragmentHost;
    }

    /**
     * Shows the id and version when both are present, otherwise the file name, and marks tainted
     * plugins.
     */
    public String toString()
    {
        StringBuffer b = new StringBuffer();
        b.append("Plugin "); //$NON-NLS-1$

        if (null != m_idName && null != m_version) {
            b.append(m_idName)
            .append(' ')
            .append(m_version.toVersionString());
        }
        else {
            b.append(m_file.getName());
        }

        if (m_tainted) {
            b.append(" (TAINTED)"); //$NON-NLS-1$
        }

        return b.toString();
    }
}
