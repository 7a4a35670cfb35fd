package com.ralnoro.services.publish;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *
 * The directory structure of a Publish-Subscribe Service consists of the following folders and subfolders:
 * <pre>
	"SAS Repository"
		"Integration Technologies"
			"Publish-Subscribe"
				"Archiving"
				"Channels"
				"Subscribers"
					"Content Subscribers"
					"Event Subscribers"
 * </pre>
 *
 *
 */
public class DirectoryHierarchy {
	
	/** The OMI Repository in which the Publish-Subscribe Service directory structure is to be stored. */
	private RepositoryInterface _repository;
	
	/** The store of initialized FolderInterface references for each of the Folders that make up
	 * the Publish-Subscribe Service directory structure.
	 */
	private Map _directoryMap = new HashMap(DirectoryHierarchy.LOCALIZED_FOLDER_NAMES.size());
	
	/** <code>true</code> if this instance of DirectoryHierarchy represents a valid
	 * Publish-Subscribe Service directory structure within a repository. */
	private boolean _isValidHierarchy;
	
	/**
	 * <b>DO NOT USE</b> this constructor to create instances of DirectoryHierarchy.
	 * @see #DirectoryHierarchy(RepositoryInterface repository, boolean create)
	 */
	private DirectoryHierarchy() {
		/* The no-arg constructor is declared private so that the repository constructor
		 * must be used.
		 */
	}
	
	/**
	 * Constructs a new DirectoryHierarchy instance with a reference to the specified
	 * OMI Repository. Optionally creates a Publish-Subscribe Service directory structure
	 * within the repository.
	 * @param repository an OMI Repository reference.
	 * @param create <code>true</code> if the Publish-Subscribe Service directory hierarchy
	 * within the specified OMI Repository should be created, if it does not exist.
	 * @see #isValidDirectoryHierarchy(RepositoryInterface repository, boolean create)
	 */
	public DirectoryHierarchy(RepositoryInterface repository, boolean create) 
		throws InitializationException 
	{
		setRepository(repository);
		// The folders found here are stored in _directoryMap; the getFolder methods read from that
		// map first.
		_isValidHierarchy = isValidDirectoryHierarchy(repository, create, _directoryMap);
	}
	
	/**
	 * Returns <code>true</code> if this instance of DirectoryHierarchy represents a valid
	 * Publish-Subscribe Service directory structure within an OMI Repository.
	 * @return <code>true</code> if this instance of DirectoryHierarchy represents a valid
	 * Publish-Subscribe Service directory structure within an OMI Repository.
	 */
	public final boolean isValidDirectoryHierarchy() {
		return _isValidHierarchy;
	}
	
	/** The "Archiving" folder name. */
	public static final String FOLDER_NAME_ARCHIVES = "Archiving" ;
	
	/** The "Channels" folder name. */
	public static final String FOLDER_NAME_CHANNELS = "Channels" ;

	/** The "Event Subscribers" folder name. */
	public static final String FOLDER_NAME_EVENTSUBSCRIBERS = "Event Subscribers" ;

	/** The "Content Subscribers" folder name. */
	public static final String FOLDER_NAME_PACKAGESUBSCRIBERS = "Content Subscribers" ;

	/** The "Subscribers" folder name. */
	public static final String FOLDER_NAME_SUBSCRIBERS = "Subscribers" ;

	/** The "Integration Technologies" folder name. */
	public static final String FOLDER_NAME_INTEGRATION_TECHNOLOGIES = "Integration Technologies" ;

	/** The "Publish-Subscribe" folder name. */
	public static final String FOLDER_NAME_PUBLISHSUBSCRIBE = "Publish-Subscribe" ;

	/*
	 * A table of Key/Value pairs, for each of the folder name constants
	 * defined above, that provide the localized names for those folders.
	 */
	private static final Map LOCALIZED_FOLDER_NAMES = new HashMap(5);
	
