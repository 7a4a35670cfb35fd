package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.util.Properties;
import java.util.Set;

/**
 * The metadata source is an object through which business metadata 
 * and service information are retrieved either from a URL (see URLMetadataSource) or
 * the SAS Metadata Server (see OMRMetadataSource).
 * <p>
 * Call destroy() on the MetadataSource when you no longer need it.
 * <p>
 * The implementation of this MetadataSourceInterface decides
 * where to get the metadata. Look at the implementations of this interface
 * for more detail.
 */
public interface MetadataSourceInterface extends Serializable {

    /**
	 * Returns the business metadata in XML format as a String or <code>null</code>
	 * if the business metadata does not exist.
	 * <p>
	 * @throws ServiceException if an exception is encountered
	 * @return business metadata in XML format or <code>null</code> if the business metadata does not exist
	 */
    public String getMetadata() throws ServiceException;
	
	
	/**
	 * Identifies whether the specified application service deployment name 
	 * is deployable for this MetadataSource.
	 * <p>
	 * @param applicationServiceDeployment the deployable application service deployment name
	 * @return <code>true</code> if the specified service can be deployed for this MetadataSource or
	 * <code>false</code> if the specified service cannot be deployed for this MetadataSource.
	 */
	public boolean isServiceDeploymentDeployable(String applicationServiceDeployment);
    

    /**
	 * Identifies whether the specified application service deployment name and optional container
	 * are deployable for this MetadataSourceInterface.
	 * <p>
	 * @param applicationServiceDeployment service
	 * @param container the container Tree, may be null
	 * @return <code>true</code> if the specified service can be deployed for this MetadataSourceInterface or
	 * <code>false</code> if the specified service cannot be deployed for this MetadataSourceInterface.
	 */
	public boolean isServiceDeploymentDeployable(String applicationServiceDeployment, Tree container);


	/**
	 * Gets the application service deployment name of the service to be deployed.
	 * <p>
	 * @return The application service deployment name of the service to be deployed.
	 */
	public String getApplicationServiceDeployment();


	/**
	 * Sets the application service deployment name of the service to be deployed.
	 * <p>
	 * @param applicationServiceDeployment name of the service to be deployed
	 */
	public void setApplicationServiceDeployment(String applicationServiceDeployment);

    
    /**
     * Returns a java.util.Set of type String containing the service group names
     * of this metadata source.
     * @return A Set of String objects.
     */
    public Set getServiceDeploymentNames();
    
    
    /**
     * You should always call <code>destroy()</code> on your metadata source
     * when you are finished with it.
     */
    public void destroy();
    
    
    /**
     * Returns the MdObjectStore this MetadataSource is
     * using to get the business metadata stored in the 
     * SAS Metadata Server.
     * @return an MdObjectStore for the MetadataSource to 
     * use to get business metadata from the Metadata Server or null if
     * this MetadataSource is not using the SAS Metadata Server.
     */
    public MdObjectStore getMdObjectStore();
    
    
    /**
     * Gets the properties that are associated with
     * this MetadataSourceInterface.
     * @return this metadata source's properties
     */
    public Properties getProperties();
    

    /**
     * Sets the properties for this MetadataSourceInterface.
     * @param props the property information for this source to use
     */
    public void setProperties(Properties props);


	/**
	 * Creates a new MdObjectStore for this MetadataSource.
	 * <p>
	 * @return a new MdObjectStore, ready to use
	 * @throws ServiceException if an exception occurs getting or creating the MdObjectStore 
	 * @see #setIsOKToClose(boolean)
	 */
	public MdObjectStore createMdObjectStore() throws ServiceException;

	/**
	 * Gets the MdObjectStore instance object used for the connection.
	 * <p>
	 * @param createNewStoreIfNeeded if true and if the MdObjectStore is null or has timed out and disconnected,
	 * create a new MdObjectStore.
	 * @return an MdObjectStore connection opened as necessary or null if the MdObjectStore
	 * is null and <code>createNewStoreIfNeeded</code> is false.
	 */
	public MdObjectStore getMdObjectStore(boolean createNewStoreIfNeeded);


    /**
     * This API only applies to MetadataSource that uses SAS Metadata Server (OMRMetadataSource).
	 * This method tells the MetadataSource whether it is OK to close any no longer
	 * needed MdObjectStore.
	 * @param isOKToClose true if it is OK to close the no longer needed MdObjectStore, false
	 * if it is not OK to close any unneeded MdObjectStore
	 */
	public void setIsOKToClose(boolean isOKToClose);


	/**
	 * This API only applies to MetadataSource that uses SAS Metadata Server (OMRMetadataSource).
	 * @return true if it is OK to destroy a no longer needed MdObjectStore. 
	*/
	public boolean isOKToDestroy();

}
