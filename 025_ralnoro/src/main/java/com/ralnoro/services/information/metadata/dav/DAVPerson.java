/*
 * Folder entity whose class both constructors set to "person", after the superclass is initialised
 * from a repository id or from RepositoryData.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

public class DAVPerson extends DAVFolder {
    public DAVPerson(RepositoryInterface repos, String reposId) {
        super(repos, reposId);
        _objectClass = "person";
    }

    public DAVPerson(RepositoryData entity) {
        super(entity);
        _objectClass = "person";
    }

}
