/*
 * Lists the folders and items of remote repositories as InformationServicesFileMetadata entries
 * for a remote file selector, and maps between slash-separated paths and repository folders.
 * getFiles splits a path into pieces and resolves them to a folder in each repository.
 * getFolderInterfaceFiles then runs an optional filtered search, and buildMetadata turns the
 * resulting folders and items into metadata, dropping those that filterData rejects. The steps
 * share state through fields rather than arguments: startFolder, allFileList, filteredFolder,
 * currentPath and repository are set by one step and read by the next. Most remote errors are
 * logged and skipped, so a failure gives a shorter or empty list rather than an exception.
 */
package com.ralnoro.swing.models.remotefileselector.informationservices;

import com.ralnoro.actionprovider.BaseActionProvider;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.PersonImpl;
import com.ralnoro.metadata.remote.impl.ResponsiblePartyImpl;
import com.ralnoro.metadata.remote.impl.RootImpl;
import com.ralnoro.metadata.remote.impl.TransformationImpl;
import com.ralnoro.metadata.remote.impl.TreeImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.PartialFolderResultsException;
import com.ralnoro.services.information.PartialListResultsException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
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
import java.util.TimeZone;

import javax.swing.event.SwingPropertyChangeSupport;

/**
 * This class is used to get a list of underlying files based on a given 
 * foldernames and files types.
 */

public class InformationServicesModel  implements RemoteFileServiceModelInterface{
      
	/**
	 * Prefix passed to RB.getStringResource for the folder and file icons and for the fallback
	 * top-level name.
	 */
	public final static String RB_KEY = "RemoteFileSelector.";

	public final static TimeZone GMT = TimeZone.getTimeZone("GMT");    
    public final static String REPORTS = "Report";
    public final static String INFOMAP = "InformationMap";
    public final static String STPROC = "StoredProcess";    
    
    /**
     * Repository that the folder-level helpers read. getFiles sets it only around each
     * getFolderInterfaceFiles call and then sets it back to null, so after a listing it is null
     * even if the constructor set it.
     */
    protected RepositoryInterface repository;
    /**
     * Transform roles that filterData accepts; null accepts every item, and a first element of "*"
     * accepts every item.
     */
    protected List filterValues; 
    /**
     * When non-null, listing becomes a search: the root path searches every root folder, and
     * folder listings call searchTreeFromBaseWithScope.
     */
    protected FilterInterface searchFilter;
    /**
     * Result of the last search; it is assigned only while searchFilter is non-null, but
     * buildMetadata reads it whenever it is non-null.
     */
    protected FilteredFolderInterface filteredFolder;
    /**
     * Working list that buildMetadata converts; getFiles fills it with root folders for the root
     * path, and buildMetadata replaces it with subfolders for a non-empty path.
     */
    protected List allFileList;
    protected FilterComponent filterComp;
	/**
	 * Most recently resolved folder; the path walk in getFiles uses it as the parent for the next
	 * piece, and buildMetadata reads its items and subfolders.
	 */
	protected FolderInterface startFolder;
    /**
     * Path of the last listing; getFolderInterfaceFiles overwrites it with the folder's own path,
     * and buildMetadata treats "" as a root listing.
     */
    protected String currentPath;
    protected RemoteFileServerModelInterface remoteFileServerModel;
	protected BaseActionProvider actionProvider;
	/**
	 * The date window applies in filterData only when both bounds and searchFilter are set.
	 */
	protected Date startDate = null;
	protected Date endDate = null;
    
    //property change listeners
    private javax.swing.event.SwingPropertyChangeSupport spcs;
    /**
     * Repositories that getFiles and getDirectoryPath visit, in list order.
     */
    private List reposList;
    // The repository of the folder listed last, for getFullyQualifiedPath once the field is null.
    private RepositoryInterface listedRepository;
    
    //constructors
    public InformationServicesModel(RepositoryInterface repos) {
        // The single repository is also stored in the field, so getTopLevelName and
        // getFullyQualifiedPath use it until a listing clears it.
        repository=repos;
		reposList = new ArrayList(1);
		reposList.add(repos);
        spcs = new SwingPropertyChangeSupport(this);
		currentPath = null;
    }

