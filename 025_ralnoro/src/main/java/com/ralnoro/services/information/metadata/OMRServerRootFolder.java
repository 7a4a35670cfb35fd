package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.impl.SoftwareComponentImpl;
import com.ralnoro.metadata.remote.impl.SoftwareComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * OMRServerRootFolder.java
 *
 * A class containing folders for serving as the top-level structure
 * within an OMIRepository.  It is a logical grouping of folders.
 *
 * @see OMIRepository
 * @see com.ralnoro.services.information.metadata.OMIRepository OMIRepository
 */
public class OMRServerRootFolder extends OMRSoftwareComponent 
	implements RootFolderInterface, FolderAdminInterface 
{
    private static final long serialVersionUID = 785113950001863793L;

	//static reference to this class
    static Class omrServerRootFolderClass;

    //some private vars
    private static final String ROOTFOLDERTYPE="Server Root";
    private static final String ROOTFOLDERPATH="/";
    public static final String REPOSITORY_CONTENT_MAPPING  = "Report Repository Content Mapping";
    private long _myFolderRefreshInterval = Folder.folderRefreshInterval;
    private long _subfolderRefreshTime = 0; //time this object refreshed its subfolders

    
    // Internal versioning constants
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,  0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,  0);

    // set once the missing content user has been logged
    private static boolean contentUserFailedMessageFlag = false;

    /**
     *	constructor
     */
    public OMRServerRootFolder() throws RemoteException
    {
        // The class object is resolved lazily on first construction and cached in the static
        // field. A race only repeats the lookup and gives the same Class.
        super((omrServerRootFolderClass == null ?
               (omrServerRootFolderClass =
                classForName("com.ralnoro.services.information.metadata.OMRServerRootFolder")):
               omrServerRootFolderClass) );
    }

    /**
     * Constructs an instance
     *
     * @param 	softwareComponent	the SoftwareComponent object
     *
     */
    public OMRServerRootFolder (SoftwareComponent softwareComponent)
        throws RemoteException
    {
        this(softwareComponent, (omrServerRootFolderClass == null ?
                                  (omrServerRootFolderClass = classForName("com.ralnoro.services.information.metadata.OMRServerRootFolder")) :
                                  omrServerRootFolderClass));

        // Compatibility bounds are set after delegation, so these public constructors support
        // usage versions from 0.0 through 1.0.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
	 * Constructs an instance
	 * 
	 * @param softwareComponent
	 *            the SoftwareComponent object
	 * 
	 */
    public OMRServerRootFolder (SoftwareComponentImpl softwareComponent)
        throws RemoteException
    {
        this(softwareComponent, (omrServerRootFolderClass == null ?
                                  (omrServerRootFolderClass = classForName("com.ralnoro.services.information.metadata.OMRServerRootFolder")) :
                                  omrServerRootFolderClass));

        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
	 * Constructs an instance
	 * 
	 * @param softwareComponent
	 *            the SoftwareComponent object
	 * 
	 */
    public OMRServerRootFolder (SoftwareComponentImpl_Stub softwareComponent)
        throws RemoteException
    {
        this(softwareComponent, (omrServerRootFolderClass == null ?
                                  (omrServerRootFolderClass = classForName("com.ralnoro.services.information.metadata.OMRServerRootFolder")) :
                                  omrServerRootFolderClass));

        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);

    }

   /**
    *	Constructs an instance
    */
    protected OMRServerRootFolder(Object softwareComponent, Class clazz)
		throws RemoteException {
        super(softwareComponent, clazz);
        // The refresh interval is re-read from Folder at construction, so later changes to the
        // shared value do not affect existing instances.
        _myFolderRefreshInterval  = Folder.folderRefreshInterval;
        }

 
  /**
     *	Publicly accessible type.
     *
     * @return	The publicly accessible metadata type
     * @throws RemoteException
     */
    public String getType() throws RemoteException {return "ServerRootFolder";}

    /**
     *	The name of the root folder.
     *
     * @return 	The name of the root folder
     * @throws RemoteException
     */
    public String getName() throws RemoteException 
    {
        // The root's name is always "/", the same as its path.
        return ROOTFOLDERPATH;
    }


   /**
    * addItem always generates a ServiceException as ServerRoot can only
    * contain subfolders.
    *
    * @param 	item  the Item (must not be null)
    * @throws	ServiceException
    * @throws	RemoteException
    */
	public void addItem(MetadataInterface item) 
		throws ServiceException, RemoteException 
	{
		throw new ServiceException(
			RB.getStringResource("ServerRoot.noitems.ex.txt"));
	}


  /**
    * addNewItem always generates a ServiceException as ServerRoot can only
    * contain subfolders.
	*
	* @param	name	the name of the Item (must not be null)
    * @param	itemClass	the class of the item
    * @return 	an Item
	* @throws	ServiceException
	* @throws	RemoteException
	*/
	public MetadataInterface addNewItem(String name, String itemClass)
		throws ServiceException, RemoteException 
	{
		throw new ServiceException(
			RB.getStringResource("ServerRoot.noitems.ex.txt"));
    }

   /**
    * Add a subfolder to this folder's list of subfolders.  If the subfolder is
    * already present an exception will be thrown.
    * It is considered an error if the folder is not in a FOUNDATION repository.
    *
    * @param	folder	the folder to add (must not be null)
    * @throws	ServiceException
    * @throws	RemoteException
    */
    public void addSubfolder(FolderInterface folder) 
        throws ServiceException, RemoteException 
    {
        // Write operations check _isCompatible, while reads check _isReadCompatible, so a
        // read-only compatible instance can still list subfolders.
        if (_isCompatible == false) throw new VersionIncompatibleException(
                getClass().getName(), CURRENT_VERSION, getUsageVersion());
  
        try
        {       
            //verify that this is in fact a foundation directory
            OMIRepositoryInterface ri = (OMIRepositoryInterface)folder.getRepository();
            // Only folders from a FOUNDATION repository may be attached here. The cast fails if
            // the folder's repository is not an OMI repository.
            if ("FOUNDATION".equals(ri.getRepositoryType()) == false)
           {
                 throw new ServiceException(
                        RB.getStringResource("ServerRoot.foundationly.ex.txt") );
            }
            SoftwareComponent sc = (SoftwareComponent) _repositoryObject;
            Tree newMember = (Tree) folder.getRepositoryEntity();
            
            //check to see if this is a duplicate
            List subs = sc.getSoftwareTrees();
            Iterator it = subs.iterator();
            while (it.hasNext())
            {
                Root root = (Root) it.next();
                // The duplicate check compares tree names exactly, whereas getSubfolder matches
                // without regard to case.
                if (root.getName().equals(newMember.getName()))
                {
                    throw new ServiceException( 
                                RB.getStringResource("Folder.dupsubfolder.ex.txt") );
                }
            } 
            
            ((List)subs).add(newMember);
        }
        catch( MdException ex )
        {
            throw new ServiceException( ex, RB.getStringResource("Folder.removesubfolder.ex.txt"));
        }
    }

  /**
    * delete always generates a ServiceException as ServerRoot can only
    * contain subfolders.
	*
	* @param	item	the Item (must not be null)
	* @throws	ServiceException
	* @throws	RemoteException
	*/
	public void deleteItem(MetadataInterface item) 
		throws ServiceException, RemoteException 
    {
        throw new ServiceException(
            RB.getStringResource("ServerRoot.noitems.ex.txt") );
	}


    /**
     *	Delete a subfolder by name. If the subfolder does not exist
     *	nothing happens.  If the subfolder exists it is deleted.
     *
     * @param	name	the name of the subfolder (object must not be null)
     * @throws	ServiceException
     * @throws	RemoteException
     */
    public void deleteSubfolder(String name) 
        throws ServiceException, RemoteException 
    {
        if (_isCompatible == false) throw new VersionIncompatibleException(
                getClass().getName(), CURRENT_VERSION, getUsageVersion());

        // Lookup is case-insensitive, so any subfolder whose name differs only in case is the one
        // deleted.
        FolderInterface fi = this.getSubfolder(name);
        // The folder deletes itself; the association list here is not edited directly.
        if (fi != null) fi.delete();
    }

    /**
     *	Get the folder type of this object, which is "Server Root" for this type.
     *
     * @return 	The folder type
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public String getFolderType() 
        throws ServiceException, RemoteException 
    {
        return OMRServerRootFolder.ROOTFOLDERTYPE;
    }

    /**
     *	returns null always as ServerRoot can only
     *	contain subfolders.
     *
     * @param   itemName the name of the subfolder (object must not be null)
     * @return 	the named item, null
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public MetadataInterface getItem(String itemName) 
        throws ServiceException, RemoteException
    {
        // A server root has no items, so every item lookup gives null whatever the arguments.
        return null;
    }

    /**
     *	Returns null always as ServerRoot can only
     *	contain subfolders.
     *
     * @param 	name  	the item name (ignored)
     * @param	clazz	the Java class of the item (ignored)
     *
     * @return 	the item, null
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public MetadataInterface getItemByClass(String name, Class clazz)
			throws ServiceException, RemoteException
	{
		return null;
	}

    /** 
     * returns null always as ServerRoot can only
     * contain subfolders.
     *
     * @param 	name  	the item name (ignored)
     * @param	type	the type of the item (ignored)
     *
     * @return 	the item, null
     * @throws 	ServiceException
     * @throws 	RemoteException
     *
     */
    public MetadataInterface getItemByType(String name, String type)
        throws ServiceException, RemoteException
    {
        return null;
    }


    /**
     * Returns an empty list always as ServerRoot can only
     * contain subfolders.
     *
     * @param 	nitems number or items to retrieve
     * @param 	offset offset from beginning
     * @return 	an empty list
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public List getItemSublist(int nitems, int offset) 
                         throws RemoteException, ServiceException 
    {
       return java.util.Collections.EMPTY_LIST; 
    }

    /**
     * Returns an empty list always as ServerRoot can only
     * contain subfolders.  The sort parameter is ignored.
     *
     * @param 	nitems number or items to retrieve
     * @param 	offset offset from beginning
     * @param   sort   sort order
     * @return 	an empty list
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public List getItemSublist(int nitems, int offset, String sort) 
                         throws RemoteException, ServiceException 
    {
       return java.util.Collections.EMPTY_LIST; 
    }

    /** 
     * returns an empty list always as ServerRoot can only
     * contain subfolders.
     *
     * @return 	an empty list
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public List getItems() 
        throws ServiceException, RemoteException
    {
        return java.util.Collections.EMPTY_LIST;
    }

    /** 
     * Returns an empty list always as ServerRoot can only
     * contain subfolders.
     *
     * @param   c   data member class
     * @return 	an empty list
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public List getItemsByClass(Class c) 
        throws ServiceException, RemoteException
    {
        return  java.util.Collections.EMPTY_LIST;
    }

    /**
     * Get all the items within this folder with a specified type.
     *
     * @param	type	the folder type to search for
     * @return 	returns an empty list always as ServerRoot can only
     *			contain subfolders.
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public List getItemsByType(String type) 
        throws ServiceException, RemoteException
    {
        return  java.util.Collections.EMPTY_LIST;
    }


    /**
     * Get the parent folder.  ServerRoot never has a parent.  It's the root.
     *
     * @return 	null
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public FolderInterface getParent() 
        throws ServiceException, RemoteException
    {
        return null;
    }

    /**
     * The path of the folder.  
     * For an OMRServerRootFolder object this is the 
     * same as getName.
     *
     *
     * @return 	the path of the folder
     * @throws 	RemoteException
     *
     */
    public String getPath() 
        throws RemoteException
    {
        return ROOTFOLDERPATH;
    }


    /**
     * get the folder  object with a specified name.  
     *
     * @param 	name name of subfolder
     * @return 	named subfolder, or null if no folder 
     *			of that name
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public FolderInterface getSubfolder(String name) 
        throws ServiceException, RemoteException
    {
		if (_isReadCompatible==false) throw new VersionIncompatibleException(
				getClass().getName(), CURRENT_VERSION, getUsageVersion());

        FolderInterface result = null;

        // A null name never matches, so callers receive null rather than an exception.
        if (name == null) return result;

        List subfolders = getSubfolders();

        Iterator it = subfolders.iterator();
        while (it.hasNext())
        {
            FolderInterface fi = (FolderInterface) it.next();

            // The first subfolder whose name matches, ignoring case, wins.
            if (fi.getName().equalsIgnoreCase(name) )
            {
                return fi;
            }
        }

        return result;
    }


    /**
     * Get the list of subfolders of this folder
     *
     * @return  list of subfolders of this folder if any
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public List getSubfolders() 
        throws ServiceException, RemoteException
    {
    	return getSubfolderFiltered(false);
    }

    /**
     * Get the list of subfolders of this folder
     *
     * @param	filtered	whether or not to filter out the folders.
     * @return  list of subfolders of this folder if any
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    private List getSubfolderFiltered(boolean filtered)
        throws RemoteException,ServiceException
    {
    	if (_isReadCompatible==false) throw new VersionIncompatibleException(
    		getClass().getName(), CURRENT_VERSION, getUsageVersion());
    		
    	SoftwareComponent sc = (SoftwareComponent) _repositoryObject;
    	
    	List result = null;
    	    
        /*
         * If the current time minus the last refresh time is not more
         * than the _myFolderRefreshInterval then only the cache will
         * be used.  Anything else the cache will be flushed.
         */
        
        List trees = null;
        try
        {
            // The cache is refreshed only when more than the refresh interval has passed. The
            // timestamp starts at 0, so the first call always refreshes.
            if ((System.currentTimeMillis()-_subfolderRefreshTime) > _myFolderRefreshInterval)
            {
                //flush the local trees
                trees = sc.getSoftwareTrees(true);
                // The refresh time is stamped after the fetch returns, so a slow fetch does not
                // shorten the next interval.
                _subfolderRefreshTime = System.currentTimeMillis();
            }
            else
            {
                trees = sc.getSoftwareTrees();
            }
        }
        catch( MdException ex)
        {
            throw new ServiceException( ex, ex.getMessage());
        }

        // Null or empty trees give the shared immutable empty list, so callers must not add to the
        // result.
        if ((trees == null) || (trees.size()==0)) result = java.util.Collections.EMPTY_LIST;
		else
		{
			result = new ArrayList(trees.size());
			
			// Get and filter the trees and convert them to folders.
			Iterator it = trees.iterator();

			while (it.hasNext())
			{
			    Tree t = (Tree)it.next();
			    // When filtering, only trees whose public type is exactly "Folder" are kept; other
			    // trees are skipped before conversion.
			    if( filtered && ! "Folder".equals(t.getPublicType()) )
			    	continue;
			    // Each tree is turned into a folder object through the repository factory; the
			    // cast fails if the factory returns something that is not a folder.
			    FolderInterface fi = (FolderInterface) _repository.factoryProcess(t);
			    result.add(fi);
			}
		}

        return result;
    }


  /**
    * Get the total number of items in this folder and any subfolders.  
    *
    * @return the total number of items
    * @throws 	ServiceException
    * @throws 	RemoteException
    */
    public int getTotalNumberOfItems() throws RemoteException, ServiceException
    {
        // Items never live directly in a server root, so the count is always 0 and subfolders are
        // not counted.
        return 0;
    }


    /**
     * Construct a subfolder with the name and type given by the parameters.  If the name already exists
     * as a subfolder of this folder no object will be created and the currently existing named
     * subfolder will be returned (regardless of its type). Otherwise a new subfolder is created and added.
     * It is considered an error if the type passed in does not create a folder.
     *
     * @param 	name name of subfolder
     * @param 	type type of subfolder
     * @return 	the newly created folder or the extant folder
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public FolderInterface makeSubfolder(String name, String type) 
        throws ServiceException, RemoteException
    {
 		if (_isCompatible==false) throw new VersionIncompatibleException(
				getClass().getName(), CURRENT_VERSION, getUsageVersion());
        // An existing subfolder of that name, in any case and of any type, is returned unchanged
        // and no validation is done.
        FolderInterface result = this.getSubfolder(name);
        if (result == null)
        {
	        //make sure the folder name is valid
	        try
	        {
	            // The name is validated only when a new folder is about to be created. An
	            // IllegalArgumentException from validation is rethrown as a ServiceException.
	            if (!Names.validateOMRObjectName(name,true))
	            {
	                throw new ServiceException(   
	                            RB.getStringResource("Folder.invalidName.ex.txt") );
	            }
	        }
	        catch (IllegalArgumentException e)
	        {
	            throw new ServiceException(e.getMessage());
	        }            
        	
            InformationServiceInterface is = this.getInformationService();
            MetadataInterface mi = is.newMetadata(null, name, _repository, type);
            // newMetadata may build a non-folder object for an arbitrary type; such a result is
            // refused before it is attached.
            if (mi instanceof FolderInterface == false)
            {
                throw new ServiceException(Message.format(
					RB.getResources(),"Folder.notfoldertype.ex.fmt.txt", type));
            }

            result = (FolderInterface) mi;

            // The new folder goes through addSubfolder, so the FOUNDATION and duplicate checks
            // also apply here.
            addSubfolder(result);
        }
        return result;
    }

    /**
     * Construct a subfolder with the name given by the parameters.  If the name already exists
     * as a subfolder of this folder, no object will be created and the currently existing named
     * subfolder will be returned (regardless of its type). Otherwise a new subfolder is created,
	 * its name set to name, and its type set to the default subfolder type of
	 * "Folder".
     *
     * @param 	name name of subfolder
     * @return 	the newly created folder or the extant folder
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public FolderInterface makeSubfolder(String name) 
        throws ServiceException, RemoteException
    {
 		if (_isCompatible==false) throw new VersionIncompatibleException(
				getClass().getName(), CURRENT_VERSION, getUsageVersion());
        FolderInterface result = this.getSubfolder(name);
        if (result == null)
        {
	        //make sure the folder name is valid
	        try
	        {
	            if (!Names.validateOMRObjectName(name,true))
	            {
	                throw new ServiceException(
	                            RB.getStringResource("Folder.invalidName.ex.txt") );
	            }
	        }
	        catch (IllegalArgumentException e)
	        {
	            throw new ServiceException(e.getMessage());
	        }            
        	
            InformationServiceInterface is = this.getInformationService();
            // This form always asks for the "Folder" type, so no type check is needed before the
            // cast.
            MetadataInterface mi = is.newMetadata(null, name, _repository, "Folder");
            result = (FolderInterface) mi;
            
            Tree newTree = (Tree)result.getRepositoryEntity();
            try
            {
            	// Unlike the two-argument form, the link is made from the tree's side by adding
            	// this component to the tree's software components, so addSubfolder's checks are
            	// bypassed.
            	newTree.getSoftwareComponents().add(_repositoryObject);
            }
            catch(MdException ex)
            {
                throw new ServiceException( ex, ex.getMessage());
            }
        }
        return result;            
    }


  /**
    * Remove an item from the folder.  removeItem on a server root is always
    * a ServiceException, because a server root can only contain subfolders.
    *
    * @param	item	the item object to remove
    * @throws	ServiceException
    * @throws	RemoteException
    */
    public void removeItem(MetadataInterface item) 
        throws ServiceException, RemoteException 
    {
        throw new ServiceException(
                RB.getStringResource("ServerRoot.noitems.ex.txt") );
    }


    /**
     * Remove the named subfolder from the list of subfolders 
     * of this folder.  If the name is null nothing
     * happens.  If name does not match the name of
     * any subfolder nothing happens.  If name matches the name of
     * a subfolder of any type that subfolder is removed from 
     * this folder's list of subfolders.
     *
     * @param 	name to remove
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public void removeSubfolder(String name) 
        throws ServiceException, RemoteException
    {
 		if (_isCompatible == false) throw new VersionIncompatibleException(
	   		   getClass().getName(), CURRENT_VERSION, getUsageVersion());

        // A null name is ignored before lookup.
        if (name == null) return;

        FolderInterface fi = getSubfolder(name);
        if  (fi == null) return;
        
        SoftwareComponent sc = (SoftwareComponent) _repositoryObject;
        Tree tree = (Tree) fi.getRepositoryEntity();
        
        try
        {        
            List treeList = sc.getSoftwareTrees();
            // The tree is only detached from this component's list; the folder object itself is
            // not deleted, in contrast to deleteSubfolder.
            treeList.remove(tree);
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex,ex.getMessage());
        }
    }


    /**
     * Set folder type is unsupported by ServerRoot.  The type
     * is always "Server Root."
     *
     * @param 	type  The new folder type
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public void setFolderType(String type) 
        throws ServiceException, RemoteException
    {
        throw new ServiceException(
            RB.getStringResource("ServerRoot.statictype.ex.txt") );
    }

    /**
     * A library method that returns null always as a ServerRoot
	 * can never have a parent.
     *
     * @param 	rootType the root folder name (ignored)
	 * @return 	null
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public String getParentPath(String rootType)
        throws ServiceException, RemoteException
    {
        return null;
    }

    /**
     * A library method that returns null always as a ServerRoot
	 * can never have a parent.
	 *
	 * @return 	null
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        return null;
    }


    /**
     * A library method that returns a path within the desired
     * hierarchy.  ServerRoot can only return "/" for the path name
	 * in this case.
     *
     * @param 	rootType the root folder name (ignored)
	 * @return 	the path.  
     * @throws 	ServiceException
     * @throws 	RemoteException
     */
    public String getPath(String rootType)
        throws ServiceException, RemoteException
    {
        return ROOTFOLDERPATH;  //default rootfolder, i.e. "/"
    }


    /**
     * A library method that returns a PathUrl object 
     * for the OMRServerRootFolder.
     *
     * @return PathUrl 	a complex view of a library path
    
     * @throws IllegalStateException
     * @throws 	ServiceException
     * @throws 	RemoteException
     *
     */
    public PathUrl getPathUrl()
        throws IllegalStateException, ServiceException, RemoteException
    {
        // The URL carries only the server name, the "/" path and the "Folder" type.
        PathUrl pu = new PathUrl(_repository.getServer().getName(), null, null, ROOTFOLDERPATH, "Folder");

        return pu;
    }

    /**
     * A library method that returns a PathUrl object 
     * for the OMRServerRootFolder.
     *
     * @param rootType 	the root tree name (ignored)
     *
     * @return PathUrl 	a complex view of a library path
     * @throws IllegalStateException
     * @throws 	ServiceException
     * @throws 	RemoteException
     *
     */
    public PathUrl getPathUrl(String rootType)
        throws IllegalStateException, ServiceException, RemoteException
    {
        return getPathUrl();
    }


   /**
	* A library method returning the valid paths identifying this
	* Library Member, as determined by the superclass.
	*
	* @param rootType  the root folder name
	* @return  a list of valid paths
	* @throws 	ServiceException
	* @throws 	RemoteException
	*/
	public List getPaths(String rootType)
		throws ServiceException, RemoteException
	{
		return super.getPaths(rootType);
	}


    /**
     *  Adds a folder child.  It calls addSubfolder.
     */
    public void addChild( PublicObjectInterface newChild) 
        throws ServiceException, RemoteException
    {
 		if (_isCompatible==false) 
 			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

		if( !(newChild instanceof FolderInterface))
		{
			throw new ServiceException( RB.getStringResource("ServerRoot.noitems.ex.txt") );
		}
        this.addSubfolder( (FolderInterface)newChild);
    }   


    /**
     *  Creates a folder child.  It calls makeSubfolder.
     */
 	public PublicObjectInterface newChild(String nodeType, String childName) 
 		throws ServiceException, RemoteException 
 	{
 		if (_isCompatible==false) 
 			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
			
		// nodeType must not be null; only "Folder" children can be created, and they always get
		// the default "Folder" type.
		if( !nodeType.equals( "Folder" ))
		{
			throw new ServiceException( RB.getStringResource("ServerRoot.noitems.ex.txt") );
		}
        return this.makeSubfolder(childName);
    }
 
    /**
     *  Returns the children.  It calls getSubfolders.
     */
    public List getChildren() 
        throws ServiceException, RemoteException
    {
		if (_isReadCompatible == false) throw new VersionIncompatibleException(
   		   getClass().getName(), CURRENT_VERSION, getUsageVersion());

        return this.getSubfolders();
    }
    
    /* 
     * Returns the children of type "Folder".  It calls getSubfolders.
     */
    public List getChildren(String type) 
        throws ServiceException, RemoteException
    {
		if (_isReadCompatible == false) throw new VersionIncompatibleException(
   		   	getClass().getName(), CURRENT_VERSION, getUsageVersion());

		// Any type other than exactly "Folder", including null, is refused rather than yielding an
		// empty list.
		if( !"Folder".equals(type) )
		{
			throw new ServiceException( RB.getStringResource("ServerRoot.noitems.ex.txt") );
		}
		
        return this.getSubfolders();
    }

    /**
     *  Removes a folder child.  It calls removeSubfolder.
     */
    public void removeChild(PublicObjectInterface child) 
        throws ServiceException, RemoteException
    {
 		if (_isCompatible==false) throw new VersionIncompatibleException(
				getClass().getName(), CURRENT_VERSION, getUsageVersion());
        
        if( !(child instanceof FolderInterface))
        {
	        throw new ServiceException( RB.getStringResource("ServerRoot.noitems.ex.txt") );
		}
        // Removal goes by name, so a different subfolder whose name matches ignoring case may be
        // the one removed.
        this.removeSubfolder( child.getName());
    }


   /**
	* Return true if a child member already has this name and type.  Return false
	* otherwise. If name or type is null, return false.
	*
	* @param	name	the child name
	* @param	type	the child type
	* @return	true if a child member already has this name and type false otherwise
	* @throws	ServiceException
	* @throws	RemoteException
	*/
	public boolean hasDuplicate(String name, String type) 
		throws ServiceException, RemoteException 
	{
		boolean result;

		if ((name == null)||(type==null)) return false;

		// Only "Folder" children can exist here, so every other type reports no duplicate.
		if( "Folder".equals(type)) 
		{
			result = hasDuplicateSubfolder(name);
		}
		else
		{
			result = false;
		}    
		return result;
	}            


    /**
    * hasDuplicateSubfolder returns true if a subfolder with this name is found.
    *
    * @param	name	the folder name to test for
    */
    public boolean hasDuplicateSubfolder(String name) 
        throws ServiceException, RemoteException 
    {
        //Search for any Tree that has
        //-Name= name
        //-id in the SoftwareComponent, id_sc

        String nameLiteral = searchLiteral(name);
        // A name the literal builder cannot quote is checked against the loaded subfolders
        // instead. That check is case-insensitive, while the server search compares Name exactly.
        if (nameLiteral == null)
        {
            return getSubfolder(name) != null;
        }

        StringBuffer selectBuffer = new StringBuffer();

        // Matches any object whose Name equals the literal and that is tied to this software
        // component by its id.
        selectBuffer.append("<XMLSelect search=\"*[@Name=" + nameLiteral + " " ); 
        selectBuffer.append( "][SoftwareComponents/SoftwareComponent[@Id='" + getReposId() + "']]\" />" );

		String selectString = selectBuffer.toString();
		
		Filter filter = new Filter();
        filter.setType("Tree");
        filter.setExplicitSearchString("omi",selectString);
      
        MetadataServerInterface server = (MetadataServerInterface)_repository.getServer();
    	// The count is taken without security filtering, so folders the caller cannot read still
    	// count as duplicates.
    	int count = server.getCountNoSecurity(filter, null);
        
        if (count>0) return true;
        return false;
    }

    //Builds a quoted string literal for use inside the search attribute
    //of an XMLSelect.  Returns null if the value contains both quote kinds.
    private static String searchLiteral(String value)
    {
        // Apostrophe delimiters are used unless the value itself holds an apostrophe; then the
        // escaped double quote is used instead. For O'Brien the result is &quot;O'Brien&quot;.
        boolean useApos = value.indexOf('\'') < 0;
        // A value holding both quote kinds cannot be delimited either way, so null is returned and
        // the caller falls back to a by-name subfolder scan.
        if (!useApos && value.indexOf('"') >= 0) return null;
        String delim = useApos ? "'" : "&quot;";
        StringBuffer sb = new StringBuffer(delim);
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
                // Ampersand is escaped so the literal cannot start a new XML entity inside the
                // attribute value.
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                // Double quotes are escaped even inside apostrophe delimiters because the whole
                // literal sits inside the double-quoted search attribute of the XMLSelect.
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.append(delim).toString();
    }


    /**
     * isEmpty returns true if there are no subfolders and false otherwise
     * @return TRUE if Folder is empty, false otherwise
     * @throws 	RemoteException
     * @throws 	ServiceException 
     */
    public boolean isEmpty() throws ServiceException, RemoteException
    {
		// Emptiness is judged by the count of associated SoftwareTrees on the server, not by the
		// cached subfolder list.
		return (countAssociatedObjects("SoftwareTrees") == 0);
    }
    

    /**
     *	Method to retrieve the content dir and userid:password from
     * the Document object associated with the Software Component object.
     *
     * @exception ServiceException thrown if there was a problem accessing the TextStore
     *
	 * @return the ContentInfo instance requested.
	 *         If no ContentInfo was available, null is returned.
     */ 
    public ContentInfo getContentInfo() throws ServiceException, RemoteException
    {
    	PathUrl sbipUrl  = getPathUrl();
		// The root URL is a copy with path, name and type cleared, so the log message names only
		// the server and the folder's own URL stays intact.
		PathUrl sbipRoot = (PathUrl)sbipUrl.clone(); 
		sbipRoot.setPath(null); 
		sbipRoot.setName(null);
		sbipRoot.setType(null);
		
		ContentInfo contentInfo = null;
        String uri = "";
        String userId = "";
        String pw = "";

        try
        {
            //if we got the doc back
            Document doc = getContentInfoDoc();
            // With no content document there is no ContentInfo at all. A document without a
            // matching note still yields one with empty credentials.
            if (doc == null) return null;

            //the uri comes from the document.
            uri = doc.getURI();

            //get the text store with the authentication info
            TextStore ts = getAuthenticationTextStore(doc);

            //if a user:pw combination was passed back
            if (ts != null)
            {
                // We need to determine whether the password was encoded by
                // SasPasswordString or by the object store.
                // Get the encoded text to determine the supported encoding scheme
                String storedTextEncoded = ts.getStoredText();
                String storedText = null;
                
                // A "{sas" prefix marks text encoded by SasPasswordString; any other text is
                // decrypted with the object store's factory utility.
                boolean sasPasswordEncoding = storedTextEncoded.startsWith("{sas");

                try
                {
                    // Decode the stored user id and password using the proper encoding scheme
                    if (sasPasswordEncoding)
                    {
                        // If encoded using SasPasswordString, decode the password using SasPasswordString
                        storedText = SasPasswordString.decode(storedTextEncoded);
                    }
                    else
                    {
                        // Otherwise, decrypt using the object store's factory utility
                    	MdObjectStore store = (MdObjectStore)ts.getObjectStore();
                    	MdFactory factory = store.getFactory();
                        storedText = factory.getUtil().decrypt(storedTextEncoded);
                    }
                }
                catch (SasPasswordEncodingException e)
                {
                    throw new ServiceException(e, e.getMessage());
                }

                //separate by linefeed
                int delimiterPos = storedText.indexOf( '\n' );

                // The text is split at the first linefeed only when both sides are non-empty.
                // "u\np" gives user u and password p; "u\n" or "\np" puts the whole text into
                // userId with an empty password.
                if ( delimiterPos > 0 && delimiterPos < storedText.length() - 1 )
                {
                    userId = storedText.substring( 0, delimiterPos );
                    pw = storedText.substring( delimiterPos + 1 );
                }
                else
                {
                    userId = storedText;
                    pw     = "";
                }
            }
            else
            {
            	// The missing-credentials message is logged once per JVM because the flag is
            	// static and is never reset.
            	if( !contentUserFailedMessageFlag )
	            {
	            	logFormat(30000,
						"com.ralnoro.services.information.metadata.OMRServerRootFolder", RB.getResources(),
		    			"Folder.retrieveContentUserFailed.txt", sbipRoot.toString());	            
				
					contentUserFailedMessageFlag = true;
	      		}
            }
            
            // Credentials default to empty strings when no note matched, so ContentInfo never
            // receives null for them.
            contentInfo = new ContentInfo(uri, "", userId, pw);
        }
        catch (RemoteException e)
        {
            throw new ServiceException(e, e.getMessage());
        }

        return contentInfo;
    }


    //Get the content info document from the repository
    private Document getContentInfoDoc()
        throws IllegalArgumentException, ServiceException, RemoteException
    {
        String rootFolderName = ROOTFOLDERPATH;
        
        try
        {
            Document contentInfoDoc = null;
            //Start with the list of Documents associated with the
            //Software Component.
            SoftwareComponent sc = (SoftwareComponent) _repositoryObject;
            List scDocList = sc.getDocuments();

            //Get the first Document object
            //with Name=rootFolderName
            contentInfoDoc = getContentInfoDocFromList(scDocList, rootFolderName);

            // The document named "/" takes precedence; the content mapping document is only a
            // fallback.
            if (contentInfoDoc != null) return contentInfoDoc;

            //If we still haven't found the content info
            //try to get the Document with Name="Report Repository Content Mapping"
            contentInfoDoc = getContentInfoDocFromList(scDocList, REPOSITORY_CONTENT_MAPPING);
            if (contentInfoDoc != null) return contentInfoDoc;
            
            return null;
        }
        catch(RemoteException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
        catch(MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }



    //Utility method to search a Document metadata list
    //for the first Document object with Name=docName
    private Document getContentInfoDocFromList(List list, String docName) throws RemoteException
    {
        Document contentInfoDoc = null;

        Iterator docItor = list.iterator();
        // The loop stops at the first document whose name matches exactly.
        while((contentInfoDoc == null) && (docItor.hasNext()))
        {
            Document doc = (Document)docItor.next();
            if (doc.getName().equals(docName))
            {
                contentInfoDoc = doc;
            }
        }

        return contentInfoDoc;
    }



    //Utility method to retrieve the text store
    //from a Document by matching the name of
    //the note to the name of the document.
    //
    //This assumes that there is one TextStore which contains the
    //user:password combination separated by a linefeed.
    //Only the first matching TextStore is used.
    private TextStore getAuthenticationTextStore(Document doc) throws ServiceException
    {
        TextStore textStore = null;

        try
        {
            String nameToMatch = doc.getName();

            List noteList = doc.getNotes();
            Iterator noteIter = noteList.iterator();

            while(noteIter.hasNext())
            {
                TextStore ts = (TextStore)noteIter.next();
                String tsName = ts.getName();
                // The note must have the same name as its document. The first match is used and
                // later ones are ignored.
                if (nameToMatch.equals(tsName))
                {
                    textStore = ts;
                    break;
                }
            }
        }
        catch(MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
        catch(RemoteException e)
        {
            throw new ServiceException(e, e.getMessage());
        }

        return textStore;
    }


    /**
     *	Return null, because ServerRoot has no create date in the repository.
     *
     * @exception ServiceException thrown if there was a problem accessing the date
     * @return always null.
     *
     * @see #setContentModifyDate
     * @see #setContentCreateDate
     */
    public java.util.Date getContentCreateDate() throws ServiceException, RemoteException
    {
        return null;
    }


    /**
     *	Return null, because ServerRoot has no modification date in the repository.
     *
     * @exception ServiceException thrown if there was a problem accessing the date
     * @return always null.
     *
     * @see #setContentModifyDate
     * @see #setContentCreateDate
     */
    public java.util.Date getContentModifyDate() throws ServiceException, RemoteException
    {
        return null;
    }


    /**
     *	Do nothing, since ServerRoot has no content date.
     *
     * @param  date the date of creation of the content referenced by this object
     * @exception ServiceException thrown if there was a problem accessing the date
     */
    public void setContentCreateDate(java.util.Date date) throws ServiceException, RemoteException
    {
     //nothing done, since ServerRoot has no content date.
    }    


    /**
     *	Do nothing, since ServerRoot has no content date.
     *
     * @param  date the date of modification of the content referenced by this object
     * @exception ServiceException thrown if there was a problem accessing the date
     */
    public void setContentModifyDate(java.util.Date date) throws ServiceException, RemoteException
    {
     //nothing done, since ServerRoot has no content date.
    }      

    /* Returns the subfolders whose public type is "Folder".
     * (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.RootFolderInterface#getSASFolders()
     */    
	public List getSASFolders() throws ServiceException, RemoteException
	{
        return getSubfolderFiltered(true);
	}


    /* Returns the subfolders whose public type is "Folder".
     * This method differs from the first one in that it doesn't return
     * folders from all repositories -- just the specified one.
     * (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.RootFolderInterface#getSASFolders()
     */    
	public List getSASFolders(RepositoryInterface reposToSearch) throws ServiceException, RemoteException
	{
        // Not the most efficient approach, but we need to get all SAS folders first
		// and then filter out the ones from other repositories.
		
		List folderList = getSubfolderFiltered(true);
		List result = new ArrayList(folderList.size());
		Iterator it = folderList.iterator();
		
		while (it.hasNext())	
		{
			FolderInterface fi = (FolderInterface)it.next();
			RepositoryInterface ri = fi.getRepository();
           
			// The folder list is loaded for all repositories and then kept only where the folder's
			// repository equals the one asked for.
			if (ri.equals(reposToSearch)) result.add(fi);	
		}
		
		return result;
	}



	/**
	 * Always returns false for OMRServerRootFolder 
	 * @return	false
     */    
   public boolean isItemNameUnique(MetadataInterface item) 
       throws ServiceException, RemoteException
   {
		// Item names are never reported unique because this root accepts no items.
		return false;
   }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.FolderAdminInterface#createTopLevelFolder(com.ralnoro.services.information.OMIRepositoryInterface, java.lang.String)
     */
    public FolderInterface createTopLevelFolder(
		OMIRepositoryInterface repos,
        String folderName) 
    	throws ServiceException, RemoteException
    {
    	String reposType = repos.getRepositoryType();
    	// Repository type is compared ignoring case here, unlike the exact "FOUNDATION" match in
    	// addSubfolder.
    	if( "FOUNDATION".equalsIgnoreCase(reposType) )
    	{
        	// A FOUNDATION repository gets its folder directly under this root through
        	// makeSubfolder.
        	return makeSubfolder( folderName ); 
    	}
    	else if( "PROJECT".equalsIgnoreCase(reposType) )
    	{
    		// PROJECT repositories never receive a top-level folder; null is returned.
    		return null;
    	}
        else if (Names.validateOMRObjectName(folderName,false) == false)
        {
            throw new IllegalArgumentException(RB.getStringResource("Folder.invalidName.ex.txt") );
        }

		FolderInterface topLevelFolder = null;

		// Try to get the folder with the given name.  If that
		// fails then take the first folder.  In failing again, create a new one.
		List folders = getSASFolders( repos );
		
		// For other repositories an existing folder named folderName, ignoring case, is reused.
		// Otherwise the first SAS folder found is returned, even if its name differs.
		if( folders != null && folders.size() > 0 )
		{		
			Iterator iter = folders.iterator();
			while( iter.hasNext() )
			{
				FolderInterface folder = (FolderInterface)iter.next();
				if( folderName.equalsIgnoreCase( folder.getName()) )
				{
					topLevelFolder = folder;
					break;
				}
			}

			// Any folder will do if the name has not been matched.
			if( topLevelFolder == null )
			{
				topLevelFolder = (FolderInterface)folders.get(0);
			}			
		}

		// If no folders were found then create one
		if( topLevelFolder == null )
		{
			// A new folder is created only when no tree of that name is already tied to this
			// component. Otherwise creation is refused with a duplicate message.
			if( hasDuplicateSubfolder(folderName) == false )
			{
				try
				{
		    		// Use the repository root folder to make the top-level folder.
		    		RootFolderInterface root = createRepositoryRootFolder(repos);
		    		// A null root, meaning the found object is not a root folder, leaves
		    		// topLevelFolder null, and null is returned.
		    		if( root != null )
		    		{
						// The folder is made under the repository's own root folder. It is then
						// linked to this component too, so it shows up as a subfolder here.
						topLevelFolder = root.makeSubfolder( folderName ); 

						// We also need a relationship from the Software Component
                        // to the Tree.
                        Tree tree = (Tree)topLevelFolder.getRepositoryEntity();
                        SoftwareComponent sc = (SoftwareComponent) _repositoryObject;                        
                        tree.getSoftwareComponents().add(sc);		    			
		    		}
				}
				catch( MdException e )
				{
					throw new ServiceException( 
						Message.format("ServerRoot.createFolderError.fmt.txt", 
							new StringBuffer("/")
                                .append(folderName)
                                .toString()));
				}
			}
			else
			{
				// A folder with the same name already exists
				throw new ServiceException( Message.format(
						"ServerRoot.duplicateFolder.fmt.txt",
						new StringBuffer("/").append(folderName).toString()));
			}	
		}
		
		return topLevelFolder;   
    }  


   /**
	 * Always returns false for OMRServerRootFolder 
	 * @return	false
     */
    public boolean moveMembersOnOverflow() 
        throws ServiceException, RemoteException
    {
		return false;
    }    

    

    /**
     * Look up the "BIP Service" software component in the given repository
     * and return it as a root folder.
     * 
     * @return	the root folder, or null if the found object is not a root folder
     */
     public RootFolderInterface createRepositoryRootFolder(OMIRepositoryInterface repos) 
     	throws ServiceException, RemoteException
	{
        int flags = 392;	
        String options = "<XMLSELECT SEARCH=\"*[@Name='BIP Service' and @ClassIdentifier='E5F27790-2149-11D6-8828-AA0004006D06']\" />";
        Filter filter = new Filter();
        filter.setType("SoftwareComponent");
        filter.setExplicitSearchString("omi", options );	                
        filter.setOMRFlags( flags );
    
        List objects = repos.search( filter );
        
        // Only the first search result is examined. A result that is not a root folder gives null,
        // while an empty result throws.
        if( objects != null && objects.size() > 0 )
        {
        	Object obj = objects.get(0);
        	if( obj instanceof RootFolderInterface )
	        {
                return (RootFolderInterface)obj;
            }
        }
       	else
        {
			throw new ServiceException( 
				Message.format(
					"ServerRoot.missingRootFolder.fmt.txt", 
					repos.getDefaultRepositoryName() ));        	
        }   

        // The found object is not a root folder.
        return null;    
	}

	/**
	 * Class lookups that fail are rethrown as NoClassDefFoundError with the original cause
	 * attached, so constructors need no checked exception.
	 */
	static Class classForName(String name)
	{
		try
		{
		    Class c = Class.forName(name);
		    return c;
		}
		catch(ClassNotFoundException cnfe)
		{
		    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	} 

}
