/*
 * Mirrors plugins on demand from the image server's "plugins" directory into a local "plugins"
 * directory, then builds each Plugin from the local copy. localFind and localFindAll turn a
 * request into candidate name/version pairs, using calcPossibleVersions for ranges and the spec
 * itself otherwise, and pass each to cache(). cache() syncs the directory form or the jar form and
 * checks the local metadata. It records every outcome, including failures, in m_cached. Lookups
 * are synchronized because they all mutate m_cached, and the newest source modification time of
 * successful syncs is exposed as the repository timestamp.
 */
package com.ralnoro.app;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

final class SDSImageServerCacheRepository extends Repository {
	/**
	 * Canonical local destination of every sync, and the root that FilePluginData reads plugins
	 * back from.
	 */
	private final File m_plugins;
	private final String m_imageServerPlugins;
	private final boolean m_debug;
	/**
	 * Maps NameVersion to the Plugin built for it, or to null when that version was absent, failed
	 * to sync or had mismatched metadata; a null entry stops later lookups from retrying it.
	 */
	private Map m_cached;
	/**
	 * Stays Long.MIN_VALUE until the first successful cache.
	 */
	private long m_lastCachedSourceMod;

	SDSImageServerCacheRepository(Repository parent,
			boolean behaviorDevLookThrough, RepositoryOptions repositoryOptions,
			String imageServerPathPluginsParent, File localPluginsParent) {
		super(parent, behaviorDevLookThrough, repositoryOptions);
		m_cached = new HashMap();
		m_lastCachedSourceMod = Long.MIN_VALUE;
		if (localPluginsParent == null) {
			throw Util.illegalNull("localPluginsParent");
		}
		SDSImageServerConnection.validatePath(imageServerPathPluginsParent);
		String path = imageServerPathPluginsParent;
		// Example: "/img" becomes "/img/" and then "/img/plugins/"; a path already ending in "/"
		// gets no second slash.
		if (!path.endsWith("/")) {
			path = (new StringBuffer()).append(path).append('/').toString();
		}
		m_imageServerPlugins = (new StringBuffer()).append(path)
				.append("plugins").append('/').toString();
		m_plugins = new File(Util.canonical(localPluginsParent), "plugins");
		m_debug = repositoryOptions.m_debug;
		if (m_debug) {
			System.out.println((new StringBuffer())
					.append("Setting up image server cache between ").append(
							m_imageServerPlugins).append(" and ").append(
							m_plugins).toString());
			System.out.flush();
		}
	}

	protected File getLocation() {
		return m_plugins;
	}

	/**
	 * For a range, candidates are tried in the sorted order calcPossibleVersions yields, and the
	 * first that caches wins; otherwise the spec is used as one exact version. The server path is
	 * opened per call and closed in finally.
	 */
	protected synchronized Plugin localFind(PluginRequest request)
			throws IllegalArgumentException {
		if (request == null) {
			throw Util.illegalNull("request");
		}
		String name = request.getName();
		VersionSpec range = request.getRange();
		SDSTraversalPath sourcePluginsDir = new SDSImageServerPath(
				m_imageServerPlugins);
		try {
			if (range.isRange()) {
				for (Iterator it = calcPossibleVersions(name,
						sourcePluginsDir, range).iterator(); it.hasNext();) {
					NameVersion nv = (NameVersion) it.next();
					Plugin rc = cache(nv, sourcePluginsDir);
					if (rc != null) {
						return rc;
					}
				}

				return null;
			}
			NameVersion nv = new NameVersion(name, range);
			Plugin plugin = cache(nv, sourcePluginsDir);
			if (plugin != null) {
				return plugin;
			}
			return null;
		} finally {
			sourcePluginsDir.close();
		}
	}

