package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelsUtil;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileNavigationModelInterface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceAdapterSupport;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceNavigationModel;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesNavigationModel;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * This class declares and handles selecting (opening) a folder for RemoteFileModels
 */
public class OpenFolderCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface {
    
    // A template for the rootFolder when doing transformations.
    private static final String LOAD_ROOT_FOLDER_TEMPLATE = "<Templates>\n" +
    "  <Transformation>\n" +
    "    <Keywords/>\n" +
    "    <ResponsibleParties/>\n" +
    "  </Transformation>\n" +
    "  <ClassifierMap>\n" +
    "    <Keywords/>\n" +
    "    <ResponsibleParties/>\n" +
    "  </ClassifierMap>\n" +
    "  <ResponsibleParty>\n" +
    "    <Persons/>\n" +
    "  </ResponsibleParty>\n" +
    "</Templates>";
    public static final String RB_KEY = "OpenFolderCommand.";
	private String path;
	
	private RemoteFileNavigationModelInterface model;
	
	private boolean contentsChanged;
	
	private HashMap eventInfo;
	
	private Object eventSource;
	
	private String folderName;
	
	private String parentFolderPath;
	
	// These next three variables support skipping of repository root folders during navigation
	// in checked repository models (model type 2).
	private int _modelType;

	/**
	 * Each row holds the folder path at index 0, the root folder entity key (String) at index 1
	 * and the OMIRepositoryInterface at index 2; see getNewPathIfSkippingCurrentPath.
	 */
	private Object[][] _customRepositoryRootFolderInfo;
	
	private int skipDirection = 0;
	
	/**
	 * The Contructor for the OpenFolderCommand
	 */
	public OpenFolderCommand() {
		this(null);
	}

	/**
	 * The Contructor for the OpenFolderCommand
	 * 
	 * @param commandName
	 */
    public OpenFolderCommand(final String commandName) {
        super(commandName);
		eventInfo = new HashMap(2);
		_modelType = 0;
    }

	/**
	 * Implementation of Command interface execute method - attempts navigation
	 * 
	 * @param commandString -
	 *            String
	 * 
	 * @exception IllegalArgumentException
	 *                thrown if an invalid attempt was made to access a
	 *                directory
	 */
    public void execute(final Object commandString)
        throws IllegalArgumentException {
        String newPath = getFullyQualifiedLocation();

        // With skipDirection 0, the location is used exactly as given.
        if (skipDirection != 0) {
            newPath = getNewPathIfSkippingCurrentPath(newPath);
        }

        // A null path means there is nowhere to navigate; nothing changes and no event info is
        // set.
        if ((newPath != null)) {
            try {
                this.model = this.getModel();
                this.model.setLocation(newPath);
                this.setEventSource(this.model);
                this.contentsChanged = true;
				this.eventInfo.put("type", "NAVIGATE");
				this.eventInfo.put("path", newPath);
            } catch (IllegalArgumentException iae) {
                // A rejected location clears the change flag, so getEventInfo returns null, and
                // the exception is passed on to the caller.
                this.contentsChanged = false;
                throw iae;
            }
        }
    }
    
    // Implements repository behavior for navigation into and out of repository root folders.
    private String getNewPathIfSkippingCurrentPath(String path) {
        String unChangedPath = path;
        // if we are not currently in Checked Repository navigation mode then there is no skipping to be done.
        if ((path == null ) || (_modelType != 2) ) {
            return path;
        }
        // path represents the path to the selected item: examples: /Folder2 or /Folder2(Folder)
        // Strip off (Folder) notation if it is appended.
        if (path.endsWith("(Folder)")) {
            // 8 is the length of "(Folder)"; for example "/Folder2(Folder)" becomes "/Folder2" for
            // matching against the root folder table.
            path = path.substring(0,(path.length() - 8));
        }
        
        // Find the selected folder among the repository root folders
        int customRepositoryInfoIndex = -1;
        for (int i = 0; i < _customRepositoryRootFolderInfo.length; i++) {
            if (path.equals(_customRepositoryRootFolderInfo[i][0])) {
                customRepositoryInfoIndex = i;
                break;
            }
        }
        
        // If it is not one of our repositories then don't do anything special. Normal behavior.
        if (customRepositoryInfoIndex == -1) {
            // Returns the path as it was received, including any "(Folder)" suffix.
            return unChangedPath;
        }
        
        // For skip direction 1 return an empty path.
        if (skipDirection == 1) {
            return "";
        }
        
        // Otherwise set path to the first level beneath the repository root folder

        FilterInterface filter = new Filter();
        filter.setOMRTemplate(LOAD_ROOT_FOLDER_TEMPLATE);
        
        // get the repository entity key from the map
        String rootFolderEntityKey = (String) _customRepositoryRootFolderInfo[customRepositoryInfoIndex][1];
        
        // get the repository itself from the map
        OMIRepositoryInterface repos = (OMIRepositoryInterface) _customRepositoryRootFolderInfo[customRepositoryInfoIndex][2];
        
       	// get the BrowseMetaData for the repository's root folder
        BrowseMetadataInterface bmi = null;
        
        // A failed fetch is not reported; bmi stays null and the path is returned unchanged.
        try {
            bmi = repos.browseFetch(rootFolderEntityKey, filter);
        }  catch (RemoteException e) {
            // ignored; falls back to the unchanged path below
       	}  catch (ServiceException e) {
            // ignored; falls back to the unchanged path below
       	}

       	// If we get a problem then just return the unchanged path
        if (bmi == null) {
		    return unChangedPath;
        }
        // create a path to the first level of ContentTree
        return buildChildPath(repos, bmi);
            
    }
    
