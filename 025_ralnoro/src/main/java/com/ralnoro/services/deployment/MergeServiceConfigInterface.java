package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceException;

import java.io.File;

/**
 * Defines the basic interface implemented by all AbstractXmlServiceConfiguration merge 
 * strategies. A <code>MergeServiceConfigInterface</code> provides methods that merge services
 * into an AbstractXmlServiceConfiguration document.
 */
public interface MergeServiceConfigInterface
{
    
    /**
     * Adds services to a target AbstractXmlServiceConfiguration document file.
     * 
     * @param serviceConfigsXmlTarget
     *            The <code>java.io.File</code> identifying an
     *            <code>AbstractXmlServiceConfiguration</code> to be modified
     *            by this method.
     * @param serverDeployment
     *            - the <code>ServiceDeployment</code> to be merged.
     * @param serviceComponent the service component
     * @param groupPluginProperty
     *            - the group plugin <code>Property</code>
     * @throws com.ralnoro.services.ServiceException when merge fails
     */
    void mergeServiceConfig (File serviceConfigsXmlTarget,
                   ServiceDeployment serverDeployment,
                   ServiceComponent serviceComponent,
                   Property groupPluginProperty)
        throws ServiceException;
}
