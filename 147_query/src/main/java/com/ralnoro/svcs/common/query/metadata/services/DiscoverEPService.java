package com.ralnoro.svcs.common.query.metadata.services;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.metadata.EPDiscoverer;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.WorkUnitDto;
import com.ralnoro.svcs.common.query.response.MetadataServiceResponseDto;

import java.beans.ConstructorProperties;

/**
 * Service implementation of {@link EPDiscoveryServiceInterface} that retrieves
 * the Embedded Process status of a SAS/ACCESS EP server.
 * 
 */
public class DiscoverEPService implements EPDiscoveryServiceInterface
{
    // Embedded Process Discoverer
    private final EPDiscoverer epDiscoverer;

    /**
     * Creates an instance of the DiscoverEPService class.
     * 
     * @param epDiscoverer
     *            The EPDiscoverer for locating the Embedded process.
     */
    @ConstructorProperties(value = { "epDiscoverer" })
    public DiscoverEPService(EPDiscoverer epDiscoverer)
    {
        // set class properties
        this.epDiscoverer = epDiscoverer;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.metadata.services.EPDiscoveryServiceInterface#getEPStatus(com.ralnoro.svcs.common.query.model.CommunicationDtoInterface, com.ralnoro.svcs.common.query.model.WorkUnitDto)
     */
    public MetadataServiceResponseDto getEPStatus(
            CommunicationDtoInterface commDto, WorkUnitDto workUnitDto)
            throws ServiceException
    {
        // get Embedded Process metadata
        return this.epDiscoverer.getEPStatus(commDto, workUnitDto);
    }
}
