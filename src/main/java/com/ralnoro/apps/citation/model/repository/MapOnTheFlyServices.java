package com.ralnoro.apps.citation.model.repository;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.information.metadata.olap.CubeInterface;

/**
 * Finds the physical data (a table or a cube) a report reads directly, without an information
 * map, so that a map can be made for it on the fly: the URL names the table or cube in the
 * repository of the user's metadata.
 */
public class MapOnTheFlyServices {

    private final SessionScopeManager _session;

    /**
     * Instances are made only through getServices, and each call makes a new one bound to the
     * given session.
     */
    private MapOnTheFlyServices(SessionScopeManager session) {
        _session = session;
    }

    public static MapOnTheFlyServices getServices(SessionScopeManager session) {
        return new MapOnTheFlyServices(session);
    }

    /** @throws CitationRepositoryException (code 3) when the URL names no cube */
    public CubeInterface getCubeFromUrl(CitationUrl url) throws CitationRepositoryException {
        // Anything else at the path, or nothing (a null result fails the instanceof test), ends as
        // code 3.
        MetadataInterface rval = getObject(url);
        if (!(rval instanceof CubeInterface)) {
            throw new CitationRepositoryException(3, "Not a cube: " + url);
        }
        return (CubeInterface) rval;
    }

    /** @throws CitationRepositoryException (code 3) when the URL names no table */
    public PhysicalTableInterface getTableFromUrl(CitationUrl url) throws CitationRepositoryException {
        MetadataInterface rval = getObject(url);
        if (!(rval instanceof PhysicalTableInterface)) {
            throw new CitationRepositoryException(3, "Not a table: " + url);
        }
        return (PhysicalTableInterface) rval;
    }

    private MetadataInterface getObject(CitationUrl url) throws CitationRepositoryException {
        try {
            OMIRepositoryInterface repos = Server.getServer(_session).getInfoServiceRepository(url.getRepositoryName());
            return repos.getObjectByPath(url.toPathUrl());
        } catch (CitationRepositoryException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure to reach or read the repository becomes code 2, with the original
            // as cause.
            throw new CitationRepositoryException(2, e, "Cannot read " + url);
        }
    }
}
