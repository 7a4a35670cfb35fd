package com.ralnoro.app;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

final class RepositoryUtil {


	// findResources(String) in ClassLoader, looked up once
	private static boolean findResourcesLookedUp = false;
	private static Method findResourcesMethod = null;
	// Require-Bundle main attribute parser
	private static MainAttrParser s_requireBundleParser = null;

	private RepositoryUtil() {
		// no instances
		throw new UnsupportedOperationException();
	}


	/**
	 * The lookup runs at most once; a null result is cached too, so callers fall back without
	 * retrying the reflection.
	 */
	private static synchronized Method getFindResourcesMethod() {
		if (!findResourcesLookedUp) {
			findResourcesLookedUp = true;
			// The Class objects are resolved lazily and kept in shared static fields for reuse.
			findResourcesMethod = Util.getAccessibleMethod(classLoaderClass == null ? (classLoaderClass = classForName("java.lang.ClassLoader")) : classLoaderClass, "findResources", new Class[] { stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass }, false, enumerationClass == null  ? (enumerationClass = classForName("java.util.Enumeration")) : enumerationClass); //$NON-NLS-1$
		}
		return findResourcesMethod;
	}

	private static synchronized MainAttrParser getRequireBundleParser() {
		MainAttrParser rc = s_requireBundleParser;
		if (rc == null) {
			// Created lazily and shared; synchronized so only one parser instance is built.
			s_requireBundleParser = rc = new MainAttrParser(new String[] { "Require-Bundle" }); //$NON-NLS-1$
		}
		return rc;
	}

	/**
	 * Finds the Plug-ins matching {@code pickList} in {@code repository} and collects their classpath.
	 * {@code repository} must not be {@code null}.
	 * {@code pickList} must not be {@code null}.
	 * {@code rc} must not be {@code null}.
	 *
	 * <p>
	 * {@code rc} is filled with the URLs of each returned Plug-in's {@code Bundle-Classpath}.
	 *
	 * <p>
	 * {@link Plugin#ZERO_PLUGINS} is returned if {@code pickList} is empty or no new Plug-ins were found.
	 *
	 * @param usedPluginNameVersions
	 * The {@link Map} of Plug-in names (maps {@code String} plug-in name {@code key} to plug-in
	 * {@link Version version} {@code value}), or {@code null}.
	 *
	 * <p>
	 * Plug-ins whose names are already in the map are excluded; newly found Plug-ins are added to it,
	 * so each Plug-in name contributes its classpath only once.
	 * @return The newly found Plug-ins.
	 */
	static Plugin[] getClasspath(Repository repository, PickList pickList, LinkedHashSet rc, Map usedPluginNameVersions) throws IllegalArgumentException, RepositoryException {
		if (repository == null)
		{
			throw Util.illegalNull("repository"); //$NON-NLS-1$
		}
		else if (pickList == null)
		{
			throw Util.illegalNull("pickList"); //$NON-NLS-1$
		}
		else if (rc == null)
		{
			throw Util.illegalNull("rc"); //$NON-NLS-1$
		}
		//else

		if (pickList.isEmpty())
		{
			return Plugin.ZERO_PLUGINS; // Nothing requested
		}
		//else

		if (usedPluginNameVersions == null)
			usedPluginNameVersions = new HashMap();
		else if (!usedPluginNameVersions.isEmpty())
			pickList = pickList.addExcludeNames(usedPluginNameVersions.keySet());
		//else (transparent: Map empty, use pick list as is)

		Plugin[] plugins = repository.find(pickList);
		List rcPlugins = new ArrayList();

		for (int i = 0; i < plugins.length; ++i) {
			Plugin p = plugins[i];
			String name = p.getName();
			if (!usedPluginNameVersions.containsKey(name)) {
				usedPluginNameVersions.put(name, p.getVersion());
				rcPlugins.add(p);
				URL[] cp = p.getBundleClasspath();
				for (int j = 0; j < cp.length; ++j) {
					rc.add(cp[j]);
				}
			}
		}

		int n;
		// Returns the shared empty array rather than a new zero-length one when nothing new was
		// found.
		return (n = rcPlugins.size()) > 0 ? (Plugin[])rcPlugins.toArray(new Plugin[n]) : Plugin.ZERO_PLUGINS;
	}

