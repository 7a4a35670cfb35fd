/*
 * Contract for a service component's configuration: whether it may be updated, merging from a
 * file, writing to a file, and building a DOM document for the component.
 */
package com.ralnoro.services;

import com.ralnoro.metadata.remote.ServiceComponent;

import java.io.File;

import org.w3c.dom.Document;

public interface ServiceComponentConfigInterface {

    public boolean isConfigurationUpdateable();
 
    public void mergeConfigFromFile(ServiceComponent serviceComponent,
            File configFile)
            throws ServiceException;
    
    public void writeServiceConfigToFile(File configFile,
            ServiceComponent serviceComponent)
            throws ServiceException;

    public Document createDocument(ServiceComponent serviceComponent)
            throws ServiceException;

}
