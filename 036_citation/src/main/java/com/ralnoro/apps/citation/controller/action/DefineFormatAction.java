/*
 * Opens and closes the dialog that edits the format of one data item. openDialog picks the item by
 * the mapping parameter: WIZARD reads the report wizard form by paramIndex, RELATIONAL reads a
 * table or graph column, OLAP reads a cell position in a multidimensional table or graph, and any
 * other value reads the report builder form by paramIndex. It wraps the item and its current
 * format in a new DefineFormatFormBean kept in the session under the mapping's name. closeDialog
 * writes the chosen format back into the item and its model item, and drops that session bean only
 * when the model accepts the change.
 */
package com.ralnoro.apps.citation.controller.action;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemWrapper;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraphElement;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.servlet.ServletUtils;
import com.ralnoro.apps.citation.view.beans.DefineFormatFormBean;
import com.ralnoro.apps.citation.view.beans.ReportWizardFormBean;
import com.ralnoro.apps.citation.view.beans.reportbuilder.ReportBuilderFormBean;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.graph.OLAPGraphAdapterHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.MDTableAdapterHelper;
import com.ralnoro.report.render.view.html.adapters.graph.GraphAdapter;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.report.render.view.html.adapters.table.TableAdapter;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.table.TableModel;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public final class DefineFormatAction
extends CitationDialogAction
{
    /**
     * Request parameter carrying the format type; both openDialog and closeDialog copy it into the
     * form bean.
     */
    public static final String FORMAT_TYPE_KEY = "formatType" ;

    public ActionForward openDialog
      (ActionMapping mapping, ActionForm form,
       ActionErrors inOutputErrors,
       Log log, HttpServletRequest request,
       HttpServletResponse response, int paramIndex)
      throws IOException, ServletException
    {
        HttpSession session = request.getSession() ;
        SessionScopeManager smgr = 
          SessionScopeManager.getSessionScopeManager(request) ;
        
        if (log.willLog(20000))
          log.log(20000, "DataItem# ", paramIndex, " is selected") ;

        // The dataItem to define format for comes from the report wizard form,
        // a relational or OLAP report element, or the report builder form
        
        DataItemBean di = null ;

        // The mapping parameter comes from the Struts configuration; the comparisons are exact and
        // case-sensitive, and a null parameter falls through to the report builder branch.
        if ("WIZARD".equals(mapping.getParameter())) {
          ReportWizardFormBean rwfb =
            (ReportWizardFormBean) session.getAttribute("reportWizardForm") ;
          di = rwfb.getSelectedDataItem(paramIndex) ;
        }
        else if ("RELATIONAL".equals(mapping.getParameter())) {
          try {
	          String columnString = (String) request.getParameter("column") ;
	          // A missing or non-numeric column parameter throws NumberFormatException here,
	          // inside the try, so the user ends on the error page.
	          int col = Integer.valueOf(columnString).intValue() ;

	          Object obj = 
	            ReportElementActionManager.findReportElementAdapterInCurrentReport(request) ;
	          if (obj instanceof TableAdapter) {
	            TableAdapter adapter = (TableAdapter)obj ;
                CitationTable cTable =
                  (CitationTable) CitationAdapterUtils.getROM2Object(adapter) ;
	            di = cTable.getDIB4Formatting(0, col) ;
	          }
	          else if (obj instanceof GraphAdapter) {
	            GraphAdapter adapter = (GraphAdapter)obj ;
                CitationGraphElement cgraph =
                  (CitationGraphElement) CitationAdapterUtils.getROM2Object(adapter) ;
	            TableModel model = adapter.getGraphModelAdapter() ;
	            if (model instanceof BusinessQueryToTableModelAdapter) {
	              BusinessQueryToTableModelAdapter m = (BusinessQueryToTableModelAdapter)model ;
	              // Graphs go through their table model. The column's unique ID is a result set ID
	              // that finds the data item among the graph's items, and that item's root data
	              // selection ancestor is then looked up among the current section's data model
	              // items. The dialog therefore edits the item held by the section's data model,
	              // not the one found in the graph.
	              String resultSetID = (String) m.getColumnUniqueID(col) ;
	              DataItemBean[] dibs = cgraph.getResultSetDataItems() ;
	              OpenReport openReport = 
                    OpenReportManager.getCurrentOpenReport(smgr) ;
                  
	              CitationSection citationSection = 
	                openReport.getCurrentCitationSection() ;
	              
	              DataItemBean dibInGraph = 
                    DataUtils.findDataItemBeanByResultSetId(resultSetID, dibs) ;
	              
	              DataItemBean dibInModel = 
	                (DataItemBean)DataUtils.findDataItemBean(
	                					citationSection.getDataModel().getResultSetDataItems(), 
	                					DataItemWrapper.getRootDataSelectionAncestor(dibInGraph.getDataItem())) ;
	              di = dibInModel ;
	            }
	          } 
          } catch (Exception ex) {
            return CitationAction.sendToErrorPage
              (ex, getServlet().getServletContext(), mapping, request) ;        
          }                    
        }        
        else if ("OLAP".equals(mapping.getParameter())) {
          String axisIndexString       = (String) request.getParameter("axisIndex") ;
          String tupleIndexString      = (String) request.getParameter("tupleIndex") ;
          String tupleElementIndexString = (String) request.getParameter("tupleElementIndex") ;
          
          // These three parses sit outside the try below, so a missing or non-numeric index does
          // not reach the error page; it escapes to CitationAction.execute, which logs the
          // exception and rethrows it.
          int axisIndex   = Integer.valueOf(axisIndexString).intValue() ;
          int tupleIndex  = Integer.valueOf(tupleIndexString).intValue() ;
          int tupleElementIndex = Integer.valueOf(tupleElementIndexString).intValue() ;
          
          try {
	          Object obj = 
	            ReportElementActionManager.findReportElementAdapterInCurrentReport(request) ;
	          // calling DefineFormat dialogAction from MD table
		      if (obj instanceof MDTableAdapter) {
		        MDTableAdapter adapter = (MDTableAdapter)obj ;
		        MDTableAdapterHelper h = new MDTableAdapterHelper(adapter) ;
		        // Both helpers turn the same axis, tuple and tuple element positions into a data
		        // item, one for multidimensional tables and one for OLAP graphs.
		        di = h.lookupDataItemBean(axisIndex, tupleIndex, tupleElementIndex) ;	        	
		      } 
		      // calling DefineFormat dialogAction from MD graph
		      else if (obj instanceof OLAPGraphAdapter) {
		        OLAPGraphAdapter adapter = (OLAPGraphAdapter)obj ;
		        OLAPGraphAdapterHelper h = new OLAPGraphAdapterHelper(adapter) ;
		        di = h.lookupDataItemBean(axisIndex, tupleIndex, tupleElementIndex) ;
		      }
        } catch (Exception ex) {
            return CitationAction.sendToErrorPage
              (ex, getServlet().getServletContext(), mapping, request) ;          
        }
      }
      else 
      {
        ReportBuilderFormBean rwfb =
          (ReportBuilderFormBean) session.getAttribute("reportBuilderForm") ;
        // An out-of-range paramIndex throws ArrayIndexOutOfBoundsException here, which is not
        // caught in this method.
        di = rwfb.getSelectedDataItems()[paramIndex] ;
      }

        // The bean starts from the item's current format, and storing it under mapping.getName()
        // replaces any bean left in the session by an earlier opening.
        DefineFormatFormBean form_new = new DefineFormatFormBean(di, di.getFormat()) ;
        form_new.setFormatType(request.getParameter(FORMAT_TYPE_KEY)) ;
        form_new.setSessionScopeManager(smgr) ;
        session.setAttribute(mapping.getName(), form_new) ;
        log.log(20000, form_new) ;
        return ServletUtils.makeActionForward(mapping);
    } // openDialog

    public ActionForward closeDialog
      (ActionMapping mapping, ActionForm form, ActionErrors inOutputErrors,
       Log log, HttpServletRequest request,
       HttpServletResponse response, int paramIndex)
      throws IOException, ServletException
    {
        boolean formatUpdateSucceeded = true;
        String formatType = request.getParameter(FORMAT_TYPE_KEY) ;
        // form must be a DefineFormatFormBean; the format type is read again from the request on
        // closing and overwrites the value set at opening.
        DefineFormatFormBean formBeanObj = (DefineFormatFormBean) form ;
        formBeanObj.setFormatType(formatType) ;

        // Set the updated SAS format name into dataItemBean and then update modelItem.
        DataItemBean dib_ = formBeanObj.getDataItem() ;
        // The new format name is set on the data item before the model update is tried, so the
        // item holds it even when the update below is refused.
        dib_.setFormat(formBeanObj.getSASFormatName());
        
        try {
        	// A refused update is reported and the dialog form is kept.
        	dib_.updateModelItemFormat() ;
		} catch (DataSelectionException e) {
			 log.log(20000, e) ;
			 inOutputErrors.add(ActionErrors.GLOBAL_MESSAGE,
                              new ActionMessage("error.change.format.not.allowed.txt")) ;
			 formatUpdateSucceeded = false ;
		}      

        log.log(20000, formBeanObj) ;
        // On failure the bean stays in the session next to the global error message; on success it
        // is removed, so only a new openDialog call creates the next one.
        if (formatUpdateSucceeded)
        	request.getSession().removeAttribute(mapping.getName()) ;
        return ServletUtils.makeActionForward(mapping);
    } // closeDialog
} // DefineFormatAction
