package com.ralnoro.app;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * The AppClassLoader is the classloader that is responsible for
 * loading the application classes and resources.
 * <p>
 * On first use it assembles the application classpath from the
 * development and application system properties, the pick list and
 * the launch locator, and it uses a detached extension classloader,
 * built from the filtered extension URLs, as its parent.
 * </p>
 */

public final class AppClassLoader extends URLClassLoader
{
    /**
     * Specifies JVM system properties ("sas.app.dev.*"...) used to
     * prepend to the launcher classpath.  This property is to be used
     * only to aid in development and should be <b>ignored by
     * extension and plugin writers</b>!
     * */
    public static final String  PROP_DEV_CLASS_PATH  = "sas.app.dev.class.path";
            /**
             * Specifies the JVM system properties ("sas.app.dev.*"...) used
             * to prepend to the launcher classpath.  It is a simple path
             * separator-delimited list of directories whose files are added
             * to the launcher classpath.  This property is to be used
             * only to aid in development and should be <b>ignored
             * by extension and plugin writers</b>! */
    public static final String  PROP_DEV_CLASS_DIRS  = "sas.app.dev.class.dirs";
            /**
             * Specifies the JVM system property used that provides the
             * extra classpath entries to appended to the loaded
             * classpath. */
    public static final String  PROP_SAS_CLASS_PATH  = "sas.app.class.path";
            /**
             * Specifies the JVM system property used to provide extra
             * directories to scan for jar files.  It is a simple
             * path separator-delimited path list. */
    public static final String  PROP_SAS_CLASS_DIRS  = "sas.app.class.dirs";
    /** Specifies the JVM system property used to identify the pick list
     * that instructs the launcher how to populate the classpath. */
    public static final String  PROP_PICK_LIST       = "sas.app.launch.picklist";
    /** Same property as {@link #PROP_PICK_LIST}. */
    public static final String  PROP_SAS_JAR_REPOSITORY_CONFIG = "sas.app.launch.picklist";
    /** Older JVM system property for the pick list; it is consulted only
     * when {@link #PROP_PICK_LIST} is not set. */
    static final String         PROP_PICK_LIST_OLD
            = "sas.app.launch.config";
    /** Specifies the JVM system property used as a simple path
     * separator-delimited path list for where to find native libraries.
     * The referenced directories will be consulted as the first
     * source when resolving native libraries in
     * {@link #findLibrary(java.lang.String)}. */
    public static final String  PROP_SAS_CLASS_LIB_DIRS   = "sas.app.class.lib.dirs";
    /** Allows the application installer to specify the
     * <b>path</b> to the file whose contents will be
     * used when determining which extension libraries to load.  Each
     * non-empty line of the file names an extension JAR file or a
     * native library.  If this value is not specified, the content of
     * resource "{@code com/ralnoro/app/JavaEXTs.config}" is consulted instead. */
    public static final String  PROP_CONFIG_LOCATION      = "sas.ext.config";
    /** Specifies the JVM system property used to identify the directories
     * that are consulted when resolving extension native libraries. */
    public static final String  PROP_JAVA_EXT_DIRS        = "java.ext.dirs";
    /** Specifies the JVM system property used to the the OS architecture.
     * It is used as a subdirectory name that is consulted when
     * resolving extension native libraries. */
    public static final String  PROP_OS_ARCH              = "os.arch";

    private static final boolean   DEBUG;     // static initialized below

    /**
     * Controls whether, before this classloader is fully initialized,
     * a call to it is first passed to the corresponding {@code findXxx}
     * method of the classloader that loaded this class.
     */
    static final boolean ATTEMPT_REENTRY_PASSTHROUGH          = true;
    /**
     * Controls whether, before this classloader is fully initialized,
     * a call to it falls back to the public lookup methods of the
     * classloader that loaded this class.
     */
    static final boolean ATTEMPT_REENTRY_PASSTHROUGH_WIDENING = true;

    private static final Method s_ClassLoader_findClass;
    private static final Method s_ClassLoader_findResource;
    private static final Method s_ClassLoader_findResources;

    private final ClassLoader    m_delegate;

