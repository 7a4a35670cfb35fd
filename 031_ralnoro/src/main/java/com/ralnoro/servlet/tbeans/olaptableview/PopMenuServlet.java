/*
 * Handles a request about one header cell of an OLAP table view kept in the HTTP session. The view
 * is found by the VIEWERNAME parameter, and the cell by the axisIndex, tupleIndex and
 * tupleElementIndex parameters. The servlet takes the tuples shown on that axis between the view's
 * current start and end column or row, picks the first tuple of greatest depth, and takes the
 * requested element from it. That element and the view's model are set on an action support
 * filter, which is handed to the view's action provider. A trace line is then printed to standard
 * output. A missing view, model or index ends the request early.
 */
package com.ralnoro.servlet.tbeans.olaptableview;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PopMenuServlet extends HttpServlet
{

  public PopMenuServlet()
  {
  }

  public void doPost(HttpServletRequest req, HttpServletResponse res)
      throws ServletException, IOException
  {
    // POST carries the same parameters as GET, so both share the one handler.
    doGet(req, res);
  }

  public void doGet(HttpServletRequest req, HttpServletResponse res)
      throws ServletException, IOException
  {
    String viewerName = req.getParameter("VIEWERNAME");
    // Returns unless VIEWERNAME is present and non-empty, so only a real name reaches the
    // session lookup.
    if(viewerName == null || viewerName.length() == 0)
      return;
    OLAPTableView activeTView = null;
    // The view is stored in the session with its viewer name as the attribute key; a missing
    // attribute gives null, and the check below ends the request.
    activeTView = (OLAPTableView)req.getSession().getAttribute(viewerName);
    OLAPDataSetInterface model = null;
    TupleElementInterface tupleElement = null;
    ResultSetMetadataInterface metadata = null;
    if(activeTView == null)
      return;
    model = activeTView.getModel();
    try
    {
      metadata = model.getResultSetMetadata();
    }
    catch(OLAPException e) { }
    if(model == null)
      return;
    HttpActionProvider actionProvider = activeTView.getActionProvider();
    int axisIndex = -1;
    int tupleIndex = -1;
    int tupleElementIndex = -1;
    try
    {
      // Integer.parseInt throws NumberFormatException for a missing or non-numeric parameter. That
      // index and any after it then stay at -1, so the check below returns.
      axisIndex = Integer.parseInt(req.getParameter("axisIndex"));
      tupleIndex = Integer.parseInt(req.getParameter("tupleIndex"));
      tupleElementIndex = Integer.parseInt(req.getParameter("tupleElementIndex"));
    }
    catch(NumberFormatException nfe) { }
    if(axisIndex <= -1 || tupleIndex <= -1 || tupleElementIndex <= -1)
      return;
    // The filter carries the view and its id, and later the model and the selected tuple element,
    // into the action provider's lookup.
    ActionSupportFilter actionSupportFilter = new ActionSupportFilter("OLAP_TABLEVIEW_SUPPORT", "TITLE_AREA", activeTView, false);
    actionSupportFilter.setViewerId(activeTView.getId());
    try{
    // The model must be on the filter: if it cannot be set, the request aborts with an
    // IOException.
    actionSupportFilter.setAttribute("model", model);
    }catch(AttributeSetException ase){
      throw new IOException("OLAPTableView: writeColumns(): model could not be set on filter");
    }
    
    // The visible window is inclusive at both ends, so tuples are fetched only for the columns or
    // rows currently shown.
    int startColumnIndex = activeTView.getStartColumn();
    int endColumnIndex = activeTView.getEndColumn();
    int startRowIndex = activeTView.getStartRow();
    int endRowIndex = activeTView.getEndRow();
    
    try
    {
      AxisInterface ai = null;
      TupleInterface tis[] = null;
      // Axis 0 reads the column window and axis 1 the row window. For example, startRow 5 and
      // endRow 9 request 9 - 5 + 1 = 5 tuples starting at index 5.
      if(axisIndex == 0)
      {
        ai = metadata.getAxes(0, 1)[0];
        tis = ai.getTuples(startColumnIndex, (endColumnIndex - startColumnIndex) + 1);
      } else
      if(axisIndex == 1)
      {
        ai = metadata.getAxes(1, 1)[0];
        tis = ai.getTuples(startRowIndex, (endRowIndex - startRowIndex) + 1);
      }
      int maximumTupleDepth = OLAPUtil.getMaximumTupleDepth(tis);
      TupleInterface ti = null;
      // Picks the first tuple whose depth equals the maximum depth among the fetched tuples;
      // tupleElementIndex counts elements along that tuple.
      for(int tupleIdx = 0; tupleIdx < tis.length; tupleIdx++)
        if(tis[tupleIdx].getTupleDepth() == maximumTupleDepth)
        {
          ti = tis[tupleIdx];
          break;
        }

      // getElements(0, depth) returns all elements of the chosen tuple, so tupleElementIndex must
      // be below that depth.
      tupleElement = ti.getElements(0, ti.getTupleDepth())[tupleElementIndex];
      try
      {
        // If the element cannot be set, the failure is ignored and actions are still gathered with
        // the model alone.
        actionSupportFilter.setAttribute("tupleElement", tupleElement);
      }
      catch(AttributeSetException e) { }
      actionProvider.getActions(actionSupportFilter);
      System.out.println((new StringBuffer()).append("****Printing list of Actions for axis=").append(ai).append(" tupleIndex=").append(tupleIndex).append(" tupleElementIndex=").append(tupleElementIndex).append("****").toString());
      System.out.println("***********************************************************\n");
    }
    catch(OLAPException e) { }
    res.getWriter();
  }

}
