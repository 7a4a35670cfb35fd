package com.ralnoro.ep.sascoder.utilities.query;

/**
 * Representation of a column in a datasource.
 * Consists of a table-id and a column name.
 * 
 */
public class ColumnReferenceModel
{
	private String _tableId;
	private String _columnName;
	
	/**
	 * Column reference constructor.
	 * 
	 * @param	tableId			Table id string.
	 * @param	columnName		Column (string) name in the data set.
	 */
	public ColumnReferenceModel(String tableId, String columnName) {
		_tableId 	= tableId;
		_columnName	= columnName;
	} // ColumnReferenceModel
	
	public String getTableId()		{return _tableId;}
	public String getColumnName()	{return _columnName;}
	
	/** key used for column reference lookup maps. */
	public String getKey() {
		// Two references with the same table id and column name give equal keys, so they find the
		// same map entry.
		return getKey(_tableId, _columnName);
	}

	/** key used for column reference lookup maps. */
	static String getKey(String tableId, String columnName) {
		// The key is tableId~~~columnName; a table id "t" and column "c" give "t~~~c". Different
		// pairs can give the same key when a part itself contains "~~~".
		return tableId+"~~~"+columnName;
	}

}// class ColumnReferenceModel
