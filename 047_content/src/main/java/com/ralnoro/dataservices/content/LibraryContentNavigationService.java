package com.ralnoro.dataservices.content;

import com.ralnoro.svcs.common.client.ChildReferenceList;
import com.ralnoro.svcs.common.client.ContentFilterCriteria;
import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.navigation.client.NavigationService;
import com.ralnoro.svcs.content.platform.di.client.Column;
import com.ralnoro.svcs.content.platform.di.client.Library;
import com.ralnoro.svcs.content.platform.di.client.LibraryService;
import com.ralnoro.svcs.content.platform.di.client.Table;
import com.ralnoro.svcs.content.platform.di.client.TableService;
import com.ralnoro.svcs.resource.platform.serverdata.client.ServerContext;
import com.ralnoro.svcs.resource.platform.serverdata.client.ServerDataService;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>Title: LibraryContentNavigationService</p>
 * <p>Description: Navigation service over servers, their libraries, tables and columns.</p>
 */
public class LibraryContentNavigationService implements NavigationService {
    
    /**
     * The id is shared by the virtual root node, its content object and the parent id of every
     * server node, so getObjectById can recognise it.
     */
    private static String SERVER_NAVIGATION_VIRTUAL_ROOT_ID = "SERVER_NAVIGATION_VIRTUAL_ROOT_ID";
    /**
     * Type code given to the virtual root node and to the parent identity of every server node.
     */
    private static long SERVER_NAVIGATION_VIRTUAL_ROOT_TYPE = 29;
    /**
     * getChildren compares a folder's type name with this value to decide whether the folder is
     * the virtual root.
     */
    private static String SERVER_NAVIGATION_VIRTUAL_ROOT_TYPE_NAME = "RootFolder";
    
    /**
     * Created on first use by getLog and shared by all instances.
     */
    private static CommonLoggerInterface _log = null;
    
    /**
     * The registered ServerService to use
     */
    private ServerDataService serverService;
    
    /**
     * The Library Content Service
     */
    private LibraryService libraryService;
    
    /**
     * The Table Content Service 
     */
    private TableService tableService;
    
    /**
     * Gets the children of the specified folder. If the specified folder is null 
     * then this method returns the objects that are at the root of navigation tree.
     * In case of the server navigation service, the root navigation space corresponds
     * to the list of available servers that can be navigated.
     * 
     * @param folder The folder to retrieve the subordinates for.
     * @return A list of zero or more {@link NavigationNode} objects.
     * @exception ObjectNotFoundException The library, dataset or a column in the specified folder is not found.
     */
    public List<NavigationNode> getChildren(ContainerNode folder) 
        throws ObjectNotFoundException {
        // A null folder stands for the root of the tree, so its name and type are only read when a
        // folder is given.
        String folderName = folder != null ? folder.getContentObject().getName() : null;
        String folderType = folder != null ? folder.getContentObject().getObjectTypeName() : null;
        getLog().debug(
            "LibraryContentNavigationService.getChildren(folder): for "+folderName+":"+folderType);
        // A null folder and the virtual root folder both lead to the list of servers.
        if (folder != null && !SERVER_NAVIGATION_VIRTUAL_ROOT_TYPE_NAME.equals(
            folderType)
        ) {
        	// Dispatch is by object type name; any other type, such as a column, has no children
        	// and gets an empty list.
        	if ("ApplicationServer".equals(folderType))
        		return getLibrariesOnServer(folder);
        	else if ("Library".equals(folderType)) 
        		return getTablesInLibrary(folder);
        	else if ("Table".equals(folderType))
        		return getColumnsInTable(folder);
        	else
        		return new ArrayList<NavigationNode>();
        } else {
            // Reached for a null folder or the virtual root.
            return getServerContainerNodes();
        }
    }
    
    /**
     * Gets the children of the specified folder. This is an optimized version of the
     * getChildren method as it allows specifying a filter for selecting specific
     * subordinate objects. If the specified folder is null, then this method returns
     * the objects that are at the root of navigation tree.
     * 
     * @param folder The folder to retrieve the subordinates for.
     * @param filter A content filter that specifies additional criteria to use for selecting children.
     * @return A list of zero or more {@link NavigationNode} objects.
     * @exception ObjectNotFoundException The library, dataset or a column in the specified folder is not found.
     */
    public List<NavigationNode> getChildren(ContainerNode folder, ContentFilterCriteria filter) 
        throws ObjectNotFoundException {
        // No support for content filter in server navigation service
        return getChildren(folder);
    }
    
