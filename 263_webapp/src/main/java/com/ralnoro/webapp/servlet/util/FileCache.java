/*
 * Keeps file contents in memory keyed by name, each stamped with the time it was added, and
 * findFile returns the stored contents or null when the name is absent. A nested reaper is handed
 * the map, wakes each minute and removes entries older than MAX_AGE. It only checks keys that were
 * passed to its own addEntry. It walks a copy of that key list so it can remove keys from the
 * original list while looping.
 */
package com.ralnoro.webapp.servlet.util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class FileCache {

	private Map _files = new Hashtable();

	private static final long MAX_AGE = 300000; // 5 minutes

	public void addFile(String name, String file) {
		FileCacheEntry fce = new FileCacheEntry();
		fce.name = name;
		fce.contents = file;
		fce.createTime = System.currentTimeMillis();
		// Adding under a name that is already present replaces the earlier entry and restarts its
		// age.
		_files.put(name, fce);
	}

	public String findFile(String name) {
		String retval = null;
		FileCacheEntry fce = (FileCacheEntry) _files.get(name);
		if (fce != null) {
			retval = fce.contents;
		}
		return retval;
	}

	class FileCacheEntry {
		String name;
		String contents;
		long createTime;
	}

	// Look through the Map every minute and reap references to entries that have
	// been dead for MAX_AGE milliseconds.
	class CacheReaper implements Runnable {
		private Map _cache;
		private List _entryKeys = new Vector();

		public CacheReaper(Map cache) {
			_cache = cache;
		}
		public void run() {
			while (true) {
				try {
					// Sleep for a minute
					Thread.sleep(1000 * 60);
				}
				catch (InterruptedException ie) {
				}

				// make a snapshot because we might need to delete stuff
				List keysSnapshot = new ArrayList();
				keysSnapshot.addAll(_entryKeys);
				long currentTime = System.currentTimeMillis();
				FileCacheEntry fce = null;
				Iterator iter = keysSnapshot.iterator();
				while (iter.hasNext()) {
					String key = (String) iter.next();
					fce = (FileCacheEntry) _cache.get(key);
					if (fce != null) {
						// Strictly greater than, so with MAX_AGE of 300000 an entry created at
						// time 0 survives a pass at exactly 300000 and is removed at the first
						// pass after that, for example at 360000.
						if (currentTime - fce.createTime > MAX_AGE) {
							_entryKeys.remove(key);
							_cache.remove(key);
						}
					}
				}
			}
		}

		public void addEntry(String entry) {
			_entryKeys.add(entry);
		}
	}
}
