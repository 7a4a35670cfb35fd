package com.ralnoro.services;

import com.ralnoro.metadata.ServiceComponent;

import java.io.File;

/**
 * Configuration operations that factories expose for a service component.
 */
public interface ServiceComponentConfigInterface {

    public boolean isConfigurationUpdateable();
 
    public void mergeConfigFromFile(ServiceComponent serviceComponent,
            File configFile)
            throws ServiceException;
    
    public void writeServiceConfigToFile(File configFile,
            ServiceComponent serviceComponent)
            throws ServiceException;

}
