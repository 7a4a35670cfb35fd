package com.ralnoro.services.information.sasfolders;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.VirtualFolderInterface;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.services.information.publicobject.BaseDetailsProcessor;
import com.ralnoro.services.information.publicobject.BasePublicObject;
import com.ralnoro.services.information.publicobject.DetailsProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.search.PublicTypeFilter;
import com.ralnoro.services.information.search.ResultDetails;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.impl.SearchImpl;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;

/**
 * The default implementation of a SASFoldersModel. This implementation will
 * retrieve and report on metadata object instances 
 * (i.e. public objects and any other object extending MetadataInterface) that 
 * exist in the SAS metadata.
 */
@SuppressWarnings("unchecked")
public class SASFoldersModel extends AbstractFolderModel 
                             implements SASFoldersModelInterface
{
    private static final String LOGGING_CONTEXT = "com.ralnoro.services.information.sasfolders";
    
    protected FolderSearchManager _searchManager = null;
    protected List<SearchFilter> _filterList = null;
    
    //used to indicate if the filter list has been modified so the
    //search manager can be re-initialized.
    private boolean _filtersChanged = false;
    
    //cache of container flags (by type name) used by isContainerType
    private static Map<String, Boolean> _containerTypeCache = new HashMap<String, Boolean>(30);
    static{
        //NOTE: if it can be determined that a public type is a collection type (not a container)
        //feel free to add it to this list of types.  This is completely optional but will help a little
        //with speed.
        
        //put in the most common collection type to get it started
        _containerTypeCache.put("Folder", Boolean.TRUE);
    }

    /**
     * Constructor.  Constructs an instance of the SASFoldersModel with
     * the given server.
     * 
     * @param server The ServerInterface instance that will handle requests
     *               for this model.
     * @exception ServiceException if an error occurs.
     * @exception RemoteException if a remote exception occurs.
     **/    
    public SASFoldersModel(ServerInterface server) 
        throws ServiceException, RemoteException
    {
        super(server);
    }
    
    /**
     * Get the list of {@link SearchFilter}s that are used by the 
     * {@link FolderSearchManager}.
     * @return <code>List&lt;SearchFilter&gt;</code> The list of SearchFilters.
     **/
    @Override
    public List<SearchFilter> getSearchFilters()
    {
        return _filterList;
    }
    
    /**
     * Set the list of {@link SearchFilter}s to be used in the search manager
     * when building folder contents.  If this method is 
     * called after the model has been populated, calling 
     * {@link #populateFolders() populateFolders} or 
     * {@link #populateFolder(FolderNodeInterface) populateFolder} will 
     * refresh all the nodes to reflect the new filter criteria.
     * 
     * @param filters <code>List&lt;SearchFilter&gt;</code>
     **/
    @Override
    public void setSearchFilters(List<SearchFilter> filters)
    {
        // The caller's list is stored as is, not copied, so later changes to that list affect
        // searches without marking the filters as changed.
        _filterList = (filters);
    
        //filters have been reset on the 
        //model so notify the search manager
        processFilterChange();
    }
    
    /**
     * Adds a {@link SearchFilter} to the list of filters used by the 
     * {@link FolderSearchManager}. 
     * 
     * If this method is called after the model has been populated, 
     * calling {@link #populateFolders() populateFolders} or 
     * {@link #populateFolder(FolderNodeInterface) populateFolder} will 
     * refresh all the nodes to reflect the new filter criteria.
     *
     * @param filter The SearchFilter to add to the model's filters
     **/
    @Override
    public void addSearchFilter(SearchFilter filter)
    {
        if(_filterList == null)
        {
            _filterList = new ArrayList<SearchFilter>(3);
        }
        
        _filterList.add(filter);
        
        //filters have been modified on the 
        //model so notify the search manager
        processFilterChange();        
    }
    
    /**
     * Removes the provided {@link SearchFilter} from the list of filters 
     * used by the {@link FolderSearchManager}.
     * 
     * If this method is called after the model has been populated, 
     * calling {@link #populateFolders() populateFolders} or 
     * {@link #populateFolder(FolderNodeInterface) populateFolder} will 
     * refresh all the nodes to reflect the new filter criteria.
     * 
     * @param filter The SearchFilter that will be removed from the model's 
     *               filters.
     **/
    @Override
    public void removeSearchFilter(SearchFilter filter)
    {
        if(_filterList != null)
        {
            // Removing a filter marks the filters as changed even when it was not in the list.
            if(_filterList.contains(filter))
            {
                _filterList.remove(filter);            
            }
        }
 
        //filters have been modified on the 
        //model so notify the search manager
        processFilterChange();
    }
    
    /**
     * An internal helper method called when the filters on the model
     * are modified.  If the model has been populated, the flag on the model
     * will be set so the search manager can know that the filters have
     * been modified.  
     * 
     * If the model has NOT been populated there is no need to indicate that 
     * the filters have been modified since once the model is populated the 
     * search manager will be initialized one time.
     **/
    private void processFilterChange()
    {
        // The flag is set only after the search manager exists. Before the first population, the
        // manager is created with the current filters anyway.
        if(_searchManager != null)
        {
            _filtersChanged = true; 
        }        
    }
    
    /**
     * Given a string representing an absolute path to the object 
     * in the SAS Folder tree, this method will return the 
     * {@link PublicObjectNodeInterface} instance that is located at the path.  
     * If the path has no type, the type is assumed to be a folder.
     * <br>
     * <br>
     * <b>Implementation note:</b>The SASFoldersModel implementation of this 
     * method will first attempt to find the object in the model if it exists, 
     * and if this fails will then retrieve it directly, unless the 
     * {@link ModelConfiguration} is bypassing the cache.
     *
     * @param path The string path representing the location of the object in 
     *             the SAS Folder tree.
     * @return The {@link PublicObjectNodeInterface} instance located at the 
     *         given path, or null if none is found.
     * @exception ServiceException if an error occurs
     * @exception RemoteException if a remote exception occurs
     **/
    @Override
    public PublicObjectNodeInterface getObjectByPath(String path) 
        throws ServiceException, RemoteException
    {
        PathUrl pathName = PathUrl.newPathUrlFromAbsolutePath(_server, path);
        // A path without a type is resolved as a folder path.
        if(pathName.getType() == null)
        {
            //default type is folder path if not passed in.
            pathName.setType("Folder");
        }
        return getObjectByPath(pathName);
    }
    
    /**
     * Given a {@link PathUrl} representing a complete path to a Metadata 
     * object in the repository this method will return the Folders node 
     * representing the metadata object.
     * For more information on PathUrl see the doc for the {@link PathUrl} class.
     * <br>
     * <br>
     * <b>Implementation note:</b>The SASFoldersModel implementation of this 
     * method will first attempt to find the object in the model if it exists, 
     * and if this fails will then retrieve it directly, unless the 
     * {@link ModelConfiguration} is bypassing the cache.
     *
     * @param path A PathUrl instance representing the location of the object
     *             in the SAS Folder tree.
     * @return The node located at the path given, or null if none is found.
     * @exception ServiceException if an error occurs
     * @exception RemoteException if a remote exception occurs
     */
    @Override
    public PublicObjectNodeInterface getObjectByPath(PathUrl path) 
        throws ServiceException, RemoteException
    {
        //get the current configuration from the model
        ModelConfiguration config = getConfiguration();
        
        PublicObjectNodeInterface node = null;
        // The lookup in the model is skipped when the configuration is null or bypasses the cache,
        // and the object is then always fetched from the server.
        if((config != null) && (!config.isBypassingCache()))
        {
            //find the node with the given path
            node = (PublicObjectNodeInterface) SASFoldersUtil.findNodeByPath(path, this);
            if(node != null) 
            {
                //found!  return it!
                return node;        
            }
        }
        
        //node not found, fetch it from the server.
        MetadataInterface meta = (MetadataInterface) _server.getObjectByPath(path);
        // Objects that come back without a type descriptor are reported as not found instead of
        // throwing.
        if ( (meta != null) && (meta.getTypeDescriptor() != null) )
        {
            return getObject(meta);
        }
        else
        {
            return null;
        }
    }
  
    /**
     * Given a {@link PublicObjectInterface} instance, this method 
     * returns the node in the tree representing the object that is 
     * passed in, looked up by the object's path.
     *
     * @param publicObject The metadata object instance to use in order to find
     *             the node in the model. This instance does not have to be the same
     *             instance that was originally part of the model.
     * @return The PublicObjectNodeInterface instance for the 
     *         given metadata object instance, or null if the object has no path.
     * @exception ServiceException if an error occurs
     * @exception RemoteException if a remote exception occurs
     * @exception IllegalArgumentException if the given object is null.
     **/
    @Override
    public PublicObjectNodeInterface getObject(PublicObjectInterface publicObject)
        throws ServiceException, RemoteException
    {
        //public objects coming in should be PublicObjectInterface
        if ( publicObject == null )
        {
            throw new IllegalArgumentException(RB.getStringResource("SASFoldersModel.InvalidType.txt"));
        }
        
        PathUrl path = publicObject.getPathUrl();
        if (path != null)
        {
            return getObjectByPath(path);
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Given an object's id and its public type,
     * this method returns the node in the tree representing the object to which the id is related. 
     *
     * @param id  The id of the object in the metadata server
     * @param publicType The type value of the object
     * @return The PublicObjectNodeInterface instance for the 
     *         given metadata object instance, or null if none is found.
     * @exception ServiceException if the public type is unknown or another error occurs
     * @exception RemoteException if a remote exception occurs
     **/
    @Override
    public PublicObjectNodeInterface getObject(String id, String publicType)
        throws ServiceException, RemoteException
    {
        PublicObjectNodeInterface node = null;
        MetadataInterface publicObject = null;
        
        if((id == null) || (publicType == null))
        {
            return node;
        }
        
        //first special case handle the root folder
        if("RootFolder".equalsIgnoreCase(publicType))
        {
            FolderNodeInterface rootFolder = getRootFolder();
            if(rootFolder.getIdentifier().equalsIgnoreCase(id))
            {
                //root folder is a special case
                return rootFolder;
            }
        }
        
        //get the type descriptor to get the meta type to create the fetch key
        TypeDescriptorInterface type = _server.getTypeDescriptor(publicType);
        // An unknown public type throws, while a null id or type just returns null.
        if(type == null)
        {
            throw new ServiceException(RB.getStringResource("SASFoldersModel.InvalidType.txt"));
        }
        
        //ask the server to fetch using the meta id and meta type to create the key.
        String key = SASFoldersUtil.getISEntityKey(id, type);
        publicObject = _server.fetch(key, true);

        if(publicObject != null)
        {
            ModelConfiguration config = getConfiguration();
            // With bypassing enabled, the node is built straight from the fetched object and is
            // not looked up in the model by path.
            if((config != null) && (config.isBypassingCache()))
            {
                //return a new node built directly from the repository manager
                //instead of looking in the model's cache.
                return getObject(publicObject);
            }
            
            PathUrl path = publicObject.getPathUrl();
            if (path != null)
            {
                //if we have a path, use it to find the object relative to the root folder
                //of the model.
                return getObjectByPath(path);
            }
        }
        
        return node;
    }
    
    private PublicObjectNodeInterface getObject(MetadataInterface smartObject)
        throws ServiceException, RemoteException
    {
        TypeDescriptorInterface type = smartObject.getTypeDescriptor();
        if (type == null)
        {
            throw new ServiceException(RB.getStringResource("SASFoldersModel.InvalidType.txt"));
        }

        //First check is to see if this is the root folder
        if ("RootFolder".equalsIgnoreCase(type.getTypeName()))
        {
            //special case handle the root folder
            FolderNodeInterface rootFolder = getRootFolder();
            if(rootFolder.getIdentifier().equalsIgnoreCase(smartObject.getIdentifier()))
            {
                //root folder is a special case
                return rootFolder;
            }
        }

        //If it is contained by a folder then go to browse,
        //otherwise build the node from the smart object.
        if (SASFoldersUtil.isContainedByFolder(smartObject))
        {
            //Will auto-populate child and parent levels.
            return getObjectNode(smartObject.getIdentifier(), type);
        }
        else
        {
            //Will auto-populate the parent levels
            return getObjectNode(smartObject);
        }
    }
    
    /*
     * Creates a PublicObjectNodeInterface for the object with the given meta id
     * using the given meta type.
     */
    protected PublicObjectNodeInterface getObjectNode(String id, TypeDescriptorInterface type) 
        throws ServiceException, RemoteException
    {
       //ask the server to fetch using the meta id and meta type to create the key.
        String key = SASFoldersUtil.getISEntityKey(id, type);
        
        //returns a BrowseMetadataInterface instance in order to have the parents
        //returned by the call (if they exist)
        BrowseMetadataInterface browse = 
            (BrowseMetadataInterface)_server.browseFetch(key, FETCH_OBJECT_FILTER);

        //create the node
        PublicObjectNodeInterface node = createNode(browse);
        
        //create the structure (parent objects) 
        //for this node to be reusable and the model to work properly
        createParentStructure(node, browse);
        
        return node;
    }
    
    /*
     * Creates a PublicObjectNodeInterface from the given smart object instance.
     */
    protected PublicObjectNodeInterface getObjectNode(MetadataInterface smartObject) 
        throws ServiceException, RemoteException
    {
        //create the node
        PublicObjectNodeInterface node = createNode(smartObject);
        
        //create parent structure
        createParentStructure(node, smartObject);
        
        return node;
    }
    
    /*
     * Creates any parent containers that are not already in the model for the
     * given node.
     */
    private void createParentStructure(PublicObjectNodeInterface node, PublicObjectInterface publicObject) 
        throws ServiceException, RemoteException
    {
        // Nodes that already have a container are left as they are, so calling this again does not
        // attach the node twice.
        if(node.getContainer() == null)
        {
            //not part of the model yet
            //get all its containment parents from the 
            //PublicObjectInterface instance.
            PublicObjectContainerInterface[] containers = SASFoldersUtil.getContainerPath(publicObject);
            
            //move down the tree to create anything that is missing
            ContainerNodeInterface parent = getRootFolder();
            // Containers are walked from the top down. An existing child node is reused at each
            // level, and only missing levels are created.
            for(int i = 0; i < containers.length; i++)
            {
                PublicObjectContainerInterface container = containers[i];
                TypeDescriptorInterface type = container.getTypeDescriptor();
                if (type == null)
                {
                    //throw an exception and halt the fetch of the object
                    throw new ServiceException(Message.format(RB.getResources(), 
                                                              "SASFoldersModel.InvalidContainerPublicType.fmt.txt", 
                                                              container.getName(), null));
                }

                //skip root folder on smartObjects since it is implied
                if( (i != 0) || 
                    ((i == 0) && (!"RootFolder".equals(type.getTypeName()))))
                {
                    PublicObjectNodeInterface po = SASFoldersUtil.findChildNode(parent, container.getName(),
                                                                                type.getTypeName(), false);
                    // A match that is not a container cannot be descended into, so a new node is
                    // created for that level instead.
                    if((po != null) && (po instanceof ContainerNodeInterface))
                    {
                        parent = (ContainerNodeInterface)po;
                    }
                    else
                    {
                        //doesn't exist yet, create the node
                        //and add it and stay at the current
                        //leaf level, next iteration will be
                        //one lower.
                        po = createNode(container);
                        parent.addChild(po);
                        
                        if(po instanceof ContainerNodeInterface)
                        {
                            parent = (ContainerNodeInterface)po;
                        }
                        else
                        {
                            //the created node cannot hold
                            //children so get out
                            return;
                        }
                    }
                }
            }
            
            //add the leaf to its parent
            parent.addChild(node);
        }
    }

    /*
     * Creates any parent containers that are not already in the model for the
     * given node.  Uses the "PublicType" name/value pair from the 
     * browse meta data's raw data in order to get the public type for the
     * container and perform a find on it.
     */
    private void createParentStructure(PublicObjectNodeInterface node, BrowseMetadataInterface browse) 
        throws ServiceException, RemoteException
    {
        if(node.getContainer() == null)
        {
            //not part of the model yet
            
            //need to trace to root folder and make orphan structure tied to passed in node.
            List<BrowseMetadataInterface> parentList = new ArrayList(6);
            
            // Only the first parent at each level is followed, so an object with several parents
            // is placed under just one path.
            List<BrowseMetadataInterface> parents = browse.getParents();
            while((parents != null) && (!parents.isEmpty()))
            {
                //only the first parent is followed
                BrowseMetadataInterface parentBrowse = (BrowseMetadataInterface)parents.get(0);
                parentList.add(parentBrowse);                
                parents = parentBrowse.getParents();
            }
            
            //reverse list so now get from root to lowest level in tree for quick building of the structure
            Collections.reverse(parentList);
            
            //move down the tree to create anything that is missing
            ContainerNodeInterface parent = getRootFolder();
            
            for(BrowseMetadataInterface browseObj : parentList)
            {
                Map rawData = browseObj.getRawData();
                // Each parent's type comes from its raw "PublicType" value. An unknown type
                // throws, naming the object and the raw type.
                String publicType = (String)rawData.get("PublicType");
                TypeDescriptorInterface type = _server.getTypeDescriptor(publicType);

                if(type == null)
                {
                    //throw an exception and halt the fetch of the object
                    throw new ServiceException(Message.format(RB.getResources(), 
                                               "SASFoldersModel.InvalidContainerPublicType.fmt.txt", 
                                               browseObj.getName(), publicType));
                }

                PublicObjectNodeInterface po = SASFoldersUtil.findChildNode(parent, browseObj.getName(),
                                                                            type.getTypeName(), false);
                if((po != null) && (po instanceof ContainerNodeInterface))
                {
                    parent = (ContainerNodeInterface)po;
                }
                else
                {
                    //doesn't exist yet, create the node
                    //and add it and stay at the current
                    //leaf level, next iteration will be
                    //one lower.
                    po = createNode(browseObj);
                    parent.addChild(po);
                    
                    if(po instanceof ContainerNodeInterface)
                    {
                        parent = (ContainerNodeInterface)po;
                    }
                    else
                    {
                        //the created node cannot hold
                        //children so get out
                        return;
                    }
                }
            }
            
            //add the leaf to its parent
            parent.addChild(node);
        }
    }

    public void removeNodeFromParent(PublicObjectNodeInterface node)
        throws ServiceException, RemoteException
    {
        // The root folder and null are ignored rather than removed.
        if ((node == null) || (node instanceof RootFolderNode))
        {
            //root folder cannot be removed!
            return;
        }
        ContainerNodeInterface parent = (ContainerNodeInterface)node.getContainer(); 
        if(parent == null)
        {
            return ;
        }
        
        parent.removeChild(node);
        
        if(node instanceof ContainerNodeInterface)
        {
            //container node type
            //recursively remove any populated children.
            removeChildren((ContainerNodeInterface)node);
        }
    }
    
    private void removeChildren(ContainerNodeInterface node) 
        throws ServiceException, RemoteException
    {
        // Unpopulated containers are skipped, so the recursion only walks into levels that were
        // loaded.
        if(!node.isPopulated())
        {
            //If the node isn't populated then there
            //are no children to remove
            return;
        }
       
        // Children are copied into an array before removal so that removing them does not disturb
        // the iteration.
        PublicObjectNodeInterface[] children = (PublicObjectNodeInterface[])node.getChildren().toArray(new PublicObjectNodeInterface[0]);
        for(PublicObjectNodeInterface child : children)
        {
            node.removeChild(child);
            if(child instanceof ContainerNodeInterface)
            {
                removeChildren((ContainerNodeInterface)child);
            }
        }
    }
    
    //description inherited from interface
    @Override
    public void populateContainer(ContainerNodeInterface container) 
        throws ServiceException, RemoteException
    {
        if(container instanceof FolderNodeInterface)
        {
            populateFolder((FolderNodeInterface)container);
        }
        else
        {
            //only supports folder types and containers context nodes, 
            //do containers is this case...
            TypeDescriptorInterface type = container.getTypeDescriptor();
            if(type != null)
            {
                //Get a new detached transaction
                ServerInterface childServer = createNewTransaction();
                
                try{
                    //always get from server
                    MetadataInterface smartObject = SASFoldersUtil.getSmartObject(childServer, container);
        
                    // Objects that are not containers, and containers with no children, leave the
                    // node unpopulated, so a later call fetches again.
                    if((smartObject != null) && (smartObject instanceof PublicObjectContainerInterface))
                    {
                        if(isLoggingEnabled(Level.DEBUG.toInt(), LOGGING_CONTEXT))
                        {
                            logMessage(Level.DEBUG.toInt(), "Populating container \"" + container + "\"", LOGGING_CONTEXT);
                        }
                        
                        //create the children using createNode
                        List<PublicObjectInterface> list = ((PublicObjectContainerInterface)smartObject).getChildren();
                          
                        //don't bother populating if no children
                        if((list != null) && (list.size() > 0))
                        {
                            List<PublicObjectInterface> objs = new ArrayList<PublicObjectInterface>(list);
                            populateContainerNode(container, objs);
                        }
                    } 
                } finally {
                    if(childServer != null)
                    {
                        childServer.destroy();
                    }
                }
            }
        }
    }
    
    /**
     * An internal helper method to populate virtual folder nodes.
     * This method will retrieve the {@link VirtualFolderInterface folder}'s 
     * children and add them to the given node.
     * 
     * @param folderNode The node with children to populate.
     * 
     */
    private void populateVirtualFolder(VirtualFolderNodeInterface folderNode)
        throws ServiceException, RemoteException
    {
        if(isLoggingEnabled(Level.DEBUG.toInt(), LOGGING_CONTEXT))
        {
            logMessage(Level.DEBUG.toInt(), "Populating virtual folder \"" + folderNode + "\"", LOGGING_CONTEXT);
        }

        //get the virtual folder
        VirtualFolderInterface folder = folderNode.getVirtualFolder();
        
        if(folder != null)
        {
            //mark it as populated.
            folderNode.setPopulated(true);     
            
            //refresh the folder and update its children
            folder.refresh();            
            
            List<PublicObjectInterface> children = folder.getChildren();
            
            if((children != null) && (!children.isEmpty()))
            {
                //create the node for each one and 
                //add to the parent
                for(PublicObjectInterface child : children)
                {
                    //create a node for it.
                    PublicObjectNodeInterface childNode = null;
                    if(child instanceof VirtualFolderInterface)
                    {
                        //created a virtual folder node
                        VirtualFolderInterface vFolder = 
                            (VirtualFolderInterface)child;
                        childNode = createVirtualFolderNode(vFolder);
                    }
                    else
                    {
                        childNode = createNode(child);
                    }
                    
                    if(childNode != null)
                    {
                        //add to parent
                        addChildNode(folderNode, childNode);
                    }
                }                
            }
        }        
    }
    
    private ServerInterface createNewTransaction() 
        throws ServiceException, RemoteException
    {
        if(isLoggingEnabled(Level.DEBUG.toInt(), LOGGING_CONTEXT))
        {
            logMessage(Level.DEBUG.toInt(), "Starting new detached transaction", LOGGING_CONTEXT);
        }

        ServerInterface childServer = _server.newChild(true);
        return childServer;        
    }
    
    private void initializeFolderSearch() throws ServiceException, RemoteException
    {
        if (_searchManager == null)
        {
            //init the helper class
            _searchManager = new FolderSearchManager(this);
            // The result limit is written into the configuration's ResultDetails, because
            // getResultDetails returns that object.
            _searchManager.getResultDetails().setResultLimit(ResultDetails.ResultLimit.UNLIMITED);
        }
        else if(_filtersChanged)
        {
            //filters changed, so reset the virtual folder manager
            //if one has been created for this server
            if(VirtualFolderManager.instanceCreated(_server))
            {
              //manager exists
              VirtualFolderManager vm = VirtualFolderManager.getInstance(_server);
              vm.reset();
            }
            
            _filtersChanged = false;
        }
    }
    
    //inherit description from interface
    @Override
    public void populateFolders()
        throws ServiceException, RemoteException
    {
        //need to init for folder searching
        initializeFolderSearch();
        
        //get root folder and start retrieving from
        //it without using search manager to find it
        FolderNodeInterface root = getRootFolder();
        populateRootFolder(root, true);
    }
    
    private void populateRootFolder(FolderNodeInterface rootFolder, boolean recursive)
            throws ServiceException, RemoteException
    {
        // The user home folder is placed at index 0 before the searched folders are added, so
        // getChildPosition can skip past it. A missing home folder is ignored.
        if(_config.isDisplayingUsersHomeFolder())
        {
            try
            {
                //add users folder node but don't
                //build its children yet
                FolderNodeInterface myFolder = new UsersFolderNode(
                                                            UserFolderType.MYFOLDER, 
                                                            _server);
                //add the user home folder to the model and set 
                //its position at the very top of all folders
                //so it is on top of all other nodes.                    
                myFolder.setFolderModel(this);
                rootFolder.insertChild(myFolder, 0);                 
            }
            catch(UserHomeFolderNotFoundException e)
            {
                //continue on if the home folder
                //is not found.
            }
        }
        
        //go in and get the folders
        List<BrowseMetadataInterface> children = 
               _searchManager.getFolderContents(rootFolder, _filterList);
        // The root's direct children are added without recursion. Recursive population is then
        // done for each top-level folder separately.
        populateFolderNode(rootFolder, children, false);

        //If the model is configured to be fully built
        if(recursive) 
        {
            List<PublicObjectNodeInterface> topLevelFolders = rootFolder.getChildren();
            for (PublicObjectNodeInterface folder : topLevelFolders)
            {
                if(folder instanceof FolderNodeInterface)
                {
                    populateFolder((FolderNodeInterface)folder, true);
                }
            }

            //If the model is configured to remove empty "folders"
            if(!_config.isDisplayingEmptyFolders()) 
            {
                // Pruning runs only after every top-level folder has been filled, so emptiness is
                // judged on complete subtrees.
                pruneChildNodes();
            }
        }        
    }

    @Override
    public void populateFolder(FolderNodeInterface folder)
            throws ServiceException, RemoteException
    {
        populateFolder(folder, false);
    }
    
    //description inherited from interface
    @Override
    public void populateFolder(FolderNodeInterface folder, boolean recursive) 
            throws ServiceException, RemoteException
    {
        //need to init for folder searching
        initializeFolderSearch();
        
        // The root folder takes its own path because its contents come from the "SoftwareTrees"
        // browse result, not from a folder id search.
        if(isRootFolder(folder))
        {
            //populate the root folder
            populateRootFolder(folder, recursive);
        }            
        else if (folder instanceof VirtualFolderNodeInterface)
        {
            populateVirtualFolder((VirtualFolderNodeInterface)folder);
            
            if(!_config.isDisplayingEmptyFolders() && recursive)
            {
                //prune the child nodes
                pruneChildNodes(folder);
            }
        }
        else
        {
            //perform standard population routine
            List<BrowseMetadataInterface> children =
                    _searchManager.getFolderContents(folder, _filterList, recursive);
            populateFolderNode(folder, children, recursive);

            if(!_config.isDisplayingEmptyFolders() && recursive)
            {
                //prune the child nodes
                pruneChildNodes(folder);
            }
        }
    }
    
    /*
     * Adds the provided browse metadata objects as children to the given folder.
     * If any children are in fact sub folders, their children (both folders and members)
     * are added when recursive is true.
     */
    private void populateFolderNode(FolderNodeInterface folder,
                                   List<BrowseMetadataInterface> children,
                                   boolean recursive) 
         throws ServiceException, RemoteException
    {
        // The folder is marked populated before any children are added, so an empty or null result
        // still counts as loaded.
        folder.setPopulated(true);

        //even without children, keep going and check for system folder.
        if ((children != null) && (!children.isEmpty()))
        {
            //add each child
            for (BrowseMetadataInterface child : children)
            {
                //here is where the node gets created
                PublicObjectNodeInterface childNode = createNode(child);
                
                //check for system folders
                if ( ! _config.isDisplayingSystemFolders() && 
                        childNode instanceof FolderNodeInterface && 
                        "System".equalsIgnoreCase(
                             ((FolderNodeInterface)childNode).getFolderType()))
                {
                    continue;
                }
                addChildNode(folder, childNode);

                //If recursive and this child is also a folder, recurse into it too 
                //to add its children to its node
                if (recursive && child.isAFolder())
                {
                    // The deep browse result already holds each subfolder's own subfolders and
                    // members, so the recursion makes no further server calls.
                    List<BrowseMetadataInterface> subFolders = child.getSubfolders();
                    List<BrowseMetadataInterface> members = child.getMembers();

                    List<BrowseMetadataInterface> childList 
                        = new ArrayList<BrowseMetadataInterface>(subFolders.size() + members.size());
                    childList.addAll(subFolders);
                    childList.addAll(members);
                    
                    populateFolderNode((FolderNodeInterface) childNode, childList, recursive);
                }
            }
        }
        // The system folder's virtual folders are added after its normal children, and only when
        // system folders are displayed.
        if ( _config.isDisplayingSystemFolders() && (SASFoldersUtil.isSystemFolder(folder)))
        {
                populateSystemFolderNode(folder);
        }
    }

    /*
     * Populates the system folder contents to the given node from the smart object.
     * It is assumed that the given folder node represents the system folder node
     * at this point.
     */
    private void populateSystemFolderNode(FolderNodeInterface folder) 
        throws ServiceException, RemoteException
    {
        
        if(isLoggingEnabled(Level.DEBUG.toInt(), LOGGING_CONTEXT))
        {
            logMessage(Level.DEBUG.toInt(), "Populating contents of System folder", LOGGING_CONTEXT);
        }
        
        //get the smart object.
        FolderInterface systemFolder = 
            (FolderInterface)SASFoldersUtil.getSmartObject(_server, folder);
        
        if(systemFolder != null)
        {
            //get the sub-folders of the system folder
            List allSubFolders = systemFolder.getSubfolders();
            
            //add the virtual folders among the sub-folders
            Iterator iter = allSubFolders.iterator();
            while(iter.hasNext())
            {
                FolderInterface childFolder = 
                    (FolderInterface)iter.next();

                PublicObjectNodeInterface childNode = null;

                //only display virtual folders
                if(childFolder instanceof VirtualFolderInterface)
                {
                    if(isLoggingEnabled(Level.DEBUG.toInt(), LOGGING_CONTEXT))
                    {
                        logMessage(Level.DEBUG.toInt(), "Creating virtual folder \"" +
                                 childFolder.getName() + "\"", LOGGING_CONTEXT);
                    }
                    
                    //created a virtual folder node
                    childNode = 
                        createVirtualFolderNode((VirtualFolderInterface)childFolder);

                    if(childNode != null)
                    {
                        addChildNode(folder, childNode);                            
                    }
                }
            }
        }
    }
    
    /*
     * Tests if the given node represents the root folder node of the tree.
     */
    private boolean isRootFolder(FolderNodeInterface folder) 
        throws ServiceException, RemoteException
    {
        return getRootFolder().equals(folder);
    }
    
    /*
     * Populates the contents of the given container with the provided
     * children.  NOTE: children can be null or empty list if desired to 
     * indicate the container is populated but has no children.
     */
    private void populateContainerNode(ContainerNodeInterface container,
                                       List<PublicObjectInterface> children) 
        throws ServiceException, RemoteException
    {
        container.setPopulated(true);

        // Null or empty children still mark the container populated.
        if ((children == null) || (children.isEmpty()))
        {
            return;
        }
        
        //add each child
        for(PublicObjectInterface child : children)
        {
            PublicObjectNodeInterface childNode = createNode(child);
            addChildNode(container, childNode);
        }
    }
    
    /**
     * An internal helper method to add a given node as a child of the given parent
     * at its sorted position. Null nodes, nodes rejected by the node filters and
     * unknown object types (unless displayed) are not added.
     * 
     * @param parentNode The node that will be the parent of the child when this
     *                   method successfully completes.
     * @param childNode The node that will be the child of the parent when this method
     *                  successfully completes.
     * @exception ServiceException if the root folder is added to another node or 
     *            another error occurs
     * @exception RemoteException if a remote exception occurs
     */
    protected void addChildNode(ContainerNodeInterface parentNode, PublicObjectNodeInterface childNode) 
        throws ServiceException, RemoteException
    {
        if(childNode == null)
        {
            return;
        }
        else
        {
            if(!isValidNode(childNode, parentNode))
            {
                    return;
            }
        }        

        //Now check to see if I want to add unknown object types or not.
        if((childNode.getTypeDescriptor() == null) && (!_config.isDisplayingUnknownObjects()))
        {       
            return;
        }
        
        FolderNodeInterface rootFolder = getRootFolder();
        // Comparison is by reference. Adding the root node under itself is allowed through this
        // check, but adding it under any other parent throws.
        if((childNode == rootFolder) && (parentNode != rootFolder))
        {
            //adding the rootFolder node to another object is currently
            //not supported.
            throw new ServiceException(Message.format(RB.getResources(), 
                                                      "SASFoldersModel.AddingRootNode.fmt.txt", 
                                                      parentNode.getDisplayPath()));
        }
        
        //node can be added at the correct index.
        int index = getChildPosition(parentNode, childNode);
        
        //add/insert the child to the correct
        //point in the tree.
        parentNode.insertChild(childNode, index);
    }    
    
    /*
     * Tests if the given node should be accepted by the model and added to its parent.
     */
    protected boolean isValidNode(PublicObjectNodeInterface node,
                                  ContainerNodeInterface parentNode) 
        throws ServiceException, RemoteException
    {
        if(_nodeFilters != null)
        {
            // Every node filter must accept the node. The first rejection stops the loop, so later
            // filters are not consulted.
            for(int i=0, length = _nodeFilters.length; i < length; i++)
            {
                if(!_nodeFilters[i].accept(node, parentNode))
                {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    /*
     * An internal helper method that creates and returns the appropriate node, 
     * as described by the BrowseMetadataInterface passed in.
     * NOTE: the returned node may already exist in the model
     * (i.e. it isn't unique), in this case the node is not
     * part of the tree yet but can be used by the caller to
     * do a find / insert update.
     */
    protected PublicObjectNodeInterface createNode(BrowseMetadataInterface meta)
        throws ServiceException, RemoteException
    {
        PublicObjectNodeInterface node = null;

        // Folders are classified by isAFolder before any type lookup. Other objects are classified
        // by the raw "PublicType" value, and an unknown type yields a null descriptor and a
        // MemberNode.
        if(meta.isAFolder())
        {
            node = new FolderNode(meta);
        }
        else
        {            
            //get public type from raw properties of the object                    
            Map rawData = meta.getRawData();
            String publicType = (String)rawData.get("PublicType");
            
            TypeDescriptorInterface type = _server.getTypeDescriptor(publicType);
            if(isContainerType(type, meta.getReposId()))
            {
                node = new ContainerNode(meta);
            }
            else 
            {
                node = new MemberNode(meta);
            }
        }
        
        //Don't forget to set the model on the new node created.
        node.setFolderModel(this);
        
        ModelConfiguration config = getConfiguration();
        if(config != null)
        {
            // Missing keyword and responsible-party entries are filled with empty lists, written
            // back into the browse object's own raw data map, so each configured detail column has
            // a value.
            if(config.isIncludingEmptyValues())
            {
                Map rawData = meta.getRawData();
                if(config.getObjectDetails().isKeywordsIncluded() && 
                   !rawData.containsKey("Keywords"))
                {
                    //add the key to the raw data regardless,
                    //since we need the view to be able to display a 
                    //column of data
                    rawData.put("Keywords", Collections.EMPTY_LIST);
                }
                if(config.getObjectDetails().isResponsiblePartiesIncluded() &&
                   !rawData.containsKey("ResponsibleParties"))
                {
                    //add the key to the raw data regardless,
                    //since we need the view to be able to display a 
                    //column of data
                    rawData.put("ResponsibleParties", Collections.EMPTY_LIST);
                }
            }
        }

        return node;        
    }
    
    /*
     * An internal helper method that creates and returns the appropriate node, 
     * as described by the given {@link PublicObjectInterface} instance.
     * Returns null for objects without a public type.
     * NOTE: the returned node may already exist in the model
     * (i.e. it isn't unique), in this case the node is not
     * part of the tree yet but can be used by the caller to
     * do a find / insert update.
     */
    protected PublicObjectNodeInterface createNode(PublicObjectInterface publicObject)
        throws ServiceException, RemoteException
    {    
        //Take care of virtualFolders here.
        if(publicObject instanceof VirtualFolderInterface)
        {
            //If a virtual Folder, pass back the node found in the model by its path
            PathUrl path = ((VirtualFolderInterface)publicObject).getPathUrl();
            return (PublicObjectNodeInterface)SASFoldersUtil.findNodeByPath(path, this);
        }
        
        PublicObjectNodeInterface node = null;

        String id = publicObject.getIdentifier();
        TypeDescriptorInterface type = publicObject.getTypeDescriptor();
        if (type == null)
        {
            if(isLoggingEnabled(Level.DEBUG.toInt(), LOGGING_CONTEXT))
            {
                logMessage(Level.DEBUG.toInt(), "A non public object ("+publicObject.getName()+") cannot be added to its parent." , LOGGING_CONTEXT);
            }
            return null;
        }
        
        // The root folder object maps to the model's single root node instead of a new node.
        if(SASFoldersUtil.isRootFolder(publicObject))
        {
            //get the root folder from the model
            return getRootFolder();
        } 
        else if (SASFoldersUtil.isFolder(publicObject))
        {
            //This is standard folder instance
            node = new FolderNode(publicObject.getIdentifier(), publicObject.getName(), type);
        }
        else if(isContainerType(type, id))
        {
            node = new ContainerNode(id, publicObject.getName(), type);
        }
        else
        {
            node = new MemberNode(id, publicObject.getName(), type);
        }
        
        //Now associate any details to the newly created node (if they exist)
        node.setFolderModel(this);
        // A metadata object's description, dates and display name are copied into a new details
        // processor attached to the node. A BasePublicObject instead passes its browse object
        // along.
        if(publicObject instanceof MetadataInterface)
        {
            //put in processor and load data.
            BaseDetailsProcessor details = new BaseDetailsProcessor((AbstractPublicObjectNode)node);
            node.addProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface", details);
          
            //now get those details from a metadata object instance
            MetadataInterface mi = (MetadataInterface)publicObject;
            DetailsProcessorInterface miDetails = 
                (DetailsProcessorInterface)
                mi.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");
            if(miDetails != null)
            {
                details.setDescription(miDetails.getDescription());
                details.setCreateDate(miDetails.getCreateDate());
                details.setModifyDate(miDetails.getModifyDate());
                details.setDisplayName(miDetails.getDisplayName());
            }
        }
        else if(publicObject instanceof BasePublicObject)
        {
            BrowseMetadataInterface browse = ((BasePublicObject)publicObject).getBrowseObject();
            if(browse != null)
            {
                ((AbstractPublicObjectNode)node).setBrowseObject(browse);
            }
        }
        
        return node;        
    }
    
    /*
     * Helper method to tell the model if the given public type value is a container type. 
     * This method is used by the model when searching for folder contents to differentiate
     * the types of nodes being created.
     */
    protected boolean isContainerType(TypeDescriptorInterface type, String objectID) 
        throws ServiceException, RemoteException
    {
        if(type == null)
        {
            return false;
        }
        
        //returned found type from cache.
        String typeName = type.getTypeName();
        // The result is cached per type name in a static map shared by all models and servers. The
        // first object checked decides the answer for every later object of that type, even though
        // whether it is a container really depends on the instance. The HashMap is not
        // synchronized.
        if(_containerTypeCache.containsKey(typeName))
        {
           return _containerTypeCache.get(typeName).booleanValue();
        }
        
        boolean returnValue = false;

        //must check object to really determine this
        //type may allow but only instances are really containers...
        if (type.allowsChildren())
        {
            ServerInterface childServer = createNewTransaction();
            try 
            {
                //now try a pull down of the structure
                MetadataInterface mi = SASFoldersUtil.getSmartObject(_server, objectID, type.getMetadataType());
                if(mi instanceof PublicObjectContainerInterface)
                {
                    returnValue = true; 
                }
            } 
            finally 
            {
                if(childServer != null)
                {
                    childServer.destroy();
                }                    
            }
        }
        
        //cache it for later use
        _containerTypeCache.put(typeName, returnValue);                
                
        return returnValue;
    }
    
    /*
     * Creates a VirtualFolderNode from the given VirtualFolderInterface object.
     */
    protected PublicObjectNodeInterface createVirtualFolderNode(VirtualFolderInterface virtualFolder) 
        throws ServiceException, RemoteException
    {
        PublicObjectNodeInterface node = new VirtualFolderNode(virtualFolder);
        node.setFolderModel(this);
        
        //merge the model's filters into the virtual folder's search
        mergeVirtualFolderFilters(virtualFolder);
        
        return node;
    }
    
    private void mergeVirtualFolderFilters(VirtualFolderInterface folder) 
        throws ServiceException, RemoteException
    {
        //get the filters from the folder
        Search folderSM = folder.getSearchManager();
        // Nothing is merged when the model has no filters or the virtual folder has no search
        // manager.
        if(( _filterList != null) && 
           (!_filterList.isEmpty()) && 
           (folderSM != null))
        {
            //merge in filters from the global search manager for the model (if dupe types exist)
            List<SearchFilter> filters = folderSM.getFilters();
            // The copy tracks which virtual folder filters have not yet been matched. The original
            // list is still used for iteration.
            List<SearchFilter> virtualFolderFilters = new ArrayList(filters);
            List<SearchFilter> mergedFilters = new ArrayList();
            for(SearchFilter defaultFilter : _filterList)
            {
                boolean found = false;
                
                SearchFilter[] filterArray =  
                    filters.toArray(new SearchFilter[filters.size()]);
                for(int i = 0; i < filterArray.length; i++)
                {
                    SearchFilter virtualFolderFilter = (SearchFilter)filterArray[i];
                    // Class equality, not instanceof, decides a match, so a subclass of a model
                    // filter's class counts as a different filter and is kept as a separate entry.
                    if (defaultFilter.getClass().equals(virtualFolderFilter.getClass()))
                    {
                        found = true;
                        if ((virtualFolderFilter instanceof PublicTypeFilter) && (defaultFilter instanceof PublicTypeFilter))
                        {
                            //If found, I need to reset the types allowed because they need
                            //to be a subset of the global constraints...
                            List<String> types = ((PublicTypeFilter)virtualFolderFilter).getTypes();
                            // A type filter on the virtual folder with null types adds nothing to
                            // the merged list, but it is still counted as found and dropped from
                            // the leftovers.
                            if (types != null)
                            {
                                types = new ArrayList(types);
                                List<String> defaultTypes = ((PublicTypeFilter)defaultFilter).getTypes();
                                
                                //keep only the types that are also in the default filter
                                Object[] typeArray = types.toArray();                                
                                for(int index = 0; index < typeArray.length; index++)
                                {
                                    String type = (String)typeArray[index];
                                    if(!defaultTypes.contains(type))
                                    {
                                        types.remove(type);                                        
                                    }
                                }
                                
                                //at this point the types variable is 
                                //holding the strict subset that is both allowed
                                //per the virtual folder and also allowed to be displayed
                                //per the model configuration.
                                if(types.isEmpty())
                                {
                                    //if the filter doesn't return anything from the virtual
                                    //folder data, just remove it.
                                    folderSM.removeFilter(virtualFolderFilter);
                                    return;
                                }
                                else
                                {
                                    //add the new filter instance to the
                                    //merged list.
                                    mergedFilters.add(new PublicTypeFilter(types));
                                }
                            }               
                        }
                        else
                        {
                            //add the default filter back in
                            //since it was the default one
                            mergedFilters.add(defaultFilter);
                        }
                        //remove the dupe (found)
                        virtualFolderFilters.remove(virtualFolderFilter);
                        break;
                    }
                }
                
                if(!found)
                {
                    //global filter found but not on 
                    //virtual folder so add back in.
                    mergedFilters.add(defaultFilter);
                }
            }
            
            //at the end of looking through the filters on the virtual folder
            //that are not in the default, add in any remaining that are NOT
            //on the default so the merge is a complete union of all filters
            if(!virtualFolderFilters.isEmpty())
            {
                //add all remaining filters back
                //to the merged list.
                mergedFilters.addAll(virtualFolderFilters);
            }
            
            for(SearchFilter sf: mergedFilters)
            {
                //add back to the search manager
                //of the virtual folder.
                folderSM.addFilter(sf);
            }
        }
    }
    
    /* 
     * Finds the position at which a new node should be inserted into the children of the 
     * given parent node, using a binary search over the sorted children.
     */
    protected int getChildPosition(ContainerNodeInterface parent,
                                          PublicObjectNodeInterface newNode) 
        throws ServiceException, RemoteException
    {
        int position = 0; 
        
        //Start with index 0 unless the parent is a root folder.
        //If it is a root folder, then skip the leading user folder nodes
        //as they are always on top.
        int index = 0;
        int childCount = parent.getChildCount();
        
        // Only the root folder is scanned past its leading UsersFolderNode entries, so the binary
        // search never inserts a node above the user home folder that populateRootFolder put at
        // index 0.
        if(parent instanceof RootFolderNode)
        {
            if(index < childCount)
            {
                PublicObjectNodeInterface childNode = 
                    (PublicObjectNodeInterface)parent.getChildAt(index);
                // The pre-increment stops the scan at childCount, so a root holding only user
                // folder nodes leaves index equal to childCount and the node is appended.
                while((childNode instanceof UsersFolderNode) && 
                      (++index < childCount))
                {
                    childNode = parent.getChildAt(index);
                }
            }            
        }
        
        //Find proper insertion position.  Use the provided children 
        //and compare by sorting value.  
        while (index < childCount) 
        {
            //keep finding the position between
            position = (index + childCount) / 2;

            //get the object at the position and compare to narrow the range
            PublicObjectNodeInterface childNode = 
                (PublicObjectNodeInterface)parent.getChildAt(position);
            int result = _sortingComparator.compare(childNode, newNode);

            if (result > 0) 
            {
                childCount = position;
            } 
            else if (result <= 0) 
            {
                index = position + 1;
            }
        }
        position = index;

        //Return the position found.
        return position;
    }

    /**
     * Tells the model to prune any child nodes that are empty folders.
     *    
     * @exception ServiceException if an error occurs
     * @exception RemoteException if a remote exception occurs
     */    
    protected void pruneChildNodes() throws ServiceException, RemoteException
    {
        FolderNodeInterface node = getRootFolder();
        pruneChildNodes(node);
    }
        
    protected void pruneChildNodes(FolderNodeInterface node)
        throws ServiceException, RemoteException
    {
        long refreshValue = _config.getFolderRefreshValue();
        try
        {
            //temporarily set the refresh value to -1 while
            //pruning, restored afterwards
            _config.setFolderRefreshValue(-1);
            
            //need to work off a copy of the list cause it is being updated as work is done!
            List<PublicObjectInterface> children = new ArrayList(node.getChildren());
            
            //pull the node and go down until empty folders are found
            for(PublicObjectInterface child : children)
            {
                //get the node model interface of each child
                if(child instanceof FolderNodeInterface)
                {
                    FolderNodeInterface childNode = (FolderNodeInterface)child;
                    pruneChildren(childNode);
                }
            }
        }
        finally
        {
          //change the refresh value back to the original value.
           _config.setFolderRefreshValue(refreshValue);
        }
    }

    private void pruneChildren(FolderNodeInterface folder)
        throws ServiceException, RemoteException
    {
        //need to work off a copy of the list cause it is being updated as work is done!
        List<PublicObjectInterface> children = new ArrayList(folder.getChildren());

        //pull the node and go down until empty folders are found
        for(PublicObjectInterface child : children)
        {
            //get the node model interface of each child
            if(child instanceof FolderNodeInterface)
            {
                FolderNodeInterface childNode = (FolderNodeInterface)child;
                // Children are pruned first, so a folder that holds only empty folders becomes
                // empty itself and is removed too.
                pruneChildren(childNode);
            }
        }
        
        if(!_config.isDisplayingEmptyFolders())
        {
            //Prune the node if empty
            if(folder.getChildCount() == 0)
            {
                //get the parent folder if there is one
                PublicObjectContainerInterface parent = folder.getContainer();
                // Only folders whose parent is a folder are removed. The top-level folders passed
                // to pruneChildren can still be removed from the root, but the node given to
                // pruneChildNodes is never removed itself.
                if(parent instanceof FolderNodeInterface)
                {
                    //remove the record
                    ((FolderNodeInterface)parent).removeChild(folder);
                }
            }
        }
    }

    private boolean isValidPublicType(PublicObjectInterface object) 
            throws ServiceException, RemoteException
    {
        TypeDescriptorInterface typeDescriptor = object.getTypeDescriptor();
        return (typeDescriptor != null);
    }

    /**
     * A class-specific search class that provides functionality for the model 
     * when it is retrieving the contents of folders in the model.
     * 
     * @see BrowseMetadataInterface
     * @see FolderNodeInterface#getFolderType()
     */
    @SASScope
    protected class FolderSearchManager extends SearchImpl
    {
        /** The temporary type to indicate if a folder is a system folder. */
        static final String SYSTEM_FOLDER_TYPE = "System";
        
        private static final String METADATA_ID = "Id";
        
        //the model
        private SASFoldersModelInterface _model;
        
        /**
         * Constructor.
         * 
         * @param model The SASFoldersModel that will use this manager.
         */
        public FolderSearchManager(SASFoldersModelInterface model)
            throws ServiceException, RemoteException 
        {
            super(model.getServer());
            _model = model;
            
            //always include unknown public types
            setIncludeUnknownPublicTypes(true);
            
            //always set to include non-searchable types,
            //the model config will filter out what should not
            //be displayed in the model (i.e. the nodes) later.
            setIncludeNonSearchablePublicTypes(true);
        }
        
        /* 
         * Override the getResultDetails to return back the correct details from 
         * the current model's configuration.
         */
        @Override
        public ResultDetails getResultDetails()
        {
            //get the ResultDetails from the model's configuration.
            ModelConfiguration config = SASFoldersModel.this.getConfiguration();
            // A null configuration here throws NullPointerException, unlike other callers of
            // getConfiguration that check for null.
            return config.getObjectDetails();
        }
        
        /**
         * Retrieves a list of BrowseMetadataInterface objects for all the folders and an 
         * object's members.
         *  
         * @param folder The parent folder node to use when retrieving the folder contents
         * @param criteriaList The current list of Filter objects to apply to the query
         * @return List All member objects of the parent
         * @exception ServiceException if an error occurs
         * @exception RemoteException if a remote exception occurs
         */
        public List<BrowseMetadataInterface> getFolderContents(FolderNodeInterface folder,
                                                               List<SearchFilter> criteriaList)
            throws ServiceException, RemoteException
        {
            return getFolderContents(folder, criteriaList, false);
        }

        /**
         * Retrieves a list of BrowseMetadataInterface objects for all the folders and an 
         * object's members.
         *  
         * @param folder The parent folder node to use when retrieving the folder contents
         * @param criteriaList The current list of Filter objects to apply to the query
         * @param deep A flag indicating if a full depth search should be completed by the server
         *             while building the children of the request folder.
         * @return List All member objects of the parent
         * @exception ServiceException if an error occurs
         * @exception RemoteException if a remote exception occurs
         */
        public List<BrowseMetadataInterface> getFolderContents(FolderNodeInterface folder,
                                                              List<SearchFilter> criteriaList,
                                                              boolean deep)
            throws ServiceException, RemoteException
        {
            if(SASFoldersModel.this.isLoggingEnabled(Level.DEBUG.toInt(), LOGGING_CONTEXT))
            {
                SASFoldersModel.this.logMessage(Level.DEBUG.toInt(), "Retrieving folder contents for: " + folder, LOGGING_CONTEXT);
            } 
            
            List<BrowseMetadataInterface> children = new ArrayList<BrowseMetadataInterface>();
            
            //if invalid type
            if(!SASFoldersModel.this.isValidPublicType(folder))
            {
                //an invalid type is ignored, no search is done.
                return children;
            }
            
            String folderKey = SASFoldersUtil.getISEntityKey(folder);
                                                      
            // Comparison is by reference with the model's root node.
            if (folder == SASFoldersModel.this.getRootFolder()) 
            {
                //If this is the top level folder then return its immediate contents
                FilterInterface filter = createRootFolderSearchFilter(_model.getSearchFilters());
                BrowseMetadataInterface browseRoot = _server.browseFolder(folderKey, filter);
                
                if(SASFoldersModel.this._config.isDisplayingSystemFolders())
                {
                    children.addAll((List)browseRoot.get("SoftwareTrees"));
                }
                else
                {
                    //need to loop through Software Trees 
                    //and skip ones whose type is "System"
                    List<BrowseMetadataInterface> topLevelFolders = 
                        (List)browseRoot.get("SoftwareTrees");
                    for (BrowseMetadataInterface topLevelFolder : topLevelFolders)
                    {
                        Map rawData = topLevelFolder.getRawData();
                        String treeType = (String)rawData.get("TreeType");
                        // With system folders hidden, top-level trees whose raw "TreeType" is
                        // "System" are dropped here, case-insensitively.
                        if (SYSTEM_FOLDER_TYPE.equalsIgnoreCase(treeType))
                        {
                            continue;
                        }
                        children.add(topLevelFolder);
                    }
                }
            } 
            else 
            {
                //browse the folder contents for the given object by id
                FilterInterface filter = createFolderSearchFilter(folder.getIdentifier(), _model.getSearchFilters(), deep);
                BrowseMetadataInterface browseFolder = _server.browseFolder(folderKey, filter);
                children.addAll(browseFolder.getSubfolders());
                children.addAll(browseFolder.getMembers());
            }

            return children;
        }
        
        /*
         * Override the getMembersFilter to return a null filter based on the
         * model's display mode and manage the project repos only search if 
         * required.
         */
        @Override
        protected FilterInterface getMembersFilter(List<SearchFilter> criteriaList, String folderID)
        {
            //check the model configuration for the display mode
            //if it is folders only, we just need to return a null
            //filter and not add in any additional filter values.
            if(SASFoldersModel.this._config.getModelDisplayMode() == ModelDisplayMode.FOLDERS_ONLY)
            {
                return null;
            }
            
            FilterInterface membersFilter = super.getMembersFilter(criteriaList, folderID);
            if(SASFoldersModel.this.getConfiguration().isSearchingProjectReposOnly())
            {
                //add into the search the criteria that
                //only objects in the folderID's repos are returned
                String reposID = folderID.substring(0, 8);

                if(membersFilter == null)
                {
                    //no filter yet, create one
                    membersFilter = new Filter();
                    // The filter component matches the "Id" attribute against the repository
                    // prefix with operator code 2, so only objects whose ids share the folder's
                    // prefix are returned.
                    membersFilter.setFilterComponent(new FilterComponent(METADATA_ID, 2, reposID));                
                }
                else
                {
                    //add the component to the existing filter
                    FilterComponent comp = membersFilter.getFilterComponent();
                    comp.addComponent(new FilterComponent(METADATA_ID, 2, reposID));
                }
            }
            
            return membersFilter;
        }
        
        /*
         * Override the getSubFoldersFilter to manage the project repos only 
         * search if required.
         */
        @Override
        protected FilterInterface getSubFoldersFilter(List<SearchFilter> criteriaList, String folderID)
        {
            FilterInterface subFoldersFilter = super.getSubFoldersFilter(criteriaList, folderID);
            if(SASFoldersModel.this.getConfiguration().isSearchingProjectReposOnly())
            {
                //add into the search the criteria that
                //only objects in the folderID's repos are returned
                String reposID = folderID.substring(0, 8);

                if(subFoldersFilter == null)
                {
                    //no filter yet, create one
                    subFoldersFilter = new Filter();
                    subFoldersFilter.setFilterComponent(new FilterComponent(METADATA_ID, 2, reposID));                
                }
                else
                {
                    //add the component to the existing filter
                    FilterComponent comp = subFoldersFilter.getFilterComponent();
                    comp.addComponent(new FilterComponent(METADATA_ID, 2, reposID));
                }
            }
            
            return subFoldersFilter;
        }
    }
}
