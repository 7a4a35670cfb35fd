/*
 * Folder entity whose class both constructors set to "profile", after the superclass is
 * initialised from a repository id or from RepositoryData.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

public class DAVProfile extends DAVFolder {
    public DAVProfile(RepositoryInterface repos, String reposId) {
        super (repos, reposId);
        _objectClass = "profile";
    }

    public DAVProfile(RepositoryData entity) {
        super(entity);
        _objectClass = "profile";
    }

}
