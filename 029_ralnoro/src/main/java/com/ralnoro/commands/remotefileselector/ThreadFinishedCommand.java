/*
 * Adds a finished batch of search results to the remote model's cache. The caller sets the remote
 * model, the result list and the path that list belongs to. Execute stores the list in the cache
 * under that path, then reports a contents change. The event info carries the list under
 * "threadFinished" and the type SEARCH, and the model is the source.
 */
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.util.HashMap;
import java.util.List;

@SASScope
public class ThreadFinishedCommand extends BaseCommand implements ContentsChangedInterface{

    public final static String RB_KEY  = "ThreadFinishedCommand.";
	
	private RemoteFileServerModelInterface model;
	
	private List dataList;
	private String path;
	
	private boolean contentsChanged;
    private HashMap eventInfo = new HashMap(2);
    private Object eventSource;

    public ThreadFinishedCommand(){
        this(null);
    }
	
    public ThreadFinishedCommand(String uniqueName){
        super(uniqueName);		
    }
	
	public void execute(Object context){
		// Fields are read back through their getters, so whatever was last set is used.
		model = this.getModel();
		dataList = this.getDatalist();
		path = this.getPath();
		
		setEventSource(model);
		
		// The cache is reached through the remote model, so the model must be set or this throws
		// NullPointerException before any event state changes. The list and the path are passed on
		// as given.
		model.getCacheModel().addToCacheModel(dataList, path);
		
		contentsChanged = true;
		// The list reference handed to the cache is the same one placed in the event info. A later
		// run replaces it.
		eventInfo.put("threadFinished", dataList);
		eventInfo.put("type", "SEARCH");
    }

	public void setDatalist(List dataList){
		this.dataList = dataList;
	}

	public List getDatalist(){
		return this.dataList;
	}

	public void setPath(String path){
		this.path = path;
	}

	public String getPath(){
		return this.path;
	}

   	public void setModel(RemoteFileServerModelInterface remoteModel){
		this.model = remoteModel;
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