    // Method to build a path to the first level beneath the repository level.
    // For example, there might be Folder1 and Folder2 which we want to navigate up to.
    // This command builds strings such as:
    //    SBIP://localhost/Folder1(Folder)
    //    SBIP://localhost/Folder2(Folder)
    // Remember that the iServer is localhost in this example
    private String buildChildPath(RepositoryInterface repos, BrowseMetadataInterface element) {    
        // String to be displayed
    	StringBuffer pathUrlSB = null;
    	
    	// get the top level name from the repository interface
        String topLevelName = null;
        // A failing getISName gives null, and execute then treats null as "do not navigate". A
        // null repos appends the text "null" as the server name.
        try {
             if (repos != null) {
                 topLevelName =  repos.getISName();
             }
        } catch (RemoteException e) { 
            return null;
        }
        pathUrlSB = new StringBuffer();
    	pathUrlSB.append("SBIP://");
    	pathUrlSB.append(topLevelName);
    	pathUrlSB.append("/");
    	pathUrlSB.append(element.getName());
    	pathUrlSB.append("(Folder)");
    	return ((pathUrlSB.toString()));
    }

    /**
     * Method called when the model changes to get the updated model type and, for
     * checked repository models, the repository root folder information.
     */
    private void updateModelInfo(RemoteFileNavigationModelInterface model) {
        // Called only from setModel when the model changes; the root folder table is loaded only
        // for type 2 models.
        _modelType = RemoteFileModelsUtil.getModelType(model);
        
    	if (_modelType != 2) {
    	    return;
    	}
    	
    	// get customRepositoryInfo, a two dimensional array of repository and related
    	// display name and repositoryFolderEntityKey information, which we will use for navigation
    	_customRepositoryRootFolderInfo = RemoteFileModelsUtil.getCustomRepositoryRootFolderInfo(
    	        RemoteFileModelsUtil.getCustomRepositoriesList(
    	        ((InformationServicesNavigationModel)model).getRepositoryList()));

    }
    
    /**
	 * Associates the Command with a path
	 * 
	 * @param path -
	 *            String
	 */

	public void setFullyQualifiedLocation(final String path) {
		this.path = path;
	}

	/**
	 * gets the path associated with this command
	 * 
	 * @return String The path associated with this command
	 */

	public String getFullyQualifiedLocation() {
		// With no explicit path, an IFileService model builds one from parentFolderPath and
		// folderName; other models get null.
		if ((this.path == null) && (this.model != null)
				&& (this.folderName != null) && (this.parentFolderPath != null)) {
			if (this.model instanceof IFileServiceNavigationModel) {
				return IFileServiceAdapterSupport.combinePathAndFileName(
						((IFileServiceNavigationModel) this.model)
								.getWorkspace().FileService(),
						this.parentFolderPath, this.folderName);
			}

		}
		return this.path;
	}
    
    /** 
	 * Associate the command with a model 
	 * 
	 * @param model RemoteFileNavigationModelInterface       
	 */
	public void setModel(final RemoteFileNavigationModelInterface model) {
	    // only call the following processing if the model actually changes
	    if (model != this.model) {
	        // Comparing references avoids reloading repository info when the same model is set
	        // again; the info is refreshed before the model is stored.
	        updateModelInfo(model);
        }
	    
        this.model = model;
	}
	
    /**  
	 * The OpenFolderCommand uses this model
	 * 
	 * @return RemoteFileNavigationModelInterface 
	 * RemoteFileNavigationModelInterface associated with this command
	 */
    public RemoteFileNavigationModelInterface getModel() {
		return this.model;
    }
    
	/**
	 * Method that determines if the referenced Model has had its contents
	 * changed
	 * 
	 * @return boolean
	 */

	public boolean isContentsChanged() {
		return this.contentsChanged;
	}

	/**
	 * Method that allows access to an event information map if the model called
	 * contents changed
	 * 
	 * @return HashMap
	 */

	public HashMap getEventInfo() {
		if (contentsChanged) {
			return this.eventInfo;
		}
		return null;
	}

	public Object getEventSource() {
		return this.eventSource;
	}

	public void setEventSource(Object source) {
		this.eventSource = source;
	}

    /**
     * Implementation of Command interface isSupported method - always true
     * 
     * @param filter ActionSupportFilter        
     */
	public boolean isSupported(final ActionSupportFilter filter) {
		return true;
	}
	
	public String getFolderName() {
		return this.folderName;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public String getParentFolderPath() {
		return this.parentFolderPath;
	}

	public void setParentFolderPath(String pathName) {
		this.parentFolderPath = pathName;
	}

	/**
	 * Gets the skipDirection value used to determine whether repository root folders are skipped
	 */
	public int getSkipDirection() {
		return skipDirection;
	}
	
	/**
	 * Sets the skipDirection. 0 disables skipping of repository root folders; any other
	 * value enables it, and a value of 1 navigates to an empty path.
	 */

	public void setSkipDirection(int skipDirection) {
		this.skipDirection = skipDirection;
	}

}
