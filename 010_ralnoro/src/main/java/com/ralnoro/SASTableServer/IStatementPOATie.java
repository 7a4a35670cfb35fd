/*
 * Adapts an IStatementOperations implementation into a servant using the CORBA tie approach. The
 * skeleton is inherited from IStatementPOA, and each interface operation forwards its arguments
 * unchanged to the held delegate and returns whatever the delegate returns. The delegate comes
 * from a constructor or the _delegate setter and can be swapped at run time. An optional POA given
 * at construction takes precedence in _default_POA. No argument is checked, copied or transformed
 * here, so holder out-parameters are filled, and TKTS_* or GenericError exceptions are raised,
 * only by the delegate itself.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.PortableServer.POA;

/**
 * Holds no state beyond the delegate and an optional POA, so the result of every call, including
 * how mismatched parallel arrays are handled, is decided by the delegate; with a null delegate
 * each forwarding call throws NullPointerException.
 */
public class IStatementPOATie extends IStatementPOA {
  // Constructors
  public IStatementPOATie(IStatementOperations delegate) {
    // Leaves _poa null, so _default_POA falls back to the inherited implementation.
    this._delegate = delegate;
  }

  /**
   * Passing null for poa gives the same behaviour as the one-argument constructor, because
   * _default_POA only uses _poa when it is non-null.
   */
  public IStatementPOATie(IStatementOperations delegate, POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  /**
   * May differ from the constructor argument once the setter has been called.
   */
  public IStatementOperations _delegate() {
    return this._delegate;
  }

  /**
   * Retargets all later forwarded calls; each method reads the field once per call, so a call
   * already in progress keeps the delegate it started with. Null is accepted here.
   */
  public void _delegate(IStatementOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * Picks the POA reported for this servant: the one given to the two-argument constructor when
   * non-null, otherwise whatever the superclass supplies.
   */
  public POA _default_POA() {
    if (_poa != null) {
      return _poa;
    }
    return super._default_POA();
  }

  /**
   * The long result is passed back exactly as the delegate returns it.
   */
  public long Id() {
    return _delegate.Id();
  }

  /**
   * Returns the delegate's parent connection reference without wrapping it.
   */
  public IConnection Parent() {
    return _delegate.Parent();
  }

  /**
   * The input arrays values, lenOrInd and rowOps reach the delegate as the same references;
   * values1, rowIndex, status and moreDataNeeded are holders that the delegate fills for the
   * caller. No agreement in length between the arrays is checked here.
   */
  public void Add(int frrnRequestId, org.omg.CORBA.Any[] values,
      int[][] lenOrInd, int[] rowOps, int flags, AnySeqHolder values1,
      LongSeqHolder rowIndex, OctetSeqHolder status, IntHolder moreDataNeeded)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
    _delegate.Add(frrnRequestId, values, lenOrInd, rowOps, flags, values1,
        rowIndex, status, moreDataNeeded);
  }

  /**
   * The five input arrays are handed over as is, and pairing their elements is left to the
   * delegate; targsRetLen and bindErrors are output holders.
   */
  public void BindCols(int[] targs, int[] col, String[] ctype,
      int[] colStartOffset, int[] functArgData, LongSeqHolder targsRetLen,
      IntHolder bindErrors) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
      GenericError {
    _delegate.BindCols(targs, col, ctype, colStartOffset, functArgData,
        targsRetLen, bindErrors);
  }

  /**
   * Parallel per-parameter arrays go through untouched; paramStatus and paramCount carry the
   * delegate's results back.
   */
  public void BindParameters(int[] col, int[] ctype, int[] size, int[] scale,
      int[] isOutput, int[] frrnPosId, LongSeqHolder paramStatus,
      IntHolder paramCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
      GenericError {
    _delegate.BindParameters(col, ctype, size, scale, isOutput, frrnPosId,
        paramStatus, paramCount);
  }

  /**
   * Unlike Add, takes no request id, row operations or flags; rowCount and Overloaded come back
   * through holders set by the delegate.
   */
  public void BulkOpsAdd(org.omg.CORBA.Any[] filterValues, int[][] lenOrInd,
      AnySeqHolder values, LongSeqHolder rowIndex, OctetSeqHolder status,
      IntHolder rowCount, IntHolder Overloaded) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
    _delegate.BulkOpsAdd(filterValues, lenOrInd, values, rowIndex, status,
        rowCount, Overloaded);
  }

  /**
   * The reserved holder is passed straight through, so any value it holds on return was set by the
   * delegate.
   */
  public void Cancel(IntHolder reserved) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, GenericError {
    _delegate.Cancel(reserved);
  }

  /**
   * Forwards only: the delegate and POA references are kept, so this tie still forwards later
   * calls after Close.
   */
  public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
    _delegate.Close();
  }