	static {
		LOCALIZED_FOLDER_NAMES.put(FOLDER_NAME_ARCHIVES, RB.getStringResource("DirectoryHierarchy.folderArchives.txt"));
		LOCALIZED_FOLDER_NAMES.put(FOLDER_NAME_CHANNELS, RB.getStringResource("DirectoryHierarchy.folderChannels.txt"));
		LOCALIZED_FOLDER_NAMES.put(FOLDER_NAME_EVENTSUBSCRIBERS, RB.getStringResource("DirectoryHierarchy.folderEventSubscribers.txt"));
		LOCALIZED_FOLDER_NAMES.put(FOLDER_NAME_PACKAGESUBSCRIBERS, RB.getStringResource("DirectoryHierarchy.folderPackageSubscribers.txt"));
		LOCALIZED_FOLDER_NAMES.put(FOLDER_NAME_SUBSCRIBERS, RB.getStringResource("DirectoryHierarchy.folderSubscribers.txt"));
		LOCALIZED_FOLDER_NAMES.put(FOLDER_NAME_INTEGRATION_TECHNOLOGIES, RB.getStringResource("DirectoryHierarchy.folderIntegrationTechnologies.txt"));
		LOCALIZED_FOLDER_NAMES.put(FOLDER_NAME_PUBLISHSUBSCRIBE, RB.getStringResource("DirectoryHierarchy.folderPublishSubscribe.txt"));
	}

	/**
	 * Returns a localized String for the specified folder name in the Publish-Subscribe
	 * Service directory hierarchy.
	 * @param folderName a folder name that is part of the Publish-Subscribe Service
	 * directory structure, must be one of the folder name constants defined in this class. 
	 * @return a localized String for the specified folder name in the Publish-Subscribe
	 * Service directory hierarchy, or the folder name itself if none is known.
	 * @see #FOLDER_NAME_ARCHIVES
	 * @see #FOLDER_NAME_CHANNELS
	 * @see #FOLDER_NAME_EVENTSUBSCRIBERS
	 * @see #FOLDER_NAME_PACKAGESUBSCRIBERS
	 * @see #FOLDER_NAME_PUBLISHSUBSCRIBE
	 * @see #FOLDER_NAME_SUBSCRIBERS
	 */
	public static final String getLocalizedFolderName(String folderName) {
		// Names with no localized entry are returned unchanged, including null.
		String localizedFolderName = folderName;
		Object oValue = LOCALIZED_FOLDER_NAMES.get(folderName);
		if(oValue instanceof String) {
			localizedFolderName = (String)oValue;
		}
		return localizedFolderName;
	}

	/**
	 * Returns <code>true</code> if the specified repository contains a valid
	 * Publish-Subscribe Service directory structure. If <code>create</code> is
	 * <code>true</code> and the required Publish-Subscribe Service directory structure
	 * does not exist, it is created in the specified repository.
	 * @param repository an OMI Repository reference.
	 * @param create <code>true</code> iff the Publish-Subscribe Service directory
	 * structure within the specified OMI Repository is to be created if it does not
	 * already exist.
	 * @return <code>true</code> iff a valid Publish-Subscribe Service directory
	 * structure exists within the specified OMI Repository.
	 */
	public static final boolean isValidDirectoryHierarchy(RepositoryInterface repository, boolean create) {
		// A null map means the folders are checked, or created, but not handed back to the caller.
		return isValidDirectoryHierarchy(repository, create, null);
	}
	
