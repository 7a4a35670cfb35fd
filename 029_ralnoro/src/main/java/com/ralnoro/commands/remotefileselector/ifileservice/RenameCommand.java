package com.ralnoro.commands.remotefileselector.ifileservice;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.remotefileselector.RB;

/** This Command renames a file/directory node on the remote server and returns updated 'contentsChanged' information
 *
 */
public class RenameCommand extends BaseCommand implements ContentsChangedInterface {

	/** Resource bundle mapping identifier
	 *
	 */
	public static final String RB_KEY = "RenameCommand.";

	/**
	 * Must be set before execute, and its getModel must return an IFileServiceModel.
	 */
	private com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface remoteModel;
	private String actionClass;
    private String path;
	private boolean contentsChanged;
	private java.util.HashMap eventInfo = new java.util.HashMap(2);
	private java.lang.Object eventSource;
	private String newName;
	private String oldName;

	/** Default Constructor
	 *
	 */
	public RenameCommand() {
	}
	/** Constructor
	 * @param command String
	 */
	public RenameCommand(String command) {
		super(command);
	}
	/** Constructor
	 * @param command String
	 * @param actionclass String
	 */
	public RenameCommand(String command, String actionclass) {
		this(command);
		this.actionClass = actionclass;
		eventInfo = new java.util.HashMap(2);
	}
	/** Execute command
	 * @see com.ralnoro.commands.Command
	 * @param param Object
	 * @throws IllegalArgumentException if a file with the new name already exists
	 */
	public void execute(java.lang.Object param) throws java.lang.IllegalArgumentException {

		// get IFileService reference
		com.ralnoro.iom.SAS.IFileService fileService = ((com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel)remoteModel.getModel()).getWorkspace().FileService();

		//set the event source
		setEventSource(remoteModel);

		// Server errors are swallowed and leave contentsChanged false. The
		// IllegalArgumentException is not caught here and reaches the caller.
		contentsChanged = false;
		try {

			// set up parameters for method
			org.omg.CORBA.StringHolder returnedFileName = new org.omg.CORBA.StringHolder();

			// combines to create full path (e.g. c:\temp\newFolder (1))
			String currentFolderPath = remoteModel.combineDirectoryPathAndFileName(remoteModel.getPath(), oldName);
			// Both paths are built from the model's current directory. The path field set on this
			// command is not used by execute.
			String newFolderPath = remoteModel.combineDirectoryPathAndFileName(remoteModel.getPath(), newName);
			// result stays true only on the branch that throws. Every other outcome sets it false
			// and lets the rename run.
			boolean result = true;

			try {
				// Existence probe: a status of 0 below means newFolderPath already exists.
				com.ralnoro.iom.SAS.IFileref returnedFileref = fileService.AssignFileref("a1", "DISK", newFolderPath, "", returnedFileName);
				com.ralnoro.iom.SAS.IFileInfo info = com.ralnoro.iom.SAS.IFileInfoHelper.narrow(returnedFileref);
				// The fileref is released before the throw, so an existing name leaves no
				// assignment behind.
				if (info.StatusValue()==0) {
					// filename exists
					contentsChanged = false;

					// de-assign the fileref
					fileService.DeassignFileref(returnedFileName.value);

					// throw error if filename exists
					throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "sameName.txt"));
				}
				result = false;

				// de-assign the fileref
				fileService.DeassignFileref(returnedFileName.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError exc) {
				// A failed probe still allows the rename to be attempted.
				result = false;
			}

			if (!result) {

				// get IWorkspace reference
				com.ralnoro.iom.SAS.IWorkspace workspace = ((com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel) remoteModel.getModel()).getWorkspace();

				//calls method to rename the file/folder
				workspace.FileService().RenameFile(currentFolderPath, newFolderPath);

				// set data changed
				contentsChanged = true;
				// set event info
				eventInfo.put("path", remoteModel.getPath());
			}
			
		} catch (com.ralnoro.iom.SASIOMDefs.GenericError exc) {}
	}
	/** Specifies if the command changed the contents of RenameCommand such as when adding or deleting an object. Returns <code>true</code> if it did. Used by registered observers.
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


	/** Set the path
	 * @param path String
	 */
	public void setPath(String path) {
		this.path = path;
	}
	/** Get the path
	 * @return String
	 */
	public String getPath() {
		return this.path;
	}
	/** Set the old Name of the file or directory
	 * @param oldName String
	 */
	public void setOldName(String oldName) {
		this.oldName = oldName;
	}
	/** Get the old Name of the file or directory
	 * @return String
	 */
	public String getOldName() {
		return this.oldName;
	}
	/** Set the new Name of the file or directory
	 * @param newName String
	 */
	public void setNewName(String newName) {
		this.newName = newName;
	}
	/** Get the new Name of the file or directory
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

}
