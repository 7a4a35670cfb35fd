package com.ralnoro.apps.citation.model.repository.cache;

import com.ralnoro.apps.citation.model.filechooser.FileDescriptionInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportCacheHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.FileDescriptionImpl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;

import java.util.List;

/**
 ***************************************************************************
 * Utility methods for history cache lookups
 ***************************************************************************
 */

public class ReposCacheHelper {
    /**
     * Controls the behavior of lookups to the history cache when there is no entry in the cache for
     * the given object.
     */
    public enum CacheMiss {
        lookup, // does lookup in repository
        ignore, // assumes the cache still does not have the object
    };

    /**
     * Existence results are trusted for this many seconds; the default 60 * 15 = 900 s gives
     * 900000 ms below. The long multiply keeps large property values from overflowing int.
     */
    private static final int HISTORY_CACHE_AGE_SEC = PropertyHelper.getPropertyAsInt(
            "wrs.reposCacheHelper.historyCacheAgeSec", 60 * 15);
    private static final long HISTORY_CACHE_AGE_MSEC = 1000L * HISTORY_CACHE_AGE_SEC;

    /**
     * Default 60 * 60 * 2 = 7200 s, so a broken-reference check is skipped for two hours after it
     * was last cleared.
     */
    private static final int BROKEN_REFERENCE_AGE_SEC = PropertyHelper.getPropertyAsInt(
            "wrs.reposCacheHelper.brokenReferenceAgeSec", 60 * 60 * 2);
    private static final long BROKEN_REFERENCE_AGE_MSEC = 1000L * BROKEN_REFERENCE_AGE_SEC;

    private SessionScopeManager _ssm;
    private SharedReposCache _cache;

    ////////////////////////////////////////////////////////////////////////////

    public static ReposCacheHelper getHelper(SessionScopeManager ssm) {
        // One helper per session: the first call creates it and stores it on the session manager,
        // and later calls reuse it.
        ReposCacheHelper rval = (ReposCacheHelper) ssm.getReposCacheHelper();
        if (rval == null) {
            rval = new ReposCacheHelper(ssm);
            ssm.setReposCacheHelper(rval);
        }
        return rval;
    }

    ///////////////////////////////////////////////////////////////////////////

    private ReposCacheHelper(SessionScopeManager ssm) {
        _ssm = ssm;
        _cache = SharedReposCache.instance();
    }

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Determine if an entity exists or not.
     * 
     * Report cache entities fall back to checking their file url.
     *
     * @param url - IS url to check.
     * @return false if it is determined that the entity is gone.
     */
    public boolean historyExistenceCheck(String url) {
        // With the cache disabled nothing can be proven gone, so every entity is reported as
        // existing.
        if (isDisabled()) {
            return true;
        }
        boolean rval = false;
        try {
            SharedReposObjectInfo info = getInfo(url, CacheMiss.lookup);
            if (info != null) {
                // check the timestamp on the entry
                rval = !expired(info.getTimeLastExistenceCheck() + HISTORY_CACHE_AGE_MSEC);
                // did not find entry in cache that meets criteria - check repos for more recent
                // entry
                if (!rval) {
                    // Re-reads the entry from the repository by its entity key; if the refresh
                    // drops the entry it returns the old info, so the same expiry test still fails
                    // and we fall through to the report-cache check.
                    info = refresh(info, CacheMiss.lookup);
                    rval = !expired(info.getTimeLastExistenceCheck() + HISTORY_CACHE_AGE_MSEC);
                }
            }

            // A report cache entity that is not known or is stale counts as existing when the file
            // url it maps to passes the same check; this recursion ends because the file url is
            // not itself a report cache url.
            if (!rval) {
                try {
                    CitationUrl urlObj = new CitationUrl(url);
                    if (urlObj.isReportCache()) {
                        CitationUrl fileUrl = ReportCacheHelper.toFileUrl(urlObj);
                        if (historyExistenceCheck(fileUrl.toUrlStr())) {
                            rval = true;
                        }
                    }
                } catch (CitationRepositoryException e) {
                }
            }
        } catch (RuntimeException e) {
            // Any runtime failure counts as "gone" (false) and is only logged, so callers never
            // see the exception.
            getLog().log(30000, e);
        }
        return rval;
    }

