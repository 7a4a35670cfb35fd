package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.BaseInformationServicesModel;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesFileMetadata;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * A DataExplorationDeleteCommand is a command object that deletes a data exploration from the
 * metadata repository.  The metadata behind the file node is deleted.
 */
public class DataExplorationDeleteCommand extends BaseCommand implements ContentsChangedInterface {

	/**
	 * The resource bundle key constant.
	 */
	public static final String RB_KEY = "DataExplorationDeleteCommand.";

	/**
	 * eventInfo key under which the failure message is stored when a delete fails.
	 */
	public static final String DATA_EXPLORATION_DELETE_ERROR = "DATA_EXPLORATION_DELETE_ERROR";
	/**
	 * The file node to delete
	 */
	private RemoteFileMetadataInterface node;

	/**
	 * The remote file server model
	 */
	private Object remoteFileServerModel;

	/**
	 * <code>true</code> if the command has modified the <code>HTMLElement</code>; <code>false</code> if the
	 * command has not modified the <code>HTMLElement</code>.
	 */
	private boolean contentsChanged;

	/**
	 * An optional map of event info that can be accessed in <code>DynamicStringValue</code> formulas that are
	 * either the command itself or are members of an action that includes the command.
	 */
	private HashMap eventInfo = new HashMap(2);

	/**
	 * The source of the event fired by the command.
	 */
	private Object eventSource;

	/**
	 * The action class string.
	 */
	private String actionClass;

	/**
	 * Creates an <code>DataExplorationDeleteCommand</code>.
	 */
	public DataExplorationDeleteCommand() {
	}

	/**
	 * Creates an <code>DataExplorationDeleteCommand</code> with the specified name.
	 * 
	 * @param name
	 *            The <code>name</code> string.
	 */
	public DataExplorationDeleteCommand(String name) {
		super(name);
	}

	/**
	 * Creates a <code>DataExplorationDeleteCommand</code> with the specified name and actionClass
	 * 
	 * @param name
	 *            The <code>name</code> string.
	 * @param actionClass
	 *            The <code>actionClass</code> string.
	 */
	public DataExplorationDeleteCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
	}

	/**
	 * A node of another type throws ClassCastException at the fetch; a missing node, model or
	 * server, or a model of another type, makes this a no-op.
	 */
	public void execute(Object source) {
		// Cleared first so a stale error from an earlier run cannot be reported for this one.
		eventInfo.clear();
		RemoteFileMetadataInterface fileNode = getNode();
		Object model = getRemoteFileServerModel();
		// The event source is set even if nothing gets deleted.
		setEventSource(model);
		if ( (fileNode != null) && (model != null) && (model instanceof BaseInformationServicesModel) ){
			BaseInformationServicesModel remoteModel = (BaseInformationServicesModel) model;
			ServerInterface server = remoteModel.getServer();
			if ( server != null) {
				try {
				  // Set before the fetch so that getEventInfo also returns the map, with the error
				  // entries, when the delete fails.
				  contentsChanged = true;
				  // The node is assumed to be InformationServicesFileMetadata.
				  MetadataInterface mi = server.fetch(((InformationServicesFileMetadata) fileNode).getISEntityKey());
				  if ( mi != null) {
					  mi.delete();
					  // The refresh flag is set only after a successful delete; a null fetch
					  // result deletes nothing and leaves it unset.
					  remoteModel.setRefreshNeeded(true);
				  }
				} catch (ServiceException se) {
					// Request and response are stored only on failure, alongside the error
					// message.
					eventInfo.put("request", getAttribute("request"));
					eventInfo.put("response", getAttribute("response"));
					eventInfo.put(DATA_EXPLORATION_DELETE_ERROR, se.getMessage());
				} catch (RemoteException re) {
					eventInfo.put("request", getAttribute("request"));
					eventInfo.put("response", getAttribute("response"));
					eventInfo.put(DATA_EXPLORATION_DELETE_ERROR, re.getMessage());
				}
			}
		}
	}

	/**
	 * isContentsChanged.
	 * 
	 * @return The contents changed boolean.
	 */
	public boolean isContentsChanged() {
		return contentsChanged;
	}

	/**
	 * getEventInfo.
	 * 
	 * @return The contents changed HashMap.
	 */
	public HashMap getEventInfo() {
		// The map is exposed only after a delete was attempted.
		if (contentsChanged) {
			return eventInfo;
		} else {
			return null;
		}
	}

	/**
	 * getEventSource.
	 * 
	 * @return The event source.
	 */
	public Object getEventSource() {
		return eventSource;
	}

	/**
	 * setEventSource.
	 * 
	 * @param eventSource
	 *            The event source.
	 */
	public void setEventSource(Object eventSource) {
		this.eventSource = eventSource;
	}

	/**
	 * Returns <code>true</code> if the command supports the action (not disabled); <code>false</code> if the
	 * command does not support the action (disabled).
	 * 
	 * @param actionFilter
	 *            The <code>ActionSupportFilter</code> to be evaluated for support.
	 * @return <code>true</code> if the command supports the action (not disabled); <code>false</code> if the
	 *         command does not support the action (disabled).
	 */
	public boolean isSupported(ActionSupportFilter actionFilter) {

		// Always supported; the delete menu item is enabled or disabled by the action util
		// instead.
		return true;
	} // isSupported

	/**
	 * Getter for property node.
	 * 
	 * @return Value of property node.
	 */
	public RemoteFileMetadataInterface getNode() {
		return this.node;
	}

	/**
	 * Setter for property node.
	 * 
	 * @param node
	 *            New value of property node.
	 */
	public void setNode(RemoteFileMetadataInterface node) {
		this.node = node;
	}

	/**
	 * Getter for property remoteFileServerModel.
	 * 
	 * @return Value of property remoteFileServerModel.
	 */
	public Object getRemoteFileServerModel() {
		return this.remoteFileServerModel;
	}

	/**
	 * Setter for property remoteFileServerModel.
	 * 
	 * @param remoteFileServerModel
	 *            New value of property remoteFileServerModel.
	 */
	public void setRemoteFileServerModel(Object remoteFileServerModel) {
		this.remoteFileServerModel = remoteFileServerModel;
	}

}
