/*
 * Declares the remote operations of a statement object as a CORBA interface. Outputs beyond a
 * plain return value come back through Holder arguments, whose value field the callee fills.
 * Failures arrive as the checked TKTS_ exceptions or GenericError. IStatementHelper.narrow turns a
 * plain CORBA reference into a _portable_stub_IStatement bound to that reference's delegate, and
 * IStatementHolder carries a statement reference as an out argument.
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
 * Extending org.omg.CORBA.Object makes every IStatement a CORBA object reference, so it can be
 * checked with _is_a, written with write_Object and placed in an Any through IStatementHelper.
 */
public interface IStatement extends org.omg.CORBA.Object 
{
    /**
     * Id and Parent declare no exceptions, so a remote failure here can only surface as an
     * unchecked CORBA system exception.
     */
    public long Id();
    public IConnection Parent();

    /**
     * Add and BulkOpsAdd both declare TKTS_NEED_DATA and TKTS_STILL_EXECUTING, so callers must
     * handle those outcomes as exceptions, not as return values. Add takes rowCount as input,
     * while BulkOpsAdd returns it through an IntHolder.
     */
    public void Add(int length,Any[] dataBuffers,int[][] lengths,int[] bufferIndex,int rowCount,AnySeqHolder status,LongSeqHolder rowStatus,OctetSeqHolder statements,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;

    /**
     * BindCols and BindParameters take one int array per attribute and get their sizes back
     * through a LongSeqHolder: bufferSize for columns and allocRows for parameters.
     */
    public void BindCols(int[] columnNumber,int[] targetTypes,String[] sourceNames,int[] bufferIndex,int[] updateable,LongSeqHolder bufferSize,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;
    public void BindParameters(int[] parameterNumber,int[] targetTypes,int[] parameterTypes,int[] paramSize,int[] scale,int[] updateable,LongSeqHolder allocRows,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;
    public void BulkOpsAdd(Any[] dataBuffers,int[][] lengths,AnySeqHolder status,LongSeqHolder rowStatus,OctetSeqHolder statements,IntHolder rowCount,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError; 
    /**
     * Cancel and CloseCursor return an int through the handle holder, while Close takes no
     * arguments at all.
     */
    public void Cancel(IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;
    public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;
    public void CloseCursor(IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

    /**
     * ColAttributes and ColAttributesFlat share their inputs. The first returns its extra data as
     * a two-dimensional VariableArray2dOfLongHolder, and the Flat form returns one LongSeqHolder
     * named byteOffsets instead.
     */
    public void ColAttributes(int[] columnNumber,int[] descType,int[] lengths,AnySeqHolder buffers,VariableArray2dOfLongHolder strbufs,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

    public void ColAttributesFlat(int[] columnNumber,int[] descType,int[] lengths,AnySeqHolder buffers,LongSeqHolder byteOffsets,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

    /**
     * The catalog queries from here through Tables take only name filters and scalar options as
     * input. None of them returns row data directly; the IntHolder is their only output.
     */
    public void ColumnPrivileges(String catalogName,String schemaName,String tableName,String columnName,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void Columns(String catalogName,String schemaName,String tableName,String columnName,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void ColumnStatistics(String catalogName,String schemaName,String tableName,String[] keyList,int keyList2,int reserved,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    /**
     * Delete, Position, Refresh and Update share the nTableHandle and nKeyCheckSelect inputs.
     * Delete reports its count through deleteCount and not through a handle holder.
     */
    public void Delete(int nTableHandle,int nKeyCheckSelect,int[] dataRows,int nChangeToList,OctetSeqHolder bookmarks,IntHolder deleteCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;
    public void DeleteByBookmark(Any[] recordsArray,int[] bufferLengths,OctetSeqHolder statements,IntHolder rowCount,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;
    /**
     * Column sizes come back as LongLongSeqHolder, so each entry is a Java long, while the other
     * describe outputs are int sequences. DescribeParam returns one parameter through scalar
     * holders, and DescribeParams returns one sequence entry per requested parameter number.
     */
    public void DescribeCols(int[] columnNumber,StringSeqHolder columnNames,LongSeqHolder typeCodes,LongLongSeqHolder columnSizes,LongSeqHolder columnScales,LongSeqHolder nullable,LongSeqHolder maxWidths) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void DescribeParam(int parameterNumber,IntHolder columnSize,LongHolder parameterSize,IntHolder parameterType,IntHolder precision,IntHolder dataType) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void DescribeParams(int[] parameterNumber,LongSeqHolder columnSize,LongLongSeqHolder parameterSize,LongSeqHolder decimalDigits,LongSeqHolder nullable,LongSeqHolder dataType) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;
    /**
     * ExecDirect and ExecDirectWithRowCount differ only in their last holder, an IntHolder versus
     * a LongHolder. In both, the holder named handle is an OctetSeqHolder and statements is an
     * IntHolder.
     */
    public void ExecDirect(String SQL,Any[] recordsArray,int[][] lengths,int[] bufferTypes,AnySeqHolder status,VariableArray2dOfLongHolder rowStatus,IntHolder statements,OctetSeqHolder handle,IntHolder reserved) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;
    public void ExecDirectWithRowCount(String SQL,Any[] recordsArray,int[][] lengths,int[] bufferTypes,AnySeqHolder status,VariableArray2dOfLongHolder rowStatus,IntHolder statements,OctetSeqHolder handle,LongHolder reserved) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;
    /**
     * Execute and ExecuteWithRowCount differ only in the rowCount holder: IntHolder versus
     * LongHolder, which lets a count beyond the int range come back.
     */
    public void Execute(Any[] recordsArray,int[][] lengths,int[] bufferTypes,AnySeqHolder status,VariableArray2dOfLongHolder rowStatus,IntHolder handle,OctetSeqHolder pdhCode,IntHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;
    public void ExecuteWithRowCount(Any[] recordsArray,int[][] lengths,int[] bufferTypes,AnySeqHolder status,VariableArray2dOfLongHolder rowStatus,IntHolder handle,OctetSeqHolder pdhCode,LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;
    /**
     * The fetch calls return rows through status, rowStatus and statements. They declare
     * TKTS_NO_DATA, except FetchByBookmark, which declares TKTS_NEED_DATA instead.
     */
    public void Fetch(AnySeqHolder status,VariableArray2dOfLongHolder rowStatus,OctetSeqHolder statements,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;
    public void FetchByBookmark(Any[] recordsArray,int[] bufferTypes,AnySeqHolder status,VariableArray2dOfLongHolder rowStatus,OctetSeqHolder statements,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;

    public void FetchScroll(int fetchOrientation,long fetchOffset,byte[] bookmark,AnySeqHolder status,VariableArray2dOfLongHolder rowStatus,OctetSeqHolder statements,IntHolder reserved) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

    public void ForeignKeys(String primaryKeyCatalog,String primaryKeySchema,String primaryKeyTable,String foreignKeyCatalog,String foreignKeySchema,String foreignKeyTable,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    /**
     * FreeStmt, FreeStmtArray, GetAttrs and SetAttrs declare only GenericError. The array forms
     * therefore report per-option outcomes through their LongSeqHolder named results rather than
     * through TKTS_ exceptions.
     */
    public void FreeStmt(int fOption,IntHolder handle) throws GenericError;
    public void FreeStmtArray(int[] Options,LongSeqHolder Results) throws GenericError; 
    public void GetAttr(int option,int length,AnyHolder data,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;
    public void GetAttrs(int[] option,int[] length,AnySeqHolder data,LongSeqHolder results) throws GenericError;
    /**
     * GetData returns the value as an Any plus a separate length holder, and signals TKTS_NO_DATA
     * as an exception.
     */
    public void GetData(int connectionHandle,int columnNumber,int requestedType,int rowCount,AnyHolder data,IntHolder handle,IntHolder length) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;
    /**
     * The diagnostic readers take parallel request arrays and declare TKTS_NO_DATA for the case
     * when no record is available.
     */
    public void GetDiagFields(int[] fieldidentifier,int[] recnumber,int[] buflen,AnySeqHolder diagnosticStringBuffer,VariableArray2dOfLongHolder writePosition) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError;
    public void GetDiagRecs(int[] recnumber,StringSeqHolder sqlState,LongSeqHolder nativeError,StringSeqHolder diagnosticText,LongSeqHolder textLengthPtr) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError;
    public void GetTypeInformation(int dataType,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void MoreResults(IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

    /**
     * NumParams and NumResultCols deliver their count as the return value, and the handle holder
     * is a second output.
     */
    public int NumParams(IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

    public int NumResultCols(IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public int ParamData(IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;
    public void Position(int nTableHandle,int nKeyCheckSelect,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;
    public void Prepare(String SQL,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    /**
     * PrepareWithNumResultCols merges Prepare with NumResultCols: it returns the column count and
     * takes no handle holder.
     */
    public int PrepareWithNumResultCols(String SQL) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

    public void PrimaryKeys(String catalogName,String schemaName,String tableName,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void ProcedureColumns(String catalogName,String schemaName,String procedureName,String columnName,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void Procedures(String catalogName,String schemaName,String procedureName,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void PutData(Any value,int bufferLength,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void Refresh(int nTableHandle,int nKeyCheckSelect,int nCookedSQL,AnySeqHolder status,VariableArray2dOfLongHolder rowStatus,OctetSeqHolder statements,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;

    /**
     * RowCount returns a long, so counts beyond the int range survive.
     */
    public long RowCount(IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

    /**
     * SetAttr sends a single Any, and SetAttrs sends parallel arrays with results per option,
     * mirroring GetAttr and GetAttrs.
     */
    public void SetAttr(int option,int length,Any data,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;
    public void SetAttrs(int[] option,int[] length,Any[] data,LongSeqHolder results) throws GenericError;
    public void SpecialColumns(int indentifierType,String catalogName,String schemaName,String tableName,int scope,int nullable,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void Statistics(String catalogName,String schemaName,String tableName,int indexDefs,int typeCode,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void TablePrivileges(String catalogName,String schemaName,String tableName,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    public void Tables(String catalogQualifier,String schemaQualifier,String tableNameQualifier,String tableTypeQualifier,IntHolder handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;
    /**
     * Update and UpdateByBookmark both declare TKTS_NEED_DATA; Update reports through an
     * OctetSeqHolder named status and an IntHolder named rowStatus.
     */
    public void Update(int nTableHandle,Any[] dataBuffers,int[][] lengths,int[] bufferIndex,int nKeyCheckSelect,OctetSeqHolder status,IntHolder rowStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;
    public void UpdateByBookmark(Any[] dataBuffers,int[][] lengths,OctetSeqHolder statements,IntHolder handle,IntHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;
}