    private Helper                      m_helper;
    private Map                         m_loadedPluginNameVersions;
    private Map                         m_pluginNativeLibs; // map: libName -> libFile
    private boolean                     m_fullyInitted;


    //--------------------------------------------------------------------------------f
    // NESTED CLASSES
    //--------------------------------------------------------------------------------l
    private static final class Helper
    {
        private static final String DEFAULT_EXT_INCLUDE_RESOURCE = "JavaEXTs.config";

        private static final boolean USE_ALL_EXT_ANCESTORS = true;

        private static URL[] toURLs(Collection<URL> urls) {
            if ((urls == null) || (urls.size() <= 0))
                return Util.ZERO_URLS;

            // Converting a non-Set to a LinkedHashSet drops duplicate URLs while keeping their
            // first-seen order. This may replace the caller's collection, so the null removal
            // below applies only to the copy.
            if ((urls.size() > 1) && !(urls instanceof Set)) {
                // eliminate potential duplicates (not meant to be performant)...
                urls = new LinkedHashSet(urls);
            }

            urls.remove(null);

            int n = urls.size();
            return (n <= 0)
                    ? Util.ZERO_URLS
                    : urls.toArray(new URL[n]);
        }

        private static void addURLs(URL[] urls, LinkedHashSet rc) {
            if ((urls != null) && (urls.length > 0)) {
                for (int i = 0 ; i < urls.length ; i++) {
                    URL u = urls[i];
                    if (u != null) {
                        rc.add(u);
                    }
                }
            }
        }

        private static LinkedHashSet calcUnfilteredExtURLs(ClassLoader origExtClassLoader) {
            final LinkedHashSet rc = new LinkedHashSet();

            if (origExtClassLoader == null)
                return rc;

            if (USE_ALL_EXT_ANCESTORS) {
                final List list = new ArrayList();
                // store the heirarchy so that we can process it from highest to lowest (children
                //    give way to the parents eg. (., user.dir, ext, boot))
                for (ClassLoader cl = origExtClassLoader; cl != null; cl = cl.getParent()) {
                    list.add(cl);
                }
                for (int i = list.size() - 1; i >= 0; i--) {
                    ClassLoader cl = (ClassLoader) list.get(i);

                    addURLs(Util.getClassLoaderURLs(cl), rc);
                }
            }

            return rc;
        }

        private final LaunchLocatorEntryPoint   m_ll;

        private String m_devClasspath;
        private String m_devClassDirs;
        private String m_classpath;
        private String m_classDirs;
        private String m_jarRepositoryPickList;
        private String m_extConfig;
        private String m_extDirs;
        private String m_osArch;

        private LinkedHashSet   m_extURLs;
        private LinkedHashSet   m_urls;
        private final ClassLoader          m_parent;
        private final ClassLoader          m_delegate;

        private Map                         m_pluginNameVersions;
        private Map                         m_pluginLibs;   // stores native-library name
                                            // -> file-location lookup

        private Repository                  m_repository;
        private boolean                     m_repositoryCreated;

        Helper(ClassLoader defAppClassLoader, LaunchLocatorEntryPoint ll) {
            super();

            m_ll = ll;      // maybe null!

            grabSysProps();     // sets m_{}


            // extension classpath init
            final ClassLoader origExtClassLoader = defAppClassLoader.getParent();
                // The unfiltered extension URLs are gathered from every ancestor of that loader,
                // not only from the extension loader itself.
                m_extURLs = calcUnfilteredExtURLs(origExtClassLoader);
            final Set extIncludeNames = getExtIncludeList();
                    filterExtURLs(m_extURLs, extIncludeNames);
            m_parent = new ExtClassLoader(toURLs(m_extURLs),
                                            m_extDirs,
                                            m_osArch,
                                            extIncludeNames);
            m_delegate = null;      // no delegator!
        }

        /**
         * Computed once and cached. A RepositoryException is wrapped as unchecked, and because
         * m_urls stays null in that case, a later call would recompute.
         */
        LinkedHashSet getURLs() {
            if (m_urls != null)
                return m_urls;

            final LinkedHashSet appURLs;
            try {
                appURLs = calcAppURLs();
            }
            catch (RepositoryException e) {
                throw new RuntimeException(e);
            }
            m_urls = appURLs;
            return m_urls;
        }