	/**
	 * Returns <code>true</code> if the specified repository contains a valid
	 * Publish-Subscribe Service directory structure. If <code>create</code> is
	 * <code>true</code> and the required Publish-Subscribe Service directory structure
	 * does not exist, it is created in the specified repository.
	 * @param repository an OMI Repository reference.
	 * @param create <code>true</code> iff the Publish-Subscribe Service directory
	 * structure within the specified OMI Repository is to be created if it does not
	 * already exist.
	 * @param directoryMap a mutable <code>java.util.Map</code>, or <code>null</code>, used to store
	 * the initialized FolderInterface for each of the folders that make up the
	 * Publish-Subscribe Service directory structure. The map is only populated
	 * when the directory structure is valid.
	 * <ul>
	 * <li>The following <code>String</code> key values are used:
	 * <ul>
	 * <li>{@link #FOLDER_NAME_PUBLISHSUBSCRIBE}</li>
	 * <li>{@link #FOLDER_NAME_ARCHIVES}</li>
	 * <li>{@link #FOLDER_NAME_CHANNELS}</li>
	 * <li>{@link #FOLDER_NAME_SUBSCRIBERS}</li>
	 * <li>{@link #FOLDER_NAME_EVENTSUBSCRIBERS}</li>
	 * <li>{@link #FOLDER_NAME_PACKAGESUBSCRIBERS}</li>
	 * </ul>
	 * </li>
	 * <li>Example: <code> 
	 * Map map = new HashMap(6);
	 * boolean isValid = DirectoryHierarchy.isValidDirectoryHierarchy(repo, false, map);
	 * ...
	 * if(isValid) {
	 *     // Extract the initialized FolderInterfaces for the Publish-Subscribe Service directory structure, for use.
	 *     FolderInterface fiPubSub     = (FolderInterface)map.get(DirectoryHierarchy.FOLDER_NAME_PUBLISHSUBSCRIBE);
	 *     FolderInterface fiSubscribers = (FolderInterface)map.get(DirectoryHierarchy.FOLDER_NAME_SUBSCRIBERS);
	 *     FolderInterface fiPackageSubscribers  = (FolderInterface)map.get(DirectoryHierarchy.FOLDER_NAME_PACKAGESUBSCRIBERS);
	 *     FolderInterface fiEventSubscribers  = (FolderInterface)map.get(DirectoryHierarchy.FOLDER_NAME_EVENTSUBSCRIBERS);
	 *     FolderInterface fiArchives   = (FolderInterface)map.get(DirectoryHierarchy.FOLDER_NAME_ARCHIVES);		
	 *     FolderInterface fiChannels = (FolderInterface)map.get(DirectoryHierarchy.FOLDER_NAME_CHANNELS);
	 * } </code>            
	 * </li>
	 * </ul>
	 * @return <code>true</code> iff a valid Publish-Subscribe Service directory
	 * structure exists within the specified OMI Repository.
	 */
	@SuppressWarnings("unchecked")
	public static final boolean isValidDirectoryHierarchy(RepositoryInterface repository, boolean create, Map directoryMap) {

		final String FOLDER_PUBLISHSUBSCRIBE = DirectoryHierarchy.FOLDER_NAME_PUBLISHSUBSCRIBE;
		final String FOLDER_ARCHIVES    = DirectoryHierarchy.FOLDER_NAME_ARCHIVES;
		final String FOLDER_CHANNELS  = DirectoryHierarchy.FOLDER_NAME_CHANNELS;
		final String FOLDER_SUBSCRIBERS = DirectoryHierarchy.FOLDER_NAME_SUBSCRIBERS;
		final String FOLDER_EVENTSUBSCRIBERS = DirectoryHierarchy.FOLDER_NAME_EVENTSUBSCRIBERS;
		final String FOLDER_PACKAGESUBSCRIBERS = DirectoryHierarchy.FOLDER_NAME_PACKAGESUBSCRIBERS;

		FolderInterface fiInttech     = null;
		FolderInterface fiPubSub      = null;
		FolderInterface fiArchives    = null;		
		FolderInterface fiChannels    = null;
		FolderInterface fiSubscribers = null;
		FolderInterface fiEventSubscribers = null;
		FolderInterface fiPackageSubscribers = null;
		boolean isValidHierarchy      = false;
		
		try {
			FolderInterface parentFolderInterface = null;

			if(repository != null) {
				fiInttech = DirectoryHierarchy.getInttechFolder(repository, create);					
				if(fiInttech != null) {
					parentFolderInterface = fiInttech;
					fiPubSub = getSubFolder(parentFolderInterface, create, FOLDER_PUBLISHSUBSCRIBE);

					// Without the Publish-Subscribe folder nothing below it can exist, so the
					// method returns false here.
					if(fiPubSub == null) {
						return isValidHierarchy;
					}

					// Tests for existence of the required Publish-Subscribe Service directory
					// infrastructure...
					parentFolderInterface = fiPubSub;
					Iterator pubSubFolders = parentFolderInterface.getSubfolders().iterator();
					while(pubSubFolders.hasNext()) {
						Object o = pubSubFolders.next();
						if(o instanceof FolderInterface) {
							FolderInterface fi = (FolderInterface)o;
							String subFolderName = fi.getName();
							if(fiArchives == null && Strings.equal(subFolderName, FOLDER_ARCHIVES, false, false)) {
								fiArchives = fi;
							}
							else if(fiChannels == null && Strings.equal(subFolderName, FOLDER_CHANNELS, false, false)) {
								fiChannels = fi;
							}
							else if(fiSubscribers == null && Strings.equal(subFolderName, FOLDER_SUBSCRIBERS, false, false)) {
								fiSubscribers = fi;
							}

							// short-circuit the loop when all "sought-for" folders have been
							// initialized.
							if(fiArchives != null && fiChannels != null && fiSubscribers != null) {
								break;
							}
						}
					}

					// ...and ensures, upon request, that each folder has been created.
					if(fiArchives == null && create) {
						// update() must follow makeSubfolder before getSubfolder can return the
						// new folder. The same order is used for every folder created below.
						parentFolderInterface.makeSubfolder(FOLDER_ARCHIVES);
						parentFolderInterface.update();
						fiArchives = parentFolderInterface.getSubfolder(FOLDER_ARCHIVES);
					}
					if(fiChannels == null && create) {
						parentFolderInterface.makeSubfolder(FOLDER_CHANNELS);
						parentFolderInterface.update();
						fiChannels = parentFolderInterface.getSubfolder(FOLDER_CHANNELS);
					}
					if(fiSubscribers == null && create) {
						parentFolderInterface.makeSubfolder(FOLDER_SUBSCRIBERS);
						parentFolderInterface.update();
						fiSubscribers = parentFolderInterface.getSubfolder(FOLDER_SUBSCRIBERS);
					}

					// Content and Event Subscriber folders can only be checked or created once
					// Subscribers exists.
					if (fiSubscribers != null) {

						// Tests for existence of specific Content and Event Subscriber folders...
						Iterator subFolders = fiSubscribers.getSubfolders().iterator();
						while(subFolders.hasNext()) {
							Object o = subFolders.next();
							if(o instanceof FolderInterface) {
								FolderInterface fi = (FolderInterface)o;
								String subFolderName = fi.getName();
								if(fiEventSubscribers == null &&  Strings.equal(subFolderName, FOLDER_EVENTSUBSCRIBERS, false, false)) {
									fiEventSubscribers = fi;
									
									// short-circuit the loop when all "sought-for" folders have been
									// initialized.
									if(fiPackageSubscribers != null) {
										break;
									}
								}
								else if(fiPackageSubscribers == null && Strings.equal(subFolderName, FOLDER_PACKAGESUBSCRIBERS, false, false)) {
									fiPackageSubscribers = fi;
									
									// short-circuit the loop when all "sought-for" folders have been
									// initialized.
									if(fiEventSubscribers != null) {
										break;
									}
								}
							} // end if(o instanceof FolderInterface)
						} // end while(subFolders.hasNext()) {

						// Ensures, upon request, that each required Content and Event Subscriber
						// folder has been created.
						if(fiPackageSubscribers == null && create) {
							fiSubscribers.makeSubfolder(FOLDER_PACKAGESUBSCRIBERS);
							fiSubscribers.update();
							fiPackageSubscribers = fiSubscribers.getSubfolder(FOLDER_PACKAGESUBSCRIBERS);
						}
						if(fiEventSubscribers == null && create) {
							fiSubscribers.makeSubfolder(FOLDER_EVENTSUBSCRIBERS);
							fiSubscribers.update();
							fiEventSubscribers = fiSubscribers.getSubfolder(FOLDER_EVENTSUBSCRIBERS);
						}
					}

					// Evaluates the validity of the Publish-Subscribe Service directory hierarchy.
                    isValidHierarchy = fiArchives != null && fiChannels != null && fiSubscribers != null &&
                                       fiPackageSubscribers != null && fiEventSubscribers != null;

					// If the directory structure requested exists and is valid, (re)initialize
					// the map to contain the respective FolderInterface objects.
                    if (isValidHierarchy && directoryMap != null) {
                        directoryMap.put(FOLDER_PUBLISHSUBSCRIBE, fiPubSub);
                        directoryMap.put(FOLDER_ARCHIVES, fiArchives);
                        directoryMap.put(FOLDER_CHANNELS, fiChannels);
                        directoryMap.put(FOLDER_SUBSCRIBERS, fiSubscribers);
                        directoryMap.put(FOLDER_EVENTSUBSCRIBERS, fiEventSubscribers);
                        directoryMap.put(FOLDER_PACKAGESUBSCRIBERS, fiPackageSubscribers);
                    }
				}// End of if(fiInttech != null)...
			}//End of if(repository != null)...
		}//try...
		catch(Exception e) {
			// the result determined so far is returned
		}
		
		return isValidHierarchy;
	}