  /**
   * retCode is an output holder set by the delegate; nothing here inspects it.
   */
  public void CloseCursor(IntHolder retCode) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, GenericError {
    _delegate.CloseCursor(retCode);
  }

  /**
   * Returns character attributes in a two-dimensional long holder, whereas ColAttributesFlat
   * returns them in an Any sequence and the numeric attributes in a flat long sequence.
   */
  public void ColAttributes(int[] isOverloaded, int[] frrnColumnNumId,
      int[] fieldIdentifier, AnySeqHolder colAttributeNum,
      VariableArray2dOfLongHolder colAttributeCharStat, IntHolder longBinStat)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
      GenericError {
    _delegate.ColAttributes(isOverloaded, frrnColumnNumId, fieldIdentifier,
        colAttributeNum, colAttributeCharStat, longBinStat);
  }

  /**
   * Takes the same three input arrays as ColAttributes but returns different holder types.
   */
  public void ColAttributesFlat(int[] isOverloaded, int[] frrnColumnNumId,
      int[] fieldIdentifier, AnySeqHolder colAttributeCharStat,
      LongSeqHolder colAttributeNum, IntHolder longBinStat) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    _delegate.ColAttributesFlat(isOverloaded, frrnColumnNumId, fieldIdentifier,
        colAttributeCharStat, colAttributeNum, longBinStat);
  }

  /**
   * A catalog query: the name strings go to the delegate unchanged, null included, and only an
   * error status comes back through the holder.
   */
  public void ColumnPrivileges(String catalogName, String schemaName,
      String tableName, String colPrivileges, IntHolder errorStatus)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
      GenericError {
    _delegate.ColumnPrivileges(catalogName, schemaName, tableName,
        colPrivileges, errorStatus);
  }

  public void Columns(String catalogName, String schemaName, String tableName,
      String colPrivileges, IntHolder errorStatus) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    _delegate.Columns(catalogName, schemaName, tableName, colPrivileges,
        errorStatus);
  }

  /**
   * IndexAttrList and the isUnique and resv flags are forwarded without any interpretation here.
   */
  public void ColumnStatistics(String catalogName, String schemaName,
      String tableName, String[] IndexAttrList, int isUnique, int resv,
      IntHolder ErrorStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
      TKTS_STILL_EXECUTING, GenericError {
    _delegate.ColumnStatistics(catalogName, schemaName, tableName,
        IndexAttrList, isUnique, resv, ErrorStatus);
  }

  /**
   * Unlike Add and Update, takes no row values, only a filter flag and row operations; results
   * come back in rowStatus and moreDataNeeded.
   */
  public void Delete(int frrnRequestId, int shouldAddFilter, int[] rowOps,
      int flags, OctetSeqHolder rowStatus, IntHolder moreDataNeeded)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA,
      TKTS_STILL_EXECUTING, GenericError {
    _delegate.Delete(frrnRequestId, shouldAddFilter, rowOps, flags, rowStatus,
        moreDataNeeded);
  }

  /**
   * Bookmarks travel as Any values paired with lenOrInd entries; matching the two arrays is the
   * delegate's job.
   */
  public void DeleteByBookmark(org.omg.CORBA.Any[] bkmrk, int[] lenOrInd,
      OctetSeqHolder rowsFetched, IntHolder rowStatus, IntHolder errorStatus)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA,
      TKTS_STILL_EXECUTING, GenericError {
    _delegate.DeleteByBookmark(bkmrk, lenOrInd, rowsFetched, rowStatus,
        errorStatus);
  }

  /**
   * Describes several columns in one call; each output holder receives a sequence built by the
   * delegate, with column sizes in a long long sequence.
   */
  public void DescribeCols(int[] columnNumbers, StringSeqHolder columnNames,
      LongSeqHolder dataTypes, LongLongSeqHolder columnSizes,
      LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder errorBuf)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
      GenericError {
    _delegate.DescribeCols(columnNumbers, columnNames, dataTypes,
        columnSizes, decimalDigits, nullables, errorBuf);
  }

  /**
   * Single-parameter form; DescribeParams takes an array of offsets, returns sequences, and does
   * not declare TKTS_STILL_EXECUTING.
   */
  public void DescribeParam(int colStartOffset, IntHolder param,
      LongHolder returnBufColProps, IntHolder returnBufColSize,
      IntHolder returnBufColPropsAddrs, IntHolder errorBuf) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    _delegate.DescribeParam(colStartOffset, param, returnBufColProps,
        returnBufColSize, returnBufColPropsAddrs, errorBuf);
  }

  public void DescribeParams(int[] colStartOffset, LongSeqHolder param,
      LongLongSeqHolder returnBufColProps, LongSeqHolder returnBufColSize,
      LongSeqHolder returnBufColPropsAddrs, LongSeqHolder errorBuf)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
    _delegate.DescribeParams(colStartOffset, param, returnBufColProps,
        returnBufColSize, returnBufColPropsAddrs, errorBuf);
  }

  /**
   * Sends the query text and its parameter arrays in one call; besides the errors shared with
   * Prepare it may end in TKTS_NO_DATA.
   */
  public void ExecDirect(String query, org.omg.CORBA.Any[] routineParams,
      int[][] lenOrInd, int[] frrnPosId, AnySeqHolder lastPosRequestRowId,
      VariableArray2dOfLongHolder error, IntHolder requestId,
      OctetSeqHolder moreDataNeeded, IntHolder lastRequestId)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA,
      TKTS_STILL_EXECUTING, GenericError {
    _delegate.ExecDirect(query, routineParams, lenOrInd, frrnPosId,
        lastPosRequestRowId, error, requestId, moreDataNeeded, lastRequestId);
  }

  /**
   * Same inputs as ExecDirect, but its last output is a LongHolder named saveFetchStatus instead
   * of ExecDirect's IntHolder lastRequestId.
   */
  public void ExecDirectWithRowCount(String query,
      org.omg.CORBA.Any[] routineParams, int[][] lenOrInd, int[] FrrnPosId,
      AnySeqHolder lastPosRequest, VariableArray2dOfLongHolder saveColAttributes,
      IntHolder saveColAttributePtr, OctetSeqHolder saveFetchHold,
      LongHolder saveFetchStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
      TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
    _delegate.ExecDirectWithRowCount(query, routineParams, lenOrInd, FrrnPosId,
        lastPosRequest, saveColAttributes, saveColAttributePtr, saveFetchHold,
        saveFetchStatus);
  }

  /**
   * Takes no query text, unlike ExecDirect; only the parameter arrays and output holders reach the
   * delegate.
   */
  public void Execute(org.omg.CORBA.Any[] routineParams, int[][] lenOrInd,
      int[] FrrnPosId, AnySeqHolder lastPosRequest,
      VariableArray2dOfLongHolder errorBuf, IntHolder saveColAttributePtr,
      OctetSeqHolder saveFetchHold, IntHolder saveFetchStatus)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA,
      TKTS_STILL_EXECUTING, GenericError {
    _delegate.Execute(routineParams, lenOrInd, FrrnPosId, lastPosRequest,
        errorBuf, saveColAttributePtr, saveFetchHold, saveFetchStatus);
  }

  /**
   * Same inputs as Execute, but saveFetchStatus is a LongHolder and the second holder receives
   * column attributes.
   */
  public void ExecuteWithRowCount(org.omg.CORBA.Any[] routineParams,
      int[][] lenOrInd, int[] FrrnPosId, AnySeqHolder lastPosRequest,
      VariableArray2dOfLongHolder saveColAttributes,
      IntHolder saveColAttributePtr, OctetSeqHolder saveFetchHold,
      LongHolder saveFetchStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
      TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
    _delegate.ExecuteWithRowCount(routineParams, lenOrInd, FrrnPosId,
        lastPosRequest, saveColAttributes, saveColAttributePtr, saveFetchHold,
        saveFetchStatus);
  }

  /**
   * Row values, long binary data and row status all return through holders; running out of rows is
   * reported through TKTS_NO_DATA, not a return value.
   */
  public void Fetch(AnySeqHolder thisRow, VariableArray2dOfLongHolder thisRowLongBin,
      OctetSeqHolder rowStatus, IntHolder errorStatus)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA,
      TKTS_STILL_EXECUTING, GenericError {
    _delegate.Fetch(thisRow, thisRowLongBin, rowStatus, errorStatus);
  }

  /**
   * Declares TKTS_NEED_DATA where Fetch declares TKTS_NO_DATA.
   */
  public void FetchByBookmark(org.omg.CORBA.Any[] bkmrk, int[] lenOrInd, AnySeqHolder thisRow,
      VariableArray2dOfLongHolder thisRowLongBin, OctetSeqHolder rowStatus,
      IntHolder errorStatus) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
    _delegate.FetchByBookmark(bkmrk, lenOrInd, thisRow, thisRowLongBin,
        rowStatus, errorStatus);
  }

  /**
   * direction, offset and bookmark select the row; their meaning and any range checks belong to
   * the delegate.
   */
  public void FetchScroll(int direction, long offset,
      byte[] bookmark, AnySeqHolder thisRow,
      VariableArray2dOfLongHolder thisRowLongBin, OctetSeqHolder rowStatus,
      IntHolder errorStatus) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
    _delegate.FetchScroll(direction, offset, bookmark,
        thisRow, thisRowLongBin, rowStatus, errorStatus);
  }

  /**
   * Both primary-key and foreign-key table names are forwarded; which of them may be null is
   * decided by the delegate.
   */
  public void ForeignKeys(String pkCatalogName, String pkSchemaName,
      String pkTableName, String fkCatalogName, String fkSchemaName,
      String fkTableName, IntHolder errorStatus) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    _delegate.ForeignKeys(pkCatalogName, pkSchemaName, pkTableName,
        fkCatalogName, fkSchemaName, fkTableName, errorStatus);
  }

  /**
   * Declares only GenericError, unlike most operations here.
   */
  public void FreeStmt(int frrnFreeStmtOptionId, IntHolder errorStatus)
      throws GenericError {
    _delegate.FreeStmt(frrnFreeStmtOptionId, errorStatus);
  }

  /**
   * Array form of FreeStmt; errorStatus receives a sequence, presumably one entry per option.
   */
  public void FreeStmtArray(int[] frrnFreeStmtOptionId, LongSeqHolder errorStatus)
      throws GenericError {
    _delegate.FreeStmtArray(frrnFreeStmtOptionId, errorStatus);
  }

  /**
   * asOutput is an AnyHolder, so the attribute's type is whatever the delegate stores in it;
   * outLen is set alongside it.
   */
  public void GetAttr(int frrnAttributeId, int frrnOptionalId,
      AnyHolder asOutput, IntHolder outLen) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, GenericError {
    _delegate.GetAttr(frrnAttributeId, frrnOptionalId, asOutput, outLen);
  }

  /**
   * Array form of GetAttr that, like FreeStmt, declares only GenericError.
   */
  public void GetAttrs(int[] frrnAttributeId, int[] frrnOptionalId,
      AnySeqHolder asOutput, LongSeqHolder longBinDataStatus)
      throws GenericError {
    _delegate.GetAttrs(frrnAttributeId, frrnOptionalId, asOutput,
        longBinDataStatus);
  }

  /**
   * Retrieves one column value; the maximum return length and start offset are forwarded
   * unchecked, and dataRelLen and functionCalled are set by the delegate.
   */
  public void GetData(int frrnGetDataColumnNumId, int frrnGetDataCType,
      int frrnColStartOffset, int frrnGetDataMaxReturnLen, AnyHolder dataRet,
      IntHolder dataRelLen, IntHolder functionCalled) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
    _delegate.GetData(frrnGetDataColumnNumId, frrnGetDataCType,
        frrnColStartOffset, frrnGetDataMaxReturnLen, dataRet, dataRelLen,
        functionCalled);
  }

  /**
   * Diagnostic fields come back in the same holder shapes ColAttributes uses: an Any sequence and
   * a two-dimensional long array.
   */
  public void GetDiagFields(int[] frrnRecNumber, int[] frrnFieldIdentifier,
      int[] recNumIdentifier, AnySeqHolder colAttributeNum,
      VariableArray2dOfLongHolder colAttributeCharStat) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
    _delegate.GetDiagFields(frrnRecNumber, frrnFieldIdentifier, recNumIdentifier,
        colAttributeNum, colAttributeCharStat);
  }

  /**
   * String-based form of GetDiagFields, returning strings and long sequences instead of Any
   * values.
   */
  public void GetDiagRecs(int[] frrnRecNumber, StringSeqHolder frrnStrings,
      LongSeqHolder recNumIdentifier, StringSeqHolder colAttributeNum,
      LongSeqHolder colAttributeCharStat) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
    _delegate.GetDiagRecs(frrnRecNumber, frrnStrings, recNumIdentifier,
        colAttributeNum, colAttributeCharStat);
  }

  /**
   * The mapped type arrives only through the holder; the method returns nothing itself.
   */
  public void GetTypeInformation(int frrnType, IntHolder frrnReturnMappedType)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
      GenericError {
    _delegate.GetTypeInformation(frrnType, frrnReturnMappedType);
  }

  /**
   * Whether more results exist is reported through the holder, while TKTS_NO_DATA may be thrown
   * instead.
   */
  public void MoreResults(IntHolder frrnMoreResults) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
    _delegate.MoreResults(frrnMoreResults);
  }

  /**
   * Both the int return value and the holder come from the delegate; this method does not compare
   * or reconcile them.
   */
  public int NumParams(IntHolder frrnNumParams) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    return _delegate.NumParams(frrnNumParams);
  }

  /**
   * Forwards both the int result and the holder unchanged, like NumParams.
   */
  public int NumResultCols(IntHolder frrnNumResults) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    return _delegate.NumResultCols(frrnNumResults);
  }

  /**
   * Returns the delegate's int result and leaves frrnParamId as the delegate set it.
   */
  public int ParamData(IntHolder frrnParamId) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
    return _delegate.ParamData(frrnParamId);
  }

  public void Position(int frrnCurrentRowNumber, int frrnFlags,
      IntHolder errorStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
      TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
    _delegate.Position(frrnCurrentRowNumber, frrnFlags, errorStatus);
  }

  public void Prepare(String query, IntHolder errorStatus) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    _delegate.Prepare(query, errorStatus);
  }

  /**
   * Combines Prepare with a column count, returned directly instead of through a holder.
   */
  public int PrepareWithNumResultCols(String query) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    return _delegate.PrepareWithNumResultCols(query);
  }

  public void PrimaryKeys(String catalogName, String schemaName,
      String tableNames, IntHolder errorStatus) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    _delegate.PrimaryKeys(catalogName, schemaName, tableNames, errorStatus);
  }

  public void ProcedureColumns(String catalogName, String schemaName,
      String procedureName, String colProcedure, IntHolder errorStatus)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
      GenericError {
    _delegate.ProcedureColumns(catalogName, schemaName, procedureName,
        colProcedure, errorStatus);
  }

  public void Procedures(String catalogName, String schemaName,
      String tableNames, IntHolder errorStatus) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    _delegate.Procedures(catalogName, schemaName, tableNames, errorStatus);
  }

  /**
   * Sends one Any chunk; copyOverLen is forwarded without being compared with the data's actual
   * size.
   */
  public void PutData(org.omg.CORBA.Any dataBuf, int copyOverLen,
      IntHolder lenOrInd) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
      TKTS_STILL_EXECUTING, GenericError {
    _delegate.PutData(dataBuf, copyOverLen, lenOrInd);
  }

  /**
   * Row values and long binary data come back in holders, matching the shapes Fetch uses.
   */
  public void Refresh(int frrnRequestId, int shouldAddFilter, int flags,
      AnySeqHolder valuesRet, VariableArray2dOfLongHolder thisRowLongBinPtr,
      OctetSeqHolder rowsFetched, IntHolder rowStatus) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
    _delegate.Refresh(frrnRequestId, shouldAddFilter, flags, valuesRet,
        thisRowLongBinPtr, rowsFetched, rowStatus);
  }

  /**
   * Returns a long from the delegate while also letting it set the int holder.
   */
  public long RowCount(IntHolder numReturnedRows) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, GenericError {
    return _delegate.RowCount(numReturnedRows);
  }

  /**
   * The attribute value is an Any whose contents are not checked here.
   */
  public void SetAttr(int frrnAttributeId, int frrnOptionalId,
      org.omg.CORBA.Any attribute, IntHolder returnStatus) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, GenericError {
    _delegate.SetAttr(frrnAttributeId, frrnOptionalId, attribute, returnStatus);
  }

  /**
   * Array form of SetAttr; like GetAttrs it declares only GenericError.
   */
  public void SetAttrs(int[] frrnAttributeId, int[] frrnOptionalId,
      org.omg.CORBA.Any[] asOutput, LongSeqHolder longBinDataStatus)
      throws GenericError {
    _delegate.SetAttrs(frrnAttributeId, frrnOptionalId, asOutput,
        longBinDataStatus);
  }

  /**
   * identifierType, scope and nullable are plain ints forwarded without range checks.
   */
  public void SpecialColumns(int identifierType, String catalogName,
      String schemaName, String tableName, int scope, int nullable,
      IntHolder errorStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
      TKTS_STILL_EXECUTING, GenericError {
    _delegate.SpecialColumns(identifierType, catalogName, schemaName,
        tableName, scope, nullable, errorStatus);
  }

  /**
   * unique and reserved are forwarded as plain ints without interpretation.
   */
  public void Statistics(String catalogName, String schemaName,
      String tableName, int unique, int reserved, IntHolder errorStatus)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING,
      GenericError {
    _delegate.Statistics(catalogName, schemaName, tableName, unique, reserved,
        errorStatus);
  }

  public void TablePrivileges(String catalogName, String schemaName,
      String tableNames, IntHolder errorStatus) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    _delegate.TablePrivileges(catalogName, schemaName, tableNames, errorStatus);
  }

  public void Tables(String catalogName, String schemaName, String tableName,
      String tableType, IntHolder errorStatus) throws TKTS_ERROR,
      TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    _delegate.Tables(catalogName, schemaName, tableName, tableType, errorStatus);
  }

  /**
   * Same inputs as Add but returns only rowStatus and moreDataNeeded, with no returned values or
   * row index.
   */
  public void Update(int frrnRequestId, org.omg.CORBA.Any[] values,
      int[][] lenOrInd, int[] rowOps, int flags, OctetSeqHolder rowStatus,
      IntHolder moreDataNeeded) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
      TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
    _delegate.Update(frrnRequestId, values, lenOrInd, rowOps, flags, rowStatus,
        moreDataNeeded);
  }

  /**
   * Takes no bookmark array itself, unlike DeleteByBookmark; which rows are affected is decided by
   * the delegate.
   */
  public void UpdateByBookmark(org.omg.CORBA.Any[] values, int[][] lenOrInd,
      OctetSeqHolder rowsFetched, IntHolder rowStatus, IntHolder errorStatus)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA,
      TKTS_STILL_EXECUTING, GenericError {
    _delegate.UpdateByBookmark(values, lenOrInd, rowsFetched, rowStatus,
        errorStatus);
  }

  // Fields
  private IStatementOperations _delegate;

  /**
   * Set only by the two-argument constructor and never changed afterwards; null means the
   * superclass default is used.
   */
  private POA _poa;
}
