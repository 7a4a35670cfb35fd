package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The URLs of the banner images of each repository, shared by all sessions: listing the banner
 * folder is costly, so a listing is kept for a while (property
 * "wrs.bannerImageUrlCache.lifetimeSeconds", default 300) before it is read again.
 */
public class BannerImageUrlCache {

    private static final class Listing {
        final CitationUrl[] urls;
        final long readAt;

        Listing(CitationUrl[] urls, long readAt) {
            this.urls = urls;
            this.readAt = readAt;
        }
    }

    private final Map<String, Listing> _byRepository = new HashMap<String, Listing>();
    private final long _lifetimeMillis;

    public BannerImageUrlCache() {
        // Seconds to milliseconds: the default 300 gives 300000.
        this(1000L * PropertyHelper.getPropertyAsInt("wrs.bannerImageUrlCache.lifetimeSeconds", 300));
    }

    BannerImageUrlCache(long lifetimeMillis) {
        _lifetimeMillis = lifetimeMillis;
    }

    /**
     * @return the banner image URLs of the named repository: the kept listing while it is young
     * enough, else a new listing read from the repository
     */
    public CitationUrl[] get(String reposName, BaseRepository repos) throws CitationRepositoryException {
        long now = System.currentTimeMillis();
        synchronized (_byRepository) {
            Listing l = _byRepository.get(reposName);
            // A listing read at time 0 with 300000 ms lifetime is served up to 299999 and read
            // again from 300000; a lifetime of 0 or less never serves a kept listing.
            if (l != null && now - l.readAt < _lifetimeMillis) {
                // A copy, so a caller changing the array cannot change the kept listing.
                return l.urls.clone();
            }
        }
        // Read outside the lock so a slow listing does not hold up other repositories; two threads
        // may both read, and the last one stored is kept.
        CitationUrl[] urls = repos.getBannerImageUrlsForCache();
        synchronized (_byRepository) {
            // The age counts from the moment the request began, since now was taken before the
            // read.
            _byRepository.put(reposName, new Listing(urls, now));
        }
        return urls.clone();
    }

    /** Forgets every listing, so the next request reads the banner folders again. */
    public void clear() {
        synchronized (_byRepository) {
            _byRepository.clear();
        }
    }
}
