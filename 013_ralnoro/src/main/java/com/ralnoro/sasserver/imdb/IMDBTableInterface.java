package com.ralnoro.sasserver.imdb;

import com.ralnoro.rmi.gmsstub.GMSStubInterface;
import com.ralnoro.table.DataTableInterface;

/**
 * Adds query and row-insertion operations to the GMS stub and data table contracts.
 */
public interface IMDBTableInterface extends GMSStubInterface, DataTableInterface {
/**
 * <p>Sets the query string that defines the set of rows of data to be 
 * retrieved for this table.</p>
 * 
 * @see #getQuery
 * @param query A string containing a query specification that defines 
 * the set of rows of data to be retrieved for this table. 
 */
	public void setQuery(java.lang.String query);

/**
 * @see #setQuery
 */
	public java.lang.String getQuery();
	/**
	 * Inserts values at the given row index. len is passed separately from values.length.
	 */
	public void addRow(int row, Object[] values, int len);
}
