/*
 * Accepts only SasDirectCommunicationDto and copies its server name, user, password, domain, host,
 * port and class ID into a new SasDirectConnectionProvider. canHandle must be true before
 * newConnectionProvider is called, because the cast throws ClassCastException for any other DTO
 * type.
 */
package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.SasDirectCommunicationDto;

/**
 * Concrete {@link SasConnectionProviderFactoryInterface} that creates {@link SasDirectConnectionProvider} instances from
 * {@link SasDirectCommunicationDto} instances.
 */
public class SasDirectConnectionProviderFactory implements SasConnectionProviderFactoryInterface {
	@Override
	public boolean canHandle(CommunicationDtoInterface communicationDto) {
		// instanceof is false for null, so a null DTO is never handled here.
		return communicationDto instanceof SasDirectCommunicationDto;
	}

	@Override
	public SasConnectionProviderInterface newConnectionProvider(CommunicationDtoInterface communicationDto) {
		SasDirectCommunicationDto x = (SasDirectCommunicationDto) communicationDto;
		return new SasDirectConnectionProvider(x.getServerName(), x.getUserName(), x.getUserPassword(), x.getUserDomain(), x.getHostName(), x.getHostPort(), x.getServerClassId());
	}
}
