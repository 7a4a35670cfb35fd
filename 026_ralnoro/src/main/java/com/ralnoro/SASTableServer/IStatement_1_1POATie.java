/*
 * Serves IStatement_1_1 requests by extending the IStatement_1_1POA skeleton and handing each
 * operation, with its arguments unchanged and in the same order, to a separate
 * IStatement_1_1Operations object. The tie keeps no statement state of its own. Results reach the
 * caller only because the very holder objects it receives are passed on for the delegate to fill.
 * Any exception the delegate throws propagates unchanged, since nothing here catches it. A
 * delegate must be in place before a request arrives, because each forwarding call dereferences
 * _delegate directly.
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
import org.omg.PortableServer.POA;

public class IStatement_1_1POATie extends IStatement_1_1POA
{
	/**
	 * Leaves _poa null, so _default_POA falls back to the inherited choice.
	 */
	public IStatement_1_1POATie(IStatement_1_1Operations _delegate)
	{
		this._delegate = _delegate;
	}

	/**
	 * Ties this servant to the given POA; passing null behaves like the one-argument constructor.
	 */
	public IStatement_1_1POATie(IStatement_1_1Operations _delegate, POA _poa)
	{
		this._delegate = _delegate;
		this._poa = _poa;
	}

	public IStatement_1_1Operations _delegate()
	{
		return _delegate;
	}

	/**
	 * Swaps the target object; calls made after this go to the new delegate, and a null here makes
	 * each later operation throw NullPointerException.
	 */
	public void _delegate (IStatement_1_1Operations _delegate)
	{
		this._delegate = _delegate;
	}

	/**
	 * A POA given at construction takes precedence, so a tie built with the one-argument
	 * constructor behaves like a plain skeleton servant.
	 */
	public POA _default_POA()
	{
		return (_poa != null ? _poa : super._default_POA());
	}

	/**
	 * The delegate writes into data, lenOrInd and status, and because the same holder objects are
	 * passed on, the caller sees those values once this returns.
	 */
	public void GetData64(int columnNumber, int targetType, long offset, int length, AnyHolder data, LongHolder lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.GetData64(columnNumber, targetType, offset, length, data, lenOrInd, status);
	}

	/**
	 * Unlike FetchScroll, rows come back as raw bytes in rowBuffer plus a rowsFetched count,
	 * instead of an Any sequence with a two-dimensional length/indicator holder.
	 */
	public void FetchScroll2(int fetchOrientation, long fetchOffset, byte[] bookmark, IntHolder rowsFetched, OctetSeqHolder rowStatus, OctetSeqHolder rowBuffer, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.FetchScroll2(fetchOrientation, fetchOffset, bookmark, rowsFetched, rowStatus, rowBuffer, status);
	}

	/**
	 * Declares TKTS_NEED_DATA as well as TKTS_NO_DATA, a combination no other operation here has.
	 */
	public void PutQuery(IntHolder rowNumber, IntHolder ordinal, IntHolder bType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.PutQuery(rowNumber, ordinal, bType, status);
	}

	/**
	 * No status holder and no declared exceptions; the delegate's value is returned as is.
	 */
	public long Id()
	{
		return _delegate.Id();
	}

	/**
	 * Returns the delegate's connection reference directly; nothing is cached in the tie.
	 */
	public com.ralnoro.SASTableServer.IConnection Parent()
	{
		return _delegate.Parent();
	}

	/**
	 * Input arrays are handed over by reference, not copied, so any change the delegate makes to
	 * them is seen in the caller's arrays.
	 */
	public void Add(int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Add(rowNumber, values, lenOrInd, rowOperations, lockType, bookmarks, bookmarksLenOrInd, rowStatus, status);
	}

	/**
	 * Fills two result holders: a sequence in status and a single int in bmgrStatus.
	 */
	public void BindCols(int[] columnNumbers, int[] targetTypes, String[] formatNames, int[] columnWidths, int[] bindTypes, LongSeqHolder status, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		_delegate.BindCols(columnNumbers, targetTypes, formatNames, columnWidths, bindTypes, status, bmgrStatus);
	}

	/**
	 * The six input arrays are forwarded without any length check, so keeping their lengths
	 * matched is left to the delegate.
	 */
	public void BindParameters(int[] parameterNumbers, int[] valueTypes, int[] parameterTypes, int[] parameterSizes, int[] decimalDigits, int[] bindTypes, LongSeqHolder status, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		_delegate.BindParameters(parameterNumbers, valueTypes, parameterTypes, parameterSizes, decimalDigits, bindTypes, status, bmgrStatus);
	}

	/**
	 * Unlike Add, it takes no row number, row operations or lock type, and reports rowsAffected
	 * through its own holder.
	 */
	public void BulkOpsAdd(Any[] values, int[][] lenOrInd, AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.BulkOpsAdd(values, lenOrInd, bookmarks, bookmarksLenOrInd, rowStatus, rowsAffected, status);
	}

	public void Cancel(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		_delegate.Cancel(status);
	}

	/**
	 * Has neither arguments nor holders and returns nothing, so a failure can show only as a
	 * thrown exception.
	 */
	public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		_delegate.Close();
	}

	public void CloseCursor(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		_delegate.CloseCursor(status);
	}

	/**
	 * attrStatus is two-dimensional here; ColAttributesFlat takes the same inputs but reports
	 * attribute status in a flat LongSeqHolder.
	 */
	public void ColAttributes(int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators, AnySeqHolder attrValues, VariableArray2dOfLongHolder attrStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.ColAttributes(columnNumbers, fieldIdentifiers, fieldIndicators, attrValues, attrStatus, status);
	}

	public void ColAttributesFlat(int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators, AnySeqHolder attrValues, LongSeqHolder attrStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.ColAttributesFlat(columnNumbers, fieldIdentifiers, fieldIndicators, attrValues, attrStatus, status);
	}

	/**
	 * Returns only a status code; no row data passes through this call.
	 */
	public void ColumnPrivileges(String catalogName, String schemaName, String tableName, String columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.ColumnPrivileges(catalogName, schemaName, tableName, columnName, status);
	}

	public void Columns(String catalogName, String schemaName, String tableName, String columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Columns(catalogName, schemaName, tableName, columnName, status);
	}

	/**
	 * The columns array and flags are forwarded as given, with reserved passed on untouched.
	 */
	public void ColumnStatistics(String catalogName, String schemaName, String tableName, String[] columns, int flags, int reserved, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.ColumnStatistics(catalogName, schemaName, tableName, columns, flags, reserved, status);
	}

	/**
	 * TKTS_NEED_DATA is not handled by the tie, so the caller receives it exactly as thrown.
	 */
	public void Delete(int rowNumber, int rowsToDelete, int[] rowOperations, int lockType, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Delete(rowNumber, rowsToDelete, rowOperations, lockType, rowStatus, status);
	}

	/**
	 * bookmarksLenOrInd is a flat int array here, while Add and BulkOpsAdd return bookmark lengths
	 * through a LongSeqHolder.
	 */
	public void DeleteByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.DeleteByBookmark(bookmarks, bookmarksLenOrInd, rowStatus, rowsAffected, status);
	}

	/**
	 * Status comes back as a sequence here, unlike the single IntHolder of DescribeParam.
	 */
	public void DescribeCols(int[] columnNumbers, StringSeqHolder columnNames, LongSeqHolder dataTypes, LongLongSeqHolder columnSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.DescribeCols(columnNumbers, columnNames, dataTypes, columnSizes, decimalDigits, nullables, status);
	}

	public void DescribeParam(int parameterNumber, IntHolder dataType, LongHolder parameterSize, IntHolder decimalDigits, IntHolder nullable, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.DescribeParam(parameterNumber, dataType, parameterSize, decimalDigits, nullable, status);
	}

	/**
	 * Array form of DescribeParam that declares no TKTS_STILL_EXECUTING.
	 */
	public void DescribeParams(int[] parameterNumbers, LongSeqHolder dataTypes, LongLongSeqHolder parameterSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		_delegate.DescribeParams(parameterNumbers, dataTypes, parameterSizes, decimalDigits, nullables, status);
	}

	/**
	 * Takes statement text together with parameter arrays; out parameters, their lengths, the
	 * processed count and per-parameter status all come back in holders.
	 */
	public void ExecDirect(String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.ExecDirect(statementText, inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, status);
	}

	/**
	 * Same arguments as ExecDirect, except that the final IntHolder status is replaced by a
	 * LongHolder rowCount.
	 */
	public void ExecDirectWithRowCount(String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.ExecDirectWithRowCount(statementText, inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, rowCount);
	}

	/**
	 * Takes no statement text; its parameter and result holders match ExecDirect.
	 */
	public void Execute(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Execute(inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, status);
	}

	/**
	 * Mirrors ExecDirectWithRowCount without the statement text, again trading the status holder
	 * for a long row count.
	 */
	public void ExecuteWithRowCount(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.ExecuteWithRowCount(inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, rowCount);
	}

	/**
	 * Takes no orientation, offset or bookmark, unlike FetchScroll.
	 */
	public void Fetch(AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Fetch(values, lenOrInd, rowStatus, status);
	}

	/**
	 * Declares TKTS_NEED_DATA rather than TKTS_NO_DATA, the reverse of Fetch and FetchScroll.
	 */
	public void FetchByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.FetchByBookmark(bookmarks, bookmarksLenOrInd, values, lenOrInd, rowStatus, status);
	}

	public void FetchScroll(int fetchOrientation, long fetchOffset, byte[] bookmark, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.FetchScroll(fetchOrientation, fetchOffset, bookmark, values, lenOrInd, rowStatus, status);
	}

	public void ForeignKeys(String pkCatalogName, String pkSchemaName, String pkTableName, String fkCatalogName, String fkSchemaName, String fkTableName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.ForeignKeys(pkCatalogName, pkSchemaName, pkTableName, fkCatalogName, fkSchemaName, fkTableName, status);
	}

	/**
	 * Declares only GenericError, unlike most operations here.
	 */
	public void FreeStmt(int option, IntHolder status) throws GenericError
	{
		_delegate.FreeStmt(option, status);
	}

	/**
	 * Array form of FreeStmt; status becomes a LongSeqHolder instead of an IntHolder.
	 */
	public void FreeStmtArray(int[] options, LongSeqHolder status) throws GenericError
	{
		_delegate.FreeStmtArray(options, status);
	}

	public void GetAttr(int attr, int indicator, AnyHolder value, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		_delegate.GetAttr(attr, indicator, value, status);
	}

	/**
	 * Batch form of GetAttr, declaring only GenericError where GetAttr also lists TKTS_ERROR and
	 * TKTS_INVALID_HANDLE.
	 */
	public void GetAttrs(int[] attrs, int[] indicators, AnySeqHolder values, LongSeqHolder status) throws GenericError
	{
		_delegate.GetAttrs(attrs, indicators, values, status);
	}

	/**
	 * int offset and IntHolder lenOrInd; GetData64 is the long-typed form of the same call.
	 */
	public void GetData(int columnNumber, int targetType, int offset, int length, AnyHolder data, IntHolder lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.GetData(columnNumber, targetType, offset, length, data, lenOrInd, status);
	}

	/**
	 * Here status is the two-dimensional holder, and no separate IntHolder status exists.
	 */
	public void GetDiagFields(int[] recNumbers, int[] diagIdentifiers, int[] diagIndicators, AnySeqHolder values, VariableArray2dOfLongHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
	{
		_delegate.GetDiagFields(recNumbers, diagIdentifiers, diagIndicators, values, status);
	}

	/**
	 * Three parallel output sequences plus a status sequence, all filled by the delegate.
	 */
	public void GetDiagRecs(int[] recNumbers, StringSeqHolder sqlStates, LongSeqHolder nativeErrors, StringSeqHolder messageTexts, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
	{
		_delegate.GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
	}

	public void GetTypeInformation(int dataType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.GetTypeInformation(dataType, status);
	}

	public void MoreResults(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.MoreResults(status);
	}

	/**
	 * Returns the count as the method result and a status through the holder, both taken from the
	 * delegate.
	 */
	public int NumParams(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		return _delegate.NumParams(status);
	}

	public int NumResultCols(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		return _delegate.NumResultCols(status);
	}

	/**
	 * Returns an int as well as filling status, and may throw TKTS_NO_DATA.
	 */
	public int ParamData(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		return _delegate.ParamData(status);
	}

	/**
	 * Declares TKTS_NEED_DATA, like the other row-position and update calls.
	 */
	public void Position(int rowNumber, int lockType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Position(rowNumber, lockType, status);
	}

	public void Prepare(String statementText, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Prepare(statementText, status);
	}

	/**
	 * Has no status holder; the delegate's int result is returned, and problems surface only as
	 * exceptions.
	 */
	public int PrepareWithNumResultCols(String statementText) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		return _delegate.PrepareWithNumResultCols(statementText);
	}

	public void PrimaryKeys(String catalogName, String schemaName, String tableName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.PrimaryKeys(catalogName, schemaName, tableName, status);
	}

	public void ProcedureColumns(String catalogName, String schemaName, String procName, String columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.ProcedureColumns(catalogName, schemaName, procName, columnName, status);
	}

	public void Procedures(String catalogName, String schemaName, String procName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Procedures(catalogName, schemaName, procName, status);
	}

	/**
	 * Takes a single Any with its length/indicator as a plain int, rather than the arrays used by
	 * Add and Update.
	 */
	public void PutData(Any data, int lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.PutData(data, lenOrInd, status);
	}

	/**
	 * Takes a row number and count and fills values, lenOrInd and rowStatus, the same output
	 * holders as Fetch.
	 */
	public void Refresh(int rowNumber, int rowsToRefresh, int lockType, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Refresh(rowNumber, rowsToRefresh, lockType, values, lenOrInd, rowStatus, status);
	}

	/**
	 * Returns a long, wider than the int results of NumParams and NumResultCols.
	 */
	public long RowCount(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		return _delegate.RowCount(status);
	}

	public void SetAttr(int attr, int indicator, Any value, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		_delegate.SetAttr(attr, indicator, value, status);
	}

	/**
	 * Like GetAttrs, declares only GenericError; the three arrays are forwarded by reference.
	 */
	public void SetAttrs(int[] attrs, int[] indicators, Any[] values, LongSeqHolder status) throws GenericError
	{
		_delegate.SetAttrs(attrs, indicators, values, status);
	}

	/**
	 * Mixes int selectors with catalog strings; all are forwarded unchanged.
	 */
	public void SpecialColumns(int identifierType, String catalogName, String schemaName, String tableName, int scope, int nullable, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.SpecialColumns(identifierType, catalogName, schemaName, tableName, scope, nullable, status);
	}

	public void Statistics(String catalogName, String schemaName, String tableName, int unique, int reserved, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Statistics(catalogName, schemaName, tableName, unique, reserved, status);
	}

	public void TablePrivileges(String catalogName, String schemaName, String tableName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.TablePrivileges(catalogName, schemaName, tableName, status);
	}

	public void Tables(String catalogName, String schemaName, String tableName, String tableType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Tables(catalogName, schemaName, tableName, tableType, status);
	}

	/**
	 * Same shape as Add minus the bookmark outputs.
	 */
	public void Update(int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.Update(rowNumber, values, lenOrInd, rowOperations, lockType, rowStatus, status);
	}

	/**
	 * Takes no bookmark array, unlike DeleteByBookmark and FetchByBookmark.
	 */
	public void UpdateByBookmark(Any[] values, int[][] lenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
	{
		_delegate.UpdateByBookmark(values, lenOrInd, rowStatus, rowsAffected, status);
	}

	/**
	 * Target of each operation call; stays null until a constructor or the setter supplies one.
	 */
	private IStatement_1_1Operations _delegate = null;
	/**
	 * Null means no POA was chosen, which _default_POA treats as the cue to use the inherited
	 * default.
	 */
	private POA _poa = null;
}
