/*
 * Adapts an IStatement_1_1Operations implementation to the _IStatement_1_1ImplBase type by
 * delegation. The constructor stores one delegate, and every public method passes its arguments,
 * in the same order and unchanged, to the delegate method of the same name, then returns whatever
 * that method returns. The delegate reference is the only state: it is assigned once in the
 * constructor and read by every call. Holder arguments are the caller's own objects, so anything
 * the delegate writes into their value fields reaches the caller directly. No method catches
 * anything, so exceptions from the delegate propagate exactly as thrown.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

/**
 * Extends _IStatement_1_1ImplBase while all behaviour comes from the held delegate, so an
 * IStatement_1_1Operations object can be served through this base type without extending it.
 */
public class _tie_IStatement_1_1 extends _IStatement_1_1ImplBase
{

    /**
     * The delegate is stored without a null check, so passing null still builds the object, and
     * the first forwarded call then fails with a NullPointerException.
     */
    public _tie_IStatement_1_1(IStatement_1_1Operations delegate)
    {
        this._delegate = delegate;
    }

    /**
     * Differs from GetData only in width: byteOffset is a long and lenOrInd is a LongHolder, so
     * values past 2147483647 can be expressed. The length argument stays an int in both methods.
     */
    public void GetData64(int columnNumber, int targetType, long byteOffset, int length, org.omg.CORBA.AnyHolder data, org.omg.CORBA.LongHolder lenOrInd, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.GetData64(columnNumber, targetType, byteOffset, length, data, lenOrInd, status);
    }

    /**
     * Takes the same leading arguments as FetchScroll, but results come back as raw bytes in
     * rowBuffer plus an IntHolder rowsFetched, instead of an AnySeqHolder of values with a
     * two-dimensional lenOrInd.
     */
    public void FetchScroll2(int fetchOrientation, long fetchOffset, byte bookmark[], org.omg.CORBA.IntHolder rowsFetched, OctetSeqHolder rowStatus, OctetSeqHolder rowBuffer, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.FetchScroll2(fetchOrientation, fetchOffset, bookmark, rowsFetched, rowStatus, rowBuffer, status);
    }

    /**
     * Takes only holders, so all of its results arrive through their value fields. It is one of
     * the few calls that declare both TKTS_NO_DATA and TKTS_NEED_DATA.
     */
    public void PutQuery(org.omg.CORBA.IntHolder rowNumber, org.omg.CORBA.IntHolder ordinal, org.omg.CORBA.IntHolder bType, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        // For example, if the delegate sets bType.value to 3, the caller reads 3 from its own
        // bType holder right after this returns, because the same object is passed through.
        _delegate.PutQuery(rowNumber, ordinal, bType, status);
    }

    /**
     * Id and Parent declare no checked exceptions, so only unchecked exceptions from the delegate
     * can escape them.
     */
    public long Id()
    {
        return _delegate.Id();
    }

    public IConnection Parent()
    {
        return _delegate.Parent();
    }

    /**
     * Outputs are bookmarks, bookmarksLenOrInd, rowStatus and status. The values, lenOrInd,
     * rowOperations and lockType arguments go to the delegate as references to the caller's
     * arrays, not copies, so changes the delegate makes to them are visible to the caller.
     */
    public void Add(int rowNumber, org.omg.CORBA.Any values[], int lenOrInd[][], int rowOperations[], int lockType, AnySeqHolder bookmarks, 
            LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Add(rowNumber, values, lenOrInd, rowOperations, lockType, bookmarks, bookmarksLenOrInd, rowStatus, status);
    }

