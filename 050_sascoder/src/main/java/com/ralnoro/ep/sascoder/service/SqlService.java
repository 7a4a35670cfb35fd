/*
 * Turns paged SQL queries and paged distinct-value lookups into REST representation objects. Each
 * method builds a utility object for its one request, reads the row data first and then copies
 * that object's column names, sizes and labels into a new result. The workspace service field is
 * only held here, through its getter and setter.
 */
package com.ralnoro.ep.sascoder.service;

import com.ralnoro.ep.sascoder.rest.representations.DistinctResults;
import com.ralnoro.ep.sascoder.rest.representations.QueryResults;
import com.ralnoro.ep.sascoder.utilities.SQLDistinctUtilities;
import com.ralnoro.ep.sascoder.utilities.SQLUtilities;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;

import java.util.Vector;

import org.apache.log4j.Logger;

public class SqlService {

	SasWorkspaceService  sasWorkspaceService;
	Logger logger = Logger.getLogger(this.getClass());

	
	/**
	 * All query work happens inside SQLUtilities. The rows are read before the column metadata,
	 * and startRow and numRows are passed through unchanged to pick the page.
	 */
	public QueryResults getResults(String uuid, String fullQuery, int startRow, int numRows) throws Exception {

		SQLUtilities q=new SQLUtilities(uuid, fullQuery, startRow, numRows);
		Vector<Vector<String>> s=q.getResults();
		QueryResults r=new QueryResults();
		r.setRows(s);
		r.setColNames(q.getColumns());
    	r.setColSizes(q.getColSizes());
    	r.setColLabels(q.getColLabels());
		return r;
	}
	
	 /**
	  * Works like getResults, but the result also carries the total row count and the first row
	  * number next to the page of rows.
	  */
	 public DistinctResults getDistinctValues(String uuid, String libref, String member, String column, String type, int startRow, int numRows) throws Exception {

			SQLDistinctUtilities q=new SQLDistinctUtilities(uuid, libref, member, column, type, startRow, numRows);
			Vector<Vector<String>> s=q.getResults();
			DistinctResults r=new DistinctResults();
			r.setRows(s);
			r.setColNames(q.getColumns());
	    	r.setColSizes(q.getColSizes());
	    	r.setColLabels(q.getColLabels());
	    	r.setTotalRowCount(q.getTotalRowCount());
	    	r.setFirstRow(q.getFirstRow());
			return r;
		}
	

	
	public  SasWorkspaceService getSasWorkspaceService() {
		return sasWorkspaceService;
	}
	public  void setSasWorkspaceService(SasWorkspaceService sasWorkspaceService) {
		this.sasWorkspaceService = sasWorkspaceService;
	}
}
