package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.BasePublicObject;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base for folder tree nodes. Caches its path URL in _path after the first lookup, so a node moved
 * to another container keeps reporting its old path.
 */
public abstract class AbstractPublicObjectNode extends BasePublicObject implements PublicObjectNodeInterface {
	/**
	 * The path separator char for the folder path in the node's name path
	 */
	public static final char PATH_SEPARATOR = '/';

	/**
	 * The _model object holds config information.
	 */
	protected FolderModelInterface _model;

	/**
	 * Holds the user object.
	 */
	protected Object _userObject = null;

	
    /**
	 * Constructs a public object with the specified BrowseMetadataObject
	 * 
	 * @param browse
	 */
	public AbstractPublicObjectNode(BrowseMetadataInterface browse) {
		super(browse);
	}
	
	/**
	 * Constructs a public object with the specified unique id, name and
	 * public type descriptor.
	 * 
	 * @param id The public unique id of this public object
	 * @param name The name of this public object
	 * @param type The type descriptor of this public object
	 */
	public AbstractPublicObjectNode(String id, String name, TypeDescriptorInterface type) {
        super(id, name, type);
	}


    /**
     * Set the container described by this PublicObjectInterface object.
     * @param container The new container to set.
     * @exception ServiceException if an error occurs in accessing
     */
    public void setContainer(PublicObjectContainerInterface container) throws ServiceException, RemoteException {
        _container = container;
    }


    /**
     * Return the container of this public object
     * @return The container
     * @exception ServiceException if an error occurs in accessing the public object
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException 
    {
        return _container;
    }


	/**
	 * Sets the folder model to this node object.
	 * 
	 * @param model
	 * @exception ServiceException
	 * @exception RemoteException
	 */
	public void setFolderModel(FolderModelInterface model) throws ServiceException, RemoteException 
	{
		_model = model;
        // The model must not be null; the server comes from the model, so it changes with each
        // call that sets the model.
        setServer(model.getServer());
	}

	
	/**
	 * Gets the folder model which is the top level container of this folder.
	 * 
	 * @return the _model
	 */
	public FolderModelInterface getFolderModel() {
		return _model;
	}


	public PathUrl getPathUrl() throws ServiceException, RemoteException 
	{
		// Once computed, the cached path is returned unchanged, including a path built from a
		// container chain that has since changed.
		if(_path != null)
			return _path;

		String path = getNodePath();
		// No folder-style path could be built, so the path is fetched from the server metadata; a
		// null here leaves _path unset and the next call tries again.
		if(path == null) {
			MetadataInterface meta = SASFoldersUtil.getSmartObject(_server, this);
			if(meta == null)
				return null;

			_path = meta.getPathUrl();
		}
		else {
			// Only reached when there is a container chain, so _model must have been set by then
			// or this throws.
			_path = PathUrl.newPathUrlFromAbsolutePath(_model.getServer(), path);
		}

		return _path;
	}
	
	
	public String getAbsolutePath() throws ServiceException, RemoteException 
	{
		PathUrl path = getPathUrl();
		// No path resolves to an empty string rather than null.
		return path == null ? "" : path.getAbsolutePath();
	}


	public String getDisplayPath() throws ServiceException, RemoteException 
	{
		PathUrl path = getPathUrl();
		// Falls back to the bare name when no path can be resolved.
		return path == null ? getName() : path.getDisplayPath();
	}
	
	
	/**
     * Constructs a string representing the full path from the public name of
     * this object which includes the public name and type of each public object
     * along the container path to the top level folder above this object.
     * 
     * @return the PublicObject path.
     */
	
