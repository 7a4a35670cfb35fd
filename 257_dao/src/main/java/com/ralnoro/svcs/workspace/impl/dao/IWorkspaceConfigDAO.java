package com.ralnoro.svcs.workspace.impl.dao;

import java.util.Map;
import java.util.Properties;

/**
 * The <code>IWorkspaceConfigDAO</code> interface defines methods for retrieving workspace server configuration 
 * information
 */
public interface IWorkspaceConfigDAO {

    /**
     * Get a map of available server context identifier keys and associated set properties.
     * 
     * @return the map of available server context identifier keys and associated set properties.
     * @throws ConfigurationException if trouble is encountered retrieving the information 
     */
    public Map<String, Properties> getAvailableServerContexts() throws ConfigurationException;
    
} /* End of interface. */
