/*
 * Stops a running remote file search through the search model set with setServiceModel. It then
 * reports a contents change, with that search model as the event source and type SEARCH in the
 * event info. eventInfo exists from field initialisation, so all three constructors leave the
 * command ready to fill it.
 */
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface;

import java.util.HashMap;

@SASScope
public class StopSearchCommand extends BaseCommand implements ContentsChangedInterface{

    public final static String RB_KEY  = "StopSearchCommand.";
    private String actionClass;
	private RemoteFileSearchModelInterface serviceModel;
	private boolean contentsChanged;
    private HashMap eventInfo = new HashMap(2);
    private Object eventSource;
	

    public StopSearchCommand(){
        super();
    }

    public StopSearchCommand(String uniqueName){
        super(uniqueName);
    }
    
    public StopSearchCommand(String uniqueName, String actionClass){
        this(uniqueName);
        this.actionClass = actionClass;
        eventInfo = new HashMap(2);
    }

    public void execute(Object context){
		// The search model must be set first. Without it this throws NullPointerException before
		// any event state changes.
		serviceModel.stopSearch();

		// The source is the search model here, whereas the start command names the remote model.
		setEventSource(serviceModel);
		
		// The flag stays true after this, so later getEventInfo calls keep returning the map with
		// type SEARCH.
		contentsChanged = true;
		eventInfo.put("type", "SEARCH");
    }
    
	public void setServiceModel(RemoteFileSearchModelInterface serviceModel){
		this.serviceModel = serviceModel;
	}
	
	public RemoteFileSearchModelInterface getServiceModel(){
		return this.serviceModel;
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
