package com.ralnoro.services.information.publicobject;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.io.Serializable;
import java.net.URI;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * Base implementation of a public object interface.
 * This provides a basic public object that can be retrieved using
 * the PublicObjectProviderInterface that has information like name, type, identifier, etc.
 * You can add additional processors to the object to provide more information (such as details,
 * available actions, etc.).
 *
 */
@SASScope
public class BasePublicObject implements PublicObjectInterface, Serializable
{
	private static final long serialVersionUID = -3048832109181551970L;
	
    /** constant for the public type information. */
    private static final String PUBLIC_TYPE = "PublicType";

    /** the type descriptor for this item. */
	protected TypeDescriptorInterface _type;

	/** identifier for the object. */
    protected String _id;

    /** name of the object. */
    protected String _name;

	/** path URL for the object. */
	protected PathUrl _path;
	
	/**
	 * Server to connect to in order to get more information like the path URL.
	 */
    protected ServerInterface _server; 
	
    /** Actual BrowseMetadata object used to retrieve more information. */
	protected BrowseMetadataInterface _browseObject;

	/** container this object is in. */
	protected PublicObjectContainerInterface _container;

   /** Map of processors to get more information, keyed by interface class name.
    */
    protected Map<String, ProcessorInterface> _processorInterfaces;
    

    /**
     * Constructor.
     *
     * Protected because only the providers should choose
     * when to create.
     *
     * @param browseObj  the BrowseMetadata object used by a provider to retrieve
     * the public object
     */
    protected BasePublicObject(BrowseMetadataInterface browseObj)
    {
    	// The browse object must be non-null here, since its id and name are read at once.
    	_browseObject = browseObj;
    	_id = browseObj.getReposId();
    	_name = browseObj.getName();
    }

    /**
     * Constructor.
     *
     * Protected because only the providers should choose
     * when to create. 
     *
     * @param id reposId of the object on the repository
     * @param name name of the object on the repository
     * @param type type of the public object
     */
    protected BasePublicObject(String id, String name, TypeDescriptorInterface type)
    {
        _id = id;
        _name = name;
        _type = type;
    }
    
    /**
     * Sets the BrowseMetadata object contained in this public object.
     *
     * @param browse the BrowseMetadata object used by a provider to retrieve
     * the public object
     */
    public void setBrowseObject(BrowseMetadataInterface browse) throws ServiceException, RemoteException
    {
    	_browseObject = browse;
    	// Setting a browse object also overwrites the name, so a name set earlier is lost.
    	setName(browse.getName());
    }
    
    /**
     * Gets the BrowseMetadata object contained in this public object.
     *
     * @return the BrowseMetadata object used by a provider to retrieve
     * the public object
     */
    public BrowseMetadataInterface getBrowseObject() throws ServiceException, RemoteException
    {
    	return _browseObject;
    }
    
    /** {@inheritDoc} */
    public void setServer(ServerInterface server) throws ServiceException, RemoteException {
    	_server = server;
    }
    
    /** {@inheritDoc} */
    public ServerInterface getServer() throws ServiceException, RemoteException {
    	return _server;
    }

    /** {@inheritDoc} */
    public String getIdentifier() throws ServiceException, RemoteException
    {
        return _id;
    }

    /** {@inheritDoc} */
    public String getName() throws RemoteException
    {
        return _name;
    }

    /** {@inheritDoc} */
    public void setName(String name) throws ServiceException, RemoteException
    {
    	_name = name;
    }
    
    /** {@inheritDoc} */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException
    {
    	// get the type if we don't have it
    	// then get it from the browse object
    	if (_type == null && _browseObject != null && _server != null)
    	{
    		@SuppressWarnings("rawtypes")
    		Map rawData = _browseObject.getRawData();

    		String publicType = (String)rawData.get(PUBLIC_TYPE);

    		_type = _server.getTypeDescriptor(publicType);
    	}
    	return _type;
    }

