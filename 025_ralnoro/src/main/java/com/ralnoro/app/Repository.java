package com.ralnoro.app;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 *  A repository of available plugins.  Plugins are matched to
 *  plugin requests using modified semantic version rules.
 *  @see Plugin
 *  @see PluginRequest
 *  @see Version
 *  @see VersionSpec
 */
public abstract class Repository
{
    /**
     *  This property (name) can be set to override the logic used by
     *  <code>getDefaultRepository()</code> to determine the default
     *  repository.  The value of the property is assumed to be equal to that
     *  passed to <code>newChain(File[])</code>.
     *  @see #getDefaultRepository()
     *  @see #newChain(File[])
     */
    public final static String PROP_REPOSITORY_PATH = "sas.app.repository.path";

    /**
     * Name of a file that contains the eclipse directory locations.
     */
    private final static String TAG_FILE_NAME = "sas.vjr.def.txt";

    private final static int PROCESS_RECURSIVE = 0;
    private final static int PROCESS_NON_RECURSIVE = 1;
    private final static int ADD_TO_OUTPUT = 2;
    private final static int POP_EXCLUDE_NAMES = 3;

    private static final Integer
        I_PROCESS_RECURSIVE = new Integer(PROCESS_RECURSIVE),
        I_PROCESS_NON_RECURSIVE = new Integer(PROCESS_NON_RECURSIVE),
        I_ADD_TO_OUTPUT = new Integer(ADD_TO_OUTPUT),
        I_POP_EXCLUDE_NAMES = new Integer(POP_EXCLUDE_NAMES);

    /**
     *  Parent in this chain.
     */
    private final Repository m_parent;

    /**
     *  Repository options.
     */
    private final RepositoryOptions m_options;

    /**
     *  Cached copy of the developer behavior look through setting.
     */
    private final boolean m_behaviorDevLookThrough;

