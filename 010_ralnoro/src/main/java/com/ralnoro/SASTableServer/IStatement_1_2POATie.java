/*
 * Adapts a separate implementation object to the IStatement_1_2POA servant base by delegation.
 * Each operation method passes its arguments, unchanged and in the same order, to the held
 * IStatement_1_2Operations object and returns that object's result. Out values travel back through
 * the holder objects the caller supplied, because the same holder references are handed on. Any
 * declared exception the delegate throws reaches the caller unchanged, since nothing here catches
 * it. The delegate and an optional POA are set at construction, the delegate can be replaced
 * later, and the POA decides what _default_POA reports.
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

/**
 * The implementation only has to implement IStatement_1_2Operations, while this class carries the
 * inheritance from IStatement_1_2POA, so the implementation can extend any other class it needs.
 */
public class IStatement_1_2POATie extends IStatement_1_2POA {
    /**
     * Target of every forwarded call, read afresh on each call, so replacing it through the setter
     * redirects all later calls. If it is null, any operation method throws NullPointerException
     * when it dereferences it.
     */
    private IStatement_1_2Operations _delegate = null;
    /**
     * Null unless the two-argument constructor supplied a POA; while it is null, _default_POA
     * falls back to the superclass answer.
     */
    private POA _poa = null;

    /**
     * Leaves _poa null, so _default_POA defers to the superclass. The delegate is not checked
     * here; a null delegate only shows up as a NullPointerException on the first forwarded call.
     */
    public IStatement_1_2POATie(IStatement_1_2Operations _delegate) {
        this._delegate = _delegate;
    }

    /**
     * Stores both references as given; passing a null POA behaves the same as the one-argument
     * constructor.
     */
    public IStatement_1_2POATie(IStatement_1_2Operations _delegate, POA _poa) {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    /**
     * Returns the current target, which differs from the constructor argument if the setter has
     * been called since.
     */
    public IStatement_1_2Operations _delegate() {
        return this._delegate;
    }

    /**
     * Swaps the target for every call made after this assignment; the POA choice is left
     * untouched.
     */
    public void _delegate(IStatement_1_2Operations _delegate) {
        this._delegate = _delegate;
    }

    /**
     * Worked case: built with new IStatement_1_2POATie(impl), _poa is null, so the result is
     * super._default_POA(). Built with new IStatement_1_2POATie(impl, p) and a non-null p, the
     * result is p.
     */
    public POA _default_POA() {
        return this._poa != null ? this._poa : super._default_POA();
    }

    /**
     * The bulk operations ending in 2 take rows as a byte array plus a row count, where BulkOpsAdd
     * takes Any arrays. Bookmarks, row status bytes, rowsAffected and status come back only
     * through the holders, which the delegate fills and the caller reads after return.
     */
    public void BulkOpsAdd2(int numRows, byte[] rowBuffer, OctetSeqHolder bookmarks, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.BulkOpsAdd2(numRows, rowBuffer, bookmarks, rowStatus, rowsAffected, status);
    }

    public void BulkOpsUpdate2(int numRows, byte[] rowBuffer, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.BulkOpsUpdate2(numRows, rowBuffer, rowStatus, rowsAffected, status);
    }

    public void BulkOpsDelete2(int numRows, byte[] rowBuffer, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.BulkOpsDelete2(numRows, rowBuffer, rowStatus, rowsAffected, status);
    }

    /**
     * Unlike the other bulk variants, the row data flows outward here: bookmarks go in as bytes
     * and rowBuffer is a holder the delegate fills.
     */
    public void BulkOpsFetch2(int numRows, byte[] bookmarks, OctetSeqHolder rowBuffer, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.BulkOpsFetch2(numRows, bookmarks, rowBuffer, rowStatus, rowsAffected, status);
    }

    /**
     * The SetPos variants share the leading rowNumber, lockType and rowsFetched arguments. Add and
     * Update also pass a rowBuffer, Refresh returns row data in a holder, and Position carries no
     * row data at all.
     */
    public void SetPosAdd2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, byte[] rowBuffer, OctetSeqHolder bookmarks, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.SetPosAdd2(rowNumber, lockType, rowsFetched, rowOperation, rowBuffer, bookmarks, rowStatus, status);
    }