        ClassLoader getParent() {
            return m_parent;
        }

        ClassLoader getDelegate() {
            return m_delegate;
        }

        /**
         * The plugin maps are filled as a side effect of calcAppURLs, so the URLs must be computed
         * first.
         */
        Map getPluginNameVersions() {
            getURLs();      // init {}
            return m_pluginNameVersions;
        }

        Map getPluginLibs() {
            getURLs();      // init {}
            return m_pluginLibs;
        }


        //----------------------------------------------------------------------------f
        // HELPERS
        //----------------------------------------------------------------------------l
        Repository getRepository()
            throws RepositoryException
        {
            // The flag is set before the lookup. A null result, or one from a call that threw, is
            // therefore not retried; later calls return the cached value, which may be null.
            if (!m_repositoryCreated) {
                m_repositoryCreated = true;
                m_repository = Repository.getDefaultRepository();
            }

            return m_repository;
        }

        private void grabSysProps() {
            final GetSystemPropertyAction action = new GetSystemPropertyAction(new String[] {
                        PROP_DEV_CLASS_PATH,
                        PROP_DEV_CLASS_DIRS,
                        PROP_SAS_CLASS_PATH,
                        PROP_SAS_CLASS_DIRS,
                        PROP_PICK_LIST,
                        PROP_PICK_LIST_OLD,
                        PROP_CONFIG_LOCATION,
                        PROP_JAVA_EXT_DIRS,
                        PROP_OS_ARCH,
                        });
            AccessController.doPrivileged(action);

            // The values are read back by position, so this order must match the array passed to
            // GetSystemPropertyAction above. Adding or reordering a property in only one of the
            // two places would shift every later field.
            final String values[] = action.getValues();
            int i = 0;
            m_devClasspath          = values[i++];
            m_devClassDirs          = values[i++];
            m_classpath             = values[i++];
            m_classDirs             = values[i++];
            m_jarRepositoryPickList = values[i++];
            final String oldPickListProp = values[i++];
            // The current pick-list property takes precedence; the old one is used only when the
            // current one is unset.
            if (m_jarRepositoryPickList == null)
                m_jarRepositoryPickList = oldPickListProp;
                    // note that we give preference to the current property over the old one!
            m_extConfig             = values[i++];
            m_extDirs               = values[i++];
            m_osArch                = values[i++];
        }

        /**
         * URL order is classpath precedence: dev path, files in dev dirs, the pick list, the app
         * path, files in app dirs, then the launch locator's pick list and URLs. Because the set
         * keeps first insertion, an earlier source wins over a later one for the same URL.
         */
        private LinkedHashSet calcAppURLs()
            throws  IllegalArgumentException,
                    RepositoryException {
            final LinkedHashSet rc = new LinkedHashSet();

            File tmpArr[];

            // -------------------- system dev paths
            tmpArr  = Util.getPathFiles(m_devClasspath);
            Util.addNewFileUrls(tmpArr, rc);

            tmpArr  = Util.getPathFiles(m_devClassDirs);
            for (int i = 0; i < tmpArr.length; i++) {
                // listFiles() returns null for a non-directory. This code relies on
                // Util.addNewFileUrls accepting that null.
                Util.addNewFileUrls(tmpArr[i].listFiles(), rc);
            }

            // -------------------- system paths
            boolean processedPickList = false;
            if (m_jarRepositoryPickList != null) {
                    // explicit configuration provided in startup

                PickList    pickList = PickList.calcMergedPickListForSysProp(m_jarRepositoryPickList);

                processedPickList = true;
                processPickList(pickList, rc);
            }

            tmpArr  = Util.getPathFiles(m_classpath);
            Util.addNewFileUrls(tmpArr, rc);

            tmpArr  = Util.getPathFiles(m_classDirs);
            for (int i = 0; i < tmpArr.length; i++) {
                Util.addNewFileUrls(tmpArr[i].listFiles(), rc);
            }

            // -------------------- 3rd party pieces...
            if (m_ll == null) {
                return rc;
            }

            // The locator's pick list is used only when no pick list was supplied through a system
            // property. Without a locator, neither the locator's pick list nor its URLs are added.
            if (!processedPickList) {
                processPickList(m_ll.getPickList(), rc);
            }

            URL urls[] = m_ll.getURLs();
            addURLs(urls, rc);

            return rc;
        }