    /**
     *  @return  the default repository, determined as follows:
     *          <ul>
     *              <li>  The value of the <code>sas.app.repository.path</code>
     *                      system property, if it is set.
     *              <li>  The value of the <code>sas.app.repository.path</code>
     *                      environment variable, if it is set.
     *              <li>  Infer the repository file list from the location of
     *                      the "<code>sas.vjr.def.txt</code>" (tag) file,
     *                      if available.  This file allows people to copy
     *                      the VJR classpath, but also record the plugin
     *                      location for this purpose.  Relative path entries
     *                      are evaluated relative to the directory of the
     *                      tag file.  If no entry is specified, or if a
     *                      listed plugin directory location does not exist,
     *                      you get a <code>RepositoryException</code>.
     *              <li>  Infer the repository location from the location of
     *                        the <code>com.ralnoro.app.Repository</code> class and
     *                        its code source.  Inference fails if security
     *                        does not allow access to the code source or if
     *                        the value of the URL cannot be converted to a
     *                        local file.
     *          </ul>
     *          If no repository can be found with certainty, an exception
     *          is thrown.
     *  @throws  RepositoryException
     *  @throws  SecurityException  when lacking <code>java.io.FilePermission</code>
     *              to read the sas.vjr.def.txt file if needed.
     *  @see  #PROP_REPOSITORY_PATH
     */
    public static Repository
    getDefaultRepository()
        throws RepositoryException
    {
        //  Determine the list of eclipse directories.

        //  Step 1 - determine a UNIX/Windows PATH-like value for the property
        //      sas.app.repository.path.
        //
        //      If no value of the path exists, then the location will be
        //      derived from the location of the source for this class.
        //      If the path exists, but cannot be determined to represent
        //      a plugins directory location, then an exception will
        //      be thrown.

        //  Retrieve the file list from the system property first, and then
        //  if it is not set, the environment variable.

        String path;

        try
        {
            // A SecurityException here only means the property is unreadable, so the lookup falls
            // through to the environment variable.
            path = (String)AccessController.doPrivileged(
                new GetSystemPropertyAction(PROP_REPOSITORY_PATH));
        }
        catch(SecurityException ex)
        {
            path = null;
        }

        if(path == null)
        {
            //  Ok, fall back to the environment variable.

            try
            {
                path = (String)AccessController.doPrivileged(
                    new PrivilegedAction()
                    {
                        public Object
                        run()
                        {
                            try
                            {
                                // An Error from getenv is treated as having no environment access,
                                // and null is returned so the lookup continues.
                                return System.getenv(PROP_REPOSITORY_PATH);
                            }
                            catch(Error ex2)
                            {
                                //  No access to environment variables.
                                return null;
                            }
                        }
                    });
            }
            catch(SecurityException ex)
            {
                path = null;
            }
        }

        //  Step 2.  Locate the tag file, if any.

        File tagFile = null;
        // eclipseDirs is set here only when it is inferred from a plugins ancestor; a path from
        // the property or tag file is parsed in step 3.
        File[] eclipseDirs = null;
        if(path == null)
        {
            File classLoc = inferRepositoryClassCodebase();

            if(classLoc == null)
                throw new RepositoryException(
                    Util.format("Repository.location.ex.txt"));

            //  Now, check for a "tag file" which can indicate the plugin
            //  directory location to use, for VJR distribution.

            tagFile = locateTagFileFor(classLoc);
            if(tagFile == null)
            {
                //  No tag file; use the eclipse directory that holds the
                //  plugins directory we are installed in.
                File eclipse = locatePluginsAncestor(classLoc);

                if(eclipse == null)
                    throw new RepositoryException(
                        Util.format("Repository.location.ex.txt"));
                //  Validity of the repository will be checked later.
                //  We need to pass this through the normal path now.
                //  This makes sds processing possible.

                eclipseDirs = new File[]{ eclipse };

            }
            else
            {
                //  Read the property from the tag file, and then
                //  continue loading as normal.

                Properties props = new Properties();
                InputStream stream = null;
                try
                {
                    stream = new FileInputStream(tagFile);
                    props.load(stream);
                }
                catch(IOException ex)
                {
                    throw new RepositoryException(
                        Util.format(
                            "Repository.location.tagFile.load.ex.fmt.txt",
                            tagFile),
                        ex);
                }
                finally
                {
                    Util.close(stream);
                }
                // The tag file may omit the property; then path stays null, step 3 is skipped and
                // the tag file message is reported.
                path = props.getProperty(PROP_REPOSITORY_PATH);
                //  We won't know yet if the value is valid.
            }
        }

        //  Step 3.  Try to parse the list.
        if(eclipseDirs == null && path != null)
        {
            //  We've finally got something.

            StringTokenizer tok =
                new StringTokenizer(path.trim(), File.pathSeparator);
            int n = tok.countTokens();

            // A path holding only separators or whitespace gives zero tokens and leaves
            // eclipseDirs null, which ends in the exception below.
            if(n > 0)
            {
                eclipseDirs = new File[n];
                File base = (tagFile != null) ? tagFile.getParentFile() : null;

                for(int i = 0; i < n; i++)
                {
                    String loc = tok.nextToken().trim();

                    // One empty entry, such as whitespace between separators, rejects the whole
                    // list, not just that entry.
                    if(loc.length() <= 0)
                    {
                        eclipseDirs = null;
                        break;
                    }
                    File f = new File(loc);
                    // Relative entries resolve against the tag file's directory; with no tag file
                    // they stay relative to the working directory.
                    if(base != null && !f.isAbsolute())
                        f = new File(base, loc);

                    eclipseDirs[i] = f;
                }
            }
        }
        RepositoryException cause = null;

        if(eclipseDirs != null)
        {
            try
            {
                //  Looking for dev mode.
                boolean devLookThrough = false;
                RepositoryOptions options = new RepositoryOptions();
                Repository rc =
                    PluginsDirRepository.newChain(eclipseDirs,
                                                  false, options);

                //
                //  Implementing the 'dev look-through mode' feature.
                //
                boolean debug = options.m_debug;

                if(debug)
                {
                    System.out.println(
                      "sas.launcher SDS Mode env " + options.m_sdsEnv );
                    System.out.flush();
                }


                // Without an SDS environment the plain plugins chain is the result.
                if(options.m_sdsEnv == null)
                    return rc;

                String[] lookThroughs =
                    null;

                try
                {
                    lookThroughs = SDSLookThrough.getSingleUseLookthrough(
                                           options.m_sdsEnv);

                }
                catch(IOException ex)
                {
                    throw new RepositoryException(
                        "Unable to retrieve look-through info for sds " +
                        "env \"" + options.m_sdsEnv + '"', ex);
                }
                if(lookThroughs == null)
                    throw new RepositoryException(
                        "Unable to retrieve look-through info for sds " +
                        "env \"" + options.m_sdsEnv + '"');

                File userHome = null;
                try
                {
                    final String temp =
                        (String)AccessController.doPrivileged(
                            new GetSystemPropertyAction("user.home"));

                    if(temp != null && temp.trim().length() > 0)
                        userHome = Util.canonical(new File(temp));
                }
                catch(SecurityException ex)
                {
                    //  No user home directory is a problem condition.
                    throw new RepositoryException(
                            "Unable to determine user home", ex);
                }

                if(userHome == null)
                    throw new RepositoryException(
                        "Unable to determine user home");

                final File cacheBase =
                    new File(userHome, ".sasLauncherSDSModeCache");

                // Iterating in reverse wraps each cache repository around the previous one, so the
                // first look-through entry ends up outermost and is searched first.
                for(int i = lookThroughs.length - 1; i >= 0; i--)
                {
                    // For example, "/a/b/" becomes "a/b", giving the server path
                    // /sasgen/a/b/gvjr/DEVD/default/gen/eclipse and a cache folder a/b under the
                    // user's cache base.
                    String track = lookThroughs[i];
                    //  Strip leading and trailing slashes from the track.
                    if(track.startsWith("/"))
                        track = track.substring(1);

                    if(track.endsWith("/"))
                        track = track.substring(0, track.length() - 1);

                    // A track of only slashes is empty after stripping and rejects the whole
                    // sdsenv value.
                    if(track.length() <= 0)
                        throw new RepositoryException(
                            "Bad sdsenv option value specified: \"" +
                                options.m_sdsEnv + '"');

                    final File localCacheLoc =
                        new File(cacheBase, track);

                    final String imageServerPath =
                        "/sasgen/" + track + "/gvjr" +
                            "/DEVD/default/gen/eclipse";

                    rc = new SDSImageServerCacheRepository(rc, false,
                                                            options,
                                                            imageServerPath,
                                                            localCacheLoc);
                }

                return rc;
            }
            catch(RepositoryException ex)
            {
                // The failure is kept as the cause of the location exception thrown below, which
                // names the source of the path.
                cause = ex;
            }
        }
        String msg;

        if(tagFile != null)
            msg = Util.format("Repository.location.tagFile.pathProp.fmt.txt",
                              tagFile, path);
        else if(path != null)
            msg = Util.format("Repository.location.propPath.ex.fmt.txt", path);
        else
            msg = Util.format("Repository.location.ex.txt");

        RepositoryException ex = new RepositoryException(msg);
        if(cause != null)
            ex.initCause(cause);
        throw ex;
    }

    /**
     *  Generate a new repository using the given plugins directory location.
     *  @param  eclipseDirs  a file for each plugins directory.
     *  @throws  IllegalArgumentException  when
     *              <code>eclipseDirs == null || eclipseDirs.length == 0</code>
     *  @throws  RepositoryException  when
     *              <code>eclipseDir == null || !eclipseDir.isDirectory()</code>
     *  @return  the corresponding repository.
     */
    public static Repository
    newChain(File[] eclipseDirs)
        throws IllegalArgumentException, RepositoryException
    {
        return PluginsDirRepository.newChain(eclipseDirs, false);
    }


