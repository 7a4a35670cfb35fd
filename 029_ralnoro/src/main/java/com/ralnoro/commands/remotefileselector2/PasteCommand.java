package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.PasteFileInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;

import java.util.HashMap;
import java.util.List;

/**
 * class for pasting items from a paste buffer
 */
@SASScope
public class PasteCommand extends BaseCommand implements ContentsChangedInterface {

	public static final String RB_KEY = "PasteCommand.";

    private BaseRemoteFileModelInterface remoteModel;

    private SortableTableModelAdapter tableModel;

    private String actionClass;

    private boolean contentsChanged;

    private HashMap eventInfo = new HashMap(2);

    private Object eventSource;

    private String newName;

    /**
     * Stored by setIndex but never read by execute, which always pastes into the model's current
     * location.
     */
    private int tableIndex;

    /**
     * The Contructor for the PasteCommand
     */
    public PasteCommand() {
        this(null);
    }

    /**
     * The Contructor for the PasteCommand
     *
     * @param commandName String
     *
     */
    public PasteCommand(final String commandName) {
        super(commandName);
    }

    /**
     * The Contructor for the PasteCommand
     *
     * @param commandName String
     * @param actionClass String
     *
     */
    public PasteCommand(final String commandName, final String actionClass) {
        this(commandName);
        this.actionClass = actionClass;
        this.eventInfo = new HashMap(2);
    }

    /**
     * Implementation of Command interface execute method - takes the contents of the paste buffer and moves them to the new location
     *
     * @param commandString String
     */
    public void execute(Object commandString) {
        this.tableModel = this.getTableModel();
        this.remoteModel = (BaseRemoteFileModelInterface)tableModel.getModel();
        this.setEventSource(this.remoteModel);
        List pasteBuffer = this.remoteModel.getPasteBuffer();
        // Models without paste support move nothing, yet contents are still reported changed and
        // the location is recorded.
        if (this.remoteModel instanceof PasteFileInterface) {
			PasteFileInterface rfsModel = (PasteFileInterface)this.remoteModel;
            // An empty buffer moves nothing; the buffer is not cleared here, so it is the buffer
            // that CutCommand filled.
            for (int i = 0; i < pasteBuffer.size(); i++) {
                RemoteFileMetadataInterface node = (RemoteFileMetadataInterface)pasteBuffer.get(i);
                rfsModel.moveItem(node);
				this.remoteModel.setRefreshNeeded(true);
                }
            }
        this.contentsChanged = true;
        this.eventInfo.put("path", this.remoteModel.getLocation());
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
	 * @param m
	 */
	public void setTableModel(SortableTableModelAdapter m) {
		tableModel = m;
	}
	
	/**
	 * @return the table model
	 */
	public SortableTableModelAdapter getTableModel() {
		return tableModel;
	}
	
	/**
	 * @param row
	 */
	public void setIndex(int row) {
		tableIndex = row;
	}
	
	/**
	 * @return the table index
	 */
	public int getIndex() {
		return tableIndex;
	}
}
