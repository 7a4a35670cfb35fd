/*
 * Renames the remote file or folder shown at one table row and reports the change to listeners.
 * Callers set the table model, row index and new name before calling execute. execute takes the
 * remote model wrapped by the table adapter, looks up the node at that index and rejects a name
 * already in use in the current location. It renames only when the model implements
 * RenameFileInterface. getEventInfo exposes the location only after a rename has succeeded.
 */
package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RenameFileInterface;
import com.ralnoro.swing.visuals.remotefileselector2.RB;

import java.util.HashMap;

@SASScope
public class RenameCommand extends BaseCommand implements ContentsChangedInterface {
	public final static String RB_KEY = "RenameCommand.";

	private String path;
	private BaseRemoteFileModelInterface remoteModel;
	private String actionClass;
	private boolean contentsChanged;
	/**
	 * Holds only the current location under "path"; the three-argument constructor replaces it
	 * with a fresh map.
	 */
	private HashMap eventInfo = new HashMap(2);
	private Object eventSource;
	private String oldName;
	private String newName;
	private SortableTableModelAdapter tableModel;
	private int index;
	
	
	public RenameCommand() {
		this(null);
	}

	public RenameCommand(String name) {
		super(name); 
	}

	public RenameCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
		eventInfo = new HashMap(2);
	}

	public void execute(Object o) throws IllegalArgumentException {
		// The adapter's wrapped model must implement BaseRemoteFileModelInterface, or the cast on
		// the next line throws ClassCastException.
		tableModel = getTableModel();
		remoteModel = (BaseRemoteFileModelInterface) tableModel.getModel();
		setEventSource(remoteModel);
		RemoteFileMetadataInterface node = remoteModel.getNodeAt(getIndex());
		if (node != null)
			if (remoteModel instanceof RenameFileInterface) {
				RenameFileInterface rfsModel = (RenameFileInterface) remoteModel;
				// Check for folder
				if (node.isFolder()) {
					// Folders are checked only with isExistingSubFolder, and files only with
					// isExistingFileItem.
					if (rfsModel.isExistingSubFolder(remoteModel.getLocation(),
									newName)) {
						contentsChanged = false;
						// The duplicate-name message is read with the AddFolderCommand resource
						// prefix, not this command's RB_KEY.
						throw new IllegalArgumentException(RB
								.getStringResource("AddFolderCommand.",
										"sameName.txt"));
					}
				} else if (rfsModel.isExistingFileItem(remoteModel.getLocation(), newName)) {
						contentsChanged = false;
						throw new IllegalArgumentException(RB
								.getStringResource("AddFolderCommand.",
										"sameName.txt"));
				}
				rfsModel.renameItem(node, newName);
				// Set only after renameItem returns, so a rename that throws leaves the earlier
				// value.
				contentsChanged = true;
			}
		// Recorded even when nothing was renamed, but getEventInfo hides it unless contentsChanged
		// is true.
		eventInfo.put("path", remoteModel.getLocation());
	}

	public boolean isContentsChanged() {
		return contentsChanged;
	}

	public HashMap getEventInfo() {
		if (contentsChanged)
			return eventInfo;
		else
			return null;
	}

	public Object getEventSource() {
		return eventSource;
	}

	public void setEventSource(Object eventSource) {
		this.eventSource = eventSource;
	}

	/**
	 * Every filter is accepted.
	 */
	public boolean isSupported(ActionSupportFilter actionFilter) {
		return true;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public void setOldName(String name) {
		this.oldName = name;
	}

	public String getOldName() {
		return this.oldName;
	}

	public void setNewName(String name) {
		this.newName = name;
	}

	public String getNewName() {
		return this.newName;
	}

	/**
	 * @param sortTableModel
	 *            the tableModel to set
	 */
	public void setTableModel(SortableTableModelAdapter sortTableModel) {
		this.tableModel = sortTableModel;
	}

	/**
	 * @return the tableModel
	 */
	public SortableTableModelAdapter getTableModel() {
		return tableModel;
	}

	public void setIndex(int tableIndex) {
		this.index = tableIndex;
	}

	/**
	 * 
	 * @return the tableView selected index.
	 */
	public int getIndex() {
		return this.index;
	}
}
