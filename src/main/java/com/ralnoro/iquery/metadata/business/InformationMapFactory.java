package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;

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
     * Reads the map a brief description names.
     *
     * @throws MetadataException if the description names no readable map
     */
    public InformationMap newInformationMap(SessionContextInterface session,
            IntelligentQueryMetadataServiceInterface service, BriefInformationMap brief) throws MetadataException {
        if (brief == null || brief.getEntityKey() == null) {
            throw new MetadataException("The information map to read is not named.");
        }
        if (service == null) {
            throw new MetadataException("No metadata service to read the information map " + brief.getLabel() + " with.");
        }
        return service.getInformationMap(session, new PathUrl(brief.getEntityKey()));
    }
}
