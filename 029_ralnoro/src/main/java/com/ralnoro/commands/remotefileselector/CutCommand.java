/*
 * Cuts the rows selected in a sortable remote-file table into the remote model's paste buffer and
 * marks the buffer with command type 1. Execute follows the same path as the copy command: read
 * the adapter, take its remote model as the event source, clear the buffer, then add the node for
 * each selected row. The adapter and the indices must be set beforehand. The contents-changed flag
 * is never raised here, so getEventInfo yields null.
 */
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;

import java.util.HashMap;

public class CutCommand extends BaseCommand implements ContentsChangedInterface{
    public final static String RB_KEY  = "CutCommand.";
	
	private RemoteFileServiceModelInterface serviceModel;
    private RemoteFileServerModelInterface remoteModel;
	private SortableTableModelAdapter tableModel;
    private int[] indices;
    private String actionClass;
	private boolean contentsChanged;
    private HashMap eventInfo;
    private Object eventSource;
	private String newName;

    public CutCommand(){
        super();
    }

    public CutCommand(String uniqueName){
        super(uniqueName);
    }
    
    public CutCommand(String uniqueName, String actionClass){
        this(uniqueName);
        this.actionClass = actionClass;
        eventInfo = new HashMap(2);
    }

    /**
     * A null adapter or a null index array throws NullPointerException. No indices leaves an empty
     * buffer whose command type is untouched.
     */
    public void execute(Object context){
		tableModel = getTableModel();

		remoteModel = (RemoteFileServerModelInterface) tableModel.getModel();
		setEventSource(remoteModel);

		// Clearing first keeps rows from an earlier copy or cut out of this cut.
		remoteModel.clearPasteBuffer();

		indices = getIndices();
		for(int i=0; i < indices.length; i++) {
			// Converts each view row to its model row so sorting cannot pick the wrong node. For
			// example, view row 2 of a sorted table might map to model row 5, and node 5 is added.
			int modelIndex = tableModel.convertRowIndexToModel(indices[i]);
			RemoteFileMetadataInterface model = remoteModel.getNodeAt(modelIndex);
			// 1 marks the paste buffer as a cut
			remoteModel.setPasteBufferCommandType(1);
			remoteModel.addToPasteBuffer(model);
		}
    }

	public boolean isContentsChanged(){
		return contentsChanged;	
	}

	/* ContentsChangedInterface: event details for contents-changed listeners */
	public HashMap getEventInfo(){
		// Stays null for this class, because contentsChanged is not set anywhere in it.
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
	 * Always available, regardless of the filter.
	 */
	public boolean isSupported(ActionSupportFilter provider){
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
