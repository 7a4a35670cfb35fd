package com.ralnoro.apps.citation.model.user;

/**
 * Holds what the application shares among all user sessions (such as the cache of banner image
 * URLs); one per application.
 */
public final class ApplicationScopeManager {

    private static final ApplicationScopeManager INSTANCE = new ApplicationScopeManager();

    /**
     * Volatile so a cache set by one request thread is seen by all others without locking; null
     * until first set.
     */
    private volatile Object _bannerImageUrlCache;

    private ApplicationScopeManager() {
    }

    public static ApplicationScopeManager getApplicationScopeManager() {
        return INSTANCE;
    }

    public Object getBannerImageUrlCache() {
        return _bannerImageUrlCache;
    }

    public void setBannerImageUrlCache(Object cache) {
        _bannerImageUrlCache = cache;
    }
}
