/*
 * Handles a drag-and-drop column move on the table of the data viewer stored in the HTTP session.
 * servletInvocationMethod finds the viewer, resolves the menu bar's refresh action to get its URL,
 * and passes that URL with the viewer's table to handleAction. handleAction writes a script that
 * points the browser at the refresh URL, then moves the column and marks the data model for
 * refresh. On failure it logs the error and appends the error dialog markup to the response.
 * handleAction is public and static, and other classes call it directly.
 */
package com.ralnoro.servlet.tbeans.tableview.html.features;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerMenuBar;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class VDETableDnDAction
    extends TableDnDAction
{
    protected static CommonLoggerInterface log = null;
    /**
     * These Class references are filled in on first use through classForName and cached. The
     * second one names a different class, and its name is used for the logger in handleAction's
     * error path.
     */
    static Class class$com$sas$servlet$tbeans$tableview$html$features$VDETableDnDAction;
    static Class class$com$sas$servlet$tbeans$olaptableview$html$features$VDEOLAPTableDnDAction;

        public VDETableDnDAction(TableView tableView)
    {
        super(tableView);
    }

    /**
     * getSession(false) never creates a session. Without a session, or without a "DNDTargetViewer"
     * attribute, nothing is written to the response.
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
            VisualDataExplorerMenuBar menubar = (VisualDataExplorerMenuBar)visualDataExplorer.getComponent("VISUALDATAEXPLORER_MENUBAR");
            // The filter scopes the action lookup to the menu bar's "MENU_AREA", which is where
            // "REFRESH_ACTION" is resolved.
            ActionSupportFilter actionSupportFilter = new ActionSupportFilter(menubar.getActionSupportType(), "MENU_AREA", menubar);
            SessionContextInterface sessionContextInterface = visualDataExplorer.getSessionContext();
            log = Util.setupLogger(sessionContextInterface, (class$com$sas$servlet$tbeans$tableview$html$features$VDETableDnDAction != null ? class$com$sas$servlet$tbeans$tableview$html$features$VDETableDnDAction : (class$com$sas$servlet$tbeans$tableview$html$features$VDETableDnDAction = classForName("com.ralnoro.servlet.tbeans.tableview.html.features.VDETableDnDAction"))).getName(), log);
            Util.logParameters(httpServletRequest, log, 10000);
            // A failure to attach the explorer is ignored, and the action lookup still goes ahead.
            try
            {
                actionSupportFilter.setAttribute("visualDataExplorer", visualDataExplorer);
            }
            catch(Exception exception) { }
            HttpAction refreshAction = (HttpAction)visualDataExplorer.getActionProvider().getAction("REFRESH_ACTION", actionSupportFilter);
            String refreshURL = (String)refreshAction.getAttribute("URL");
            Object tbeanObj = dataViewer.getTable();
            handleAction(httpServletRequest, httpServletResponse, tbeanObj, refreshURL, dataViewer);
        }
    }

    /**
     * The refresh script is written before the move is tried, so it is in the response whether or
     * not the move succeeds. A null tbeanObj yields only the script.
     */
    public static void handleAction(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object tbeanObj, String refreshURL, DataViewer dataViewer)
        throws Exception
    {
        PrintWriter printWriter = httpServletResponse.getWriter();
        printWriter.println("sas.ajax.updateViewers = ");
        printWriter.println("   function()");
        printWriter.println("   {");
        printWriter.println((new StringBuffer()).append("     location.href = \"").append(refreshURL).append("\" ;    // use the refresh command URL\n").toString());
        printWriter.println("   } ;");
        try
        {
            if(null != tbeanObj)
            {
                // The viewer's table may be a composite or a bare TableView. Any other type makes
                // the cast fail, and that failure is handled by the catch below.
                TableView tableView = convertToTableView(tbeanObj);
                TableDnDAction tableDnDAction = new VDETableDnDAction(tableView);
                tableDnDAction.moveColumn(httpServletRequest, httpServletResponse);
                // For a composite, the moved table view is stored back under its child key. For a
                // bare TableView there is nothing to replace.
                updateComponent(tbeanObj, tableView);
                // This flags the model, so the page reload started by the script works from
                // refreshed data.
                dataViewer.setDataModelNeedsRefreshed();
            }
        }
        catch(Exception exception)
        {
            // The logger is set up again from the request because handleAction can be entered
            // without this class's servletInvocationMethod, in which case log may still be null.
            log = Util.setupLoggerFromRequest(httpServletRequest, (class$com$sas$servlet$tbeans$olaptableview$html$features$VDEOLAPTableDnDAction != null ? class$com$sas$servlet$tbeans$olaptableview$html$features$VDEOLAPTableDnDAction : (class$com$sas$servlet$tbeans$olaptableview$html$features$VDEOLAPTableDnDAction = classForName("com.ralnoro.servlet.tbeans.olaptableview.html.features.VDEOLAPTableDnDAction"))).getName(), log);
            log.error(RB.getStringResource("VDETableDnDAction.dropFailed"), exception);
            String msg = dataViewer.getVisualDataExplorer().getErrorDialog(exception, false);
            printWriter.println(msg);
        }
    }

    /**
     * Only composites hold the table view as a child, so other objects are left as they are.
     */
    private static void updateComponent(Object tbeanObj, TableView tableView)
    {
        if(tbeanObj instanceof TableViewComposite)
        {
            TableViewComposite tableViewComposite = (TableViewComposite)tbeanObj;
            tableViewComposite.setComponent("TABLEVIEW_TABLEDATA", tableView);
        }
    }

    private static TableView convertToTableView(Object tbeanObj)
    {
        if(tbeanObj instanceof TableViewComposite)
        {
            TableViewComposite tableViewComposite = (TableViewComposite)tbeanObj;
            return (TableView)tableViewComposite.getComponent("TABLEVIEW_TABLEDATA");
        } else
        {
            return (TableView)tbeanObj;
        }
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, keeping the original
     * exception as its cause.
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