        /**
         * The plugin maps are reset on every call, so a null or empty pick list, or a null
         * repository, leaves an empty name map and an empty library map.
         */
        private void processPickList(final PickList pickList, LinkedHashSet rc)
            throws  RepositoryException {
            m_pluginNameVersions = new HashMap();
            m_pluginLibs = Collections.EMPTY_MAP;

            if ((pickList == null) || pickList.isEmpty()) {
                return;
            }

            final Repository r = getRepository();
            if (r == null) {
                return;
            }

            Plugin[]    plugins  = RepositoryUtil.getClasspath(r, pickList, rc, m_pluginNameVersions);
            assert plugins != null;

            final Map libs = new HashMap();
            // The plugins are merged from last to first, so on a duplicate library name the
            // earlier plugin overwrites the later one and wins.
            for (int i = plugins.length - 1 ; i >= 0 ; i--) {
                libs.putAll(plugins[i].getSelectedNativeLibs());
            }
            m_pluginLibs = libs.isEmpty()
                            ? Collections.EMPTY_MAP
                            : Collections.unmodifiableMap(libs);
        }

        /**
         * Only URLs whose file name after the last '/' appears in the include set are kept, and
         * the collection is modified in place. A null or empty include set clears every extension
         * URL. A null URL, or one without a '/', is always removed.
         */
        private void filterExtURLs(Collection extURLs, final Set includes) {
            if ((extURLs == null)
                || (extURLs.size() <= 0)) {
                return;
            }

            if ((includes == null)
                || (includes.size() <= 0)) {
                extURLs.clear();
                return;
            }

            for (Iterator it = extURLs.iterator(); it.hasNext(); ) {
                URL     u = (URL) it.next();
                String  s;
                int     lastSlash;

                if ((u != null)
                    && ((s = u.getFile()) != null)
                    && (((lastSlash = s.lastIndexOf('/')) >= 0)
                        && (includes.contains(s.substring(lastSlash + 1))))) {
                    continue;
                }

                it.remove();
            }
        }

        /**
         * Each trimmed, non-empty line is treated as one name, and the file is read as ISO-8859-1.
         * A missing default resource is reported as FileNotFoundException. Any IOException,
         * including one for a missing config file, becomes a RuntimeException with a localized
         * message, so failure here aborts construction of the loader.
         */
        private Set getExtIncludeList() {
            final Set rc = new HashSet();

            String configLocation = m_extConfig;
            InputStream s = null;
            try {
                if (m_extConfig == null) {
                    final Class c = Helper.class;
                    configLocation = DEFAULT_EXT_INCLUDE_RESOURCE;
                    s = c.getResourceAsStream(DEFAULT_EXT_INCLUDE_RESOURCE);
                    if (s == null) {
                        throw new FileNotFoundException(DEFAULT_EXT_INCLUDE_RESOURCE);
                    }
                }
                else {
                    s = new FileInputStream(configLocation);
                }
                BufferedReader r = new BufferedReader(new InputStreamReader(s, "8859_1"));
                for (;;) {
                    String line = r.readLine();
                    if (line == null)
                        break;

                     line = line.trim();
                     if (line.length() > 0) {
                        rc.add(line);
                     }
                }
            }
            catch (IOException e) {
                ResourceBundle rb = ResourceBundle.getBundle(Util.RB_NAME, Locale.getDefault(),
                                                            Helper.class.getClassLoader());
                String msg = MessageFormat.format(
                                        rb.getString("AppClassLoader.ConfigLocationError.fmt.log"),
                                        configLocation);

                throw new RuntimeException(msg, e);
            }
            finally {
                Util.close(s);
            }

            return Collections.unmodifiableSet(rc);
        }