    /**
     *  Calculate the code source (URL) set for the given list of plugins for
     *  use on the runtime classpath.
     *  <p>
     *  Plugins that include null location information are ignored.
     *  @param  plugins  the plugins to calculate.
     *  @throws  IllegalArgumentException  when <code>plugins == null</code>.
     *  @return  an array whose entries are unique, not-null, URL objects for
     *          the classpath.
     */
    public static URL[]
    getClasspath(Plugin[] plugins)
        throws IllegalArgumentException
    {
        if(plugins == null)
            throw Util.illegalNull("plugins");

        LinkedHashSet rc = null;
        for(int i = 0; i < plugins.length; i++)
        {
            Plugin p = plugins[i];

            if(p == null)
                continue;

            URL[] cp = p.getBundleClasspath();

            if(cp == null || cp.length <= 0)
                continue;

            for(int j = 0; j < cp.length; j++)
            {
                URL u = cp[j];
                if(u == null)
                    continue;

                if(rc == null)
                    rc = new LinkedHashSet();

                // LinkedHashSet drops duplicate URLs while keeping first-seen order, so earlier
                // plugins keep their classpath position.
                rc.add(u);
            }
        }

        int n;
        // n is only assigned when rc is non-null; short-circuit evaluation ensures size() is never
        // called on null.
        return (rc == null || (n = rc.size()) <= 0)
            ? Util.ZERO_URLS
            : (URL[])rc.toArray(new URL[n]);
    }

    /**
     *  @return  an inference of the code source (directory location) of this
     *          class, or <code>null</code>.
     */
    private static File
    inferRepositoryClassCodebase()

    {
        // The class object is looked up once and cached in a static field; a race only repeats the
        // same lookup.
        Class c = (repositoryClass == null) ?
            (repositoryClass = Repository.class$("com.ralnoro.app.Repository")) :
            repositoryClass;

        //  Attempt to determine the location using getResource.
        URL base = baseLocationFromResource(c);

        if(base != null)
        {
            //  The location could be a jar: or other protocol.
            //  See if we get a file?
            File rc = Util.toFile(base);

            if(rc != null)
            {
                return rc;
            }
        }

        //  Failed, so try using the ProtectionDomain

        URL base0 = baseLocationFromCodeSourceLocation(c);

        if(base0 != null)
        {
            File rc = Util.toFile(base0);

            if(rc != null)
            {
                return rc;
            }
        }

        // The eclipse resolvers are only tried with the resource-derived URL, never with the code
        // source location.
        if(base != null)
        {
            try
            {
                URL base1 = resolveEclipseURL(base, c.getClassLoader());

                File rc = Util.toFile(base1);
                return (rc == null ? null : rc);
            }
            catch(SecurityException ex)
            {
                return null;
            }
        }
        return null;
    }

    /**
     *  @return  the base location of the resource that the given class was
     *          loaded from, or <code>null</code>.
     */
    private static URL
    baseLocationFromResource(Class c)
    {
        final String res =
            "/" + c.getName().replace('.', '/') + ".class";

        URL base = c.getResource(res);

        if(base == null)
            return null;

        //  Remove the resource suffix from the URL.
        String temp = base.toString();

        if(!temp.endsWith(res))
            return null;

        // One character less is removed so the result keeps its trailing slash; for jar URLs that
        // leaves the "!/" ending checked below.
        temp = temp.substring(0, temp.length() - res.length() + 1);

        if("jar".equals(base.getProtocol()))
        {
            //  Strip the "jar:" prefix and the terminating "!/".
            if(!temp.startsWith("jar:") ||
                !temp.endsWith("!/"))
                return null;

            // Dropping "jar:" (4 chars) and "!/" (2 chars) leaves the URL of the jar file itself.
            temp = temp.substring(4, temp.length() - 2);
        }

        try
        {
            return new URL(temp);
        }
        catch(MalformedURLException ex)
        {
            return null;
        }
    }

    /**
     *  @return  the file location of the code source that the given class was
     *          loaded from, or <code>null</code>.
     */
    private static URL
    baseLocationFromCodeSourceLocation(Class c)
    {
        try
        {
            final ProtectionDomain pd = c.getProtectionDomain();
            if(pd == null)
                return null;

            final CodeSource cs = pd.getCodeSource();
            if(cs == null)
                return null;

            return cs.getLocation();
        }
        catch(SecurityException ex)
        {
            return null;
        }
    }

    /**
     *  @param  p  a file location to find the tag file for.
     *  @return  a file holding the tag file metadata, or <code>null</code>.
     */
    private static File
    locateTagFileFor(File p)
    {
        if(p == null)
            return null;

        //  For UNC paths, stop the search before reaching the bare
        //  server name.
        String path = p.getAbsolutePath().replace(File.separatorChar, '/').replace('\\','/');
        // For a UNC path the walk must stop at \\server, whose parent is not a directory that can
        // be probed.
        boolean unc = path.startsWith("//");

        while(p != null)
        {
            if(unc)
            {
                path = p.getAbsolutePath().replace(File.separatorChar, '/').replace('\\','/');

                if(path.startsWith("//"))
                    path = path.substring(2);

                if(path.endsWith("/"))
                    path = path.substring(0, path.length() - 1);

                // After the leading "//" is dropped, a path with no remaining slash is just the
                // server name, so the search ends there.
                if(path.indexOf('/') < 0)
                    return null;
            }

            final File rc = new File(p, TAG_FILE_NAME);

            if(rc.exists())
                return rc;

            p = p.getParentFile();
        }
        return null;
    }

    /**
     *  @param  p  a file location to start from.
     *  @return  the parent of the nearest ancestor named "plugins",
     *          or <code>null</code>.
     */
    private static File
    locatePluginsAncestor(File p)
    {
        while(p != null)
        {
            final String name = p.getName();

            // The parent is taken before the name is compared, so the return value is the
            // directory containing "plugins", not "plugins" itself.
            p = p.getParentFile();

            if("plugins".equals(name))
            {
                return p;
            }
        }
        return null;
    }

