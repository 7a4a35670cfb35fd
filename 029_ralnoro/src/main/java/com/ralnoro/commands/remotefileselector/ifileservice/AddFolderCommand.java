package com.ralnoro.commands.remotefileselector.ifileservice;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.remotefileselector.RB;

/** This Command adds a new folder to the <link>com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel</link> and returns updated 'contentsChanged' information.
 *
 */
public class AddFolderCommand extends BaseCommand implements ContentsChangedInterface {

	/** Resource bundle mapping identifier
	 *
	 */
	public static final String RB_KEY = "AddFolderCommand.";

	private com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel serviceModel;
	private com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface remoteModel;
	private String path;
	private String newFolder;
	private String newName;
	private String actionClass;

	private boolean contentsChanged;
	private java.util.HashMap eventInfo = new java.util.HashMap(2);
	private java.lang.Object eventSource;
	/**
	 * Splits execute into two phases. When false, execute creates a folder with a default name.
	 * When true, it renames that folder to newName. A successful create sets it true, and every
	 * rename outcome sets it back to false.
	 */
	private boolean renameFlag;
	/**
	 * Kept between the two execute calls, because the rename phase rebuilds paths from the name
	 * and server path the create phase produced.
	 */
	private String returnedFolderName, newFolderName;

	/** Default Constructor
	 *
	 */
	public AddFolderCommand() {
	}
	/** Constructor
	 * @param command String
	 */
	public AddFolderCommand(String command) {
		super(command);
	}
	/** Constructor
	 * @param command String
	 * @param actionclass String
	 */
	public AddFolderCommand(String command, String actionclass) {
		this(command);
		this.actionClass = actionclass;
		eventInfo = new java.util.HashMap(2);
		// A new instance always starts in the create phase.
		renameFlag = false;
	}
	/** Execute command
	 * @see com.ralnoro.commands.Command
	 * @param param Object
	 * @throws IllegalArgumentException if a folder with the new name already exists
	 */
	public void execute(java.lang.Object param) throws java.lang.IllegalArgumentException {
		com.ralnoro.iom.SAS.IFileService fileService = serviceModel.getWorkspace().FileService();
		boolean loopFlag = true;
		org.omg.CORBA.StringHolder returnedFileName = null;
		// count forms both the probe fileref name and the name suffix. Starting at 1 makes the
		// first retried name end in " (2)".
		int count = 1;

		// set the event source
		setEventSource(serviceModel);

		if(!renameFlag) {
			// holder for the fileref name assigned while probing for an existing folder
			returnedFileName = new org.omg.CORBA.StringHolder();
			newFolderName = RB.getStringResource(com.ralnoro.commands.remotefileselector.ifileservice.AddFolderCommand.RB_KEY,"newFolder.txt");

			while(loopFlag) {
				String currentFolderPath = serviceModel.combineDirectoryPathAndFileName(path, newFolderName);

				try {
					// The fileref assignment works as an existence probe: status 0 means the path
					// already exists. The fileref name "a" plus count changes on every round.
					com.ralnoro.iom.SAS.IFileref returnedFileref = fileService.AssignFileref("a"+new Integer(count).toString(), "DISK", currentFolderPath, "", returnedFileName);
					com.ralnoro.iom.SAS.IFileInfo info = com.ralnoro.iom.SAS.IFileInfoHelper.narrow(returnedFileref);
					if (info.StatusValue()==0) {
						//folder already exists, try adding a (count) to the name
						int j = newFolderName.indexOf(" (" + new Integer(count).toString() + ")");
						if (j > 0) newFolderName = newFolderName.substring(0, j);
						count++;
						newFolderName = newFolderName + " (" + new Integer(count).toString() + ")";
					} else {
						//need to allow the rename of the folder so stop the loop
						loopFlag = false;
					}
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError exc) {
					// A server error ends probing, and the current name is used as is.
					loopFlag = false;
				}

				// This runs after every probe, found or not, so each round's fileref is released.
				// Errors here are ignored.
				try {
					// de-assign the fileref
					fileService.DeassignFileref(returnedFileName.value);
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError exc) {}
			}

			try {
				// call method to add a new folder to the selected node
				returnedFolderName = fileService.MakeDirectory(path, newFolderName);

				//create new node and insert into the tree
				String newFolderImage = RB.getStringResource(RB_KEY, "folderImage.image");

				com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface newFileData =
					new com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceFileMetadata(newFolderName, newFolderImage, true, "", com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory.TypeCategoryDirectory, 0, new java.util.Date(), "");

				javax.swing.tree.DefaultMutableTreeNode newNode = new javax.swing.tree.DefaultMutableTreeNode(newFileData);
				javax.swing.tree.DefaultMutableTreeNode currentNode = remoteModel.getCacheModel().findCurrentCacheNode(path);

				// The node is appended as the last child of the cached parent, so the view shows
				// the folder without reloading from the server.
				remoteModel.getCacheModel().insertNodeInto(newNode, currentNode, currentNode.getChildCount());

				//set renamed flag
				renameFlag = true;

				//set data changed
				contentsChanged = true;
				//set event info
				eventInfo.put("path", path);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError exc) {}

		} else if (newName != null && !(newName.equals(newFolderName))) {
			com.ralnoro.iom.SAS.IFileref returnedFileref = null;

			//rename folder to user specified name
			org.omg.CORBA.StringHolder renamedReturnedFileName = new org.omg.CORBA.StringHolder();
				
			//get old full path (c:\temp\newFolder (1))
			String[] data = remoteModel.splitDirectoryPathAndFileName(returnedFolderName);
			// Only the directory part of the created path is used. The old name is rebuilt from
			// newFolderName.
			String directoryPath = data[1];

			//get new name full path (c:/temp/test1)
			String newFullPath = remoteModel.combineDirectoryPathAndFileName(directoryPath, newName);

			//get old name full path (c:/temp/newFolder (1))
			String oldFullPath = remoteModel.combineDirectoryPathAndFileName(directoryPath, newFolderName);

			//check to see if it exists
			loopFlag = true;
			count = 1;
			try {
				// The same existence probe as above, aimed at the requested name. A fixed fileref
				// name is enough because only one probe runs here.
				returnedFileref = fileService.AssignFileref("a"+new Integer(count).toString(), "DISK", newFullPath, "", renamedReturnedFileName);
				com.ralnoro.iom.SAS.IFileInfo info = com.ralnoro.iom.SAS.IFileInfoHelper.narrow(returnedFileref);
				if (info.StatusValue()==0) {
					//folder name already exists, reset folder name back and error.
					renameFlag = false;
					contentsChanged = false;
					// de-assign the fileref
					fileService.DeassignFileref(renamedReturnedFileName.value);
					// State is reset before the throw, so the next execute starts a fresh create
					// phase. The created folder keeps its default name.
					throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"sameName.txt"));
				} else {
					//need to allow the rename of the folder so stop the loop
					loopFlag = false;
					// de-assign the fileref
					fileService.DeassignFileref(renamedReturnedFileName.value);
				}
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError exc) {
				loopFlag = false;
			}