	/**
	 * Returns the <b>existing</b> "Integration Technologies" folder in the
	 * specified OMI Repository. If create is <code>true</code> and the
	 * "Integration Technologies" folder does not exist in the specified OMI Repository,
	 * it is created.
	 * @param repository an OMI Repository reference.
	 * @param create <code>true</code> iff the "Integration Technologies" folder
	 * within the specified OMI Repository is to be created if it does not
	 * already exist.
	 * @return the <b>existing</b> "Integration Technologies" folder in the
	 * specified OMI Repository, else <code>null</code> if it does not exist or if
	 * it cannot be retrieved.
	 * 
	 * @see com.ralnoro.services.information.OMIRepository#getRootFolder(String)
	 * @see com.ralnoro.services.information.OMIRepository#makeRootFolder(String)
	 */
	public static final synchronized FolderInterface getInttechFolder(RepositoryInterface repository, boolean create) {
		FolderInterface fi = null;
		
		try {
			if(repository != null) {
				fi = repository.getRootFolder(DirectoryHierarchy.FOLDER_NAME_INTEGRATION_TECHNOLOGIES);
				if(fi == null) {
					if(create) {
						fi = repository.makeRootFolder(DirectoryHierarchy.FOLDER_NAME_INTEGRATION_TECHNOLOGIES);
					}//create
				} // fi
			}//repository
		} //try
		catch(Exception e) {
			 e.printStackTrace();
			 fi=null;
		} //catch
		
		/*
		 * If a null FolderInterface was retrieved or it was not created 
		 * because it was not requested, then return null.
		 */
		return fi;
	}
	