        //--------------------------------------------------------------------------------l
        // STATIC NESTED CLASSES
        //--------------------------------------------------------------------------------f
        private static class ExtClassLoader //----------------------------------
                        extends URLClassLoader
        {
            private final File[]    m_extLibPath;
            private final Set       m_includeNames;

            ExtClassLoader(URL[] urls, String propJavaExtDirs, String propOSArch,
                            Set includeNames) {
                // A null parent detaches this loader from the system and extension loaders, so
                // only the filtered URLs, plus the bootstrap classes, are visible.
                super(urls, null);      // <--- push detached from our ancestors!!!

                // With no include names or no ext dirs, both fields are left null. findLibrary
                // then always defers to the superclass, which means m_extLibPath is never
                // dereferenced while null.
                if ((includeNames == null)
                    || (includeNames.isEmpty())) {
                    m_extLibPath = null;
                    m_includeNames = null;
                    return;
                }

                File[]  extLibPath = Util.getPathFiles(propJavaExtDirs);
                if (extLibPath.length <= 0) {
                    m_extLibPath = null;
                    m_includeNames = null;
                    return;
                }

                // An arch-specific subdirectory is tried before each ext dir. For example, with
                // ext dirs "/a" and arch "amd64", the search path becomes "/a/amd64" followed by
                // "/a".
                if (   (propOSArch != null)
                    && ((propOSArch = propOSArch.trim()).length() > 0) ) {
                    final Set   s = new LinkedHashSet();

                    for (int i = 0; i < extLibPath.length; i++) {
                        final File dir = extLibPath[i];
                        s.add(new File(dir, propOSArch));
                        s.add(dir);
                    }
                    extLibPath = (File[]) s.toArray(new File[s.size()]);
                }
                m_extLibPath   = extLibPath;
                m_includeNames = includeNames;
            }

            protected String findLibrary(String libname) {
                // the following only applies if we have some EXT's available...
                if ((libname != null) && (m_includeNames != null)) {
                    final String mapped = System.mapLibraryName(libname);

                    // A library is searched for here only when its plain or platform-mapped name
                    // appears in the include list. The first existing file along the path wins.
                    if (m_includeNames.contains(libname)
                        || m_includeNames.contains(mapped)) {
                        File[] libPath = m_extLibPath;
                        int n = libPath.length;

                        for (int i = 0; i < n; i++) {
                            File f = new File(libPath[i], mapped);

                            if (f.exists()) {
                                return f.getAbsolutePath();
                            }
                        }
                    }
                }

                return super.findLibrary(libname);
            }
        }
    }


    //--------------------------------------------------------------------------------f
    // INIT/CLINIT
    //--------------------------------------------------------------------------------l
    static {
        Class   c;
        boolean rc;
        Method  m;

        c  = ClassLoader.class;
        // Each of these may be null. The passthrough paths check for null before invoking them.
        m = Util.getAccessibleMethod(
                            c,
                            "findClass",
                            new Class[] { String.class },
                            false,
                            Class.class);     // return type
        s_ClassLoader_findClass = m;

        m = Util.getAccessibleMethod(
                            c,
                            "findResource",
                            new Class[] { String.class },
                            false,
                                        // return type
                            URL.class);
        s_ClassLoader_findResource = m;

        m = Util.getAccessibleMethod(
                            c,
                            "findResources",
                            new Class[] { String.class },
                            false,
                                        // return type
                            Enumeration.class);
        s_ClassLoader_findResources = m;

        // If the security policy denies reading the debug property, debugging stays off.
        rc = false;
        try {
            rc = Boolean.getBoolean("com.ralnoro.app.AppClassLoader.DEBUG");
        }
        catch (SecurityException e) {
        }
        DEBUG = rc;
    }


    //--------------------------------------------------------------------------------f
    // CONSTRUCTORS
    //--------------------------------------------------------------------------------l
    /**
     * Access constructor.
     *
     * @param  defAppClassLoader    the default/system classloader;
     *                              its parent supplies the extension
     *                              classpath that is filtered for this
     *                              classloader's parent.
     * @see #AppClassLoader(java.lang.ClassLoader, com.ralnoro.app.LaunchLocatorEntryPoint)
     */
    public AppClassLoader(ClassLoader defAppClassLoader) {
        this(new Helper(defAppClassLoader, (LaunchLocatorEntryPoint) null));
    }

