/*
 * Reads metadata for the user of the session given to each call, by looking objects up by path on
 * that user's authentication server. An information map is built from the XML stored in an
 * attribute of the object at its path, tied to the session and to this service, and then resolved
 * against the repository it came from. When the map has its own cubes, their access paths are
 * resolved through the OLAP servers found by searching the logical servers of the metadata. Remote
 * and service failures are wrapped in MetadataException with the original as cause;
 * getInformationMap turns that into a ServiceException.
 */
package com.ralnoro.iquery.metadata;

import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.Reason;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.iquery.metadata.business.impl.InformationMapXml;
import com.ralnoro.iquery.metadata.business.impl.MetadataResolver;
import com.ralnoro.iquery.metadata.impl.MetadataSoftwareServer;
import com.ralnoro.iquery.metadata.physical.SASOlapServer;
import com.ralnoro.iquery.metadata.physical.SoftwareServer;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerFilter;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The query metadata service, reading metadata through the user context of the session given
 * to each call; it keeps no state of its own.
 */
public class IntelligentQueryMetadataService implements IntelligentQueryMetadataServiceInterface {

    /**
     * Use {@link IntelligentQueryMetadataServiceFactory#newService()}.
     */
    protected IntelligentQueryMetadataService() {
    }

    public MetadataInterface getMetadataInterface(SessionContextInterface session, PathUrl path)
        throws MetadataException {
        // A null session or path is rejected before any remote call is made.
        if (session == null) {
            throw new MetadataException("No session context was given.");
        }
        if (path == null) {
            throw new MetadataException("No path was given.");
        }
        try {
            // Both the user context and its authentication server must exist. Each of the three
            // caught exception types is wrapped with no reasons, so the message comes from the
            // cause.
            UserContextInterface user = session.getUserContext();
            if (user == null) {
                throw new MetadataException("The session has no user context.");
            }
            ServerInterface server = user.getAuthServer();
            if (server == null) {
                throw new MetadataException("The user context has no authentication server.");
            }
            // This may return null when nothing is at the path; readInformationMap treats a null
            // item the same as a missing map.
            return server.getObjectByPath(path);
        } catch (IllegalStateException e) {
            throw new MetadataException(e, null);
        } catch (ServiceException e) {
            throw new MetadataException(e, null);
        } catch (RemoteException e) {
            throw new MetadataException(e, null);
        }
    }

    public InformationMap getInformationMap(SessionContextInterface session, PathUrl path) throws ServiceException {
        try {
            return readInformationMap(session, path);
        } catch (MetadataException e) {
            // The ServiceException keeps the MetadataException as its cause, so callers can reach
            // its reasons through getCause.
            ServiceException se = new ServiceException(e.getMessage());
            se.initCause(e);
            throw se;
        }
    }

    private InformationMap readInformationMap(SessionContextInterface session, PathUrl path) throws MetadataException {
        MetadataInterface item = getMetadataInterface(session, path);
        String xml = null;
        try {
            // A null item leaves xml null, which falls into the not-found branch below.
            xml = item == null ? null : item.getAttribute(InformationMapXml.ATTRIBUTE);
        } catch (RemoteException e) {
            throw new MetadataException(e, null);
        } catch (ServiceException e) {
            throw new MetadataException(e, null);
        }
        // An empty attribute counts as absent, just like a null one.
        if (xml == null || xml.length() == 0) {
            String location = String.valueOf(path);
            Reason reason = new Reason(Reason.REASON_RESOURCE_NOT_FOUND, Reason.SUBREASON_INFORMATION_MAP_NOT_FOUND,
                location, "No information map is stored at " + location + ".");
            // The reason's text is wrapped in a plain Exception because this constructor takes its
            // message from the cause. The one reason is also kept in getReasons.
            throw new MetadataException(new Exception(reason.getReasonString(null)), Collections.singletonList(reason));
        }
        InformationMapImpl map = InformationMapXml.read(xml);
        // The reference info records the path as text and the label read from the XML.
        map.setReferenceInfo(new BusinessModelReferenceInfo(String.valueOf(path), map.getLabel()));
        // The map keeps the session and this service, which its getSession and getMetadataService
        // methods return.
        map.setSession(session, this);
        // When the object at the path is itself a brief map, the full map keeps it.
        if (item instanceof BriefInformationMap) {
            map.setBriefMap((BriefInformationMap) item);
        }
        resolve(map, item);
        // Only the map's own cubes are counted here (false leaves out parents). A map with none
        // never searches for OLAP servers.
        if (!map.getObjects(false, DataSourceCube.class).isEmpty()) {
            MetadataResolver.resolveAccessPaths(map, getSoftwareServers(session, Collections.singletonList(SASOlapServer.class)));
        }
        return map;
    }

