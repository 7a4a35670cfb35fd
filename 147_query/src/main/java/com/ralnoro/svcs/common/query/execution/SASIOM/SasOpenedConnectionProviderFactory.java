/*
 * Wraps a connection that the application has already opened, taken from a SasOpenedCommunication,
 * in a SasOpenedConnectionProvider. The manager chooses this factory only when canHandle accepts
 * that DTO type.
 */
package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;

/**
 * Concrete {@link SasConnectionProviderFactoryInterface} that creates {@link SasOpenedConnectionProvider} instances from
 * {@link SasOpenedCommunication} instances.
 */
public class SasOpenedConnectionProviderFactory implements SasConnectionProviderFactoryInterface {
	@Override
	public boolean canHandle(CommunicationDtoInterface communicationDto) {
		return communicationDto instanceof SasOpenedCommunication;
	}

	@Override
	public SasConnectionProviderInterface newConnectionProvider(CommunicationDtoInterface communicationDto) {
		SasOpenedCommunication x = (SasOpenedCommunication) communicationDto;
		// Only the connection is read from the DTO.
		return new SasOpenedConnectionProvider(x.getConnection());
	}
}
