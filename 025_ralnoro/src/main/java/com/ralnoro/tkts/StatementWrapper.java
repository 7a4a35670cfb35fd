/*
 * Wraps one IStatement handle and forwards each call to it unchanged, holding the handle object's
 * own monitor for the length of every forwarded call except Cancel, so threads sharing one
 * statement take turns on it. Arguments and holder objects pass straight through: the handle fills
 * the holders and throws its own TKTS_* and GenericError exceptions, which reach the caller as
 * they are. A wrapper gets its handle either directly or by asking a ConnectionWrapper to create
 * one, and only that second route routes failures through TKTSLocalizedError. Because the lock is
 * the handle itself, wrappers built around the same IStatement block each other too, as does any
 * other code that synchronizes on that object.
 */
package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.IConnection;
import com.ralnoro.SASTableServer.IStatement;
import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_NEED_DATA;
import com.ralnoro.SASTableServer.TKTS_NO_DATA;
import com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.SQLException;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

public class StatementWrapper 
{
	/**
	 * One logger for all instances; in this class it is used only when creating a statement from a
	 * connection fails, where it is handed to TKTSLocalizedError.
	 */
	private static TSLogger m_logger = TSLoggerFactory.getLogger(StatementWrapper.class.getName());

	/**
	 * The statement every method forwards to, and also the monitor they lock. It is
	 * package-private, so code in com.ralnoro.tkts can assign it, and that is the only way an
	 * instance made by the no-argument constructor gets a handle. It must be non-null before any
	 * method runs: synchronizing on a null reference throws NullPointerException, and Cancel fails
	 * the same way when it dereferences the field.
	 */
	IStatement m_handle;

	
	/**
	 * Leaves m_handle null; see the field for what must happen before any call.
	 */
	public StatementWrapper()
	{
		
	}
	
	/**
	 * Wraps an existing handle without checking it. If another wrapper already holds the same
	 * IStatement, both share one lock, since locking is on the handle and not on the wrapper.
	 */
	public StatementWrapper(IStatement handle)
	{
		m_handle = handle;
	}
	
	/**
	 * Asks the connection for a new statement. Any exception, checked or runtime, is caught, so a
	 * checked SQLException can leave this constructor only from
	 * TKTSLocalizedError.throwLocalizedException.
	 */
	public StatementWrapper(ConnectionWrapper connection) throws SQLException
	{
		try
		{
			// The status holder filled by CreateStatement is not read afterwards, so success is
			// judged only by whether an exception was thrown.
			IntHolder status = new IntHolder();
			m_handle = connection.CreateStatement(status);
		}
		catch (Exception e)
		{
			// Passes the message key, the cause, the connection and the logger, so the error is
			// reported against the connection that failed to create the statement.
			TKTSLocalizedError.throwLocalizedException("TKTSConnection.statementHandleError.txt", null, e, connection, m_logger);
		}
	}

	/**
	 * Reads the id while holding the handle's monitor and copies it into a local before the lock
	 * is released; every method here that returns a value follows this pattern.
	 */
	public long Id() {
		long result;
		synchronized (m_handle) {
			result = m_handle.Id();
		}
		return result;
	}

	/**
	 * Returns the raw IConnection from the handle, not a ConnectionWrapper, so calls made on the
	 * result do not take this class's lock.
	 */
	public IConnection Parent() {
		IConnection result;
		synchronized (m_handle) {
			result = m_handle.Parent();
		}
		return result;
	}