	/**
	 * If create is <code>true</code> and the specified subfolder does not exist,
	 * within the specified parent folder, it is created.
	 * @param fiParent the parent folder.
	 * @param create <code>true</code> if the specified subfolder is to be created if
	 * it does not already exist. 
	 * @param subfolder the name of a subfolder to be retrieved and or created.
	 * @return the existing or newly created subfolder, else <code>null</code>.
	 */
	private final static FolderInterface getSubFolder(FolderInterface fiParent, boolean create, String subfolder) {
		// Remote and service failures are reported as null, the same result as a missing folder.
		FolderInterface fiSubfolder = null;
		
		try {
			if(fiParent != null) {
				fiSubfolder = fiParent.getSubfolder(subfolder);
				if(fiSubfolder == null) {
					if(create) {
						// If not found, and the user wishes to create it, do so.
						fiParent.makeSubfolder(subfolder);
						fiParent.update();
		    			fiSubfolder = fiParent.getSubfolder(subfolder);
					}
				}
			} //parentFolder isn't null
		}
		catch(RemoteException re) {
			fiSubfolder = null;
		}
		catch(ServiceException se) {
			fiSubfolder = null;
		}
		
		/*
		 * If a null FolderInterface was retrieved or it was not created 
		 * because it was not requested, then return null.
		 */
		return fiSubfolder;
	}
	
