/*
 * Executing it only records the command itself as the event source. It touches no model and never
 * sets contentsChanged, so isContentsChanged stays false and getEventInfo returns null.
 */
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;

import java.util.HashMap;

public class FindCommand extends BaseCommand implements ContentsChangedInterface{

    public final static String RB_KEY  = "FindCommand.";
	
    private String actionClass;
	private String path;
	private boolean contentsChanged;
    private HashMap eventInfo;
    private Object eventSource;

    public FindCommand(){
        super();
    }

    public FindCommand(String uniqueName){
        super(uniqueName);
    }

    public FindCommand(String uniqueName, String actionClass){
        this(uniqueName);
        this.actionClass = actionClass;
        eventInfo = new HashMap(2);
    }

    public void execute(Object context){
		// The source is this command rather than a model, unlike the other commands in this
		// package, which name a model.
		setEventSource(this);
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