	/**
	 * Forwards a row add with its data values, length-or-indicator arrays, lock types and binding
	 * count; the handle writes bookmarks, their lengths, per-row status and the overall status
	 * into the holders. The wrapper never reads what comes back, so the caller must check
	 * outStatus and outRowStatus itself.
	 */
	public void Add(int wlkIsolationLevel, Any[] dataVal, int[][] dataLenOrInd,
			int[] wltLockType, int nBufBindings, AnySeqHolder outBookmarks,
			LongSeqHolder outBookmarksLenOrInd, OctetSeqHolder outRowStatus,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.Add(wlkIsolationLevel, dataVal, dataLenOrInd, wltLockType,
					nBufBindings, outBookmarks, outBookmarksLenOrInd,
					outRowStatus, outStatus);
		}
	}

	/**
	 * Column and parameter bindings are recorded on the handle under the same lock as fetches and
	 * executes, so a binding made through any wrapper of this handle cannot run in the middle of
	 * one of those calls on another thread.
	 */
	public void BindCols(int[] wlncColNo, int[] wltNativeType,
			String[] princDatetimeIntervalPrecision, int[] wlncBufferSize,
			int[] wltBufBindings, LongSeqHolder outStatus,
			IntHolder outBmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			GenericError {
		synchronized (m_handle) {
			m_handle.BindCols(wlncColNo, wltNativeType,
					princDatetimeIntervalPrecision, wlncBufferSize,
					wltBufBindings, outStatus, outBmgrStatus);
		}
	}

	/**
	 * The parallel arrays are handed over as they are; matching their lengths to each other is
	 * left to the handle.
	 */
	public void BindParameters(int[] wlncParamNo, int[] wltValType,
			int[] wltParamType, int[] wlnParamSize, int[] wlnParamDecimal,
			int[] wltBufBindings, LongSeqHolder outStatus,
			IntHolder outBmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			GenericError {
		synchronized (m_handle) {
			m_handle.BindParameters(wlncParamNo, wltValType, wltParamType,
					wlnParamSize, wlnParamDecimal, wltBufBindings, outStatus,
					outBmgrStatus);
		}
	}

	/**
	 * Takes the same data arrays as Add but no isolation level, lock types or binding count, and
	 * also reports a processed-row count in outRowsProcessed.
	 */
	public void BulkOpsAdd(Any[] dataVal, int[][] dataLenOrInd,
			AnySeqHolder outBookmarks, LongSeqHolder outBookmarksLenOrInd,
			OctetSeqHolder outRowStatus, IntHolder outRowsProcessed,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.BulkOpsAdd(dataVal, dataLenOrInd, outBookmarks,
					outBookmarksLenOrInd, outRowStatus, outRowsProcessed,
					outStatus);
		}
	}

	/**
	 * The only forwarded call made without synchronizing on the handle, so it does not wait for a
	 * call holding the monitor on another thread and can run while that call is still in progress.
	 */
	public void Cancel(IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, GenericError {
		m_handle.Cancel(outStatus);
	}

	/**
	 * Waits for any in-flight locked call on the handle to return before closing. The wrapper
	 * keeps its reference afterwards, so later calls still reach the handle, and how it answers
	 * them is up to the handle.
	 */
	public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		synchronized (m_handle) {
			m_handle.Close();
		}
	}

	/**
	 * Takes a status holder, unlike Close, and is serialized with the other calls the same way.
	 */
	public void CloseCursor(IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, GenericError {
		synchronized (m_handle) {
			m_handle.CloseCursor(outStatus);
		}
	}

	/**
	 * Returns attribute lengths or indicators in a two-dimensional holder; ColAttributesFlat takes
	 * the same inputs but returns numeric attributes in one flat LongSeqHolder.
	 */
	public void ColAttributes(int[] wlncColNo, int[] wlncFieldIdentifier,
			int[] wlncCharAttrLength, AnySeqHolder outCharAttr,
			VariableArray2dOfLongHolder outCharAttrLenOrInd, IntHolder outStatus)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
			GenericError {
		synchronized (m_handle) {
			m_handle.ColAttributes(wlncColNo, wlncFieldIdentifier,
					wlncCharAttrLength, outCharAttr, outCharAttrLenOrInd,
					outStatus);
		}
	}

	public void ColAttributesFlat(int[] wlncColNo, int[] wlncFieldIdentifier,
			int[] wlncCharAttrLength, AnySeqHolder outCharAttr,
			LongSeqHolder outNumAttr, IntHolder outStatus)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
			GenericError {
		synchronized (m_handle) {
			m_handle.ColAttributesFlat(wlncColNo, wlncFieldIdentifier,
					wlncCharAttrLength, outCharAttr, outNumAttr, outStatus);
		}
	}

	/**
	 * Each lock covers a single call. A sequence such as a catalog query followed by further calls
	 * on this statement is therefore not atomic, and another thread sharing the handle can act on
	 * it in between.
	 */
	public void ColumnPrivileges(String princCatalogName,
			String princSchemaName, String princTableName,
			String princColumnName, IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.ColumnPrivileges(princCatalogName, princSchemaName,
					princTableName, princColumnName, outStatus);
		}
	}

	public void Columns(String princCatalogName, String princSchemaName,
			String princTableName, String princColumnName, IntHolder outStatus)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
			GenericError {
		synchronized (m_handle) {
			m_handle.Columns(princCatalogName, princSchemaName, princTableName,
					princColumnName, outStatus);
		}
	}

	/**
	 * Unlike Statistics, takes an array of column names plus two int options, all passed through
	 * unchanged.
	 */
	public void ColumnStatistics(String princCatalogName,
			String princSchemaName, String princTableName,
			String[] princColumnName, int wltApiIdentifier,
			int wlslInitializationScope, IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.ColumnStatistics(princCatalogName, princSchemaName,
					princTableName, princColumnName, wltApiIdentifier,
					wlslInitializationScope, outStatus);
		}
	}

	/**
	 * Per-row outcomes land in outRowStatus and the overall result in outStatus; neither is
	 * checked here.
	 */
	public void Delete(int wlusRowNumber, int wlsnRowsToDelete,
			int[] wltLockClass, int wltLockType, OctetSeqHolder outRowStatus,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.Delete(wlusRowNumber, wlsnRowsToDelete, wltLockClass,
					wltLockType, outRowStatus, outStatus);
		}
	}

	/**
	 * Identifies rows by bookmark values and their lengths or indicators instead of a row number,
	 * and adds a processed-row count.
	 */
	public void DeleteByBookmark(Any[] bkmkBookmarks, int[] bkmkLenOrInd,
			OctetSeqHolder outRowStatus, IntHolder outRowsProcessed,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.DeleteByBookmark(bkmkBookmarks, bkmkLenOrInd, outRowStatus,
					outRowsProcessed, outStatus);
		}
	}

	/**
	 * Describes several columns in one call and returns one status per column in a LongSeqHolder
	 * instead of a single IntHolder.
	 */
	public void DescribeCols(int[] wlusColNo, StringSeqHolder outColName,
			LongSeqHolder outDataType, LongLongSeqHolder outColSize,
			LongSeqHolder outDecimalDigits, LongSeqHolder outNullablePtr,
			LongSeqHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.DescribeCols(wlusColNo, outColName, outDataType,
					outColSize, outDecimalDigits, outNullablePtr, outStatus);
		}
	}

	/**
	 * Handles one parameter with scalar holders; DescribeParams below does several at once and,
	 * unlike this method, does not declare TKTS_STILL_EXECUTING.
	 */
	public void DescribeParam(int wlusParamNo, IntHolder outDataType,
			LongHolder outSize, IntHolder outDecimalDigits,
			IntHolder outNullablePtr, IntHolder status) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.DescribeParam(wlusParamNo, outDataType, outSize,
					outDecimalDigits, outNullablePtr, status);
		}
	}

	public void DescribeParams(int[] wlusParamNo, LongSeqHolder outDataType,
			LongLongSeqHolder outParamSize, LongSeqHolder outDecimalDigits,
			LongSeqHolder outNullablePtr, LongSeqHolder outStatus)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		synchronized (m_handle) {
			m_handle.DescribeParams(wlusParamNo, outDataType, outParamSize,
					outDecimalDigits, outNullablePtr, outStatus);
		}
	}

	/**
	 * Passes a freshly allocated empty int array as the handle's fourth argument, a slot this
	 * wrapper's signature does not expose, so callers can never supply values for it. Execute and
	 * ExecuteWithRowCount do the same.
	 */
	public void ExecDirect(String princStatementText,
			Any[] princInputParameterBuffer,
			int[][] princInputParameterLenOrInd, AnySeqHolder outputBuffer,
			VariableArray2dOfLongHolder outputLenOrInd,
			IntHolder outParamProcessed, OctetSeqHolder outParamStatus,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.ExecDirect(princStatementText, princInputParameterBuffer,
					princInputParameterLenOrInd, new int[0], outputBuffer, outputLenOrInd,
					outParamProcessed, outParamStatus, outStatus);
		}
	}

	/**
	 * Takes no statement text; otherwise forwards the same buffers and holders as ExecDirect,
	 * including the empty int array.
	 */
	public void Execute(Any[] princInputParameterBuffer,
			int[][] princInputParameterLenOrInd, AnySeqHolder outputBuffer,
			VariableArray2dOfLongHolder outputLenOrInd,
			IntHolder outParamProcessed, OctetSeqHolder outParamStatus,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.Execute(princInputParameterBuffer,
					princInputParameterLenOrInd, new int[0], outputBuffer, outputLenOrInd,
					outParamProcessed, outParamStatus, outStatus);
		}
	}

	/**
	 * Returns the row count in a LongHolder in place of the IntHolder status that Execute takes.
	 */
	public void ExecuteWithRowCount(Any[] princInputParameterBuffer,
			int[][] princInputParameterLenOrInd, AnySeqHolder outputBuffer,
			VariableArray2dOfLongHolder outputLenOrInd,
			IntHolder outParamProcessed, OctetSeqHolder outParamStatus,
			LongHolder outnRowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.ExecuteWithRowCount(princInputParameterBuffer,
					princInputParameterLenOrInd, new int[0], outputBuffer,
					outputLenOrInd, outParamProcessed, outParamStatus,
					outnRowCount);
		}
	}

	/**
	 * Values and bookmarks come back together in one AnySeqHolder, with lengths or indicators in a
	 * two-dimensional holder.
	 */
	public void Fetch(AnySeqHolder outValsAndBmks,
			VariableArray2dOfLongHolder outLenOrInd, OctetSeqHolder outRowStatus,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.Fetch(outValsAndBmks, outLenOrInd, outRowStatus, outStatus);
		}
	}

	/**
	 * The bookmark is given as an Any array with its own length-or-indicator array, whereas
	 * FetchScroll takes it as raw bytes.
	 */
	public void FetchByBookmark(Any[] princBookmark,
			int[] princBookmarkLenOrInd, AnySeqHolder outValsAndBmks,
			VariableArray2dOfLongHolder outLenOrInd, OctetSeqHolder outRowStatus,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.FetchByBookmark(princBookmark, princBookmarkLenOrInd,
					outValsAndBmks, outLenOrInd, outRowStatus, outStatus);
		}
	}

	/**
	 * Declares TKTS_NO_DATA, as Fetch does, while FetchByBookmark declares TKTS_NEED_DATA instead.
	 */
	public void FetchScroll(int wlfScrollOperator, long fscrolloff,
			byte[] princBookmark, AnySeqHolder outValsAndBmks,
			VariableArray2dOfLongHolder outLenOrInd, OctetSeqHolder outRowStatus,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.FetchScroll(wlfScrollOperator, fscrolloff, princBookmark,
					outValsAndBmks, outLenOrInd, outRowStatus, outStatus);
		}
	}

	/**
	 * All six names are forwarded as they are, including null or empty strings; how those are read
	 * is decided by the handle.
	 */
	public void ForeignKeys(String princPrimaryCatalogName,
			String princPrimarySchemaName, String princPrimaryTableName,
			String princForeignCatalogName, String princForeignSchemaName,
			String princForeignTableName, IntHolder outStatus)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
			GenericError {
		synchronized (m_handle) {
			m_handle.ForeignKeys(princPrimaryCatalogName,
					princPrimarySchemaName, princPrimaryTableName,
					princForeignCatalogName, princForeignSchemaName,
					princForeignTableName, outStatus);
		}
	}

	/**
	 * Declares only GenericError among its exceptions, as GetAttrs and FreeStmtArray do, so the
	 * caller relies on outStatus for the outcome.
	 */
	public void FreeStmt(int wlusOption, IntHolder outStatus) throws GenericError {
		synchronized (m_handle) {
			m_handle.FreeStmt(wlusOption, outStatus);
		}
	}

	/**
	 * The value comes back wrapped in an Any inside outValue; interpreting its type is left to the
	 * caller.
	 */
	public void GetAttr(int wlslAttribute, int wlslIndicator, AnyHolder outValue,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			GenericError {
		synchronized (m_handle) {
			m_handle.GetAttr(wlslAttribute, wlslIndicator, outValue, outStatus);
		}
	}

	/**
	 * Reads several attributes at once and returns one status per entry in a LongSeqHolder.
	 */
	public void GetAttrs(int[] wlslAttribute, int[] wlslIndicator,
			AnySeqHolder outValues, LongSeqHolder outStatus) throws GenericError {
		synchronized (m_handle) {
			m_handle.GetAttrs(wlslAttribute, wlslIndicator, outValues,
					outStatus);
		}
	}

	/**
	 * Reads part of one column value from the given offset for the given length; repeated calls to
	 * read more each take the lock separately.
	 */
	public void GetData(int wlncColNo, int wltNativeType, int wlnOffset,
			int wlnLen, AnyHolder outValBuf, IntHolder outValLenOrInd,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.GetData(wlncColNo, wltNativeType, wlnOffset, wlnLen,
					outValBuf, outValLenOrInd, outStatus);
		}
	}

	/**
	 * Diagnostics are read under a fresh lock, so another thread sharing the handle may run a call
	 * between the failing call and this one.
	 */
	public void GetDiagFields(int[] wlslRecNumber, int[] wlsnIdentifier,
			int[] wlnBufferLength, AnySeqHolder outDiagInfo,
			VariableArray2dOfLongHolder outCharLenOrInd) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
		synchronized (m_handle) {
			m_handle.GetDiagFields(wlslRecNumber, wlsnIdentifier,
					wlnBufferLength, outDiagInfo, outCharLenOrInd);
		}
	}

	/**
	 * Returns diagnostic records as parallel sequences filled by the handle; the wrapper does not
	 * check that they line up.
	 */
	public void GetDiagRecs(int[] wlslRecNumber, StringSeqHolder outSqlstate,
			LongSeqHolder outErrNo, StringSeqHolder outErrMsg,
			LongSeqHolder outErrCode) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NO_DATA, GenericError {
		synchronized (m_handle) {
			m_handle.GetDiagRecs(wlslRecNumber, outSqlstate, outErrNo,
					outErrMsg, outErrCode);
		}
	}

	/**
	 * Reports only a status.
	 */
	public void GetTypeInformation(int wltNativeDataType, IntHolder outStatus)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
			GenericError {
		synchronized (m_handle) {
			m_handle.GetTypeInformation(wltNativeDataType, outStatus);
		}
	}

	/**
	 * Declares TKTS_NO_DATA, which the handle may raise in place of returning normally.
	 */
	public void MoreResults(IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING,
			GenericError {
		synchronized (m_handle) {
			m_handle.MoreResults(outStatus);
		}
	}

	/**
	 * Returns the count directly and also fills outStatus; both come from the same locked call.
	 */
	public int NumParams(IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		int result;
		synchronized (m_handle) {
			result = m_handle.NumParams(outStatus);
		}
		return result;
	}

	/**
	 * Same pattern as NumParams: value returned, status in the holder.
	 */
	public int NumResultCols(IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		int result;
		synchronized (m_handle) {
			result = m_handle.NumResultCols(outStatus);
		}
		return result;
	}

	/**
	 * ParamData and PutData are separate lock acquisitions, so an exchange made of several of them
	 * is not protected as a whole.
	 */
	public int ParamData(IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING,
			GenericError {
		int result;
		synchronized (m_handle) {
			result = m_handle.ParamData(outStatus);
		}
		return result;
	}

	/**
	 * Forwards the row number and lock type with no range check here.
	 */
	public void Position(int wlusRowNumber, int wltLockType,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.Position(wlusRowNumber, wltLockType, outStatus);
		}
	}

	/**
	 * Only a status comes back; the column count needs a separate NumResultCols call, or
	 * PrepareWithNumResultCols does both in one call.
	 */
	public void Prepare(String princStatementText, IntHolder outStatus)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
			GenericError {
		synchronized (m_handle) {
			m_handle.Prepare(princStatementText, outStatus);
		}
	}

	/**
	 * Same shape as the other catalog calls: names forwarded as they are, only a status returned.
	 */
	public void PrimaryKeys(String princCatalogName, String princSchemaName,
			String princTableName, IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.PrimaryKeys(princCatalogName, princSchemaName,
					princTableName, outStatus);
		}
	}

	/**
	 * Adds a column name to the three names Procedures takes.
	 */
	public void ProcedureColumns(String princCatalogName,
			String princSchemaName, String princProcName,
			String princColumnName, IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.ProcedureColumns(princCatalogName, princSchemaName,
					princProcName, princColumnName, outStatus);
		}
	}

	/**
	 * Reports only a status through outStatus.
	 */
	public void Procedures(String princCatalogName, String princSchemaName,
			String princProcName, IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.Procedures(princCatalogName, princSchemaName, princProcName,
					outStatus);
		}
	}

	/**
	 * Sends one buffer with its length or indicator; the handle decides how it is used.
	 */
	public void PutData(Any wlpBuf, int wlnLenOrInd, IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.PutData(wlpBuf, wlnLenOrInd, outStatus);
		}
	}

	/**
	 * Refreshes a count of rows from a row number and returns their values, lengths or indicators
	 * and per-row status in the holders.
	 */
	public void Refresh(int wlusRowNumber, int wlsnRowsToRefresh,
			int wltLockType, AnySeqHolder outValAndBmk,
			VariableArray2dOfLongHolder outLenOrInd, OctetSeqHolder outRowStatus,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.Refresh(wlusRowNumber, wlsnRowsToRefresh, wltLockType,
					outValAndBmk, outLenOrInd, outRowStatus, outStatus);
		}
	}

	/**
	 * The count is a long, unlike the int counts from NumParams and NumResultCols.
	 */
	public long RowCount(IntHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, GenericError {
		long result;
		synchronized (m_handle) {
			result = m_handle.RowCount(outStatus);
		}
		return result;
	}

	/**
	 * The value is passed as an Any, so its type must match what the handle expects for that
	 * attribute.
	 */
	public void SetAttr(int wlnAttribute, int wlnIndicator, Any wlpValue,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			GenericError {
		synchronized (m_handle) {
			m_handle.SetAttr(wlnAttribute, wlnIndicator, wlpValue, outStatus);
		}
	}

	/**
	 * Sets several attributes at once with one status per entry in a LongSeqHolder.
	 */
	public void SetAttrs(int[] wlnAttribute, int[] wlnIndicator,
			Any[] wlpValue, LongSeqHolder outStatus) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, GenericError {
		synchronized (m_handle) {
			m_handle.SetAttrs(wlnAttribute, wlnIndicator, wlpValue, outStatus);
		}
	}

	/**
	 * The two trailing int options are passed through unchanged.
	 */
	public void SpecialColumns(int wlnwistrIdentifierType,
			String princwliCatalogName, String princwliSchemaName,
			String princwliTableName, int wlnwiscScope, int wlnwinnuNullable,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.SpecialColumns(wlnwistrIdentifierType, princwliCatalogName,
					princwliSchemaName, princwliTableName, wlnwiscScope,
					wlnwinnuNullable, outStatus);
		}
	}

	/**
	 * The reserved int is forwarded as given; this class does not set it.
	 */
	public void Statistics(String princCatalogName, String princSchemaName,
			String princTableName, int wlnApiIdentifier, int reserved,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.Statistics(princCatalogName, princSchemaName,
					princTableName, wlnApiIdentifier, reserved, outStatus);
		}
	}

	/**
	 * Reports only a status through outStatus.
	 */
	public void TablePrivileges(String princCatalogName,
			String princSchemaName, String princTableName, IntHolder outStatus)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
			GenericError {
		synchronized (m_handle) {
			m_handle.TablePrivileges(princCatalogName, princSchemaName,
					princTableName, outStatus);
		}
	}

	/**
	 * Adds a table-type string to the usual three names.
	 */
	public void Tables(String princCatalogName, String princSchemaName,
			String princTableName, String princTableType, IntHolder outStatus)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
			GenericError {
		synchronized (m_handle) {
			m_handle.Tables(princCatalogName, princSchemaName, princTableName,
					princTableType, outStatus);
		}
	}

	/**
	 * Like Delete, per-row outcomes land in outRowStatus and are not checked here.
	 */
	public void Update(int wlusRowNumber, Any[] dataVal, int[][] dataLenOrInd,
			int[] wltLockClass, int wltLockType, OctetSeqHolder outRowStatus,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.Update(wlusRowNumber, dataVal, dataLenOrInd, wltLockClass,
					wltLockType, outRowStatus, outStatus);
		}
	}

	/**
	 * Bookmark-based counterpart of Update; it has no lock arguments and adds a processed-row
	 * count.
	 */
	public void UpdateByBookmark(Any[] dataVal, int[][] dataLenOrInd,
			OctetSeqHolder outRowStatus, IntHolder outRowsProcessed,
			IntHolder outStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		synchronized (m_handle) {
			m_handle.UpdateByBookmark(dataVal, dataLenOrInd, outRowStatus,
					outRowsProcessed, outStatus);
		}
	}

	/**
	 * Returns the result-column count directly and takes no status holder, so failures reach the
	 * caller only as exceptions.
	 */
	public int PrepareWithNumResultCols(String princStatementText)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
			GenericError {
		int result;
		synchronized (m_handle) {
			result = m_handle.PrepareWithNumResultCols(princStatementText);
		}
		return result;
	}

	/**
	 * Array form of FreeStmt, with one status per option in a LongSeqHolder.
	 */
	public void FreeStmtArray(int[] wlusOption, LongSeqHolder outStatus)
			throws GenericError {
		synchronized (m_handle) {
			m_handle.FreeStmtArray(wlusOption, outStatus);
		}
	}
}
