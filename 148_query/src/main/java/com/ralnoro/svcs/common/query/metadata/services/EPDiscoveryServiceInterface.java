package com.ralnoro.svcs.common.query.metadata.services;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.WorkUnitDto;
import com.ralnoro.svcs.common.query.response.MetadataServiceResponseDto;

/**
 * The EP Discovery service interface definition.
 */
public interface EPDiscoveryServiceInterface {

	/**
	 * Handles request to retrieve EP status for a specified context.
     */
	MetadataServiceResponseDto getEPStatus(CommunicationDtoInterface communication, WorkUnitDto workUnit) throws ServiceException;
}
