/*
 * Opens a child folder in the remote model. The caller sets the current path, the folder name and
 * the model. Execute asks the model to join the two into a new path, moves the model there, and
 * fills the event info with that path and type NAVIGATE. If the model rejects the join or the move
 * with IllegalArgumentException, the flag is cleared and the exception is passed on to the caller.
 */
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.util.HashMap;

public class OpenFolderCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface{

    public final static String RB_KEY  = "OpenFolderCommand.";
	private String actionClass;
	private String path, folderName;
    private RemoteFileServerModelInterface model;
	private boolean contentsChanged;
    private HashMap eventInfo = new HashMap(2);
    private Object eventSource;

    public OpenFolderCommand(){
        super();
    }

    public OpenFolderCommand(String uniqueName){
        super(uniqueName);
    }

    public OpenFolderCommand(String uniqueName, String actionClass){
        this(uniqueName);
        this.actionClass = actionClass;
        eventInfo = new HashMap(2);
    }

    public void execute(Object context) throws IllegalArgumentException{
        // This local shadows the field but holds the same value, because the getter just returns
        // it.
        String folderName = getFolderName();
        // With no folder name set, execute changes nothing.
        if(folderName != null){
            try{
                model = getModel();
                setEventSource(model);
                // Joining is left to the model, so the combining rules for the path are the
                // model's own. A null model throws NullPointerException here, after setEventSource
                // has already stored null.
                String newPath = model.combineDirectoryPathAndFileName(getPath(), getFolderName());
                model.setPath(newPath);
                contentsChanged = true;
                eventInfo.put("path", newPath);
                eventInfo.put("type", "NAVIGATE");
            }
            catch(IllegalArgumentException iae){
                // Clearing the flag makes getEventInfo return null after a failure. This holds
                // even if an earlier run succeeded and left stale entries in the map.
                contentsChanged = false;
                throw iae;
            }
        }
    }

    public void setPath(String path){
		this.path = path;
	}

    public String getPath(){
		return path;
	}

    public void setFolderName(String folder){
        folderName = folder;
    }

    public String getFolderName(){
        return folderName;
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

	/**
	 * Always available, regardless of the filter.
	 */
	public boolean isSupported(ActionSupportFilter filter){
		return true;
	}
	
}
