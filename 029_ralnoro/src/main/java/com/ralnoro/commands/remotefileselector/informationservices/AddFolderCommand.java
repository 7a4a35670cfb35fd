package com.ralnoro.commands.remotefileselector.informationservices;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesFileMetadata;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesModel;
import com.ralnoro.swing.visuals.remotefileselector.RB;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Command that adds a folder on one execute and replaces it with a renamed folder on the next,
 * toggling renameFlag between the two steps.
 */
public class AddFolderCommand extends BaseCommand implements ContentsChangedInterface {
	public static final String RB_KEY = "AddFolderCommand.";

	private String path;
	private InformationServicesModel serviceModel;
	private RemoteFileServerModelInterface remoteModel;
	private String newFolder;
	private DefaultMutableTreeNode newNode;
	private String actionClass;
	private boolean contentsChanged;
	private HashMap eventInfo = new HashMap(2);
	private Object eventSource;
	private boolean renameFlag;
	private String newName;

	private String newFolderName = RB.getStringResource(RB_KEY, "newFolder.txt");
	private String imageName = RB.getStringResource(RB_KEY, "folderImage.image");
	
	// define the logger for this class
	private CommonLoggerInterface log		= null;

	// Constructors
	public AddFolderCommand() {
		super();
		log		= LoggerRepository.getLogger(AddFolderCommand.class.getName(), new ServicesLogFactory());
	}
  
	public AddFolderCommand(String name) {
		super(name);
		log		= LoggerRepository.getLogger(AddFolderCommand.class.getName(), new ServicesLogFactory());
	}

