package com.ralnoro.apps.citation.model.pfs.profile;

import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.services.user.UserContextInterface;

/** Opens the profile store, kept in the metadata profile of the user's context. */
public final class WRSProfileDataStoreFactory
{
    private WRSProfileDataStoreFactory()
    {
    }

    /**
     * Each call makes a new store object; nothing is kept between calls.
     */
    public static WRSProfileDataStoreInterface getWRSProfileDataStore(UserContextInterface userContext, Log log)
        throws WRSProfileException
    {
        return new WRSProfileMetadataDataStore(userContext, log);
    }
}
