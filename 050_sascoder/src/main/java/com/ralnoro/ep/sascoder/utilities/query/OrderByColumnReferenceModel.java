/*
 * Column reference that also carries the sort direction of one order-by entry.
 */
package com.ralnoro.ep.sascoder.utilities.query;

public class OrderByColumnReferenceModel extends ColumnReferenceModel
{
	/**
	 * Passed unchanged to setSortDirection on the matching data item.
	 */
	private String _direction;
	
	public OrderByColumnReferenceModel(String tableId, String columnName, String direction)
	{
		super(tableId, columnName);
		_direction = direction;
	}
	
	public String getDirection()
	{
		return _direction;
	}
}
