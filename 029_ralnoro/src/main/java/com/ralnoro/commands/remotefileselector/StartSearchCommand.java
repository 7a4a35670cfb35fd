/*
 * Starts a remote file search. Callers set the search text, context, starting path, recursion
 * flag, date range, search model, remote model and action provider. Execute copies these settings
 * onto the search model and then calls startSearch with the remote model and the action provider.
 * Afterwards it reports a contents change with the remote model as the source, and event info
 * holding the starting path and type SEARCH.
 */
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.actionprovider.BaseActionProvider;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.util.Date;
import java.util.HashMap;

public class StartSearchCommand extends BaseCommand implements ContentsChangedInterface{

    public final static String RB_KEY  = "StartSearchCommand.";
    private String actionClass;
	private RemoteFileSearchModelInterface serviceModel;
	private RemoteFileServerModelInterface model;
	private String searchText;
	private String searchContext;
	private String startingPath;

	private boolean recursive;
	private Date startDate;
	private Date endDate;
	
	private BaseActionProvider actionProvider;
	
	private boolean contentsChanged;
    /**
     * Created at initialisation, so execute can fill it whichever constructor was used.
     */
    private HashMap eventInfo = new HashMap(2);
    private Object eventSource;
	

    public StartSearchCommand(){
        super();
    }

    public StartSearchCommand(String uniqueName){
        super(uniqueName);
    }
    
    public StartSearchCommand(String uniqueName, String actionClass){
        this(uniqueName);
        this.actionClass = actionClass;
        eventInfo = new HashMap(2);
    }

    /**
     * Each field is read back through its own getter, so the values passed on are exactly the ones
     * last set. A null search model throws NullPointerException at the first setter call.
     */
    public void execute(Object context){
		serviceModel = this.getServiceModel();
		
		searchText = this.getSearchText();
		searchContext = this.getSearchContext();
		startingPath = this.getStartingPath();
		recursive = this.getRecursive();
		startDate = this.getStartDateTime();
		endDate = this.getEndDateTime();
		
		model = this.getRemoteModel();
		actionProvider = this.getActionProvider();
		
		// The event names the remote model, not the search model that does the work.
		setEventSource(model);
		
		// All criteria are pushed before startSearch, because startSearch receives only the remote
		// model and the action provider. The criteria must therefore already be on the search
		// model.
		serviceModel.setSearchContext(searchContext);
		serviceModel.setSearchText(searchText);
		
		serviceModel.setStartingLocation(startingPath);	
		serviceModel.setRecursive(recursive);
		// Start and end are passed as a pair, and either one is null if it was never set.
		serviceModel.setDateRange(startDate, endDate);

		// contentsChanged and the event info are updated only after startSearch returns. If
		// startSearch throws, they keep their previous values.
		serviceModel.startSearch(model, actionProvider);
		
		contentsChanged = true;
		// Each run overwrites the "path" and "type" entries of the same map.
		eventInfo.put("path", startingPath);
		eventInfo.put("type", "SEARCH");
    }

	public void setSearchContext(String context){
		this.searchContext = context;
	}

	public String getSearchContext(){
		return this.searchContext;
	}

	public void setSearchText(String text){
		this.searchText = text;
	}

	public String getSearchText(){
		return this.searchText;
	}

	public void setStartingPath(String startingPath){
		this.startingPath = startingPath;	
	}

	public String getStartingPath(){
		return this.startingPath;
	}

	public void setRecursive(boolean recursive){
		this.recursive = recursive;
	}

	public boolean getRecursive(){
		return this.recursive;	
	}

	public void setStartDateTime(Date startDate){
		this.startDate = startDate;
	}

	public Date getStartDateTime(){
		return this.startDate;
	}

	public void setEndDateTime(Date endDate){
		this.endDate = endDate;
	}
	
	public Date getEndDateTime(){
		return this.endDate;
	}
	
	public void setServiceModel(RemoteFileSearchModelInterface serviceModel){
		this.serviceModel = serviceModel;
	}
	
	public RemoteFileSearchModelInterface getServiceModel(){
		return this.serviceModel;
	}

	public void setRemoteModel(RemoteFileServerModelInterface model){
		this.model = model;
	}
	
	public RemoteFileServerModelInterface getRemoteModel(){
		return this.model;
	}
		
	public void setActionProvider(BaseActionProvider actionProvider){
		this.actionProvider = actionProvider;	
	}

	public BaseActionProvider getActionProvider(){
		return actionProvider;	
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
