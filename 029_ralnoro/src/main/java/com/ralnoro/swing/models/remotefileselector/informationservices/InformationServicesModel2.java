package com.ralnoro.swing.models.remotefileselector.informationservices;

import com.ralnoro.actionprovider.BaseActionProvider;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.util.ISUtility;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.swing.visuals.remotefileselector.RB;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;

import sun.rmi.runtime.Log;

/** 
 * This class will get and maintain a list of InformationServicesFileMetadata objects that represent the 
 * files (ie, reports,..),  of the SBIP file repository.
 *
 */
public class InformationServicesModel2 implements RemoteFileServiceModelInterface {
	
	// ResourceBundle Stuff ------------------------------------------------------------------------
	/** Resource bundle key root for the remote file selector */
    public static final String RB_KEY = "RemoteFileSelector.";
    
    // InformationServices flags--------------------------------------------------------------------
    /** Used to search for reports. */
    public static final String REPORTS = "Report";
    /** Used to search for information maps. */
    public static final String INFOMAP = "InformationMap";
    /** Used to search for stored processes. */
    public static final String STPROC = "StoredProcess";
    
    // --------------------------------------------------------------------------------------------
    /** <code>repository</code> is the value passed into the constructor.
     *  SBIP being used to get the files. */
    protected RepositoryInterface repository;
    /** The filter values list */
    protected List filterValues;
    /** The search filter object */
    protected FilterInterface searchFilter;;
    /** Either a <code>FolderInterface start folder</code> or <code>null</code> */
    protected FilteredFolderInterface filteredFolder;
    /** This is a list of BrowseMetadataInterface Objects used in building and filtering the
     * InformationServicesFileMetadata Objects. It gets returned back from the Information Services
     * calls and has to be filtered according to the current filter. The resulting filtered list
     * is returned from this class' getFiles call. */
    protected List allFileList;
    /** The filter object included in the FilteredRepository */
    protected FilterComponent filterComp;
    /** The starting folder, if any */
    protected FolderInterface startFolder;
    /** RemoteFileServerModelInterface being used. */
    protected RemoteFileServerModelInterface remoteFileServerModel;
    /** The action provider */
    protected BaseActionProvider actionProvider;
    /** Used to filter the list of files based on a range of dates. This is to be the beginning date */
    protected Date startDate;
    /** Used to filter the list of files based on a range of dates. This is to be the end date */
    protected Date endDate;
    
    private SwingPropertyChangeSupport spcs;
    /** The list of repositories from which we'll search */
    private List reposList;
    /** The repository of the folder listed last, for getFullyQualifiedPath once the field is null */
    private RepositoryInterface listedRepository;
    private UserContextInterface user;
    /** The path which we are working on. It is the go to location */
	private String path;
	private Log log = null;
   
    // Constructors -------------------------------------------------------------------------------
    /**
     * Constructor. The repository is required as all the files in this model will come
     * from this repository.
     * @param repository 
     */
    public InformationServicesModel2(RepositoryInterface repository) {
    	this.repository = repository;
    	// A single-element list lets getFiles loop over one repository the same way it loops over
    	// a user's repositories.
    	reposList = new ArrayList(1);
    	reposList.add(repository);
        spcs = new SwingPropertyChangeSupport(this);
    }
    
    /**
     * Constructor. The files in this model will come from the repositories of the given user.
     * @param user
     */
    public InformationServicesModel2(UserContextInterface user) {
    	this.user = user;
    	try {
			reposList = user.getRepositories();
		} catch (RemoteException e) {
		}
    	// A user with no repositories is rejected.
    	if (reposList.size() < 1) 
    		throw new IllegalArgumentException();
        spcs = new SwingPropertyChangeSupport(this);
    }
   
    // Public Methods -----------------------------------------------------------------------------
   
