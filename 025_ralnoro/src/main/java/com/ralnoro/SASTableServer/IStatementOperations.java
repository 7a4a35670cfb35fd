/*
 * Declares the operations a table-server statement offers, in the CORBA style: inputs arrive as
 * plain Java values and arrays, and results come back by filling org.omg.CORBA holder objects,
 * whose value field the implementation sets before returning. Most methods report an outcome both
 * through an IntHolder returnCode and through checked TKTS_ exceptions plus GenericError. Several
 * array-based variants replace returnCode with a LongSeqHolder of per-item statuses. Row values
 * travel as Any arrays paired with length arrays, and calls that add, update, delete, fetch or
 * refresh rows also fill an OctetSeqHolder of row statuses.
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

public abstract interface IStatementOperations
{
  public abstract long Id();

  public abstract IConnection Parent();

  /**
   * Add works on a single row number with a column list and lockType. Like BulkOpsAdd, it hands
   * back outValues and outLengths alongside the row status, but it has no rowsProcessed count.
   */
  public abstract void Add(int row, Any[] values, int[][] lengths, int[] columns, int lockType, AnySeqHolder outValues, LongSeqHolder outLengths, OctetSeqHolder rowStatus, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;

  /**
   * Each column binding is spread over five arrays (numbers, target types, formats, precisions,
   * scales). The call answers with both a LongSeqHolder of statuses and an overall returnCode, so
   * a caller may need to read both.
   */
  public abstract void BindCols(int[] columnNumbers, int[] targetTypes, String[] formats, int[] precisions, int[] scales, LongSeqHolder statuses, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

  /**
   * Parameter bindings use six input arrays and, as with BindCols, report through both a statuses
   * sequence and a returnCode.
   */
  public abstract void BindParameters(int[] parameterNumbers, int[] ioTypes, int[] valueTypes, int[] parameterTypes, int[] columnSizes, int[] decimalDigits, LongSeqHolder statuses, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

  /**
   * BulkOpsAdd takes no row number, column list or lockType, unlike Add, and reports how many rows
   * it handled in rowsProcessed.
   */
  public abstract void BulkOpsAdd(Any[] values, int[][] lengths, AnySeqHolder outValues, LongSeqHolder outLengths, OctetSeqHolder rowStatus, IntHolder rowsProcessed, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;

  public abstract void Cancel(IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

  public abstract void Close()
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

  public abstract void CloseCursor(IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

  /**
   * The signatures of ColAttributes and ColAttributesFlat differ only in how numeric attributes
   * return: here they come in a VariableArray2dOfLong, whereas the Flat variant packs them into a
   * single LongSeqHolder.
   */
  public abstract void ColAttributes(int[] columnNumbers, int[] fieldIds, int[] bufferLengths, AnySeqHolder attributes, VariableArray2dOfLongHolder numericAttributes, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void ColAttributesFlat(int[] columnNumbers, int[] fieldIds, int[] bufferLengths, AnySeqHolder attributes, LongSeqHolder numericAttributes, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  /**
   * This catalog query and the others like it (Columns, Statistics, Tables, keys, privileges,
   * procedures) fill nothing but returnCode; no result rows are carried in the call itself.
   */
  public abstract void ColumnPrivileges(String catalog, String schema, String table, String column, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void Columns(String catalog, String schema, String table, String column, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void ColumnStatistics(String catalog, String schema, String table, String[] columns, int unique, int reserved, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void Delete(int row, int lockType, int[] columns, int option, OctetSeqHolder rowStatus, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;

  public abstract void DeleteByBookmark(Any[] bookmarks, int[] bookmarkLengths, OctetSeqHolder rowStatus, IntHolder rowsProcessed, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;

  /**
   * DescribeCols has no returnCode; its outcome per column is in statuses. Column sizes use the
   * wider long long sequence, while types, digits and nullability use LongSeq.
   */
  public abstract void DescribeCols(int[] columnNumbers, StringSeqHolder columnNames, LongSeqHolder dataTypes, LongLongSeqHolder columnSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder statuses)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  /**
   * The single-parameter form reports through scalar holders and a returnCode, while
   * DescribeParams below takes an array of parameter numbers and answers with sequences plus
   * statuses.
   */
  public abstract void DescribeParam(int parameterNumber, IntHolder dataType, LongHolder parameterSize, IntHolder decimalDigits, IntHolder nullable, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void DescribeParams(int[] parameterNumbers, LongSeqHolder dataTypes, LongLongSeqHolder parameterSizes, LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder statuses)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

  /**
   * ExecDirect carries the statement text together with parameter values, lengths and options.
   * Results, their lengths, the result column count and row status all come back from the same
   * call.
   */
  public abstract void ExecDirect(String statement, Any[] parameterValues, int[][] parameterLengths, int[] parameterOptions, AnySeqHolder resultValues, VariableArray2dOfLongHolder resultLengths, IntHolder resultColumnCount, OctetSeqHolder rowStatus, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

  /**
   * The WithRowCount form swaps returnCode for a LongHolder rowCount, so apart from the count, its
   * outcome is visible only through the declared exceptions.
   */
  public abstract void ExecDirectWithRowCount(String statement, Any[] parameterValues, int[][] parameterLengths, int[] parameterOptions, AnySeqHolder resultValues, VariableArray2dOfLongHolder resultLengths, IntHolder resultColumnCount, OctetSeqHolder rowStatus, LongHolder rowCount)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

  /**
   * Execute takes no statement text and otherwise mirrors ExecDirect; ExecuteWithRowCount makes
   * the same returnCode-for-rowCount swap as ExecDirectWithRowCount.
   */
  public abstract void Execute(Any[] parameterValues, int[][] parameterLengths, int[] parameterOptions, AnySeqHolder resultValues, VariableArray2dOfLongHolder resultLengths, IntHolder resultColumnCount, OctetSeqHolder rowStatus, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

  public abstract void ExecuteWithRowCount(Any[] parameterValues, int[][] parameterLengths, int[] parameterOptions, AnySeqHolder resultValues, VariableArray2dOfLongHolder resultLengths, IntHolder resultColumnCount, OctetSeqHolder rowStatus, LongHolder rowCount)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

  /**
   * Fetch takes no position at all. FetchScroll adds an orientation, a long offset and a byte[]
   * bookmark, and FetchByBookmark takes Any bookmarks with their lengths; that form declares
   * TKTS_NEED_DATA where the other two declare TKTS_NO_DATA.
   */
  public abstract void Fetch(AnySeqHolder values, VariableArray2dOfLongHolder lengths, OctetSeqHolder rowStatus, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

  public abstract void FetchByBookmark(Any[] bookmarks, int[] bookmarkLengths, AnySeqHolder values, VariableArray2dOfLongHolder lengths, OctetSeqHolder rowStatus, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;

  public abstract void FetchScroll(int orientation, long offset, byte[] bookmark, AnySeqHolder values, VariableArray2dOfLongHolder lengths, OctetSeqHolder rowStatus, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

  public abstract void ForeignKeys(String pkCatalog, String pkSchema, String pkTable, String fkCatalog, String fkSchema, String fkTable, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  /**
   * FreeStmt and FreeStmtArray declare only GenericError, so their result reaches the caller
   * through returnCode or the statuses sequence rather than through a TKTS_ exception.
   */
  public abstract void FreeStmt(int option, IntHolder returnCode)
    throws GenericError;

  public abstract void FreeStmtArray(int[] options, LongSeqHolder statuses)
    throws GenericError;

  public abstract void GetAttr(int attribute, int bufferLength, AnyHolder value, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

  /**
   * GetAttrs, like SetAttrs and FreeStmtArray, declares only GenericError and reports each
   * attribute's outcome in statuses.
   */
  public abstract void GetAttrs(int[] attributes, int[] bufferLengths, AnySeqHolder values, LongSeqHolder statuses)
    throws GenericError;

  /**
   * GetData reads one column at a time; bufferLength and offset describe the slice requested, and
   * the length holder receives the returned length.
   */
  public abstract void GetData(int columnNumber, int targetType, int bufferLength, int offset, AnyHolder value, IntHolder length, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

  /**
   * Diagnostic fields come back as Any values with a variable two-dimensional length array, while
   * GetDiagRecs returns state strings, native error codes and messages as parallel sequences with
   * statuses.
   */
  public abstract void GetDiagFields(int[] recordNumbers, int[] diagIdentifiers, int[] bufferLengths, AnySeqHolder values, VariableArray2dOfLongHolder lengths)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError;

  public abstract void GetDiagRecs(int[] recordNumbers, StringSeqHolder sqlStates, LongSeqHolder nativeErrors, StringSeqHolder messages, LongSeqHolder statuses)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError;

  public abstract void GetTypeInformation(int dataType, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void MoreResults(IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

  /**
   * NumParams, NumResultCols and ParamData return their int result directly and still fill
   * returnCode.
   */
  public abstract int NumParams(IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract int NumResultCols(IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract int ParamData(IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

  public abstract void Position(int row, int lockType, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;

  public abstract void Prepare(String statement, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  /**
   * PrepareWithNumResultCols takes statement text as Prepare does and returns an int as
   * NumResultCols does, but has no returnCode holder.
   */
  public abstract int PrepareWithNumResultCols(String statement)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void PrimaryKeys(String catalog, String schema, String table, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void ProcedureColumns(String catalog, String schema, String procedure, String column, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void Procedures(String catalog, String schema, String procedure, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  /**
   * PutData sends one Any value with its length; apart from SetAttr it is the only method taking a
   * single Any payload.
   */
  public abstract void PutData(Any data, int length, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void Refresh(int row, int lockType, int option, AnySeqHolder values, VariableArray2dOfLongHolder lengths, OctetSeqHolder rowStatus, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;

  /**
   * RowCount returns a long and, unlike most row operations, does not declare
   * TKTS_STILL_EXECUTING.
   */
  public abstract long RowCount(IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

  /**
   * SetAttr and SetAttrs pair each Any value with a stringLength, and the array form reports
   * per-attribute statuses instead of a returnCode.
   */
  public abstract void SetAttr(int attribute, int stringLength, Any value, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

  public abstract void SetAttrs(int[] attributes, int[] stringLengths, Any[] values, LongSeqHolder statuses)
    throws GenericError;

  public abstract void SpecialColumns(int identifierType, String catalog, String schema, String table, int scope, int nullable, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void Statistics(String catalog, String schema, String table, int unique, int reserved, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void TablePrivileges(String catalog, String schema, String table, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  public abstract void Tables(String catalog, String schema, String table, String tableType, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError;

  /**
   * Update takes the same row, values, lengths, columns and lockType as Add, but returns only row
   * status, with no outValues or outLengths.
   */
  public abstract void Update(int row, Any[] values, int[][] lengths, int[] columns, int lockType, OctetSeqHolder rowStatus, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;

  /**
   * UpdateByBookmark takes no row number or column list and reports the rows it handled in
   * rowsProcessed, as BulkOpsAdd and DeleteByBookmark do.
   */
  public abstract void UpdateByBookmark(Any[] values, int[][] lengths, OctetSeqHolder rowStatus, IntHolder rowsProcessed, IntHolder returnCode)
    throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;
}
