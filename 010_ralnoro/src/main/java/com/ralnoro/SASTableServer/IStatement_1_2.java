package com.ralnoro.SASTableServer;

/**
 * Interface definition: IStatement_1_2.
 */

public interface IStatement_1_2 extends com.ralnoro.SASTableServer.IStatement_1_1
{
	/**
	 * A highly similar implementation to BulkOpsAdd(), the difference
	 * being the BookmarkValue parameter is an array of bookmarks created from 
	 * multiple rows. 
	 * The method can be used to insert multiple rows of data.  Columns bound
	 * for data exchange and the number of rows to insert is specified by 
	 * SetStmtAttr(). An extra column of type SQL_BINARY must be bound for the
	 * bookmark column. Bulk statements must return data rows provided via
	 * BulkOpsFetch() or SetPosRefresh().
	 * @param statementHandle IN.  Handle of a statement created on the IConnection interface.  The statament must have a current cursor.
	 * @param bookMarkValue IN.  Rows bookmark. 
	 * @param columnValueBuffer IN.  Data to be inserted.
	 * @param columnLenIndBuffer IN.  Data length indicators.
	 * @param rowsAffected OUT.   Number of rows inserted.
	 * @param executionStatus OUT.   Status.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NEED_DATA More data required.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void BulkOpsAdd2(int statementHandle, byte[] bookMarkValue, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder columnValueBuffer, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder columnLenIndBuffer, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder executionStatus) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NEED_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * A highly similar implementation to BulkOpsUpdate(), the difference
	 * being the bookmark parameter is an array of bookmarks of multiple rows. 
	 * The method can be used to update multiple rows of data.  Columns bound
	 * for data exchange and the number of rows to update is specified by 
	 * SetStmtAttr(). An extra column of type SQL_BINARY must be bound for the
	 * bookmark column. Bulk statements must return data rows provided via
	 * BulkOpsFetch() or SetPosRefresh().
	 * @param statementHandle IN.  Handle of a statement created on the IConnection interface.  The statement must have a current cursor.
	 * @param bookMarkValue IN.   Rows bookmark values.  These rows are updated in the database.
	 * @param columnValueBuffer IN.  Update data.
	 * @param rowsAffected OUT.  Number of attempted updates.
	 * @param executionStatus OUT.  Status.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NEED_DATA More data required.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void BulkOpsUpdate2(int statementHandle, byte[] bookMarkValue, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder columnValueBuffer, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder executionStatus) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NEED_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * A highly similar implementation to BulkOpsDelete(), 
	 * the difference being the lockstatus parameter is an array of lockMode of multiple rows. 
	 * BulkOpsDelete2 is similar to BulkOpsUpdate2() in functionality, but applies to a different class of column types.
	 * The rows are deleted based on the bookmark column in the bindings.
	 * Columns bound for data exchange and the number of rows to delete is specified by 
	 * SetStmtAttr(). An extra column of type SQL_BINARY must be bound for the
	 * bookmark column. Bulk statements must return data rows provided via
	 * BulkOpsFetch() or SetPosRefresh().
	 * @param statementHandle IN.  Handle of a IStatement interface.
	 * @param bookMarkValue IN.  Pointer to the buffer bound to the bookmark column containing the bookmarks of the rows to be deleted.
	 * @param lockStatus INOUT.  Pointer to an array specifying the lock setting to apply.
	 * @param rowsAffected OUT.  Number of attempted deletions.
	 * @param executionStatus OUT.  Status.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NEED_DATA More data required.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void BulkOpsDelete2(int statementHandle, byte[] bookMarkValue, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder lockStatus, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder executionStatus) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NEED_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * A highly similar implementation to BulkOpsFetch(), 
	 * the difference being the bookmark parameters are arrays of bookmarks. 
	 * The method is used to retrieve multiple rows of data from the current cursor.  The rows fetched are specified by RowsetArraySize (SetStmtAttr()).  Columns bound
	 * for data exchange and the number of rows to fetch are specified by 
	 * SetStmtAttr(). An extra column of type SQL_BINARY must be bound for the
	 * bookmark column. 
	 * This method returns the columns bound for data exchange and a column containing the fetched rows bookmark values. Depending on the bookmark type, the bookmark column may have
	 * to be bound after the other columns of the statement or fetch performance may be very slow. 
	 * 
	 * @param statementHandle IN.  Handle of a bulk statement created on the IConnection interface.
	 * @param bookMarkValue IN.  Pointer to the buffer bound to the bookmark column that contains the bookmark values of the row to the fetched
	 * @param columnValueBuffer OUT.  Columns values.
	 * @param columnLenIndBuffer OUT.  Data length indicators.
	 * @param rowsFetched OUT.  Number of rows fetched.
	 * @param fetchStatus OUT.  Fetch status.  Negative status indicates rows data exchange errors.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NEED_DATA More data required.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void BulkOpsFetch2(int statementHandle, byte[] bookMarkValue, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder columnValueBuffer, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder columnLenIndBuffer, org.omg.CORBA.IntHolder rowsFetched, org.omg.CORBA.IntHolder fetchStatus) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NEED_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * A highly similar implementation to SetPosAdd(), the difference being the BookmarkValue parameter is an array of bookmarks created from 
	 * multiple rows. 
	 * 	The method is called to insert multiple rows of data via a set position
	 * statement.  The rows bound to hold the new data specified by
	 * RowsetArraySize  and must return data rows if possible.  
	 * When inserting new data the application needs to fill the
	 * columns.  ColumnLenIndBuffer will be set and returned from this
	 * call.  When inserting rows that already have the data, the
	 * application needs to fill the columnValueBuffer and set the
	 * columnLenIndBuffer (returned from a previous fetch or refresh
	 * call).  If the columnValueBuffer is set to null, then the
	 * LockStatus parameters do not apply.  SetStmtAttr().
	 * @param statementHandle IN.  Handle of a statement created on the IConnection interface.  The statement must have a current cursor.
	 * @param columnNumber IN.  Column index. Column 0 is the bookmark column.
	 * @param lockStatus IN.  Lock setting to apply to each row inserted.
	 * @param bookmarkBuffer IN.  Bookmark buffer.
	 * @param columnValueBuffer IN.  Data to be updated for the column only.
	 * @param columnLenIndBuffer OUT.  Data length indicator for the inserted column.
	 * @param rowsAffected OUT.  Number of rows inserted.
	 * @param sqlStatus OUT.  Status.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NEED_DATA More data required.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void SetPosAdd2(int statementHandle, int columnNumber, int lockStatus, byte[] bookmarkBuffer, byte[] columnValueBuffer, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder columnLenIndBuffer, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowsAffected, org.omg.CORBA.IntHolder sqlStatus) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NEED_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * A highly similar implementation to SetPosDelete(), the difference
	 * being the bookmarkBuffer parameter is an array of bookmarks created from 
	 * multiple rows. 
	 * The method is used to delete multiple rows of data via a set position
	 * statement.  Columns bound for data exchange and the number of rows
	 * to delete is specified by  SetStmtAttr(). An
	 * extra column of type SQL_BINARY must be bound for the bookmark
	 * column. 
	 * @param statementHandle IN.  Handle of a statement created on the IConnection interface.  The statement must have a current cursor
	 * @param lockStatus IN.  Lock setting to apply to each row of the new table image.
	 * @param bookmarkBuffer IN.  Pointer to the buffer bound to the bookmark column that contains the bookmark values of rows to be deleted.
	 * @param columnNumber IN.  Column index.
	 * @param rowsAffected OUT.  Number of rows deleted; supressed.
	 * @param sqlStatus OUT.  Execution status; supressed.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NEED_DATA More data required.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void SetPosDelete2(int statementHandle, int columnNumber, int lockStatus, byte[] bookmarkBuffer, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowsAffected, org.omg.CORBA.IntHolder sqlStatus) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NEED_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * A highly similar implementation to the SetPosUpdate(), the difference
	 * being the bookmarkBuffer parameter is an array of bookmarks created from 
	 * multiple rows. 
	 *  SetPosUpdate  method is used to update data based on the bookmark value. The method can be used to update multiple rows
	 * of data.  Columns bound for data exchange and the number of rows to update is specified by SetStmtAttr(). An extra column of type SQL_BINARY must be bound for the bookmark
	 * column. 
	 * 
	 * @param statementHandle IN.  Handle of a statement created on the IConnection interface.
	 * @param columnValueBuffer IN.  Row data.
	 * @param lockStatus IN.  Lock level.
	 * @param bookmarkBuffer IN.  Rows bookmark.
	 * @param columnNumber IN.  Column index.
	 * @param columnLenIndBuffer OUT.  Data length indicator for the inserted column.
	 * @param sqlStatus OUT.  Status.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NEED_DATA More data required.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void SetPosUpdate2(int statementHandle, int columnNumber, int lockStatus, byte[] bookmarkBuffer, byte[] columnValueBuffer, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder columnLenIndBuffer, org.omg.CORBA.IntHolder sqlStatus) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NEED_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * An highly similar implementation to SetPosRefresh(), the difference
	 * being the bookmarkBuffer parameter is an array of bookmarks created from 
	 * multiple rows. 
	 * @param statementHandle IN.  Handle of a statement created on the IConnection interface.  The statement must have a current cursor.
	 * @param columnNumber IN.  Column index. Column 0 is the bookmark column.
	 * @param lockStatus IN.  Lock setting to apply to each row.
	 * @param bookmarkBuffer IN.  Bookmark buffer.
	 * @param columnValueBuffer Column data.
	 * @param columnLenIndBuffer OUT.  Data length indicator for the column.
	 * @param sqlStatus OUT.  Status.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NEED_DATA More data required.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void SetPosRefresh2(int statementHandle, int columnNumber, int lockStatus, byte[] bookmarkBuffer, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder columnValueBuffer, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder columnLenIndBuffer, org.omg.CORBA.IntHolder sqlStatus) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NEED_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * Call this method to position the cursor on a rowset of a data
	 * blocks.
	 * @param statementHandle IN.  Handle of a statement from the IConnection interface.  The statement must have a prepare statement call first.
	 * @param columnNumber IN.  Position code.
	 * @param lockStatus IN.  Number of row to position.
	 * @param bookmarkBuffer OUT.  Status.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NEED_DATA More data required.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void SetPosPosition2(int statementHandle, int columnNumber, int lockStatus, org.omg.CORBA.IntHolder bookmarkBuffer) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NEED_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * A highly similar implementation to Execute(), executes a statement. 
	 * If the caller does not have data available to bind at the last call
	 * to BindParameters() (see FldNeedData in the BindParmFlags
	 * structure), SQLExecute might return SQL_NEED_DATA.  The
	 * application cannot call SQLExecute to execute the statement without
	 * data.
	 * @param nParamsToBind IN.   Number of parameters to bind.
	 * @param parmTypes IN.  Parameter types.
	 * @param parmDatatypes IN.  Parameter/Datatypes.
	 * @param nextParamsArray IN.  Number of paires of parameters values.
	 * @param nParmsSizeArray IN.  Number of parameters.
	 * @param sizeOffsetArray IN.  Size offset values.
	 * @param parmsPtrArray IN.  Parameters pointer array.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NO_DATA No data.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void Execute2(byte[] nParamsToBind, byte[] parmTypes, org.omg.CORBA.IntHolder parmDatatypes, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder nextParamsArray, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder nParmsSizeArray, org.omg.CORBA.LongHolder sizeOffsetArray, org.omg.CORBA.IntHolder parmsPtrArray) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NO_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * A highly similar implementation to ExecDirect(), allows direct column values bound 
	 * by individual bindings. 
	 * @param statementText IN.  String with text of the statement to be executed.
	 * @param nParamsToBind IN.   Number of parameters to bind.
	 * @param parmTypes IN.  Parameter types.
	 * @param parmDatatypes Parameter/Datatypes.
	 * @param nextParamsArray Number of paires of parameters values.
	 * @param nParmsSizeArray Number of parameters.
	 * @param sizeOffsetArray Size offset values.
	 * @param parmsPtrArray Parameters pointer array.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NO_DATA No data.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void ExecDirect2(java.lang.String statementText, byte[] nParamsToBind, byte[] parmTypes, org.omg.CORBA.IntHolder parmDatatypes, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder nextParamsArray, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder nParmsSizeArray, org.omg.CORBA.LongHolder sizeOffsetArray, org.omg.CORBA.IntHolder parmsPtrArray) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NO_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * A highly similar implementation to  BindParameters, 
	 * this method allows positioned update or delete. 
	 * @param bindTypeArray IN.  BindTypes array.
	 * @param bindSizeArray IN.  Multiple bind types or a single plug-in bind type.
	 * @param bindScaleArray IN.  BindScale array.
	 * @param bindPrecisionArray IN.  BindPrecision array.
	 * @param bindNullableArray IN.  BindNullable array.
	 * @param bindDirectionArray IN.  BindDirection array.
	 * @param bindOffsetArray IN.  BindOffset array.
	 * @param bindFlagsArray IN.  BindFlags array.
	 * @param sqlStatus OUT.  Status.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void BindParameters2(int[] bindTypeArray, int[] bindSizeArray, int[] bindScaleArray, int[] bindPrecisionArray, int[] bindNullableArray, int[] bindDirectionArray, int[] bindOffsetArray, int[] bindFlagsArray, org.omg.CORBA.IntHolder sqlStatus) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * A highly similar implementation to GetData(), 
	 * retrieves data for a single column in the result set but returns an Any type. 
	 * @param statementHandle IN.  Handle of a statement created on the IConnection interface.  The statement must have a current cursor.
	 * @param columnNumber IN.  Column index. Column 0 is the bookmark column.
	 * @param bindLengthArray IN.  Column data type.
	 * @param bindFlagsArray IN.  Size of the column.
	 * @param columnDataBuffer OUT.  Buffer to which data is retrieved.
	 * @param bytesRetrived OUT.  Position in value to start retrieving data.
	 * @param sqlStatus OUT.  Status.
	 * @exception TKTS_ERROR Generic error.
	 * @exception TKTS_INVALID_HANDLE Bad handle.
	 * @exception TKTS_NO_DATA No data.
	 * @exception TKTS_STILL_EXECUTING Execution still running.
	 * @exception GenericError Other error.
	 * @see com.ralnoro.SASTableServer.IStatement_1_1
	 */
	public void GetData2(int statementHandle, int columnNumber, long bindLengthArray, int bindFlagsArray, org.omg.CORBA.AnyHolder columnDataBuffer, org.omg.CORBA.LongHolder bytesRetrived, org.omg.CORBA.IntHolder sqlStatus) 
	throws
		com.ralnoro.SASTableServer.TKTS_ERROR,
		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
		com.ralnoro.SASTableServer.TKTS_NO_DATA,
		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
		com.ralnoro.iom.SASIOMDefs.GenericError;

}