    public InformationServicesModel(UserContextInterface uC) {
		try {
			// The repository field stays null here, so getTopLevelName falls back to the list or
			// to the resource text.
			reposList = uC.getRepositories();
		} catch (RemoteException re) {
			//No repositories
		}

		// An empty repository list is rejected, so a constructed model always has at least one
		// repository.
		if (reposList.size() < 1)
			throw new IllegalArgumentException();

        spcs = new SwingPropertyChangeSupport(this);
        currentPath = null;
    }
    
    //property change listeners
    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        spcs.addPropertyChangeListener(pcl);
    }
    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        spcs.removePropertyChangeListener(pcl);
    }

    
    //methods

    /**
     * Gets the list of files from information services that match in the given path
	 * 
	 * @param path the path from which to search for files
     * @return List of files from the information service as InformationServicesFileMetadata objects
     */
    public List getFiles(String path) {

        List returnList = new ArrayList();
        List piecesList = new ArrayList();
        String filename;
        
        // A null path is treated as the root path "".
        if (path==null)
            path = "";
        // Only one trailing slash is removed, e.g. "Reports/" becomes "Reports".
        if (path.endsWith("/")) {
            int index = path.lastIndexOf("/");
            path = path.substring(0,index);
        }
        	
		// Each repository is listed in turn and its entries are appended, so the result holds the
		// entries of all repositories that resolve the path.
		Iterator iter = reposList.iterator();
		 	
		while(iter.hasNext()) {
		    RepositoryInterface repository = (RepositoryInterface)iter.next();
		    
		    currentPath=path;
	        if (path.equals("")) {
		        //Stuff root folders on path ""
	            if (searchFilter == null) {
					FolderInterface addFolder;
					 
					try {
					    allFileList = (List)repository.getRootFolders();
						
					    // The loop walks backward so that removing index i does not shift entries
					    // not yet visited. A root folder whose name matches an entry from an
					    // earlier repository is dropped, so the first repository's folder wins.
					    int i=allFileList.size();
					    while (--i >= 0) {
							addFolder = (FolderInterface)allFileList.get(i);
							Iterator iterator = returnList.iterator();
							while (iterator.hasNext()) {
							    InformationServicesFileMetadata returnFolder = (InformationServicesFileMetadata)iterator.next();
							    if (addFolder.getName().equals(returnFolder.getName()))
								allFileList.remove(i);
							}
					    }
					    // With path "", buildMetadata gathers nothing extra and converts
					    // allFileList exactly as prepared above.
					    returnList.addAll(buildMetadata(currentPath));
					} catch (ServiceException se) {
					    LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(se.getMessage(), se);
					} catch (RemoteException re) {
					    LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
					}
		        } else {
		            //we need to perform a recursive search
		            ((InformationServicesSearchModel)this).setRecursive(true);
					try {
					    // Every root folder is searched, with the field pointing at the repository
					    // being searched because getFolderInterfaceFiles and its helpers read the
					    // field rather than a parameter.
					    List rootFolders = repository.getRootFolders();
					    for (int i = 0, size = rootFolders.size(); i < size; i++) {
							this.repository = repository;
							FolderInterface rootFolder = (FolderInterface) rootFolders.get(i);
							returnList.addAll(getFolderInterfaceFiles(rootFolder));
							this.repository = null;
					    }
					} catch (ServiceException se) {
					    LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(se.getMessage(), se);
					} catch (RemoteException re) {
					    LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
					}
		        }
	        } else {
	            if (!path.equals("")) {
	               FolderInterface folder = null;
	                startFolder=null;
	                String tempPath = path;
	    
	            	piecesList.clear();
	        
		            filename = null;
	            
		            // Splits from the right, so "A/B/C" yields pieces [C, B, A], with the root
		            // name last; the loop ends when the remainder becomes "".
		            while(tempPath != null && !tempPath.equals("")) {
		               	String[] stringArray = splitDirectoryPathAndFileName(tempPath);
		               	
		               	tempPath = stringArray[1];
		               	filename = stringArray[0];
		                // An empty segment ends the split and keeps the remainder whole: "A//B"
		                // gives B, then "A/" splits into "" and "A", so "A" is added and splitting
		                // stops.
		                if (filename.equals("")) {
		                	if (!tempPath.equals(""))
		                	    piecesList.add(tempPath);
		                    tempPath = null;
		                } else {
		                    piecesList.add(filename);
		                }
		            }    
			        // Pieces are resolved from the root name down to the last path segment.
			        for (int i = piecesList.size() - 1; i >= 0; i--) {
			        	if (i == (piecesList.size() - 1)){
							try {
							    //The last node in the filePath string.
							    //Grab the rootFolder that corresponds to that node      
							
							    folder = repository.getRootFolder((String)piecesList.get(piecesList.size() - 1));
							} catch (ServiceException se) {
							    LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(se.getMessage(), se);
							} catch (RemoteException re) {
							    LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
							} 
			            } else {
			                //This is a subfolder of something else or 
							//an information services file.  So grab a subfolder from
							//the folder above.
							try {
								// Once a piece fails to resolve, startFolder stays null for the
								// remaining pieces, so the whole path counts as not found.
								if(startFolder != null)
								{
							    	folder = startFolder.getSubfolder((String)piecesList.get(i));
								};	
							} catch (ServiceException se) {
							    LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(se.getMessage(), se);
							} catch (RemoteException re) {
							    LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
							}
			            }
				        if (folder != null) {
				            startFolder = folder;
				        } else {
				            startFolder = null;
				        }    
					}           
			        // On success the folder is listed against this repository, and
			        // listedRepository is kept so that getFullyQualifiedPath still has a name
			        // after the field is cleared.
			        if (startFolder != null) {
						this.repository = repository;
				        returnList.addAll(getFolderInterfaceFiles(startFolder));
						this.repository = null;
						listedRepository = repository;
			        } else if (reposList.size() == 1) {
					    try {
							allFileList = repository.getRootFolders();
							returnList.addAll(buildMetadata(""));
					    } catch (ServiceException se) {
							LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(se.getMessage(), se);
					    } catch (RemoteException re) {
							LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
					    }
			        }
	            }
	        }
		}
        
        return (returnList);
    }
    
    /**
     * Lists one folder. The repository field must be non-null because the search and the name
     * lookups read it.
     */
    public List getFolderInterfaceFiles(FolderInterface folder) {
        if (folder == null)
            throw new IllegalArgumentException();
            
        startFolder = folder;
        allFileList = new ArrayList();
        FilterInterface itemFilter = null;
        // If the folder has no PathUrl, getFilePath returns "", and buildMetadata then converts
        // the allFileList just cleared above, giving an empty result.
        currentPath = getFilePath(folder);
        
        if (searchFilter != null)
            itemFilter = searchFilter;
        else 
            itemFilter = new Filter();

		// The search is scoped to this repository's top-level name.
		if (searchFilter != null) {
		    itemFilter.setOMRRepository(getTopLevelNameForRepository(repository));
		    itemFilter.setOMRFlags(16);
		}
		
  		//populate the OMRCache by doing a search on the base folder first.
		prepopulateOMRCache(folder);        
        if (searchFilter != null) {
            try {
              // A depth of 0 searches only the base folder; a search model with its recursive flag
              // set uses 99 instead.
              int searchLevels=0;
              if ((this instanceof InformationServicesSearchModel) && ((InformationServicesSearchModel)this).getRecursive()) 
                  searchLevels=99;
              filteredFolder = repository.searchTreeFromBaseWithScope(folder, itemFilter, searchLevels);
            } catch (ServiceException se) {
				// Partial results are kept; any other service error leaves filteredFolder with its
				// previous value.
				if (se instanceof PartialFolderResultsException) 
	            	filteredFolder = (FilteredFolderInterface)((PartialFolderResultsException)se).getResults();
            } catch (RemoteException re) {
				LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
            }
		}
        return (buildMetadata(currentPath));
    }
           
    /**
     * Only for OMIRepositoryInterface repositories: searches by the folder's repository ID with a
     * template naming the associations to fetch, and discards the result. A failure is logged and
     * the listing continues.
     */
    private void prepopulateOMRCache(FolderInterface folder) {
            
        if (repository instanceof OMIRepositoryInterface) {       
            try {
                 String reposID = folder.getReposId();
                 
            	FilterInterface tempFilter = new Filter("ID",0,reposID);
                tempFilter.setOMRRepository(getTopLevelNameForRepository(repository));
            	tempFilter.setOMRTemplate ( "<TEMPLATES><Transformation><Keywords/><ResponsibleParties search=\"@Role='owner'\"/><Timestamps/></Transformation><ResponsibleParty Role=\"\"><Persons/></ResponsibleParty><TimeStamp DateandTime=\"\"  TimeStampRole=\"\"/><Person Id=\"\" Name=\"\"/><Tree><Members/></Tree></TEMPLATES>");
				tempFilter.setType("Tree");
            	repository.search(tempFilter);                 	
            } catch (ServiceException se) {
                LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(se.getMessage(), se);
			} catch (RemoteException re) {
             	LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
            }
		}
	}
       
    private String getFilePath(FolderInterface folder) {
        
		PathUrl pathUrl = null;
        String filePath = "";

        try {
            pathUrl=folder.getPathUrl();
            if (pathUrl!= null) {
                String xType = pathUrl.getType();
                xType = "(" + xType + ")";
				
                String xPath = pathUrl.toString();
                filePath = xPath.substring(0,xPath.indexOf(xType));

                int index = filePath.indexOf("//");
				
                if (index >= 0){
					filePath = filePath.substring(index + 1);
					
				 	String name = getTopLevelName(repository);
    	 	 	 	index = filePath.indexOf(name);
    	 	 	 	if (index >= 0)	
                		filePath = filePath.substring(index+name.length()+1);
				 }
                filePath = filePath + "/";
            } else {
                filePath = "";
            }
            
        } catch (RemoteException re) {
 			LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
		} catch (ServiceException se) {
 			LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(se.getMessage(), se);
		}
        
        return filePath;
    }
        
    /**
     * Collects items depth-first: the items of all subfolders come first, then the folder's own
     * items. Folders themselves are never added. If a call fails, the items gathered so far are
     * returned.
     */
    private List traverseFilteredResults(FolderInterface folder) {
        List fileList = new ArrayList();
        
        try {
			List folderList = folder.getSubfolders();
			
			int folderListSize = folderList.size();
			if (folderListSize > 0) {
				int i=0;
				while(i < folderListSize) {
				    List folderFileList = traverseFilteredResults((FolderInterface)folderList.get(i));				    				    
				    fileList.addAll(folderFileList);
				    i++;
				}
			    fileList.addAll(folder.getItems());
			} else {
			    fileList = folder.getItems();
			}
        } catch (ServiceException se) {
 			LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(se.getMessage(), se);
        } catch (RemoteException re) {
 			LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
        }
        return fileList;
    }
        
    //create InformationServicesFileMetadata objects and add them to the list to return
    private List buildMetadata(String metadataPath) {
        
        String name = null;
        FolderInterface realFolder = null;
        List itemsFileList = null;
        List returnList = new ArrayList();
        
        String folderImage = RB.getStringResource(RB_KEY, "folderImage.image");
        String fileImage = RB.getStringResource(RB_KEY, "fileImage.image");
    
        // An empty path means a root listing, whose allFileList getFiles has already filled.
        if (!metadataPath.equals("")) {           
            // With a search filter, every nested item of the result is taken; without one, only
            // the direct items of filteredFolder are taken.
            if (filteredFolder != null) {
                itemsFileList = new ArrayList();
                if (searchFilter != null) {
                   itemsFileList = traverseFilteredResults(filteredFolder);
                } else {
                    try {
                        	itemsFileList = filteredFolder.getItems();
                    } catch (ServiceException se) {
						if (se instanceof PartialListResultsException) 
							itemsFileList = (List)((PartialListResultsException)se).getResults();
       
             		} catch (RemoteException re) {
                      LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
                    }
                }
            } else { //This is not a search, so get items for startFolder.
				// Only the plain model reads startFolder items here; a search model with no search
				// result gets no items.
				if(!(this instanceof InformationServicesSearchModel)){
					try {
					
					   itemsFileList = startFolder.getItems();
			   
					} catch (ServiceException se) {
						if (se instanceof PartialListResultsException) 
							itemsFileList = (List)((PartialListResultsException)se).getResults();
					} catch (RemoteException re) {
						LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
					}
				}
            }
            
		   	//This is a search, so we've got itemsFileList and we're good to go.
		   	//Otherwise, get a list of the folders in the folder (without drilling down).				 			 		
            if (!(this instanceof InformationServicesSearchModel)) {
                List folderFileList = null;
                try {
			    	folderFileList = startFolder.getSubfolders();
                    
                } catch (ServiceException se) {
                    if (se instanceof PartialListResultsException) 
                        folderFileList = (List)((PartialListResultsException)se).getResults();
                    
                } catch (RemoteException re) {
                    LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
                }

    			if (folderFileList != null) {
    			    allFileList = folderFileList;
                } else {
				    allFileList = new ArrayList();
                }
            }
            
            if (itemsFileList != null) {
            	allFileList.addAll(itemsFileList);
            }
        }

    	int numberOfFiles = allFileList.size();
		List keywords = new ArrayList();
		Object serviceObject;	
				
        for (int i = 0; i < numberOfFiles; i++) {
		    String author = "";
		    String description = "";
		    Date modifiedDateTime=null;
		    Date createdDateTime=null;
		    serviceObject = null;
		    
            MetadataInterface item = (MetadataInterface)allFileList.get(i);
			
			boolean fileOK = false;
			
			// Entries that filterData rejects are skipped entirely.
			if (filterData(item))
				fileOK = true;
			
			if (fileOK)
			{			
	    	    try {
	                name = (String)item.getName();
	            } catch (RemoteException re) {
					LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
	            }
                String icon;
	            boolean isDrillable;
	            // Folders can be drilled into and get the folder icon; every other entry gets the
	            // file icon.
	            if (item instanceof FolderInterface) {
	                isDrillable = true;
	                icon = folderImage;
	            } else {
					isDrillable = false;
	                icon = fileImage;
	            }
	            try {
	                description = (String)item.getDescription();
				    modifiedDateTime=(Date)item.getModifyDate();
				    createdDateTime=(Date)item.getCreateDate();
				    serviceObject=item.getRepositoryEntity();
				    
    				if(!(item instanceof FolderInterface))
    				{
        				keywords=(List)item.getKeywords();
        				// author is reset for each responsible party, so it ends up listing the
        				// persons of the last party, joined by ", "; persons "A" and "B" give "A,
        				// B".
        				if(serviceObject instanceof RootImpl)
        				{	
        					try{
        					    AssociationList responsiblePartyAL = ((RootImpl)serviceObject).getResponsibleParties();
        					    for(int k=0; k < responsiblePartyAL.size(); k++)
        					    {
        					        ResponsiblePartyImpl responsiblePartyItem = (ResponsiblePartyImpl)responsiblePartyAL.get(k);
        					   	    author="";
        							AssociationList personsAL = (AssociationList) responsiblePartyItem.getPersons();
        							for(int l=0; l < personsAL.size(); l++ )
        							{
        								PersonImpl personItem = (PersonImpl)personsAL.get(l);
        								if(author.equals(""))
        								    author=personItem.toString();
        								else
        								    author=author + ", " + personItem.toString();
        							}
        					    }
        					}catch(MdException me){
								LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(me.getMessage(), me);
        		            }
        				}//serviceObject instanceof RootImpl
    				}
				}catch (RemoteException re) {
				    LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
				}catch (ServiceException se) {
				    LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(se.getMessage(), se);
				}
                String filePath = "";
                try {
		    		PathUrl pathUrl = (PathUrl)item.getPathUrl();
		    		// Entries without a PathUrl get a null parent path and are left out of the
		    		// result.
		    		if (pathUrl != null){ 
		            	String rootFolderName = pathUrl.getRootTree();
						filePath = item.getParentPath(rootFolderName);
					} else
						filePath = null;
				if (filePath != null) {
				    InformationServicesFileMetadata metadataNode = new InformationServicesFileMetadata(name, icon, isDrillable,
																		author, 
																		modifiedDateTime,
																		createdDateTime, 
																		keywords,
																		description,
																		filePath,
																		item,
																		pathUrl);
	                returnList.add(metadataNode);
				}
	            } catch (RemoteException re) {
						LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
	            } catch (ServiceException se) {
						LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(se.getMessage(), se);
	            }
			}
        }
        
        return returnList;
    }
    
	/**
	 * Applies the role filter first. When the date window is active, its result replaces the role
	 * result.
	 */
	protected boolean filterData(MetadataInterface item){
	    boolean value = false;
	    
	    try{
	    	Object serviceObject=item.getRepositoryEntity();
			
			if(filterValues != null) {
			    // Transformations pass if their role equals any listed value, trees always pass,
			    // and any other entity type fails.
			    if (filterValues.get(0).equals("*"))
			        value=true;
			    else if (serviceObject instanceof TransformationImpl) {
			        int size = filterValues.size();
			        String role=(String)((TransformationImpl)serviceObject).getTransformRole();
			        int i=0;
			        while(i < size) {
				        if(role.equals(filterValues.get(i)))
				            value=true;
			            i++;
			        }
			    } else if (serviceObject instanceof TreeImpl) {
			        value=true;
			    }    
			} else {
				value=true;
			}
			    
	        // Both bounds are exclusive: with the start at 1 January and the end at 31 January, a
	        // date of exactly 1 January is rejected.
	        if ((startDate != null) && (endDate != null) && (searchFilter != null)) {
	            Date dateTime = null;
	            // date search type 0 searches by modification date, otherwise by creation date
	            if(((InformationServicesSearchModel)this).getDateSearchType() == 0)
	    		    dateTime = item.getModifyDate();
	            else 
	     		    dateTime = item.getCreateDate();   
	            if(startDate.before(dateTime) && endDate.after(dateTime))
	    	    	value=true; 
	            else
			    value=false;
	    	}
		} catch (RemoteException re) {
			LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
            } catch (ServiceException se) {
			LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(se.getMessage(), se);
			}
	    		return value;
	}
	         
        
    /**
     * Splits at the last slash into {name, directory}: "A/B/C" gives {"C", "A/B"}, "C" gives {"C",
     * ""}, and "A/" gives {"", "A"}.
     */
    public String[] splitDirectoryPathAndFileName(String path) {
        String xFilename = null;
        String returnedPath = null;
        String[] stringArray = new String[2];

        int index = path.lastIndexOf("/");
        if (index != -1) {
            xFilename = path.substring(index+1);
            returnedPath = path.substring(0,index);
        } else {
            xFilename = path;
            returnedPath = "";
        }
        stringArray[0] = xFilename;
        stringArray[1] = returnedPath;
        
        return stringArray;
    }
    
    public String combineDirectoryPathAndFileName(String path, String name) {
        if (path.endsWith("/")) {
            int index = path.lastIndexOf("/");
            path = path.substring(0,index);
        }
        
        String fullName = null;
        if (path.equals("")) {
            fullName = name;
        } else if (path.endsWith("/")) {
            fullName = path + name;
        } else {
            fullName = path + "/" + name;
        }
        return fullName;
    }
    
    /**
     * When the field is null and there is exactly one repository, this sets the field to that
     * repository as a side effect. With several repositories it returns the resource text.
     */
    public String getTopLevelName(){
        String name=null;
		try{
			if (repository != null)
				name=repository.getISName();
			else if (reposList.size() == 1) {
			    if (repository == null)
					repository = (RepositoryInterface)reposList.get(0);
			    repository = (RepositoryInterface)reposList.get(0);
				name = repository.getISName();
			} else {
				name = RB.getStringResource(RB_KEY, "infoservice.txt");
            }		   	
       	}catch(RemoteException re){
            	LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
        	}
        return(name);
	} 
 
 	 	   	
    /**
     * Returns null for a null repository, or when the name lookup fails.
     */
    private String getTopLevelName(RepositoryInterface repository){
        String name=null;
		try{
			if (repository != null)
				name=repository.getISName();
		   	
       	}catch(RemoteException re){
            	LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
        	}
        return(name);
	}  	 	   	
    /**
     * Same lookup as getTopLevelName(RepositoryInterface); returns null for a null repository.
     */
    private String getTopLevelNameForRepository(RepositoryInterface repository){
        String name=null;
		try{
			if (repository != null)
				name=repository.getISName();
		   	
       	}catch(RemoteException re){
            	LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory()).error(re.getMessage(), re);
        	}
        return(name);
	}  	
    /**
     * Build the path for a selected file 
     * @param currentPath the current path for the file
     * @param fileName the file name
     * @return the updated file fullName
     */    
    public String getFullyQualifiedPath(String currentPath, String fileName)
    {
    	String SBIPPath = "SBIP://" + getTopLevelNameForRepository(repository != null ? repository : listedRepository) + "/" + currentPath;
    	
		String fullName = combineDirectoryPathAndFileName(SBIPPath,fileName);
		return(fullName);
	}
	/**
	 * Reverses getFullyQualifiedPath and returns the longest leading part of the path that exists
	 * as folders.
	 */
	public String getDirectoryPath(String fullName) {
		String returnPath = fullName;
		
		int index = fullName.indexOf("//");
		
		if (index >= 0) {
			returnPath = fullName.substring(index + 1);

			String name = null;

			Iterator iter = reposList.iterator();

			// Each repository's name is searched for anywhere in the remaining text, not only at
			// its start, and text up to and including the name and the next character is cut off.
			while (iter.hasNext()) {
				RepositoryInterface repository = (RepositoryInterface) iter.next();

				name = getTopLevelName(repository);
	
				index = returnPath.indexOf(name);
				if (index >= 0) {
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
				if (!tempPath.equals(""))
					piecesList.add(tempPath);
				tempPath = null;
			} else {
				piecesList.add(fileName);
			}
		}

		for (int i = piecesList.size() - 1; i >= 0; i--) {
			if (i == (piecesList.size() - 1)) {
				try {
					//The last node in the filePath string.
					// Grab the rootFolder that corresponds to that node

					folderName = (String) piecesList.get(piecesList.size() - 1);

					Iterator iter = reposList.iterator();
					// The root piece resolves in the first repository that has a root folder of
					// that name.
					while (iter.hasNext()) {
						RepositoryInterface repository = (RepositoryInterface) iter.next();

						folder = repository.getRootFolder(folderName);

						if (folder != null) {
							break;
						}
					}
				} catch (ServiceException se) {
					LoggerRepository.getLogger(getClass().getName(),
							new ServicesLogFactory()).error(se.getMessage(),
							se);
				} catch (RemoteException re) {
					LoggerRepository.getLogger(getClass().getName(),
							new ServicesLogFactory()).error(re.getMessage(),
							re);
				}
			} else {
				try {
					//This is a subfolder of something else or
					//an information services file. So grab a subfolder from
					//the folder above.
				    folderName = (String) piecesList.get(i);

					// Later pieces are looked up under the previous folder, whichever repository
					// it came from.
					folder = lastFolder.getSubfolder(folderName);
				} catch (ServiceException se) {
					LoggerRepository.getLogger(getClass().getName(),
							new ServicesLogFactory()).error(se.getMessage(),
							se);
				} catch (RemoteException re) {
					LoggerRepository.getLogger(getClass().getName(),
							new ServicesLogFactory()).error(re.getMessage(),
							re);
				}
			}

			// The walk stops at the first piece that does not resolve, leaving returnPath as the
			// part resolved so far.
			if (folder == null) {
				break;
			}

			lastFolder = folder;
			returnPath = combineDirectoryPathAndFileName(returnPath, folderName);
		}

		return (returnPath);
	}
	
	/**
	 * The list is stored as given, and filterData reads it on later listings.
	 */
	public void setFilterValues(List filter){
		filterValues = filter;
	}
	
	public List getFilterValues(){
		return (filterValues);
	}
    /**
     * getFiles sets this field back to null after each folder listing, so a value set here lasts
     * only until the next listing.
     */
    public void setRepository(RepositoryInterface repository){
        this.repository=repository;
    }
    public RepositoryInterface getRepository(){
        return this.repository;
    }
    
	/**
	 * Read-only view of the repositories the model was built with.
	 */
	public List getRepositoryList() {
		return Collections.unmodifiableList(reposList);
	}
}