    /**
     * {@inheritDoc}
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {    	
        spcs.addPropertyChangeListener(listener);
    }

    /**
     * {@inheritDoc}
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        spcs.removePropertyChangeListener(listener);
    }

    /**
     * Returns an InformationServicesFileMetadata object for each of the files, according to the filter,
     * in the specified folder.
     * @param path qualified path to folder
     * @return List containing InformationServicesFileMetadata objects
     */
    public List getFiles(String path) {
    	List returnList = new ArrayList();
    	List piecesList = new ArrayList();
    	
    	// Make sure path isn't null.
    	if (path == null) {
    		// A null path is treated as the top level.
    		path = "";
    	}
    	
    	// Make sure to remove any ending / in the path.
    	path = removeEndingSlash(path);
    	// Kept for buildMetadata, which puts the current path into each item's PathUrl.
    	this.path = path;
    	
    	// loop thru looking for files in each of the repositories in the reposList.
    	Iterator iter = reposList.iterator();
    	while (iter.hasNext()) {
    		RepositoryInterface repository = (RepositoryInterface)iter.next();    		
    	
    		// Initialize the list used in building the return list.
    		allFileList =  new ArrayList();
    		
    		// If no path then we're at the very top level
    		if (path.equals("")) {
    			// If this is true we must either be at the root level or we did an "Administrative
    			// Search". If an "Administrative Search" then we need to get recursively start at
    			// the root level and go all the way down, but only for this repository.
    			if (searchFilter == null) {
    				// Do this only if InformationServicesSearchModel2 is not the type
    				if (!(this instanceof InformationServicesSearchModel2)) {
	    				try {
							List tempList = repository.getRootFolders();
							// Look to see if this folder already exists in the return list.
							for (int i=tempList.size()-1; i>=0; i--) {
								FolderInterface addFolder = (FolderInterface)tempList.get(i);
								Iterator  iterator = returnList.iterator();
								while (iterator.hasNext()) {
									InformationServicesFileMetadata returnFolder = (InformationServicesFileMetadata)iterator.next();
									if (addFolder.getName().equals(returnFolder.getName())) {
										tempList.remove(i);
									}									
								}
							}
							Iterator iterator = tempList.iterator();
							while (iterator.hasNext()) {
								FolderInterface folder = (FolderInterface)iterator.next();
								String key = folder.getEntityKey();
								allFileList.add(repository.browseFetch(key, null));
							}
							this.repository = repository;
							returnList.addAll(buildMetadata());
							this.repository = null;
						} catch (ServiceException e) {
							LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
						} catch (RemoteException e) {
							LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
						}
    				}
    			// We did a "Search"
    			} else {
    				((InformationServicesSearchModel2)this).setRecursive(true); 
    				try {
						List rootFolders = repository.getRootFolders();
						int size = rootFolders.size();
						for(int i=0; i<size; i++) {
							// getFolderInterfaceFiles and buildMetadata read the repository field
							// rather than taking a parameter, so it is pointed at the current
							// repository for the call. Resetting it to null afterwards makes
							// getTopLevelName fall back to reposList again.
							this.repository = repository;
							FolderInterface rootFolder = (FolderInterface) rootFolders.get(i);
							returnList.addAll(getFolderInterfaceFiles(rootFolder));
							this.repository = null;
						}
					} catch (ServiceException e) {
						LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
					} catch (RemoteException e) {
						LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
					}
    			}		
    			
    		// If there is a path then we're not at the very top level, so lets dig down.
    		} else if (!path.equals("")) {
    			FolderInterface folder = null;
    			startFolder = null;
    			String tempPath = path;
    			piecesList.clear();
    	    	String fileName = null;
    	    	// Splits the path into its pieces from last to first. For example "A/B/C" gives
    	    	// [C, B, A], and "/A/B" gives [B, A]. An empty last segment such as in "A//B" ends
    	    	// the split: everything still left ("A") is added as one piece.
    	    	while (tempPath != null && !tempPath.equals("")) {
    	    		String[] stringArray = splitDirectoryPathAndFileName(tempPath);
    	    		tempPath = stringArray[1];
    	    		fileName = stringArray[0];
    	    		if (fileName.equals("")) {
    	    			if (!tempPath.equals("")) {
    	    				piecesList.add(tempPath);
    	    			}
    	    			tempPath = null;
    	    			continue;
    	    		}
    	    		piecesList.add(fileName);
    	    	}
    	    	
    	    	// Loop thru the list in reverse order.
    			for (int i=piecesList.size()-1; i>=0; i--) {
    				if (i == piecesList.size()-1) {
    					try {
							folder = repository.getRootFolder((String) piecesList.get(piecesList.size()-1));
						} catch (ServiceException e) {
							LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
						} catch (RemoteException e) {
							LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
						}
    				} else {
    					try {
							if (startFolder != null) {
								folder = startFolder.getSubfolder((String) piecesList.get(i));
							}
						} catch (ServiceException e) {
							LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
						} catch (RemoteException e) {
							LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
						}
    				}
    				// Once any level is not found, startFolder stays null for the rest of the loop
    				// because the subfolder lookup needs a non-null startFolder. A partly resolved
    				// path therefore lists nothing from that folder.
    				if (folder != null) {
    					startFolder = folder;
    				} else {
    					startFolder = null;
    				}
    			}//end of the loop
    			if (startFolder != null) {
    				this.repository = repository;
    				returnList.addAll(getFolderInterfaceFiles(startFolder));
    				this.repository = null;
    				listedRepository = repository;
    			
    			// The start folder was not found, so list the root folders instead.
    			} else {
    				// Only do this if there is only one repository in the list, no need to do it
    				// for each of those in the list.
    				if (reposList.size() == 1) {
		    			try {
		    				List tempList = repository.getRootFolders();
							Iterator iterator = tempList.iterator();
							while (iterator.hasNext()) {
								FolderInterface tempfolder = (FolderInterface)iterator.next();
								String key = tempfolder.getEntityKey();
								allFileList.add(repository.browseFetch(key, null));
			    			}
			    			returnList.addAll(buildMetadata());
						} catch (ServiceException e) {
							LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
						} catch (RemoteException e) {
							LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
						}
    				}
    			}
    		}
    	}
    	return returnList;
    }
	
