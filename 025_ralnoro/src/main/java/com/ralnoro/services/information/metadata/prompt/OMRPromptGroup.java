package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.metadata.remote.impl.PromptGroupImpl;
import com.ralnoro.metadata.remote.impl.PromptGroupImpl_Stub;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * <code>OMRPromptGroup</code> provides a wrapper for prompt
 * group metadata obtained from a SAS metadata repository.
 * The wrapper provides access to the XML prompt group
 * content stored as group info in the repository.
 */
public final class OMRPromptGroup extends AbstractPromptImpl
        implements           OMRPromptGroupInterface, 
                             MultiLocaleProperties {

    private static final long serialVersionUID = -5144211240231173647L;

    /**
     * Wraps an existing repository prompt group and sets the compatibility range from
     * OLDEST_VERSION to CURRENT_VERSION, which the version checks in the accessors below depend
     * on.
     */
    public OMRPromptGroup(PromptGroup repositoryPromptGroup) throws RemoteException {
       super(repositoryPromptGroup, OMRPromptGroup.class);
       setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    /**
     * Unlike the other constructors, this one does not call setCompatibility.
     */
    public OMRPromptGroup() throws RemoteException {
        super(OMRPromptGroup.class);
    }
    
    public OMRPromptGroup(PromptGroupImpl repositoryPromptGroup) throws RemoteException {
        super(repositoryPromptGroup, OMRPromptGroup.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     }


    public OMRPromptGroup(Object repositoryObject, Class implementingClass) throws RemoteException {
        super(repositoryObject, implementingClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     }

    public OMRPromptGroup(PromptGroupImpl_Stub repositoryPromptGroup) throws RemoteException {
        super(repositoryPromptGroup, OMRPromptGroup.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     }
    /**
     * Creates a new prompt group in the given repository and, if a folder
     * is given, adds it to that folder.
     * @throws RemoteException The metadata could not be accessed.
     */
    public OMRPromptGroup(RepositoryInterface repos, String name, FolderInterface folder) throws RemoteException {
        // Builds its own repository object below instead of wrapping one that is passed in.
        super(OMRPromptGroup.class);
        // argument checks
        ValidateArg.notNull(repos, "repos");
        
        try {
            // null names become "unnamed"
            if (null == name || "".equals(name)) {
                // Both null and "" become "unnamed", so the created metadata object always has a
                // non-empty name.
                name = "unnamed";
            }
            
            // Cast the RepositoryInterface to an OMIRepositoryInterface to create
            // the metadata object and set the repository
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
            
            PromptGroup group = (PromptGroup)omirepository.createMetadata(name, "PromptGroup");
            group.setName(name);
            // A new group is stamped with the current usage version, so both compatibility flags
            // are set to true directly instead of being derived from a stored version.
            group.setUsageVersion(CURRENT_VERSION.encode());
            _isCompatible = true;                               // for new objects
            _isReadCompatible = true;                           // for new objects
            _repositoryObject = group;
            _repositoryFlag = 2;
            
            // Called only after _repositoryObject is assigned, so the repository is attached to
            // the new group.
            setRepository(repos);
            
            if(folder != null) {
                // if attaching, insert to folder
                group.setPublicType("PromptGroup");
                try {
                    // If adding to the folder fails, the error is only logged. The group still
                    // exists with public type "PromptGroup".
                    folder.addItem(this);
                }
                catch (ServiceException e) {
                    logMessage(30000,
                               RB.getStringResource("Metadata.accessexcept.msg.txt"),
                               getClass().getName(),
                               e);
                }
            }
            else {
                // if not attaching, unsearchable
                group.setPublicType("Embedded:PromptGroup");
            }
            
        }
        catch (ServiceException se) {
            // A ServiceException here is logged and rethrown as a RemoteException, so no
            // half-built object is returned.
            logMessage(30000,
                    RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    getClass().getName(),
                    se);
            throw new RemoteException(se.getMessage(), se);
        }        
    }     

    /*********************************************************************/
    /*                          PUBLIC METHODS                           */
    /*********************************************************************/


    /**
     * Returns the type of the referenced repository object.
     *
     * @return the string constant <em>PromptGroup</em>
     */
     public String getType() {
        return "PromptGroup";
     }

    /**
     * Return the XML group info.
     */
    public String getGroupInfo() throws RemoteException, ServiceException {
        // checkPulse runs before the version check and the read.
        checkPulse(true);
        
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(this.getClass().getName(),
                                                   CURRENT_VERSION,
                                                   getUsageVersion());
        }
        
        String groupInfo = null;
        // Returns null when no repository object is attached.
        if (null != this._repositoryObject) {
            groupInfo = ((PromptGroup)_repositoryObject).getGroupInfo();
        }
            
        return groupInfo;
     }

     public void setGroupInfo(String groupInfo)  throws RemoteException, ServiceException {
        checkPulse(true);
        
        if (!_isCompatible) {
            throw new VersionIncompatibleException(this.getClass().getName(),
                                                   CURRENT_VERSION,
                                                   getUsageVersion());
        }
        
        ((PromptGroup)_repositoryObject).setGroupInfo(groupInfo);
     }
    
    /*
     * Sets the group type on the repository object.
     */
    public void setGroupType(int value) throws RemoteException, ServiceException {
        checkPulse(true);

        if (!_isCompatible) {
            throw new VersionIncompatibleException(this.getClass().getName(),
                                                   CURRENT_VERSION,
                                                   getUsageVersion());
        }
        
        ((PromptGroup)_repositoryObject).setGroupType(value);
    }

    public int getGroupType() throws RemoteException, ServiceException {
        checkPulse(true);
        
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(this.getClass().getName(),
                                                   CURRENT_VERSION,
                                                   getUsageVersion());
        }
        
        if (null != this._repositoryObject) {
            return ((PromptGroup)_repositoryObject).getGroupType();
        }
        // Returns -1 when no repository object is attached.
        return -1;
    }

    /**
     * Returns an instance of the prompt group object.
     */
    public PromptGroupInterface getPromptGroup()
    	throws RemoteException, ServiceException {
        return getPromptGroup(null);
    }

    /**
     * Returns an instance of the prompt group object.
     */
    public PromptGroupInterface getPromptGroup(PromptsReadingContext readingContext)
    throws RemoteException, ServiceException {
    	checkPulse(true);

    	PromptGroupInterface retVal = null;
    	// getGroupInfo throws VersionIncompatibleException when the stored usage version cannot be
    	// read.
    	String xml = (String)getGroupInfo();
    	// Missing group info raises ServiceException instead of returning null.
    	if(null != xml) {
            retVal = (PromptGroupInterface)getPromptFromXML(readingContext, xml);
    	}
    	else {
    		// Unexpected
    		throw new ServiceException(RB.getStringResource("OMRPromptGroup.noInfo.log"));
    	}
    	
    	return retVal;    	
    }
    
    public PropertyList getLocalizableProperties() throws UnexpectedLocalizationException {
    	checkReadCompatible();
    	// Starts from the default localizable properties and nests the group's own properties
    	// under the key "Group".
    	PropertyList list = getDefaultLocalizableProperties();
		try {
			PromptGroupInterface pd = getPromptGroup();
			if (pd != null) {
				list.addProperty("Group",
						 ((LocalizableProperties) pd)
						 	.getLocalizableProperties());
			}
		} catch (Exception e) {
			// Any failure, including a ServiceException or ClassCastException, is rethrown as
			// UnexpectedLocalizationException.
			throw new UnexpectedLocalizationException(e);
		}
    	
		return list;
    }

    public Collection getLocales() throws UnexpectedLocalizationException {
		try {
			PromptGroupInterface pd = getPromptGroup();
			if (pd != null) {
				return ((MultiLocaleProperties) pd).getLocales();
			}
		} catch (Exception e) {
			throw new UnexpectedLocalizationException(e);
		}
		// Returns an empty collection only when the parsed group is null.
		return new ArrayList();
	}

    /**
     * Returns the localizable properties of the prompt group for a locale.
     * @throws UnexpectedLocalizationException
     */
	public PropertyList getLocalizableProperties(Locale locale) throws UnexpectedLocalizationException {
		checkReadCompatible();
		// The per-locale variant starts from an empty list, not from the default properties.
		PropertyList list = new PropertyList();
		try {
			PromptGroupInterface pd = getPromptGroup();
			if (pd != null) {
				list.addProperty("Group",
						 ((MultiLocaleProperties)pd)
						 	.getLocalizableProperties(locale));
			}
		} 
		catch (Exception e) {
			throw new UnexpectedLocalizationException(e);
		}
		
		return list;
	}

    /**
     * Holds the parsed group between beginLocalization and endLocalization. Edits collect here
     * until they are written back.
     */
    private PromptGroupInterface promptGroup;
    private boolean isLocalizationActive = false;

    /**
     * Method beginLocalization.
     * @throws UnexpectedLocalizationException
     */
    public void beginLocalization() throws UnexpectedLocalizationException {
		checkCompatible();
		
		try {
			// Parses a fresh copy from the stored XML. Any earlier uncommitted copy is discarded.
			promptGroup = getPromptGroup();
			isLocalizationActive = true;
		} catch (Exception e) {
			throw new UnexpectedLocalizationException(e);
		}
	}

	public void setLocalizableProperties(PropertyMap properties) 
    		throws UnexpectedLocalizationException {
    	checkCompatible();
    	
    	// Set localized properties into us using a default  
    	// locale (properties passed in is always of format 
    	// PropertyList, but we handle it as a PropertyMap).
    	setDefaultLocalizableProperties(properties);
    	
		// Records whether the caller had already opened a localization session. Only a session
		// opened here is closed here, so calls made between begin and end do not write early.
		boolean isLocalizationActiveCopy = this.isLocalizationActive;
		if (!this.isLocalizationActive)
			beginLocalization();
		
		//Handle properties of our own.
    	// We have none.
		
		// Handle prompt group properties.
		if (promptGroup != null) {
			((LocalizableProperties)promptGroup)
					.setLocalizableProperties(
						properties.getNestedProperties("Group"));
		}
		
		if (!isLocalizationActiveCopy) endLocalization();
	}
	
	/**
	 * Sets the localizable properties of the prompt group for a locale.
	 * @throws UnexpectedLocalizationException
	 */
	public void setLocalizableProperties(Locale locale, 
			PropertyMap properties) throws UnexpectedLocalizationException {
		checkCompatible();
		
		// Same rule as above: only a session opened by this call is ended by it.
		boolean isLocalizationActiveCopy = this.isLocalizationActive;
		if (!this.isLocalizationActive)
			beginLocalization();
		
		//Handle properties of our own.
    	// We have none.
		
		// Handle prompt group properties.
		if (promptGroup != null) {
			((MultiLocaleProperties)promptGroup)
					.setLocalizableProperties(
						locale, properties.getNestedProperties("Group")
					);
		}
		
		if (!isLocalizationActiveCopy) endLocalization();
	}

	/**
	 * Method endLocalization.
	 * @throws UnexpectedLocalizationException
	 */
	public void endLocalization() throws UnexpectedLocalizationException {
		checkCompatible();
		
		try {
			// Write directly. No pulsate.
			if (promptGroup != null) {
				// Writes the edited group back through the user context of the repository.
				PromptsPersistUtil.updateGroupSmartObject(
						promptGroup, getRepository().getUserContext(),
						this, null);
			}			
			// Reset happens only after a successful write. On failure the session stays active and
			// promptGroup is kept.
			promptGroup = null;
			isLocalizationActive = false;
		} catch (Exception e) {
			throw new UnexpectedLocalizationException(e);
		}
	}	

	/**
	 * Throws the unchecked IllegalStateException because the localization methods declare only
	 * UnexpectedLocalizationException.
	 */
	private void checkReadCompatible() {
		try {
	    	if (!isReadCompatible()) {
	    		throw new IllegalStateException(
	    			"Prompt group with usage version "
					+ getUsageVersion() 
					+ " is not supported.");
	    	}
		} catch (RemoteException e) {
			throw new IllegalStateException("Unexpected remote exception", e);
		}
	}

	private void checkCompatible() {
		try {
	    	if (!isCompatible()) {
	    		throw new IllegalStateException(
	    			"Prompt group with usage version "
					+ getUsageVersion() 
					+ " is not supported.");
	    	}
		} catch (RemoteException e) {
			throw new IllegalStateException("Unexpected remote exception", e);
		}
	}
}
