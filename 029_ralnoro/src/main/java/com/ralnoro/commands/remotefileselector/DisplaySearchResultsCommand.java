/*
 * Signals that search results should be shown. Executing it marks the contents as changed, takes
 * the remote model given through setModel as the event source, and tags the event info with type
 * SEARCH. It changes no model state itself.
 */
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.util.HashMap;

public class DisplaySearchResultsCommand extends BaseCommand implements ContentsChangedInterface {
	
	private Object eventSource;
	private RemoteFileServerModelInterface model;
	
	private HashMap eventInfo = new HashMap(1);
	private boolean contentsChanged;

    public DisplaySearchResultsCommand(){
        this(null);
    }	
	
    public DisplaySearchResultsCommand(String uniqueName){
        super(uniqueName);
    }	
	
	
	/**
	 * After one run contentsChanged stays true, so every later getEventInfo call returns this same
	 * map with type SEARCH. A model that was never set makes the event source null.
	 */
	public void execute(Object context){
		contentsChanged = true;
		setEventSource(getModel());
		eventInfo.put("type", "SEARCH");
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
	
	public void setModel(RemoteFileServerModelInterface model){
		this.model = model;
	}	
	
	public RemoteFileServerModelInterface getModel(){
		return model;
	}
	
}
