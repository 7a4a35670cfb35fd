/*
 * Applies a file-type filter to the remote model. The caller supplies a map of filter types, the
 * selected key, a path and the model. Execute looks up the key's value and passes it to the
 * model's updateFilteredValues as a one-element list. It then reports a contents change whose
 * event info carries the path, with the model as the source.
 */
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterTypeCommand extends BaseCommand implements ContentsChangedInterface{

    public final static String RB_KEY  = "FilterTypeCommand.";
	
	private RemoteFileServerModelInterface model;
		
    private String selectedKey;
	private String path;
	
    private HashMap fileTypes;
	
    private String actionClass;
	private boolean contentsChanged;
    private HashMap eventInfo;
    private Object eventSource;

    public FilterTypeCommand(){
        super();
    }

    public FilterTypeCommand(String uniqueName){
        super(uniqueName);
    }

    public FilterTypeCommand(String uniqueName, String actionClass){
        this(uniqueName);
        this.actionClass = actionClass;
        // Only this constructor creates eventInfo up front; execute creates it when the other
        // constructors were used.
        eventInfo = new HashMap(2);
    }

    /**
     * Requires the model and the filter map to be set, since a null map or a null model throws
     * NullPointerException. A key missing from the map adds null, so the model receives a list
     * holding one null.
     */
    public void execute(Object context){
		model = getModel();
		setEventSource(model);
		
		fileTypes = getFilterTypes();
		selectedKey = getSelectedKey();
		path = getPath();

		// The model takes a list even though only the selected value goes in. For example, key A
		// mapped to value X produces the list [X].
		List filterValues = new ArrayList();

		filterValues.add(fileTypes.get(selectedKey));


		model.updateFilteredValues(filterValues);
		
		contentsChanged = true;
		// The lazy creation covers the constructors that leave eventInfo null.
		if(eventInfo == null)
			eventInfo = new HashMap(2);
		// Repeated runs overwrite the single "path" entry, so the map holds only the latest path.
		eventInfo.put("path", path);
    }

	public void setSelectedKey(String selectedKey){
		this.selectedKey = selectedKey;
	}
	
	public String getSelectedKey(){
		return this.selectedKey;
	}

	public void setPath(String path){
		this.path = path;
	}

	public String getPath(){
		return this.path;
	}

	public void setFilterTypes(HashMap filterTypes){
		this.fileTypes = filterTypes;
	}

	public HashMap getFilterTypes(){
		return this.fileTypes;
	}

    public void setModel(RemoteFileServerModelInterface model){
		this.model = model;
	}

    public RemoteFileServerModelInterface getModel(){
		return model;
	}

	public boolean isContentsChanged(){
		return contentsChanged;	
	}

	/* ContentsChangedInterface: event details for contents-changed listeners */
	public HashMap getEventInfo(){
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
    	
}