	/**
	 * Merges two sources: server entries named "<name>_<version>" whose version the range
	 * includes, and keys already in m_cached for the same name, so a version handled earlier is
	 * still offered when the listing is null or omits it; the TreeSet orders by NameVersion and
	 * drops duplicates.
	 */
	private SortedSet calcPossibleVersions(String symbolicName,
			SDSTraversalPath sourcePluginsDir, VersionSpec range) {
		if (symbolicName == null) {
			throw Util.illegalNull("symbolicName");
		}
		if (sourcePluginsDir == null) {
			throw Util.illegalNull("sourcePluginsDir");
		}
		symbolicName = symbolicName.trim();
		if (symbolicName.length() <= 0) {
			throw Util.illegalArgument("symbolicName", symbolicName);
		}
		if (range == null) {
			range = VersionSpec.ANY;
		}
		SortedSet rc = new TreeSet();
		int n;
		String prefix = (new StringBuffer()).append(symbolicName).append('_')
				.toString();
		long t0 = System.currentTimeMillis();
		String list[] = sourcePluginsDir.list();
		long t1 = System.currentTimeMillis();
		if (m_debug) {
			System.out
					.println((new StringBuffer())
							.append("dir listing (size ").append(
									(list != null) ? Integer
											.toString(list.length) : "null")
							.append(") of ").append(
									sourcePluginsDir.getRelPath()).append(
									" to calculate possible versions of ")
							.append(symbolicName).append(" range ").append(
									range.toRangeString(true)).append(" took ")
							.append((double) (t1 - t0) / 1000D).append("s")
							.toString());
		}
		if (list != null) {
			// Example: for "foo" the prefix is "foo_", so "foo_1.2.0" yields "1.2.0", while
			// "foobar_1.0" never matches; entries whose remainder parseVersion returns null for
			// are skipped.
			n = prefix.length();
			for (int i = 0; i < list.length; i++) {
				String name = list[i];
				if (name != null && name.startsWith(prefix)) {
					VersionSpec v = VersionSpec.parseVersion(name
							.substring(n));
					if (v != null && range.includes(v)) {
						rc.add(new NameVersion(symbolicName, v));
					}
				}
			}

		}
		for (Iterator it = m_cached.keySet().iterator(); it.hasNext();) {
			NameVersion nv = (NameVersion) it.next();
			if (nv != null) {
				String name = nv.getName();
				VersionSpec version = nv.getVersion();
				if (name != null && version != null
						&& symbolicName.equals(name)
						&& range.includes(version)) {
					rc.add(nv);
				}
			}
		}

		return rc;
	}

	/**
	 * Tries the directory form "<name>_<version>" first and then "<name>_<version>.jar", so each
	 * NameVersion is synced at most once per instance because the result, null or not, is
	 * memoized.
	 */
	private Plugin cache(NameVersion nv, SDSTraversalPath sourcePluginsDir) {
		if (nv == null) {
			throw Util.illegalNull("nv");
		}
		if (sourcePluginsDir == null) {
			throw Util.illegalNull("sourcePluginsDir");
		}
		String pluginLocName;
		if (m_cached.containsKey(nv)) {
			Plugin rc = (Plugin) m_cached.get(nv);
			if (m_debug) {
				System.out
						.println(rc != null ? (new StringBuffer())
								.append(nv.getName())
								.append(" ")
								.append(nv.getVersion().toVersionString())
								.append(" previously cached").toString()
								: (new StringBuffer())
										.append(nv.getName()).append(" ")
										.append(
												nv.getVersion()
														.toVersionString())
										.append(" previously failed to cache")
										.toString());
			}
			return rc;
		}
		pluginLocName = (new StringBuffer()).append(nv.getName()).append('_')
				.append(nv.getVersion().toVersionString()).toString();
		SDSFileTraversalPath dest = new SDSFileTraversalPath(m_plugins);
		long lastSourceMod;
		dest.push(pluginLocName);
		lastSourceMod = Long.MIN_VALUE;
		// source is the caller's path object, so every push here must be undone before returning,
		// which the finally block does.
		SDSTraversalPath source = sourcePluginsDir;
		source.push(pluginLocName);
		long t0 = System.currentTimeMillis();
		String syncError;
		SDSSyncTraversalPath sync;
		try {
			if (source.isDirectory()) {
				sync = new SDSSyncTraversalPath(source, dest, m_debug);
				syncError = sync.run();
				if (syncError == null) {
					lastSourceMod = sync.getLatestSourceMod();
				}
			} else {
				// not a directory plugin, so try the jar form
				dest.delete();
				// Swaps the directory name for the jar name on both paths; the source ends with
				// one net push, matching the single pop in finally.
				source.pop();
				dest.pop();
				pluginLocName = (new StringBuffer()).append(pluginLocName)
						.append(".jar").toString();
				source.push(pluginLocName);
				dest.push(pluginLocName);
				if (!source.isFile()) {
					dest.delete();
					// Memoizing null means later lookups of this version return at once without
					// asking the server again.
					m_cached.put(nv, null);
					return null;
				}
				sync = new SDSSyncTraversalPath(source, dest, m_debug);
				syncError = sync.run();
				if (syncError == null) {
					lastSourceMod = sync.getLatestSourceMod();
				}
			}
		} finally {
			// Returns sourcePluginsDir to the plugins directory so the caller can push the next
			// candidate; dest is a fresh local object and needs no pop.
			source.pop();
		}
		long t1 = System.currentTimeMillis();
		if (m_debug) {
			System.out.print((new StringBuffer()).append("caching ").append(
					nv.getName()).append(" ").append(
					nv.getVersion().toVersionString()).append(" took ")
					.append((double) (t1 - t0) / 1000D).append("s")
					.toString());
			if (syncError != null) {
				System.out.print((new StringBuffer()).append(", error = ")
						.append(syncError).toString());
			}
			System.out.println();
		}
		Plugin rc = null;
		if (syncError == null) {
			// Reads the freshly synced local copy; it is accepted only if its declared id and
			// version equal the requested pair, otherwise null is memoized just like a sync error.
			FilePluginData pdata = FilePluginData.refresh(m_plugins,
					pluginLocName, null, new FilePluginData.AttrScanner());
			if (nv.getName().equals(pdata.m_idName)
					&& nv.getVersion().equals(pdata.m_version)) {
				rc = pdata.toPlugin(m_plugins);
			}
		} else if (m_debug) {
			System.out.println((new StringBuffer()).append(
					"Unable to sync ").append(nv.getName()).append(" ")
					.append(nv.getVersion().toVersionString()).append(
							" with image server: ").append(syncError)
					.toString());
			System.out.flush();
		}
		m_cached.put(nv, rc);
		if (rc != null) {
			// Only successful caches move the timestamp, and max keeps it from going backwards
			// when an older version is cached later.
			m_lastCachedSourceMod = Math.max(m_lastCachedSourceMod,
					lastSourceMod);
		}
		return rc;
	}