    /**
     *  Resolve the given eclipse-style URL.
     *  <p>
     *  Candidate classloaders are scanned, trying to use the static
     *  <code>FileLocator.resolve(URL)</code> and then
     *  <code>Platform.resolve(URL)</code> methods through reflection.
     *  @param  u   the URL to resolve.
     *  @param  cl  the first classloader to try.
     *          It is permissible for the value to be <code>null</code>.
     *  @return  the resolved URL, or <code>null</code>.
     */
    private static URL
    resolveEclipseURL(URL u, ClassLoader cl)
    {
        if(u == null)
            return null;

        URL rc;

        rc = invokeEclipseResolve("org.eclipse.core.runtime.FileLocator",
                                  "resolve", u, cl);
        if(rc != null)
            return rc;
        //  Platform.resolve is the fallback when FileLocator is not
        //  available.
        rc = invokeEclipseResolve("org.eclipse.core.runtime.Platform",
                                   "resolve", u, cl);
        if(rc != null)
            return rc;

        List  classLoaders = new ArrayList();
        // IdentityHashMap compares loaders by reference, so each distinct loader is tried once
        // even if it overrides equals.
        Map   seenCL = new IdentityHashMap();

        // triedNull records whether the default lookup has already run, so a null entry is tried
        // at most once.
        boolean triedNull;

        // The caller's loader was already tried above and is marked as seen; the null entry stands
        // for Class.forName with the default lookup.
        if(cl != null)
        {
            seenCL.put(cl, cl);
            triedNull = false;

            //  The given loader was tried; still try the default lookup.
            classLoaders.add(null);
        }
        else
            triedNull = true;

        try
        {
            ClassLoader ourCL =
                ((repositoryClass == null) ?
                    (repositoryClass = Repository.class$("com.ralnoro.app.Repository")) :
                    repositoryClass).getClassLoader();

            if(ourCL != null)
                classLoaders.add(ourCL);
        }
        catch(SecurityException ex)
        {
        }
        try
        {
            classLoaders.add(ClassLoader.getSystemClassLoader());
        }
        catch(SecurityException ex)
        {
        }

        try
        {
            // A null context loader is allowed here; it maps to the default lookup, which is
            // deduplicated by triedNull.
            classLoaders.add(Thread.currentThread().getContextClassLoader());
        }
        catch(SecurityException ex)
        {
        }

        for(Iterator it = classLoaders.iterator(); it.hasNext(); )
        {
            cl = (ClassLoader)it.next();

            if(cl == null)
            {
                if(triedNull)
                    continue;

                triedNull = true;
            }
            if(seenCL.containsKey(cl))
                continue;

            seenCL.put(cl, cl);

            rc = invokeEclipseResolve("org.eclipse.core.runtime.FileLocator",
                                      "resolve", u, cl);
            if(rc != null)
                return rc;

            rc = invokeEclipseResolve("org.eclipse.core.runtime.Platform",
                                      "resolve", u, cl);
            if(rc != null)
                return rc;
        }
        return null;
    }

    /**
     *  Invoke an Eclipse conversion method.
     *  @param  className  the name of the eclipse class that supports a
     *              URL resolve operation.
     *          <p>
     *          The class involved must have a static method with the name
     *          given by <code>methodName</code> with a single argument, a URL.
     *          <br>
     *          Failure to find the class fails.
     *          <p>
     *          Failure to find the method or a non-URL return value also fails.
     *  @param  methodName  the name of the method to invoke.
     *  @param  u  the URL to resolve.
     *  @param  cl  the classloader to load the class from.  When it is
     *          <code>null</code>, <code>Class.forName(String)</code>
     *          is used.
     *  @return  the new URL, or <code>null</code>.
     */
    private static URL
    invokeEclipseResolve(String className, String methodName, URL u,
                         ClassLoader cl)
    {
        //  See if we can get the named class.

        try
        {
            Class c;

            if(cl == null)
                c = Class.forName(className);
            else
                c = Class.forName(className, true, cl);

            final Method m =
                c.getMethod(methodName, ((urlClass == null) ?
                    (urlClass = Repository.class$("java.net.URL")) :
                    urlClass));

            // The method is invoked with a null target, so only a static method can be called.
            if(!Modifier.isStatic(m.getModifiers()))
                return null;

            final Object rc = m.invoke(null, u);

            return (rc instanceof URL) ? (URL)rc : null;
        }
        catch(LinkageError ex)
        {
        }
        catch(ClassNotFoundException ex)
        {
        }
        catch(NoSuchMethodException ex)
        {
        }
        catch(NullPointerException ex)
        {
        }
        catch(IllegalAccessException ex)
        {
        }
        catch(IllegalArgumentException ex)
        {
        }
        catch(InvocationTargetException ex)
        {
        }
        return null;
    }

    /**
     *  Check the given plugins for tainting.  If any plugin is tainted, you
     *  receive a <code>RuntimeException</code> wrapping the thrown
     *  <code>RepositoryException</code>.
     *  @param  plugins  the plugins to check.
     *          <br>
     *          This value can be <code>null</code>, which is directly
     *          returned to the caller.
     *  @return  <code>plugins</code> without alteration.
     *  @throws  RuntimeException  when a plugin is tainted.
     */
    protected static Plugin[]
    runtimeNoTaint(Plugin[] plugins)
    {
        // An empty array is returned as is, without checking or allocation.
        if(plugins == null || plugins.length <= 0)
            return plugins;

        try
        {
            return noTaint(plugins);
        }
        catch(RepositoryException ex)
        {
            throw new RuntimeException(ex);
        }
    }

    private static Plugin[]
    noTaint(Plugin[] plugins)
        throws RepositoryException
    {
        if(plugins == null || plugins.length <= 0)
            return plugins;

        List tainted = null;

        for(int i = 0; i < plugins.length; i++)
        {
            Plugin p = plugins[i];

            // Null entries are not skipped here, so every element must be non-null.
            if(p.isTainted())
            {
                if(tainted == null)
                    tainted = new ArrayList();

                tainted.add(p);
            }
        }

        if(tainted != null)
            throw new RepositoryException(
                Util.format("Repository.taint.ex.txt",
                    formatPluginList(tainted)));
        return plugins;
    }