    /**
     * The folder provided is queried for its files and then all found files are processed. For each 
     * file found an InformationServicesFileMetadata is created and added to a List.
     * @param folder InformationServices folder object
     * @return List containing InformationServicesFileMetadata objects
     */
    public List getFolderInterfaceFiles(FolderInterface folder) {
    	// A null folder is rejected here. This method also replaces startFolder and allFileList,
    	// which buildMetadata then reads.
    	if (folder == null) throw new IllegalArgumentException();
    	startFolder = folder;
    	allFileList = new ArrayList();
        FilterInterface itemFilter = null;  
        if (searchFilter != null) {
        	itemFilter = searchFilter;
        } else {
        	itemFilter = new Filter();
        }
    	// Set the repository to the name from the getISName()
    	itemFilter.setOMRRepository(getTopLevelNameForRepository(repository));
    	// The OMR repository name comes from the repository field, which callers in this class set
    	// just before calling.
    	itemFilter.setOMRFlags(16);
    	
    	// If the search filter is set, then it means that we're doing a "search".
    	if (searchFilter != null) {
            try {
	    		int searchLevels = 0;
				// During a search, the type is set on the shared search filter itself, so the
				// change stays on that filter for later calls.
				itemFilter.setType("Cube");
				// Only the search model browses during a search
				if (this instanceof InformationServicesSearchModel2) {
					if (((InformationServicesSearchModel2)this).getRecursive()) {
						allFileList = repository.browseFolderRecursive(folder.getEntityKey(), itemFilter);
					} else{
						allFileList = repository.browseFolder(folder.getEntityKey(), itemFilter);
					}
				}
            } catch (ServiceException e) {
				LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
			} catch (RemoteException e) {
				LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
			}
    	} else {
	        try {
	        	String folderKey = folder.getEntityKey();
	    		allFileList.addAll(repository.browseFolder(folderKey, itemFilter));
	        } catch (IllegalStateException e) {
				LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
			} catch (ServiceException e) {
				LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
			} catch (RemoteException e) {
				LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
			}
    	}
    	
    	// getFiles also sets this.path, which buildMetadata reads when it builds non-search paths.
    	return buildMetadata();
    }
    
