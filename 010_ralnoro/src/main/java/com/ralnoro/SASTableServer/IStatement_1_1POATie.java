/*
 * Lets a POA serve the IStatement_1_1 interface by composition: the inherited skeleton hands each
 * incoming request to one of the methods below. Each method calls the same-named method on the
 * held operations object with the identical argument list. Return values, holder contents and
 * thrown exceptions all come from that object unchanged; nothing is checked, cached or translated
 * on the way. Every call shares two pieces of state: the operations object, which must be non-null
 * before any request arrives and may be replaced later, and an optional POA reported as this
 * servant's default.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.PortableServer.POA;

/**
  * POA tie servant that forwards every IStatement_1_1 call to a delegate
  * implementing IStatement_1_1Operations.
  */
public class IStatement_1_1POATie extends IStatement_1_1POA
{
  /**
   * Read afresh by every forwarding method, so a replacement made through the setter takes effect
   * on the next request. While it is null, every forwarding method throws NullPointerException.
   */
  private IStatement_1_1Operations _delegate;

  /**
   * Stays null with the one-argument constructor, which makes _default_POA defer to the
   * superclass.
   */
  private POA _poa;
  /**
   * Leaves the POA unset, so the inherited default POA is used.
   */
  public IStatement_1_1POATie(IStatement_1_1Operations delegate)
  {
    _delegate = delegate;
  }
  /**
   * Lets the servant report a specific POA as its default. Passing null gives the same behaviour
   * as the one-argument constructor.
   */
  public IStatement_1_1POATie(IStatement_1_1Operations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  /**
   * Returns the current target so local code can inspect it or call it directly without going
   * through the remote path.
   */
  public IStatement_1_1Operations _delegate()
  {
    return _delegate;
  }
  /**
   * Affects only later requests: each forwarding method reads the field once, so a call already
   * inside the old object finishes there.
   */
  public void _delegate(IStatement_1_1Operations delegate)
  {
    _delegate = delegate;
  }
  /**
   * Implicit activation of this servant uses the POA chosen here.
   */
  public POA _default_POA()
  {
    // With new IStatement_1_1POATie(impl), _poa is null and this returns super._default_POA();
    // with the two-argument constructor it returns the given POA.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  /**
   * 64-bit form of GetData: bufferSize arrives as a long, and the length-or-indicator comes back
   * in a LongHolder rather than an IntHolder. Only the delegate writes data, lenOrInd and status.
   */
  public void GetData64(int columnNumber, int targetType, long bufferSize, int offset, org.omg.CORBA.AnyHolder data, org.omg.CORBA.LongHolder lenOrInd, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.GetData64(columnNumber, targetType, bufferSize, offset, data, lenOrInd, status);
  } // GetData64

  /**
   * Differs from FetchScroll only in its outputs. Rows come back as raw bytes in rowBuffer, with a
   * separate rowsFetched count, instead of an AnySeq of values plus two-dimensional output
   * lengths.
   */
  public void FetchScroll2(int sqlFetchType, long offset, byte[] bookmark, org.omg.CORBA.IntHolder rowsFetched, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowBuffer, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.FetchScroll2(sqlFetchType, offset, bookmark, rowsFetched, rowStatus, rowBuffer, status);
  } // FetchScroll2

  /**
   * Every argument is a holder, so all results are whatever the delegate stores in them. This call
   * may raise both TKTS_NO_DATA and TKTS_NEED_DATA.
   */
  public void PutQuery(org.omg.CORBA.IntHolder rowNumber, org.omg.CORBA.IntHolder columnNumber, org.omg.CORBA.IntHolder direction, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.PutQuery(rowNumber, columnNumber, direction, status);
  } // PutQuery

  /**
   * Not cached: the value can change between calls if the delegate is swapped.
   */
  public long Id()
  {
    return _delegate.Id();
  } // Id

  /**
   * The IConnection comes from the delegate as is; this servant keeps no connection reference of
   * its own.
   */
  public IConnection Parent()
  {
    return _delegate.Parent();
  } // Parent

  /**
   * The lengths of values, lenOrInd and rowOperations are not compared with count here, so the
   * delegate alone decides how mismatches are handled. Bookmark and row-status holders are
   * outputs.
   */
  public void Add(int rowNumber, org.omg.CORBA.Any[] values, int[][] lenOrInd, int[] rowOperations, int count, com.ralnoro.iom.SASIOMDefs.AnySeqHolder bookmark, com.ralnoro.iom.SASIOMDefs.LongSeqHolder bookmarkLenOrInd, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Add(rowNumber, values, lenOrInd, rowOperations, count, bookmark, bookmarkLenOrInd, rowStatus, status);
  } // Add

  /**
   * Takes parallel input arrays, one entry per binding. Per-entry results come back in the LongSeq
   * status holder and an overall outcome in bindResult.
   */
  public void BindCols(int[] columnNumbers, int[] bufferTypes, String[] formatNames, int[] bufferSizes, int[] outputLengths, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status, org.omg.CORBA.IntHolder bindResult) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
  {
    _delegate.BindCols(columnNumbers, bufferTypes, formatNames, bufferSizes, outputLengths, status, bindResult);
  } // BindCols

  /**
   * Same shape as BindCols, applied to parameters: six parallel input arrays, per-entry status in
   * a LongSeq and an overall result in bindResult.
   */
  public void BindParameters(int[] parameterNumbers, int[] valueTypes, int[] parameterTypes, int[] parameterSizeArray, int[] decimalDigitsArray, int[] parameterBufferTypes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status, org.omg.CORBA.IntHolder bindResult) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
  {
    _delegate.BindParameters(parameterNumbers, valueTypes, parameterTypes, parameterSizeArray, decimalDigitsArray, parameterBufferTypes, status, bindResult);
  } // BindParameters

  /**
   * Unlike Add, takes no row number, row operations or count, and adds rowsAffected as an output.
   */
  public void BulkOpsAdd(org.omg.CORBA.Any[] values, int[][] lenOrInd, com.ralnoro.iom.SASIOMDefs.AnySeqHolder bookmark, com.ralnoro.iom.SASIOMDefs.LongSeqHolder bookmarkLenOrInd, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.BulkOpsAdd(values, lenOrInd, bookmark, bookmarkLenOrInd, rowStatus, rowsAffected, status);
  } // BulkOpsAdd

  /**
   * Unlike most operations here, this declares no TKTS_STILL_EXECUTING.
   */
  public void Cancel(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
  {
    _delegate.Cancel(status);
  } // Cancel

  /**
   * The only void operation here that takes no arguments, so any failure can surface only as one
   * of the declared exceptions.
   */
  public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
  {
    _delegate.Close();
  } // Close

  /**
   * Takes only a status holder and declares the same three exceptions as Cancel.
   */
  public void CloseCursor(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
  {
    _delegate.CloseCursor(status);
  } // CloseCursor

  /**
   * Output lengths come back as a two-dimensional variable array. ColAttributesFlat takes the same
   * inputs but returns the lengths in one flat LongSeq.
   */
  public void ColAttributes(int[] columnNumbers, int[] identifierTypes, int[] outputTypes, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outputLengths, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.ColAttributes(columnNumbers, identifierTypes, outputTypes, values, outputLengths, status);
  } // ColAttributes

  /**
   * Flat variant of ColAttributes; inputs and the other outputs are identical.
   */
  public void ColAttributesFlat(int[] columnNumbers, int[] identifierTypes, int[] outputTypes, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder outputLengths, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.ColAttributesFlat(columnNumbers, identifierTypes, outputTypes, values, outputLengths, status);
  } // ColAttributesFlat

  /**
   * Like Columns, takes four pattern strings and reports only a status; the strings pass through
   * unchanged.
   */
  public void ColumnPrivileges(String catalogPattern, String schemaPattern, String tablePattern, String columnPattern, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.ColumnPrivileges(catalogPattern, schemaPattern, tablePattern, columnPattern, status);
  } // ColumnPrivileges

  public void Columns(String catalogPattern, String schemaPattern, String tablePattern, String columnPattern, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Columns(catalogPattern, schemaPattern, tablePattern, columnPattern, status);
  } // Columns

  /**
   * Takes a column-name array plus scope and nullable codes, all interpreted by the delegate.
   */
  public void ColumnStatistics(String catalog, String schema, String table, String[] columnNames, int scope, int nullable, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.ColumnStatistics(catalog, schema, table, columnNames, scope, nullable, status);
  } // ColumnStatistics

  /**
   * Targets rows by row number, row count and column number, whereas DeleteByBookmark targets rows
   * by bookmark values.
   */
  public void Delete(int rowNumber, int rowCount, int[] rowOperations, int columnNumber, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Delete(rowNumber, rowCount, rowOperations, columnNumber, rowStatus, status);
  } // Delete

  /**
   * bookmarkValues and bookmarkLengths are parallel inputs; rowStatus and rowsAffected are filled
   * by the delegate.
   */
  public void DeleteByBookmark(org.omg.CORBA.Any[] bookmarkValues, int[] bookmarkLengths, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.DeleteByBookmark(bookmarkValues, bookmarkLengths, rowStatus, rowsAffected, status);
  } // DeleteByBookmark

  /**
   * Sizes use a LongLongSeq, while types, decimal digits, nullability and per-column status use
   * LongSeq holders.
   */
  public void DescribeCols(int[] columnNumbers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sqlTypes, com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder sqlLengths, com.ralnoro.iom.SASIOMDefs.LongSeqHolder decimalDigits, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nullable, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.DescribeCols(columnNumbers, names, sqlTypes, sqlLengths, decimalDigits, nullable, status);
  } // DescribeCols

  /**
   * Single-parameter form; columnSize is a LongHolder, which holds a 64-bit Java long.
   */
  public void DescribeParam(int parameterNumber, org.omg.CORBA.IntHolder sqlType, org.omg.CORBA.LongHolder columnSize, org.omg.CORBA.IntHolder decimalDigits, org.omg.CORBA.IntHolder nullable, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.DescribeParam(parameterNumber, sqlType, columnSize, decimalDigits, nullable, status);
  } // DescribeParam

  /**
   * Array form of DescribeParam. Unlike the single form, it declares no TKTS_STILL_EXECUTING and
   * returns status per entry in a LongSeq.
   */
  public void DescribeParams(int[] parameterNumbers, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sqlTypes, com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder parameterSizes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder decimalDigits, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nullable, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
  {
    _delegate.DescribeParams(parameterNumbers, sqlTypes, parameterSizes, decimalDigits, nullable, status);
  } // DescribeParams

  /**
   * Its arguments match ExecDirectWithRowCount except the last, into, which is an IntHolder rather
   * than a LongHolder rowCount.
   */
  public void ExecDirect(String statementText, org.omg.CORBA.Any[] values, int[][] lenOrInd, int[] operations, com.ralnoro.iom.SASIOMDefs.AnySeqHolder outputParameters, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outputLengths, org.omg.CORBA.IntHolder returnCode, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rs, org.omg.CORBA.IntHolder into) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.ExecDirect(statementText, values, lenOrInd, operations, outputParameters, outputLengths, returnCode, rs, into);
  } // ExecDirect

  public void ExecDirectWithRowCount(String statementText, org.omg.CORBA.Any[] values, int[][] lenOrInd, int[] operations, com.ralnoro.iom.SASIOMDefs.AnySeqHolder outputParameters, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outputLengths, org.omg.CORBA.IntHolder returnCode, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rs, org.omg.CORBA.LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.ExecDirectWithRowCount(statementText, values, lenOrInd, operations, outputParameters, outputLengths, returnCode, rs, rowCount);
  } // ExecDirectWithRowCount

  /**
   * Same arguments as ExecDirect, except that no statementText is passed.
   */
  public void Execute(org.omg.CORBA.Any[] values, int[][] lenOrInd, int[] operations, com.ralnoro.iom.SASIOMDefs.AnySeqHolder outputParameters, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outputLengths, org.omg.CORBA.IntHolder returnCode, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rs, org.omg.CORBA.IntHolder into) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Execute(values, lenOrInd, operations, outputParameters, outputLengths, returnCode, rs, into);
  } // Execute

  /**
   * Counterpart of Execute that returns a 64-bit rowCount in place of into.
   */
  public void ExecuteWithRowCount(org.omg.CORBA.Any[] values, int[][] lenOrInd, int[] operations, com.ralnoro.iom.SASIOMDefs.AnySeqHolder outputParameters, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outputLengths, org.omg.CORBA.IntHolder returnCode, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rs, org.omg.CORBA.LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.ExecuteWithRowCount(values, lenOrInd, operations, outputParameters, outputLengths, returnCode, rs, rowCount);
  } // ExecuteWithRowCount

  /**
   * Takes no position or row arguments; all four parameters are outputs filled by the delegate.
   */
  public void Fetch(com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outputLengths, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Fetch(values, outputLengths, rowStatus, status);
  } // Fetch

  /**
   * Declares TKTS_NEED_DATA but not TKTS_NO_DATA, the reverse of Fetch and FetchScroll.
   */
  public void FetchByBookmark(org.omg.CORBA.Any[] bookmarkValues, int[] bookmarkLengths, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outputLengths, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.FetchByBookmark(bookmarkValues, bookmarkLengths, values, outputLengths, rowStatus, status);
  } // FetchByBookmark

  /**
   * sqlFetchType, offset and bookmark are forwarded unchanged; their meaning and range checks are
   * up to the delegate.
   */
  public void FetchScroll(int sqlFetchType, long offset, byte[] bookmark, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outputLengths, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.FetchScroll(sqlFetchType, offset, bookmark, values, outputLengths, rowStatus, status);
  } // FetchScroll

  /**
   * Six name strings, primary then foreign; only a status comes back.
   */
  public void ForeignKeys(String primaryCatalog, String primarySchema, String primaryTable, String foreignCatalog, String foreignSchema, String foreignTable, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.ForeignKeys(primaryCatalog, primarySchema, primaryTable, foreignCatalog, foreignSchema, foreignTable, status);
  } // ForeignKeys

  /**
   * Declares only GenericError, so its outcome is reported through status or that exception.
   */
  public void FreeStmt(int option, org.omg.CORBA.IntHolder status) throws GenericError
  {
    _delegate.FreeStmt(option, status);
  } // FreeStmt

  /**
   * Batch form of FreeStmt with one status code per option in a LongSeq; it also declares only
   * GenericError.
   */
  public void FreeStmtArray(int[] options, com.ralnoro.iom.SASIOMDefs.LongSeqHolder statusCodes) throws GenericError
  {
    _delegate.FreeStmtArray(options, statusCodes);
  } // FreeStmtArray

  /**
   * One attribute per call, with the value returned in an AnyHolder.
   */
  public void GetAttr(int attribute, int subNumber, org.omg.CORBA.AnyHolder value, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
  {
    _delegate.GetAttr(attribute, subNumber, value, status);
  } // GetAttr

  /**
   * attributes and subNumbers are parallel arrays. Unlike GetAttr, it declares only GenericError
   * and returns per-entry status.
   */
  public void GetAttrs(int[] attributes, int[] subNumbers, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws GenericError
  {
    _delegate.GetAttrs(attributes, subNumbers, values, status);
  } // GetAttrs

  /**
   * 32-bit form of GetData64: bufferSize is an int and lenOrInd is an IntHolder.
   */
  public void GetData(int columnNumber, int targetType, int bufferSize, int offset, org.omg.CORBA.AnyHolder data, org.omg.CORBA.IntHolder lenOrInd, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.GetData(columnNumber, targetType, bufferSize, offset, data, lenOrInd, status);
  } // GetData

  /**
   * Takes no status holder; results arrive only through diagnosticValues and outputLengths, or as
   * a declared exception.
   */
  public void GetDiagFields(int[] recNumbers, int[] diagnosticIdentifiers, int[] columnNumbers, com.ralnoro.iom.SASIOMDefs.AnySeqHolder diagnosticValues, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outputLengths) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
  {
    _delegate.GetDiagFields(recNumbers, diagnosticIdentifiers, columnNumbers, diagnosticValues, outputLengths);
  } // GetDiagFields

  /**
   * Returns sqlStates, nativeErrors, messages and lengths as separate sequences; like
   * GetDiagFields, it has no status holder.
   */
  public void GetDiagRecs(int[] recNumbers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlStates, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors, com.ralnoro.iom.SASIOMDefs.StringSeqHolder messages, com.ralnoro.iom.SASIOMDefs.LongSeqHolder outputLengths) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
  {
    _delegate.GetDiagRecs(recNumbers, sqlStates, nativeErrors, messages, outputLengths);
  } // GetDiagRecs

  /**
   * Takes one int type code and reports only a status.
   */
  public void GetTypeInformation(int type, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.GetTypeInformation(type, status);
  } // GetTypeInformation

  /**
   * May raise TKTS_NO_DATA; its other outcomes come back through status.
   */
  public void MoreResults(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.MoreResults(status);
  } // MoreResults

  /**
   * The count is the int return value; status is a separate output.
   */
  public int NumParams(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    return _delegate.NumParams(status);
  } // NumParams

  public int NumResultCols(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    return _delegate.NumResultCols(status);
  } // NumResultCols

  /**
   * Returns an int produced by the delegate; status is a separate output.
   */
  public int ParamData(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    return _delegate.ParamData(status);
  } // ParamData

  /**
   * One of the operations that may raise TKTS_NEED_DATA.
   */
  public void Position(int rowNumber, int columnNumber, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Position(rowNumber, columnNumber, status);
  } // Position

  /**
   * Status-only form; PrepareWithNumResultCols returns a count instead of a status.
   */
  public void Prepare(String statementText, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Prepare(statementText, status);
  } // Prepare

  /**
   * Has no status holder, so the int return value is its only direct result besides the
   * exceptions.
   */
  public int PrepareWithNumResultCols(String statementText) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    return _delegate.PrepareWithNumResultCols(statementText);
  } // PrepareWithNumResultCols

  /**
   * Catalog, schema and table are forwarded unchanged; only a status comes back.
   */
  public void PrimaryKeys(String catalog, String schema, String table, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.PrimaryKeys(catalog, schema, table, status);
  } // PrimaryKeys

  /**
   * Same pattern as Procedures, with an extra column string.
   */
  public void ProcedureColumns(String catalog, String schema, String procedure, String column, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.ProcedureColumns(catalog, schema, procedure, column, status);
  } // ProcedureColumns

  public void Procedures(String catalog, String schema, String procedure, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Procedures(catalog, schema, procedure, status);
  } // Procedures

  /**
   * Passes one Any and its maxSize straight through; no size check is made here.
   */
  public void PutData(org.omg.CORBA.Any data, int maxSize, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.PutData(data, maxSize, status);
  } // PutData

  /**
   * Fills the same output holders as Fetch, plus row-position inputs, and may raise
   * TKTS_NEED_DATA.
   */
  public void Refresh(int rowNumber, int rowCount, int sqlPositionType, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outputLengths, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Refresh(rowNumber, rowCount, sqlPositionType, values, outputLengths, rowStatus, status);
  } // Refresh

  /**
   * Returns a long count, with status alongside.
   */
  public long RowCount(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
  {
    return _delegate.RowCount(status);
  } // RowCount

  /**
   * Single-attribute setter; the Any value passes through without a type check here.
   */
  public void SetAttr(int attribute, int subNumber, org.omg.CORBA.Any value, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
  {
    _delegate.SetAttr(attribute, subNumber, value, status);
  } // SetAttr

  /**
   * Batch setter with three parallel input arrays. Like GetAttrs, it declares only GenericError
   * and returns per-entry status.
   */
  public void SetAttrs(int[] attributes, int[] subNumbers, org.omg.CORBA.Any[] values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws GenericError
  {
    _delegate.SetAttrs(attributes, subNumbers, values, status);
  } // SetAttrs

  /**
   * All seven arguments, including indentifierType, are forwarded unchanged.
   */
  public void SpecialColumns(int indentifierType, String catalog, String schema, String table, int scope, int nullable, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.SpecialColumns(indentifierType, catalog, schema, table, scope, nullable, status);
  } // SpecialColumns

  /**
   * unique and reserved are forwarded as int codes; only the delegate gives them meaning.
   */
  public void Statistics(String catalog, String schema, String table, int unique, int reserved, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Statistics(catalog, schema, table, unique, reserved, status);
  } // Statistics

  /**
   * Same argument pattern as PrimaryKeys.
   */
  public void TablePrivileges(String catalog, String schema, String table, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.TablePrivileges(catalog, schema, table, status);
  } // TablePrivileges

  /**
   * Adds a tableType string to the catalog, schema and table names.
   */
  public void Tables(String catalog, String schema, String table, String tableType, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Tables(catalog, schema, table, tableType, status);
  } // Tables

  /**
   * Arguments match Add except for the bookmark outputs, which are absent here.
   */
  public void Update(int rowNumber, org.omg.CORBA.Any[] values, int[][] lenOrInd, int[] rowOperations, int count, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.Update(rowNumber, values, lenOrInd, rowOperations, count, rowStatus, status);
  } // Update

  /**
   * Arguments match BulkOpsAdd except for the bookmark holders, which are absent here.
   */
  public void UpdateByBookmark(org.omg.CORBA.Any[] values, int[][] lenOrInd, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
  {
    _delegate.UpdateByBookmark(values, lenOrInd, rowStatus, rowsAffected, status);
  } // UpdateByBookmark

} // class IStatement_1_1POATie
