package com.ralnoro.commands.remotefileselector.informationservices;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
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
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Command that copies or moves the remote model's paste buffer into a destination folder.
 */
public class PasteCommand extends BaseCommand implements ContentsChangedInterface {
	public static final String RB_KEY = "PasteCommand.";

	private RemoteFileServerModelInterface remoteModel;
	private SortableTableModelAdapter tableModel;
	private String actionClass;
	private boolean contentsChanged;
	private HashMap eventInfo = new HashMap(2);
	private Object eventSource;
	private String newName;
	private int tableIndex;
	// define the logger for this class
	private CommonLoggerInterface log		= null;

	// Constructors
	public PasteCommand() {
		super();
		log		= LoggerRepository.getLogger(PasteCommand.class.getPackage().getName(), new ServicesLogFactory());
	}
  
	public PasteCommand(String name) {
		super(name);
		log		= LoggerRepository.getLogger(PasteCommand.class.getPackage().getName(), new ServicesLogFactory());
	}

	public PasteCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
		eventInfo = new HashMap(2);
	}


	// Copies or moves the objects in the paste buffer into the destination folder.
	public void execute(Object object) {
		tableModel = getTableModel();
		remoteModel = (RemoteFileServerModelInterface)tableModel.getModel();
		setEventSource(remoteModel);
		tableIndex = getIndex();
		// It may be tha tthe user chose paste from menu.  In this case we get the index
		// from the current directory.  If the currently selected node is a file node then
		// get its parent directory node.
		RemoteFileMetadataInterface directoryNode = null;
		RemoteFileMetadataInterface indexDirectoryNode = (RemoteFileMetadataInterface)remoteModel.getCacheModel().findCurrentCacheNode(remoteModel.getPath()).getUserObject();
		// An index of -1 means no row was chosen, so the current directory is the target.
		if (tableIndex != -1) {
			indexDirectoryNode = remoteModel.getNodeAt(tableIndex);
		}
		// A non-folder target is replaced by its parent directory's node, found through its path.
		if (!indexDirectoryNode.isDrillable()) {
			directoryNode = (RemoteFileMetadataInterface)remoteModel.getCacheModel().findCurrentCacheNode(indexDirectoryNode.getPath()).getUserObject();
		}
		else {
			directoryNode = indexDirectoryNode;
		}
		// Next we get the destinarion folder
		FolderInterface newLocation = (FolderInterface)((InformationServicesFileMetadata)directoryNode).getServiceObject();

		// Now get the paste buffer and paste each instance to the 
		// destination retrieved from the current tree table selected value
		List pasteBuffer = remoteModel.getPasteBuffer();
		int commandType = remoteModel.getPasteBufferCommandType();
		// Each item is pasted on its own; a failure is logged and the loop goes on, and
		// contentsChanged is still set afterwards.
		for (int i=0; i<pasteBuffer.size(); i++) {
			InformationServicesFileMetadata node = (InformationServicesFileMetadata)pasteBuffer.get(i);
			MetadataInterface serviceObject = node.getServiceObject();
			try {
				// 0 marks a copy, anything else a move
				if (commandType == 0) {
					// A copy keeps the source name and leaves the cache alone; refresh picks up
					// the new entry.
					serviceObject.copyTo(newLocation, serviceObject.getName()); 
					newLocation.update();
				}
				else {
					serviceObject.moveTo(newLocation);
					newLocation.update();
					// Now we can update the cache model by finding the old node and moving it to the correct location.
					String oldName = remoteModel.combineDirectoryPathAndFileName(node.getPath(), node.getName());
					DefaultMutableTreeNode treeNode = remoteModel.getCacheModel().findCurrentCacheNode(oldName);
					String newName = remoteModel.combineDirectoryPathAndFileName(directoryNode.getPath(), directoryNode.getName());
					node.setPath(newName);
					DefaultMutableTreeNode parentNode = remoteModel.getCacheModel().findCurrentCacheNode(newName);
					// add() detaches the node from its old parent, so the cache tree moves it
					// rather than duplicating it.
					parentNode.add(treeNode);
				}	
				remoteModel.refresh();
			}
			catch (com.ralnoro.services.ServiceException se) {
				log.error(se.getMessage(),se);
			}
			catch (RemoteException re) {
				log.error(re.getMessage(),re);
			}
		}
		
		contentsChanged = true;
		// The event path is the destination folder's full path, not the selected item.
		String refreshPath = remoteModel.combineDirectoryPathAndFileName(directoryNode.getPath(), directoryNode.getName());
		eventInfo.put("path", refreshPath);
	}

	// ContentsChangedInterface implementation
	public boolean isContentsChanged() {
		return(contentsChanged);
	}

	public HashMap getEventInfo() {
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