    /** Package-protected constructor specifically for the Launcher class. */
    AppClassLoader(ClassLoader defAppClassLoader, LaunchLocatorEntryPoint ll) {
        this(new Helper(defAppClassLoader, ll));
    }

    private AppClassLoader(Helper h) {
        super(Util.ZERO_URLS, h.getParent());
        m_delegate = h.getDelegate();
        m_helper = h;
    }


    //--------------------------------------------------------------------------------f
    // OVERRIDINGS (of static behaviour)
    //--------------------------------------------------------------------------------l
    /** Performs any first-access initialization: shows the splash and adds
     * the application URLs, plugin names and plugin native libraries.
     *
     * @return  {@code true} if this classloader is fully initialized,
     *          {@code false} if initialization is still in progress.
     */
    private boolean ensureFullyInitted() {
        final Helper h;
        // The helper is taken and cleared under the lock, but the splash runs outside it. A lookup
        // re-entering from the splash therefore sees a null helper and gets false instead of
        // deadlocking or recursing. If the helper is not cleared before the splash, a re-entrant
        // call would start a second initialization.
        synchronized (this) {
            if (this.m_fullyInitted)
                return true;

                // fall into...
            h = m_helper;
            if (h == null)              // initialization in progress (re-entry)
                return false;
            m_helper = null;    // prevent re-entry (after splash invocation)...
        }

        SplashController.doSplash();

        // The URLs, plugin names and native libraries are all published under the same lock that
        // sets m_fullyInitted. A thread that sees the flag therefore also sees the populated
        // fields. If any step throws, the splash is closed and the flag stays false; because the
        // helper was already cleared, every later call reports "in progress" and falls through to
        // the passthrough paths.
        synchronized (this) {
            try {
                addURLs(h.getURLs());
                m_loadedPluginNameVersions = h.getPluginNameVersions();
                m_pluginNativeLibs = h.getPluginLibs();

                if (DEBUG) {
                    System.out.println(Util.format("AppClassLoader.debug.initted.fmt.log",
                                                    getClass().getName()));
                    Iterator it = h.getURLs().iterator();
                    if (it.hasNext()) {
                        System.out.println(Util.format("AppClassLoader.debug.initialURLs.header.log"));
                        while (it.hasNext()) {
                            System.out.println("\t" + it.next());
                        }
                    } else {
                        System.out.println(Util.format("AppClassLoader.debug.initialURLs.none.log"));
                    }
                    System.out.println();
                }
            }
            catch (RuntimeException e) {
                SplashController.closeSplash();
                throw e;
            }
            catch (Error e) {
                SplashController.closeSplash();
                throw e;
            }
            this.m_fullyInitted = true;
        }

        return true;
    }

    /** A query that returns an array of plugin names that have been loaded
     * by this classloader's configuration.
     *
     * @return  a <i>non-null</i> (but possibly empty) array of plugin names
     *          that have been loaded by this classloader's configuration.
     */
    public synchronized String[] getLoadedPluginNames() {
        // This triggers full initialization. The returned names are a snapshot, in HashMap order.
        final Map nameVersions = getLoadedPluginNameVersions();
        if (nameVersions == null)
            return Util.ZERO_STRINGS;
        int n = nameVersions.size();
        if (n <= 0)
            return Util.ZERO_STRINGS;

        return (String[]) nameVersions.keySet().toArray(new String[n]);
    }

    public Map getLoadedPluginNameVersions() {
        ensureFullyInitted();
        synchronized (this) {
            if (m_loadedPluginNameVersions != null) {
                int n = m_loadedPluginNameVersions.size();
                if (n > 0)
                    return Collections.unmodifiableMap(new HashMap(m_loadedPluginNameVersions));
            }
        }

        return Collections.EMPTY_MAP;
    }

    private void addURLs(Collection urls) {
        if ((urls == null) || (urls.isEmpty()))
            return;

        for (Iterator it = urls.iterator(); it.hasNext(); ) {
            URL u = (URL) it.next();
            if (u != null) {
                super.addURL(u);
            }
        }
    }