    /**
     *  @param       plugins list of plugin objects
     *  @return      returns a formatted list of plugin names and versions
     *  @exception   IllegalArgumentException  thrown when null is given for
     *               the list of plugins
     *  @exception   IllegalArgumentException  thrown when empty list is given
     *               of the list of plugins
     */
    private static String
    formatPluginList(Collection plugins)
        throws IllegalArgumentException
    {
        if(plugins ==null)
            throw Util.illegalNull("plugins");

        boolean first = true;
        StringBuffer b = new StringBuffer();
        for(Iterator it = plugins.iterator(); it.hasNext(); )
        {
            Plugin p = (Plugin)it.next();

            if(p == null)
                continue;

            if(first)
                first = false;
            else
                b.append(", ");
            b.append(p.getName())
                .append(' ')
                .append(p.getVersion().toVersionString());
        }

        // An all-null collection is treated like an empty one and rejected.
        if(first)
            throw Util.illegalArgument("plugins.isEmpty()", Boolean.TRUE);

        return b.toString();
    }

    /**
     *  @param  p   a plugin to check for tainting.  If tainted, then
     *              a <code>RepositoryException</code> cause is thrown
     *              at runtime.
     *          <p>
     *          This value can be <code>null</code>, which is directly
     *          returned, without an error.
     *  @return  <code>p</code> without alteration.
     *  @throws  RuntimeException wrapping a RepositoryException
     *              when the plugin is tainted.
     *  @see  #runtimeNoTaint(Plugin[])
     */
    protected static Plugin
    runtimeNoTaint(Plugin p)
    {
        if(p == null || !p.isTainted())
            return p;

        List tainted = new ArrayList();

        tainted.add(p);

        throw new RuntimeException(
            new RepositoryException(
                Util.format("Repository.taint.ex.txt",
                    formatPluginList(tainted))));
    }

    /**
     *  Push the commands for a pick list onto the command stack.
     *  <p>
     *  Each command is pushed after its argument(s), so that popping
     *  yields the command first:
     *  <dl>
     *      <dd>push(v1)
     *      <dd>push(I_CMD)
     *  </dl>
     *  Requests are pushed in reverse order so they are processed in
     *  pick list order.
     *
     *  @param  stack  the stack of commands to update.
     *  @param  excludes  the set of names to exclude.  This set will be
     *              modified with additional plugin names if there are
     *              exclude phrases, and if <code>pickList.isRecursive()</code>
     *              returns true.  A matching POP_EXCLUDE_NAMES command is
     *              pushed to remove the newly added names again.
     *              <br>
     *              This value cannot be <code>null</code>.
     *  @param  pickList  a pick list.
     *  @param  tempRequests  a temporary array used as scratch space
     *              to hold the result of the call
     *              <code>pickList.getRequestsAndExcludes(tempRequests, tempSet)</code>.
     *              It can be <code>null</code> or any array size.
     *  @param  tempSet  a temporary set used as an output variable
     *              to hold the result of the call
     *              <code>pickList.getRequestsAndExcludes(tempRequests, tempSet)</code>.
     *              When <code>null</code>, a new set is used.
     *  @return  the value of <code>tempRequests</code> after the call.
     *  @throws  IllegalArgumentException
     */
    private static PluginRequest[]
    push(List stack, Set excludes, PickList pickList,
         PluginRequest[] tempRequests, Set tempSet)
        throws IllegalArgumentException
    {
        if(stack == null)
            throw Util.illegalNull("stack");

        if(excludes == null)
            throw Util.illegalNull("excludes");

        if(pickList == null)
            throw Util.illegalNull("pickList");

        if(pickList.isEmpty())
            return tempRequests;

        if(tempSet == null)
            tempSet = new HashSet();

        tempRequests = pickList.getRequestsAndExcludes(tempRequests, tempSet);

        boolean recursive = pickList.isRecursive();

        if(recursive && !tempSet.isEmpty())
        {
            //  Names from tempSet that are not yet excluded are added to
            //  excludes and pushed.  If a new exclude was added,
            //  then the POP_EXCLUDE_NAMES is used to undo the exclude order.

            int nNewExcludes = 0;

            for(Iterator it = tempSet.iterator(); it.hasNext(); )
            {
                String name = (String)it.next();
                // Only names not already excluded are pushed, so the matching POP_EXCLUDE_NAMES
                // removes exactly the names this call added and leaves outer excludes in place.
                if(excludes.add(name))
                {
                    nNewExcludes++;
                    stack.add(name);
                }
            }
            // The stack then reads name..., count, POP command; the pop runs after all requests
            // pushed below it are processed, ending the exclusion scope.
            if(nNewExcludes > 0)
            {
                stack.add(new Integer(nNewExcludes));
                stack.add(I_POP_EXCLUDE_NAMES);
            }
        }

        Integer command =
            (recursive) ? I_PROCESS_RECURSIVE : I_PROCESS_NON_RECURSIVE;

        // Requests are pushed last to first so that popping returns them in pick list order; they
        // sit above the exclude scope, so they are processed while the new excludes are active.
        for(int i = tempRequests.length - 1; i >= 0; i--)
        {
            PluginRequest r = tempRequests[i];

            if(r == null)
                continue;

            String name = r.getName();
            // Excluded names are dropped at push time; they are not checked again when popped.
            if(excludes.contains(name))
                continue;

            stack.add(r);
            stack.add(command);
        }

        return tempRequests;
    }

    /**
     *  Create a new repository by appending the given parent to this
     *  repository.  The search order is
     *  this ... parent *.
     *  @param  parent  the parent repository, or <code>null</code>.
     *  @param  behaviorDevLookThrough true if look through
     *          behavior enabled.
     *  @param  repositoryOptions  the options; when <code>null</code>,
     *          default options are used.
     */
    protected
    Repository(Repository parent, boolean behaviorDevLookThrough,
               RepositoryOptions repositoryOptions)
    {
        m_parent = parent;
        // A null options value is replaced, so getOptions never returns null.
        m_options = (repositoryOptions == null) ? (new RepositoryOptions())
                                                : ( repositoryOptions );

        m_behaviorDevLookThrough = behaviorDevLookThrough;
    }