    public void SetPosDelete2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.SetPosDelete2(rowNumber, lockType, rowsFetched, rowOperation, rowStatus, status);
    }

    public void SetPosUpdate2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, byte[] rowBuffer, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.SetPosUpdate2(rowNumber, lockType, rowsFetched, rowOperation, rowBuffer, rowStatus, status);
    }

    public void SetPosRefresh2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, OctetSeqHolder rowData, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.SetPosRefresh2(rowNumber, lockType, rowsFetched, rowOperation, rowData, rowStatus, status);
    }

    public void SetPosPosition2(int rowNumber, int lockType, int rowsFetched, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.SetPosPosition2(rowNumber, lockType, rowsFetched, status);
    }

    /**
     * Differs from Execute by taking parameters as byte arrays and reporting rowCount in a
     * LongHolder alongside status; paramsProcessed, outParams and paramStatus are out values set
     * by the delegate.
     */
    public void Execute2(byte[] inParams, byte[] paramOps, IntHolder paramsProcessed, OctetSeqHolder outParams, OctetSeqHolder paramStatus, LongHolder rowCount, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Execute2(inParams, paramOps, paramsProcessed, outParams, paramStatus, rowCount, status);
    }

    /**
     * Same argument layout as Execute2 with the statement text prepended; the text is passed on
     * without being read here.
     */
    public void ExecDirect2(String statementText, byte[] inParams, byte[] paramOps, IntHolder paramsProcessed, OctetSeqHolder outParams, OctetSeqHolder paramStatus, LongHolder rowCount, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ExecDirect2(statementText, inParams, paramOps, paramsProcessed, outParams, paramStatus, rowCount, status);
    }

    /**
     * Compared with BindParameters, this form adds the cei and BufferLength arrays and drops the
     * LongSeqHolder status, reporting only through bmgrStatus. The parallel arrays are passed as
     * given, with no check that their lengths agree.
     */
    public void BindParameters2(int[] parameterNumbers, int[] valueTypes, int[] parameterTypes, int[] parameterSizes, int[] decimalDigits, int[] bindTypes, int[] cei, int[] BufferLength, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.BindParameters2(parameterNumbers, valueTypes, parameterTypes, parameterSizes, decimalDigits, bindTypes, cei, BufferLength, bmgrStatus);
    }

    /**
     * Takes a long offset and a LongHolder lenOrInd where GetData takes an int offset and an
     * IntHolder. An offset of 3,000,000,000 fits here but exceeds the int maximum of
     * 2,147,483,647, so only this form can carry it.
     */
    public void GetData2(int columnNumber, int targetType, long offset, int length, AnyHolder data, LongHolder lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.GetData2(columnNumber, targetType, offset, length, data, lenOrInd, status);
    }

    /**
     * Has exactly the same parameters as GetData2 yet goes to the delegate's GetData64, so the two
     * stay distinct entry points and neither is routed to the other.
     */
    public void GetData64(int columnNumber, int targetType, long offset, int length, AnyHolder data, LongHolder lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.GetData64(columnNumber, targetType, offset, length, data, lenOrInd, status);
    }

    /**
     * Row data returns as a byte sequence in rowBuffer and a row count in rowsFetched, where
     * FetchScroll returns an AnySeqHolder with a separate length array; fetchOffset is a long in
     * both.
     */
    public void FetchScroll2(int fetchOrientation, long fetchOffset, byte[] bookmark, IntHolder rowsFetched, OctetSeqHolder rowStatus, OctetSeqHolder rowBuffer, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.FetchScroll2(fetchOrientation, fetchOffset, bookmark, rowsFetched, rowStatus, rowBuffer, status);
    }

    /**
     * All four arguments are holders, so every result, rowNumber and ordinal included, is set by
     * the delegate; nothing is read from them here.
     */
    public void PutQuery(IntHolder rowNumber, IntHolder ordinal, IntHolder bType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.PutQuery(rowNumber, ordinal, bType, status);
    }

    /**
     * Value-returning operations hand back the delegate's return value directly, with no caching,
     * so each call reaches the delegate again.
     */
    public long Id() {
        return this._delegate.Id();
    }

    /**
     * Returns whatever IConnection reference the delegate gives, null included; it is neither
     * wrapped nor checked here.
     */
    public IConnection Parent() {
        return this._delegate.Parent();
    }

    /**
     * Takes one Any per value with a two-level lenOrInd array, and returns bookmarks as Any values
     * with their own length-or-indicator sequence.
     */
    public void Add(int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Add(rowNumber, values, lenOrInd, rowOperations, lockType, bookmarks, bookmarksLenOrInd, rowStatus, status);
    }

    /**
     * The parallel input arrays are forwarded as given; status is a sequence holder while
     * bmgrStatus is a single int holder, and the delegate fills both.
     */
    public void BindCols(int[] columnNumbers, int[] targetTypes, String[] formatNames, int[] columnWidths, int[] bindTypes, LongSeqHolder status, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.BindCols(columnNumbers, targetTypes, formatNames, columnWidths, bindTypes, status, bmgrStatus);
    }

    public void BindParameters(int[] parameterNumbers, int[] valueTypes, int[] parameterTypes, int[] parameterSizes, int[] decimalDigits, int[] bindTypes, LongSeqHolder status, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.BindParameters(parameterNumbers, valueTypes, parameterTypes, parameterSizes, decimalDigits, bindTypes, status, bmgrStatus);
    }

    /**
     * Any-based counterpart of BulkOpsAdd2: rows are Any values with a two-level indicator array,
     * and bookmarks return as an Any sequence with a separate length sequence.
     */
    public void BulkOpsAdd(Any[] values, int[][] lenOrInd, AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.BulkOpsAdd(values, lenOrInd, bookmarks, bookmarksLenOrInd, rowStatus, rowsAffected, status);
    }

    public void Cancel(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.Cancel(status);
    }

    /**
     * Carries no status holder, so a failure can only reach the caller as one of the declared
     * exceptions.
     */
    public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.Close();
    }

    public void CloseCursor(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.CloseCursor(status);
    }

    /**
     * Returns attribute status as a VariableArray2dOfLong holder; ColAttributesFlat takes the same
     * inputs but returns status as a single LongSeqHolder.
     */
    public void ColAttributes(int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators, AnySeqHolder attrValues, VariableArray2dOfLongHolder attrStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ColAttributes(columnNumbers, fieldIdentifiers, fieldIndicators, attrValues, attrStatus, status);
    }

    public void ColAttributesFlat(int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators, AnySeqHolder attrValues, LongSeqHolder attrStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ColAttributesFlat(columnNumbers, fieldIdentifiers, fieldIndicators, attrValues, attrStatus, status);
    }

    /**
     * This and the other catalog queries, such as Columns, PrimaryKeys and Tables, return nothing
     * here besides the status holder.
     */
    public void ColumnPrivileges(String catalogName, String schemaName, String tableName, String columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ColumnPrivileges(catalogName, schemaName, tableName, columnName, status);
    }

    public void Columns(String catalogName, String schemaName, String tableName, String columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Columns(catalogName, schemaName, tableName, columnName, status);
    }

    public void ColumnStatistics(String catalogName, String schemaName, String tableName, String[] columns, int flags, int reserved, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ColumnStatistics(catalogName, schemaName, tableName, columns, flags, reserved, status);
    }

    public void Delete(int rowNumber, int rowsToDelete, int[] rowOperations, int lockType, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Delete(rowNumber, rowsToDelete, rowOperations, lockType, rowStatus, status);
    }

    /**
     * Bookmarks arrive as Any values with a matching int length-or-indicator array; rowStatus and
     * rowsAffected are filled by the delegate.
     */
    public void DeleteByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.DeleteByBookmark(bookmarks, bookmarksLenOrInd, rowStatus, rowsAffected, status);
    }

    /**
     * columnSizes uses a LongLong sequence holder while the other per-column results use Long
     * sequences, so sizes keep the wider type on the way back.
     */
    public void DescribeCols(int[] columnNumbers, StringSeqHolder columnNames, LongSeqHolder dataTypes, LongLongSeqHolder columnSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.DescribeCols(columnNumbers, columnNames, dataTypes, columnSizes, decimalDigits, nullables, status);
    }

    public void DescribeParam(int parameterNumber, IntHolder dataType, LongHolder parameterSize, IntHolder decimalDigits, IntHolder nullable, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.DescribeParam(parameterNumber, dataType, parameterSize, decimalDigits, nullable, status);
    }

    public void DescribeParams(int[] parameterNumbers, LongSeqHolder dataTypes, LongLongSeqHolder parameterSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.DescribeParams(parameterNumbers, dataTypes, parameterSizes, decimalDigits, nullables, status);
    }

    /**
     * ExecDirect reports status through an IntHolder, while ExecDirectWithRowCount takes a
     * LongHolder rowCount in that position and has no status holder.
     */
    public void ExecDirect(String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ExecDirect(statementText, inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, status);
    }

    public void ExecDirectWithRowCount(String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ExecDirectWithRowCount(statementText, inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, rowCount);
    }

    /**
     * Same relationship as ExecDirect and ExecDirectWithRowCount, without the statement text:
     * Execute ends with an IntHolder status, ExecuteWithRowCount with a LongHolder rowCount.
     */
    public void Execute(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Execute(inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, status);
    }

    public void ExecuteWithRowCount(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ExecuteWithRowCount(inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, rowCount);
    }

    public void Fetch(AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Fetch(values, lenOrInd, rowStatus, status);
    }

    /**
     * Declares TKTS_NEED_DATA rather than TKTS_NO_DATA, unlike Fetch and FetchScroll.
     */
    public void FetchByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.FetchByBookmark(bookmarks, bookmarksLenOrInd, values, lenOrInd, rowStatus, status);
    }

    public void FetchScroll(int fetchOrientation, long fetchOffset, byte[] bookmark, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.FetchScroll(fetchOrientation, fetchOffset, bookmark, values, lenOrInd, rowStatus, status);
    }

    public void ForeignKeys(String pkCatalogName, String pkSchemaName, String pkTableName, String fkCatalogName, String fkSchemaName, String fkTableName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ForeignKeys(pkCatalogName, pkSchemaName, pkTableName, fkCatalogName, fkSchemaName, fkTableName, status);
    }

    /**
     * Declares only GenericError, as do FreeStmtArray, GetAttrs and SetAttrs, so that is the only
     * checked exception that can pass through these methods.
     */
    public void FreeStmt(int option, IntHolder status) throws GenericError {
        this._delegate.FreeStmt(option, status);
    }

    public void FreeStmtArray(int[] options, LongSeqHolder status) throws GenericError {
        this._delegate.FreeStmtArray(options, status);
    }

    /**
     * The attribute value comes back in an AnyHolder filled by the delegate; the plural GetAttrs
     * returns a sequence with per-entry status instead.
     */
    public void GetAttr(int attr, int indicator, AnyHolder value, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.GetAttr(attr, indicator, value, status);
    }

    public void GetAttrs(int[] attrs, int[] indicators, AnySeqHolder values, LongSeqHolder status) throws GenericError {
        this._delegate.GetAttrs(attrs, indicators, values, status);
    }

    public void GetData(int columnNumber, int targetType, int offset, int length, AnyHolder data, IntHolder lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.GetData(columnNumber, targetType, offset, length, data, lenOrInd, status);
    }

    /**
     * Unlike most operations here, status is a two-dimensional holder rather than an IntHolder.
     */
    public void GetDiagFields(int[] recNumbers, int[] diagIdentifiers, int[] diagIndicators, AnySeqHolder values, VariableArray2dOfLongHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
        this._delegate.GetDiagFields(recNumbers, diagIdentifiers, diagIndicators, values, status);
    }

    public void GetDiagRecs(int[] recNumbers, StringSeqHolder sqlStates, LongSeqHolder nativeErrors, StringSeqHolder messageTexts, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
        this._delegate.GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
    }

    public void GetTypeInformation(int dataType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.GetTypeInformation(dataType, status);
    }

    public void MoreResults(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.MoreResults(status);
    }

    /**
     * Returns the count as the method result while still passing the status holder through for the
     * delegate to fill.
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
     * Unlike Prepare, there is no status holder: the count is the return value, and failures can
     * only surface as the declared exceptions.
     */
    public int PrepareWithNumResultCols(String statementText) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        return this._delegate.PrepareWithNumResultCols(statementText);
    }

    public void PrimaryKeys(String catalogName, String schemaName, String tableName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.PrimaryKeys(catalogName, schemaName, tableName, status);
    }

    public void ProcedureColumns(String catalogName, String schemaName, String procName, String columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ProcedureColumns(catalogName, schemaName, procName, columnName, status);
    }

    public void Procedures(String catalogName, String schemaName, String procName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Procedures(catalogName, schemaName, procName, status);
    }

    /**
     * Sends a single Any with an int lenOrInd, passed on without conversion.
     */
    public void PutData(Any data, int lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.PutData(data, lenOrInd, status);
    }

    public void Refresh(int rowNumber, int rowsToRefresh, int lockType, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Refresh(rowNumber, rowsToRefresh, lockType, values, lenOrInd, rowStatus, status);
    }

    /**
     * Returns a long, matching the LongHolder rowCount of Execute2 and the WithRowCount
     * operations, so large counts are not narrowed on the way through.
     */
    public long RowCount(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        return this._delegate.RowCount(status);
    }

    public void SetAttr(int attr, int indicator, Any value, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.SetAttr(attr, indicator, value, status);
    }

    /**
     * Attributes, indicators and values are parallel arrays forwarded as given; the per-entry
     * outcome comes back in the status sequence.
     */
    public void SetAttrs(int[] attrs, int[] indicators, Any[] values, LongSeqHolder status) throws GenericError {
        this._delegate.SetAttrs(attrs, indicators, values, status);
    }

    public void SpecialColumns(int identifierType, String catalogName, String schemaName, String tableName, int scope, int nullable, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.SpecialColumns(identifierType, catalogName, schemaName, tableName, scope, nullable, status);
    }

    public void Statistics(String catalogName, String schemaName, String tableName, int unique, int reserved, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Statistics(catalogName, schemaName, tableName, unique, reserved, status);
    }

    public void TablePrivileges(String catalogName, String schemaName, String tableName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.TablePrivileges(catalogName, schemaName, tableName, status);
    }

    public void Tables(String catalogName, String schemaName, String tableName, String tableType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Tables(catalogName, schemaName, tableName, tableType, status);
    }

    /**
     * Shares the rowNumber, rowOperations and lockType arguments with Delete, and also carries
     * values with a two-level lenOrInd array.
     */
    public void Update(int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Update(rowNumber, values, lenOrInd, rowOperations, lockType, rowStatus, status);
    }

    /**
     * Unlike DeleteByBookmark, no separate bookmark array is passed; only values and lenOrInd are
     * forwarded, and rowStatus and rowsAffected come back through holders.
     */
    public void UpdateByBookmark(Any[] values, int[][] lenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.UpdateByBookmark(values, lenOrInd, rowStatus, rowsAffected, status);
    }
}
