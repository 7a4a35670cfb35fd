package com.ralnoro.commands.remotefileselector.ifileservice;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;

/** This Command pastes files on the remote server and returns updated 'contentsChanged' information.
 *
 */
public class PasteCommand extends BaseCommand implements ContentsChangedInterface {

	/** Resource bundle mapping identifier
	 *
	 */
	public static final String RB_KEY = "PasteCommand.";

	private com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface remoteModel;
	private com.ralnoro.swing.models.SortableTableModelAdapter tableModel;
	private String actionClass;

	private boolean contentsChanged;
	private java.util.HashMap eventInfo = new java.util.HashMap(2);
	private java.lang.Object eventSource;
	private int tableIndex;
    private String newName;

	/** Default Constructor
	 *
	 */
	public PasteCommand() {
	}
	/** Constructor
	 * @param command String
	 */
	public PasteCommand(String command) {
		super(command);
	}
	/** Constructor
	 * @param command String
	 * @param actionclass String
	 */
	public PasteCommand(String command, String actionclass) {
		this(command);
		this.actionClass = actionclass;
		eventInfo = new java.util.HashMap(2);
	}
	/** Execute command, moving the files in the paste buffer to the selected location
	 * @see com.ralnoro.commands.Command
	 * @param param Object
	 */
	public void execute(java.lang.Object param) {
		//get information from command
		this.tableModel = getTableModel();
		// The table model must wrap a RemoteFileServerModelInterface whose getModel returns an
		// IFileServiceModel, or these casts throw ClassCastException.
		this.remoteModel = (com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface) this.tableModel.getModel();
		com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel serviceModel = (com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel)this.remoteModel.getModel();

		//set the event source
		setEventSource(remoteModel);

		// -1 means paste into the current directory itself rather than into a table row.
		this.tableIndex = getIndex();

		//get selected node
		com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface file = null;

		javax.swing.tree.DefaultMutableTreeNode currentNode =
			remoteModel.getCacheModel().findCurrentCacheNode(remoteModel.getPath());

		com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface tempData =
			(com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface) currentNode.getUserObject();

		//use current node if index is default (-1)
		if (this.tableIndex == -1)
				file = tempData;
		else
			//get file information at index provided
			file = remoteModel.getNodeAt(this.tableIndex);

		//if the selected object is not a directory set it to the parent object so its drillable
		com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface data = null;

		// A non-directory target is replaced by the cached entry at its path, so pasted files
		// always land in a directory.
		if (!file.isDrillable()) {
			//get parent node of pasted file
			javax.swing.tree.DefaultMutableTreeNode node =
				remoteModel.getCacheModel().findCurrentCacheNode(file.getPath());

			data = (com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface) node.getUserObject();
		} else
			data = file;

		// If the target's name is the first element of its own path, it is treated as a root, and
		// its path alone is the folder. Otherwise the name is appended, for example "c:\temp" plus
		// "sub".
		String newFile = null;

		// check to see if the rootpath is the file name - do not want to append root to root
		java.util.List splitPath = remoteModel.parseIntoPathElements(data.getPath());

		// is this a root path
		int isRootPathStart = splitPath.lastIndexOf(data.getName());

		// is this a root path
		if (isRootPathStart == 0)
			newFile = data.getPath();
		else
			newFile = serviceModel.combineDirectoryPathAndFileName(data.getPath(), data.getName());

		//get list of files to be moved
		java.util.List moveFiles = remoteModel.getPasteBuffer();

		//get command type
		int type = remoteModel.getPasteBufferCommandType();

		// Every buffered item goes to the same folder. The buffer entries must be
		// IFileServiceFileMetadata, or the cast fails.
		for (int i = 0; i < moveFiles.size(); i++) {
			//get file
			com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceFileMetadata aFile =
				(com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceFileMetadata) moveFiles.get(i);

			//create the directory/file name (e.g. c:\windows\chime.wav)
			String oldFile = serviceModel.combineDirectoryPathAndFileName(aFile.getPath(), aFile.getName());

			//set directory to dropped location
			String folder = newFile;

			//combine folder and file names  (e.g. c:\temp\chime.wav)
			String targetFile = serviceModel.combineDirectoryPathAndFileName(folder, aFile.getName());

			//get IWorkspace reference
			com.ralnoro.iom.SAS.IWorkspace workspace = serviceModel.getWorkspace();

			// Buffers of type 0 are skipped entirely, and any other type is moved. A server error
			// drops only that item, and the loop continues with the rest.
			if (type != 0)
				try {
					// verify it's not the same location copying to itself (c:\temp\chime.wav -> c:\temp\chime.wav)
					if (!oldFile.equals(targetFile)) {
						// RenameFile to another directory performs the move, and DeleteFile is
						// then called on the old path.
						workspace.FileService().RenameFile(oldFile, targetFile);

						//delete file
						workspace.FileService().DeleteFile(oldFile);

						//refresh tree from current node or root node (use cache)
						if (aFile.getPath().equals(folder)) {

							//if its the same parent directory and not root location, just refresh the local cache node
							javax.swing.tree.DefaultMutableTreeNode node = remoteModel.getCacheModel().findCurrentCacheNode(oldFile);

							// This branch drops only the cached source node. The other branch
							// reloads the whole model.
							node.removeFromParent();
						} else
							//if its a different directory
							remoteModel.refresh();
					}

					//set data changed
					contentsChanged = true;
					//set event info
					eventInfo.put("path", folder);
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError exc) {}
		}
	}

	/** Specifies if the command changed the contents of the remote server such as when adding or deleting an object. Returns <code>true</code> if it did. Used by registered observers.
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
	 	return true;
	}

	/** Sets the tableModel associated with this instance
	 *
	 * @param tableModel SortableTableModelAdapter
	 */
	public void setTableModel(com.ralnoro.swing.models.SortableTableModelAdapter tableModel) {
		this.tableModel = tableModel;
	}
	/** Returns the tableModel associated with this event
	 *
	 * @return SortableTableModelAdapter
	 */
	public com.ralnoro.swing.models.SortableTableModelAdapter getTableModel() {
		return this.tableModel;
	}
	/** Sets the index to the selected file
	 *
	 * @param index int
	 */
	public void setIndex(int index) {
		this.tableIndex = index;
	}
	/** Gets the index of the file to be pasted
	 *
	 * @return int
	 */
	public int getIndex() {
		return this.tableIndex;
	}
}
