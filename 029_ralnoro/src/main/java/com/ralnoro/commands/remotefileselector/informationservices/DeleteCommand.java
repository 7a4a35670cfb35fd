/*
 * Deletes the entry at a chosen table row from the remote service, drops its node from the cached
 * directory tree, and reports the change to listeners. A caller sets the table model and row index
 * before execute. Execute takes the remote model from the table model, resolves the row's service
 * object, deletes it, and removes the matching child under the cache node for the model's current
 * path. Only a successful delete sets contentsChanged and records that path in eventInfo; service
 * and remote errors are only logged.
 */
package com.ralnoro.commands.remotefileselector.informationservices;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesFileMetadata;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

public class DeleteCommand extends BaseCommand implements ContentsChangedInterface {
	public static final String RB_KEY = "DeleteCommand.";

	private RemoteFileServerModelInterface remoteModel;
	private SortableTableModelAdapter tableModel;
	/**
	 * Row of the table listing to delete; the same value also picks the child under the current
	 * cache node.
	 */
	private int tableIndex;
	private String actionClass;
	private boolean contentsChanged;
	private HashMap eventInfo = new HashMap(2);
	private Object eventSource;
	private String newName;
	// define the logger for this class
	private CommonLoggerInterface log		= null;

	// Constructors
	public DeleteCommand() {
		super();
		log		= LoggerRepository.getLogger(DeleteCommand.class.getName(), new ServicesLogFactory());
	}
  
	public DeleteCommand(String name) {
		super(name);
		log		= LoggerRepository.getLogger(DeleteCommand.class.getName(), new ServicesLogFactory());
	}

	/**
	 * Creates the command with a name and an action class; this constructor also resets eventInfo.
	 */
	public DeleteCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
		eventInfo = new HashMap(2);
	}


	// Deletes the object at the table index and removes its node from the cache.
	public void execute(Object object) {
		tableModel = getTableModel();
		// The table model must wrap a RemoteFileServerModelInterface, or this cast throws
		// ClassCastException.
		remoteModel = (RemoteFileServerModelInterface)tableModel.getModel();
		setEventSource(remoteModel);
		tableIndex = getIndex();
		
		RemoteFileMetadataInterface directoryNode = remoteModel.getNodeAt(tableIndex);
		// Only InformationServicesFileMetadata rows carry a service object; any other row type
		// fails this cast.
		MetadataInterface serviceObject = ((InformationServicesFileMetadata)directoryNode).getServiceObject();

		try {
			// The service delete runs first, so if it throws, the cache removal is skipped and the
			// tree stays as it was.
			serviceObject.delete();

			// Remove the deleted node from the cache.
			String path = remoteModel.getPath();
			DefaultMutableTreeNode parentNode = remoteModel.getCacheModel().findCurrentCacheNode(path);
			// The cache child is chosen by the table row index, so the table and cache must list
			// the directory's entries in the same order; for row 2, the third child of the current
			// directory node is removed.
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)parentNode.getChildAt(tableIndex);
			treeNode.removeFromParent();

			contentsChanged = true;
			eventInfo.put("path", path);
		}
		catch (com.ralnoro.services.ServiceException se) {
			log.error(se.getMessage(),se); 
		}
		catch (RemoteException re) {
			log.error(re.getMessage(),re);
		}
	}
  
	// ContentsChangedInterface implementation
	public boolean isContentsChanged() {
		return(contentsChanged);
	}

	public HashMap getEventInfo() {
		// Null until a delete has succeeded; after that, the map holds the directory path of the
		// removed entry.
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

	public void setTableModel(SortableTableModelAdapter tableModel) {
		this.tableModel = tableModel;
	}

	public SortableTableModelAdapter getTableModel() {
		return(tableModel);
	}

	public void setIndex(int index) {
		tableIndex = index;
	}

	public int getIndex() {
		return(tableIndex);
	}
}
