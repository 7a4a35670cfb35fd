/*
 * Declares the _Remote_ calls of a data set: row and column counts, row deletion and commit,
 * choosing a data set and view, entry and source settings, and close.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.table.TableException;

/**
* <small><i>The _rprx remote method interface for the data set remote object.</i></small>
*/
public interface _rprxDataSetInterface {
    public void _Remote_setEntry(String logicalRecordDelim);
    public void _Remote_setSource( String name );
	public int _Remote_countRows( int column ) throws TableException ;
	public int _Remote_getColumnCount() throws TableException ;
	public int _Remote_getRowCount() throws TableException ;
	public void _Remote_deleteRow( int row ) throws TableException ;
	public int _Remote__setDataSet(String pName ,String pView);
	public void _Remote_close();
	public void _Remote_commitRow();
}
