package com.ralnoro.servlet.tbeans.olaptableview.html.features;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataexplorer.commands.QueryCommand;
import com.ralnoro.dataselectors.dataitems.DataItemSelectorInterface;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerMenuBar;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.QuerySelector;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.util.Command;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.tree.TreeModel;

/**
 * handles the results of a Drag and Drop on all the items necessary
 */
public class VDEOLAPTableDnDAction2 extends OLAPDnDAction 
{
	/** Logging instance **/
	protected static CommonLoggerInterface log = null;

	public VDEOLAPTableDnDAction2(BusinessQueryToOLAPDataSetAdapter dataset)
	{
		super(dataset);
	}
  /**
   * Creates the action for the given dnd model
   *
   * @param dndModel the dnd data model to update
   */
  public VDEOLAPTableDnDAction2(OLAPDnDDataModel dndModel)
  {
   super(dndModel);
}


/**
 * Handle the Dnd action, update the query with the dropped items and
 * write a script that refreshes the viewers.
 *
 * @param request the request object which contains the header, axis information
 * @param response the response object used for sending data back to the client
 * @throws Exception in an error occurs while processing the control
 */
public static void servletInvocationMethod(HttpServletRequest request, 
                                           HttpServletResponse response) throws Exception
{
  HttpSession session = request.getSession(false);
  DataViewer viewer = null;
  
  if(null != session)
  {
    // get the data explorer viewer from the session
    viewer = (DataViewer)session.getAttribute("DNDTargetViewer");
  }
	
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
  	SessionContextInterface sci = vde.getSessionContext();
  	log = Util.setupLogger(sci, com.ralnoro.servlet.tbeans.tableview.html.features.VDETableDnDAction2.class.getName() , log);
    
   	// log the current request parameters
		Util.logParameters(request, log, 10000);
    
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
    
    // The finally block always writes the refresh script, even after the early return or a caught
    // failure below.
    try
    {
	// Without "sourceDII", the request is treated as a rearrangement inside the table and handled
	// by the table action.
	if(null == request.getParameter("sourceDII"))
	{
	    VDEOLAPTableDnDAction.handleAction(request, response, tbeanObj, refreshURL, viewer);
	}
	else
	{
	
	    	// get the query panel
				QuerySelector selector = (QuerySelector) vde.getComponent("VISUALDATAEXPLORER_QUERY");
        // Make sure we get the right filter type!!!!
			 	filter = new ActionSupportFilter(selector.getActionSupportType(),
			                                   "QUERY_AREA",
                                         selector);            
				ActionList actionList = selector.getActions(filter);     
				// get the query action and command
				BaseAction action = actionList.get("QUERY_ACTION");
				DynamicAttributeCommandInterface cmd = action.getCommand();
				DataItemSelectorInterface roleProvider = selector.getRoleProvider();
				Map dataItemMap = roleProvider.getDataItemMap();
				try
				{
				    // A missing or non-numeric "axis" throws NumberFormatException, which is
				    // caught below, so nothing is added or committed.
				    int iRole = Integer.parseInt(request.getParameter("axis"));
				    // axis 1 is the row role, anything else the column role
				    String selectedRole = (1 == iRole) ? "row" : "column";
				    // When the command is not a QueryCommand, no query change is made and only the
				    // script is written.
				    if(cmd instanceof QueryCommand)
				    {
					Command command = (Command)cmd;
			
  				  // The clone keeps the selector's shared command from picking up this request's
  				  // action, items and role.
  				  QueryCommand querycmd = (QueryCommand)command.clone();
  				  Object sourceDII = request.getParameter("sourceDII");
  				  String targetNodeName = request.getParameter("header");
  	                          String[] selectedItems = null;
            	                  DataItem[] selectedDI = null;
		                  StructureOfDataItem SOD = null;
  	
  				  // A single id is wrapped into a one-element array so the loop handles one or
  				  // many ids alike.
  				  if(sourceDII.getClass().isArray())
  				  {
  				   		selectedItems = (String[])sourceDII;
  				  }
  				  else
  				  {
  				   		selectedItems = new String[]
  				   		{
  				   			(String)sourceDII
  				   		};
  				  }
			          selectedDI = new DataItem[selectedItems.length];
  				  for(int i= 0; i < selectedItems.length; i++)
  				  {
  				      String id = null;
				      // When no query panel id is found, the original id is kept; a null id also
				      // leaves the entry as it was.
				      id = convertIdToQueryPanelId(selectedItems[i], dataItemMap);
				      if(null != id)
				        selectedItems[i] = id;
			    		// Grab Structure so that we can determine for example if this
			    		// dataitem is a measure or not
			    		selectedDI[i] = getDataItemFromName(id, dataItemMap);
			    		// SOD ends up holding the structure of the last dropped item, and only
			    		// that value drives the Measures placement below.
			    		SOD = selectedDI[i].getStructure();
  				  }
			
			  	// Items are first appended to the role, then moved up one position at a time
			  	// toward the drop target.
			  	querycmd.setAction("additems");
			  	querycmd.setSelectedItems(selectedItems);
			  	querycmd.setSelectedRole(selectedRole);
				
			  	selector.setRequest(request);
			  	selector.setResponse(response);
			  	querycmd.setAttribute("request", request);
			  	querycmd.setAttribute("response", response);              
			  	querycmd.setSelector(selector);
			  	querycmd.execute(null);
			  	// check to see if the map style needs to change after adding the items
			  	selector.checkMapStyle();
				
			  	TreeModel target = selector.getDefaultDualTree().getTargetModel();
			  	// we need to find the Measures section
			  	boolean isBefore = false;
			  	if(null != target)
			  	{
			  	    DataItem childDI = null;
			  	    TreeNode root = (TreeNode) target.getRoot();
			  	    // With an empty target tree, this returns without COMMIT; the finally block
			  	    // still writes the refresh script.
			  	    if(0 == root.getChildCount())
			  	    {
				      log.warn("Unable to complete drop action, cause = " + 
				         "target = " + target + ", root = " + root);
				      return;
			  	    }
					TreeNode role = null;
					// find the top level node that matches the selected role,
					// falling back to the first node
                    			for (int i=0; i<root.getChildCount();i++)
                    			{
                        		    TreeNode tn = (TreeNode)root.getChildAt(i);
                        		    String tnName = tn.getName();
                        		    if(selectedRole.equalsIgnoreCase(tnName))
				    		    {
                        			role = tn;
                        			break;
                        		    }
                    		}
	                    	if (null == role)
		            	{
		                    	// we lost something, just get first node
		                    	role = (TreeNode)root.getFirstChild();
		            	}
					TreeNode child = null;
					// isBefore tells whether the dropped items go before the target header
					isBefore = "true".equals(request.getParameter("isBefore"));
					if(null != role)
					{
						// process the list from last item to first, moving the
						// added items up until the target is reached
						boolean withinMeasures = false;
						// The scan walks from the last child upward, since newly added items sit
						// at the end and are moved up past each child in turn.
						for (int i=role.getChildCount() - 1; i>=0;i--)
						{
							child = (TreeNode)role.getChildAt(i);
							childDI = getDataItemFromName(child.getName(), dataItemMap);
				
							boolean found = matchDataItemToName(targetNodeName, childDI);
							// if we are attempting to put a non-measure item 
							// at the Measures header, find the measure closest and drop
							// the item next to it
							if("Measures".equalsIgnoreCase(targetNodeName)) 
							{
								 // A non-measure dropped on the Measures header is placed next to
								 // the measure block instead of among the measures.
								 if(!(StructureOfDataItem.STRUCTURE_MEASURE).equals(SOD))
							         {
							    
								    if((StructureOfDataItem.STRUCTURE_MEASURE).equals(childDI.getStructure()))
								    {
								       withinMeasures = true;
                                                                       // When dropping after the target, the first measure
                                                                       // reached from the bottom stops the moves, so the
                                                                       // item lands after it.
                                                                       if(!isBefore)
                                                                           found = true;
								    }
                                                                    // if we found measure on last pass and are isBefore and we just
                                                                    // found the first previous nonmeasure
								    else if((true == withinMeasures) && isBefore)
								    {
								        withinMeasures = false;
                                                                        isBefore = false;
                                                                        found = true;
								    }
							         }
							}
							// When the target is found and the drop goes after it, the loop stops
							// without moving; when it goes before it, one more move is made and
							// the loop ends below.
							if(found && !isBefore)
							{
								break;
							}
									
				
							querycmd.setAction("moveitemup");
							// The index sent is i + 1; for example, the child at i = 2 sends "3".
							String[] selectedIndexes = new String[]
							{
									""+(i + 1)
							};
							querycmd.setSelectedIndexes(selectedIndexes);
							querycmd.setSelectedRole(selectedRole);
				
							selector.setRequest(request);
							selector.setResponse(response);
							querycmd.setAttribute("request", request);
							querycmd.setAttribute("response", response);              
							querycmd.setSelector(selector);
							querycmd.execute(null);
				
							if(found)
					  	    		break;
						}
					}
			  	}
			  	// COMMIT always runs after the add, including when the target model is null and no
			  	// moves were made.
			  	querycmd.setAction("COMMIT");
			  	querycmd.setSelectedRole(selectedRole);
				
			  	selector.setRequest(request);
			  	selector.setResponse(response);
			  	querycmd.setAttribute("request", request);
			  	querycmd.setAttribute("response", response);              
			  	querycmd.setSelector(selector);
			  	querycmd.execute(null);
				    }
				}
				catch(Exception e)
				{
				    e.printStackTrace();
				}
	
	}

    }
    finally
    {
	PrintWriter out = response.getWriter();
	out.println("sas.ajax.updateViewers = ");
	out.println("   function()");
	out.println("   {");
	out.println("     location.href = \"" + refreshURL + "\" ;    // use the refresh command URL\n");
    	out.println("   } ;");
    }
  }
}

	/**
	@param oldId potentially a name of a table column name or 
               old style id of a dataitem
	@param dataItemList the list of query panel dataitems
	**/
	public static String convertIdToQueryPanelId(String oldId, List dataItemList)
	{
		// A null oldId returns null; an id with no match comes back unchanged.
		String rVal = checkForQueryPanelId(oldId, dataItemList);
		// if no new match, use incoming old id and hope for best
		if(null == rVal) 
			return oldId;
			
		return rVal;
	}

	/**
	@param oldId potentially a name of a table column name or 
               old style id of a dataitem
	@param dataItemMap the map of key oldstyle id to dataItem
	**/
	public static String convertIdToQueryPanelId(String oldId, Map dataItemMap)
	{
		// A null oldId returns null; an id with no match comes back unchanged.
		String rVal = checkForQueryPanelId(oldId, dataItemMap);
		// if no new match, use incoming old id and hope for best
		if(null == rVal) 
			return oldId;
			
		return rVal;
	}
	/**
	 * Returns the map key of the item best matching oldId, oldId itself if the map is null or it
	 * is already a key, or null if nothing matches.
	 */
	public static String checkForQueryPanelId(String oldId, Map dataItemMap)
	{
		String rval = null;
		DataItem dataItem = null;
		DataItem tmpDataItem = null;
		if(null == oldId)
		{
		    return null;
		}
		  
		if(null == dataItemMap)
		{
		    // use what we came with
		    return oldId;
		}
	    // try a quick lookup	
		dataItem = (DataItem)dataItemMap.get(oldId);
		// we found it
		if(null != dataItem)
		{
		    return oldId;
		}
		// strip the type identifier
		if(oldId.startsWith("$") || oldId.startsWith("_"))
		{
	   	    oldId = oldId.substring(1);
		}
		// we found it
		dataItem = (DataItem)dataItemMap.get(oldId);
		if(null != dataItem)
		    return oldId;

		// brute force search through each data item for one that matches,
		// preferring an item that is not a DataItemReference
                Iterator iter = dataItemMap.keySet().iterator();
                while(iter.hasNext())
		{
		    try
		    {
			String key = (String)iter.next();
			dataItem = (DataItem)dataItemMap.get(key);
			if(matchDataItemToName(oldId, dataItem))
			{
			    // The first match is kept unless it is a DataItemReference; a later match replaces
			    // a reference. For example, if reference A, reference B and item C match, the
			    // result is C. Among several non-reference matches, map iteration order decides.
			    if(null == tmpDataItem)
			    {
				tmpDataItem = dataItem;
				rval = key;
			    }
			    // replace a reference match with a later match
			    else if(tmpDataItem instanceof DataItemReference)
			    {
				tmpDataItem = dataItem;
				rval = key;
			    }
			}
		    }
		    catch(Exception e) 
		    {}
		}
		
		if(null == rval)
		{
		    // no match found
		    return null;
		}
		
		return rval;
	     }

	/**
	 * Unlike the map form, this returns the matched item's ID rather than a key, and it strips the
	 * prefix without first trying an exact lookup.
	 */
	public static String checkForQueryPanelId(String oldId, List dataItemList)
	{
		DataItem tmpDataItem = null;
		if(null == oldId)
		{
		    return null;
		}
		  
		if(null == dataItemList)
		{
		    // use what we came with
		    return oldId;
		}
		// strip the type identifier
		if(oldId.startsWith("$") || oldId.startsWith("_"))
		{
	   	    oldId = oldId.substring(1);
		}

		// brute force search through each data item for one that matches,
		// preferring an item that is not a DataItemReference
		Iterator iter = dataItemList.iterator();
		while(iter.hasNext())
		{
		    try
		    {
		    DataItem dataItem = (DataItem)iter.next();
		    if(matchDataItemToName(oldId, dataItem))
		    {
			if(null == tmpDataItem)
		        { 
			    tmpDataItem = dataItem;
			}
			// replace a reference match with a later match
			else if(tmpDataItem instanceof DataItemReference)
			{
			    tmpDataItem = dataItem;
			}
		    }
		    }
		    catch(Exception e) 
		    {}
		}
		
		if(null == tmpDataItem)
		{
		    // no match found
		    return null;
		}

		try
		{
		   // Failing to read the ID is reported as no match.
		   return tmpDataItem.getID();
		}
		catch(Exception e)
		{
		   return null;
		}
	     }
	     
	     
	     /**
	      @return null if no match found
	      **/
	     public static DataItem getDataItemFromName(String name, List dataItemList)
	     {
	     	// Uses the same preference as the id lookups: a non-reference match replaces an
	     	// earlier reference match.
	     	DataItem tmpDataItem = null;
	
	     	Iterator iter = dataItemList.iterator();
			while(iter.hasNext())
			{
			    DataItem item = (DataItem)iter.next();
			    try
			    {
				if(matchDataItemToName(name, item))
				{    
				    if(null == tmpDataItem)
				    {
					tmpDataItem = item;
				    }
				    else if(tmpDataItem instanceof DataItemReference)
				    {
					tmpDataItem = item;
				    }
				}
			    }
			    catch(Exception e) 
			    {}
			}
			
			if(null == tmpDataItem)
				return null;
					
			return tmpDataItem;
	     }
	     

		/**
	      @return null if no match found
	      **/
	     public static DataItem getDataItemFromName(String name, Map dataItemMap)
	     {
	     // try a quick lookup	
		DataItem dataItem = (DataItem)dataItemMap.get(name);
		// we found it
		if(null != dataItem)
		{
		    return dataItem;
		}
		DataItem tmpDataItem = null;

		// brute force search through each data item for one that matches,
		// preferring an item that is not a DataItemReference
                Iterator iter = dataItemMap.keySet().iterator();
                while(iter.hasNext())
		{
			String key = (String)iter.next();
			dataItem = (DataItem)dataItemMap.get(key);
			try
			{
			    if(matchDataItemToName(name, dataItem))
			    {
				if(null == tmpDataItem)
				{ 
				    tmpDataItem = dataItem;
				}
				// replace a reference match with a later match
				else if(tmpDataItem instanceof DataItemReference)
				{
				    tmpDataItem = dataItem;
				}
			    }
			}
			catch(Exception e) 
			{}
		    }
		
		if(null == tmpDataItem)
		{
		    return null;
		}
		
		return tmpDataItem;
	     }
	     
	     /** 
	     @return true if provided name matches data item id, identitystring, intraModelID, rsid or label
	     */
	     public static boolean matchDataItemToName(String name, DataItem item) throws InvalidIDException
	     {
		if(null == item)
		    return false;
	    
		if(null == name)
		    return false;
		    
		// strip the type identifier
		if(name.startsWith("$") || name.startsWith("_"))
		{
		    // Removes one leading type marker so that "$X" and "_X" match an item identified as
		    // "X".
		    name = name.substring(1);
		}
		String diid = item.getID();
	        String diidstr = item.getIdentityString();
	        String diimid = item.getIntraModelID();
	        String dirsid = item.getResultSetID();
	        String label = item.getLabel();
	        
	        return	name.equalsIgnoreCase(diid) ||
					    name.equalsIgnoreCase(diidstr) ||
					    name.equalsIgnoreCase(diimid) ||
						name.equalsIgnoreCase(dirsid) ||
					    name.equalsIgnoreCase(label);
	     }
}