    /**
     * Gets an server node by its navigation path.
     * 
     * @param navigationPath The navigation path to a specific server node.
     * @param objectType The expected object type of the server object.
     * @return The server node object if one is found; otherwise null.
     */
    public NavigationNode getObjectByPath(String navigationPath, long objectType) {
        // The path is split on "/" and the number of tokens picks the level: one token for a
        // server, two for a library, three for a table, four for a column.
        getLog().debug(
            "LibraryContentNavigationService.getObjectByPath(folder): for path = "+navigationPath+
            " and type = "+objectType);
        
    	/**
    	 * Hierarchy: 
    	 * Servers root -> Server -> Library (package) -> Table (dataset) -> Column
    	 */
        String[] pathTokens = navigationPath.split("/");
        // Paths assigned by this service begin with "/", which gives an empty first token.
        if (navigationPath.startsWith("/") && pathTokens.length > 0) {
            pathTokens = Arrays.copyOfRange(pathTokens, 1, pathTokens.length);
        }
        // String.split returns an array and never null.
        if (pathTokens == null) {
            return null;
        } else if (pathTokens.length == 0) {
            // If root was requested
        	return getServersVirtualRoot();
        } else if (pathTokens.length == 1) {
            // If the server object was requested
            List svrCntxts = serverService.getServerContextsFull();
            // If no server list is available, nothing can match.
            if (svrCntxts == null) {
                return null;
            }

            // Servers are matched by exact, case-sensitive name, and the first match wins.
            for (int serverIdx = 0; serverIdx < svrCntxts.size(); serverIdx++) {
                // The list is raw, so each element is cast to ServerContext.
                ServerContext svrCntxt = (ServerContext)svrCntxts.get(serverIdx);
                String svrName = svrCntxt.getName();
                // The server name is the receiver of equals, so the comparison needs a non-null
                // server name.
                if (svrName.equals(pathTokens[0])) {
                    // Only the first server with this name is returned.
                    return convertServerToContainerNode(svrCntxt);
                }
            }
            // Target not found
            return null;
        } else if (pathTokens.length == 2) {
            // Must be a library
            List svrCntxts = serverService.getServerContextsFull();
            // If no server list is available, nothing can match.
            if (svrCntxts == null) {
                return null;
            }

            // Every server with the matching name is searched until a library with the second
            // token as its name is found.
            for (int serverIdx = 0;  serverIdx < svrCntxts.size(); serverIdx++) {
                /* Iterate over servers */
                ServerContext svrCntxt = (ServerContext)svrCntxts.get(serverIdx);
                String svrName = svrCntxt.getName();
                if (svrName.equals(pathTokens[0])) {
                    /* Check if any library with the given name exists on the server */
                    ReferenceList<ContentComponent> dataPackages = svrCntxt.getDataPackages();
                    // The target list is cast to ArrayList, so any other List type would fail
                    // here.
                    ArrayList svrData = (dataPackages != null) ? (ArrayList)dataPackages.getTargetList() : null;
                    if (svrData != null) {
                        for (int j = 0; j < svrData.size(); j++) {
                            // Elements that are not ContentObject instances get type -1 and are
                            // skipped.
                            long objType = (svrData.get(j) instanceof ContentObject) ? 
                                ((ContentObject)svrData.get(j)).getObjectType() : -1;
                            // 31 is the library object type
                            if (objType == 31L) {
                                // Any element reporting type 31 is cast to Library.
                                Library lib = (Library)svrData.get(j);
                                if(lib.getName().equals(pathTokens[1])) {
                                	// The library node gets a fresh server node as its parent, so
                                	// its path and parent id come from that server.
                                	return convertLibraryContentObjectToContainerNode(lib, convertServerToContainerNode(svrCntxt));
                                }
                            }
                        }
                    }
                }
            }            
            
            // Target not found
            return null;
        } else if (pathTokens.length == 3) {
            // Must be a dataset/table
            List svrCntxts = serverService.getServerContextsFull();
            // If no server list is available, nothing can match.
            if (svrCntxts == null) {
                return null;
            }

            for (int serverIdx = 0;  serverIdx < svrCntxts.size(); serverIdx++) {
                /* Iterate over servers */
                ServerContext svrCntxt = (ServerContext)svrCntxts.get(serverIdx);
                String svrName = svrCntxt.getName();
                // Table lookup goes through the first library whose name matches on a server whose
                // name matches.
                if (svrName.equals(pathTokens[0])) {
                    /* Check if any library with the given name exists on the server */
                    ReferenceList<ContentComponent> dataPackages = svrCntxt.getDataPackages();
                    ArrayList svrData = (dataPackages != null) ? (ArrayList)dataPackages.getTargetList() : null;
                    if (svrData != null) {
                        for (int j = 0; j < svrData.size(); j++) {
                            long objType = (svrData.get(j) instanceof ContentObject) ? 
                                ((ContentObject)svrData.get(j)).getObjectType() : -1;
                            // 31 is the library object type
                            if (objType == 31L) {
                                Library lib = (Library)svrData.get(j);
                                // Only the first library with this name is searched.
                                if(lib.getName().equals(pathTokens[1])) {
                                    /* Matching library on this server*/
                                	/* Look for a table with the given name in the library */
                                	List<NavigationNode> tables = getTablesInLibrary(
                                			convertLibraryContentObjectToContainerNode(lib, convertServerToContainerNode(svrCntxt)));
                                	// The table list comes from getTablesInLibrary and is never
                                	// null.
                                	for(int i=0; i<tables.size(); i++) {
                                		// convertTableToNavigationNode builds NavigationNode
                                		// instances.
                                		NavigationNode t = tables.get(i);
                                		if(t.getContentObject().getName().equals(pathTokens[2])) {
                                			return t;
                                		}
                                	}
                                	// Once the named library is found, a missing table ends the
                                	// search, and no other library or server is tried.
                                	return null;
                                }
                            }
                        }
                    }
                }
            }            
            
            // Target not found
            return null;
        } else if (pathTokens.length == 4) {
            // Must be a column
            List svrCntxts = serverService.getServerContextsFull();
            // If no server list is available, nothing can match.
            if (svrCntxts == null) {
                return null;
            }

            for (int serverIdx = 0;  serverIdx < svrCntxts.size(); serverIdx++) {
                /* Iterate over servers */
                ServerContext svrCntxt = (ServerContext)svrCntxts.get(serverIdx);
                String svrName = svrCntxt.getName();
                // Column lookup follows the same server, library and table steps as table lookup,
                // then matches the fourth token against the column names.
                if (svrName.equals(pathTokens[0])) {
                    /* Check if any library with the given name exists on the server */
                    ReferenceList<ContentComponent> dataPackages = svrCntxt.getDataPackages();
                    ArrayList svrData = (dataPackages != null) ? (ArrayList)dataPackages.getTargetList() : null;
                    if (svrData != null) {
                        for (int j = 0; j < svrData.size(); j++) {
                            long objType = (svrData.get(j) instanceof ContentObject) ? 
                                ((ContentObject)svrData.get(j)).getObjectType() : -1;
                            // 31 is the library object type
                            if (objType == 31L) {
                                Library lib = (Library)svrData.get(j);
                                if(lib.getName().equals(pathTokens[1])) {
                                    /* Matching library on this server*/
                                	/* Look for a table with the given name in the library */
                                	List<NavigationNode> tables = getTablesInLibrary(
                                			convertLibraryContentObjectToContainerNode(lib, convertServerToContainerNode(svrCntxt)));
                                	// Every table with the matching name is searched in turn until
                                	// one holds the named column.
                                	for(int i=0; i<tables.size(); i++) {
                                		NavigationNode t = tables.get(i);
                                		if(t.getContentObject().getName().equals(pathTokens[2])) {
                                			/* lookup column */
                                			List<NavigationNode> columns = getColumnsInTable(t);
                                			
                                			// getColumnsInTable never returns null, so this check
                                			// always passes.
                                			if(columns != null) {
                                				for(int k=0; k<columns.size(); k++) {
                                					NavigationNode column = columns.get(k);
                                					// The first column whose name matches exactly is
                                					// returned.
                                					if(column.getContentObject().getName().equals(pathTokens[3])) {
                                						return column;
                                					}
                                				}
                                			}
                                		}
                                	}
                                	// A matching library with no matching table or column ends the
                                	// search with null.
                                	return null;
                                }
                            }
                        }
                    }
                }
            }            
            
            // Target not found
            return null;
        } else {
            // No support for more than four levels
            return null;
        }
    }
    
