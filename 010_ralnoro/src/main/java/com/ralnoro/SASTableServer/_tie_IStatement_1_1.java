/*
 * Adapts a statement implementation to the _IStatement_1_1ImplBase base class by forwarding every
 * operation to a delegate that implements IStatement_1_1Operations. Each method passes its
 * arguments unchanged to the delegate method of the same name and returns that method's result.
 * The delegate does all of the work, and this class holds no state apart from the delegate
 * reference. Out-values reach the caller through the CORBA holder objects the caller supplied. No
 * method catches anything, so every exception the delegate throws reaches the caller unchanged. A
 * usable delegate must be passed to the constructor before any call is made.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

/**
 * Composes rather than inherits behaviour: the superclass slot is taken by the base class, so each
 * operation comes from the delegate field instead.
 */
public class _tie_IStatement_1_1 extends _IStatement_1_1ImplBase {

	/**
	 * Only the constructor assigns this field, and nothing checks it for null. A tie built with
	 * null therefore fails with a NullPointerException on the first forwarded call, not at
	 * construction.
	 */
	private IStatement_1_1Operations _delegate = null;

	/**
	 * Keeps the reference itself rather than a copy. Any state inside the delegate is shared with
	 * every other object that holds the same delegate.
	 */
	public _tie_IStatement_1_1(IStatement_1_1Operations delegate) {
		this._delegate = delegate;
	}

	/**
	 * Matches GetData except that offset is a long and lenOrInd is a LongHolder. Offsets and
	 * returned length or indicator values above Integer.MAX_VALUE (2147483647) can therefore be
	 * carried. The length argument stays an int.
	 */
	public void GetData64(int columnNumber, int targetType, long offset, int length, AnyHolder data, LongHolder lenOrInd, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.GetData64(columnNumber, targetType, offset, length, data, lenOrInd, status);
	}

	/**
	 * Takes the same orientation, offset and bookmark inputs as FetchScroll. Rows come back as raw
	 * octets in rowBuffer, with a count in rowsFetched, instead of through an AnySeqHolder and a
	 * 2D lenOrInd holder.
	 */
	public void FetchScroll2(int fetchOrientation, long fetchOffset, byte[] bookmark, IntHolder rowsFetched, OctetSeqHolder rowStatus,
			OctetSeqHolder rowBuffer, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.FetchScroll2(fetchOrientation, fetchOffset, bookmark, rowsFetched, rowStatus, rowBuffer, status);
	}

	/**
	 * Takes no input values at all. All four results, including status, are written by the
	 * delegate into the caller's holders.
	 */
	public void PutQuery(IntHolder rowNumber, IntHolder ordinal, IntHolder bType, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.PutQuery(rowNumber, ordinal, bType, status);
	}

	/**
	 * Id and Parent declare no checked exceptions, so a failure inside the delegate can surface
	 * here only as an unchecked exception.
	 */
	public long Id() {
		return this._delegate.Id();
	}

	public IConnection Parent() {
		return this._delegate.Parent();
	}

	/**
	 * The caller's arrays are handed over as the same objects, not copies, so the delegate reads
	 * them directly. lenOrInd is a jagged int[][] whose rows may differ in length. No length check
	 * happens here, so parallel arrays that disagree in length are left to the delegate.
	 */
	public void Add(int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, AnySeqHolder bookmarks,
			LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Add(rowNumber, values, lenOrInd, rowOperations, lockType, bookmarks, bookmarksLenOrInd, rowStatus, status);
	}

	/**
	 * Takes parallel per-column arrays. The delegate writes per-entry results into the status
	 * sequence holder and a single overall value into bmgrStatus. This method does not compare the
	 * lengths of the arrays.
	 */
	public void BindCols(int[] columnNumbers, int[] targetTypes, String[] formatNames, int[] columnWidths, int[] bindTypes,
			LongSeqHolder status, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		this._delegate.BindCols(columnNumbers, targetTypes, formatNames, columnWidths, bindTypes, status, bmgrStatus);
	}

	/**
	 * Follows the same pattern as BindCols, with six parallel per-parameter input arrays and the
	 * same pair of status outputs.
	 */
	public void BindParameters(int[] parameterNumbers, int[] valueTypes, int[] parameterTypes, int[] parameterSizes, int[] decimalDigits,
			int[] bindTypes, LongSeqHolder status, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		this._delegate.BindParameters(parameterNumbers, valueTypes, parameterTypes, parameterSizes, decimalDigits, bindTypes, status, bmgrStatus);
	}

	/**
	 * Unlike Add, this takes no rowNumber, rowOperations or lockType, and it reports an extra
	 * rowsAffected count through its own holder.
	 */
	public void BulkOpsAdd(Any[] values, int[][] lenOrInd, AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.BulkOpsAdd(values, lenOrInd, bookmarks, bookmarksLenOrInd, rowStatus, rowsAffected, status);
	}

	public void Cancel(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		this._delegate.Cancel(status);
	}

