/*
 * Moves the remote model to a path stored on the command and reports a contents change with that
 * path in the event info. The caller sets the path and the model before calling execute. eventInfo
 * is created when the field is initialised, so every constructor leaves it usable; the
 * three-argument constructor replaces it with another empty map.
 */
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.util.HashMap;

public class GoBackCommand extends BaseCommand implements ContentsChangedInterface{

    public final static String RB_KEY  = "GoBackCommand.";
	private String actionClass;
	private String path;
    private RemoteFileServerModelInterface model;
	private boolean contentsChanged;
    private HashMap eventInfo = new HashMap(2);
    private Object eventSource;

    public GoBackCommand(){
        super();
    }

    public GoBackCommand(String uniqueName){
        super(uniqueName);
    }

    public GoBackCommand(String uniqueName, String actionClass){
        this(uniqueName);
        this.actionClass = actionClass;
        eventInfo = new HashMap(2);
    }

    /**
     * A null path makes execute do nothing, leaving the event source and the flag as they were. A
     * non-null path needs a model, otherwise it throws NullPointerException.
     */
    public void execute(Object context){
		if(path != null){
			model.setPath(path);
			setEventSource(model);
			contentsChanged = true;
			// The map is reused, so each run overwrites the "path" entry.
			eventInfo.put("path", path);
		}
    }

	public void setPath(String path){
		this.path = path;	
	}

    public String getPath(){
		return path;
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
