/*
 * Adapts a separate implementation object to the server-side statement type by extending
 * _IStatement_1_2ImplBase and passing each overridden operation to the IStatement_1_2Operations
 * instance given to the constructor. Arguments go through unchanged and in the same order. No
 * method adds logic: return values come straight from the delegate, and out-parameters are the
 * caller's own CORBA Holder objects, so whatever the delegate stores in their value fields is what
 * the caller sees. Nothing is caught, so any exception the delegate throws propagates unchanged.
 * The only state is the delegate reference, set at construction and read by every method, so the
 * delegate must be ready before the first call.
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
 * Extending the base class here lets the implementation object implement only the operations
 * interface and stay out of the CORBA inheritance chain. The tie holds no knowledge of how
 * statements run, so behaviour changes belong in the delegate, not here.
 */
public class _tie_IStatement_1_2 extends _IStatement_1_2ImplBase
{
    /**
     * Stores the delegate without checking it; if null is passed, every later call fails with a
     * NullPointerException when it dereferences _delegate. Java runs field initializers before the
     * constructor body, so the null initializer on the field cannot overwrite the value assigned
     * here.
     */
    public _tie_IStatement_1_2(IStatement_1_2Operations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Bulk insert whose rows arrive as one byte array of numRows rows rather than as per-column
     * Any values. The bookmarks, rowStatus, rowsAffected and status holders are filled by the
     * delegate and reach the caller through these same objects.
     */
    @Override
    public void BulkOpsAdd2(int numRows, byte[] rowBuffer, OctetSeqHolder bookmarks, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.BulkOpsAdd2(numRows,rowBuffer,bookmarks,rowStatus,rowsAffected,status);
    }
    /**
     * Same byte-buffer shape as BulkOpsAdd2 but with no bookmarks holder, so only row status, the
     * affected-row count and the status code come back.
     */
    @Override
    public void BulkOpsUpdate2(int numRows, byte[] rowBuffer, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.BulkOpsUpdate2(numRows,rowBuffer,rowStatus,rowsAffected,status);
    }
    /**
     * Identical parameter list to BulkOpsUpdate2, but it goes to the delegate's delete operation;
     * keep the two routed separately even though their signatures match.
     */
    @Override
    public void BulkOpsDelete2(int numRows, byte[] rowBuffer, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.BulkOpsDelete2(numRows,rowBuffer,rowStatus,rowsAffected,status);
    }
    /**
     * The direction of data is reversed from the other bulk calls: bookmarks is an input byte
     * array, and the fetched rows come back in the rowBuffer holder.
     */
    @Override
    public void BulkOpsFetch2(int numRows, byte[] bookmarks, OctetSeqHolder rowBuffer, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.BulkOpsFetch2(numRows,bookmarks,rowBuffer,rowStatus,rowsAffected,status);
    }
    /**
     * First of the SetPos*2 family, which all take rowNumber, lockType, rowsFetched and a
     * rowOperation byte array. This variant also sends a rowBuffer in and receives bookmarks back.
     */
    @Override
    public void SetPosAdd2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, byte[] rowBuffer, OctetSeqHolder bookmarks, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.SetPosAdd2(rowNumber,lockType,rowsFetched,rowOperation,rowBuffer,bookmarks,rowStatus,status);
    }
    /**
     * Delete variant of the SetPos*2 family; it carries no row buffer, since only row status and
     * the status code are returned.
     */
    @Override
    public void SetPosDelete2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.SetPosDelete2(rowNumber,lockType,rowsFetched,rowOperation,rowStatus,status);
    }
    /**
     * Update variant of the SetPos*2 family: rowBuffer is an input, and unlike SetPosAdd2 no
     * bookmarks are returned.
     */
    @Override
    public void SetPosUpdate2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, byte[] rowBuffer, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.SetPosUpdate2(rowNumber,lockType,rowsFetched,rowOperation,rowBuffer,rowStatus,status);
    }
    /**
     * Refresh variant of the SetPos*2 family: row contents flow out through the rowData holder
     * instead of in through a buffer.
     */
    @Override
    public void SetPosRefresh2(int rowNumber, int lockType, int rowsFetched, byte[] rowOperation, OctetSeqHolder rowData, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.SetPosRefresh2(rowNumber,lockType,rowsFetched,rowOperation,rowData,rowStatus,status);
    }
    /**
     * Only the positioning arguments are sent, and the single status holder is the only output.
     */
    @Override
    public void SetPosPosition2(int rowNumber, int lockType, int rowsFetched, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.SetPosPosition2(rowNumber,lockType,rowsFetched,status);
    }
    /**
     * Byte-array form of Execute. Parameters go in as inParams and paramOps, and the results come
     * back in holders: a row count as a LongHolder alongside the int status, processed count,
     * output parameters and per-parameter status.
     */
    @Override
    public void Execute2(byte[] inParams, byte[] paramOps, IntHolder paramsProcessed, OctetSeqHolder outParams, OctetSeqHolder paramStatus, LongHolder rowCount, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Execute2(inParams,paramOps,paramsProcessed,outParams,paramStatus,rowCount,status);
    }
    /**
     * Same outputs as Execute2 with the statement text passed first; no prior Prepare is implied
     * by this forwarding layer.
     */
    @Override
    public void ExecDirect2(String statementText, byte[] inParams, byte[] paramOps, IntHolder paramsProcessed, OctetSeqHolder outParams, OctetSeqHolder paramStatus, LongHolder rowCount, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ExecDirect2(statementText,inParams,paramOps,paramsProcessed,outParams,paramStatus,rowCount,status);
    }
    /**
     * Takes eight parallel int arrays, two more than BindParameters (cei and BufferLength). It
     * returns a single bmgrStatus instead of a per-parameter status sequence. Array lengths are
     * not compared here, so any mismatch is handled by the delegate.
     */
    @Override
    public void BindParameters2(int[] parameterNumbers, int[] valueTypes, int[] parameterTypes, int[] parameterSizes, int[] decimalDigits, int[] bindTypes, int[] cei, int[] BufferLength, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.BindParameters2(parameterNumbers,valueTypes,parameterTypes,parameterSizes,decimalDigits,bindTypes,cei,BufferLength,bmgrStatus);
    }
    /**
     * 64-bit form of GetData: offset is a long and the length/indicator comes back in a
     * LongHolder.
     */
    @Override
    public void GetData2(int columnNumber, int targetType, long offset, int length, AnyHolder data, LongHolder lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.GetData2(columnNumber,targetType,offset,length,data,lenOrInd,status);
    }
    /**
     * Same signature as GetData2, yet it goes to the delegate's GetData64; do not merge the two,
     * because the delegate may treat them differently.
     */
    @Override
    public void GetData64(int columnNumber, int targetType, long offset, int length, AnyHolder data, LongHolder lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.GetData64(columnNumber,targetType,offset,length,data,lenOrInd,status);
    }
    /**
     * Byte-buffer form of FetchScroll. The fetched rows come back packed in rowBuffer, with a
     * separate rowsFetched count instead of Any values and indicator arrays.
     */
    @Override
    public void FetchScroll2(int fetchOrientation, long fetchOffset, byte[] bookmark, IntHolder rowsFetched, OctetSeqHolder rowStatus, OctetSeqHolder rowBuffer, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.FetchScroll2(fetchOrientation,fetchOffset,bookmark,rowsFetched,rowStatus,rowBuffer,status);
    }
    /**
     * Takes no inputs; all four values, including the row number and ordinal, are returned through
     * IntHolders. It is the only operation here that declares both TKTS_NO_DATA and
     * TKTS_NEED_DATA.
     */
    @Override
    public void PutQuery(IntHolder rowNumber, IntHolder ordinal, IntHolder bType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.PutQuery(rowNumber,ordinal,bType,status);
    }
    /**
     * Declares no checked exceptions, so any failure in the delegate can surface only as an
     * unchecked exception.
     */
    @Override
    public long Id()
    {
        return _delegate.Id()    ;
    }
    /**
     * Returns whatever IConnection reference the delegate holds, without wrapping it.
     */
    @Override
    public IConnection Parent()
    {
        return _delegate.Parent()    ;
    }
    /**
     * Per-column form of an insert: values is an Any array, and lenOrInd is a two-dimensional int
     * array indexed alongside it.
     */
    @Override
    public void Add(int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Add(rowNumber,values,lenOrInd,rowOperations,lockType,bookmarks,bookmarksLenOrInd,rowStatus,status);
    }
    /**
     * Parallel input arrays describe each column, status returns one long per entry, and
     * bmgrStatus returns a single overall code.
     */
    @Override
    public void BindCols(int[] columnNumbers, int[] targetTypes, String[] formatNames, int[] columnWidths, int[] bindTypes, LongSeqHolder status, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.BindCols(columnNumbers,targetTypes,formatNames,columnWidths,bindTypes,status,bmgrStatus);
    }
    /**
     * Older six-array binding call; compared with BindParameters2, it returns a per-parameter
     * status sequence in addition to bmgrStatus.
     */
    @Override
    public void BindParameters(int[] parameterNumbers, int[] valueTypes, int[] parameterTypes, int[] parameterSizes, int[] decimalDigits, int[] bindTypes, LongSeqHolder status, IntHolder bmgrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.BindParameters(parameterNumbers,valueTypes,parameterTypes,parameterSizes,decimalDigits,bindTypes,status,bmgrStatus);
    }
    /**
     * Any-based counterpart of BulkOpsAdd2. Bookmarks come back as Any values, with their own
     * length/indicator sequence.
     */
    @Override
    public void BulkOpsAdd(Any[] values, int[][] lenOrInd, AnySeqHolder bookmarks, LongSeqHolder bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.BulkOpsAdd(values,lenOrInd,bookmarks,bookmarksLenOrInd,rowStatus,rowsAffected,status);
    }
    /**
     * The delegate's result is reported only through the status holder or an exception.
     */
    @Override
    public void Cancel(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.Cancel(status) ;
    }
    /**
     * Has no status holder, so the caller learns of failure only through the declared exceptions.
     */
    @Override
    public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.Close()    ;
    }
    @Override
    public void CloseCursor(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.CloseCursor(status)    ;
    }
    /**
     * Returns attribute status as a variable two-dimensional array, while ColAttributesFlat
     * returns the same information as a flat sequence.
     */
    @Override
    public void ColAttributes(int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators, AnySeqHolder attrValues, VariableArray2dOfLongHolder attrStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ColAttributes(columnNumbers,fieldIdentifiers,fieldIndicators,attrValues,attrStatus,status);
    }
    /**
     * Flat-status twin of ColAttributes; the input arrays are identical, and only the attrStatus
     * holder type differs.
     */
    @Override
    public void ColAttributesFlat(int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators, AnySeqHolder attrValues, LongSeqHolder attrStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ColAttributesFlat(columnNumbers,fieldIdentifiers,fieldIndicators,attrValues,attrStatus,status);
    }
    /**
     * The catalog-query methods from here on pass the name strings through as given, including
     * null. Any pattern or null handling is the delegate's, and each returns only a status code.
     */
    @Override
    public void ColumnPrivileges(String catalogName, String schemaName, String tableName, String columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ColumnPrivileges(catalogName,schemaName,tableName,columnName,status);
    }
    @Override
    public void Columns(String catalogName, String schemaName, String tableName, String columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Columns(catalogName,schemaName,tableName,columnName,status);
    }
    /**
     * Unlike the other catalog queries, it takes a String array of columns plus flags and a
     * reserved int.
     */
    @Override
    public void ColumnStatistics(String catalogName, String schemaName, String tableName, String[] columns, int flags, int reserved, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ColumnStatistics(catalogName,schemaName,tableName,columns,flags,reserved,status);
    }
    /**
     * Positional delete of rowsToDelete rows starting at rowNumber. rowOperations and lockType are
     * passed straight through.
     */
    @Override
    public void Delete(int rowNumber, int rowsToDelete, int[] rowOperations, int lockType, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Delete(rowNumber,rowsToDelete,rowOperations,lockType,rowStatus,status);
    }
    /**
     * Deletes rows identified by Any bookmarks with a parallel int length/indicator array, and
     * returns per-row status and the affected count.
     */
    @Override
    public void DeleteByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.DeleteByBookmark(bookmarks,bookmarksLenOrInd,rowStatus,rowsAffected,status);
    }
    /**
     * Column sizes come back in a LongLongSeqHolder, which is wider than the LongSeqHolder used
     * for types, digits and nullability.
     */
    @Override
    public void DescribeCols(int[] columnNumbers, StringSeqHolder columnNames, LongSeqHolder dataTypes, LongLongSeqHolder columnSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.DescribeCols(columnNumbers,columnNames,dataTypes,columnSizes,decimalDigits,nullables,status);
    }
    /**
     * Single-parameter form; its size output is a LongHolder while the other outputs are
     * IntHolders.
     */
    @Override
    public void DescribeParam(int parameterNumber, IntHolder dataType, LongHolder parameterSize, IntHolder decimalDigits, IntHolder nullable, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.DescribeParam(parameterNumber,dataType,parameterSize,decimalDigits,nullable,status);
    }
    /**
     * Array form of DescribeParam. Unlike the single form, it does not declare
     * TKTS_STILL_EXECUTING.
     */
    @Override
    public void DescribeParams(int[] parameterNumbers, LongSeqHolder dataTypes, LongLongSeqHolder parameterSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.DescribeParams(parameterNumbers,dataTypes,parameterSizes,decimalDigits,nullables,status);
    }
    /**
     * Any-based direct execution. Input parameters pair with a two-dimensional length/indicator
     * array, and outputs mirror that shape through AnySeq and VariableArray2dOfLong holders.
     */
    @Override
    public void ExecDirect(String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ExecDirect(statementText,inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,status);
    }
    /**
     * Same as ExecDirect except that the final IntHolder status is replaced by a LongHolder
     * rowCount, so no status code comes back.
     */
    @Override
    public void ExecDirectWithRowCount(String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ExecDirectWithRowCount(statementText,inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,rowCount);
    }
    /**
     * Executes with the same parameter arrays as ExecDirect but no statement text.
     */
    @Override
    public void Execute(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Execute(inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,status);
    }
    /**
     * Row-count twin of Execute; as with ExecDirectWithRowCount, the status holder gives way to
     * rowCount.
     */
    @Override
    public void ExecuteWithRowCount(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ExecuteWithRowCount(inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,rowCount);
    }
    /**
     * Takes no inputs; values, indicators and row status all come back through holders filled by
     * the delegate.
     */
    @Override
    public void Fetch(AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Fetch(values,lenOrInd,rowStatus,status);
    }
    /**
     * Declares TKTS_NEED_DATA rather than the TKTS_NO_DATA declared by Fetch.
     */
    @Override
    public void FetchByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.FetchByBookmark(bookmarks,bookmarksLenOrInd,values,lenOrInd,rowStatus,status);
    }
    /**
     * Any-based form of FetchScroll2: values and a two-dimensional indicator array come back
     * instead of a packed row buffer.
     */
    @Override
    public void FetchScroll(int fetchOrientation, long fetchOffset, byte[] bookmark, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.FetchScroll(fetchOrientation,fetchOffset,bookmark,values,lenOrInd,rowStatus,status);
    }
    /**
     * Passes the three primary-key names before the three foreign-key names; swapping the groups
     * would silently query the reverse relationship.
     */
    @Override
    public void ForeignKeys(String pkCatalogName, String pkSchemaName, String pkTableName, String fkCatalogName, String fkSchemaName, String fkTableName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ForeignKeys(pkCatalogName,pkSchemaName,pkTableName,fkCatalogName,fkSchemaName,fkTableName,status);
    }
    /**
     * Declares only GenericError, so the TKTS exception types cannot be thrown through this call.
     */
    @Override
    public void FreeStmt(int option, IntHolder status) throws GenericError
    {
        _delegate.FreeStmt(option,status)    ;
    }
    /**
     * Array form of FreeStmt, with one status entry per option in the LongSeqHolder.
     */
    @Override
    public void FreeStmtArray(int[] options, LongSeqHolder status) throws GenericError
    {
        _delegate.FreeStmtArray(options,status)    ;
    }
    /**
     * Reads one attribute into an AnyHolder; indicator is passed unchanged.
     */
    @Override
    public void GetAttr(int attr, int indicator, AnyHolder value, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.GetAttr(attr,indicator,value,status);
    }
    /**
     * Bulk form of GetAttr with parallel attrs and indicators arrays. Like FreeStmt it declares
     * only GenericError.
     */
    @Override
    public void GetAttrs(int[] attrs, int[] indicators, AnySeqHolder values, LongSeqHolder status) throws GenericError
    {
        _delegate.GetAttrs(attrs,indicators,values,status);
    }
    /**
     * 32-bit form of GetData: offset is an int and the length/indicator returns in an IntHolder,
     * unlike GetData2 and GetData64.
     */
    @Override
    public void GetData(int columnNumber, int targetType, int offset, int length, AnyHolder data, IntHolder lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.GetData(columnNumber,targetType,offset,length,data,lenOrInd,status);
    }
    /**
     * Diagnostic fields are requested by parallel arrays of record numbers, identifiers and
     * indicators, and the per-field status returns as a two-dimensional long array.
     */
    @Override
    public void GetDiagFields(int[] recNumbers, int[] diagIdentifiers, int[] diagIndicators, AnySeqHolder values, VariableArray2dOfLongHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
    {
        _delegate.GetDiagFields(recNumbers,diagIdentifiers,diagIndicators,values,status);
    }
    /**
     * sqlStates, nativeErrors and messageTexts come back as parallel sequences, one entry per
     * requested record number.
     */
    @Override
    public void GetDiagRecs(int[] recNumbers, StringSeqHolder sqlStates, LongSeqHolder nativeErrors, StringSeqHolder messageTexts, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
    {
        _delegate.GetDiagRecs(recNumbers,sqlStates,nativeErrors,messageTexts,status);
    }
    /**
     * Takes a single data type code; only a status is returned.
     */
    @Override
    public void GetTypeInformation(int dataType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.GetTypeInformation(dataType,status);
    }
    /**
     * The delegate signals through TKTS_NO_DATA or the status holder; this layer does not
     * interpret either.
     */
    @Override
    public void MoreResults(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.MoreResults(status)    ;
    }
    /**
     * NumParams, NumResultCols and ParamData each return the delegate's int directly and also fill
     * the status holder.
     */
    @Override
    public int NumParams(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        return _delegate.NumParams(status)    ;
    }
    @Override
    public int NumResultCols(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        return _delegate.NumResultCols(status)    ;
    }
    @Override
    public int ParamData(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        return _delegate.ParamData(status)    ;
    }
    /**
     * Moves to rowNumber with the given lockType and returns only a status.
     */
    @Override
    public void Position(int rowNumber, int lockType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Position(rowNumber,lockType,status);
    }
    /**
     * Prepares statementText and reports through the status holder.
     */
    @Override
    public void Prepare(String statementText, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Prepare(statementText,status);
    }
    /**
     * Combines Prepare with a column count; it has no status holder, so the returned int and any
     * exception are the only outputs.
     */
    @Override
    public int PrepareWithNumResultCols(String statementText) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        return _delegate.PrepareWithNumResultCols(statementText)    ;
    }
    @Override
    public void PrimaryKeys(String catalogName, String schemaName, String tableName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.PrimaryKeys(catalogName,schemaName,tableName,status);
    }
    @Override
    public void ProcedureColumns(String catalogName, String schemaName, String procName, String columnName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.ProcedureColumns(catalogName,schemaName,procName,columnName,status);
    }
    @Override
    public void Procedures(String catalogName, String schemaName, String procName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Procedures(catalogName,schemaName,procName,status);
    }
    /**
     * Sends one Any value with an int length/indicator and returns only a status.
     */
    @Override
    public void PutData(Any data, int lenOrInd, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.PutData(data,lenOrInd,status)    ;
    }
    /**
     * Re-reads rowsToRefresh rows starting at rowNumber and returns values, indicators and row
     * status through holders.
     */
    @Override
    public void Refresh(int rowNumber, int rowsToRefresh, int lockType, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Refresh(rowNumber,rowsToRefresh,lockType,values,lenOrInd,rowStatus,status);
    }
    /**
     * Returns the delegate's count as a long, wider than the int counts returned elsewhere.
     */
    @Override
    public long RowCount(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        return _delegate.RowCount(status)    ;
    }
    /**
     * Writes one attribute from an Any; indicator is passed through unchanged.
     */
    @Override
    public void SetAttr(int attr, int indicator, Any value, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.SetAttr(attr,indicator,value,status);
    }
    /**
     * Bulk form of SetAttr with parallel arrays and a per-entry status sequence; it declares only
     * GenericError.
     */
    @Override
    public void SetAttrs(int[] attrs, int[] indicators, Any[] values, LongSeqHolder status) throws GenericError
    {
        _delegate.SetAttrs(attrs,indicators,values,status);
    }
    /**
     * identifierType, scope and nullable are int codes forwarded without validation.
     */
    @Override
    public void SpecialColumns(int identifierType, String catalogName, String schemaName, String tableName, int scope, int nullable, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.SpecialColumns(identifierType,catalogName,schemaName,tableName,scope,nullable,status);
    }
    /**
     * unique and reserved are forwarded as given, alongside the three name strings.
     */
    @Override
    public void Statistics(String catalogName, String schemaName, String tableName, int unique, int reserved, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Statistics(catalogName,schemaName,tableName,unique,reserved,status);
    }
    @Override
    public void TablePrivileges(String catalogName, String schemaName, String tableName, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.TablePrivileges(catalogName,schemaName,tableName,status);
    }
    /**
     * tableType is passed as one string, untouched, like the name arguments.
     */
    @Override
    public void Tables(String catalogName, String schemaName, String tableName, String tableType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Tables(catalogName,schemaName,tableName,tableType,status);
    }
    /**
     * Positional update, shaped like Add but without bookmark outputs.
     */
    @Override
    public void Update(int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.Update(rowNumber,values,lenOrInd,rowOperations,lockType,rowStatus,status);
    }
    /**
     * Unlike DeleteByBookmark, it takes no separate bookmark array; only values and their
     * indicators are sent.
     */
    @Override
    public void UpdateByBookmark(Any[] values, int[][] lenOrInd, OctetSeqHolder rowStatus, IntHolder rowsAffected, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
        _delegate.UpdateByBookmark(values,lenOrInd,rowStatus,rowsAffected,status);
    }
    /**
     * The single target of every forwarded call. It is assigned once in the constructor, and no
     * setter exists, so the delegate cannot be swapped later.
     */
    private IStatement_1_2Operations _delegate = null;
}
