package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;

import java.util.HashMap;

/**
 * class for cuting items to a paste buffer
 */
@SASScope
public class CutCommand extends BaseCommand implements ContentsChangedInterface {
	public static final String RB_KEY = "CutCommand.";

    private BaseRemoteFileModelInterface remoteModel;

    private SortableTableModelAdapter tableModel;

    private int[] indices;

    private String actionClass;

    private boolean contentsChanged;

    private HashMap eventInfo = new HashMap(2);

    private Object eventSource;

    /**
     * The Contructor for the CutCommand
     */
    public CutCommand() {
        this(null);
    }

    /**
     * The Contructor for the CutCommand
     *
     * @param commandName String
     *
     */
    public CutCommand(final String commandName) {
        super(commandName);
    }

    /**
     * The Contructor for the CutCommand
     *
     * @param commandName String
     * @param actionClass String
     *
     */
    public CutCommand(final String commandName, final String actionClass) {
        this(commandName);
        this.actionClass = actionClass;
        // Replaces the map already built by the field initializer; the other constructors keep
        // that one.
        eventInfo = new HashMap(2);
    }

    /**
     * Implementation of Command interface execute method - places selected items into a paste buffer list for future pasteing
     *
     * @param commandString String
     */
    public void execute(final Object commandString) {
        this.tableModel = this.getTableModel();
        // setTableModel and setIndices must be called before execute, or this line or the index
        // loop throws NullPointerException.
        this.remoteModel = (BaseRemoteFileModelInterface)tableModel.getModel();
        this.setEventSource(this.remoteModel);
        // Clearing first means the buffer holds only this cut; an empty index array leaves the
        // buffer empty.
        this.remoteModel.clearPasteBuffer();
        this.indices = this.getIndices();
        for (int i = 0; i < this.indices.length; i++) {
            // Indices are view rows of the sortable table; converting them keeps the right nodes
            // when the view is sorted.
            int actualIndex = tableModel.convertRowIndexToModel(this.indices[i]);
            RemoteFileMetadataInterface node = remoteModel.getNodeAt(actualIndex);
            remoteModel.addToPasteBuffer(node);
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
	 * @param index the selected view row indices
	 */
	public void setIndices(int[] index) {
		indices = index;
	}
	
	/**
	 * @return the selected view row indices
	 */
	public int[] getIndices() {
		return indices;
	}
}