    /**
     * Determine if we should check this item for broken references.
     *
     * @param url - IS url to check.
     * @return true if we should check this item for broken references.
     */
    public boolean isBrokenReferenceCheckNeeded(String url) {
        if (isDisabled()) {
            return true;
        }
        // Defaults to true so that a missing entry, a disabled cache or an error all lead the
        // caller to run the check.
        boolean expired = true;
        try {
            // A miss is not looked up in the repository, so an uncached item always needs a check.
            SharedReposObjectInfo info = getInfo(url, CacheMiss.ignore);
            if (info != null) {
                expired = expired(info.getTimeLastBrokenReferencesCheck() + BROKEN_REFERENCE_AGE_MSEC);
            }
        } catch (RuntimeException e) {
            getLog().log(30000, e);
        }
        return expired;
    }

    /**
     * Update the cache to remember to tell the caller to not perform a broken reference check on a
     * particular item.
     *
     * @param url - IS url to clear a broken reference check for.
     */
    public void clearBrokenReferenceCheckNeeded(String url) {
        if (isDisabled()) {
            return;
        }
        try {
            SharedReposObjectInfo info = getInfo(url, CacheMiss.lookup);

            if (info != null) {
                // The cached entry is locked by put, so a copy is made and modified, then stored
                // in its place.
                info = Factory.newReposInfo(info);
                info.setTimeLastBrokenReferencesCheck(now());
                _cache.put(info);
            }
        } catch (RuntimeException e) {
            getLog().log(30000, e);
        }
    }

    public void remove(String url) {
        if (isDisabled()) {
            return;
        }
        _cache.remove(url);
    }

    /**
     * Put retrieved browse info in the shared history cache. Method request passed to a thread,
     * rather than added right now.
     * 
     * @param info - browse info to add
     */
    public void asyncAddInfo(FileDescriptionInterface[] info) {
        if (isDisabled()) {
            return;
        }
        if (info == null || info.length == 0) {
            return;
        }

        Log log = getLog();
        try {
            int len = info.length;
            Holder[] h = new Holder[len];
            for (int i = 0; i < len; i++) {
                // Every element must be a FileDescriptionImpl, or the cast throws and the whole
                // batch is dropped and logged.
                h[i] = new Holder(info[i].getUrl(), ((FileDescriptionImpl) info[i]).getBrowseMetadata());
            }
            // The batch is handed to the cache's consumer thread; if the queue is full or already
            // shut down it is silently discarded.
            _cache.enqueue(h);
            log.log(10000, "adding ", len, " elements");
        } catch (RuntimeException e) {
            log.log(20000, e);
        }
    }

    /**
     * Put retrieved browse info in the shared history cache.
     * 
     * @param url - url of the entry
     * @param browseMetadata - browse info to add
     */
    public void add(CitationUrl url, BrowseMetadataInterface browseMetadata) {
        if (isDisabled()) {
            return;
        }
        _cache.merge(Factory.newReposInfo(url, browseMetadata));
    }

    /**
     * Add an entity key to a cache entry.
     *
     * @param url - IS url.
     * @param entityKey - entity id for the IS url.
     */
    public void addEntityKey(CitationUrl url, String entityKey) {
        if (isDisabled()) {
            return;
        }
        String urlStr = url.toUrlStr();

        // Only the cache is consulted; a miss here must not trigger a repository lookup.
        SharedReposObjectInfo current = getInfo(urlStr, CacheMiss.ignore);

        //
        // Nothing in the cache - need to create the initial entry
        //
        if (current == null) {
            try {
                SharedReposObjectInfo info = Factory.newReposInfo(url, entityKey);
                _cache.put(info);
            } catch (CitationRepositoryException e) {
                // entry is not cached
            }
        }

        //
        // If the entity key has changed, then need to remove the cache entry for this name
        //
        else if (!entityKey.equals(current.getEntityKey())) {
            remove(urlStr);
        }
    }

    /**
     * Get the IS entity id for a url entry.
     *
     * @param url - IS url.
     * @return the entity id, or null if not found.
     */
    public String getISEntityKey(String url, CacheMiss cacheMissBehavior) {
        if (isDisabled()) {
            return null;
        }
        String rval = null;
        SharedReposObjectInfo info = getInfo(url, cacheMissBehavior);
        if (info != null) {
            rval = info.getEntityKey();
        }
        return rval;
    }

    /**
     * Get the IS entity id for a url entry.
     *
     * @param url - IS url.
     * @return the entity id, or null if not found.
     */
    public String getISEntityKey(CitationUrl url, CacheMiss cacheMissBehavior) {
        return getISEntityKey(url.toUrlStr(), cacheMissBehavior);
    }

