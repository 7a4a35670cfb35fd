package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * The <code>DeploymentService</code> holds the metadata objects that
 * describe a service deployed in a deployment group, together with the
 * factory used to create the service.
 * 
 * <br><br>The following objects from the model, are kept:
 * <ul>
 * <li>Software Component</li>
 * <li>Tree</li>
 * <li>Service Component</li>
 * </ul>
 */
public final class DeploymentService
{
	private SoftwareComponent _softwareComponent;
	private Tree _tree;
	private ServiceComponent _serviceComponent;
    private java.util.Properties _properties = new Properties();
    private ServiceFactoryInterface _serviceFactory;
    private final Set _treeNamesSet = new HashSet(5);
    
    /**
     * Constructor.
     *
     * @param softwareComponent
     * 		- <code>SoftwareComponent</code>
     * @param tree
     * 		- <code>Tree</code>
     * @param serviceComponent
     * 		- <code>ServiceComponent</code>
     * @param properties
     *      - <code>Properties</code> associated with the object metadata
     *        that defines the owning deployment group.
     * @throws ServiceException if unable to access objects in the model
     */	
	public DeploymentService(SoftwareComponent softwareComponent,
							 Tree tree,
							 ServiceComponent serviceComponent,
                             Properties properties)
		throws ServiceException
	{
        try {
            // A null service component passes a null class name to the factory lookup.
            String serviceFactoryClassName = (serviceComponent != null) ? serviceComponent.getFactoryClassName() : null;
            _serviceFactory = AbstractServiceDeployment.getServiceFactory(serviceFactoryClassName);
            _softwareComponent = softwareComponent;
            _tree = tree;
            _serviceComponent = serviceComponent;
            setProperties(properties);
        } catch (java.rmi.RemoteException re) {
            throw new ServiceException(re);
        }
    }
	
    /**
     * Return the <code>SoftwareComponent</code>.
     * 
     * @return the object
     */
	public SoftwareComponent getSoftwareComponent() 
	{
		return _softwareComponent;
	}

    /**
     * Return the <code>Tree</code>.
     * 
     * @return the object
     */
	public Tree getTree() 
	{ 
		return _tree;
	}

    /**
     * Return the <code>ServiceComponent</code>.
     * 
     * @return the object
     */
	public ServiceComponent getServiceComponent() 
	{
		return _serviceComponent;
	}
    
    /**
     * Return the object factory used to create the service.
     *
     * @return the factory
     */
    public ServiceFactoryInterface getServiceFactory() 
    {
        return _serviceFactory;
    }

    /**
     * Return whether the service is enabled: true if no group names were
     * configured or the tree's name is one of them.
     *
     * @return true if the service is enabled; false otherwise.
     * @throws MdException if thrown accessing the model
     */
    public boolean isEnabled() throws MdException
    {
        boolean isEnabled = false;
        try {
            // An empty set means no group names were configured, so every tree counts as enabled.
            if (_treeNamesSet.size() == 0) {
                isEnabled = true;
            } else if (_treeNamesSet.contains(_tree.getName())) {
                isEnabled = true;
            }
        } catch (RemoteException e) {
            throw new MdException(e);
        }
        return isEnabled;
    }

    /**
     * Copy the properties and collect the configured service group names.
     *
     * @param properties
     */
    private void setProperties(java.util.Properties properties)
    {
        // A null argument clears the properties but keeps any group names gathered before.
        if (properties != null)
        {
            _properties.clear();
            _properties.putAll(properties);
            _treeNamesSet.clear();
            String treeName = null;
            int maxNumGroups = MetadataSourceFactory.getMaxNumberOfGroups();
            // Indexes run from 1 up to maxNumGroups. For example, with a maximum of 5, names 1
            // to 5 are read.
            for(int i = 1; i <= maxNumGroups; i++) {
                // stop at the first group name that is not defined
                treeName = _properties.getProperty(MetadataSourceFactory.getServiceGroupName(i));
                if (treeName == null) {
                    // Group names must be numbered without gaps; any name after a missing index is
                    // ignored.
                    break;
                }
                _treeNamesSet.add(treeName);
            }
        }
        else
        {
            _properties.clear();
        }
    }

}