    /**
     * Given a pristine name from <code>System.loadLibrary()</code>, maps it to a
     * platform-specific name and then attempts to locate that file using the
     * following ordered lookup:
     * <ul>
     *   <li>specified native-library directories listed in the
     *       &quot;<code>sas.app.class.lib.dirs</code>&quot; system property,</li>
     *   <li>installed plugin native libraries,</li>
     *   <li>the superclass's rules of finding native libraries.</li>
     * </ul>
     *
     * @return  the canonical path of the library found, or the result of the
     *          superclass's behaviour.
     */
    protected String findLibrary(String libname) {
        final String    rc;
        String          libPathProp;

        // A null name skips the custom search entirely.
        if (libname == null) {
            return super.findLibrary(libname);
        }

        final String mapped = System.mapLibraryName(libname);
        try {
            // If the property cannot be read because of a SecurityException, the lib-dirs search
            // is skipped and the lookup continues with the plugin libraries.
            libPathProp =
                (String) AccessController.doPrivileged(
                                                new GetSystemPropertyAction(PROP_SAS_CLASS_LIB_DIRS));
        }
        catch (SecurityException e) {
            libPathProp = null;
        }
        if (libPathProp != null) {
            final StringTokenizer tok = new StringTokenizer(libPathProp, File.pathSeparator);

            while (tok.hasMoreTokens()) {
                File f = new File(tok.nextToken(), mapped);
                if (f.isFile())     // not .exists(), b/c a dir is not a lib file!
                    return canonicalPath(f);
            }
        }

        // check installed plugins
        if (m_pluginNativeLibs != null) {
            // we look up by the given libname in the plugin mapped lookup...
            final File f = (File) m_pluginNativeLibs.get(libname);

            if ((f != null) && f.isFile()) {
                return canonicalPath(f);
            }
        }

            // punting...
        rc = super.findLibrary(libname);
        return rc;
    }

    /**
     * If canonicalization fails, the absolute path is returned instead, so a found file still
     * resolves to a path.
     */
    private static String canonicalPath(File f) {
        try {
            return f.getCanonicalPath();
        }
        catch (IOException e) {
        }

        return f.getAbsolutePath();
    }