    //////////////////////////////////////////////////////////////////////////////

    SharedReposObjectInfo getInfo(String url, CacheMiss missBehavior) {
        if (isDisabled()) {
            return null;
        }
        SharedReposObjectInfo rval = _cache.get(url);
        if (rval == null) {
            if (missBehavior == CacheMiss.lookup) {
                rval = lookupFromRepos(url);
            }
        }
        return rval;
    }

    //////////////////////////////////////////////////////////////////////////////

    public static String toStr(CitationUrl url) {
        return url.toUrlStr();
    }

    /**
     * Determine if an entry is expired. true if the given timestamp is earlier than the current time.
     *
     * @param expirationTime - time at which the entry expires
     * @return false if not expired.
     */
    private boolean expired(long expirationTime) {
        // Strictly earlier than now: an entry whose expiry equals the current millisecond still
        // counts as fresh.
        return expirationTime < now();
    }

    /**
     * See if we should lookup and populate the cache.
     */
    private SharedReposObjectInfo refresh(SharedReposObjectInfo info, CacheMiss missBehavior) {
        if (missBehavior != CacheMiss.lookup) {
            return info;
        }

        SharedReposObjectInfo rval = info;
        BrowseMetadataInterface browseMetadata;
        boolean matchOk;
        String url;
        BrowseMetadataInterface parent;
        String parentName;
        List<BrowseMetadataInterface> parents;

        try {
            browseMetadata = BrowseMetadataHelper.getSingleEntry(info.getEntityKey(), _ssm);
            matchOk = false;
            // The entry stays valid only if the entity found by key keeps the same name and its
            // last parent (the nearest folder) keeps the same name; a rename or move removes it.
            if (browseMetadata != null && info.getName().equals(browseMetadata.getName())) {
                // we have a good entry
                parents = browseMetadata.getParents();
                if (parents != null && !parents.isEmpty()) {
                    parent = parents.get(parents.size() - 1);
                    parentName = parent.getName();
                    if (parentName.equals(info.getFolderName())) {
                        // same parent, rebuild the entry and keep the latest timestamps
                        url = info.getUrl();
                        rval = Factory.newReposInfo(new CitationUrl(url), browseMetadata);
                        // Carries over the newer existence and broken-reference timestamps so the
                        // rebuilt entry does not lose earlier checks.
                        Factory.keepLatestTimestamps(info, rval);
                        _cache.put(rval);
                        matchOk = true;
                    }
                }
            }

            // A missing entity, changed name, no parents or another folder all evict the cached
            // url.
            if (!matchOk) {
                remove(info.getUrl());
                rval = info;
            }
        } catch (CitationRepositoryException e) {
            getLog().log(20000, e);
        }
        return rval;
    }

    /**
     * Get the browse metadata information from the current repository session.
     *
     * @return the new cache entry, or null if not found.
     */
    private SharedReposObjectInfo lookupFromRepos(String url) {
        SharedReposObjectInfo rval = null;
        BrowseMetadataInterface browseMetadata;

        try {
            CitationUrl citationUrl = new CitationUrl(url);
            browseMetadata = BrowseMetadataHelper.getSingleEntry(citationUrl, _ssm);
            if (browseMetadata != null) {
                rval = Factory.newReposInfo(citationUrl, browseMetadata);
            }
        } catch (Exception e) {
            getLog().log(20000, e);
        }

        if (rval != null) {
            _cache.put(rval);
        }
        return rval;
    }

    /**
     * Wrapper class for items to be placed on the input queue to the sharedreposcache.
     */
    static class Holder {
        private BrowseMetadataInterface _browse;
        private CitationUrl _citationUrl;

        /**
         * Save the input for later processing.
         * 
         * @param url
         * @param browse
         */
        public Holder(CitationUrl url, BrowseMetadataInterface browse) {
            _browse = browse;
            _citationUrl = url;
        }

        BrowseMetadataInterface getBrowse() {
            return _browse;
        }

        CitationUrl getCitationUrl() {
            return _citationUrl;
        }
    }

    ///////////////////////////////////////////////////////////////////////////

    private long now() {
        return System.currentTimeMillis();
    }

    private Log getLog() {
        return _ssm.getLog(this);
    }

    private boolean isDisabled() {
        return _cache.isDisabled();
    }

}