    private List buildMetadata() {
		// Build list of InformationServicesFileMetadata objects and add to returnList.
		String name = null;
		boolean drillable = false;
		FolderInterface realFolder = null;
		List itemsFileList = null;
		List returnList = new ArrayList();
		
		// Get the graphic to use for the folder icon
		String folderImage = RB.getStringResource(RB_KEY, "folderImage.image");
		// Get the graphic to use for the file icon
		String fileImage = RB.getStringResource(RB_KEY, "fileImage.image");
		
		int numberOfFiles = allFileList.size();
		List keywords = new ArrayList();
		for(int i = 0; i < numberOfFiles; i++) {
			String author = "";
			String description = "";
			Date modifiedDateTime = null;
			Date createdDateTime = null;
			Object serviceObject = null;
            
			BrowseMetadataInterface item = (BrowseMetadataInterface) allFileList.get(i);
			
			// filter the data passed in.
			if ( filterData( item )) {
			
				name = item.getName();   
				
				String icon;
				if(item.isAFolder()) {
					
					// Get the graphic to use for the folder icon
					icon = folderImage;
					drillable = true;
				} else {
					// Get the graphic to use for the file icon
					icon = fileImage;
					drillable = false;
				}
				description = item.getDescription();
				modifiedDateTime = new Date(item.getModifyDate());
				createdDateTime = new Date(item.getCreateDate());
				Object entity = item;
					if (!item.isAFolder()){					
					keywords = item.getKeywords();
					List rps = (List)item.get("ResponsibleParties");
					if (rps != null){
						Iterator rpIt  = rps.iterator();
						while(rpIt.hasNext()){
							BrowseMetadataInterface rpBmi = (BrowseMetadataInterface)rpIt.next();
							String role = (String)rpBmi.get("Role");
							// Every responsible party is expected to carry a Role value, since it
							// is compared without a null check.
							if (role.equalsIgnoreCase("Owner")){
								List ownerList = (List)rpBmi.get("Persons");
								if (ownerList != null){
									Iterator ownerIt = ownerList.iterator();
									while (ownerIt.hasNext()){										
										BrowseMetadataInterface ownBmi = (BrowseMetadataInterface)ownerIt.next();
										// When several owners are listed, the name of the last one
										// is the one kept as author.
										author = ownBmi.getName();
			            			}
			            		}								
		            		}
		            	}	
	            	}
            		
				}
				String filePath = "";
				try {
					// If we're doing a "Search" then I need to get the path differently, or
					// specifically, from the ISEntityKey.
					PathUrl pathUrl = null;
					if ((this instanceof InformationServicesSearchModel2) && 
							((InformationServicesSearchModel2)this).getRecursive()) {
						if (user == null) {
							// The user context is fetched from the repository only once and kept,
							// so later recursive-search items reuse it.
							user = repository.getUserContext();
						}
						pathUrl = ISUtility.getPathFromEntityKey(user, item.getISEntityKey());
					// We did not do a "Search"
					} else {
						// Build a PathUrl object with the name of the repository, the current path,
						// the item's name and the item's object type.
						String topLevelName = getTopLevelNameForRepository(repository);
						String itemType = item.getSmartType();
			            StringBuffer pathUrlSB = new StringBuffer(11+topLevelName.length()+path.length()+name.length()+itemType.length());
			            pathUrlSB.append("SBIP://");
			            pathUrlSB.append(topLevelName);
			            pathUrlSB.append("/");
			            pathUrlSB.append(path);
			            pathUrlSB.append("/");
			            pathUrlSB.append(name);
			            pathUrlSB.append("(");
			            pathUrlSB.append(itemType);
			            pathUrlSB.append(")");
	            		pathUrl = new PathUrl(pathUrlSB.toString());
					}
		    		if (pathUrl != null) {
			            filePath = pathUrl.getPath();
			            // With no path part in the PathUrl, the item sits directly under its root
			            // tree. If the item is the root tree itself, its path is "/"; otherwise it
			            // is the root tree name plus "/".
			            if (filePath == null) {
			            	// This must be only one level down.
			            	if (item.getName().equals(pathUrl.getRootTree())) {
			            		filePath = "/";
			            	// This must be more than one level down.
			            	} else {
			            		filePath = pathUrl.getRootTree() + "/";
			            	}
			            } else {
			            	// The stored path always ends with "/", for example "My Folder/Sub/".
			            	filePath = pathUrl.getRootTree() + "/" + filePath + "/";
			            }
		    		} else {
		    			filePath = null;
		    		}
		    		// Items whose path cannot be built are left out of the result instead of being
		    		// added with a null path.
		    		if (filePath != null) {
				    	InformationServicesFileMetadata metadataNode = new InformationServicesFileMetadata(name,
				                                                             icon, drillable, author,
				                                                             modifiedDateTime, 
				                                                             createdDateTime, 
				                                                             keywords, 
				                                                             description, 
				                                                             filePath,
				                                                             item, pathUrl);
				    	returnList.add(metadataNode);
		    		}
				} catch (RemoteException e) {
					LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
				} catch (ServiceException e) {
					LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
				}
			}
		}
		return returnList;
    }
    
   
    
