/*
 * Wraps a ClassifierMap repository object as a stored-process business object. Its logical server,
 * source directory and source file come from metadata associations, while result capabilities,
 * output parameters and data streams live in an XML document kept in a TextStore note. Getters
 * parse that XML lazily into _document and _storedProcessE and cache each result with an attempted
 * flag. Setters edit the same DOM in memory, and update() validates the object and writes the DOM
 * back into the TextStore before the superclass update runs. Localization goes through begin, set
 * and end calls that share a cached prompt group until endLocalization persists it.
 */
package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.MetadataConstants;
import com.ralnoro.services.storedprocess.OutputParameterInterface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StoredProcess extends Metadata implements StoredProcessInterface, MultiLocaleProperties, Serializable {

	final static long serialVersionUID = 1117188391856400359L;
	/**
	 * Passed to setCompatibility as the accepted version range; CURRENT_VERSION is also encoded
	 * into the usage version of maps created by the folder constructor.
	 */
	static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	public static String SUBSTITUTION_PROPERTY_ARCHIVE_PATH = "Archive.DirPath";	

  /**
   * True between beginLocalization and endLocalization; setLocalizableProperties reads it to
   * decide whether to open and close a session itself.
   */
  private boolean _isLocalizationActive;
  /**
   * Prompt smart object and its prompt group, cached for the length of a localization session and
   * reset to null by endLocalization.
   */
  private OMRPromptGroupInterface _promptGroupSmartObject;
  private PromptGroupInterface _promptGroup;

  
	/**
	 * Note holding the XML configuration. It is found on first read or created by writeXML, and it
	 * is kept even when its text is empty so later writes reuse it.
	 */
	private com.ralnoro.metadata.remote.TextStore _textStore;
	/**
	 * Parsed configuration document and its StoredProcess element; setters change these in place
	 * and writeXML serializes the whole document.
	 */
	private Document _document;
	private Element _storedProcessE;
	/**
	 * Each cached value has a paired attempted flag so that a lookup finding nothing is remembered
	 * too and not repeated. A flag stays false when the lookup throws, so the next call retries.
	 */
	private boolean _attemptedToGetstoredProcessE;
	private Element _resultCapabilities;
	private boolean _attemptedToGetResultCapabilities;
	private List _outputParameters;
	private boolean _attemptedToGetOutputParameters;
	private List _streams;
	private boolean _attemptedToGetStreams;
	private com.ralnoro.metadata.remote.File _file;
	private boolean _attemptedToGet_file;
	

	/**
	 * Finds the stored process service.
	 * 
	 * @return a StoredProcessServiceInterface
	 */
	public static StoredProcessServiceInterface getStoredProcessService() throws ServiceException {

		StoredProcessServiceInterface storedProcessService = null;

		try {

			// The template asks discovery for a service implementing
			// StoredProcessServiceInterface, with null attributes.
			storedProcessService = (StoredProcessServiceInterface) DiscoveryService.defaultInstance()
					.findService(new ServiceTemplate(new Class[] { StoredProcessServiceInterface.class }
					     , null));
		} catch (Throwable t) {
			// Any Throwable other than ServiceException, including errors, is treated as not
			// found. The caller therefore only ever sees a ServiceException or a non-null service.
			if ( t instanceof ServiceException ) {
				throw (ServiceException) t;
			}
			storedProcessService = null;
		}
		if ( storedProcessService == null ) {
			throw new ServiceException(RB.getStringResource("StoredProcess.noservice.msg.txt"));
		}
		return storedProcessService;
	}

	/**
	 * The default constructor for a StoredProcess Business object
	 */
	public StoredProcess() throws RemoteException {
		// Leaves compatibility unset; only the other two constructors call setCompatibility.
		super( StoredProcess.class );
	}

	/**
	 * An alternative constructor for a StoredProcess business object
	 * 
	 * @param metaObj the repository entity
	 */
	public StoredProcess(Object metaObj) throws RemoteException {		
		super(metaObj, StoredProcess.class);
		// Only a ClassifierMap is accepted; any other entity type is rejected with a
		// RuntimeException naming its class.
		if ( !(metaObj instanceof ClassifierMap) ) {
			throw new RuntimeException(Message.format(RB.getResources(), "StoredProcess.badctorobject.msg.fmt.txt", metaObj.getClass().getName() ));
		}
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	/**
	 * Creates a new ClassifierMap in the parent folder's repository, registers it in the folder
	 * and gives it a parameter prompt group labelled for the user's locale. Only OMI repositories
	 * are supported, and null arguments are rejected.
	 */
	public StoredProcess(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
		this();
		if ( (repos == null) || (name == null) || (parent == null) ) {
			throw new IllegalArgumentException();
		}
		if ( repos instanceof OMIRepositoryInterface ) {
			// The parent's entity must be a Root; its object store's factory builds the map with
			// the Root's repository ID, so both live in the same repository.
			Root root = (Root) parent.getRepositoryEntity();
			MdObjectStore store = (MdObjectStore) root.getObjectStore();
			MdFactory factory = store.getFactory();
			ClassifierMap map = (ClassifierMap) factory.createComplexMetadataObject(store, null, name, "ClassifierMap", root.getRepositoryID());
			// Public type, transform role and usage version mark the new map as a stored process
			// of the current version.
			map.setPublicType("StoredProcess");
			map.setUsageVersion(CURRENT_VERSION.encode());
			map.setTransformRole("StoredProcess");
			// The map and flag 2 are set before addItem, so the folder receives an object already
			// backed by the repository; flag 2 is the only value for which newServiceObject builds
			// a service object.
			_repositoryObject = map;
			_repositoryFlag = 2;
			setRepository(repos);
			try {
				// Any failure to add is reported with a message that carries the new name and the
				// parent's name.
				parent.addItem(this);
			}catch ( Exception ex ) {
			  throw new RuntimeException(Message.format(RB.getResources(), "SP.exists.ex.fmt.txt", name, parent.getName()));
			}
			
      // Every stored process created here starts with a prompt group; validate later fails if the
      // prompt is not an OMRPromptGroupInterface.
      PromptGroupInterface pgi = new PromptGroup();
      UserContextInterface uci = repos.getUserContext();
      if ( uci == null ) {
        throw new RuntimeException(RB.getStringResource("SP.noUsrCtxt.ex.txt"));
      }
      Locale locale;
      try {
        locale = uci.getLocale();
      }catch ( ServiceException se ) {
        throw new RuntimeException(RB.getStringResource("SP.noLocale.ex.txt"), se);
      }
      // The label depends on the locale. A missing user context or locale aborts creation with a
      // RuntimeException after the map has already been added to the folder.
      String label = MetadataConstants.getLabelForParameterPromptGroup(locale);
      pgi.setPromptGroupLabel(label, locale);
      try {
        // The smart object is built from the group, user context and repository with the same
        // label; a ServiceException here also aborts creation after addItem.
        OMRPromptGroupInterface omrpgi = PromptsPersistUtil.newGroupSmartObject(pgi, uci, repos, label, null);
        addPrompt(omrpgi); 
      }catch ( ServiceException se ) {
        throw new RuntimeException(RB.getStringResource("SP.cantCreatPrmpt.ex.txt"), se);
      }
			
			setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
		} else {
			throw new IllegalArgumentException();
		}
	}	

	/**
	 * Gets the type of the item
	 * 
	 * @return	String type
	 */
	public String getType() throws RemoteException {
		return "StoredProcess";
	}

	/**
	 * Creates a StoredProcess Service Object from the 
	 * StoredProcess Business Object
	 * 
	 * @return	Stored Process Service Object
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
      // Delegates to the options overload with a freshly constructed StoredProcessOptions.
      StoredProcessOptions options = new StoredProcessOptions();
      return newServiceObject(options);
	}

	/**
	 * @param	sessionContext	Session Context to be used to access this server
	 * @return	Stored Process Service Object
	 */
	public com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject(SessionContextInterface sessionContext)
			         throws ServiceException, RemoteException {

		// Only flag 2 yields a service object; any other flag value returns null rather than
		// throwing.
		switch (_repositoryFlag) {
		case 2:
			try {
				StoredProcessServiceInterface spService = getStoredProcessService(); 
				try {
					// Any exception from the service, checked or unchecked, is wrapped in a
					// ServiceException with a creation-error message.
					return spService.newStoredProcess(sessionContext, this);		
				} catch (Exception e) {
					throw new ServiceException(e, RB.getStringResource("StoredProcess.createerror.msg.txt"));
				}
			} catch (ClassCastException cce) {
				throw new ServiceException(RB.getStringResource("StoredProcess.needremote.msg.txt"));
			}
		default:
			return null;
		}
	}

	/**
	 * Creates a Stored Process Service Object using the specified options.
	 * 
	 * @param	options	each method (core, pkg and streams) has
   *                its own set of options.
	 * @return	Stored Process Service Object
	 */
	public Object newServiceObject(StoredProcessOptions options) throws ServiceException, RemoteException {

		// Same flag rule and error wrapping as the session-context overload, but it passes the
		// options instead of a session context.
		switch (_repositoryFlag) {
		case 2:
			try {
				StoredProcessServiceInterface spService = getStoredProcessService(); 
				try {
					return spService.newStoredProcess(this, options);		
				} catch (Exception e) {
					throw new ServiceException(e, RB.getStringResource("StoredProcess.createerror.msg.txt"));
				}
			} catch (ClassCastException cce) {
				throw new ServiceException(RB.getStringResource("StoredProcess.needremote.msg.txt"));
			}
		default:
			return null;
		}
	}

	/**
	 * Sets the name of the BO.
	 *  
   * @param name name
   * @throws RemoteException 
	 */
	public void setName(String name) throws RemoteException {
		// The name rule applies only to flag 2 objects; for other flags any name goes straight to
		// the superclass.
		if ((_repositoryFlag == 2) && !Names.validateOMRObjectName(name, true))
			throw new IllegalArgumentException(RB.getStringResource("StoredProcess.invalidName.msg.txt"));
		super.setName(name);
	}
	
	/**
	 * Computes the file name based on the name of the BO.
	 *  
	 * @param hostOS the operating system (e.g., windows) for
   *               which the name should be mapped.
   * @param prefix the file prefix to use.
   * @param suffix the file suffix to use.
   * @throws RemoteException 
	 */
	public String mapNameToFilesystem(int hostOS, String prefix, String suffix)
			throws RemoteException, IllegalArgumentException {
		// Uses the current name, so the result changes after setName.
		return (Names.mapNameToFilesystem(getName(), hostOS, prefix, suffix));
	}

	/**
	 * Computes the file name based on the path URL of the BO.
	 * 
	 * @param hostOS the operating system (e.g., windows) for
   *               which the name should be mapped.
   * @param prefix the file prefix to use.
   * @param suffix the file suffix to use.
   * @throws RemoteException 
	 */
	public String mapUrlToFilesystem(int hostOS, String prefix, String suffix)
			throws ServiceException, RemoteException, IllegalArgumentException {
		// Uses the string form of the path URL instead of the bare name; getPathUrl is why this
		// variant also declares ServiceException.
		return (Names.mapUrlToFilesystem(getPathUrl().toString(), hostOS, prefix, suffix));
	}	
	
  /**
   * Not supported; always throws.
   * 
   * @param folder destination folder
   * @param name new stored process name
   * @return never returns normally
   * 
   * @throws ServiceException
   * @throws RemoteException
   */
	public MetadataInterface copyTo(FolderInterface folder,	String name) throws ServiceException, RemoteException {
		throw new UnsupportedOperationException(RB.getStringResource("StoredProcess.copyToUnsupported.msg.txt")); 
	}

  /**
   * Gets a list of localizable properties for a stored process.
   * 
   * @return localizable properties
   *
   */
  public PropertyList getLocalizableProperties() throws UnexpectedLocalizationException {

    // Read compatibility is enough because nothing is written. MetadataConstants then extends the
    // default localizable properties, and any failure there is wrapped as
    // UnexpectedLocalizationException.
    checkReadCompatible();
    
    PropertyList localizableProperties = getDefaultLocalizableProperties();
    try{
        localizableProperties = MetadataConstants.getLocalizableProperties(this, localizableProperties);
    }
    catch (Exception e) {
        throw new UnexpectedLocalizationException(e);        
    }

    return localizableProperties;
  }

  
  /**
   * Gets a list of supported locales.
   * @return list of locales
   */
  public Collection getLocales() throws UnexpectedLocalizationException {
    try {
      // Locales come from the prompt smart object only when it has a prompt group; a missing
      // prompt or group gives an empty list. A prompt of another type fails the cast, and that
      // failure is wrapped as UnexpectedLocalizationException.
      OMRPromptGroupInterface opg = (OMRPromptGroupInterface) getPrompt();
      if (opg != null) {
        PromptGroupInterface pg = opg.getPromptGroup();
        if (pg != null) {
          return ((MultiLocaleProperties) opg).getLocales();
        }
      }
    } catch (Exception e) {
      throw new UnexpectedLocalizationException(e);
    }

    return new ArrayList();
  }

  /**
   * Gets a list of localizable properties for a stored process for the given 
   * locale.  
   * @param locale 
   * @return list of property list for the given locale  
   *
   */
  public PropertyList getLocalizableProperties(Locale locale) throws UnexpectedLocalizationException {
    
    checkReadCompatible();

    // Unlike the locale-free overload, this returns only the prompt group's properties, nested
    // under the key Prompts; without a prompt group the list is empty.
    PropertyList pl = new PropertyList();

    try {
      OMRPromptGroupInterface opg = (OMRPromptGroupInterface) getPrompt();
      if (opg != null) {
        PromptGroupInterface pg = opg.getPromptGroup();
        if (pg != null) {
          pl.addProperty(
              "Prompts",
              ((MultiLocaleProperties) pg).getLocalizableProperties(locale));
        }
      }
    } catch (Exception e) {
      throw new UnexpectedLocalizationException(e);
    }
 
    return pl;
  }

  /**
   * Begins a localization session.
   */
  public void beginLocalization() throws UnexpectedLocalizationException {

    // Writes follow, so full compatibility is required rather than read compatibility.
    checkCompatible();

    try {
      // Caches the smart object and its group so later set calls and endLocalization act on the
      // same in-memory group. A failure here leaves _isLocalizationActive false.
      _promptGroupSmartObject = (OMRPromptGroupInterface) getPrompt();
      if (_promptGroupSmartObject != null)
        _promptGroup = _promptGroupSmartObject.getPromptGroup();
      else
        _promptGroup = null;
		}catch (Exception e) {
				throw new UnexpectedLocalizationException(e);				
		}

    _isLocalizationActive = true;
  }

  /**
   * Sets localized properties.
   * 
   * @param props list of properties
   */
  public void setLocalizableProperties(PropertyMap props)
                                    throws UnexpectedLocalizationException {

    checkCompatible();

    // A null map is a no-op and does not open a session.
    if (props == null) return;

    /**
     * Call the setter as well. This step is needed to localize project specific reserved strings.
     */
    setDefaultLocalizableProperties(props);

    /**
     * record if beginLocalization and endLocalization has already been called.
     */
    boolean isLocalizationActive = _isLocalizationActive;

    // Opens a session only if the caller has not. The saved flag then closes it at the end, so
    // calls made inside a caller's session leave persisting to the caller's endLocalization.
    if (!_isLocalizationActive) beginLocalization();
    
    try {

    	// Prompt properties are applied only when the group has definitions or subgroups, so an
    	// empty group is never given the Prompts map.
    	if ((_promptGroup != null) && (!_promptGroup.getPromptDefinitionsAndSubgroups().isEmpty())) {
    		PropertyMap pl = props.getNestedProperties("Prompts");
    		if (pl != null) {
					((LocalizableProperties) _promptGroup).setLocalizableProperties(pl);
    		}
    	}
    
    	// Non-prompt properties go through MetadataConstants on this object. An exception from
    	// either step is wrapped and skips endLocalization, so a session opened here stays active.
    	MetadataConstants.setLocalizableProperties(this, props);
			    
    }catch (Exception e) {
        throw new UnexpectedLocalizationException(e);        
    }
        
    if (!isLocalizationActive) endLocalization();
  }

  /**
   * Sets localized properties for a given locale. 
   * 
   * @param locale 
   * @param props list of properties
   */
  public void setLocalizableProperties(Locale locale, PropertyMap props)
      throws UnexpectedLocalizationException {

    checkCompatible();

		if (props == null) return;

    /**
     * record if beginLocalization and endLocalization has already been called.
     */
    boolean isLocalizationActive = _isLocalizationActive;

    if (!_isLocalizationActive) beginLocalization();
    
    // Here the group receives the Prompts map for the given locale whenever the group exists,
    // without the emptiness check of the other overload. Only prompt properties are set, and
    // exceptions from the group are not caught here.
    if (_promptGroup != null) {

        PropertyMap plPrompt = props.getNestedProperties("Prompts");
        if (plPrompt != null) {
            ((MultiLocaleProperties) _promptGroup).setLocalizableProperties(locale, plPrompt);
        }
    }	
        
    if (!isLocalizationActive) endLocalization();
  }

  /**
   * Ends and commit the changes in a localization session (begin, set, end).
   */
  public void endLocalization() throws UnexpectedLocalizationException {

    checkCompatible();

    try{
      // Persists the cached group through its smart object using the repository's user context,
      // then clears the session. If persisting throws, the fields are not cleared and the session
      // stays active.
      if (_promptGroup != null) {
        PromptsPersistUtil.updateGroupSmartObject(_promptGroup, getRepository().getUserContext(),
            _promptGroupSmartObject, null);
      }

      _promptGroupSmartObject = null;
      _promptGroup = null;
      _isLocalizationActive = false;
    }catch (Exception e) {
        throw new UnexpectedLocalizationException(e);        
    }
    
  }
  

	/**
	 * Turns the RemoteException of the read check into an unchecked IllegalStateException, so the
	 * localization methods, which declare only UnexpectedLocalizationException, can call it.
	 */
	private void checkReadCompatible() {

		try {
			checkIfReadCompatible();
		} catch (RemoteException re) {
			throw new IllegalStateException("Remote exception is not supposed to occur: " + re);
		}
	}
	

	/**
	 * Stricter than checkReadCompatible: it fails unless isCompatible holds, with a message
	 * carrying the current usage version.
	 */
	private void checkCompatible() {

		try {
			if (!isCompatible()) {
				throw new IllegalStateException(Message.format(RB.getResources(), "SP.notSupp.ex.fmt.txt", getUsageVersion()));
			}
		} catch (RemoteException re) {
			throw new IllegalStateException("Remote exception is not supposed to occur: " + re);
		}
	}

	/**
	 * Updates the version of the stored process if it is the old version.
	 * 
	 * @throws ServiceException
	 */
	public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
		
		// The conversion works on a second ClassifierMap built from this map inside a child object
		// store of the map's own store.
		ClassifierMap cm = (ClassifierMap) getRepositoryEntity();
		MdFactory factory = cm.getObjectStore().getFactory();
		MdObjectStore childStore = factory.createObjectStore(cm.getObjectStore());
		try {
			ClassifierMap childCM = (ClassifierMap) factory.createComplexMetadataObject(childStore, cm);
			MetadataManipulatorForUpgrade mm = new MetadataManipulatorForUpgrade(childCM,
					_repository.getUserContext().getSessionContext());
			try {
				// After conversion the child store is flushed before the parent store, and the
				// finally block disposes the child store whether or not conversion succeeded.
				// Checked exceptions other than RemoteException and ServiceException are wrapped.
				mm.convertTo92();
				childStore.updatedMetadataAll();
				cm.getObjectStore().updatedMetadataAll();
			} catch (RemoteException re) {
				throw re;
			} catch (ServiceException se) {
				throw se;
			} catch (Exception e) {
				throw new ServiceException(e);
			}
		} finally {
			childStore.dispose();
		}
	}

	private void checkIfReadCompatible() throws RemoteException {

		// Throws IllegalStateException with the usage version when this code cannot read the
		// stored version.
		if (!isReadCompatible()) {
			throw new IllegalStateException(Message.format(RB.getResources(), "SP.notReadCompat.ex.fmt.txt", getUsageVersion()));
		}
	}


	
  
	/**
	 * Gets the source file program ID/name
	 */
	public String getSourceFileName() throws ServiceException, RemoteException {
		checkPulse(true);
  	checkIfReadCompatible();
  	// The source file lookup is cached after its first success, but the relative-name check in
  	// getSourceFileJomaObject runs on every call.
  	getSourceFileJomaObject();
  	if (_file == null) {
  		return null;
  	}
  	return _file.getFileName();
	}

	private com.ralnoro.metadata.remote.File getSourceFileJomaObject() throws ServiceException, RemoteException {

		try {
	  	if (!_attemptedToGet_file) {
	  		ClassifierMap cm = (ClassifierMap) _repositoryObject;
	  		Object sc = cm.getSourceCode();
	  		// The map's source code must be a File or absent. Any other type is rejected before
	  		// caching, so the next call tries again.
	  		if (sc != null && !(sc instanceof com.ralnoro.metadata.remote.File)) {
	  			throw new ServiceException(RB.getStringResource("SP.badMetaNotFile.ex.txt"));
	  		}
	  		_file = (com.ralnoro.metadata.remote.File) sc;
	  		_attemptedToGet_file = true;
	  	}
	  	if (_file != null) {
	  		// A file whose relative-name flag is 0 is rejected on every access, including setter
	  		// lookups made through create_FileIfNeeded.
	  		if (_file.getIsARelativeName() == 0) {
	  			throw new ServiceException(RB.getStringResource("SP.badMetaFileNotRelative.ex.txt"));
	  		}
	  	}
	  	return _file;
		}catch (MdException mde) {
			throw new ServiceException(mde);
		}
  }
  	
	/**
	 * Gets the logical stored process server.
	 */
	public com.ralnoro.services.information.metadata.LogicalServerInterface getServer()
			throws ServiceException, RemoteException {

  	checkPulse(true);
  	checkIfReadCompatible();
  	// The logical server is read from the map on each call, not cached, and is wrapped by the
  	// repository's factoryProcess.
  	LogicalServer ls = getLogicalServerJomaObject();
  	if (ls == null) {
  		return null;
  	}
    return (LogicalServerInterface) getRepository().factoryProcess(ls);
  }

	private LogicalServer getLogicalServerJomaObject() throws ServiceException, RemoteException {

		// Returns null for no compute location, and throws for several locations or for a single
		// entry that is not a LogicalServer; setServer keeps the list at one entry.
		ClassifierMap cm = (ClassifierMap) _repositoryObject;
		AssociationList al;
		try {
			al = cm.getComputeLocations();
		}catch (MdException mde) {
			throw new ServiceException(mde);
		}
		int size = al.size();
		if (size == 0) {
			return null;
		}
		if (size > 1) {
			throw new ServiceException(RB.getStringResource("SP.badMetaMultipleLogSrvrs.ex.txt"));
		}
		CMetadata metadata = (CMetadata) al.get(0);
		if (metadata instanceof LogicalServer) {
	   	return (LogicalServer) metadata;
		}
		throw new ServiceException(RB.getStringResource("SP.badMetaNotLogSrvr.ex.txt")); 
	}

	/**
	 * Gets the Server Context for the Stored Process
   * Looks through the Server Context that is used by
   * the Logical Server that the Stored Process is
   * computed on. If it is found it will return it.
	 */
	public com.ralnoro.services.information.metadata.ServerContextInterface getServerContext()
			throws ServiceException, RemoteException { 

  	checkPulse(true);
  	checkIfReadCompatible();
  	LogicalServer ls = getLogicalServerJomaObject();
  	if (ls == null) {
  		return null;
  	}
  	// Requires the logical server's used-by components to hold exactly one entry, and that entry
  	// must be a ServerContext. validate ignores entries of other types, so a server with a
  	// ServerContext plus another component passes validate but fails here.
  	AssociationList al;
  	try {
  		al = ls.getUsedByComponents();
  	} catch (MdException mde) {
  		throw new ServiceException(mde);
  	}
  	int size = al.size();
  	if (size == 0) {
  		return null;
  	}
  	if (size > 1) {
  		throw new ServiceException(RB.getStringResource("SP.badMetaMultipleSrvrCtxts.ex.txt"));
  	}
  	CMetadata metadata = (CMetadata) al.get(0);
  	if (metadata instanceof ServerContext) {
  		ServerContextInterface sc = (ServerContextInterface) getRepository().factoryProcess(metadata);
   		return sc;
  	}
  	throw new ServiceException(RB.getStringResource("SP.badMetaNotSrvrCtxt.ex.txt")); 
	}

	/**
	 * Gets the Source Code Repository (Directory) for the source file
	 */
	public com.ralnoro.services.information.metadata.DirectoryInterface getSourceCodeRepository()
			throws ServiceException, RemoteException {

  	checkPulse(true);
  	checkIfReadCompatible();
		Directory dir = getSourceCodeRepositoryJomaObject();
  	if (dir == null) {
  		return null;
  	}
   	return (DirectoryInterface) getRepository().factoryProcess(dir);
  }

	private Directory getSourceCodeRepositoryJomaObject() throws ServiceException, RemoteException {

  	// Follows the map to its source File and then to that file's directories. No file or no
  	// directory gives null; more than one directory or a non-Directory entry is an error.
  	getSourceFileJomaObject();
  	if (_file == null) {
  		return null;
  	}
  	AssociationList al;
  	try {
  		al = _file.getDirectories();
  	} catch (MdException mde) {
  		throw new ServiceException(mde);
  	}
  	int size = al.size();
  	if (size == 0) {
  		return null;
  	}
  	if (size > 1) {
  		throw new ServiceException(RB.getStringResource("SP.badMetaMultipleDir.ex.txt"));
  	}
  	CMetadata metadata = (CMetadata) al.get(0);
  	if (metadata instanceof Directory) {
  		return (Directory) metadata;
   	}
  	throw new ServiceException(RB.getStringResource("SP.badMetaNotDir.ex.txt")); 
	}
  
	/**
	 * Sets the logical stored process server.
	 * @param logicalServer a LogicalServerInterface
	 */
	public void setServer(	LogicalServerInterface logicalServer)
			throws ServiceException, RemoteException {

		checkCompatible();
		if (logicalServer == null) {
			throw new NullPointerException();
		}
		// Only three class identifiers are accepted, compared case-insensitively. validate treats
		// the first and third as the ones that forbid streams and output parameters.
		String classid = logicalServer.getClassIdentifier();
		if (!classid.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c") && 
				!classid.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c") &&
				!classid.equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb")) {
			throw new IllegalArgumentException(Message.format(RB.getResources(), "SP.invalidSrvr.ex.fmt.txt", classid)); 			
		}
		try {
			ClassifierMap cm = (ClassifierMap) _repositoryObject;
			// Existing compute locations are cleared first, so the map ends with exactly this
			// server, which getLogicalServerJomaObject requires.
			AssociationList al = cm.getComputeLocations();
			//@todo should we validate that there can only be one of these rather than
			//remove it all blind from the list?
			al.removeAllElements();
			al.add(logicalServer.getRepositoryEntity());
		} catch (MdException mde) {
			throw new ServiceException(mde); 
		}
	} // end setServer method


	/**
	 * Sets the source code repository.
	 */
	public void setSourceCodeRepository( DirectoryInterface sourceCodeRepository)
			throws ServiceException, RemoteException {

  	checkCompatible();
  	if (sourceCodeRepository == null) {
  		throw new NullPointerException();
  	}
  	try {
  		// A directory qualifies only if one of its properties has role SPSourceCodeRepository,
  		// matched case-insensitively. The check runs before create_FileIfNeeded, so a rejected
  		// directory never creates a source file.
  		boolean isValid = false;
  	  Directory dir = (Directory) sourceCodeRepository.getRepositoryEntity();
  	  Iterator it = dir.getProperties().iterator();
  	  while(it.hasNext()) {
  	  	Property p = (Property) it.next();
  	  	if (p.getPropertyRole().equalsIgnoreCase("SPSourceCodeRepository")) {
  	  		isValid = true;
  	  		break;
  	  	}
  	  }
  	  if (!isValid) {
  	  	throw new IllegalArgumentException(RB.getStringResource("SP.notSrcCodeRepos.ex.txt"));
  	  }
  	  // The directory is attached to the source File, not to the map, and replaces any directories
  	  // already there.
  	  create_FileIfNeeded();
  		AssociationList al = _file.getDirectories();
  	  al.removeAllElements();
  	  al.add(dir);
  	} catch (MdException mde) {
  		throw new ServiceException(mde); 		
  	}
	}

	/**
	 * Sets the source file program ID/name.
	 */
	public void setSourceFileName(	String sourceFileName)
			throws ServiceException, RemoteException {

  	checkCompatible();
  	if (sourceFileName == null) {
  		throw new NullPointerException();
  	}
  	create_FileIfNeeded();
  	// The name is trimmed before storing, so " main " is saved as "main". The relative flag is set
  	// to 1 again because the existing-file check rejects 0.
  	_file.setFileName(sourceFileName.trim());
  	_file.setIsARelativeName( 1 );
	}

	private void create_FileIfNeeded()
			throws ServiceException, RemoteException {

		// Goes through the cached lookup first so an existing file is reused. Only when the map
		// has no source code is a File named SP Source File created in the map's repository,
		// marked relative and set as the map's source code.
		getSourceFileJomaObject();
  	if (_file == null) {
  		ClassifierMap cm = (ClassifierMap) _repositoryObject;
  		_file = (File) createANewComplexObjectToBeAssociatedWithGivenObject(cm, "SP Source File", "File");
			_file.setIsARelativeName(1);
			cm.setSourceCode(_file);
  	}
	}

	public void update()
			throws ServiceException, RemoteException {

		// If the object is not compatible, or its usage version is missing or encodes to zero,
		// validation and the XML write are skipped and only the superclass update runs.
		if (isCompatible()) {
			// only validate and write xml if metadata layer allows (!)
			UsageVersion uv = getUsageVersion();
			if (uv != null && uv.encode() != 0D) {
				// Validation runs first, so an invalid object throws before the XML note or the
				// superclass state is written.
				validate();
				try {
					writeXML();
				} catch (MdException mde) {
					throw new ServiceException(mde);
				}
			}		  
		}
		super.update();
	}

	/**
	 * Validate the stored process for:
   *   No server 
   *   No source code repository
   *   No source file
   *   Source code server context is different than LS server context 
   *   Streams and output parameters on a workspace server
   *   Missing prompt group
   *   Duplicate prompt names
	 */
	public void validate()
			throws ServiceException, RemoteException {
		
		// Checks run in a fixed order and the first failure is thrown: server, source directory,
		// source file name, server contexts, workspace restrictions, then prompts.
		checkCompatible();
		try {
			LogicalServer logicalServer = getLogicalServerJomaObject();
			if (logicalServer == null) {
				throw new ServiceException(RB.getStringResource("SP.noSrvr.ex.txt"));
			}
			Directory directory = getSourceCodeRepositoryJomaObject();
			if (directory == null) {
				throw new ServiceException(RB.getStringResource("SP.noSrcCodeRepos.ex.txt"));
			}
			String file = getSourceFileName();
			if (file == null || file.length() == 0) {
				throw new ServiceException(RB.getStringResource("SP.noSrcCodeFil.ex.txt"));
			}
			// Exactly one ServerContext must appear among the logical server's used-by components;
			// entries of other types are skipped.
			ServerContext lsSc = null;
  		Iterator it = logicalServer.getUsedByComponents().iterator();
  		while(it.hasNext()) {
  			Object c = it.next();
  			if (c instanceof ServerContext) {
  				if (lsSc != null) {
  					throw new ServiceException(RB.getStringResource("SP.multplSrvrCtxtLS.ex.txt"));
  				}
  				lsSc = (ServerContext) c;
  			}
  		}
  		if (lsSc == null) {
  			throw new ServiceException(RB.getStringResource("SP.noSrvrCtxtLS.ex.txt"));
  		}
			// The directory must likewise be deployed in exactly one ServerContext, and both
			// contexts must have the same FQID, compared case-insensitively.
			ServerContext dirSc = null;
  		it = directory.getDeployedComponents().iterator();
  		while(it.hasNext()) {
  			Object c = it.next();
  			if (c instanceof ServerContext) {
  				if (dirSc != null) {
  					throw new ServiceException(RB.getStringResource("SP.multplSrvrCtxtDir.ex.txt"));
  				}
  				dirSc = (ServerContext) c;
  			}
  		}
  		if (dirSc == null) {
  			throw new ServiceException(RB.getStringResource("SP.noSrvrCtxtDir.ex.txt"));  			
  		}
  		if (!dirSc.getFQID().equalsIgnoreCase(lsSc.getFQID())) {
  			throw new ServiceException(RB.getStringResource("SP.notSameSrvrCtxt.ex.txt"));
  		}
			// isWorkspaceServer is true for the first and third class identifiers accepted by
			// setServer. For those servers the stored process may declare no stream capability, no
			// output parameters and no streams.
			LogicalServerInterface lsi = getServer();
			String classID = lsi.getClassIdentifier();
  	 	boolean isWorkspaceServer = classID.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c") || 
  	 	                classID.equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb");
  		if (isWorkspaceServer) {
  			if (isStreamCapable()) {
  				throw new ServiceException(RB.getStringResource("SP.noStrmOnWks.ex.txt"));
  			}
  			List outputParameters = getOutputParameters();
  			if (outputParameters != null && outputParameters.size() > 0) {
  				throw new ServiceException(RB.getStringResource("SP.noOPOnWks.ex.txt"));
  			}
  			List streams = getStreams();
  			if (streams != null && streams.size() > 0) {
  				throw new ServiceException(RB.getStringResource("SP.noDSTOnWks.ex.txt"));
  			}
  		}
  		// A missing prompt also fails here, since null is not an instance of
  		// OMRPromptGroupInterface.
  		BaseOMRPromptInterface omrPI = getPrompt();
  		if (!(omrPI instanceof OMRPromptGroupInterface)) {
  			throw new ServiceException(RB.getStringResource("SP.noOMRPGI.ex.txt"));
  		}
  		OMRPromptGroupInterface omrPGI = (OMRPromptGroupInterface) omrPI;
  		PromptGroupInterface promptGroup = omrPGI.getPromptGroup();
  	  // Duplicate names are joined with a resource separator in key-set order. For duplicates a
  	  // and b, the message gets the count 2 and the text a, separator, b.
  	  Map dupMap = PromptUtil.getDuplicateDefintionsByName(promptGroup, true);
  	  Set keyset = dupMap.keySet();
  	  int dupMapSize = keyset.size();
  	  if (dupMapSize > 0) {
  	  	String separator = RB.getStringResource("SP.listItemSeparator.txt");
  	  	String names = "";
  	  	int i = 0;
  	  	for (Iterator itt = keyset.iterator(); itt.hasNext(); ) {
  	  		if (i++ > 0) {
  	  			names = names + separator;
  	  		}
  	  		names = names + itt.next().toString();
  	  	}
  	  	String msg = Message.format(RB.getResources(), "SP.dupPrompts.ex.fmt.txt", new Integer(dupMapSize), names);		
  	  	throw new ServiceException(msg);
  	  }
		} catch (MdException mde) {
			throw new ServiceException(mde);
		}
	}

	/**
	 * Determines if the stored process is capable of returning output
   * in a package format.
	 */
	public boolean isPackageCapable() throws ServiceException,
			RemoteException {

		checkPulse(true);
  	checkIfReadCompatible();
  	// Absent XML or an absent ResultCapabilities element means false. DOM getAttribute returns an
  	// empty string for a missing attribute, so only a case-insensitive true counts.
  	Element rc = getResultCapabilities();
  	if (rc == null) {
  		return false;
  	}
  	String value = rc.getAttribute("Package");
  	return value != null && value.equalsIgnoreCase("true"); 
	}


	/**
	 * Determines if the stored process is capable of returning output
   * as a byte stream (e.g. Integration Services) or not.
	 */
	public boolean isStreamCapable() throws ServiceException,
			RemoteException {

		checkPulse(true);
  	checkIfReadCompatible();
  	// Reads the Streaming attribute of the same ResultCapabilities element that isPackageCapable
  	// uses; validate relies on it for workspace servers.
  	Element rc = getResultCapabilities();
  	if (rc == null) {
  		return false;
  	}
  	String value = rc.getAttribute("Streaming");
  	return value != null && value.equalsIgnoreCase("true"); 
	}
	
	/**
	 * Sets the result capabilities of a stored process
	 * @param isPackageCapable package capable
	 * @param isStreamCapable stream capable
	 */
	public void setResultCapabilities(boolean isPackageCapable, boolean isStreamCapable)
			throws ServiceException, RemoteException {

  	checkCompatible();
		getResultCapabilities();
		// With no element and both flags false nothing is created, so a stored process without
		// configuration XML stays without it.
		if ((_resultCapabilities == null) && !isPackageCapable && !isStreamCapable) {
			return;
		}
		try {
			if (_resultCapabilities == null) {
				// Creates the document and StoredProcess element when missing, then adds a single
				// ResultCapabilities element that later calls reuse through the cached field.
				getStoredProcessXMLElementCreatingItIfItDoesNotExist();
				_resultCapabilities = _document.createElement("ResultCapabilities");
				_storedProcessE.appendChild(_resultCapabilities);
			}
		} catch (MdException mde) {
			throw new ServiceException(mde);
		}
		// Both attributes are always written and overwrite earlier values, so passing false, true
		// stores Streaming true and Package false.
		_resultCapabilities.setAttribute("Streaming", isStreamCapable ? "true" : "false");
		_resultCapabilities.setAttribute("Package", isPackageCapable ? "true" : "false");
	}
	
	private Element getResultCapabilities()
			throws ServiceException, RemoteException {

		if (!_attemptedToGetResultCapabilities) {
	  	Element spE = getStoredProcessXMLElementIfExists();
	  	if (spE != null) {
	  		// getElementsByTagName searches all descendants, so a ResultCapabilities element
	  		// anywhere under the StoredProcess element counts, and more than one is an error.
	  		NodeList list = spE.getElementsByTagName("ResultCapabilities");
	  		if (list.getLength() != 0) { 
	  			if (list.getLength() > 1) {
	  				throw new ServiceException(RB.getStringResource("SP.badXMLMultipleResCap.ex.txt"));
	  			}
	  			_resultCapabilities = (Element) list.item(0);
	  		}
	  	}
	  	_attemptedToGetResultCapabilities = true;
		}
		return _resultCapabilities;
	}

	private Element getStoredProcessXMLElementCreatingItIfItDoesNotExist()
	   throws ServiceException, MdException, RemoteException {

		// Loads any stored XML first so an existing element is reused. Only when none exists is a
		// new one built, with an empty document created if none was parsed.
		getStoredProcessXMLElementIfExists();
		if (_storedProcessE == null) {
			if (_document == null) {
	  		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	  		DocumentBuilder builder;
	  		try {
	  			builder = factory.newDocumentBuilder();
	  		} catch (ParserConfigurationException pce) {
	  			throw new ServiceException(pce);
	  		}
	  		_document = builder.newDocument(); 			
	  	}
			_storedProcessE = _document.createElement("StoredProcess");
			_document.appendChild(_storedProcessE);
		}
		return _storedProcessE;
	}
	
	private Element getStoredProcessXMLElementIfExists()
			throws ServiceException, RemoteException {

		if (!_attemptedToGetstoredProcessE) {
			try {
		  	// A stored process that is not read-compatible is treated as having no XML, and the
		  	// attempted flag still caches that null.
		  	if (isReadCompatible()) {
		  		ClassifierMap cm = (ClassifierMap) _repositoryObject;
		  		Iterator it = cm.getNotes().iterator();
		  		while(it.hasNext()) {
		  			Object obj = it.next();
		  			if (!(obj instanceof TextStore)) {
		  				continue;
		  			}
		  			TextStore ts = (TextStore) obj;
		  			// Takes the first note that is a TextStore with role
		  			// StoredProcessConfiguration and type XML, both matched case-insensitively;
		  			// other notes are skipped.
		  			if (ts.getTextRole().equalsIgnoreCase("StoredProcessConfiguration") && ts.getTextType().equalsIgnoreCase("XML")) {
		  				_textStore = ts;
		  				break;
		  			}
		  		}
		  		if (_textStore != null) {
		  			String xml = _textStore.getStoredText();
		  			// Empty stored text leaves _document null while _textStore stays set, so
		  			// writeXML reuses the note. More than one StoredProcess element in the text is
		  			// an error naming the map.
		  			if (xml.length() > 0) {
		  				_document = XMLUtil.convertStringToDocument(xml);
		  				NodeList list = _document.getElementsByTagName("StoredProcess");
		  				if (list.getLength() > 1) {
		  					throw new ServiceException(Message.format(RB.getResources(), "SP.badXMLmutlipleSPElements.ex.fmt.txt", cm.getName()));
		  				}
		  				if (list.getLength() == 1) {
		  					_storedProcessE = (Element) list.item(0);
		  				}
		  			}	  			
		  		}
		  	}
			} catch (MdException mde) {
				throw new ServiceException(mde, RB.getStringResource("SP.badMeta.ex.txt"));
			}
			_attemptedToGetstoredProcessE = true;
		}
		return _storedProcessE;
	}

	/**
	 * Creates a new complex metadata object in the same metadata repository as the given object,
	 * to be associated with one of the association roles of the given object by the caller.
	 * <p>
	 * @param source the source object.
	 * @param name the new object's name.
	 * @param type the new object's type.
	 * @return the newly created object.
	 * @exception RemoteException RMI call to remote server fails.
	 */
	static CMetadata createANewComplexObjectToBeAssociatedWithGivenObject(CMetadata source, String name, String type)
			throws RemoteException {

		CMetadata newObject;
		// The object gets the source's repository ID but is not linked to it; the callers here add
		// it as the map's source code or to its notes.
		newObject = source.getObjectStore().getFactory().createComplexMetadataObject((MdObjectStore) source.getObjectStore(), null, name, type, source.getRepositoryID());
		return newObject;
	}
	
	/**
	 * Gets a list of Output Parameters (i.e., OutputParameterInterfaces) for the
	 * stored process.
	 */
	public List getOutputParameters() throws ServiceException, RemoteException {

		checkPulse(true);
		checkIfReadCompatible();
		// Built once and then cached. Each parsed parameter is copied into a local OutputParameter
		// with name, description, label and type, and the cached list itself is returned, so
		// callers share it.
		if (!_attemptedToGetOutputParameters) {
			// Starting from a fresh empty list means a stored process without XML reports no
			// parameters rather than null.
			_outputParameters = new ArrayList();
			Element spE = getStoredProcessXMLElementIfExists();
			if (spE != null) {
				try {
					List list = MetadataConstants.getOutputParametersFromXML(spE);
					if (list != null) {
						for (Iterator it = list.iterator(); it.hasNext(); ) {
							OutputParameterInterface op = (OutputParameterInterface) it.next();
							OutputParameter opl = new OutputParameter();
							opl.setName(op.getName());
							opl.setDescription(op.getDescription());
							opl.setLabel(op.getLabel());
							opl.setType(op.getType());
							_outputParameters.add(opl);								
						}																	
					}
				} catch (MetadataConstants.MCException mce) {
					throw new ServiceException(mce);
				}
			}
			_attemptedToGetOutputParameters = true;
		}		
		return _outputParameters;
	}
	
	/**
	 * Sets the Output Parameters (i.e., OutputParameterInterfaces) for the
	 * stored process.
   * @param	outputParameters	output parameters
	 */
	public void setOutputParameters(List outputParameters) throws ServiceException, RemoteException {

  	checkCompatible();
  	// Null is treated as an empty list, which removes all output parameters.
  	if (outputParameters == null) {
  		outputParameters = new ArrayList();
  	}
  	HashSet names = new HashSet();
  	// Every element must be an OutputParameter that passes its own validate. Names are compared
  	// lower-cased, so Total and total are duplicates and the message shows total.
  	for (Iterator it = outputParameters.iterator(); it.hasNext(); ) {
  		Object o = it.next();
  		if (!(o instanceof OutputParameter)) {
  			throw new ServiceException(RB.getStringResource("SP.notOP.ex.txt"));
  		}
  		OutputParameter op = (OutputParameter) o;
  		op.validate();
  		String name = op.getName();
  		name = name.toLowerCase();
  		if (names.contains(name)) {
  			throw new ServiceException(Message.format(RB.getResources(), "SP.dupOP.ex.fmt.txt", name));
  		}
  		names.add(name);
  	}
  	try {
  		getStoredProcessXMLElementCreatingItIfItDoesNotExist();
		} catch (MdException mde) {
			throw new ServiceException(mde);
		}
		// The live NodeList is copied before removal, because removing nodes while walking a live
		// list would shift its indexes.
		NodeList list = _storedProcessE.getElementsByTagName("OutputParameters");
		ArrayList tempList = new ArrayList();
		for(int i = 0; i < list.getLength(); i++) {
			tempList.add(list.item(i));
		}
		for(Iterator it = tempList.iterator(); it.hasNext();) {
			_storedProcessE.removeChild((Node) it.next());
		}
  	// An empty list leaves no OutputParameters element. Otherwise each Parameter gets Name and
  	// Type attributes, plus a Culture child with Label before Description only when a label or
  	// description is non-empty.
  	if( outputParameters.size() > 0 ) {
  		Element outputParmsE = _document.createElement("OutputParameters");
	  	for (Iterator it = outputParameters.iterator(); it.hasNext(); ) {
	  		OutputParameter opl = (OutputParameter) it.next();
	  		Element parmE = _document.createElement("Parameter");
	  		parmE.setAttribute("Name", opl.getName());
	  		parmE.setAttribute("Type", opl.getType());
	  		String desc = opl.getDescription();
	  		String label = opl.getLabel();
	  		boolean hasDesc = desc != null && desc.length() > 0;
	  		boolean hasLabel = label != null && label.length() > 0;
	  		if (hasDesc || hasLabel) {
	  			Element cultureE = _document.createElement("Culture");
	  			if (hasLabel) {
	  				Element labelE = _document.createElement("Label");
	  				labelE.appendChild(_document.createTextNode(label));
	  				cultureE.appendChild(labelE);
	  			}
	  			if (hasDesc) {
	  				Element descriptionE = _document.createElement("Description");
	  				descriptionE.appendChild(_document.createTextNode(desc));
	  				cultureE.appendChild(descriptionE); 						
	  			}
	  			parmE.appendChild(cultureE);
	  		}
	  		outputParmsE.appendChild(parmE);
	  	}
			_storedProcessE.appendChild(outputParmsE);
  	}
		// The given list becomes the cache without copying, and the DOM change reaches the
		// repository only when update calls writeXML.
		_outputParameters = outputParameters;
		_attemptedToGetOutputParameters = true;
  }

	private void writeXML() throws RemoteException, MdException {
		
		// Clearing first means that with no document or element, the note is left empty rather
		// than holding stale XML.
		if (_textStore != null) { // clear any previously stored configuration
			_textStore.setStoredText("");
		}
		if (_document == null) {
			return;
		}
		if (_storedProcessE == null) {
			return;
		}
		// The note is created only when there is XML to store. It is named Stored Process, gets
		// the role and type that getStoredProcessXMLElementIfExists looks for, and is added to the
		// map's notes.
		if (_textStore == null) {
	  	ClassifierMap cm = (ClassifierMap) _repositoryObject;
	  	_textStore = (TextStore) createANewComplexObjectToBeAssociatedWithGivenObject(cm, "Stored Process", "TextStore");
			_textStore.setTextRole("StoredProcessConfiguration");
			_textStore.setTextType("XML");
			cm.getNotes().add(_textStore);
		}
		// normalize merges adjacent text nodes before the whole document is serialized into the
		// note.
		_document.normalize();
		_textStore.setStoredText(XMLUtil.convertNodeToString(_document));
	}

	/**
	 * Gets the list of data sources and targets (streams) for the
	 * stored process.
	 */
	public List getStreams() throws ServiceException, RemoteException {

		checkPulse(true);
		checkIfReadCompatible();
		// Parsed once into a cached list, as in getOutputParameters. Each service-format stream is
		// copied into the local XMLStream or GenericStream class, chosen by whether the parsed
		// stream is an XMLStream.
		if (!_attemptedToGetStreams) {
			_streams = new ArrayList();
			Element spE = getStoredProcessXMLElementIfExists();
			if (spE != null) {
				try {
					ArrayList listInServiceFormat = new ArrayList();
					MetadataConstants.getDataSourcesAndTargetsFromXML(spE, listInServiceFormat);
					if (listInServiceFormat.size() > 0) {
						for (Iterator it = listInServiceFormat.iterator(); it.hasNext(); ) {
							com.ralnoro.services.storedprocess.GenericStream gs = (com.ralnoro.services.storedprocess.GenericStream) it.next();
							// convert the service form into the local metadata form
							GenericStream gsl = (gs instanceof com.ralnoro.services.storedprocess.XMLStream) ? new XMLStream() : new GenericStream();
							gsl.setFileref(gs.getFileref());
							gsl.setDescription(gs.getDescription());
							gsl.setLabel(gs.getLabel());
							gsl.setExpectedContentType(gs.getExpectedContentType());
							gsl.setSource(gs.isSource());
							// Rewind permission is copied only for sources, matching setStreams,
							// which writes Multipass only for sources.
							if (gs.isSource()) {
								gsl.setAllowRewinds(gs.allowsRewinds());
							}
							if (gsl instanceof XMLStream) {
								com.ralnoro.services.storedprocess.XMLStream xs = (com.ralnoro.services.storedprocess.XMLStream) gs;
								// Schema details are copied only when the parsed stream reports a
								// schema; otherwise the local XMLStream keeps its defaults.
								if (xs.isSchemaAvailable()) {
									XMLStream xsl = (XMLStream) gsl;
									xsl.setIsSchemaAvailable(true);
									xsl.setSchemaURI(xs.getSchemaURI());
									xsl.setReferenceName(xs.getReferenceName());
									xsl.setReferenceNameSpace(xs.getReferenceNameSpace());
									xsl.setIsReferenceTypeForSchemaElement(xs.isReferenceTypeForSchemaElement());
									xsl.setIsSchemaToBeEmbeddedInWSDL(xs.isSchemaToBeEmbeddedInWSDL());
								}
							}
							_streams.add(gsl);
						}
					}
				} catch (MetadataConstants.MCException mce) {
					throw new ServiceException(mce);
				}
			}
			_attemptedToGetStreams = true;
		}
		return _streams;
	}

	/**
	 * Sets the data sources and targets (streams) for the stored process.
   * @param	streams	streams
	 */
	public void setStreams(List streams) throws ServiceException, RemoteException {

  	checkCompatible();
  	// Null clears all streams, as for output parameters.
  	if (streams == null) {
  		streams = new ArrayList();
  	}
  	HashSet filerefs = new HashSet();
  	for (Iterator it = streams.iterator(); it.hasNext(); ) {
  		Object o = it.next();
  		if (!(o instanceof GenericStream)) {
  			throw new ServiceException(RB.getStringResource("SP.notStrm.ex.txt"));
  		}
  		GenericStream gs = (GenericStream) o;
  		// Each stream must pass its own validate, and filerefs must be unique case-insensitively;
  		// IN and in collide and the message reports in.
  		gs.validate();
  		String fileref = gs.getFileref();
  		fileref = fileref.toLowerCase();
  		if (filerefs.contains(fileref)) {
  			throw new ServiceException(Message.format(RB.getResources(), "SP.dupFilref.ex.fmt.txt", fileref));
  		}
  		filerefs.add(fileref);
  	}
  	try {
  		getStoredProcessXMLElementCreatingItIfItDoesNotExist();
		} catch (MdException mde) {
			throw new ServiceException(mde);
		}
		// All existing Data elements are removed through a copied list before the new one is
		// built, so repeated calls replace rather than append.
		NodeList list = _storedProcessE.getElementsByTagName("Data");
		ArrayList tempList = new ArrayList();
		for(int i = 0; i < list.getLength(); i++) {
			tempList.add(list.item(i));
		}
		for(Iterator it = tempList.iterator(); it.hasNext();) {
			_storedProcessE.removeChild((Node) it.next());
		}
  	if( streams.size() > 0 ) {
  		Element dataE = _document.createElement("Data");
	  	for (Iterator it = streams.iterator(); it.hasNext(); ) {
	  		GenericStream gsl = (GenericStream) it.next();
	  		// Each stream becomes a Source or Target element by isSource, typed XMLStream or
	  		// GenericStream, with Multipass written only for sources.
	  		Element strmE = _document.createElement(gsl.isSource() ? "Source" : "Target");
	  		boolean isXMLStream = gsl instanceof XMLStream;
	  		strmE.setAttribute("Type", isXMLStream ? "XMLStream" : "GenericStream");
	  		strmE.setAttribute("Fileref", gsl.getFileref());
	  		if (gsl.isSource()) {
	  			strmE.setAttribute("Multipass", gsl.allowsRewinds() ? "true" : "false");
	  		}
	  		strmE.setAttribute("ContentType", gsl.getExpectedContentType());
	  		String desc = gsl.getDescription();
	  		String label = gsl.getLabel();
	  		boolean hasDesc = desc != null && desc.length() > 0;
	  		boolean hasLabel = label != null && label.length() > 0;
	  		if (hasDesc || hasLabel) {
	  			Element cultureE = _document.createElement("Culture");
	  			if (hasLabel) {
	  				Element labelE = _document.createElement("Label");
	  				labelE.appendChild(_document.createTextNode(label));
	  				cultureE.appendChild(labelE);
	  			}
	  			if (hasDesc) {
	  				Element descriptionE = _document.createElement("Description");
	  				descriptionE.appendChild(_document.createTextNode(desc));
	  				cultureE.appendChild(descriptionE);
	  			}
	  			strmE.appendChild(cultureE);
	  		}
	  		if (isXMLStream) {
	  			XMLStream xsl = (XMLStream) gsl;
	  			// An XML stream with a schema gets a Schema element carrying URI, Namespace and
	  			// Name. It also gets a WSDL child whose ReferenceType is Type when the reference
	  			// is a type and Element otherwise.
	  			if (xsl.isSchemaAvailable()) {
	  				Element schemaE = _document.createElement("Schema");
	  				schemaE.setAttribute("URI", xsl.getSchemaURI());
	  				schemaE.setAttribute("Namespace", xsl.getReferenceNameSpace());
	  				schemaE.setAttribute("Name", xsl.getReferenceName());
	  				strmE.appendChild(schemaE);
	  				Element wsdlE = _document.createElement("WSDL");
	  				wsdlE.setAttribute("Embed", xsl.isSchemaToBeEmbeddedInWSDL() ? "true" : "false");
	  				wsdlE.setAttribute("ReferenceType", xsl.isReferenceTypeForSchemaElement() ? "Type" : "Element");
	  				schemaE.appendChild(wsdlE);
	  			}
	  		}
	  		dataE.appendChild(strmE);
	  	}
			_storedProcessE.appendChild(dataE);
  	}
		// The caller's list becomes the cache, and the change is persisted only by a later update.
		_streams = streams;
		_attemptedToGetStreams = true;
  }
		
}//end of class
