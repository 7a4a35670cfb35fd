package com.ralnoro.svcs.workspace.impl.dao;

import com.ralnoro.framework.annotation.services.ServerEnvironment;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

/**
 * This <code>IWorkspaceConfigDAO</code> implementation retrieves the workspace service configuration from the 
 * metadata server. 
 */
@ServerEnvironment
@Repository
public class WorkspaceConfigMetadataDAO implements IWorkspaceConfigDAO {

	/**
	 * Must match the ClassIdentifier of the deployed component exactly, or the search returns
	 * nothing and the result map is empty.
	 */
	public static final String WORKSPACE_SERVICE_CLSID = "WorkspaceService Platform";
	public static final String WORKSPACE_METADATA_NAME = "WorkspaceService";
	
    private InformationServiceInterface _informationService;
    private UserContextInterface _metadataUser;

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Properties> getAvailableServerContexts() throws ConfigurationException {
        // Construct and return the result.
    	Map<String, Properties> properties = new HashMap<String, Properties>();
		
		// Build search filter: Name and ClassIdentifier must both match.
		Filter workspaceFilter = new Filter();
		// The two components are joined so that a component must match both Name and
		// ClassIdentifier.
		FilterComponent nameFilterComponent = new FilterComponent("Name", 0, 
			WORKSPACE_METADATA_NAME);
		FilterComponent clsidFilterComponent = new FilterComponent("ClassIdentifier", 0, 
			WORKSPACE_SERVICE_CLSID);
        // Aggregation is set before the class identifier component is nested under the name
        // component.
        nameFilterComponent.setAggregation(0);
        nameFilterComponent.addComponent(clsidFilterComponent);
        workspaceFilter.setFilterComponent(nameFilterComponent);
        // Limits the search to DeployedComponent objects reached over the omi protocol.
        workspaceFilter.setType("DeployedComponent");
        workspaceFilter.addProtocol("omi");
        
        // Perform search.
        try {
	        // The search runs as the injected metadata user, so both setters must have been called
	        // first.
	        List<SoftwareComponentInterface> searchResults = _informationService.search(_metadataUser, workspaceFilter);
	        // With no match, an empty map is returned rather than an exception. With several
	        // matches, only the first is read.
	        if (searchResults.size() > 0) {
	        	SoftwareComponentInterface workspaceServiceSC = searchResults.get(0);
	            List<PropertySetInterface> propertySets = workspaceServiceSC.getPropertySets();
	            for(PropertySetInterface propertySet: propertySets) {
	            	// Only property sets nested under this exact name are scanned. Other sets on
	            	// the component are ignored.
	            	if ("Custom Application Configuration".equals(propertySet.getName())) {
	                    List<PropertySetInterface> serverContextPropertySets = propertySet.getPropertySets();
	                    for(PropertySetInterface serverContextPropertySet: serverContextPropertySets) {
	                    	if ("ServerContextProperties".equals(serverContextPropertySet.getName())) {
	                    		String serverContextName = null;
	        					// The set is keyed by its first ServerContextInterface
	        					// implementor. Sets with no such implementor are skipped.
	        					List<MetadataInterface> implementors = serverContextPropertySet.getImplementors();
	        					for(MetadataInterface mi: implementors) {
	        						if (mi instanceof ServerContextInterface) {
	        							serverContextName = mi.getName();
	        							break;
	        						}
	        					}
	        					if (null != serverContextName) {
	        						Properties serverContextProperties = propertySetToProperties(serverContextPropertySet);
	        						// If two sets name the same server context, the later one
	        						// replaces the earlier.
	        						properties.put(serverContextName, serverContextProperties);	        						
	        					}
	                    	}
	                    }
	            	}
	            }
	        }
        } catch (ServiceException e) {
        	// Service and remote failures are both wrapped so callers handle a single
        	// ConfigurationException.
        	throw new ConfigurationException(e.getMessage(), e);
		} catch (RemoteException e) {
			throw new ConfigurationException(e.getMessage(), e);
		}
        // Never null. It is empty when nothing is configured.
        return properties;
    }
    
    /**
     * Get the information service that will be used to retrieve the configuration information from the metadata 
     * server.
     * 
     * @return the information service that will be used to retrieve the configuration information from the metadata 
     * server. This value will be <code>null</code> if not set.
     */
    public synchronized InformationServiceInterface getInformationService() {
       return _informationService;
    }
    
    /**
     * Set the information service that will be used to retrieve the configuration information from the metadata 
     * server.
     * 
     * @param service the information service that will be used to retrieve the configuration information from 
     * the metadata server. Cannot be <code>null</code>.
     */
    @Autowired
    public synchronized void setInformationService(InformationServiceInterface service) {
        _informationService = service;
    }
    
    /**
     * Get the user context that will be used to connect with the metadata server.
     * 
     * @return the user context that will be used to connect with the metadata server
     */
    public synchronized UserContextInterface getUser() {
    	return _metadataUser;
    }
    
    /**
     * Set the user context that will be used to connect with the metadata server.
     * 
     * @param user the user context that will be used to connect with the metadata server. Cannot be 
     * <code>null</code>.
     */
    @Autowired
    public synchronized void setUser(@Qualifier("metadataUser") UserContextInterface user) {
    	// Injected under the "metadataUser" qualifier, so the bean with that name is used rather
    	// than any user context.
    	_metadataUser = user;
    }
    
    /*
     * Utility method to turn a property set into a set of Java properties.
     */
    private static Properties propertySetToProperties(PropertySetInterface propertySet)
	throws ServiceException, RemoteException {
    	Properties properties = new Properties();
        List<PropertyInterface> propertyList = propertySet.getSetProperties();
        for (PropertyInterface property: propertyList) {
        	// Properties is a Hashtable, so a null name or value here throws NullPointerException.
        	// A repeated name keeps the last value.
        	properties.put(property.getName(), property.getValue());
        }
        return properties;
    }
    
} /* End of class. */