    /**
     * Gets an server navigation node by its identity.
     * 
     * @param objectIdentity The unique id of a server node.
     * @return The server node object if one is found; otherwise null.
     */
	public NavigationNode getObjectById(ObjectIdentity objectIdentity) {
        // A null identity has nothing to look up.
        if (objectIdentity == null) {
            return null;
        } else if (SERVER_NAVIGATION_VIRTUAL_ROOT_ID.equals(objectIdentity.getId())) {
            // The virtual root is never stored by the server service, so it is built here on
            // demand.
            return getServersVirtualRoot();
        }
        // The lookup order is server, then library, then table; the first service that returns a
        // non-null object decides the node type.
        ServerContext svrCntxt =  (ServerContext) (Object) serverService.getServerById(objectIdentity);
        if (svrCntxt != null) {
        	return convertServerToContainerNode(svrCntxt);
        } else {
        	Library library = libraryService.getLibraryById(objectIdentity);
        	if(library != null) {
        		// The parent server node is found among the servers' libraries; the converter
        		// reads the parent's navigation path, so this call needs a non-null parent.
        		ContainerNode svrNode = findParentNode(library.getId(), false);
        		return svrNode != null ? convertLibraryToContainerNode(library, svrNode) : null;
        	} 
        	
        	// Reached only when neither a server nor a library has this identity.
        	Table table = tableService.getTableById(objectIdentity);
        	if(table != null) {
        		// As with the library above, the parent library node is searched for.
        		ContainerNode libNode = findParentNode(table.getId(), true);
        		return libNode != null ? convertTableToNavigationNode(table, libNode) : null;
        	}
        }
        // Target not found
        return null;        
	}
    
