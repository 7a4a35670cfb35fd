/*
 * Finds the data item a user picked in a data source tree and passes it to the properties page.
 * doPerform first makes sure the form's data selection form is initialized, using the current
 * section of the current open report. It then looks up the tree node named by the MAP_ITEM_ID
 * request parameter and stores that node's business item, column or OLAP item as the request
 * attribute mapItemForm. Any other object on the node adds a dataItemAccessError message, which
 * CitationAction merges and saves after doPerform returns. A node that is not found stores nothing
 * and adds no error.
 */
package com.ralnoro.apps.citation.controller.action;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.report.AbstractDataSelectionForm;
import com.ralnoro.apps.citation.view.beans.report.DataSelectorInterface;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.tbeans.model.tree.CitationTree;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.servlet.tbeans.models.TreeNode;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/** subclasses CitationAction so it can output messages when exceptions occur.
 *  Stores the data item selected in the data source tree in the request
 *  and forwards to the properties page.
 */
public final class DataItemTreePropertyAction extends CitationAction
{
  /**
   * Request parameter naming the chosen node; its value is matched against node URLs by the tree
   * lookup, not against item IDs.
   */
  public static final String MAP_ITEM_KEY = "MAP_ITEM_ID" ;
  /**
   * Request attribute under which the chosen item is handed to the properties page.
   */
  public static final String MAP_ITEM_BEAN_NAME = "mapItemForm" ; // formBeanName

  //------------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------------
  public DataItemTreePropertyAction()
  { // nothing to do
  } // DataItemTreePropertyAction

  public ActionForward doPerform(ActionMapping mapping,
                                 ActionForm form,
                                 ActionErrors inOutputErrors,
                                 Log log,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
                          throws
                          IOException,
                          ServletException
  {
    // The form must implement DataSelectorInterface; any other form fails this cast, and
    // CitationAction.execute logs the exception and rethrows it.
    DataSelectorInterface si = (DataSelectorInterface) form;
    AbstractDataSelectionForm dsf = si.getDataSelectionForm();
    // A form no select data dialog has opened yet is opened on the current section of the open
    // report, whose data source tree is then the one searched.
    if (!dsf.isInitialized())
    {
      try
      {
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        dsf.initialize(OpenReportManager.getCurrentOpenReport(smgr).getCurrentCitationSection(), smgr);
      }
      catch (Exception e)
      {
        // Any exception while initializing is shown on the error page, and the properties forward
        // is not reached.
        return CitationAction.sendToErrorPage(e, getServlet().getServletContext(), mapping, request);
      }
    }
    CitationTree dsft = dsf.getDataSourceTree();
    String dataItemId = request.getParameter(MAP_ITEM_KEY);
    log.log(10000, "$$$$ dataItemId = ", dataItemId);
    // A null result leaves the request without mapItemForm and without an error, yet control still
    // reaches the properties forward.
    TreeNode ma = dsft.getNodeByUrl(dataItemId);
    if (ma != null)
    {
      Object mapItem = ma.getUserObject();
      if (mapItem instanceof BusinessItem)
      {
        request.setAttribute(MAP_ITEM_BEAN_NAME, mapItem);
        String bid = "";
        // The ID is read only when level 10000 is logged; an InvalidIDException just puts the text
        // Invalid ID into the log line and leaves the stored attribute unchanged.
        if (log.willLog(10000))
        {
          try
          {
            bid += ((BusinessItem) mapItem).getID();
          }
          catch (InvalidIDException e)
          {
            bid = "Invalid ID" ;
          }
          log.log(10000, "Selected Map Item: name=[", ((BusinessItem) mapItem).getLabel(),
                  "], id=[", bid, "]");
        }
      }
      // add support for ddl column tree node
      else if (mapItem instanceof Column)
      {
        request.setAttribute(MAP_ITEM_BEAN_NAME, mapItem);
      }
      else if (mapItem instanceof OlapItem)
      {
        request.setAttribute(MAP_ITEM_BEAN_NAME, mapItem);
      }
      else  {
        ActionMessage am =
          new ActionMessage("error.no.selected.items.txt") ;
        inOutputErrors.add("dataItemAccessError", am) ;
      }
    }
    return mapping.findForward("properties");
  } // doPerform
} // DataItemTreePropertyAction