    /**
     * This call is to filter the data in the BrowseMetadataInterface as returned 
     * from the information services to fit certain criteria
     * @param bmi
     * @return boolean
     */
    protected boolean filterData( BrowseMetadataInterface bmi ) {
    	boolean value = false;
    	if( filterValues != null ) {
    		// A first entry of "*" accepts every item. An empty, non-null list throws here because
    		// get(0) has no element.
    		if( filterValues.get(0).equals("*") ) 	{ 
    			value = true;
    		} else {
    			
    			// Folders always pass the type filter so the user can still drill down. For
    			// transformations, the TransformRole value is matched instead of the smart type.
    			if ( !bmi.isAFolder() ) {
		    		if( bmi.getNativeType().equals("Transformation") ) {
		    			String type = (String)bmi.get("TransformRole");
		    			if( filterValues.contains( type ) ) {
		    				value = true;
		    			}
		    		} else {
		    			String type = bmi.getSmartType();
		    			if( filterValues.contains( type ) ) {
		    				value = true;
		    			}
		    		}
    			} else {
    				// this is a folder
    				value = true;
    			}
    		}
    	} else {
    		value = true;
    	}
    	
    	// When a date range and a search filter are both set, the date test replaces the type
    	// result entirely. Both bounds are exclusive: an item dated exactly at startDate or
    	// endDate is rejected. This branch casts to InformationServicesSearchModel2, so it assumes
    	// the search model.
    	if( startDate != null && endDate != null && searchFilter != null) {
    		Date dateTime = null;
	    	// A date search type of 0 compares the modify date; any other value compares the
	    	// create date.
	    	if( ((InformationServicesSearchModel2)this).getDateSearchType() == 0 ) {
	    		dateTime = new Date( bmi.getModifyDate() );	
	    	} else {
	    		dateTime = new Date( bmi.getCreateDate() );
	    	}
	    	if( startDate.before( dateTime ) && endDate.after( dateTime ) ){
	    		value = true;
	    	} else {
	    		value = false;
	    	}
    	}
    	
    	return value;
    }
    
    /**
     * This will split a path.  The first value in the String array will be the file name,
     * the second value will be the now shortened path.
     * @param path representing the full path to a file
     * @return String array of file name and new path
     */
    public String[] splitDirectoryPathAndFileName(String path){
    	String shortName = null;
    	String returnedPath = null;
    	String[] stringArray = new String[2];
    	int index = path.lastIndexOf("/");
    	
    	if(index != -1) {
    		shortName = path.substring(index+1);
    		returnedPath = path.substring(0,index);
    	} else {
    		shortName = path;
    		returnedPath = "";
    	}
    	
    	stringArray[0] = shortName;
    	stringArray[1] = returnedPath;	
    	
    	return stringArray;
    }
    
    /**
     * This will take a path (the directory path) and a file name and return a 
     * full path that describes a specific file.
     * @param path representing the path where the resource exists
     * @param name representing the resource
     * @return String representing the full path the the resource defined by the <code>name</code>
     */
    public String combineDirectoryPathAndFileName(String path, String name) {
		String fullName = null;
		
		// before we do anythig let's make sure we have the correct path coming in
		path = removeEndingSlash( path );
		
		if(path.equals("")) {
			fullName = name;
		} else if(path.endsWith("/")) {
			fullName = path+name;
		} else {
			fullName = path+"/"+name;
		}
		return fullName;
    }
    
    /** 
     * Used to get the top level name for example DAL for its column view name
     */
    public String getTopLevelName() {
		 String name = null;
		try {
			if (repository != null) {
	    		name = repository.getISName();
	    	} else if (reposList.size() == 1) {
				if (repository == null) {
					repository = (RepositoryInterface)reposList.get(0);
				}		
				repository = (RepositoryInterface)reposList.get(0);
	    		name = repository.getISName();
	    	} else {
	    		name = RB.getStringResource("RemoteFileSelector.", "infoservice.txt");
	    	}
		} catch (RemoteException e) {
			LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		}
		return name;
    }
    
    private String getTopLevelName(RepositoryInterface repository) {
		 String name = null;
		try {
			if (repository != null) {
	    		name = repository.getISName();
	    	}
		} catch (RemoteException e) {
			LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		}
		return name;
   }
    
    /** 
     * Used to get the top level name for example DAL for its column view name
     */
    private String getTopLevelNameForRepository(RepositoryInterface repository) {
		 // Starts empty rather than null so that string building and PathUrl construction can use
		 // the result even when the repository field is null.
		 String name = "";
		try {
			if (repository != null) {
	    		name = repository.getISName();
	    	}
		} catch (RemoteException e) {
			LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		}
		return name;
    }
    
    /**
     * This will add the full path from the top level starting point. So a path like
     * /reports would turn to SBIP://ROOTFOLDER/reports.
     * @param currentPath
     * @param fileName
     */
    public String getFullyQualifiedPath(String currentPath, String fileName){
    	String SBIPPath = "SBIP://" + getTopLevelNameForRepository(repository != null ? repository : listedRepository) + "/" + currentPath;
    	String fullName = combineDirectoryPathAndFileName(SBIPPath, fileName);
    	return fullName;
    }
    