    //--------------------------------------------------------------------------------f
    // OVERRIDINGS
    // Until fully initialized, lookups are passed to the classloader that
    // loaded this class.
    //--------------------------------------------------------------------------------l
    protected Class findClass(final String name)
        throws ClassNotFoundException {
        try {
            // Until this loader is fully initialized (for example, during the splash), the lookup
            // is first tried on the loader that loaded this class through its protected findClass,
            // invoked reflectively. Reflection failures are swallowed so that the lookup can widen
            // to that loader's public loadClass. A ClassNotFoundException thrown inside the
            // reflective call is passed straight out, so the widening step is skipped in that
            // case.
            if (!ensureFullyInitted()) {
                final ClassLoader ourCL = getClass().getClassLoader();

                if (    (   ATTEMPT_REENTRY_PASSTHROUGH
                            && (s_ClassLoader_findClass != null)
                            && (ourCL != null))) {
                    final Object args[] = new Object[] { name };
                    try {
                        return (Class) s_ClassLoader_findClass.invoke(ourCL, args);
                    }
                    catch (IllegalAccessException e) {
                    }
                    catch (IllegalArgumentException e) {
                    }
                    catch (InvocationTargetException e) {
                        Throwable t = e.getTargetException();

                        if (t instanceof ClassNotFoundException)
                            throw (ClassNotFoundException) t;
                    }
                    catch (NullPointerException e) {
                    }
                    catch (ExceptionInInitializerError e) {
                    }
                }

                // present our internal rules, if necessary...
                if ((ourCL != null) && ATTEMPT_REENTRY_PASSTHROUGH_WIDENING)
                    return ourCL.loadClass(name);
            }

            return super.findClass(name);
        }
        catch (Throwable t) {
            if (t instanceof ClassNotFoundException)
                throw (ClassNotFoundException) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof Error)
                throw (Error) t;

            throw new Error(t);
        }
    }

    public URL findResource(final String name) {
        try {
            // The passthrough follows the same rules as findClass, except that a failure of the
            // reflective findResource is always swallowed before widening to getResource.
            if (!ensureFullyInitted()) {
                final ClassLoader ourCL = getClass().getClassLoader();

                if(    (   ATTEMPT_REENTRY_PASSTHROUGH
                            && (s_ClassLoader_findResource != null)
                            && (ourCL != null))) {
                    final Object args[] = new Object[] { name };
                    try {
                        return (URL)s_ClassLoader_findResource.invoke(ourCL, args);
                    }
                    catch (IllegalAccessException e) {
                    }
                    catch (IllegalArgumentException e) {
                    }
                    catch (InvocationTargetException e) {
                    }
                    catch (NullPointerException e) {
                    }
                    catch (ExceptionInInitializerError e) {
                    }
                }

                // present our internal rules, if necessary...
                if ((ourCL != null) && ATTEMPT_REENTRY_PASSTHROUGH_WIDENING)
                    return ourCL.getResource(name);
            }

            return super.findResource(name);
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof Error)
                throw (Error) t;

            throw new Error(t);
        }
    }

    public Enumeration findResources(final String name)
        throws IOException {
        try {
            if (!ensureFullyInitted()) {
                final ClassLoader ourCL = getClass().getClassLoader();

                // The non-short-circuit '&' means all three operands are evaluated. They are plain
                // booleans with no side effects, so the result is the same as with '&&'.
                if(   ATTEMPT_REENTRY_PASSTHROUGH
                    &
                    (s_ClassLoader_findResources != null)
                    & (ourCL != null)) {
                    final Object args[] = new Object[] { name };
                    try {
                        return (Enumeration)s_ClassLoader_findResources.invoke(ourCL, args);
                    }
                    catch (IllegalAccessException e) {
                    }
                    catch (IllegalArgumentException e) {
                    }
                    catch (InvocationTargetException e) {
                        Throwable t = e.getTargetException();
                        // An IOException raised inside the reflective findResources is rethrown
                        // as-is, so the widening to getResources is skipped for it.
                        if (t instanceof IOException)
                            throw (IOException) t;
                    }
                    catch (NullPointerException e) {
                    }
                    catch (ExceptionInInitializerError e) {
                    }
                }

                // present our internal rules, if necessary...
                if ((ourCL != null) && ATTEMPT_REENTRY_PASSTHROUGH_WIDENING)
                    return ourCL.getResources(name);
            }

            final Enumeration rc = super.findResources(name);
            // When a delegate exists, its resources are appended after this loader's own. Merging
            // happens only when both enumerations are non-empty; otherwise the non-empty one is
            // returned directly.
            if (m_delegate == null) {
                return rc;
            }

            final Enumeration drc = m_delegate.getResources(name);
            if (! drc.hasMoreElements()) {
                return rc;
            }
            if (! rc.hasMoreElements()) {
                return drc;
            }

            final IterEnum ie = new IterEnum(rc);
            ie.add(drc);
            ie.setReadOnly();

            return ie;
        }
        catch (Throwable t) {
            if (t instanceof IOException)
                throw (IOException) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof Error)
                throw (Error) t;

            throw new Error(t);
        }
    }

    public URL getResource(final String name) {
        // 1. Let's ask ourselves for this resource
        URL rc = super.getResource(name);
        if (rc != null)
            return rc;

        // 2. Not found?  Ask our delegate...
        if (m_delegate != null) {
            rc = m_delegate.getResource(name);
            if (rc != null)
                return rc;
        }

        return null;
    }

    public Class loadClass(final String name)
            throws ClassNotFoundException {
        return loadClass(name, false);
    }

    protected synchronized Class loadClass(final String name, final boolean resolve)
            throws ClassNotFoundException {
        final Class clazz;

        // With no delegate, the standard parent-first delegation applies. The constructor always
        // takes its delegate from Helper, which sets it to null, so this branch is the one taken.
        if (m_delegate == null) {
            return super.loadClass(name, resolve);
        }

        try {
            // 1. Let's ask ourselves for this class
            clazz = super.loadClass(name, resolve);
            return clazz;
        }
        catch (ClassNotFoundException e) {
        }

        // 2. Not found?  Ask our delegate...
        return m_delegate.loadClass(name);
    }

}
