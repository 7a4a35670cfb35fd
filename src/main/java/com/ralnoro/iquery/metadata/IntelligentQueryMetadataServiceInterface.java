package com.ralnoro.iquery.metadata;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * The query metadata service: reads the metadata objects (information maps and the objects they
 * are built on) that queries are made from, for the user of a session. Instances are made by
 * {@link IntelligentQueryMetadataServiceFactory#newService()}.
 */
public interface IntelligentQueryMetadataServiceInterface {

    /**
     * Gets the metadata object at a path, read from the authentication server of the session's
     * user.
     *
     * @param session the session of the user reading the metadata
     * @param path the path of the object
     * @return the metadata object, or null when nothing is at that path
     * @throws MetadataException if the user is not logged on or the server cannot be read
     */
    MetadataInterface getMetadataInterface(SessionContextInterface session, PathUrl path)
        throws MetadataException;
}