			// The rename runs both when the target is absent and when the probe itself failed.
			if (!loopFlag)
				try {
					//rename the node to name typed in
					fileService.RenameFile(oldFullPath, newFullPath);

					//set data changed
					contentsChanged = true;

					//set event info
					eventInfo.put("path", directoryPath);

					//set renamed flag
					renameFlag = false;
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError exc) {
	
					//set renamed flag
					renameFlag = false;
				}

		} else
			//set renamed flag
			renameFlag = false;

	}


	/** Specifies if the command changed the contents of the AddFolderCommand such as when adding or deleting an object. Returns <code>true</code> if it did. Used by registered observers.
	 *
	 * @return boolean
	 */
	public boolean isContentsChanged() {
		return contentsChanged;
	}
	/** When contentsChanged is true, this method returns the HashMap containing information about the change. It is used by a registered Observer to update its view.
	 *
	 * @return HashMap
	 */
	public java.util.HashMap getEventInfo() {
		if(contentsChanged)
			return eventInfo;
		else
			return null;
	}
	/** Gets the source of the event that cause the command to be executed. This method is used to determine if the Observer can update its view or should it call out to the action provider to update a different control.
	 *
	 * @return Object
	 */
	public java.lang.Object getEventSource() {
		return this.eventSource; 
	}
	/** Sets the source of the event that caused the command to be executed.
	 *
	 * @param eventSource Object
	 */
	public void setEventSource(java.lang.Object eventSource) {
		this.eventSource = eventSource; 
	}

	/** This method checks to see if the command can be executed
	 *
	 * @param filter ActionSupportFilter
	 * @return boolean
	 */
	public boolean isSupported(com.ralnoro.actionprovider.ActionSupportFilter filter)
	{
	 	// Always supported, whatever the filter.
	 	return true;
	}


	/** Sets the IFileServiceModel to use when executing this command
	 *
	 * @param serviceModel IFileServiceModel
	 */
	public void setServiceModel(com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel serviceModel) {
		this.serviceModel = serviceModel;
	}
	/** Gets the IFileServiceModel
	 *
	 * @return IFileServiceModel
	 */
	public com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel getServiceModel() {
		return this.serviceModel;
	}
	/** Sets the Path (parent of current selected directory or file)
	 * @param path String
	 */
	public void setPath(String path) {
		this.path = path;
	}
	/** Gets the Path (parent of current selected directory or file)
	 * @return String
	 */
	public String getPath() {
		return this.path;
	}
	/** Sets the new Name of the new folder
	 * @param newName String
	 */
	public void setNewName(String newName) {
		this.newName = newName;
	}
	/** Gets the renamed Name of the new folder
	 * @return String
	 */
	public String getNewName() {
		return this.newName;
	}
	/** Set the model
	 * @param model com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface
	 */
	public void setModel(com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface model) {
		this.remoteModel = model;
	}
	/** Get the model
	 * @return com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface
	 */
	public com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface getModel() {
		return this.remoteModel;
	}

	/** Set the renameFlag
	 * @param flag boolean
	 */
	public void setRenameFlag(boolean flag) {
		this.renameFlag = flag;
	}

}
