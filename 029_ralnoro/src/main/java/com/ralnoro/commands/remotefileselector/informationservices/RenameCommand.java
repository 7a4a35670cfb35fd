/*
 * Renames the entry at a table row of the remote model on the service side and reports the change.
 * A caller sets the model, row index and new name before execute. Execute sets the name on the
 * row's service object and then calls update on it. Success sets contentsChanged and records the
 * model's current path in eventInfo; any service or remote error leaves the flag false.
 */
package com.ralnoro.commands.remotefileselector.informationservices;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesFileMetadata;

import java.rmi.RemoteException;
import java.util.HashMap;

public class RenameCommand extends BaseCommand implements ContentsChangedInterface {
	public static final String RB_KEY = "RenameCommand.";

	private String path;
	private IFileServiceModel serviceModel;
	private RemoteFileServerModelInterface remoteModel;

	private String actionClass;
	private boolean contentsChanged;
	private HashMap eventInfo = new HashMap(2);
	private Object eventSource;
	private String newName;
	private int tableIndex;

	// Constructors
	public RenameCommand() {
		super();
	}
  
	public RenameCommand(String name) {
		super(name);
	}

	/**
	 * Creates the command with a name and an action class.
	 */
	public RenameCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
		eventInfo = new HashMap(2);
	}


	// Renames the object at the table index to newName.
	public void execute(Object object) {
		setEventSource(remoteModel);
		// The row index must be valid for the model's current listing, and the row must be
		// InformationServicesFileMetadata for this cast to succeed.
		InformationServicesFileMetadata node = (InformationServicesFileMetadata)remoteModel.getNodeAt(tableIndex); 
		MetadataInterface serviceObject = node.getServiceObject();

		// Errors from the rename are dropped, and the change is flagged with the current
		// directory as its path only when the rename succeeds.
		contentsChanged = false;
		try {
			serviceObject.setName(newName);
			// If update throws, setName has already run on the object, but contentsChanged stays
			// false.
			serviceObject.update();
			contentsChanged = true;
			// The stored path is the directory that holds the renamed entry, not the entry's own
			// path.
			eventInfo.put("path", remoteModel.getPath());
		}
		catch (RemoteException re) {
		}
		catch (com.ralnoro.services.ServiceException se) {
		}
	}
  
	// ContentsChangedInterface implementation
	public boolean isContentsChanged() {
		return(contentsChanged);
	}

	public HashMap getEventInfo() {
		// Because execute resets the flag, a failed rename after a successful one makes this
		// return null again.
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
    
	public boolean isSupported(ActionSupportFilter actionFilter) {
		return(true);
	}

	public void setServiceModel(IFileServiceModel serviceModel) {
		this.serviceModel = serviceModel;
	}

	public IFileServiceModel getServiceModel() {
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

	public void setIndex(int index) {
		tableIndex = index;
	}

	public int getIndex() {
		return(tableIndex);
	}

	public void setModel(RemoteFileServerModelInterface model) {
		remoteModel = model;
	}
	public RemoteFileServerModelInterface getModel() {
		return(remoteModel);
	}
}
