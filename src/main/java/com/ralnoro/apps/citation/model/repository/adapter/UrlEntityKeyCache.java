/*
 * Keeps one process-wide cache from entity key to repository URL, shared by all sessions and
 * bounded to MAX_ENTRIES in least-recently-used order. getUrlFromKey answers from the cache, or
 * else asks the metadata service with the caller's user context and stores the result. Each answer
 * is a new CitationUrl built from the cached one rather than the cached object itself.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.util.ISUtility;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the repository URL of an object from its metadata entity key, keeping the most recently
 * used answers (the path of an object rarely changes; a stale one fails when used and is looked
 * up again after {@link #remove}).
 */
public final class UrlEntityKeyCache {

    static final int MAX_ENTRIES = 1000;

    private static final UrlEntityKeyCache INSTANCE = new UrlEntityKeyCache();

    /**
     * The third constructor argument, true, orders the map by access, so get moves an entry to the
     * end and removeEldestEntry drops the entry unused longest when the 1001st entry is added.
     */
    private final Map<String, CitationUrl> _cache = new LinkedHashMap<String, CitationUrl>(64, 0.75f, true) {
        private static final long serialVersionUID = 1L;

        @Override
        protected boolean removeEldestEntry(Map.Entry<String, CitationUrl> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    private UrlEntityKeyCache() {
    }

    public static UrlEntityKeyCache instance() {
        return INSTANCE;
    }

    /** @return the URL of the object with the entity key, or null when it cannot be found */
    public CitationUrl getUrlFromKey(SessionScopeManager session, String entityKey) {
        if (entityKey == null || entityKey.length() == 0) {
            return null;
        }
        synchronized (_cache) {
            CitationUrl cached = _cache.get(entityKey);
            if (cached != null) {
                return new CitationUrl(cached);
            }
        }
        // The lookup runs outside the lock, so two threads may both miss and both query; the later
        // put simply replaces the earlier URL.
        try {
            PathUrl path = ISUtility.getPathFromEntityKey(session.getUserContext(), entityKey);
            // A key with no path is not cached, so each later request for it queries again.
            if (path == null) {
                return null;
            }
            CitationUrl url = new CitationUrl(path);
            synchronized (_cache) {
                _cache.put(entityKey, url);
            }
            return new CitationUrl(url);
        } catch (Exception e) {
            session.getLog(this).log(Log.WARN, "Cannot find the object with key ", entityKey, ": ", e);
            return null;
        }
    }

    /** Forgets the URL of the object with the key (after it moved or was deleted). */
    public void remove(String entityKey) {
        synchronized (_cache) {
            _cache.remove(entityKey);
        }
    }

    public void clear() {
        synchronized (_cache) {
            _cache.clear();
        }
    }
}