    /**
     * Gets the list of objects that are ancestors to the specified object.
     * The ordering of the ancestor list corresponds to reverse hierarchical order. Meaning that
     * the first element in the returned list corresponds to the root of the navigation space, where
     * as the last element corresponds to the parent object of the specified object.
     * 
     * @param node The object to determine the ancestor list for.
     * @return A list of navigation nodes corresponding to the ancestor objects.
     * @throws ObjectNotFoundException One or more ancestors of the specified object are not available.
     */
    public List<ContainerNode> getAncestors(NavigationNode node) 
        throws ObjectNotFoundException {
        // Always returns a new, empty, mutable list, so callers can add to it.
        List<ContainerNode> ancestors = new ArrayList<ContainerNode>();
        // Navigation service does not support ancestors
        return ancestors;       
    }
    
    /**
     * Gets the list of objects that are ancestors to the specified object including all
     * of their children. The ordering of the ancestor list corresponds to reverse hierarchical order. 
     * Meaning that the first element in the returned list corresponds to the root of the navigation space, where
     * as the last element corresponds to the parent object of the specified object.
     * 
     * @param node The object to determine the ancestor list for.
     * @return A list of navigation nodes corresponding to the ancestor objects.
     * @throws ObjectNotFoundException One or more ancestors of the specified object are not available.
     */
	public List<ContainerNode> getAncestorsWithChildren(NavigationNode node)
			throws ObjectNotFoundException {
        // Always returns a new, empty, mutable list, like getAncestors.
        List<ContainerNode> ancestors = new ArrayList<ContainerNode>();
        // Navigation service does not support ancestors
        return ancestors;    
	}
    
    /**
     * Gets the children of the specified folder that are of specified object types. If the specified folder is null 
     * then this method returns the objects of the specified types that are at the root of navigation tree.
     * 
     * @param folder The folder to retrieve the subordinates for.
     * @param objectTypeNames A list of object type names to use for selecting children (Example: Folder, Table, etc).
     * @return A list of zero or more {@link NavigationNode} objects.
     * @exception ObjectNotFoundException The library, dataset or a column in the specified folder is not found.
     */
	public List<NavigationNode> getChildrenOfTypes(ContainerNode folder,
			String... objectTypeNames) throws ObjectNotFoundException {
        // This implementation does not support filtering
        return getChildren(folder);
	}
    