    /**
     * The five input arrays are parallel by position, and no lengths are compared here, so keeping
     * them the same size is left to the caller and delegate. Results return as a status sequence
     * plus one bmgrStatus int.
     */
    public void BindCols(int columnNumbers[], int targetTypes[], String formatNames[], int columnWidths[], int bindTypes[], LongSeqHolder status, 
            org.omg.CORBA.IntHolder bmgrStatus)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.BindCols(columnNumbers, targetTypes, formatNames, columnWidths, bindTypes, status, bmgrStatus);
    }

    /**
     * Follows the same pattern as BindCols, with six parallel input arrays and the same pair of
     * status outputs. Array lengths are not checked in this class.
     */
    public void BindParameters(int parameterNumbers[], int valueTypes[], int parameterTypes[], int parameterSizes[], int decimalDigits[], int bindTypes[], LongSeqHolder status, 
            org.omg.CORBA.IntHolder bmgrStatus)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.BindParameters(parameterNumbers, valueTypes, parameterTypes, parameterSizes, decimalDigits, bindTypes, status, bmgrStatus);
    }

    /**
     * Like Add, but without rowNumber, rowOperations or lockType, and with an extra rowsAffected
     * holder among the outputs.
     */
    public void BulkOpsAdd(org.omg.CORBA.Any values[], int lenOrInd[][], AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, 
            OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.BulkOpsAdd(values, lenOrInd, bookmarks, bookmarksLenOrInd, rowStatus, rowsAffected, status);
    }

    public void Cancel(org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.Cancel(status);
    }

    /**
     * Close is the only call here with neither a status holder nor a return value, so a failure
     * can surface only through its declared exceptions.
     */
    public void Close()
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.Close();
    }

    public void CloseCursor(org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.CloseCursor(status);
    }

    /**
     * ColAttributesFlat takes identical inputs but reports attrStatus as a flat LongSeqHolder
     * instead of this two-dimensional holder.
     */
    public void ColAttributes(int columnNumbers[], int fieldIdentifiers[], int fieldIndicators[], AnySeqHolder attrValues, VariableArray2dOfLongHolder attrStatus, 
            org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ColAttributes(columnNumbers, fieldIdentifiers, fieldIndicators, attrValues, attrStatus, status);
    }

    public void ColAttributesFlat(int columnNumbers[], int fieldIdentifiers[], int fieldIndicators[], AnySeqHolder attrValues, LongSeqHolder attrStatus, 
            org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ColAttributesFlat(columnNumbers, fieldIdentifiers, fieldIndicators, attrValues, attrStatus, status);
    }

    /**
     * Like the other calls that take catalog, schema and table names, this one passes its strings
     * through unchecked and returns nothing except status.
     */
    public void ColumnPrivileges(String catalogName, String schemaName, String tableName, String columnName, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ColumnPrivileges(catalogName, schemaName, tableName, columnName, status);
    }

    public void Columns(String catalogName, String schemaName, String tableName, String columnName, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Columns(catalogName, schemaName, tableName, columnName, status);
    }

    /**
     * Matches Statistics with an added columns array. unique and reserved are passed on as plain
     * ints, with no range check in this class.
     */
    public void ColumnStatistics(String catalogName, String schemaName, String tableName, String columns[], int unique, int reserved, 
            org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ColumnStatistics(catalogName, schemaName, tableName, columns, unique, reserved, status);
    }

    /**
     * Works on rows by rowNumber and rowsToDelete, whereas DeleteByBookmark selects rows by
     * bookmark values and also reports rowsAffected.
     */
    public void Delete(int rowNumber, int rowsToDelete, int rowOperations[], int lockType, OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Delete(rowNumber, rowsToDelete, rowOperations, lockType, rowStatus, status);
    }

    public void DeleteByBookmark(org.omg.CORBA.Any bookmarks[], int bookmarksLenOrInd[], OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.DeleteByBookmark(bookmarks, bookmarksLenOrInd, rowStatus, rowsAffected, status);
    }

    /**
     * columnSizes comes back as 64-bit entries in a LongLongSeqHolder, while the types, digits and
     * nullables use LongSeqHolder. DescribeParams uses the same layout.
     */
    public void DescribeCols(int columnNumbers[], StringSeqHolder columnNames, LongSeqHolder dataTypes, LongLongSeqHolder columnSizes, 
            LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.DescribeCols(columnNumbers, columnNames, dataTypes, columnSizes, decimalDigits, nullables, status);
    }

    /**
     * Single-parameter form of DescribeParams. parameterSize is a LongHolder, matching the 64-bit
     * sizes of the array form.
     */
    public void DescribeParam(int parameterNumber, org.omg.CORBA.IntHolder dataType, org.omg.CORBA.LongHolder parameterSize, org.omg.CORBA.IntHolder decimalDigits, org.omg.CORBA.IntHolder nullable, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.DescribeParam(parameterNumber, dataType, parameterSize, decimalDigits, nullable, status);
    }

    /**
     * Unlike DescribeParam, this does not declare TKTS_STILL_EXECUTING.
     */
    public void DescribeParams(int parameterNumbers[], LongSeqHolder dataTypes, LongLongSeqHolder parameterSizes, LongSeqHolder decimalDigits, 
            LongSeqHolder nullables, LongSeqHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.DescribeParams(parameterNumbers, dataTypes, parameterSizes, decimalDigits, nullables, status);
    }

    /**
     * Carries the statement text in the call itself. Execute takes the same parameter and output
     * arguments but no text.
     */
    public void ExecDirect(String statementText, org.omg.CORBA.Any inParameters[], int inLenOrInd[][], int pParamOperations[], AnySeqHolder outParameters, 
            VariableArray2dOfLongHolder outLenOrInd, org.omg.CORBA.IntHolder paramsProcessed, OctetSeqHolder paramStatus, 
            org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ExecDirect(statementText, inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, status);
    }

    /**
     * The WithRowCount variants replace the final IntHolder status with a LongHolder rowCount. All
     * other arguments match ExecDirect.
     */
    public void ExecDirectWithRowCount(String statementText, org.omg.CORBA.Any inParameters[], int inLenOrInd[][], int pParamOperations[], AnySeqHolder outParameters, 
            VariableArray2dOfLongHolder outLenOrInd, org.omg.CORBA.IntHolder paramsProcessed, OctetSeqHolder paramStatus, org.omg.CORBA.LongHolder rowCount)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ExecDirectWithRowCount(statementText, inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, rowCount);
    }

    public void Execute(org.omg.CORBA.Any inParameters[], int inLenOrInd[][], int pParamOperations[], AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, 
            org.omg.CORBA.IntHolder paramsProcessed, OctetSeqHolder paramStatus, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Execute(inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, status);
    }

    /**
     * Mirrors Execute, with rowCount in place of status, exactly as ExecDirectWithRowCount mirrors
     * ExecDirect.
     */
    public void ExecuteWithRowCount(org.omg.CORBA.Any inParameters[], int inLenOrInd[][], int pParamOperations[], AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, 
            org.omg.CORBA.IntHolder paramsProcessed, OctetSeqHolder paramStatus, org.omg.CORBA.LongHolder rowCount)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ExecuteWithRowCount(inParameters, inLenOrInd, pParamOperations, outParameters, outLenOrInd, paramsProcessed, paramStatus, rowCount);
    }

    /**
     * Reports results through values, a two-dimensional lenOrInd and rowStatus. FetchByBookmark
     * and FetchScroll add selecting inputs in front of these same outputs.
     */
    public void Fetch(AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Fetch(values, lenOrInd, rowStatus, status);
    }

    public void FetchByBookmark(org.omg.CORBA.Any bookmarks[], int bookmarksLenOrInd[], AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, 
            OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.FetchByBookmark(bookmarks, bookmarksLenOrInd, values, lenOrInd, rowStatus, status);
    }

    public void FetchScroll(int fetchOrientation, long fetchOffset, byte bookmark[], AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, 
            OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.FetchScroll(fetchOrientation, fetchOffset, bookmark, values, lenOrInd, rowStatus, status);
    }

    /**
     * Takes two name triples, one for the pk table and one for the fk table, in that order.
     * Swapping them changes the request the delegate receives.
     */
    public void ForeignKeys(String pkCatalogName, String pkSchemaName, String pkTableName, String fkCatalogName, String fkSchemaName, 
            String fkTableName, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ForeignKeys(pkCatalogName, pkSchemaName, pkTableName, fkCatalogName, fkSchemaName, fkTableName, status);
    }

    /**
     * FreeStmt, FreeStmtArray, GetAttrs and SetAttrs declare only GenericError, so no TKTS
     * exception is part of their signature.
     */
    public void FreeStmt(int option, org.omg.CORBA.IntHolder status)
        throws GenericError
    {
        _delegate.FreeStmt(option, status);
    }

    public void FreeStmtArray(int options[], LongSeqHolder status)
        throws GenericError
    {
        _delegate.FreeStmtArray(options, status);
    }

    /**
     * GetAttr reads one value into pValue, converted according to requestedDataType as the
     * delegate sees fit. SetAttr is the matching write.
     */
    public void GetAttr(int attr, int requestedDataType, org.omg.CORBA.AnyHolder pValue, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.GetAttr(attr, requestedDataType, pValue, status);
    }

    public void GetAttrs(int attrs[], int indicators[], AnySeqHolder pValues, LongSeqHolder status)
        throws GenericError
    {
        _delegate.GetAttrs(attrs, indicators, pValues, status);
    }

    /**
     * The int byteOffset and IntHolder lenOrInd limit this variant to 32-bit values. GetData64
     * carries larger offsets.
     */
    public void GetData(int columnNumber, int targetType, int byteOffset, int length, org.omg.CORBA.AnyHolder data, org.omg.CORBA.IntHolder lenOrInd, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.GetData(columnNumber, targetType, byteOffset, length, data, lenOrInd, status);
    }

    /**
     * Here status is a two-dimensional holder, whereas GetDiagRecs reports its status as a
     * LongSeqHolder.
     */
    public void GetDiagFields(int recNumbers[], int diagIdentifiers[], int diagIndicators[], AnySeqHolder pReturnedValues, VariableArray2dOfLongHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
    {
        _delegate.GetDiagFields(recNumbers, diagIdentifiers, diagIndicators, pReturnedValues, status);
    }

    public void GetDiagRecs(int recNumbers[], StringSeqHolder sqlStates, LongSeqHolder nativeErrors, StringSeqHolder messageTexts, 
            LongSeqHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
    {
        _delegate.GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
    }

    public void GetTypeInformation(int dataType, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.GetTypeInformation(dataType, status);
    }

    public void MoreResults(org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.MoreResults(status);
    }

    /**
     * NumParams, NumResultCols and ParamData return an int directly and still fill status. For
     * example, if the delegate returns 4 and sets status.value to 0, the caller receives 4 and
     * reads 0.
     */
    public int NumParams(org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        return _delegate.NumParams(status);
    }

    public int NumResultCols(org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        return _delegate.NumResultCols(status);
    }

    public int ParamData(org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        return _delegate.ParamData(status);
    }

    public void Position(int rowNumber, int lockType, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Position(rowNumber, lockType, status);
    }

    public void Prepare(String statementText, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Prepare(statementText, status);
    }

    /**
     * Unlike Prepare, this has no status holder. The delegate's int is returned as is, and
     * failures arrive only as exceptions.
     */
    public int PrepareWithNumResultCols(String statementText)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        return _delegate.PrepareWithNumResultCols(statementText);
    }

    public void PrimaryKeys(String catalogName, String schemaName, String tableName, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.PrimaryKeys(catalogName, schemaName, tableName, status);
    }

    public void ProcedureColumns(String catalogName, String schemaName, String procName, String columnName, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ProcedureColumns(catalogName, schemaName, procName, columnName, status);
    }

    public void Procedures(String catalogName, String schemaName, String procName, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Procedures(catalogName, schemaName, procName, status);
    }

    /**
     * Takes a single Any and an int lenOrInd rather than arrays, and declares neither
     * TKTS_NEED_DATA nor TKTS_NO_DATA.
     */
    public void PutData(org.omg.CORBA.Any data, int lenOrInd, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.PutData(data, lenOrInd, status);
    }

    /**
     * Combines the row-range inputs used by Delete with the value outputs used by Fetch.
     */
    public void Refresh(int rowNumber, int rowsToRefresh, int lockType, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, 
            OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Refresh(rowNumber, rowsToRefresh, lockType, values, lenOrInd, rowStatus, status);
    }

    /**
     * Returns a long, while NumParams and NumResultCols return int.
     */
    public long RowCount(org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        return _delegate.RowCount(status);
    }

    public void SetAttr(int attr, int valueType, org.omg.CORBA.Any pValue, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.SetAttr(attr, valueType, pValue, status);
    }

    /**
     * values is aligned by position with attrs and indicators, and per-item results come back in
     * the status sequence.
     */
    public void SetAttrs(int attrs[], int indicators[], org.omg.CORBA.Any values[], LongSeqHolder status)
        throws GenericError
    {
        _delegate.SetAttrs(attrs, indicators, values, status);
    }

    public void SpecialColumns(int colType, String catalogName, String schemaName, String tableName, int scope, int nullable, 
            org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.SpecialColumns(colType, catalogName, schemaName, tableName, scope, nullable, status);
    }

    public void Statistics(String catalogName, String schemaName, String tableName, int unique, int reserved, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Statistics(catalogName, schemaName, tableName, unique, reserved, status);
    }

    public void TablePrivileges(String catalogName, String schemaName, String tableName, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.TablePrivileges(catalogName, schemaName, tableName, status);
    }

    public void Tables(String catalogName, String schemaName, String tableName, String tableType, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Tables(catalogName, schemaName, tableName, tableType, status);
    }

    /**
     * Selects rows by rowNumber with rowOperations and lockType. UpdateByBookmark drops those
     * inputs and adds rowsAffected.
     */
    public void Update(int rowNumber, org.omg.CORBA.Any values[], int lenOrInd[][], int rowOperations[], int lockType, OctetSeqHolder rowStatus, 
            org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Update(rowNumber, values, lenOrInd, rowOperations, lockType, rowStatus, status);
    }

    public void UpdateByBookmark(org.omg.CORBA.Any values[], int lenOrInd[][], OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.UpdateByBookmark(values, lenOrInd, rowStatus, rowsAffected, status);
    }

    /**
     * This field is assigned only in the constructor and read by every forwarding method, so each
     * call on a given tie reaches the same delegate.
     */
    private IStatement_1_1Operations _delegate;
}
