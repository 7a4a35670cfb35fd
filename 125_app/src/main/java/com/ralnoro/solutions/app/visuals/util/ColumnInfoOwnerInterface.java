package com.ralnoro.solutions.app.visuals.util;

import java.util.List;

/**
 *  Classes that manage ColumnInfo interfaces implement this interface.
 *  
 *  @sas-internal
 */
public interface ColumnInfoOwnerInterface
{
	/**
	 *   Gets the columns info.
	 * 
	 *  @return Colum info collection.
	 *  @sas-internal
	 */
	public List getColumnInfo();
	
	/**
	 *   Handler for changing column info.
	 *  
	 *  @param colInfo The column info.
	 *  @sas-internal
	 */
	public void columnInfoChanged(ColumnInfo colInfo);
}
