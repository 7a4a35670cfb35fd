/*
 * Copies the rows selected in a sortable remote-file table into the remote model's paste buffer
 * and marks the buffer as a copy. Callers set the table adapter and the selected view-row indices
 * before calling execute. Execute takes the underlying remote model from the adapter, records it
 * as the event source, empties the buffer and then adds the node behind each selected row. Nothing
 * in this class sets contentsChanged, so listeners get no event info from this command.
 */
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.util.HashMap;

public class CopyCommand extends BaseCommand implements ContentsChangedInterface{
    public final static String RB_KEY  = "CopyCommand.";
	
	private RemoteFileServiceModelInterface serviceModel;
    private RemoteFileServerModelInterface remoteModel;
	private SortableTableModelAdapter tableModel;
	private TableView table;
    private int[] indices;
    private String actionClass;
	private boolean contentsChanged;
    private HashMap eventInfo;
    private Object eventSource;
	private String newName;

    public CopyCommand(){
        super();
    }

    public CopyCommand(String uniqueName){
        super(uniqueName);
    }
    
    public CopyCommand(String uniqueName, String actionClass){
        this(uniqueName);
        this.actionClass = actionClass;
        eventInfo = new HashMap(2);
    }

    /**
     * Needs setTableModel and setIndices first, because a null adapter or a null index array
     * throws NullPointerException. An empty index array leaves the buffer cleared and its command
     * type unchanged, since the type is set only inside the loop.
     */
    public void execute(Object context){
		tableModel = getTableModel();

		remoteModel = (RemoteFileServerModelInterface) tableModel.getModel();
		setEventSource(remoteModel);

		// Clearing first means each copy replaces whatever an earlier copy or cut left in the
		// buffer, rather than adding to it.
		remoteModel.clearPasteBuffer();

		indices = getIndices();
		for(int i=0; i < indices.length; i++) {
			// The stored indices are view rows, so they are mapped through the adapter's sort
			// order. For example, if the sort shows model row 9 first, view index 0 becomes 9 and
			// that node is copied.
			int modelIndex = tableModel.convertRowIndexToModel(indices[i]);
			RemoteFileMetadataInterface model = remoteModel.getNodeAt(modelIndex);
			// 0 marks the paste buffer as a copy
			remoteModel.setPasteBufferCommandType(0);
			remoteModel.addToPasteBuffer(model);
		}
    }

	public boolean isContentsChanged(){
		return contentsChanged;	
	}

	/* ContentsChangedInterface: event details for contents-changed listeners */
	public HashMap getEventInfo(){
		// Returns null while contentsChanged is false, which it stays for this class.
		if(contentsChanged)
			return eventInfo;
		return null;
	}

	public Object getEventSource(){
		return eventSource;
	}

	public void setEventSource(Object eventSource){
		this.eventSource = eventSource;
	}
    	
	/**
	 * Reports the command as available whatever filter is passed.
	 */
	public boolean isSupported(ActionSupportFilter actionFilter){
		boolean status = true;
		return status;
	}


	public void setTableModel(SortableTableModelAdapter tableModel){
		this.tableModel = tableModel;
	}

	public SortableTableModelAdapter getTableModel(){
		return tableModel;
	}

	public void setIndices(int[] index){
		indices = index;
	}

    public int[] getIndices(){
		return indices;
	}
}
