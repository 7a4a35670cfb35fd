package com.ralnoro.commands.remotefileselector;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;

/** This Command navigates up one level in the remote file system and returns updated 'contentsChanged' information
 *
 */
public class UpOneLevelCommand extends BaseCommand implements ContentsChangedInterface {

	/** Resource bundle mapping identifier
	 *
	 */
	public static final String RB_KEY = "UpOneLevelCommand.";

	/**
	 * actionClass is stored by the two-argument constructor but never read by any method in this
	 * class.
	 */
	private String actionClass;
	private String path;
	private com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface model;

	/**
	 * execute sets this to true and nothing resets it, so after one run getEventInfo keeps
	 * returning the map.
	 */
	private boolean contentsChanged;
	private java.util.HashMap eventInfo = new java.util.HashMap(2);
	private java.lang.Object eventSource;

	/** Default Constructor
	 *
	 */
	public UpOneLevelCommand() {
	}
	/** Constructor
	 * @param command String
	 */
	public UpOneLevelCommand(String command) {
		super(command);
	}
	/** Constructor
	 * @param command String
	 * @param actionclass String
	 */
	public UpOneLevelCommand(String command, String actionclass) {
		this(command);
		this.actionClass = actionclass;
		eventInfo = new java.util.HashMap(2);
	}
	/** Execute command
	 * @see com.ralnoro.commands.Command
	 * @param param Object
	 */
	public void execute(java.lang.Object param) {
		//set source of data change
		setEventSource(getModel());

		//parse path
		String currentPath = getPath();

		//get directory and filename
		String[] data = getModel().splitDirectoryPathAndFileName(currentPath);
		// Index 1 of the split result is used as the parent directory. The file name part is not
		// needed for going up.
		String directory = data[1];

		//if directory is the same, none was found and this was root
		if (directory.equals(currentPath))
			directory = "";

		//set directory
		getModel().setPath(directory);

		//set data changed
		contentsChanged = true;
		//set event info
		eventInfo.put("path", directory);
		// The map is reused across runs and put replaces values, so it holds only the last
		// navigation in two entries.
		eventInfo.put("type", "NAVIGATE");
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
	/** Set the model
	 * @param model com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface
	 */
	public void setModel(com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface model) {
		this.model = model;
	}
	/** Get the model
	 * @return com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface
	 */
	public com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface getModel() {
		return this.model;
	}


	/** Specifies if the command changed the contents of the UpOneLevelCommand such as when adding or deleting an object. Returns <code>true</code> if it did. Used by registered observers.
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
		// Observers get null until a run has set contentsChanged.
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
}
