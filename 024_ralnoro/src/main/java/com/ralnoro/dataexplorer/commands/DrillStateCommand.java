package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;

import java.util.HashMap;

import javax.servlet.http.HttpServletResponse;

/**
 * A command that toggles whether the data viewer's drill state table is visible.
 */
public class DrillStateCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface, CommandStatusInterface
{
	public static final String RB_KEY = "DrillStateCommand.";
	
	private String actionClass;
	private Object visualDataExplorer;
	private boolean contentsChanged;
	private HashMap eventInfo;
	private Object eventSource;
	protected HttpServletResponse response;

	
	public DrillStateCommand()
	{
	}
	public DrillStateCommand(String name)
	{
		super(name);
	}
	
	/**
	 * Constructs a DrillStateCommand with the specified name and action class.
	 *
	 * @param name the name of the command
	 * @param actionClass the class for the action
	 */
	public DrillStateCommand(String name, String actionClass)
	{
		this(name);
		this.actionClass = actionClass;
		// eventInfo is created only by this constructor; with the other constructors getEventInfo
		// returns null even when contentsChanged is true.
		eventInfo = new HashMap(2);
	}
	public void execute(Object o)
	{
		//toggle visibility of drill state table
		VisualDataExplorer vde = (VisualDataExplorer)getVisualDataExplorer();
		Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
		// If the component is missing or is not a DataViewer, execute does nothing.
		if (dv instanceof DataViewer)
		{
			
			DataViewer dataViewer = (DataViewer)dv;
			dataViewer.setDrillStateVisible(!dataViewer.isDrillStateVisible());
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.commands.ContentsChangedInterface#isContentsChanged()
	 */
	public boolean isContentsChanged()
	{
		return contentsChanged;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.commands.ContentsChangedInterface#getEventInfo()
	 */
	public HashMap getEventInfo()
	{
		// Event info is exposed only when contents changed. This class never sets contentsChanged,
		// so getEventInfo returns null.
		if(contentsChanged)
		{
			return eventInfo;
		}
		else
		{
			return null;
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.commands.ContentsChangedInterface#getEventSource()
	 */
	public Object getEventSource()
	{
		return eventSource;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.commands.ContentsChangedInterface#setEventSource(java.lang.Object)
	 */
	public void setEventSource(Object eventSource)
	{
		this.eventSource = eventSource;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.actionprovider.CommandSupportedInterface#isSupported(com.ralnoro.actionprovider.ActionSupportFilter)
	 */
	public boolean isSupported( ActionSupportFilter actionFilter )
	{
		return true;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.actionprovider.CommandStatusInterface#getCommandStatus(com.ralnoro.actionprovider.ActionSupportFilter)
	 */
	public int getCommandStatus( ActionSupportFilter filter )
	{
		// Returns 0 unconditionally, so this command is always reported as available.
		return 0;
	}
	/**
	 * Returns the visualDataExplorer.
	 * @return Object
	 */
	public Object getVisualDataExplorer()
	{
		return visualDataExplorer;
	}

	/**
	 * Sets the visualDataExplorer.
	 * @param visualDataExplorer The visualDataExplorer to set
	 */
	public void setVisualDataExplorer( Object visualDataExplorer )
	{
		this.visualDataExplorer = visualDataExplorer;
	}	

}
