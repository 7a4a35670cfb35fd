package com.ralnoro.apps.citation.model.rom2.geomap;

import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.util.config.ESRIMapConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the geographic map configuration (map services, cubes holding geographic data) read from
 * the metadata server, one per locale, so that it is read once rather than for every map.
 */
public class GeomapInfoCache {

    /**
     * Locale to configuration; every access holds the map's own lock.
     */
    private final Map _configs = new HashMap();

    /** Reads the configuration for the user's locale into the cache. */
    public void loadCache(SessionScopeManager smgr) {
        Locale locale = smgr.getLocale();
        // The configuration is read outside the lock, so a slow read does not block lookups for
        // other locales. Two threads may read the same locale at once; the later put wins.
        ESRIMapConfig config = new ESRIMapConfig(smgr.getSessionContext(), locale);
        synchronized (_configs) {
            _configs.put(locale, config);
        }
    }

    /** Drops every cached configuration. */
    public void unloadCache() {
        synchronized (_configs) {
            _configs.clear();
        }
    }

    /**
     * @return the configuration for the user's locale, read now if it is not cached
     * @throws CitationReportException if it cannot be read
     */
    public ESRIMapConfig getEsriMapConfig(SessionScopeManager smgr) throws CitationReportException {
        Locale locale = smgr.getLocale();
        synchronized (_configs) {
            ESRIMapConfig config = (ESRIMapConfig) _configs.get(locale);
            if (config != null)
                return config;
        }
        // Only runtime exceptions are wrapped; errors pass through unchanged.
        try {
            loadCache(smgr);
        } catch (RuntimeException e) {
            throw new CitationReportException(e, "The geographic map configuration cannot be read");
        }
        synchronized (_configs) {
            return (ESRIMapConfig) _configs.get(locale);
        }
    }
}