    /**
     *  @return  the parent of this repository.
     */
    protected Repository
    getParent()
    {
        return m_parent;
    }

    /**
     *  @return  the repository options used to create this repository.
     */
    protected RepositoryOptions
    getOptions()
    {
        return m_options;
    }

    /**
     *  @return  the developer lookthrough behavior flag for this repository.
     */
    protected boolean
    isDevLookThrough()
    {
        return m_behaviorDevLookThrough;
    }

    /**
     *  @param  timestamp  a good timestamp for the repository, from a recent
     *          call to
     *          <code>file.lastModified()</code>
     *  @return  a reindexed repository.  If no change in the repository
     *          state is known, then the instance on which the method was
     *          called is returned.
     */
    public abstract Repository
    reindex(long timestamp);

    /**
     *  @return  null or the location.  The format of this value need not
     *          be consistent across implementations, and the semantics can
     *          change as well.
     *          <p>
     *          For the filesystem implementation, the method returns the
     *          value of the eclipseDir passed into the constructor.
     *          This can be used to tell us how to reindex the repository.
     *          <p>
     *          For a purely in-memory implementation, again a repository
     *          specific location can be used, or it can simply be set
     *          to null.  This does not affect the ability to chain.
     */
    protected abstract File
    getLocation();


    /**
     *  Find a plugin that satisfies the request, and return the best match.
     *  If this repository cannot find a match, call the parent.
     *  @param  request  the request to match.
     *  @return  the matched plugin, or <code>null</code>.
     *  @throws  IllegalArgumentException  when <code>request == null</code>.
     *  @see  #find(PickList)
     */
    public Plugin
    find(PluginRequest request)
        throws IllegalArgumentException
    {
        if(request == null)
            throw Util.illegalNull("request");

        return find(request, getOptions().m_useTainted);
    }

    /**
     *  Internal method to find a plugin, with additional control over the
     *  treatment of tainted results.
     *
     *  Look in this repository and all of our parents
     *
     * @param request for a plugin
     * @param useTainted input to determine how to treat tainted objects
     * @return the first/best plugin that we find
     * @throws IllegalArgumentException request is null
     */
    protected Plugin
    find(PluginRequest request, boolean useTainted)
        throws IllegalArgumentException
    {
        if(request == null)
            throw Util.illegalNull("request");

        Plugin rc = localFind(request);

        final Repository parent = getParent();

        if(parent == null)
        {
            // The root repository returns the local result directly, including null when nothing
            // matched.
            return (useTainted) ? rc : runtimeNoTaint(rc);
        }

        if(rc == null)
        {
            return parent.find(request, useTainted);
        }

        //  Without the dev look-through behavior, a range request also
        //  consults the parent, unless the local copy matches the
        //  inclusive end of the range.
        
        final VersionSpec range = request.getRange();

        // With dev look-through enabled, the local match always wins and the parent is not
        // consulted for ranges.
        if(!m_behaviorDevLookThrough &&
           range.isRange())
        {
            // An exact hit on an inclusive, closed range end cannot be beaten by a parent result,
            // so the parent lookup is skipped.
            if(!range.isOpenEnded() &&
                range.isIncludeEnd())
            {
                final VersionSpec v = rc.getVersion();

                if(range.getEndMajor() == v.getMajor() &&
                    range.getEndMinor() == v.getMinor() &&
                    range.getEndMicro() == v.getMicro() &&
                    range.getEndQualifier().equals(v.getQualifier()))
                {
                    return (useTainted) ? rc : runtimeNoTaint(rc);
                }
            }

            //  Prefer the parent's match if it is newer.
            Plugin q = parent.find(request, true);

            // On equal versions the local plugin is kept, because only a strictly newer parent
            // version replaces it.
            if(q != null && q.getVersion().compareTo(rc.getVersion()) > 0)
                rc = q;

            return (useTainted) ? rc : runtimeNoTaint(rc);
        }

        return (useTainted) ? rc : runtimeNoTaint(rc);
    }

    /**
     *  Locate a plugin matching the given plugin request in this repository.
     *  The <code>name</code> field of the request is used to select candidate
     *  plugin entries.
     *      <br>
     *      Optionality of the request is ignored.
     *      <br>
     *      Any taint of the response is ignored.
     * 
     * @param request - of the plugin of interest
     * @return plugin selected
     * @throws IllegalArgumentException when request is null
     */
    protected abstract Plugin
    localFind(PluginRequest request)
        throws IllegalArgumentException;

    /**
     *  Find all plugins matching the PluginRequest criteria.
     *      <br>
     *      This inquiry is only consulted on this data set, and not
     *      on any parents.
     *      <br>
     *      Optionality of the request is ignored.
     *      <br>
     *      Any taint of the response is ignored.
     *
     * @param request - plugin criteria
     * @return arrays of Plugin objects
     * @throws IllegalArgumentException when request is null
     */
    protected abstract Plugin[]
    localFindAll(PluginRequest request)
        throws IllegalArgumentException;

    /**
     *  Find all plugins matching the PluginRequest criteria in this
     *  repository and its parents.
     *
     * @param request - plugin criteria
     * @return arrays of Plugin objects
     * @throws IllegalArgumentException when request is null
     */
    public Plugin[]
    findAll(PluginRequest request)
        throws IllegalArgumentException
    {
        if(request == null)
            throw Util.illegalNull("request");
        return findAll(request, m_options.m_useTainted);
    }

