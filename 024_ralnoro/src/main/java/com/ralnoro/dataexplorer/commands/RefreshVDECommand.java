/*
 * Refreshes the data shown by a visual data explorer whose model is a business query. execute runs
 * only when the explorer set through setVisualDataExplorer is a VisualDataExplorer with a
 * BusinessQuery model and a DataViewer component. An OLAP explorer has its query refreshed through
 * the viewer's OLAP adapter, and then the table views it shows are reinitialized. Any other
 * explorer gets a relational refresh. The event accessors return the event map only while
 * contentsChanged is true, and getEventSource returns whatever setEventSource stored.
 */
package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.olaptableview.html.GraphOLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;

import java.util.HashMap;

/**
 * Command class that refreshes the VisualDataExplorer property.
 * 
 */

public class RefreshVDECommand extends BaseCommand
	implements ContentsChangedInterface, CommandSupportedInterface,CommandStatusInterface
{
	public static final String RB_KEY = "RefreshVDECommand.";
	private String actionClass ;	
	/**
	 * Held as Object so that any value can be set; execute acts only when it is a
	 * VisualDataExplorer.
	 */
	private Object visualDataExplorer;
	private boolean contentsChanged;
	private HashMap eventInfo;
	private Object eventSource;
	
	public RefreshVDECommand()
	{
	}

	public RefreshVDECommand(String name)
	{
		super(name);
	}

	/**
	 * Constructor that sets the action class.
	 * 
	 * @param name The name of this command
	 * @param actionClass The action class for this command
	 */
	public RefreshVDECommand(String name, String actionClass)
	{
		this(name);
		this.actionClass = actionClass;
		// Only this constructor creates the event map, with room for two entries.
		eventInfo = new HashMap(2);
	}


	/**
	 * Execute the Refresh for this command.
	 * 
	 * @param arg The argument passed to execute
	 */
	public void execute(Object arg)
	{
		// Each check below ends the method quietly when its type or null test fails, so an unset
		// explorer or a non-query model leaves the view unchanged.
		if (getVisualDataExplorer() instanceof VisualDataExplorer) {
			VisualDataExplorer vde = (VisualDataExplorer) getVisualDataExplorer();
			if (vde.getDataModel() != null)	{
				Object modelInstance = vde.getDataModel();
				if (modelInstance instanceof BusinessQuery) {
					BusinessQuery bq = (BusinessQuery) modelInstance;
					// Any exception from the component lookups or the refresh stops the remaining
					// steps and is not passed to the caller.
					try {
						Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
						if (dv instanceof DataViewer) {
							DataViewer dataViewer = (DataViewer)dv;
							// The OLAP path refreshes the query first, so the table views
							// reinitialized below read the refreshed results.
							if (vde.isOLAP())
								{
									dataViewer.getOLAPBusinessQueryAdapter().refreshBusinessQuery(bq);
									
									// Tables are reinitialized only for visuals the explorer
									// reports, for example when its visuals contain "TABLE" and
									// "COLOR_MAPPED_TABLE" both views are rebuilt.
									if (vde.getVisuals().contains("TABLE")) {
										Object table = dataViewer.getTable();
										if(table instanceof OLAPTableViewComposite) {
											OLAPTableViewComposite otvc = (com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite)table;
											// The cast assumes the composite's table-data
											// component is an OLAPTableView.
											OLAPTableView otv = (OLAPTableView) otvc.getComponent("OLAPTABLEVIEW_TABLEDATA");
											otv.initialize();
										}
									}
									if (vde.getVisuals().contains(
											"COLOR_MAPPED_TABLE"))
									{
										
										// The colour-mapped table may be absent even when its
										// visual is listed, hence the null check.
										Object colorTable = dataViewer.getColorMappedTable();
										if (colorTable != null) {
											 
											if (colorTable instanceof GraphOLAPTableViewComposite) {
												GraphOLAPTableViewComposite otvc = (GraphOLAPTableViewComposite) colorTable;
												OLAPTableView otv = (OLAPTableView) otvc
														.getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
												otv.initialize();
											}
										}
									}	
									
								}
						
						else {		
							// Relational explorers need no table reinitialization after the
							// refresh.
							dataViewer.getRelationalBusinessQueryAdapter().refresh();
						}
						}
					} catch (Exception ex) {}
				}
			}
		}
	}
	
	/**
	 * @see com.ralnoro.commands.ContentsChangedInterface#isContentsChanged()
	 */

	public boolean isContentsChanged() 	{
		return contentsChanged;
	}

	/**
	 * @see com.ralnoro.commands.ContentsChangedInterface#getEventInfo()
	 */

	public HashMap getEventInfo() {
		// Listeners see no event details unless the command reports changed contents.
		if (contentsChanged)	{
			return eventInfo;
		}
		else 
			return null;
	}


	/**
	 * @see com.ralnoro.commands.ContentsChangedInterface#getEventSource()
	 */

	public Object getEventSource() {
		return eventSource;
	}

	/**
	 * @see com.ralnoro.commands.ContentsChangedInterface#setEventSource(java.lang.Object)
	 */

	public void setEventSource(Object eventSource)  {
		this.eventSource = eventSource;
	}
	
	/**
	 * @see com.ralnoro.actionprovider.CommandSupportedInterface#isSupported(com.ralnoro.actionprovider.ActionSupportFilter)
	 */
	public boolean isSupported(ActionSupportFilter actionFilter) 	{
		return true;		
	}	


	/**
	 * @see com.ralnoro.actionprovider.CommandStatusInterface#getCommandStatus(com.ralnoro.actionprovider.ActionSupportFilter)
	 */

	public int getCommandStatus(ActionSupportFilter filter) {
		// Always reports status 0, regardless of the filter.
		int commandStatus = 0;		
		return commandStatus;
	}

 
	public Object getVisualDataExplorer() {
		return visualDataExplorer;
	}


	public void setVisualDataExplorer(Object visualDataExplorer) {
		this.visualDataExplorer = visualDataExplorer;
	}
}
