package com.ralnoro.commands.remotefileselector.ifileservice;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;

/** This Command deletes a file on the remote server and returns updated 'contentsChanged' information.
 *
 */
public class DeleteCommand extends BaseCommand implements ContentsChangedInterface {

	/** Resource bundle mapping identifier
	 *
	 */
	public static final String RB_KEY = "DeleteCommand.";

	private com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface remoteModel;
	private com.ralnoro.swing.models.SortableTableModelAdapter tableModel;
	private int tableIndex;
	private String actionClass;

	private boolean contentsChanged;
	private java.util.HashMap eventInfo = new java.util.HashMap(2);
	private java.lang.Object eventSource;
    private String newName;

	/** Default Constructor
	 *
	 */
	public DeleteCommand() {
	}
	/** Constructor
	 * @param command String
	 */
	public DeleteCommand(String command) {
		super(command);
	}
	/** Constructor
	 * @param command String
	 * @param actionclass String
	 */
	public DeleteCommand(String command, String actionclass) {
		this(command);
		this.actionClass = actionclass;
		eventInfo = new java.util.HashMap(2);
	}
	
	/**Execute the command
	 * @see com.ralnoro.commands.Command
	 * @param param Object
	 */
	public void execute(java.lang.Object param) {
		//get information from command
			this.tableModel = getTableModel();
			// The table model must wrap a RemoteFileServerModelInterface, and that model's
			// getModel must return an IFileServiceModel, or these casts throw ClassCastException.
			this.remoteModel = (com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface) this.tableModel.getModel();

			//set the event source
			setEventSource(remoteModel);

			this.tableIndex = getIndex();
			// The same row index selects the metadata here and the cache child below, so table row
			// order must match the child order of the cached directory node.
			com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface file = remoteModel.getNodeAt(this.tableIndex);
		
		//get the IWorkspace interface from the file service model
		com.ralnoro.iom.SAS.IWorkspace workspace = ((com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel)remoteModel.getModel()).getWorkspace();
		// Any server error leaves the cache, contentsChanged and eventInfo untouched.
		try {

			//combines the filename and the directory
			String deletedFile = remoteModel.combineDirectoryPathAndFileName(file.getPath(), file.getName());

			//delete the file
			workspace.FileService().DeleteFile(deletedFile);

			// The cache parent is looked up by the model's current directory, not by the deleted
			// file's own path.
			String path = remoteModel.getPath();

			//remove file from cache
			javax.swing.tree.DefaultMutableTreeNode parentNode = remoteModel.getCacheModel().findCurrentCacheNode(path);
			// The index is reused as the child position. A mismatch with the table row removes a
			// different cached node.
			javax.swing.tree.DefaultMutableTreeNode fileNode = (javax.swing.tree.DefaultMutableTreeNode) parentNode.getChildAt(this.tableIndex);

			//remove selected directory from parent
			fileNode.removeFromParent();

			//set data changed
			contentsChanged = true;
			//set event info
			eventInfo.put("path", path);
		} catch (com.ralnoro.iom.SASIOMDefs.GenericError exc) {}
    }

	/** Specifies if the command changed the contents of the DeleteCommand such as when adding or deleting an object. Returns <code>true</code> if it did. Used by registered observers.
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
	/** Gets the index of the file to be deleted
	 *
	 * @return int
	 */
	public int getIndex() {
		return this.tableIndex;
	}

}
