/*
 * Reads an information map through the metadata service, at the path a brief description gives,
 * using one shared stateless instance. Every failure reaches the caller as a MetadataException.
 */
package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;

/**
 * Reads information maps from what is known of them.
 */
public final class InformationMapFactory {

    private static final InformationMapFactory INSTANCE = new InformationMapFactory();

    private InformationMapFactory() {
    }

    public static InformationMapFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the map stored in the metadata object a brief description is.
     *
     * @throws MetadataException if the description names no readable map
     */
    public InformationMap newInformationMap(SessionContextInterface session,
            IntelligentQueryMetadataServiceInterface service, BriefInformationMap brief) throws MetadataException {
        if (brief == null) {
            throw new MetadataException("The information map to read is not named.");
        }
        try {
            // This check is inside the try, but the MetadataException it throws is not caught by
            // either clause below, so it reaches the caller unchanged.
            if (service == null) {
                throw new MetadataException("No metadata service to read the information map " + brief.getLabel() + " with.");
            }
            return service.getInformationMap(session, brief.getPathUrl());
        } catch (ServiceException e) {
            // A MetadataException carried as the cause is rethrown itself, so its own reasons
            // survive; any other service failure is wrapped.
            throw e.getCause() instanceof MetadataException ? (MetadataException) e.getCause() : new MetadataException(e, null);
        } catch (RemoteException e) {
            // A failure of the remote call is wrapped the same way.
            throw new MetadataException(e, null);
        }
    }
}