	public AddFolderCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
		eventInfo = new HashMap(2);
		renameFlag = false;
	}


	// Adds a new folder with the default name under the folder at the current path.
	// The next call renames that folder to newName.
	public void execute(Object object) {
    
		// Save a reference to the file chooser model.
		setEventSource(remoteModel);

		// Now we need to parse the incoming tree path string.
		FolderInterface folder = null;
		FolderInterface previousFolder = null;
		List piecesList = new ArrayList();
		String fileName = null;
		String tempPath = path;
		// Splits the path from its last segment inward, so piecesList ends up leaf first and root
		// last; an empty or null path leaves the list empty.
		while (tempPath != null && !tempPath.equals("")) {
			String[] stringArray = remoteModel.splitDirectoryPathAndFileName(tempPath);
			tempPath = stringArray[1];
			fileName = stringArray[0];
			// An empty file name means only the root part is left; it is added unless blank and
			// the loop ends.
			if (fileName.equals("")) {
				if (!tempPath.equals(""))
					piecesList.add(tempPath);
				tempPath = null;
			}
			else {
				piecesList.add(fileName);
			}
		}
      
		// Next iterate through the repositories.
		RepositoryInterface modelRepository = serviceModel.getRepository();
		List              reposList = null;
		// A model bound to one repository is searched alone; otherwise every listed repository is
		// tried in order.
		if (modelRepository != null) {
			reposList = new ArrayList(1);
			reposList.add(modelRepository);
		}
		else {
			reposList = serviceModel.getRepositoryList();
		}
		Iterator iter = reposList.iterator();
		while (iter.hasNext()) {
			RepositoryInterface repository = (RepositoryInterface)iter.next(); 
		
			// For the current repository obtain the root folder represented
			// by the last entry in the piecesList, then walk the list backwards
			// down through the subfolders.
			for (int i=piecesList.size()-1; i>=0; i--) {
				if (i == piecesList.size()-1) {
					try {
						folder = repository.getRootFolder((String)piecesList.get(piecesList.size()-1));
					}
					catch (com.ralnoro.services.ServiceException se) {
						log.error(se.getMessage(),se);
					}
					catch (RemoteException re) {
						log.error(re.getMessage(),re);
					}
				}
				else {
					try {
						if (previousFolder != null) {
							folder = previousFolder.getSubfolder((String)piecesList.get(i));
						}
						else {
							folder = null;
						}
					}
					catch (com.ralnoro.services.ServiceException se) {
						log.error(se.getMessage(),se);
					}
					catch (RemoteException re) {
						log.error(re.getMessage(),re);
					}
				}

				if (folder != null) {
					previousFolder = folder;
				}
				else {
					previousFolder = null;
				}
			}

			// The first repository that resolves the whole path wins; if none does, folder stays
			// null and later calls on it fail.
			if (folder != null) {
				break;
			}
		}

		// Call the createNode method to add a new Metadata Folder.
		if (renameFlag != true) {
			RemoteFileMetadataInterface node = createNode(folder, newFolderName);

			// Create the new child node for the cache model.
			newNode = new DefaultMutableTreeNode(node);

			// Add the new child node directly to the parent cache node and
			// mark the model as changed.
			DefaultMutableTreeNode parent = remoteModel.getCacheModel().findCurrentCacheNode(path);
			remoteModel.getCacheModel().insertNodeInto(newNode, parent, parent.getChildCount());
			  
			// Arms the next execute to rename this folder instead of adding another.
			renameFlag = true;
			contentsChanged = true;
			eventInfo.put("path", path);
		}
		else {
			// Delete the folder added before and its cache node.
			try {
				folder.deleteSubfolder(newFolderName);
				newNode.removeFromParent();

				// Then recreate the folder with the new name and add its node to the cache.
				RemoteFileMetadataInterface node = createNode(folder, newName);
				newNode = new DefaultMutableTreeNode(node);
				DefaultMutableTreeNode parent = remoteModel.getCacheModel().findCurrentCacheNode(path);
				remoteModel.getCacheModel().insertNodeInto(newNode, parent, parent.getChildCount());
				// Only reached when delete and recreate both succeed; after a failure the flag
				// stays set and the next call tries the rename again.
				renameFlag = false;
			}
			catch (com.ralnoro.services.ServiceException se) {
			}
			catch (RemoteException re) {
			}
			
			contentsChanged = true;
			eventInfo.put("path", path);
		}
	}

	/**
	 * Creates folderName under folder and wraps it for the tree; if the subfolder cannot be
	 * made the error is logged and thrown as an IllegalArgumentException, so no node is added.
	 */
	private RemoteFileMetadataInterface createNode(FolderInterface folder, String folderName) {
		// Make the new subfolder in the parent folder, update the parent and
		// build the metadata for the new folder.
		
		FolderInterface returnedFolderInterface = null;
		java.util.Date modifiedDateTime = null;
		java.util.Date createdDateTime = null;
		String filePath = "";
		
		try {
			returnedFolderInterface = folder.makeSubfolder(folderName);
			// Refreshes the parent after the new subfolder is added.
			folder.update();
		}
		catch (com.ralnoro.services.ServiceException se) {
			log.error(se.getMessage(),se);
			if (returnedFolderInterface == null)
				throw new IllegalArgumentException(se.getMessage(), se);
		}
		catch (RemoteException re) {
			log.error(re.getMessage(),re);
			if (returnedFolderInterface == null)
				throw new IllegalArgumentException(re.getMessage(), re);
		}
		
		try {
			modifiedDateTime = returnedFolderInterface.getModifyDate();
			createdDateTime = returnedFolderInterface.getCreateDate();
			PathUrl pathUrl = returnedFolderInterface.getPathUrl();
			if (pathUrl != null) {
				String rootFolderName = pathUrl.getRootTree();
				filePath = returnedFolderInterface.getParentPath(rootFolderName);
			}
			else {
				// A null path URL leaves the parent path null rather than the empty default.
				filePath = null;
			}
		}
		catch (com.ralnoro.services.ServiceException se) {
		}
		catch (RemoteException re) {
		}

		RemoteFileMetadataInterface node = new InformationServicesFileMetadata(
			folderName,
			imageName,
			true,
			"",
			modifiedDateTime,
			createdDateTime,
			null,
			"",
			filePath,
			returnedFolderInterface);

		return node;
	}
	
  
	// ContentsChangedInterface implementation
	public boolean isContentsChanged() {
		return(contentsChanged);
	}

	public HashMap getEventInfo() {
		// Event info is only handed out after an execute has marked a change.
		if (contentsChanged) {
			return(eventInfo);
		}
		return(null);
	}

	public Object getEventSource() {
		return(eventSource);
	}

	public void setEventSource(Object eventSource) {
		this.eventSource = eventSource;
	}
    
	// Always supported, whatever the filter.
	public boolean isSupported(ActionSupportFilter actionFilter) {
		return(true);
	}

	public void setServiceModel(InformationServicesModel serviceModel) {
		this.serviceModel = serviceModel;
	}

	public InformationServicesModel getServiceModel() {
		return(serviceModel);
	}

	public void setPath(String path) {
		this.path = path;
	}
	public String getPath() {
		return(path);
	}

	public void setNewName(String newName) {
		this.newName = newName;
	}
	public String getNewName() {
		return(newName);
	}

	public void setModel(RemoteFileServerModelInterface model) {
		remoteModel = model;
	}
	public RemoteFileServerModelInterface getModel() {
		return(remoteModel);
	}
}
