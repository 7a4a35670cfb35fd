/*
 * Serves the IStatement operations through a CORBA servant by delegation: each operation method
 * passes its arguments unchanged to the IStatementOperations object held in _delegate and returns
 * whatever that object returns. Output values travel back through the Holder arguments, which are
 * the same objects the caller supplied, so whatever the delegate stores in them reaches the
 * caller. Exceptions thrown by the delegate are not caught here and reach the caller as they are.
 * The delegate can be replaced at runtime, and a POA given at construction overrides the one
 * _default_POA would otherwise report.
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
 * Tie form of the servant: the operations are not implemented by subclassing IStatementPOA but by
 * a separate IStatementOperations object that this class wraps, so that object is free to extend
 * some other class.
 */
public class IStatementPOATie extends IStatementPOA {
    /**
     * Target of every forwarded call; it starts null but both constructors assign it, and any
     * operation invoked while it is null fails with a NullPointerException at the forwarding line.
     */
    private IStatementOperations _delegate = null;
    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the superclass's choice.
     */
    private POA _poa = null;

    /**
     * Leaves _poa null, so the servant lives under whatever POA the superclass reports as its
     * default.
     */
    public IStatementPOATie(IStatementOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Pins the servant to the given POA; passing null here gives the same result as the
     * one-argument constructor.
     */
    public IStatementPOATie(IStatementOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    /**
     * Returns the current target, the same object later operations are forwarded to unless the
     * setter replaces it.
     */
    public IStatementOperations _delegate() {
        return this._delegate;
    }

    /**
     * Each operation reads the field once, at the start of its forwarding line, so a replacement
     * affects calls that begin afterwards while calls already under way keep the object they read.
     */
    public void _delegate(IStatementOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Picks the POA the servant belongs to: the constructor's POA when non-null, otherwise the
     * inherited default. Example: new IStatementPOATie(impl) answers super._default_POA(), while
     * new IStatementPOATie(impl, p) answers p.
     */
    public POA _default_POA() {
        return this._poa != null ? this._poa : super._default_POA();
    }

    /**
     * Even plain accessors such as Id and Parent forward on every call, so they report what the
     * current delegate reports and nothing is cached in this servant.
     */
    public long Id() {
        return this._delegate.Id();
    }

    public IConnection Parent() {
        return this._delegate.Parent();
    }

    /**
     * Bulk insert: values, lenOrInd and rowStatus go in as plain arrays, while colBuffers,
     * errorCodes, colBMarks and bulkStatus are holders the delegate fills for the caller to read
     * after the call returns.
     */
    public void Add(int noOfRows, Any[] values, int[][] lenOrInd, int[] rowStatus,
            int colBufType, AnySeqHolder colBuffers, LongSeqHolder errorCodes, OctetSeqHolder colBMarks, IntHolder bulkStatus) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Add(noOfRows, values, lenOrInd, rowStatus, colBufType, colBuffers, errorCodes, colBMarks, bulkStatus);
    }

    /**
     * The input arrays are handed on as they are, with no length checks here, so any rule that
     * colNums, jCols, szOptions, dataOffsets and intOptions line up is up to the delegate.
     */
    public void BindCols(int[] colNums, int[] jCols, String[] szOptions, int[] dataOffsets,
            int[] intOptions, LongSeqHolder errorCodes, IntHolder bindStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.BindCols(colNums, jCols, szOptions, dataOffsets, intOptions, errorCodes, bindStatus);
    }

    public void BindParameters(int[] parTypes, int[] jCols, int[] columnSizes, int[] decimals,
            int[] rgbValues, int[] options, LongSeqHolder errorCodes, IntHolder bindStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    GenericError {
        this._delegate.BindParameters(parTypes, jCols, columnSizes, decimals, rgbValues, options, errorCodes, bindStatus);
    }

    /**
     * Unlike Add, this takes no row count or per-row status array and additionally returns the
     * number of affected rows through rowsAffected.
     */
    public void BulkOpsAdd(Any[] values, int[][] lenOrInd, AnySeqHolder colBuffers, LongSeqHolder errorCodes, OctetSeqHolder colBMarks,
            IntHolder rowsAffected, IntHolder bulkStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.BulkOpsAdd(values, lenOrInd, colBuffers, errorCodes, colBMarks, rowsAffected, bulkStatus);
    }

    /**
     * Cancel, Close and CloseCursor keep no state in this class; any order in which they may be
     * called is whatever the delegate enforces.
     */
    public void Cancel(IntHolder cancelStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.Cancel(cancelStatus);
    }

    public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.Close();
    }

    public void CloseCursor(IntHolder cursorStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.CloseCursor(cursorStatus);
    }

    /**
     * Same inputs as ColAttributesFlat; the two differ only in how errorCodes comes back, as a
     * VariableArray2dOfLongHolder here versus a flat LongSeqHolder there, and each goes to its own
     * delegate method.
     */
    public void ColAttributes(int[] colNums, int[] descFields, int[] rgbValues, AnySeqHolder colBuffers,
            VariableArray2dOfLongHolder errorCodes, IntHolder bulkStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ColAttributes(colNums, descFields, rgbValues, colBuffers, errorCodes, bulkStatus);
    }

    public void ColAttributesFlat(int[] colNums, int[] descFields, int[] rgbValues, AnySeqHolder colBuffers,
            LongSeqHolder errorCodes, IntHolder bulkStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ColAttributesFlat(colNums, descFields, rgbValues, colBuffers, errorCodes, bulkStatus);
    }

    /**
     * The catalog queries from ColumnPrivileges through Tables pass their name and pattern strings
     * straight through, so null or empty strings reach the delegate unchanged and their meaning is
     * decided there.
     */
    public void ColumnPrivileges(String catName, String szSchemaName, String szTableName, String szColumnName, IntHolder status) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ColumnPrivileges(catName, szSchemaName, szTableName, szColumnName, status);
    }

    public void Columns(String catalogName, String schemaPattern, String tablePattern, String columnPattern, IntHolder status) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Columns(catalogName, schemaPattern, tablePattern, columnPattern, status);
    }

