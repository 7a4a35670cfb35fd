package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;

/**
 * The factory that creates {@link SasConnectionProviderInterface} based on given {@link CommunicationDtoInterface}.
 */
public interface SasConnectionProviderFactoryInterface {
	/**
	 * Returns true for a given {@link CommunicationDtoInterface} that class's {@link #newConnectionProvider(CommunicationDtoInterface)} can
	 * handle.
	 */
	boolean canHandle(CommunicationDtoInterface communicationDto);

	/**
	 * When this method is called the given {@link CommunicationDtoInterface} should be one for which
	 * {@link #canHandle(CommunicationDtoInterface)} returned true; otherwise a {@link ClassCastException} may be thrown.
	 */
	SasConnectionProviderInterface newConnectionProvider(CommunicationDtoInterface communicationDto) throws ServiceException;
}