	/**
	 * Returns the "Publish-Subscribe" folder, taken from the folders found at construction
	 * or else looked up in the repository.
	 * @return the "Publish-Subscribe" folder, else <code>null</code> if it cannot be retrieved.
	 */
	public final FolderInterface getFolderPublishSubscribe() {
		FolderInterface fiSubfolder = null;
		
		try {
			// Prefer the folder stored at construction
			Object oValue = _directoryMap.get(FOLDER_NAME_PUBLISHSUBSCRIBE);
			if(oValue instanceof FolderInterface) {
				fiSubfolder = (FolderInterface)oValue;
			} else {
				// Fallback for a hierarchy that was invalid at construction: the repository is
				// queried again without creating anything.
				FolderInterface fiParent = getInttechFolder(_repository, false);
				if(fiParent != null) {
					fiSubfolder = fiParent.getSubfolder(FOLDER_NAME_PUBLISHSUBSCRIBE);
				}
			}
		}
		catch(RemoteException re) {
			fiSubfolder = null;
		}
		catch(ServiceException se) {
			fiSubfolder = null;
		}
		
		return fiSubfolder;
	}

	/**
	 * Returns the "Subscribers" folder, taken from the folders found at construction
	 * or else looked up in the repository.
	 * @return the "Subscribers" folder, else <code>null</code> if it cannot be retrieved.
	 */
	public final FolderInterface getFolderSubscribers() {
		FolderInterface fiSubfolder = null;
		
		try {
			// Prefer the folder stored at construction
			Object oValue = _directoryMap.get(FOLDER_NAME_SUBSCRIBERS);
			if(oValue instanceof FolderInterface) {
				fiSubfolder = (FolderInterface)oValue;
			} else {
				FolderInterface fiParent = getFolderPublishSubscribe();
				if(fiParent != null) {
					fiSubfolder = fiParent.getSubfolder(FOLDER_NAME_SUBSCRIBERS);
				}
			}
		}
		catch(RemoteException re) {
			fiSubfolder = null;
		}
		catch(ServiceException se) {
			fiSubfolder = null;
		}
		
		return fiSubfolder;
	}

	/**
	 * Returns the "Content Subscribers" folder, taken from the folders found at construction
	 * or else looked up in the repository.
	 * @return the "Content Subscribers" folder, else <code>null</code> if it cannot be retrieved.
	 */
	public final FolderInterface getFolderPackageSubscribers() {
		FolderInterface fiSubfolder = null;
		
		try {
			// Prefer the folder stored at construction
			Object oValue = _directoryMap.get(FOLDER_NAME_PACKAGESUBSCRIBERS);
			if(oValue instanceof FolderInterface) {
				fiSubfolder = (FolderInterface)oValue;
			} else {
				FolderInterface fiParent = getFolderSubscribers();
				if(fiParent != null) {
					fiSubfolder = fiParent.getSubfolder(FOLDER_NAME_PACKAGESUBSCRIBERS);
				}
			}
		}
		catch(RemoteException re) {
			fiSubfolder = null;
		}
		catch(ServiceException se) {
			fiSubfolder = null;
		}
		
		return fiSubfolder;
	}

