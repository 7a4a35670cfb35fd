package com.ralnoro.servlet.tbeans.olaptableview.html.features;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.dataexplorer.OLAPRoles;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataselectors.dataitems.DataItemSelectorInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerMenuBar;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.QuerySelector;
import com.ralnoro.servlet.tbeans.tableview.html.features.RB;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * handles the results of a Drag and Drop on all the items necessary
 */
public class VDEOLAPTableDnDAction extends OLAPDnDAction
{
	/** Logging instance **/
	protected static CommonLoggerInterface log = null;

	public VDEOLAPTableDnDAction(BusinessQueryToOLAPDataSetAdapter dataset)
	{
		super(dataset);
	}
  /**
   * Creates the action for the given dnd model
   *
   * @param dndModel the dnd data model to update
   */
  public VDEOLAPTableDnDAction(OLAPDnDDataModel dndModel)
  {
   super(dndModel);
}


/**
 * Handle the Dnd action and write a script that refreshes the viewers.
 *
 * @param request the request object which contains the header, axis information
 * @param response the response object used for sending data back to the client
 * @throws Exception in an error occurs while processing the control
 */
public static void servletInvocationMethod(HttpServletRequest request, 
                                           HttpServletResponse response) throws Exception
{
  // Passing false means no session is created here; without a session nothing is written to the
  // response.
  HttpSession session = request.getSession(false);
  DataViewer viewer = null;
  
  if(null != session)
  {
    // get the data explorer viewer from the session
    viewer = (DataViewer)session.getAttribute("DNDTargetViewer");
    
  }
	
  // With no viewer stored under "DNDTargetViewer", the response body stays empty and no refresh
  // script is sent.
  if(null != viewer)
  {
    VisualDataExplorer vde = (VisualDataExplorer)viewer.getVisualDataExplorer();
    VisualDataExplorerMenuBar vdeMenuBar = (VisualDataExplorerMenuBar)
       vde.getComponent("VISUALDATAEXPLORER_MENUBAR");
    
    ActionSupportFilter filter = 
      new ActionSupportFilter(vdeMenuBar.getActionSupportType(),
			                		    "MENU_AREA",
                              vdeMenuBar);  
  	// setup the logger
  	log = Util.setupLogger(vde.getSessionContext(), com.ralnoro.servlet.tbeans.olaptableview.html.features.VDEOLAPTableDnDAction.class.getName() , log);
    
   	// log the current request parameters
		Util.logParameters(request, log, 10000);
    
    // A failure to set the attribute is ignored, and the refresh action is still looked up with
    // this filter.
    try
    {
      filter.setAttribute("visualDataExplorer", vde);
    }
    catch(Exception e)
    {}

    // get the refresh URL
    HttpAction refreshAction = (HttpAction)vde.
       							     getActionProvider().getAction("REFRESH_ACTION", filter);
    
    String refreshURL = (String)refreshAction.getAttribute("URL");    

    // get the associated Table object from the Dataviewer
    Object tbeanObj = viewer.getTable();
    
    // This runs before the script is written, so if the drop fails, the error dialog markup comes
    // first and the refresh script is still appended after it.
    handleAction(request, response, tbeanObj, refreshURL, viewer);
    
    PrintWriter out = response.getWriter();
    // Writes a script that sets sas.ajax.updateViewers to a function sending the browser to the
    // refresh URL.
    out.println("sas.ajax.updateViewers = ");
    out.println("   function()");
    out.println("   {");
    out.println("     location.href = \"" + refreshURL + "\" ;    // use the refresh command URL\n");
    out.println("   } ;");
  }
}

protected static OLAPDataSetInterface handleAction(HttpServletRequest request, 
                                           HttpServletResponse response, 
                                           Object tbeanObj, 
                                           String refreshURL,
                                           DataViewer viewer) throws Exception, IOException
{
  OLAPDataSetInterface model = null;
	
  VisualDataExplorer vde = viewer.getVisualDataExplorer();
  
  // get the original query
  QuerySelector bquery = (QuerySelector)vde.getComponent("VISUALDATAEXPLORER_QUERY");
   
    // get the role provider
  DataItemSelectorInterface roleProvider = bquery.getRoleProvider();
  OLAPRoles roles = null;
  if(roleProvider instanceof OLAPRoles)
  {
      roles = (OLAPRoles)roleProvider;
  }		
    
		
  BusinessQueryToOLAPDataSetAdapter bqmodel = null;
  
  // With no table object, this returns null and leaves the query untouched.
  if(null == tbeanObj)
    return model;
  
  try
  {
    bqmodel = viewer.getOLAPBusinessQueryAdapter();
    
    OLAPDnDDataModel dndModel = null;
		
    // Role-aware drops are used only when the query's role provider is an OLAPRoles; otherwise the
    // plain business query model is used.
    if(roles == null)
    {
        dndModel = new BQOLAPDnDDataModel(bqmodel);
    }
    else
    {
        dndModel = new OLAPRolesDnDDataModel(roles, bqmodel);
    }
    dndModel.setItemByIdMatcher(new VDEDnDItemMatcher());

    // A new action is built on each request because this method is static and keeps no per-viewer
    // state.
    OLAPDnDAction action = new VDEOLAPTableDnDAction(dndModel);
    action.update(request);
    model = action.getDataSet();
  }
  catch (Exception e)
  {
    // setup the logger
    log = Util.setupLoggerFromRequest(request, VDEOLAPTableDnDAction.class.getName() , log);
    
    if (log.isErrorEnabled())
    {
  		log.error(RB.getStringResource("VDETableDnDAction.dropFailed"), e);
    }
    
    // The error is shown to the user through the response, and the caller gets null.
    String msg = viewer.getVisualDataExplorer().getErrorDialog(e, false);
    response.getWriter().println(msg);
    model = null;
  }
  return model;
}

/**
 * Matches an id case-insensitively against a data item's ID, identity string, intra-model ID,
 * result set ID or label.
 */
static class VDEDnDItemMatcher implements ItemMatcher
   {
	public boolean matches(Object item, String id)
	{
		try
		{
		    DataItem dataItem = (DataItem)item;
		    String diid = dataItem.getID();
		    String diidstr = dataItem.getIdentityString();
		    String diimid = dataItem.getIntraModelID();
		    String dirsid = dataItem.getResultSetID();
		    String label = dataItem.getLabel();
		    return 
		   	id.equalsIgnoreCase(diid) ||
				id.equalsIgnoreCase(diidstr) ||
				id.equalsIgnoreCase(diimid) ||
				id.equalsIgnoreCase(dirsid) ||
				id.equalsIgnoreCase(label);
		}
		catch(Exception e)
		{
		    // Any exception, including a non-DataItem item or a null id, counts as no match.
		    return false;
		}
		
	}
   }
}
