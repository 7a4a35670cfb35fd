/*
 * Decides the status of a measure-formatting action for a listing table column. getActionStatus
 * finds the adapter named by the filter and checks that its view element is backed by a
 * data-selection query. It then looks up the filter's column among the table's axis-0 items and
 * returns 0 only when that item is a measure; every other path returns 16. initializeAction runs
 * the base initialization and then sets each action's return status to 0, separately from the
 * status computed here.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.relational.BaseModelColumnStrategy;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.table.TableAdapter;

import java.util.Locale;

public class ListingShowFormatForMeasureStrategy
	extends BaseModelColumnStrategy 
{


	public ListingShowFormatForMeasureStrategy()
	{
		super(false, new RelationalActionUtil());
	}

	protected void initialize() {
		super.initialize();
	}
	
	public void initializeAction( BaseAction inAction, String inActionKey, Locale inLocale ) {
		super.initializeAction(inAction, inActionKey, inLocale);
		inAction.setReturnStatus(0);
	}

	
	/**
	 * Returns the action status
	 */
	public int getActionStatus(BaseAction inAction, ActionSupportFilter inActionSupportFilter) {
		// Every early exit returns this initial 16; only the measure check at the end changes it
		// to 0.
		int retval = 16;

    	VisualAdapterInterface adapter = null; 
		try {
			// A lookup that throws is logged at level 40000 and then handled like a missing
			// adapter, so the method returns 16 instead of propagating the exception.
			adapter = ReportElementActionManager.findReportElementAdapter(inActionSupportFilter);
		}
		catch (Exception e) {
	        _getLog().log(40000, e);	
		}
   	 	if (adapter == null)
   	 		return retval;   	 	
    	
        //determine if we need to show the column in the Format dialog
   	 	DataSelection dataSelection = null;	
        ViewElement romViewElement = adapter.getViewElement();
    	// Both the element type and the query type must match; any other element or query returns
    	// 16 before any column is inspected.
    	if (romViewElement instanceof DataViewElement) {
	    	BusinessQuery dataSelectionCandidate = CitationReport.getBusinessQuery((DataViewElement)romViewElement);
	    	if (dataSelectionCandidate instanceof DataSelection)
	    		dataSelection = (DataSelection)dataSelectionCandidate;
	    	else
	    		return retval;  //only data selection queries are supported
    	}
    	else 
    		return retval;  // not a data view element
    		
		if (adapter instanceof TableAdapter) {
			TableAdapter tableAdapter = (TableAdapter)adapter;

			// The cast assumes the table adapter's model object is a CitationTable; any other type
			// throws ClassCastException out of this method.
			CitationTable citationTable = (CitationTable)CitationAdapterUtils.getROM2Object(tableAdapter);
			
			//if contain column index information
			if (inActionSupportFilter.containsAttributeNamed("column")){
				// The filter's column is 1-based against the axis-0 items, so column 3 selects
				// item index 2.
				Integer column = (Integer)inActionSupportFilter.getAttribute("column");
				
				//convert the filter's column index to an index into the column axis items
				int adjustedColumn = column.intValue()-1;
				
				// A column of 0 or past the axis size leaves the status at 16.
				DataItemBean dataItemBean = null;
				try {
					dataItemBean = (DataItemBean)citationTable.getAxisItems(0).get(adjustedColumn);
				}
				catch (IndexOutOfBoundsException e) {
					dataItemBean = null;
				}
				// A null axis entry or an item that is not a measure also leaves the status at 16.
				if (dataItemBean != null && dataItemBean.isMeasure())
					retval = 0;				
 			}
 		}
				
		return retval;
	 				 
	}

    
    //
    // Methods specific to this strategy:
    //		
    
    protected Log _getLog() {
        // This strategy receives no request, so the session-independent log is used.
        return SessionScopeManager.getLogWOSession(this);
    }
}