    /**
     *  Find all plugins matching the PluginRequest criteria in this
     *  repository and its parents.
     *      <br>
     *      The local and parent results are merged by version, newest
     *      first.  When both contain the same version, the local plugin
     *      is kept.
     *
     * @param request - plugin criteria
     * @param useTainted - when false, tainted results cause a failure
     * @return arrays of Plugin objects
     */
    protected Plugin[]
    findAll(PluginRequest request, boolean useTainted)
    {
        Plugin[] a = localFindAll(request);

        final Repository parent = getParent();

        if(parent == null)
            return useTainted ? a : runtimeNoTaint(a);

        if(a.length <= 0)
            return parent.findAll(request, useTainted);

        final Plugin b[] = parent.findAll(request, true);

        if(b.length <= 0)
            return useTainted ? a : runtimeNoTaint(a);

        final List chosen = new ArrayList();

        int ia = 0, ib = 0;

        //  Merge the two lists.

        Plugin     pa = a[ia++];
        VersionSpec va = pa.getVersion();

        Plugin     pb = b[ib++];
        VersionSpec vb = pb.getVersion();

        // Both lists are assumed sorted newest first; the merge keeps that order. A null cursor
        // means that list is exhausted, and the loop ends once both are null.
        do
        {
            // chooseB picks the parent's plugin when it is newer; incBoth marks equal versions,
            // where the local plugin is kept and both cursors advance so the parent's duplicate is
            // dropped.
            boolean chooseB, incBoth;

            if(pa == null)
            {
                chooseB = true;
                incBoth = false;
            }
            else if(pb == null)
            {
                chooseB = false;
                incBoth = false;
            }
            else
            {
                // va is only null when pa is null, a case handled above.
                assert( va != null );
                // For example, local 2.0 against parent 1.5 gives c > 0, so the local plugin is
                // emitted first and only the local cursor advances.
                int c = va.compareTo(vb);
                chooseB = (c < 0);
                incBoth = (c == 0);
            }

            chosen.add( chooseB ? pb : pa );

            if(chooseB && !incBoth)
            {
                //  B case
                if(ib >= b.length)
                    pb = null;
                else
                {
                    pb = b[ib++];
                    vb = pb.getVersion();
                }
            }
            else
            {
                //  A Case.

                if(ia >= a.length)
                {
                    pa = null;
                    va = null;
                }
                else
                {
                    pa = a[ia++];
                    va = pa.getVersion();
                }

                if(chooseB || incBoth)
                {
                    if(ib >= b.length)
                        pb = null;
                    else
                    {
                        pb = b[ib++];
                        vb = pb.getVersion();
                    }
                }
            }
        }
        while(pa != null || pb != null);


        Plugin[] rc = (Plugin[])
            chosen.toArray(new Plugin[chosen.size()]);
        return useTainted ? rc : runtimeNoTaint(rc);
    }