    /**
     * Finds the map's cubes and physical objects in the metadata of the repository the map is
     * stored in, through the connection it was read on; a map not read from the metadata server
     * keeps them unresolved.
     */
    private static void resolve(InformationMapImpl map, MetadataInterface item) throws MetadataException {
        try {
            Object entity = item == null ? null : item.getRepositoryEntity();
            // When the entity is not a CMetadata, or the repository is not an OMI one, the method
            // returns without error.
            if (!(entity instanceof CMetadata) || !(item.getRepository() instanceof OMIRepositoryInterface)) {
                return;
            }
            MdStore read = ((CMetadata) entity).getObjectStore();
            // A new object store is made by the factory of the store the item was read from, and
            // it is passed with the repository's default id.
            MetadataResolver.resolve(map, read.getFactory().createObjectStore(read),
                ((OMIRepositoryInterface) item.getRepository()).getDefaultRepositoryId());
        } catch (MetadataException e) {
            // A MetadataException is rethrown unchanged so its reasons survive; any other
            // exception is wrapped.
            throw e;
        } catch (Exception e) {
            throw new MetadataException(e, null);
        }
    }

    /**
     * The new map gets only the session, this service and the data locale; it has no reference
     * info and is not resolved.
     */
    public InformationMap newInformationMap(SessionContextInterface session, Locale locale) throws MetadataException {
        InformationMapImpl map = new InformationMapImpl();
        map.setSession(session, this);
        map.setDataLocale(locale);
        return map;
    }

    public List getSoftwareServers(SessionContextInterface session, List types) throws MetadataException {
        // A null repository name makes the search run on the authentication server instead of one
        // repository.
        return getSoftwareServers(session, null, types);
    }

    /**
     * Searches the logical servers of the metadata (of one repository, when named) and keeps the
     * OLAP and workspace servers of the kinds asked for.
     */
    public List getSoftwareServers(SessionContextInterface session, String repositoryName, List types)
        throws MetadataException {
        if (session == null) {
            throw new MetadataException("No session context was given.");
        }
        try {
            UserContextInterface user = session.getUserContext();
            // A missing user context and a missing server are reported with the same message.
            ServerInterface server = user == null ? null : user.getAuthServer();
            if (server == null) {
                throw new MetadataException("The session's user has no authentication server.");
            }
            List found;
            if (repositoryName != null) {
                RepositoryInterface repository = server.getRepository(repositoryName);
                // A named repository that cannot be found is an error rather than an empty result.
                if (repository == null) {
                    throw new MetadataException("No repository is named " + repositoryName + ".");
                }
                found = repository.search(new LogicalServerFilter());
            } else {
                found = server.search(new LogicalServerFilter());
            }
            List servers = new ArrayList();
            for (int i = 0; found != null && i < found.size(); i++) {
                // Search results that are not logical servers are skipped. So are those for which
                // forLogicalServer returns null.
                if (!(found.get(i) instanceof LogicalServerInterface)) {
                    continue;
                }
                SoftwareServer wrapped = MetadataSoftwareServer.forLogicalServer((LogicalServerInterface) found.get(i));
                if (wrapped != null && isOfType(wrapped, types)) {
                    servers.add(wrapped);
                }
            }
            return servers;
        } catch (ServiceException e) {
            throw new MetadataException(e, null);
        } catch (RemoteException e) {
            throw new MetadataException(e, null);
        }
    }

    private static boolean isOfType(Object server, List types) {
        // A null or empty types list keeps every server. Otherwise one matching class is enough:
        // with types [SASOlapServer.class], a wrapped server is kept only if it is a
        // SASOlapServer. Each element is cast to Class, so anything else throws
        // ClassCastException.
        if (types == null || types.isEmpty()) {
            return true;
        }
        for (int i = 0; i < types.size(); i++) {
            if (((Class) types.get(i)).isInstance(server)) {
                return true;
            }
        }
        return false;
    }
}