	/**
	 * Takes no status holder. The outcome shows only as a normal return or as one of the declared
	 * exceptions.
	 */
	public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		this._delegate.Close();
	}

	public void CloseCursor(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		this._delegate.CloseCursor(status);
	}

	/**
	 * Returns attribute statuses as a 2D holder, one row per requested entry, while
	 * ColAttributesFlat returns the same kind of data as a single LongSeqHolder.
	 */
	public void ColAttributes(int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators, AnySeqHolder attrValues, VariableArray2dOfLongHolder attrStatus, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.ColAttributes(columnNumbers, fieldIdentifiers, fieldIndicators, attrValues, attrStatus, status);
	}

	public void ColAttributesFlat(int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators, AnySeqHolder attrValues, LongSeqHolder attrStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.ColAttributesFlat(columnNumbers, fieldIdentifiers, fieldIndicators, attrValues, attrStatus, status);
	}

	public void ColumnPrivileges(String catalogName, String schemaName, String tableName, String columnName, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.ColumnPrivileges(catalogName, schemaName, tableName, columnName, status);
	}

	public void Columns(String catalogName, String schemaName, String tableName, String columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Columns(catalogName, schemaName, tableName, columnName, status);
	}

	public void ColumnStatistics(String catalogName, String schemaName, String tableName, String[] columns, int flags, int reserved, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.ColumnStatistics(catalogName, schemaName, tableName, columns, flags, reserved, status);
	}

	/**
	 * The delegate reports per-row outcomes in the rowStatus octet sequence and a single overall
	 * value in status.
	 */
	public void Delete(int rowNumber, int rowsToDelete, int[] rowOperations, int lockType, OctetSeqHolder rowStatus, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Delete(rowNumber, rowsToDelete, rowOperations, lockType, rowStatus, status);
	}

	public void DeleteByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.DeleteByBookmark(bookmarks, bookmarksLenOrInd, rowStatus, rowsAffected, status);
	}

	/**
	 * Describes several columns in one call. Each output is a separate sequence holder that the
	 * delegate fills, presumably with one entry for each requested column number.
	 */
	public void DescribeCols(int[] columnNumbers, StringSeqHolder columnNames, LongSeqHolder dataTypes, LongLongSeqHolder columnSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.DescribeCols(columnNumbers, columnNames, dataTypes, columnSizes, decimalDigits, nullables, status);
	}

	public void DescribeParam(int parameterNumber, IntHolder dataType, LongHolder parameterSize, IntHolder decimalDigits, IntHolder nullable, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.DescribeParam(parameterNumber, dataType, parameterSize, decimalDigits, nullable, status);
	}

	public void DescribeParams(int[] parameterNumbers, LongSeqHolder dataTypes, LongLongSeqHolder parameterSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		this._delegate.DescribeParams(parameterNumbers, dataTypes, parameterSizes, decimalDigits, nullables, status);
	}

	/**
	 * Sends the statement text together with its parameter arrays in a single call. Output
	 * parameters, their lengths, the processed count and per-parameter status all come back
	 * through the supplied holders.
	 */
	public void ExecDirect(String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.ExecDirect(statementText, inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, status);
	}

	/**
	 * Same inputs as ExecDirect, but the final holder is a LongHolder rowCount instead of an
	 * IntHolder status, so the row count has 64 bits of range.
	 */
	public void ExecDirectWithRowCount(String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.ExecDirectWithRowCount(statementText, inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, rowCount);
	}

	/**
	 * Runs without statement text, so it relies on the delegate's own earlier state, for example
	 * text given to Prepare.
	 */
	public void Execute(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Execute(inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, status);
	}

	/**
	 * Relates to Execute exactly as ExecDirectWithRowCount relates to ExecDirect: the status
	 * holder is swapped for a long rowCount.
	 */
	public void ExecuteWithRowCount(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.ExecuteWithRowCount(inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, rowCount);
	}

	public void Fetch(AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Fetch(values, lenOrInd, rowStatus, status);
	}

	public void FetchByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.FetchByBookmark(bookmarks, bookmarksLenOrInd, values, lenOrInd, rowStatus, status);
	}

	public void FetchScroll(int fetchOrientation, long fetchOffset, byte[] bookmark, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.FetchScroll(fetchOrientation, fetchOffset, bookmark, values, lenOrInd, rowStatus, status);
	}

	public void ForeignKeys(String pkCatalogName, String pkSchemaName, String pkTableName, String fkCatalogName, String fkSchemaName, String fkTableName, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.ForeignKeys(pkCatalogName, pkSchemaName, pkTableName, fkCatalogName, fkSchemaName, fkTableName, status);
	}

	/**
	 * Declares only GenericError, unlike most operations here, so none of the TKTS_* exceptions
	 * can be thrown through this method.
	 */
	public void FreeStmt(int option, IntHolder status) throws GenericError {
		this._delegate.FreeStmt(option, status);
	}

	/**
	 * Array form of FreeStmt, with one status entry per option in a LongSeqHolder. It also
	 * declares only GenericError.
	 */
	public void FreeStmtArray(int[] options, LongSeqHolder status) throws GenericError {
		this._delegate.FreeStmtArray(options, status);
	}

	public void GetAttr(int attr, int indicator, AnyHolder value, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		this._delegate.GetAttr(attr, indicator, value, status);
	}

	/**
	 * GetAttrs, SetAttrs and FreeStmtArray declare only GenericError, while the single-item
	 * GetAttr and SetAttr also declare TKTS_ERROR and TKTS_INVALID_HANDLE.
	 */
	public void GetAttrs(int[] attrs, int[] indicators, AnySeqHolder values, LongSeqHolder status) throws GenericError {
		this._delegate.GetAttrs(attrs, indicators, values, status);
	}

	public void GetData(int columnNumber, int targetType, int offset, int length, AnyHolder data, IntHolder lenOrInd, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.GetData(columnNumber, targetType, offset, length, data, lenOrInd, status);
	}

	public void GetDiagFields(int[] recNumbers, int[] diagIdentifiers, int[] diagIndicators, AnySeqHolder values, VariableArray2dOfLongHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
		this._delegate.GetDiagFields(recNumbers, diagIdentifiers, diagIndicators, values, status);
	}

	public void GetDiagRecs(int[] recNumbers, StringSeqHolder sqlStates, LongSeqHolder nativeErrors, StringSeqHolder messageTexts, LongSeqHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
		this._delegate.GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
	}

	public void GetTypeInformation(int dataType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.GetTypeInformation(dataType, status);
	}

	public void MoreResults(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.MoreResults(status);
	}

	/**
	 * Returns the count directly and also fills status through the holder, so callers should read
	 * both.
	 */
	public int NumParams(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		return this._delegate.NumParams(status);
	}

	public int NumResultCols(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		return this._delegate.NumResultCols(status);
	}

	public int ParamData(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		return this._delegate.ParamData(status);
	}

	public void Position(int rowNumber, int lockType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Position(rowNumber, lockType, status);
	}

	public void Prepare(String statementText, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Prepare(statementText, status);
	}

	/**
	 * Returns the column count directly and takes no status holder. Any problem arrives only as an
	 * exception.
	 */
	public int PrepareWithNumResultCols(String statementText) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		return this._delegate.PrepareWithNumResultCols(statementText);
	}

	public void PrimaryKeys(String catalogName, String schemaName, String tableName, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.PrimaryKeys(catalogName, schemaName, tableName, status);
	}

	public void ProcedureColumns(String catalogName, String schemaName, String procName, String columnName, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.ProcedureColumns(catalogName, schemaName, procName, columnName, status);
	}

	public void Procedures(String catalogName, String schemaName, String procName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Procedures(catalogName, schemaName, procName, status);
	}

	/**
	 * Passes a single value with its length or indicator, and status is the only output.
	 */
	public void PutData(Any data, int lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.PutData(data, lenOrInd, status);
	}

	public void Refresh(int rowNumber, int rowsToRefresh, int lockType, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Refresh(rowNumber, rowsToRefresh, lockType, values, lenOrInd, rowStatus, status);
	}

	/**
	 * Returns a long, giving the same 64-bit range as the rowCount holders in the WithRowCount
	 * variants.
	 */
	public long RowCount(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		return this._delegate.RowCount(status);
	}

	public void SetAttr(int attr, int indicator, Any value, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		this._delegate.SetAttr(attr, indicator, value, status);
	}

	public void SetAttrs(int[] attrs, int[] indicators, Any[] values, LongSeqHolder status) throws GenericError {
		this._delegate.SetAttrs(attrs, indicators, values, status);
	}

	public void SpecialColumns(int identifierType, String catalogName, String schemaName, String tableName, int scope, int nullable, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.SpecialColumns(identifierType, catalogName, schemaName, tableName, scope, nullable, status);
	}

	public void Statistics(String catalogName, String schemaName, String tableName, int unique, int reserved, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Statistics(catalogName, schemaName, tableName, unique, reserved, status);
	}

	public void TablePrivileges(String catalogName, String schemaName, String tableName, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.TablePrivileges(catalogName, schemaName, tableName, status);
	}

	public void Tables(String catalogName, String schemaName, String tableName, String tableType, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Tables(catalogName, schemaName, tableName, tableType, status);
	}

	/**
	 * Like Add, but it has no bookmark outputs. Per-row outcomes return in rowStatus.
	 */
	public void Update(int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, OctetSeqHolder rowStatus, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.Update(rowNumber, values, lenOrInd, rowOperations, lockType, rowStatus, status);
	}

	/**
	 * Identifies rows only by the contents of values, with no rowNumber or lockType, and reports
	 * rowsAffected separately from status.
	 */
	public void UpdateByBookmark(Any[] values, int[][] lenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		this._delegate.UpdateByBookmark(values, lenOrInd, rowStatus, rowsAffected, status);
	}
}
