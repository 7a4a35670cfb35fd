package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.DeleteFileInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;

import java.util.HashMap;

/**
 * This class declares DeleteCommand and handles deleting an item
 */
@SASScope
public class DeleteCommand extends BaseCommand implements ContentsChangedInterface {
	public static final String RB_KEY = "DeleteCommand.";

    private BaseRemoteFileModelInterface remoteModel;

    private SortableTableModelAdapter tableModel;

    private int tableIndex;

    private String actionClass;

    private boolean contentsChanged;

    private HashMap eventInfo = new HashMap(2);

    private Object eventSource;

    private String newName;

    /**
     * The Contructor for the DeleteCommand.
     */
    public DeleteCommand() {
        this(null);
    }

    /**
     * The Contructor for the DeleteCommand.
     *
     * @param commandName String
     *
     */
    public DeleteCommand(final String commandName) {
        super(commandName);
    }

    /**
     * The Contructor for the DeleteCommand.
     *
     * @param commandName String
     * @param actionClass String
     *
     */
    public DeleteCommand(final String commandName, final String actionClass) {
        this(commandName);
        this.actionClass = actionClass;
    }

    /**
     * Implementation of Command interface execute method - Deletes the selected item.
     *
     * @param commandString String
     */
    public void execute(Object commandString) {
        this.tableModel = this.getTableModel();
        this.remoteModel = (BaseRemoteFileModelInterface)tableModel.getModel();
        this.setEventSource(this.remoteModel);
        this.tableIndex = getIndex();
        // Unlike CutCommand, the index is passed to getNodeAt without a view-to-model conversion,
        // so callers must supply a model index.
        RemoteFileMetadataInterface directoryNode = this.remoteModel.getNodeAt(tableIndex);
        // If the model cannot delete, nothing happens and contentsChanged stays false.
        if (this.remoteModel instanceof DeleteFileInterface) {
            ((DeleteFileInterface)this.remoteModel).deleteItem(directoryNode);
			this.remoteModel.setRefreshNeeded(true);
            this.contentsChanged = true;
            // The event path is the deleted node's location, as reported by getLocation.
            this.eventInfo.put("path", directoryNode.getLocation());
        }
	}
    
    /**
     * Method that determines if the referenced Model has had its contents changed
     * 
     * @return boolean
     */
    public boolean isContentsChanged() {
        return this.contentsChanged;
    }

    /**
     * Method that allows access to an event information map if the model called contents changed
     * 
     * @return HashMap
     */
    public HashMap getEventInfo() {
        if (contentsChanged) {
            return this.eventInfo;
        }

        return null;
    }
    
    public Object getEventSource() {
        return this.eventSource;
    }
	
	public void setEventSource(Object source) {
		this.eventSource = source;
    }

    /**
     * Implementation of Command interface isSupported method - always true
     * 
     * @param filter ActionSupportFilter        
     */
	public boolean isSupported(final ActionSupportFilter filter) {
		return true;
	}

	/**
	 * @param tm
	 */
	public void setTableModel(SortableTableModelAdapter tm) {
		tableModel = tm;
	}
	
	/**
	 * @return the table model
	 */
	public SortableTableModelAdapter getTableModel() {
		return tableModel;
	}
	
	/**
	 * @param index the index of the item to delete
	 */
	public void setIndex(int index) {
		tableIndex = index;
	}
	
	/**
	 * @return the index of the item to delete
	 */
	public int getIndex() {
		return tableIndex;
	}
}