    public void ColumnStatistics(String catalogName, String schemaName, String tableName, String[] columns, int flags,
            int reserved, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
                    GenericError {
        this._delegate.ColumnStatistics(catalogName, schemaName, tableName, columns, flags, reserved, status);
    }

    /**
     * Bookmark length, bookmark array and column index are forwarded unchanged; rowsProcessed and
     * rgbArrayStatus are filled by the delegate.
     */
    public void Delete(int columnIdx, int cchBookmarkLen, int[] rgbBookmark, int pcbBookmarkLen, OctetSeqHolder rgbArrayStatus,
            IntHolder rowsProcessed) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING,
                    GenericError {
        this._delegate.Delete(columnIdx, cchBookmarkLen, rgbBookmark, pcbBookmarkLen, rgbArrayStatus, rowsProcessed);
    }

    /**
     * The bookmark variant of delete takes Any values plus an int array and returns its results
     * through one octet sequence and two int holders.
     */
    public void DeleteByBookmark(Any[] bmkCol01, int[] bmkCol02, OctetSeqHolder bmkCol03, IntHolder bmkCol04,
            IntHolder bmkCol05) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING,
                    GenericError {
        this._delegate.DeleteByBookmark(bmkCol01, bmkCol02, bmkCol03, bmkCol04, bmkCol05);
    }

    /**
     * rgbVal01 is the only input; every other argument is a holder through which the delegate
     * returns per-column names, SQL types, lengths, scales and nullability.
     */
    public void DescribeCols(int[] rgbVal01, StringSeqHolder szColumns, LongSeqHolder pjSqlType, LongLongSeqHolder plLength,
            LongSeqHolder pcbScale, LongSeqHolder pcbNullable, LongSeqHolder pcCols) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    TKTS_STILL_EXECUTING, GenericError {
        this._delegate.DescribeCols(rgbVal01, szColumns, pjSqlType, plLength, pcbScale, pcbNullable, pcCols);
    }

    public void DescribeParam(int flags, IntHolder pjSqlType, LongHolder plParamSize, IntHolder pcbScale,
            IntHolder pcbNullable, IntHolder colStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
                    GenericError {
        this._delegate.DescribeParam(flags, pjSqlType, plParamSize, pcbScale, pcbNullable, colStatus);
    }

    public void DescribeParams(int[] parTypes, LongSeqHolder jCols, LongLongSeqHolder colDescs,
            LongSeqHolder columnSizes, LongSeqHolder decimals, LongSeqHolder rgbValues) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, GenericError {
        this._delegate.DescribeParams(parTypes, jCols, colDescs, columnSizes, decimals, rgbValues);
    }

    /**
     * ExecDirect and ExecDirectWithRowCount share their first eight parameters and differ only in
     * the last one, an IntHolder bulkStatus here versus a LongHolder rowCount there; Execute and
     * ExecuteWithRowCount mirror the pair without cmdText.
     */
    public void ExecDirect(String cmdText, Any[] values, int[][] lenOrInd, int[] rowNumber, AnySeqHolder executeStatus, VariableArray2dOfLongHolder rowsProcessed,
            IntHolder column, OctetSeqHolder rowStatus, IntHolder bulkStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA,
                    TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ExecDirect(cmdText, values, lenOrInd, rowNumber, executeStatus, rowsProcessed, column, rowStatus, bulkStatus);
    }

    public void ExecDirectWithRowCount(String cmdText, Any[] values, int[][] lenOrInd, int[] rowNumber, AnySeqHolder executeStatus, VariableArray2dOfLongHolder rowsProcessed,
            IntHolder column, OctetSeqHolder rowStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ExecDirectWithRowCount(cmdText, values, lenOrInd, rowNumber, executeStatus, rowsProcessed, column, rowStatus, rowCount);
    }

    /**
     * Executes without statement text, so whatever statement the delegate runs was supplied
     * earlier, for example through Prepare.
     */
    public void Execute(Any[] values, int[][] lenOrInd, int[] rowNumber, AnySeqHolder executeStatus, VariableArray2dOfLongHolder rowsProcessed, IntHolder column,
            OctetSeqHolder rowStatus, IntHolder bulkStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA,
                    TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Execute(values, lenOrInd, rowNumber, executeStatus, rowsProcessed, column, rowStatus, bulkStatus);
    }

    public void ExecuteWithRowCount(Any[] values, int[][] lenOrInd, int[] rowNumber, AnySeqHolder executeStatus, VariableArray2dOfLongHolder rowsProcessed,
            IntHolder column, OctetSeqHolder rowStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ExecuteWithRowCount(values, lenOrInd, rowNumber, executeStatus, rowsProcessed, column, rowStatus, rowCount);
    }

    /**
     * Row data comes back through rgbValue and offsetLen, per-row status through fetchStatus and a
     * record number through recordNumber, all set by the delegate.
     */
    public void Fetch(AnySeqHolder rgbValue, VariableArray2dOfLongHolder offsetLen, OctetSeqHolder fetchStatus, IntHolder recordNumber) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Fetch(rgbValue, offsetLen, fetchStatus, recordNumber);
    }

    public void FetchByBookmark(Any[] bmkCol01, int[] bmkCol02, AnySeqHolder fetchCol01, VariableArray2dOfLongHolder fetchCol02, OctetSeqHolder fetchCol03, IntHolder fetchCol04) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.FetchByBookmark(bmkCol01, bmkCol02, fetchCol01, fetchCol02, fetchCol03, fetchCol04);
    }

