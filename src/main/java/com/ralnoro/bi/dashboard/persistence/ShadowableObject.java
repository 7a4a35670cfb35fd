package com.ralnoro.bi.dashboard.persistence;

/**
 * A configuration object that can have a shadow copy in the repository; its shadow key
 * ("SKEY=" followed by the path) names the copy. Such objects are cached in the HTTP session.
 */
public interface ShadowableObject
{
    /**
     * This key, not the object's own location, names the copy in the repository.
     */
    String getShadowKey();
}
