package com.ralnoro.iquery.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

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
        if (session == null) {
            throw new MetadataException("No session context was given.");
        }
        if (path == null) {
            throw new MetadataException("No path was given.");
        }
        try {
            UserContextInterface user = session.getUserContext();
            if (user == null) {
                throw new MetadataException("The session has no user context.");
            }
            ServerInterface server = user.getAuthServer();
            if (server == null) {
                throw new MetadataException("The user context has no authentication server.");
            }
            return server.getObjectByPath(path);
        } catch (IllegalStateException e) {
            throw new MetadataException(e, null);
        } catch (ServiceException e) {
            throw new MetadataException(e, null);
        } catch (RemoteException e) {
            throw new MetadataException(e, null);
        }
    }
}
