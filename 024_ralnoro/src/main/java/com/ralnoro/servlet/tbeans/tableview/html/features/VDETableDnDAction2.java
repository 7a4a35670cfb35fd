/*
 * Handles a drop onto the data viewer's table. When the dragged ids are numeric column positions,
 * it hands off to VDETableDnDAction.handleAction for a plain column move. Otherwise it treats the
 * ids as data items and maps each one to a key of the query selector's data item map. It then runs
 * a clone of the query action's command through "additems" into the column role, a series of
 * "moveitemup" steps toward the drop point, and a final "COMMIT". The refresh script is written in
 * a finally block, so every request that finds a viewer gets it, after any error markup.
 */
package com.ralnoro.servlet.tbeans.tableview.html.features;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataexplorer.commands.QueryCommand;
import com.ralnoro.dataselectors.dataitems.DataItemSelectorInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerMenuBar;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.QuerySelector;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.util.Command;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.tree.TreeModel;

public class VDETableDnDAction2
    extends TableDnDAction
{
    protected static CommonLoggerInterface log = null;
    static Class class$com$sas$servlet$tbeans$tableview$html$features$VDETableDnDAction2;

    public VDETableDnDAction2(TableView tableView)
    {
        super(tableView);
    }

    /**
     * The viewer lookup mirrors VDETableDnDAction: with no session or no "DNDTargetViewer"
     * attribute, the method returns without writing anything.
     */
    public static void servletInvocationMethod(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
                throws Exception
    {
        HttpSession httpSession = httpServletRequest.getSession(false);
        DataViewer dataViewer = null;
        if(null != httpSession)
        {
            dataViewer = (DataViewer)httpSession.getAttribute("DNDTargetViewer");
        }
        if(null != dataViewer)
        {
            VisualDataExplorer visualDataExplorer = dataViewer.getVisualDataExplorer();
            SessionContextInterface sessionContextInterface = visualDataExplorer.getSessionContext();
            log = Util.setupLogger(sessionContextInterface, (class$com$sas$servlet$tbeans$tableview$html$features$VDETableDnDAction2 != null ? class$com$sas$servlet$tbeans$tableview$html$features$VDETableDnDAction2 : (class$com$sas$servlet$tbeans$tableview$html$features$VDETableDnDAction2 = classForName("com.ralnoro.servlet.tbeans.tableview.html.features.VDETableDnDAction2"))).getName(), log);
            Util.logParameters(httpServletRequest, log, 10000);
            VisualDataExplorerMenuBar menubar = (VisualDataExplorerMenuBar)visualDataExplorer.getComponent("VISUALDATAEXPLORER_MENUBAR");
            ActionSupportFilter actionSupportFilter = new ActionSupportFilter(menubar.getActionSupportType(), "MENU_AREA", menubar);
            try
            {
                actionSupportFilter.setAttribute("visualDataExplorer", visualDataExplorer);
            }
            catch(Exception exception) { }
            HttpAction refreshAction = (HttpAction)visualDataExplorer.getActionProvider().getAction("REFRESH_ACTION", actionSupportFilter);
            String refreshURL = (String)refreshAction.getAttribute("URL");
            Object tbeanObj = dataViewer.getTable();
            String strCols[] = httpServletRequest.getParameterValues("sourceId");
            if (null != strCols)
            {
                try
                {
                    // Only the first sourceId value is tested. If it parses as an integer, the
                    // request is treated as a column move and handled entirely by
                    // VDETableDnDAction.
                    Integer.parseInt(strCols[0]);
                    // OK, not DII, so just expect to work...
                    VDETableDnDAction.handleAction(httpServletRequest, httpServletResponse, tbeanObj, refreshURL, dataViewer);
                    return;
                } catch (Exception EAssumeNonNumeric)
                {
                    // not numeric ids, so treat them as data items below
                }
                
            }
            String strDII[] = httpServletRequest.getParameterValues("sourceDII");
            // sourceDII replaces sourceId when sourceId is absent or sourceDII has more values.
            // For example, with one sourceId and three sourceDII values, all three data items are
            // used.
            if ((null == strCols) || ((null != strDII) && (strDII.length > strCols.length)))
            {
                strCols = strDII;
            }
            // The filter is rebuilt for the query selector's "QUERY_AREA", so "QUERY_ACTION" is
            // resolved there instead of on the menu bar.
            QuerySelector oQuerySelector = (QuerySelector)visualDataExplorer.getComponent("VISUALDATAEXPLORER_QUERY");
            actionSupportFilter =
                new ActionSupportFilter(oQuerySelector.getActionSupportType(), "QUERY_AREA", oQuerySelector);
            ActionList actionList = oQuerySelector.getActions(actionSupportFilter);
            BaseAction action = actionList.get("QUERY_ACTION");
            DynamicAttributeCommandInterface command = action.getCommand();
            DataItemSelectorInterface target = oQuerySelector.getRoleProvider();
            Map dataItemMap = target.getDataItemMap();
            // Ids are rewritten in place, so strCols holds map keys, or the unchanged id where no
            // match was found, before they are handed to the command.
            for(int i = 0; i < strCols.length; i++)
            {
                strCols[i] = convertIdToQueryPanelId(strCols[i], dataItemMap);
            }
            PrintWriter out=httpServletResponse.getWriter();
            try
            {
                // Only a QueryCommand is run. For any other command type, the response carries
                // just the refresh script from the finally block.
                if(command instanceof QueryCommand)
                {
                    // All later steps (additems, each moveitemup and COMMIT) run on this one
                    // clone. Each step sets request, response and selector again before execute.
                    QueryCommand queryCommand = (QueryCommand)((Command) command).clone();
                    queryCommand.setAction("additems");
                    queryCommand.setSelectedItems(strCols);
                    queryCommand.setSelectedRole("column");
                    oQuerySelector.setRequest(httpServletRequest);
                    oQuerySelector.setResponse(httpServletResponse);
                    queryCommand.setAttribute("request", httpServletRequest);
                    queryCommand.setAttribute("response", httpServletResponse);
                    queryCommand.setSelector(oQuerySelector);
                    queryCommand.execute(null);
                    
                    /**
                     * Now move them where they were dropped...
                     */
                    TreeModel targetModel = oQuerySelector.getDefaultDualTree().getTargetModel();
                    if(null != targetModel)
                    {
                        int iItems = 0;
                        if (!targetModel.isLeaf(targetModel.getRoot()))
                        {
                            Object oChild = targetModel.getChild(targetModel.getRoot(), 0);
                            if (null != oChild)
                            {
                                iItems = targetModel.getChildCount(oChild);
                            }
                        }
                        // Only the exact string "true" counts as a drop before the target.
                        boolean bIsBefore = "true".equals(httpServletRequest.getParameter("isBefore"));
                        int iDropTgt = 0;
                        if (iItems > 0)
                        {
                            try
                            {
                                // If targetId is missing or not numeric, the target becomes
                                // iItems. The loop below then runs zero times, leaving the items
                                // where "additems" put them.
                                iDropTgt = Integer.parseInt(httpServletRequest.getParameter("targetId"));
                            } catch (Exception E4Drop)
                            {
                                // no usable drop target, so drop at the end
                                iDropTgt = iItems;
                            }
                            if (bIsBefore)
                            {
                                // A drop before the target lowers it by one. For example, targetId
                                // 0 with isBefore gives -1.
                                --iDropTgt;
                            }
                            // With iItems 5, a target of 2 and one dropped item, "moveitemup" is
                            // sent for indexes 5, 4 and 3. With two items, each i sends i and i+1,
                            // for example 5 and 6. The number of moves is (iItems - iDropTgt)
                            // times strCols.length.
                            for (int i = iItems; i > iDropTgt; --i) 
                            {
                                for (int d = 0; d < strCols.length; ++d)
                                {
                                    queryCommand.setAction("moveitemup");
                                    queryCommand.setSelectedIndexes(new String[]{""+(i+d)});
                                    queryCommand.setSelectedRole("column");
                                    oQuerySelector.setRequest(httpServletRequest);
                                    oQuerySelector.setResponse(httpServletResponse);
                                    queryCommand.setAttribute("request", httpServletRequest);
                                    queryCommand.setAttribute("response", httpServletResponse);
                                    queryCommand.setSelector(oQuerySelector);
                                    queryCommand.execute(null);
                                }
                            }
                        }
                    } 
                    // "COMMIT" runs last, after the add and all the moves, on the same clone.
                    queryCommand.setAction("COMMIT");
                    queryCommand.setSelectedRole("column");
                    oQuerySelector.setRequest(httpServletRequest);
                    oQuerySelector.setResponse(httpServletResponse);
                    queryCommand.setAttribute("request", httpServletRequest);
                    queryCommand.setAttribute("response", httpServletResponse);
                    queryCommand.setSelector(oQuerySelector);
                    queryCommand.execute(null);
                }
            }
            catch(Exception exception)
            {
                // log here is this class's logger, which servletInvocationMethod set above, so it
                // is not null in this path.
                if (log.isErrorEnabled())
                {
                    log.error(RB.getStringResource("VDETableDnDAction.dropFailed"), exception);
                }
                // The error dialog markup is written before the refresh script from the finally
                // block.
                String msg = dataViewer.getVisualDataExplorer().getErrorDialog(exception, false);
                out.println(msg);
            }
            finally
            {
                out.println("sas.ajax.updateViewers = ");
                out.println("   function()");
                out.println("   {");
                out.println((new StringBuffer()).append("     location.href = \"").append(refreshURL).append("\" ;    // use the refresh command URL\n").toString());
                out.println("   } ;");
            }
        }
    }
    
    /**
     * Returns the matched map key, or the id unchanged when no match is found, so the result is
     * null only for a null id.
     */
    public static String convertIdToQueryPanelId(String id, Map dataItemMap)
    {
        String rVal = checkForQueryPanelId(id, dataItemMap);
        if(null == rVal)
        {
            rVal = id;
        }
        return rVal;
    }
    
    /**
     * The checks run in order: a null id or map gives null; then the id is tried as a key; then it
     * is tried with one leading "$" or "_" removed; then every item is scanned. The scan compares,
     * ignoring case, the ID, result set ID, identity string, intra-model ID and label, and returns
     * the first key that matches in the map's iteration order. For example, "$Sales" is not a key,
     * but once stripped "Sales" is, so "Sales" is returned.
     */
    public static String checkForQueryPanelId(String id, Map dataItemMap)
    {
        if(null == id)
        {
            return null;
        }
        if(null == dataItemMap)
        {
            return null;
        }
        if(null != dataItemMap.get(id))
        {
            return id;
        }
        // At most one leading character is removed, so "$_Sales" becomes "_Sales".
        if((id.startsWith("$")) || (id.startsWith("_")))
        {
            id = id.substring(1);
        }
        if(null != dataItemMap.get(id))
        {
            return id;
        }
        for(Iterator iter = dataItemMap.keySet().iterator(); iter.hasNext();)
        {
            String key = (String)iter.next();
            DataItem dataItem = (DataItem)dataItemMap.get(key);
            // Any exception while reading an item, such as a getter returning null before
            // equalsIgnoreCase, skips that item and the scan moves on to the next key.
            try
            {
                if(dataItem.getID().equalsIgnoreCase(id))
                {
                    return key;
                }
                if(dataItem.getResultSetID().equalsIgnoreCase(id))
                {
                    return key;
                }
                if(dataItem.getIdentityString().equalsIgnoreCase(id))
                {
                    return key;
                }
                if(dataItem.getIntraModelID().equalsIgnoreCase(id))
                {
                    return key;
                }
                if(dataItem.getLabel().equalsIgnoreCase(id))
                {
                    return key;
                }
            }
            catch(Exception e) { }
        }
        return null;
    }

    /**
     * Same conversion as in VDETableDnDAction: a missing class surfaces as NoClassDefFoundError,
     * with the ClassNotFoundException as its cause.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