	/** {@inheritDoc} */
	public PathUrl getPathUrl() throws IllegalStateException, ServiceException, RemoteException {

        // The path is fetched once and cached; without a server or type it stays null and every
        // call retries.
        if (_path == null && _server != null)
        {
        	TypeDescriptorInterface type = getTypeDescriptor();
        	if (type != null)
        	{
	        	// Do a fetch of the specified metadata object to get the PathURL
	        	String key = _id + '/' + type.getMetadataType();
	        	MetadataInterface mi = _server.fetch(key, false);
	        	if (mi != null)
	        	{
	        		//this is wrapped metadata so we can just use its path url
	        		_path = mi.getPathUrl();
	        	}
        	}
        }
        
		return _path;
	}
	
	/**
	 * Sets the path URL information for this object.  This needs to be properly formatted
	 * in order to work with fetches.
	 * @param path
	 */
	protected void setPathUrl(PathUrl path) throws ServiceException, RemoteException {
		_path = path;
	}

	/** {@inheritDoc} */
	public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        // Like the path, the container is fetched once and cached, and each call repeats the fetch
        // while it is still null.
        if (_container == null && _server != null)
        {
        	TypeDescriptorInterface type = getTypeDescriptor();
        	if (type != null)
        	{
	        	// Do a fetch of the specified metadata object to get the Container
	        	String key = _id + '/' + type.getMetadataType();
	        	MetadataInterface mi = _server.fetch(key, false);
	        	if (mi != null)
	        	{
	        		//this is wrapped metadata so we can just use its Container
	        		_container = mi.getContainer();
	        	}
        	}
        }
        
		return _container;
	}

    /**
     * Returns the object URI for the given public object.
     * This base implementation always returns null.
     *
     * @return null
     */
    public URI getObjectURI() throws ServiceException, RemoteException
    {
    	return null;
    }

    /**
     * Returns process interface associated with the given interface
     * class name.
     *
     * @param interfaceClassName Name of the interface class.
     *
     * @return ProcessorInterface Interface associated with the
     * given name. If an interface is not found, null is returned.
     *
     * @exception ServiceException
     * @exception RemoteException
     */
    public ProcessorInterface getProcessorInterface(String interfaceClassName)
         throws ServiceException, RemoteException
    {
    	// The map is created on first use so that objects that never use processors carry none.
    	initializeProcessors();

        ProcessorInterface returnValue = _processorInterfaces.get(interfaceClassName);

        if(returnValue != null)
        {
        	return returnValue;
        }
        // Load the details processor
        if ("com.ralnoro.services.information.publicobject.DetailsProcessorInterface".equals(interfaceClassName))
        {
            BaseDetailsProcessor dp = new BaseDetailsProcessor(this);
            returnValue = dp;
            // The new processor is registered so later calls return the same instance.
            addProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface", dp);
        }
        
        return returnValue;
    }

    /** {@inheritDoc} */
    public void addProcessorInterface(String interfaceClassName, ProcessorInterface actionInterface)
          throws ServiceException, RemoteException
    {
    	initializeProcessors();
    	
    	_processorInterfaces.put(interfaceClassName, actionInterface);
    }

    /**
     * Checks to make sure the processor map is initialized.
     */
    private void initializeProcessors()
    {
        if (_processorInterfaces == null)
        {
        	_processorInterfaces = new HashMap<String,ProcessorInterface>(3);
        }
    }

    /**
     * Returns a string representation of the public object.
     *
     * @return the string
     */
    public String toString()
    {
        try
        {
            StringBuilder sb = new StringBuilder(64);
            // If the type descriptor is null this throws, and the catch falls back to the default
            // Object form.
            sb.append(getTypeDescriptor().getType());
            sb.append(" ");
            sb.append(getName());
            sb.append(" ");
            sb.append(getIdentifier());
            return sb.toString();
        }
        catch (Exception e)
        {
            // Any failure in the remote getters, including RemoteException, falls back here so
            // toString never throws.
            return super.toString();
        }
    }
}