    /**
     * fetchType, the long fetchValue and the fetchOpts bytes are passed without interpretation;
     * the four holders return the fetched data filled by the delegate.
     */
    public void FetchScroll(int fetchType, long fetchValue, byte[] fetchOpts, AnySeqHolder bmkCol01, VariableArray2dOfLongHolder bmkCol02, OctetSeqHolder bmkCol03, IntHolder bmkCol04) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.FetchScroll(fetchType, fetchValue, fetchOpts, bmkCol01, bmkCol02, bmkCol03, bmkCol04);
    }

    public void ForeignKeys(String pkCatalog, String pkSchema, String pkTable, String fkCatalog, String fkSchema, String fkTable, IntHolder status) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ForeignKeys(pkCatalog, pkSchema, pkTable, fkCatalog, fkSchema, fkTable, status);
    }

    /**
     * FreeStmt, FreeStmtArray, GetAttrs and SetAttrs declare only GenericError, so callers need
     * not handle TKTS exceptions for them, and the delegate's matching methods cannot declare any
     * other checked exception or this class would not compile.
     */
    public void FreeStmt(int typeValue, IntHolder driverResult) throws GenericError {
        this._delegate.FreeStmt(typeValue, driverResult);
    }

    public void FreeStmtArray(int[] typeValue, LongSeqHolder driverResults) throws GenericError {
        this._delegate.FreeStmtArray(typeValue, driverResults);
    }

    /**
     * Single-attribute read; GetAttrs is the array form, taking parallel option and value arrays
     * and returning results through sequence holders.
     */
    public void GetAttr(int option, int value, AnyHolder outparam, IntHolder stringLength) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, GenericError {
        this._delegate.GetAttr(option, value, outparam, stringLength);
    }

    public void GetAttrs(int[] option, int[] value, AnySeqHolder output, LongSeqHolder strlen) throws GenericError {
        this._delegate.GetAttrs(option, value, output, strlen);
    }

    /**
     * Reads part of one column, with cbValueMax and byteOffset both as ints; byteLenRead and
     * status report what the delegate read.
     */
    public void GetData(int colNum, int jValueType, int cbValueMax, int byteOffset, AnyHolder buffer, IntHolder byteLenRead, IntHolder status) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.GetData(colNum, jValueType, cbValueMax, byteOffset, buffer, byteLenRead, status);
    }

    /**
     * Takes three parallel int arrays describing which diagnostic records to read; diagInfo and
     * the two-dimensional status holder carry the results.
     */
    public void GetDiagFields(int[] diagIdType, int[] diagInfoType, int[] recNum, AnySeqHolder diagInfo,
            VariableArray2dOfLongHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
        this._delegate.GetDiagFields(diagIdType, diagInfoType, recNum, diagInfo, status);
    }

    public void GetDiagRecs(int[] dbcPointer, StringSeqHolder szSqlState, LongSeqHolder statementResult, StringSeqHolder szErrorMsg, LongSeqHolder errlist) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
        this._delegate.GetDiagRecs(dbcPointer, szSqlState, statementResult, szErrorMsg, errlist);
    }

    public void GetTypeInformation(int jColumnType, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    TKTS_STILL_EXECUTING, GenericError {
        this._delegate.GetTypeInformation(jColumnType, status);
    }

    /**
     * Only a status holder is passed; moving to the next result set, and reporting TKTS_NO_DATA
     * when none is left, is the delegate's job.
     */
    public void MoreResults(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA,
                    TKTS_STILL_EXECUTING, GenericError {
        this._delegate.MoreResults(status);
    }

    /**
     * NumParams, NumResultCols and ParamData each return an int as well as filling status, and
     * both values come from the same single delegate call.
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

    public void Position(int rowNumber, int lockType, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Position(rowNumber, lockType, status);
    }

    /**
     * Reports through the readCount holder, whereas PrepareWithNumResultCols returns its int
     * directly and has no holder argument at all.
     */
    public void Prepare(String statementText, IntHolder readCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Prepare(statementText, readCount);
    }

    public int PrepareWithNumResultCols(String statementText) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    TKTS_STILL_EXECUTING, GenericError {
        return this._delegate.PrepareWithNumResultCols(statementText);
    }

    public void PrimaryKeys(String catalogName, String schemaName, String tableName, IntHolder status) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.PrimaryKeys(catalogName, schemaName, tableName, status);
    }

    public void ProcedureColumns(String catName, String szSchemaName, String szProcName, String szColumnName, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.ProcedureColumns(catName, szSchemaName, szProcName, szColumnName, status);
    }

    public void Procedures(String catName, String szSchemaName, String szProcName, IntHolder status) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Procedures(catName, szSchemaName, szProcName, status);
    }

    /**
     * Sends one Any value with its length cbValue; lenRead reports back how much the delegate
     * took.
     */
    public void PutData(Any rgbValue, int cbValue, IntHolder lenRead) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    TKTS_STILL_EXECUTING, GenericError {
        this._delegate.PutData(rgbValue, cbValue, lenRead);
    }

    /**
     * rowNumber, rowsToRefresh and lockType select the rows; refreshed values, lengths and per-row
     * status come back through the three holders.
     */
    public void Refresh(int rowNumber, int rowsToRefresh, int lockType, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Refresh(rowNumber, rowsToRefresh, lockType, values, lenOrInd, rowStatus, status);
    }

    /**
     * Returns the row count as a long and a status through errorCode, both from one delegate call.
     */
    public long RowCount(IntHolder errorCode) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        return this._delegate.RowCount(errorCode);
    }

    /**
     * Single-attribute write; SetAttrs is the array form, whose per-attribute results come back in
     * one LongSeqHolder.
     */
    public void SetAttr(int attr, int indicator, Any value, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    GenericError {
        this._delegate.SetAttr(attr, indicator, value, status);
    }

    public void SetAttrs(int[] attrs, int[] indicators, Any[] values, LongSeqHolder status) throws GenericError {
        this._delegate.SetAttrs(attrs, indicators, values, status);
    }

    /**
     * identifierType, scope and nullable are plain ints passed through with the three names; only
     * status comes back.
     */
    public void SpecialColumns(int identifierType, String catalogName, String schemaName, String tableName, int scope, int nullable, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.SpecialColumns(identifierType, catalogName, schemaName, tableName, scope, nullable, status);
    }

    public void Statistics(String catalogName, String schemaName, String tableName, int unique, int reserved, IntHolder status) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Statistics(catalogName, schemaName, tableName, unique, reserved, status);
    }

    public void TablePrivileges(String catalogName, String schemaName, String tableName, IntHolder status) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.TablePrivileges(catalogName, schemaName, tableName, status);
    }

    public void Tables(String catalogName, String schemaName, String tableName, String tableType, IntHolder status) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Tables(catalogName, schemaName, tableName, tableType, status);
    }

    /**
     * rowOperations and lockType are forwarded untouched alongside the row data; rowStatus and
     * status return the outcome.
     */
    public void Update(int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType,
            OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
                    TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.Update(rowNumber, values, lenOrInd, rowOperations, lockType, rowStatus, status);
    }

    /**
     * bmkCol02 is a two-dimensional int array here, whereas DeleteByBookmark and FetchByBookmark
     * take a one-dimensional int[] in the same position.
     */
    public void UpdateByBookmark(Any[] bmkCol01, int[][] bmkCol02, OctetSeqHolder errorCodes, IntHolder column, IntHolder status) throws TKTS_ERROR,
                    TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        this._delegate.UpdateByBookmark(bmkCol01, bmkCol02, errorCodes, column, status);
    }

}