    /**
     * This will get the directory path, without the filename, of a fully qualified path name, ie
     * SBIP://DAL/My Folder/TestReport(Report).
     * @param path String representing the fully qualified path to the the resource
     * @return String representing only the directory path of the resource
     */
    public String getDirectoryPath(String path) {
    	path = removeEndingSlash( path );
    	String returnPath = path;
    	int index = path.indexOf("//");
    	
    	// Found it in path
        if (index >= 0) {
        	returnPath = path.substring(index+1);
        	String name = null;
        	// Strip the repository name from the path.
        	Iterator iter = reposList.iterator();
    		while (iter.hasNext()) {
    			RepositoryInterface repository = (RepositoryInterface)iter.next();
    			name = getTopLevelName(repository);
                // Every repository's name is searched for in turn, so a name that also appears
                // inside a folder name can cut the path at that point.
                index = returnPath.indexOf(name);
        		if(index >= 0){
        			returnPath = returnPath.substring(index+name.length()+1);
        		}
    		}
    	}
    	
    	FolderInterface folder = null;
    	FolderInterface lastFolder = null;
    	List piecesList = new ArrayList();
    	String fileName = null;   	
    	String folderName = null;
    	String tempPath = returnPath;
    	returnPath = "";
    	while (tempPath != null && !tempPath.equals("")) {
    		String[] stringArray = splitDirectoryPathAndFileName(tempPath);
    		tempPath = stringArray[1];
    		fileName = stringArray[0];
    		if (fileName.equals("")) {
    			if (!tempPath.equals("")) {
    				piecesList.add(tempPath);
    			}
    			tempPath = null;
    			continue;
    		}
    		piecesList.add(fileName);
    	}
    	
    	// Loop thru the list in reverse order.
		for (int i=piecesList.size()-1; i>=0; i--) {
			if (i == piecesList.size()-1) { 
				try {
					folderName = (String) piecesList.get(piecesList.size()-1);
			    	Iterator iter = reposList.iterator();
		    		while (iter.hasNext()) {
		    			RepositoryInterface repository = (RepositoryInterface)iter.next();
						folder = repository.getRootFolder(folderName);
		    			if (folder != null) {
		    				break;
		    			}
		    		}
				} catch (ServiceException e) {
					LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
				} catch (RemoteException e) {
					LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
				}
			} else {
				try {
					folderName = (String) piecesList.get(i);
					// lastFolder is the folder resolved on the previous pass. The loop breaks as
					// soon as a lookup fails, so it is set whenever this branch runs.
					folder = lastFolder.getSubfolder(folderName);
				} catch (ServiceException e) {
					LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
				} catch (RemoteException e) {
					LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
				}
			}
			// The path is rebuilt only from pieces that resolve to folders, and the loop stops at
			// the first piece that does not. The file name at the end is therefore dropped: the
			// example above returns "My Folder".
			if (folder != null) {
				lastFolder = folder;
				// Rebuild the path.
				returnPath = combineDirectoryPathAndFileName(returnPath, folderName);
			} else {
				break;
			}
		}
    	return returnPath;
    }
    
    /**
     * Only one trailing slash is removed, so "a//" becomes "a/".
     */
    private String removeEndingSlash(String path) {
      	if (path.endsWith("/")) {
    		int index = path.lastIndexOf("/");
    		path = path.substring(0, index);
    	}
    	return path;
    }
    
    /**
     * Used to set the filter values list
     */
    public void setFilterValues( List filterValues ) {
    	this.filterValues = filterValues;
    }
    
    /**
     * Used to get the filter values list
     * @return List
     */
    public List getFilterValues(){
    	return filterValues;
    }
    
    /**
     * Method used to set the repository where we'll do the "Search" from.
     * @param repository
     */
    public void setRepository(RepositoryInterface repository) {
    	this.repository = repository;
    }
    
    /**
     * Method used to get the repository where we'll do the "Search" from.
     * @return RepositoryInterface
     */
    public RepositoryInterface getRepository() {
    	return repository;
    }
    
    /**
     * Method used to get the repositories from which we'll do the "Search" from.
     * @return List
     */
    public List getRepositoryList() {
    	// Callers get a read-only view; changes to reposList inside this class still show through
    	// it.
    	return Collections.unmodifiableList(reposList);
    }
}