	/**
	 * Synchronized like localFind because it calls cache(), which updates m_cached.
	 */
	protected synchronized Plugin[] localFindAll(PluginRequest request)
			throws IllegalArgumentException {
		if (request == null) {
			throw Util.illegalNull("request");
		}
		String name = request.getName();
		VersionSpec range = request.getRange();
		SDSTraversalPath sourcePluginsDir = new SDSImageServerPath(
				m_imageServerPlugins);
		Plugin p;
		try {
			if (range.isRange()) {
				List rc = new ArrayList();
				for (Iterator it = calcPossibleVersions(name,
						sourcePluginsDir, range).iterator(); it.hasNext();) {
					NameVersion nv = (NameVersion) it.next();
					p = cache(nv, sourcePluginsDir);
					if (p != null) {
						rc.add(p);
					}
				}

				return rc.isEmpty() ? Plugin.ZERO_PLUGINS
						: (Plugin[]) rc
								.toArray(new Plugin[rc.size()]);
			}
			NameVersion nv = new NameVersion(name, range);
			p = cache(nv, sourcePluginsDir);
			return p != null ? (new Plugin[] { p }) : Plugin.ZERO_PLUGINS;
		} finally {
			sourcePluginsDir.close();
		}
	}

	protected long localGetTimestamp() {
		return m_lastCachedSourceMod;
	}

	/**
	 * Copies the memo as is, including null values for versions that failed.
	 */
	protected void localPutAllPlugins(Map map) throws IllegalArgumentException {
		map.putAll(m_cached);
	}

	/**
	 * Returns itself whatever ifNotNewerThan is; entries are filled on demand by cache().
	 */
	public Repository reindex(long ifNotNewerThan) {
		return this;
	}

	/**
	 * Debug mode only adds timing output; the result comes from the superclass either way.
	 */
	public Plugin[] find(PickList pickList) throws IllegalArgumentException,
			RepositoryException {
		if (m_debug) {
			long t0 = System.currentTimeMillis();
			Plugin rc[] = super.find(pickList);
			long t1 = System.currentTimeMillis();
			System.out.println((new StringBuffer()).append(this).append(
					" processing pick list ").append(pickList).append(
					" took ").append((double) (t1 - t0) / 1000D)
					.append('s').toString());
			return rc;
		} else {
			return super.find(pickList);
		}
	}

	public Plugin find(PluginRequest request)
			throws IllegalArgumentException {
		// A null request skips the timing branch, so getName() is never called on null and the
		// superclass handles it.
		if (m_debug && request != null) {
			long t0 = System.currentTimeMillis();
			Plugin rc = super.find(request);
			long t1 = System.currentTimeMillis();
			System.out.println((new StringBuffer()).append(this).append(
					" processing request for ").append(request.getName())
					.append(" ").append(request.getRange().toRangeString(true))
					.append(" took ").append((double) (t1 - t0) / 1000D)
					.append('s').toString());
			return rc;
		} else {
			return super.find(request);
		}
	}

}