	/**
	 * Attempts to find the Plug-in Request objects specified by the {@code Require-Bundle} manifest attributes for the classpath
	 * of {@code cl}.
	 * <p>
	 * <ul>
	 * <li>If {@code cl} is {@code null} then nothing is found and an empty {@link PickList} is returned.</li>
	 * </ul>
	 * </p>
	
	 * @param cl
	 * The {@link ClassLoader} to extract {@code Require-Bundle} attributes from.
	 *
	 * @return A {@link PickList} of the merged {@code Require-Bundle} requests found.
	 *
	 * @throws RepositoryException if a {@code Require-Bundle} attribute cannot be parsed.
	 */
	static PickList parseDepsFor(ClassLoader cl) throws  RepositoryException {
		if (cl == null)
			return PickList.EMPTY;
		//else

		List urls = null;
		boolean manifests = false;

		// Use ClassLoader.findResources(String) if it can be made accessible.
		Method findResources = getFindResourcesMethod();
		if (findResources != null) {
			try {
				// This returns every manifest visible to the loader, so the URLs point at
				// manifests themselves and are parsed directly.
				Enumeration e = (Enumeration)findResources.invoke(cl, "META-INF/MANIFEST.MF"); //$NON-NLS-1$
				List u = new ArrayList();
				while (e.hasMoreElements()) {
					URL x = (URL)e.nextElement();
					if (x != null)
						u.add(x);
				}
				urls = u;
				manifests = true;
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}

		if (urls == null) {
			// Otherwise search the class loader's URLs for manifests.
			URL[] entries = Util.getClassLoaderURLs(cl);
			if (entries.length <= 0) {
				return PickList.EMPTY;
			}
			try {
				// A throwaway URLClassLoader over the same entries exposes its protected
				// findResources to list manifests.
				Enumeration e = new ExposeFindResources(entries).findResources("META-INF/MANIFEST.MF"); //$NON-NLS-1$
				List u = new ArrayList();
				while (e.hasMoreElements()) {
					u.add(e.nextElement());
				}
				urls = u;
				manifests = true;
			} catch (IOException e) {
			} catch (SecurityException e) {
			}

			if (urls == null) {
				// Fall back to reading each classpath entry directly.
				urls = Arrays.asList(entries);
				manifests = false;
			}
		}

		if (urls == null || urls.isEmpty())
			return PickList.EMPTY;
		//else

		return parseDepsForURLs(urls, manifests);
	}

	static PickList parseDepsForURLs(Collection urls, boolean manifests) throws  RepositoryException {
		if (urls == null || urls.isEmpty())
			return PickList.EMPTY;
		//else

		PluginRequest.Merger merger = new PluginRequest.Merger();

		for (Iterator it = urls.iterator(); it.hasNext();) {
			URL u = (URL)it.next();
			if (u == null)
				continue;
			// Entries with no readable manifest or no Require-Bundle attribute are skipped
			// silently; only an unparsable attribute is an error.
			String requireBundle = manifests ? calcRequireBundleForManifest(u) : calcRequireBundleForClasspathEntry(u);
			if (requireBundle == null)
				continue;
			PluginRequest[] requests = PluginRequest.parseRequireBundle(requireBundle);
			if (requests == null) {
				throw new RepositoryException(Util.format("RepositoryUtil.parseDepsForURLs.parseRequireBundle.ex.fmt.txt", u, requireBundle)); //$NON-NLS-1$
			}
			for (int j = 0; j < requests.length; ++j) 
				merger.add(requests[j]);
		}

		PluginRequest[] merged = merger.finish();
		// Requests from all manifests are merged before being wrapped; no requests gives the
		// shared empty pick list.
		return merged.length > 0 ? new PickList(Arrays.asList(merged), true) : PickList.EMPTY;
	}

	/** Reads the {@code Require-Bundle} main attribute for a classpath entry (jar file or directory URL). */
	private static String calcRequireBundleForClasspathEntry(URL u) {
		if (u == null)
			return null;
		//else

		File f = Util.toFile(u);
		if (f != null) {
			JarFile jf = null;
			try {
				// A directory is not a jar; it falls through to resolving META-INF/MANIFEST.MF
				// relative to the URL.
				if (f.isFile()) {
					jf = new JarFile(f);
					Manifest mf = jf.getManifest();
					return mf == null ? null : mf.getMainAttributes().getValue(PickList.ATTR_NAME_REQUIRE_BUNDLE);
				} else {
					// Do nothing (fall through)
				}
			} catch (IOException e) {
			} catch (SecurityException e) {
			} finally {
				// Runs also after the early return above, so the jar is always closed.
				Util.close(jf);
			}
		}

		URL mfURL;
		try {
			// Relative resolution only lands inside a directory if the URL ends with '/'.
			mfURL = new URL(u, "META-INF/MANIFEST.MF"); //$NON-NLS-1$
		} catch (MalformedURLException e) { 
			return null;
		}
		return calcRequireBundleForManifest(mfURL); // use parser
	}

	private static String calcRequireBundleForManifest(URL u) {
		if (u == null)
			return null;
		//else

		InputStream s = null;
		try {
			s = u.openStream();
			// The parser was built for one attribute name, so index 0 is the Require-Bundle value,
			// possibly null.
			return getRequireBundleParser().parseValues(s)[0];
		} catch (IOException e) {
			return null;
		} finally {
			Util.close(s);
		}
	}


	/**
	 * Loads a class by name, reporting a missing class as a {@link NoClassDefFoundError}.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an error, keeping the cause.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

	static Class classLoaderClass = null;
	static Class stringClass = null;
	static Class enumerationClass = null;

	private static final class ExposeFindResources extends URLClassLoader {
		public ExposeFindResources(URL[] urls) {
			super(urls);
		}
		public Enumeration findResources(final String name) throws IOException {
			return super.findResources(name);
		}
	}

} // ...class RepositoryUtil