    /**
     *  Query the repository to inquire about the plugin prerequisites
     *  of a pick list, or produce a classpath that is workable to
     *  run the application.
     *  <p>
     *  You shouldn't use this method to locate a single plugin.  Use
     *  <code>find(PluginRequest)</code>.
     *  <p>
     *  For a recursive pick list, the required bundles of each chosen
     *  plugin are processed depth-first.
     * 
     * @param pickList stuff to pick
     * @return array of plugin objects
     * @throws IllegalArgumentException when picklist is null
     * @throws RepositoryException  when a lookup fails, or version
     *          collisions are inherent in the application.
     */
    public Plugin[]
    find(PickList pickList)
        throws IllegalArgumentException, RepositoryException
    {
        if(pickList == null)
            throw Util.illegalNull("pickList");

        if(pickList.isEmpty())
        {
            return Plugin.ZERO_PLUGINS;
        }

        Set excludes = new HashSet();

        PluginRequest[] requests = pickList.getRequestsAndExcludes(null, excludes);

        // The request array from getRequestsAndExcludes is assumed to be non-empty and compact at
        // its end for a non-empty pick list.
        assert(requests.length > 0 && requests[requests.length - 1] != null);

        List unsatisfied = null;

        Plugin[] plugins =
            new Plugin[requests.length];

        int n = 0;

        // Every top-level request is resolved up front, so all missing non-optional requests are
        // reported together before any recursion starts.
        for(int i = 0; i < requests.length; i++)
        {
            //  Tainted plugins are accepted here; taint is checked on the
            //  final result.
            Plugin p = find(requests[i], true);

            if(p != null)
            {
                plugins[n++] = p;
            }
            else if(!requests[i].isOptional())
            {
                if(unsatisfied == null)
                    unsatisfied = new ArrayList();

                unsatisfied.add(requests[i]);
            }
        }

        if(unsatisfied != null)
        {
            throw new RepositoryException(
                Util.format("Repository.lookup.ex.txt"),
                unsatisfied);
        }

        if(!pickList.isRecursive())
        {

            // When every request matched, the scratch array is already full and is returned
            // without copying.
            if(n == plugins.length)
                return m_options.m_useTainted ? plugins : noTaint(plugins);

            if(n <= 0)
                return Plugin.ZERO_PLUGINS;

            Plugin[] rc = new Plugin[n];

            System.arraycopy(plugins, 0, rc, 0, n);

            return m_options.m_useTainted ? rc : noTaint(rc);
        }

        //  Recursive case: process a command stack.  Each command is
        //  stored after its argument(s).

        Set tempSet = new HashSet();

        // The excludes from the first pass are cleared; push rebuilds them on the stack, so scoped
        // removal can undo them.
        excludes.clear();

        List classpathOrderNames = new ArrayList();

        Map chosenPlugins = new HashMap();

        //  The causitive PluginRequest for every plugin recorded in
        //  chosenPlugins
        Map causitiveRequest = new HashMap();

        List stack = new ArrayList();

        requests = push(stack, excludes, pickList, requests, tempSet);

        while(true)
        {

            int n1 = stack.size();
            if(n1 <= 0)
                break;

            //  Pop the command, then its argument(s).
            n1--;
            // Commands sit above their arguments on the stack, so the command is popped first and
            // its arguments are taken from below it by decrementing n1.
            int command = ((Integer)stack.remove(n1)).intValue();

            switch(command)
            {
                case PROCESS_RECURSIVE:
                case PROCESS_NON_RECURSIVE:
                {
                    //  Choose the plugin if and only if no plugin with
                    //  this name was already chosen.

                    PluginRequest r =
                        (PluginRequest)stack.remove(--n1);

                    String name = r.getName();

                    Plugin p =
                        (Plugin)chosenPlugins.get(name);

                    // First chosen wins by name; a later request for the same name is only checked
                    // against that version, never re-resolved.
                    if(p != null)
                    {
                        if(!r.getRange().includes(p.getVersion()))
                        {
                            //  The chosen version doesn't fit this request.
                            //  An optional request that can't be satisfied
                            //  at all is ignored; otherwise it collides.

                            if(!r.isOptional() ||
                                find(r, true) != null)
                            {
                                //  Use the previous request as the cause of the
                                //  failure.

                                PluginRequest cr =
                                    (PluginRequest)causitiveRequest.get(name);

                                assert(cr != null);

                                List list = new ArrayList();

                                list.add(cr);
                                list.add(r);

                                throw new RepositoryException(
                                    Util.format("Repository.lookup.collision.ex.txt"),
                                    list);
                            }
                        }
                        //  Fetch the next request.
                        break;
                    }

                    p = find(r, true);

                    if(p == null)
                    {
                        if(!r.isOptional())
                        {
                            List list = new ArrayList();
                            list.add(r);

                            throw new RepositoryException(
                                Util.format("Repository.lookup.ex.txt"),
                                list);
                        }
                        //  Fetch the next request.
                        break;
                    }
                    
                    // A name is never chosen twice, because the lookup above returns early for
                    // names already in chosenPlugins.
                    assert(!causitiveRequest.containsKey(name));
                    chosenPlugins .put(name, p);
                    causitiveRequest.put(name, r);


                    // ADD_TO_OUTPUT is pushed beneath the required bundles, so it pops after them
                    // and dependencies precede this plugin in the classpath order.
                    stack.add(name);
                    stack.add(I_ADD_TO_OUTPUT);

                    if(command == PROCESS_RECURSIVE)
                    {
                        requests = push(stack, excludes, p.getRequiredBundles(), requests, tempSet);
                    }
                    //  Fetch the next request.
                    break;
                }
                case ADD_TO_OUTPUT:
                {
                    //  Record the classpath order.
                    classpathOrderNames.add(stack.remove(--n1));
                    break;
                }
                case POP_EXCLUDE_NAMES:
                {
                    int i = ((Integer)stack.remove(--n1)).intValue();

                    assert(i > 0);

                    // This also guards when assertions are disabled; a non-positive count would
                    // mean the stack is out of step.
                    if(i <= 0)
                        throw new IllegalStateException();

                    while(i-- > 0)
                    {                        
                        // Names were pushed before the count, so they lie directly beneath it.
                        excludes.remove(stack.remove(--n1));
                    }
                    break;
                }
                default:
                {
                    throw new IllegalStateException(
                        Integer.toString(command));
                }
            }
        }


        int n2 = classpathOrderNames.size();
        if(n2 <= 0)
            return Plugin.ZERO_PLUGINS;

        Plugin[] rc = new Plugin[n2];

        Iterator it = classpathOrderNames.iterator();
        for(int i = 0; i < n2; i++)
        {
            rc[i] = (Plugin)chosenPlugins.get(it.next());
            assert(rc[i] != null);
        }

        assert(!it.hasNext());

        return m_options.m_useTainted ? rc : noTaint(rc);
    }

    /**
     *  Invoke this method to retrieve an inventory of the entire repository.
     *  <p>
     *  The chain of repositories is walked.
     *  <br>
     *  Earlier plugins in the chain take precedence.
     *  <br>
     *  This method is implemented in terms of the
     *  <code>localPutAllPlugins(Map)</code>
     *  method.
     *  @return an array of Plugins
     *  @see #localPutAllPlugins(Map) 
     */
    public Plugin[]
    getPlugins()
    {
        Map map = new HashMap();

        putAllPlugins(map);

        int n = map.size();
        if(n <= 0)
            return Plugin.ZERO_PLUGINS;

        // TreeMap orders the result by map key; the values keep the precedence set by
        // putAllPlugins.
        Plugin[] rc = (Plugin[])
            (new TreeMap(map)).values().toArray(new Plugin[n]);

        return m_options.m_useTainted ? rc : runtimeNoTaint(rc);
    }

    /**
     * Put all the plugins in our map.  The parents are added first,
     * so local entries take precedence.
     * @param map to put objects into
     * @throws IllegalArgumentException when map is null
     */
    protected void
    putAllPlugins(Map map)
        throws IllegalArgumentException
    {
        if(map == null)
            throw Util.illegalNull("map");

        Repository parent = getParent();

        if(parent != null)
            parent.putAllPlugins(map);

        localPutAllPlugins(map);
    }

    /**
     * Put all local plugins in our map, dont worry about our parent repositories
     * @param map to put objects into
     * @throws IllegalArgumentException when map is null
     */
    protected abstract void
    localPutAllPlugins(Map map)
        throws IllegalArgumentException;

    /**
     *  @return  the timestamp of the repository.
     */
    public long
    getTimestamp()
    {
        long lts = localGetTimestamp();

        Repository parent = getParent();

        // The chain timestamp is the newest of all members, so a change anywhere in the chain
        // shows up.
        return (parent == null) ? lts : Math.max(lts, parent.getTimestamp());
    }

    /**
     *  @return  the timestamp of the local repository only.
     */
    protected abstract long
    localGetTimestamp();

	//
	//	Loads a class by name for the cached class fields below.
	//
	static Class class$( String name )
	{	try
		{
            return Class.forName( name );
		} catch( ClassNotFoundException ex )
		{
			// A missing core class is a link-time failure; the original exception is kept as the
			// cause.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( ex );
		}
	}

    //  Cached class objects.
    static Class
            repositoryClass,
            urlClass;
}
