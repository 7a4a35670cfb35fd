package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;

import java.io.File;
import java.util.List;

/**
 * Defines the basic interface implemented by all AbstractXmlServiceConfiguration export strategies. 
 * A <code>ExportServiceConfigInterface</code> provides methods that export services to an
 * AbstractXmlServiceConfiguration document.
 */
public interface ExportServiceConfigInterface
{
    
    /**
     * Exports the services represented in the service aggregate configuration
     * serviceAggregateConfig.
     * 
     * @param serviceConfigsXmlTarget
     *            The <code>java.io.File</code> identifying the target
     *            <code>AbstractXmlServiceConfiguration</code> document.
     * @param serviceAggregateConfig
     *            The <code>ServiceAggregateConfig</code> instance containing the
     *            aggregate of services to be exported.
     * @param overwriteIfExists
     *            Should target file be overwritten if file exists.
     * @param optionsList
     *            Export options.
     * @throws com.ralnoro.services.ServiceException
     */
    void exportServiceConfig (File serviceConfigsXmlTarget,
                   ServiceAggregateConfig serviceAggregateConfig,
                   boolean overwriteIfExists,
                   List optionsList)
        throws ServiceException;
}