    /************************************************************************************
     * Helper methods
     ************************************************************************************/
    private List<NavigationNode> getServerContainerNodes() {               
        // On any failure the caller gets an empty list, not an exception.
        List<NavigationNode> svrCntnrNodes = new ArrayList<NavigationNode>();
        List svrCntxts = null;
        // Errors from the server service are caught and logged here, so the root listing always
        // returns a list.
        try {
            svrCntxts = serverService.getServerContextsFull();
        } catch (Exception e) { 
            getLog().error(
                "ServerNavigationService.getServerContainerNodes(): "+
                "Exception = "+e.getMessage()); 
        }
        // A failed or empty lookup gives an empty list of servers.
        if (svrCntxts == null) {
            return svrCntnrNodes;
        }
		for( int index = 0; index < svrCntxts.size(); index++ ) {
			// Each element of the raw list is cast to ServerContext.
			ServerContext svrCntxt = (ServerContext)svrCntxts.get(index);            
            ContainerNode cntnrNode = convertServerToContainerNode(svrCntxt);
            // convertServerToContainerNode always returns a new node, so this check always passes.
            if( cntnrNode != null ) {
                svrCntnrNodes.add(cntnrNode);
            }
		}
        return svrCntnrNodes;
    }
    
    /**
     * Finds the server node listing the library with the given id, or, when table is true, the
     * library node listing the table with that id; null if none does.
     */
    private ContainerNode findParentNode(Object id, boolean table) {
        for (NavigationNode svrNode : getServerContainerNodes()) {
            for (NavigationNode libNode : getLibrariesOnServer((ContainerNode) svrNode)) {
                if (!table && id.equals(libNode.getContentObject().getId())) {
                    return (ContainerNode) svrNode;
                }
                if (table) {
                    for (NavigationNode tblNode : getTablesInLibrary((ContainerNode) libNode)) {
                        if (id.equals(tblNode.getContentObject().getId())) {
                            return (ContainerNode) libNode;
                        }
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Builds a server node under the virtual root, with a path of "/" plus the server name; for
     * example "Srv" becomes "/Srv".
     */
    private ContainerNode convertServerToContainerNode(ServerContext svrCntxt) {
        ContainerNode cntnrNode = new ContainerNode();
        
        // Config the object id
        cntnrNode.setId(svrCntxt.getId());            
        // The node and its content object take the type code from the server context.
        cntnrNode.setObjectType(svrCntxt.getObjectType());
        
        // Configure the navigation path
        cntnrNode.setNavigationPath("/" + svrCntxt.getName());
        
        // Set the parent id
        cntnrNode.setParentId(getServersRootObjId());
        
        // Create the content object instance
        ContentComponent cntntCmpnt = new ContentComponent();
        
        // Populate the basic info
        cntntCmpnt.setCreatedBy(svrCntxt.getCreatedBy());
        // The metadata fields are copied into a new ContentComponent, not shared with the server
        // context.
        cntntCmpnt.setCreationDate(svrCntxt.getCreationDate());
        cntntCmpnt.setDescription(svrCntxt.getDescription());
        cntntCmpnt.setId(svrCntxt.getId());
        cntntCmpnt.setModifiedBy(svrCntxt.getModifiedBy());
        cntntCmpnt.setModifiedDate(svrCntxt.getModifiedDate());
        cntntCmpnt.setName(svrCntxt.getName());
        cntntCmpnt.setObjectType(svrCntxt.getObjectType());
        cntntCmpnt.setObjectTypeName(svrCntxt.getObjectTypeName());
        
        // Set as content data
        cntnrNode.setContentObject(cntntCmpnt);
        // The node's parent is always the virtual root identity.
        return cntnrNode;    	
    }
    
    /**
     * Matches servers by the id of the given node's content object and lists the type-31 items in
     * their data packages.
     */
    private List<NavigationNode> getLibrariesOnServer(ContainerNode svrNode) {
        List<NavigationNode> libCntnrNodes = new ArrayList<NavigationNode>();
        // Fetches the full server list again, not only the server that was asked for.
        List svrCntxts = serverService.getServerContextsFull();
        if (svrCntxts == null) {
            return libCntnrNodes;
        }
		for( int index = 0; index < svrCntxts.size(); index++ ) {
			ServerContext svrCntxt = (ServerContext)svrCntxts.get(index);
			// The node's content object id is the receiver of equals, so it must not be null.
			if(svrNode.getContentObject().getId().equals(svrCntxt.getId())) {
				ReferenceList<ContentComponent> dataPackages = svrCntxt.getDataPackages();
				// The target list is cast to ArrayList.
				ArrayList svrData = dataPackages != null ? (ArrayList)dataPackages.getTargetList() : null;
				if (svrData != null) {
					for (int j = 0; j < svrData.size(); j++) {
						Object item = svrData.get(j);
						// Elements that are not ContentObject instances get type -1 and are
						// skipped.
						long objectType = (item instanceof ContentObject) ? ((ContentObject)item).getObjectType() : -1;
						// 31 is the library object type
						if (objectType == 31L) {
							ContentObject cntntObj = (ContentObject)item;
							// The content object from the server's data packages is attached as
							// is.
							libCntnrNodes.add(convertLibraryContentObjectToContainerNode(cntntObj, svrNode));
						}
					}
				}
			}
		}
        return libCntnrNodes;    	
    }
    
    /**
     * The path is the server node's path plus "/" plus the library name; for example "/Srv" and
     * "Lib" give "/Srv/Lib".
     */
    private ContainerNode convertLibraryContentObjectToContainerNode(ContentObject cntntObj, ContainerNode svr) {
        ContainerNode cntnrNode = new ContainerNode();
        
        // Config the object id
        cntnrNode.setId(cntntObj.getId());            
        // The content object is not copied, so the node and the server's package list share the
        // same instance.
        cntnrNode.setObjectType(cntntObj.getObjectType());
        
        // Configure the navigation path
        cntnrNode.setNavigationPath(svr.getNavigationPath() + "/" + cntntObj.getName());
        
        // Set the parent id
        cntnrNode.setParentId(getObjId(svr));

        // Set as content data
        cntnrNode.setContentObject(cntntObj);
        // The parent id comes from the server node's content object.
        return cntnrNode;    	
    }
    
    /**
     * Like the content-object variant, but it copies the library metadata into a new
     * ContentComponent.
     */
    private ContainerNode convertLibraryToContainerNode(Library lib, ContainerNode svr) {
        ContainerNode cntnrNode = new ContainerNode();
        
        // Config the object id
        cntnrNode.setId(lib.getId());            
        // The library's type code is used for the node and its content object.
        cntnrNode.setObjectType(lib.getObjectType());
        
        // Configure the navigation path
        cntnrNode.setNavigationPath(svr.getNavigationPath() + "/" + lib.getName());
        
        // Set the parent id
        cntnrNode.setParentId(getObjId(svr));
        
        // Create the content object instance
        ContentComponent cntntCmpnt = new ContentComponent();
        
        // Populate the basic info
        cntntCmpnt.setCreatedBy(lib.getCreatedBy());
        cntntCmpnt.setCreationDate(lib.getCreationDate());
        cntntCmpnt.setDescription(lib.getDescription());
        cntntCmpnt.setId(lib.getId());
        cntntCmpnt.setModifiedBy(lib.getModifiedBy());
        cntntCmpnt.setModifiedDate(lib.getModifiedDate());
        cntntCmpnt.setName(lib.getName());
        cntntCmpnt.setObjectType(lib.getObjectType());
        cntntCmpnt.setObjectTypeName(lib.getObjectTypeName());
        
        // Set as content data
        cntnrNode.setContentObject(cntntCmpnt);
        // This method reads the parent's path and identity, so svr must not be null.
        return cntnrNode;    	
    }
    
    /**
     * The tables are reloaded through the library service using the node's id and type, not read
     * from the node's content object.
     */
    private List<NavigationNode> getTablesInLibrary(ContainerNode libNode) {
        List<NavigationNode> tblCntnrNodes = new ArrayList<NavigationNode>();
        
        ObjectIdentity objId = new ObjectIdentity();
        objId.setId(libNode.getContentObject().getId());
        objId.setObjectType(libNode.getContentObject().getObjectType());
        
        // A library the service cannot find gives an empty list.
        Library lib = libraryService.getLibraryById(objId);
        
        if(lib == null) return tblCntnrNodes;
        
		ReferenceList<Table> tblList = lib.getTables();
		// The target list is cast to ArrayList<Table>.
		ArrayList<Table> tables = tblList != null ? (ArrayList<Table>)tblList.getTargetList() : null;
		
		if (tables == null) {
		    return tblCntnrNodes;
		}
		
		for(int index = 0; index < tables.size(); index++) {
			Table table = (Table)tables.get(index);	
			// Each table becomes a child of the library node; for example "/Srv/Lib" and table "T"
			// give "/Srv/Lib/T".
			tblCntnrNodes.add(convertTableToNavigationNode(table, libNode));
		}
		
        return tblCntnrNodes;    	
    }
    
    /**
     * The columns are reloaded through the table service using the node's id and type.
     */
    private List<NavigationNode> getColumnsInTable(NavigationNode tableNode) {
        List<NavigationNode> columnNodes = new ArrayList<NavigationNode>();
        
        ObjectIdentity objId = new ObjectIdentity();
        objId.setId(tableNode.getContentObject().getId());
        objId.setObjectType(tableNode.getContentObject().getObjectType());
        
        // A table the service cannot find gives an empty list.
        Table tbl = tableService.getTableById(objId);
        
        if(tbl == null) return columnNodes;
        
		ChildReferenceList<Column> clmnList = tbl.getColumns();
		// The target list is cast to ArrayList<Column>.
		ArrayList<Column> columns = clmnList != null ? (ArrayList<Column>)clmnList.getTargetList() : null;
		
		if (columns == null) {
		    return columnNodes;
		}
		
		for(int index=0; index < columns.size(); index++) {
			Column column = (Column) columns.get(index);
			// Each column's path is the table path plus "/" plus the column name.
			columnNodes.add(convertColumnToNavigationNode(column, tableNode));
		}
		
        return columnNodes;    	
    }
    
	/**
	 * Builds a plain NavigationNode, not a ContainerNode, with the table metadata copied into a
	 * new ContentComponent.
	 */
	private NavigationNode convertTableToNavigationNode(Table tbl, ContainerNode libNode) {
		NavigationNode navNode = new NavigationNode();
        
        // Config the object id
		navNode.setId(tbl.getId());            
		// The node reads the library node's path and identity, so libNode must not be null.
		navNode.setObjectType(tbl.getObjectType());
        
        // Configure the navigation path
		navNode.setNavigationPath(libNode.getNavigationPath() + "/" + tbl.getName());
        
        // Set the parent id
		navNode.setParentId(getObjId(libNode));
        
        // Create the content object instance
        ContentComponent cntntCmpnt = new ContentComponent();
        
        // Populate the basic info
        cntntCmpnt.setCreatedBy(tbl.getCreatedBy());
        cntntCmpnt.setCreationDate(tbl.getCreationDate());
        cntntCmpnt.setDescription(tbl.getDescription());
        cntntCmpnt.setId(tbl.getId());
        cntntCmpnt.setModifiedBy(tbl.getModifiedBy());
        cntntCmpnt.setModifiedDate(tbl.getModifiedDate());
        cntntCmpnt.setName(tbl.getName());
        cntntCmpnt.setObjectType(tbl.getObjectType());
        cntntCmpnt.setObjectTypeName(tbl.getObjectTypeName());
        
        // Set as content data
		navNode.setContentObject(cntntCmpnt);
        return navNode;   	
	}
	
	/**
	 * Builds a leaf node whose parent id is the table node's identity.
	 */
	private NavigationNode convertColumnToNavigationNode(Column column, NavigationNode tblNode) {
		NavigationNode navNode = new NavigationNode();
        
        // Config the object id
		navNode.setId(column.getId());            
		// Column metadata is copied into a new ContentComponent.
		navNode.setObjectType(column.getObjectType());
        
        // Configure the navigation path
		navNode.setNavigationPath(tblNode.getNavigationPath() + "/" + column.getName());
        
        // Set the parent id
		navNode.setParentId(getObjId(tblNode));
        
        // Create the content object instance
        ContentComponent cntntCmpnt = new ContentComponent();
        
        // Populate the basic info
        cntntCmpnt.setCreatedBy(column.getCreatedBy());
        cntntCmpnt.setCreationDate(column.getCreationDate());
        cntntCmpnt.setDescription(column.getDescription());
        cntntCmpnt.setId(column.getId());
        cntntCmpnt.setModifiedBy(column.getModifiedBy());
        cntntCmpnt.setModifiedDate(column.getModifiedDate());
        cntntCmpnt.setName(column.getName());
        cntntCmpnt.setObjectType(column.getObjectType());
        cntntCmpnt.setObjectTypeName(column.getObjectTypeName());
        
        // Set as content data
		navNode.setContentObject(cntntCmpnt);
        return navNode;   		
	}
    
    /**
     * The virtual root has the path "/", and a new instance is built on every call.
     */
    private ContainerNode getServersVirtualRoot() {
        ContainerNode rootNode = new ContainerNode();
        
        // Set the object id and type
        rootNode.setId(SERVER_NAVIGATION_VIRTUAL_ROOT_ID);
        // "/".split("/") gives an empty array, so getObjectByPath maps this path back to this
        // root.
        rootNode.setNavigationPath("/");
        rootNode.setObjectType(SERVER_NAVIGATION_VIRTUAL_ROOT_TYPE);
        
        // Populate the content object data
        ContentObject cntntObj = new ContentObject();
        cntntObj.setId(SERVER_NAVIGATION_VIRTUAL_ROOT_ID);
        cntntObj.setName("Servers Root");
        cntntObj.setObjectType(SERVER_NAVIGATION_VIRTUAL_ROOT_TYPE);
        cntntObj.setObjectTypeName(SERVER_NAVIGATION_VIRTUAL_ROOT_TYPE_NAME);
        rootNode.setContentObject(cntntObj);
    	return rootNode;
    }
    
    /**
     * The parent identity given to every server node; it matches the root built by
     * getServersVirtualRoot.
     */
    private ObjectIdentity getServersRootObjId() {
        ObjectIdentity objId = new ObjectIdentity();
        objId.setId(SERVER_NAVIGATION_VIRTUAL_ROOT_ID);
        objId.setObjectType(SERVER_NAVIGATION_VIRTUAL_ROOT_TYPE);
        return objId;
    }
    
    /**
     * Returns null for anything that is not a NavigationNode, and that null becomes the child's
     * parent id.
     */
    private ObjectIdentity getObjId(Object obj) {
    	if(obj instanceof NavigationNode) {
    		ObjectIdentity objId = new ObjectIdentity();
    		// The identity is taken from the node's content object, not from the node's own id.
    		objId.setId(((NavigationNode)obj).getContentObject().getId());
    		objId.setObjectType(((NavigationNode)obj).getContentObject().getObjectType());
    		return objId;
    	} 
		return null;
    }
    
    private static CommonLoggerInterface getLog() {
        // Lazy and unsynchronised, so concurrent first calls may each create a logger; each call
        // stores the same kind of logger for this package.
        if( null == _log ) {
            _log = LoggerRepository.getLogger(LibraryContentNavigationService.class.getPackage().getName(), 
	            new ServicesLogFactory());
        }
        return _log;
    }
	
    /**
     * Dependency injection makes sure that this method gets 
     * called after this bean instance has been created. It allows Spring to pass in an
     * instance of the registered ServerDataService to this service 
     * implementation.
     * @param svc The ServerDataService instance to register.
     */
    @Autowired
    public void setServerService(ServerDataService svc){
        // Used by every server lookup and by the root listing.
        serverService = svc;
    }
    
    public ServerDataService getServerService() {
        return serverService;
    }
    
    /**
     * Dependency injection makes sure that this method gets 
     * called after this bean instance has been created. It allows Spring to pass in an
     * instance of the registered libraryService to this service 
     * implementation.
     * @param svc The libraryService instance to register.
     */
    @Autowired
    public void setLibraryService(LibraryService svc){
        // Used by getObjectById and getTablesInLibrary.
        libraryService = svc;
    }
    
    public LibraryService getLibraryService() {
        return libraryService;
    }

    /**
     * Dependency injection makes sure that this method gets 
     * called after this bean instance has been created. It allows Spring to pass in an
     * instance of the registered TableService to this service 
     * implementation.
     * @param svc The TableService instance to register.
     */
    @Autowired
    public void setTableService(TableService svc){
        // Used by getObjectById and getColumnsInTable.
        tableService = svc;
    }
    
    public TableService getTableService() {
        return tableService;
    }

}
