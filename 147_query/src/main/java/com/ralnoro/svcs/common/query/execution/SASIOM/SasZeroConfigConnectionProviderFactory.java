/*
 * Pairs a type check with a factory method: canHandle accepts only SasZeroConfigCommunicationDto
 * instances, and newConnectionProvider casts the DTO and wraps it in a new
 * SasZeroConfigConnectionProvider, so callers check canHandle first.
 */
package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.SasZeroConfigCommunicationDto;

/**
 * Provides a connection provider for zero-configuration IOM
 * communications.
 */
public class SasZeroConfigConnectionProviderFactory implements SasConnectionProviderFactoryInterface {

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.execution.SASIOM.SasConnectionProviderFactoryInterface#canHandle(com.ralnoro.svcs.common.query.model.CommunicationDtoInterface)
     */
    @Override
    public boolean canHandle(CommunicationDtoInterface communicationDto) {
        // instanceof is false for null, so a null DTO is reported as not handled.
        return (communicationDto instanceof SasZeroConfigCommunicationDto);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.execution.SASIOM.SasConnectionProviderFactoryInterface#newConnectionProvider(com.ralnoro.svcs.common.query.model.CommunicationDtoInterface)
     */
    @Override
    public SasConnectionProviderInterface newConnectionProvider(CommunicationDtoInterface communicationDto) {
        // Any other DTO type throws ClassCastException here; a null passes the cast and reaches
        // the provider unchanged.
        SasZeroConfigCommunicationDto x = (SasZeroConfigCommunicationDto) communicationDto;
        return new SasZeroConfigConnectionProvider(x);
    }
}
