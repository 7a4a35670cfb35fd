package com.ralnoro.iquery.metadata;

import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.List;
import java.util.Locale;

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

    /**
     * Reads the information map stored at a path.
     *
     * @throws ServiceException if nothing readable as a map is there, or the metadata cannot be
     *         read; its cause is the MetadataException saying why
     */
    InformationMap getInformationMap(SessionContextInterface session, PathUrl path) throws ServiceException;

    /**
     * @return a new, empty information map of the session, whose data is in the given locale
     */
    InformationMap newInformationMap(SessionContextInterface session, Locale locale) throws MetadataException;

    /**
     * Lists the servers defined in the metadata of the session's user that are of the given
     * kinds.
     *
     * @param types the interfaces of the servers wanted, such as SASOlapServer
     * @throws MetadataException if the metadata cannot be searched
     */
    List getSoftwareServers(SessionContextInterface session, List types) throws MetadataException;

    /**
     * As {@link #getSoftwareServers(SessionContextInterface, List)}, among the servers of one
     * repository.
     */
    List getSoftwareServers(SessionContextInterface session, String repositoryName, List types) throws MetadataException;
}