	/**
	 * Returns the "Event Subscribers" folder, taken from the folders found at construction
	 * or else looked up in the repository.
	 * @return the "Event Subscribers" folder, else <code>null</code> if it cannot be retrieved.
	 */
	public final FolderInterface getFolderEventSubscribers() {
		FolderInterface fiSubfolder = null;
		
		try {
			// Prefer the folder stored at construction
			Object oValue = _directoryMap.get(FOLDER_NAME_EVENTSUBSCRIBERS);
			if(oValue instanceof FolderInterface) {
				fiSubfolder = (FolderInterface)oValue;
			} else {
				FolderInterface fiParent = getFolderSubscribers();
				if(fiParent != null) {
					fiSubfolder = fiParent.getSubfolder(FOLDER_NAME_EVENTSUBSCRIBERS);
				}
			}
		}
		catch(RemoteException re) {
			fiSubfolder = null;
		}
		catch(ServiceException se) {
			fiSubfolder = null;
		}
		
		return fiSubfolder;
	}

	/**
	 * Returns the "Archiving" folder, taken from the folders found at construction
	 * or else looked up in the repository.
	 * @return the "Archiving" folder, else <code>null</code> if it cannot be retrieved.
	 */
	public final FolderInterface getFolderArchives() {
		FolderInterface fiSubfolder = null;
		
		try {
			// Prefer the folder stored at construction
			Object oValue = _directoryMap.get(FOLDER_NAME_ARCHIVES);
			if(oValue instanceof FolderInterface) {
				fiSubfolder = (FolderInterface)oValue;
			} else {
				FolderInterface fiParent = getFolderPublishSubscribe();
				if(fiParent != null) {
					fiSubfolder = fiParent.getSubfolder(FOLDER_NAME_ARCHIVES);
				}
			}
		}
		catch(RemoteException re) {
			fiSubfolder = null;
		}
		catch(ServiceException se) {
			fiSubfolder = null;
		}
		
		return fiSubfolder;
	}
	
	/**
	 * Returns the "Channels" folder, taken from the folders found at construction
	 * or else looked up in the repository.
	 * @return the "Channels" folder, else <code>null</code> if it cannot be retrieved.
	 */
	public final FolderInterface getFolderChannels() {
		FolderInterface fiSubfolder = null;
		
		try {
			// Prefer the folder stored at construction
			Object oValue = _directoryMap.get(FOLDER_NAME_CHANNELS);
			if(oValue instanceof FolderInterface) {
				fiSubfolder = (FolderInterface)oValue;
			} else {
				FolderInterface fiParent = getFolderPublishSubscribe();
				if(fiParent != null) {
					fiSubfolder = fiParent.getSubfolder(FOLDER_NAME_CHANNELS);
				}
			}
		}
		catch(RemoteException re) {
			fiSubfolder = null;
		}
		catch(ServiceException se) {
			fiSubfolder = null;
		}
		
		return fiSubfolder;
	}

	/**
	 * Stores the specified OMI Repository after checking that it is a non-null
	 * OMI Repository.
	 * @param repository an OMI Repository reference.
	 * @throws InitializationException if no repository or a non-OMI repository is specified.
	 */
	private final void setRepository(RepositoryInterface repository) 
		throws InitializationException 
	{
		// Only a non-null OMIRepository is accepted. Anything else throws, which makes the
		// constructor fail.
		if(repository != null) {
			
			// We only handle OMI Repositories.
			if(repository instanceof OMIRepository) {
				_repository = repository;
			}
			else {
				String message = RB.getStringResource("DirectoryHierarchy.repositoryOMRRequired.ex.txt");
				throw new InitializationException(message);
			}
		} // repository
		
		else {
			String message = RB.getStringResource("DirectoryHierarchy.repositoryRequired.ex.txt");
			throw new InitializationException(message);
		}
	}
	
} // class DirectoryHierarchy