	private String getNodePath() throws ServiceException, RemoteException 
    {
		// Builds a path such as "/Shared/Reports/Sales(Report)" for a node named Sales of type
		// "Report.x" under RootFolder, Shared, Reports.
		List<PublicObjectContainerInterface> parentPath = getParentContainerPath();
		// Returns null for empty chains or any non-folder ancestor, so the empty-length branch
		// below is never reached from here.
		if(!isParentedByFolders(parentPath))
			return null;
		
        StringBuilder sb = new StringBuilder(100);
        int length = parentPath == null ? 0 : parentPath.size();
        if(length == 0) {
            sb.append(PATH_SEPARATOR);
        }
        else {
        	int containerIndex=0;
            for(PublicObjectContainerInterface container : parentPath) {
                // A leading RootFolder contributes only the separator, never its name.
                if(containerIndex == 0 && container instanceof RootFolderNode) {
                    sb.append(PATH_SEPARATOR);
                    containerIndex++;
                    continue;
                }

                sb.append(container.getName()).append(PATH_SEPARATOR);
            }
        }        

        // Guards against a double separator and ensures one before the node's own name.
        if(sb.charAt(sb.length()-1) != PATH_SEPARATOR)
            sb.append(PATH_SEPARATOR);

        sb.append(getName());
  
        TypeDescriptorInterface type = getTypeDescriptor();
        // A null descriptor yields "Unknown"; a descriptor with a null type name appends no type
        // suffix.
        String publicType = type == null ? "Unknown" : type.getTypeName();
        if(publicType != null) {
            // Only the part before the first dot is kept, so "Report.x" becomes "Report".
            int index = publicType.indexOf('.');
            if(index > -1)
                publicType = publicType.substring(0, index);
            sb.append("(").append(publicType).append(")");
        }
        return sb.toString();
    }
	
	
	/**
	 * True only when the chain is an optional leading RootFolder followed by Folder-typed
	 * containers, none of them a UsersFolderNode. An empty or null chain is false.
	 */
	private boolean isParentedByFolders(List<PublicObjectContainerInterface> containers) throws ServiceException, RemoteException {
		if(containers == null || containers.isEmpty())
			return false;
		
		int containerIndex=0;
        for(PublicObjectContainerInterface container : containers) {
        	// Each container must have a type descriptor or this throws.
        	String containerType = container.getTypeDescriptor().getTypeName();

            // RootFolder is accepted only in the first position; anywhere else it is rejected.
            if(containerIndex == 0 && "RootFolder".equalsIgnoreCase(containerType)) {
            	containerIndex++;
                continue;
            }

            if("Folder".equalsIgnoreCase(containerType)) {
            	if(container instanceof  UsersFolderNode)
                    return false;
            	else
                    containerIndex++;
            	
            	continue;
            }
        	
        	return false;
        }

        return true;
    }	

	
	/**
     * Returns the number of child levels from the root folder to this object.
     * Note that the two top levels in the folder tree are RootFolder and Folder
     * (e.g. SAS Folders container). So the level value of any first-level
     * folder in the SAS folder tree (e.g. SAS Folders/Documentation) will be 2.
     * 
     * @return the folder level.
     */
	
	public int getLevel() throws ServiceException, RemoteException {
		// Counts all ancestors including the root, so a direct child of RootFolder is at level 1.
		List<PublicObjectContainerInterface> parentPath = getParentContainerPath();
        return parentPath.size();
    }


    /**
     * Returns the object's containers path.
     * @return the object's containers path.
     */
	
    protected List<PublicObjectContainerInterface> getParentContainerPath() throws ServiceException, RemoteException {
        // Walks up from the direct container and reverses, so the list runs from the top of the
        // tree down to the direct parent.
        List<PublicObjectContainerInterface> parentPath = new ArrayList<PublicObjectContainerInterface>(6);
        for(PublicObjectContainerInterface parent = _container; parent != null; parent = parent.getContainer())
        {
            parentPath.add(parent);
        }
        if(parentPath.size() > 0)
        {
            Collections.reverse(parentPath);
        }        
        return parentPath;
    }

	
	/**
     * Refreshes the information in this public object.
     * 
     * @throws ServiceException
     * @throws RemoteException
     */
    public void refresh() throws ServiceException, RemoteException {
        ServerInterface server = getServer();
        // Without a server or a model there is nothing to fetch, and the node stays as it is.
        if(server != null && _model != null) {
            FilterInterface filter = new Filter();

            ModelConfiguration config = _model.getConfiguration();

            if (config != null) {
                // getObjectDetails() must not be null when a configuration exists.
                String template = config.getObjectDetails().getTemplate();

                if (template != null && template.length() > 0) {
                    // The OMR flags are only set together with a non-empty template; otherwise the
                    // default filter is used.
                    int flags = -2080374764;
					filter.setOMRFlags(flags);
                    filter.setOMRTemplate("<Templates>" + template + "</Templates>");
                }
            }

            BrowseMetadataInterface browse = server.browseFetch(SASFoldersUtil.getISEntityKey(this), filter);
            setBrowseObject(browse);
        }
    }
    
    
    /**
     * Sets a user object on this folder tree node.
     * @param obj
     * @throws ServiceException
     * @throws RemoteException
     */
    
    public void setUserObject(Object obj) throws ServiceException, RemoteException {
    	_userObject = obj;
    }
    
    
    /**
     * Gets the user object from this folder tree node.
     * @return
     */
    
    public Object getUserObject() throws ServiceException, RemoteException
    {
    	return _userObject;
    }
    
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    
	public String toString() {
	    if(_container != null) {
	        try {
	            return getName();
	        }
	        catch(Exception e) {
	            // Ignore
	        }
	    }
	    
	    return super.toString();
	}
}
