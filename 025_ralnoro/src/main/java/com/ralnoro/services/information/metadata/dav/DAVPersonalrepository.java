/*
 * Folder entity whose class both constructors set to "personalrepository", after the superclass is
 * initialised from a repository id or from RepositoryData.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

public class DAVPersonalrepository extends DAVFolder {
    public DAVPersonalrepository(RepositoryInterface repos, String reposId) {
        super(repos, reposId);
        _objectClass = "personalrepository";
    }

    public DAVPersonalrepository(RepositoryData entity) {
        super (entity);
        _objectClass = "personalrepository";
    }

}
