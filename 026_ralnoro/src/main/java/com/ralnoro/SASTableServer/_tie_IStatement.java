/*
 * Exposes a statement object through the _IStatementImplBase base class by forwarding each call to
 * the IStatementOperations object given at construction. No method adds logic: argument arrays and
 * holder objects are passed as the same references, so the delegate reads the caller's inputs
 * directly and any result it stores in a holder's value field reaches the caller. No exception is
 * caught, so each declared exception reaches the caller exactly as the delegate throws it. Any
 * order of calls the statement needs, such as preparing before executing, is enforced by the
 * delegate, not by this class.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.Any;

public class _tie_IStatement
    extends _IStatementImplBase
{

  /**
   * Stores the delegate without a null check; a wrapper built with null throws
   * NullPointerException from its first forwarded call.
   */
  public _tie_IStatement (IStatementOperations _tie)
    {
      _delegate = _tie;
    }

  /**
   * Declares no checked exception, so the delegate's Id cannot throw one.
   */
  public long Id ()
    {
      return _delegate.Id();
    }

  /**
   * Returns the delegate's connection object as is; no copy is made here.
   */
  public com.ralnoro.SASTableServer.IConnection Parent ()
    {
      return _delegate.Parent();
    }

  /**
   * Forwards an insert at rowNumber; the bookmark, bookmark length and row-status holders come
   * back filled only by the delegate.
   */
  public void Add (int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, com.ralnoro.iom.SASIOMDefs.AnySeqHolder bookmarks, com.ralnoro.iom.SASIOMDefs.LongSeqHolder bookmarksLenOrInd, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Add(rowNumber,values,lenOrInd,rowOperations,lockType,bookmarks,bookmarksLenOrInd,rowStatus,status);
    }

  /**
   * The five input arrays are passed without checking that their lengths agree; per-column results
   * come back in status and an overall result in bmgrStatus.
   */
  public void BindCols (int[] columnNumbers, int[] targetTypes, java.lang.String[] formatNames, int[] columnWidths, int[] bindTypes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status, org.omg.CORBA.IntHolder bmgrStatus)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      _delegate.BindCols(columnNumbers,targetTypes,formatNames,columnWidths,bindTypes,status,bmgrStatus);
    }

  /**
   * Same pattern as BindCols but for parameters, with two extra arrays for sizes and decimal
   * digits.
   */
  public void BindParameters (int[] parameterNumbers, int[] valueTypes, int[] parameterTypes, int[] parameterSizes, int[] decimalDigits, int[] bindTypes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status, org.omg.CORBA.IntHolder bmgrStatus)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      _delegate.BindParameters(parameterNumbers,valueTypes,parameterTypes,parameterSizes,decimalDigits,bindTypes,status,bmgrStatus);
    }

  /**
   * Unlike Add, this takes no row number or lock type and adds a rowsAffected holder for the
   * delegate's count.
   */
  public void BulkOpsAdd (Any[] values, int[][] lenOrInd, com.ralnoro.iom.SASIOMDefs.AnySeqHolder bookmarks, com.ralnoro.iom.SASIOMDefs.LongSeqHolder bookmarksLenOrInd, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.BulkOpsAdd(values,lenOrInd,bookmarks,bookmarksLenOrInd,rowStatus,rowsAffected,status);
    }

  /**
   * Cancel reports only through the status holder; no values are returned.
   */
  public void Cancel (org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      _delegate.Cancel(status);
    }

  public void Close ()
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      _delegate.Close();
    }

  /**
   * Separate from Close: this call passes a status holder while Close passes nothing and returns
   * nothing.
   */
  public void CloseCursor (org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      _delegate.CloseCursor(status);
    }

  /**
   * Attribute status comes back in a two-dimensional holder, one inner sequence per requested
   * entry as shaped by the delegate.
   */
  public void ColAttributes (int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrValues, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder attrStatus, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.ColAttributes(columnNumbers,fieldIdentifiers,fieldIndicators,attrValues,attrStatus,status);
    }

  /**
   * Identical inputs to ColAttributes; only attrStatus differs, being a flat LongSeqHolder rather
   * than a two-dimensional one.
   */
  public void ColAttributesFlat (int[] columnNumbers, int[] fieldIdentifiers, int[] fieldIndicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder attrValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder attrStatus, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.ColAttributesFlat(columnNumbers,fieldIdentifiers,fieldIndicators,attrValues,attrStatus,status);
    }

  public void ColumnPrivileges (java.lang.String catalogName, java.lang.String schemaName, java.lang.String tableName, java.lang.String columnName, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.ColumnPrivileges(catalogName,schemaName,tableName,columnName,status);
    }

  /**
   * The four name strings go to the delegate untouched, so null or empty names are interpreted
   * there.
   */
  public void Columns (java.lang.String catalogName, java.lang.String schemaName, java.lang.String tableName, java.lang.String columnName, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Columns(catalogName,schemaName,tableName,columnName,status);
    }

  /**
   * Takes a whole array of column names plus flags and a reserved value, all passed on without
   * inspection.
   */
  public void ColumnStatistics (java.lang.String catalogName, java.lang.String schemaName, java.lang.String tableName, java.lang.String[] columns, int flags, int reserved, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.ColumnStatistics(catalogName,schemaName,tableName,columns,flags,reserved,status);
    }

  /**
   * rowsToDelete and rowOperations are passed as given; no check ties the array length to the row
   * count here.
   */
  public void Delete (int rowNumber, int rowsToDelete, int[] rowOperations, int lockType, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Delete(rowNumber,rowsToDelete,rowOperations,lockType,rowStatus,status);
    }

  /**
   * bookmarks and bookmarksLenOrInd are inputs here, whereas Add returns them through holders.
   */
  public void DeleteByBookmark (Any[] bookmarks, int[] bookmarksLenOrInd, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.DeleteByBookmark(bookmarks,bookmarksLenOrInd,rowStatus,rowsAffected,status);
    }

  /**
   * Six result holders are filled by the delegate, with column sizes carried as a
   * LongLongSeqHolder.
   */
  public void DescribeCols (int[] columnNumbers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder columnNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder dataTypes, com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder columnSizes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder decimalDigits, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nullables, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.DescribeCols(columnNumbers,columnNames,dataTypes,columnSizes,decimalDigits,nullables,status);
    }

  /**
   * Single-parameter form; parameterSize uses a LongHolder while the other outputs use IntHolder.
   */
  public void DescribeParam (int parameterNumber, org.omg.CORBA.IntHolder dataType, org.omg.CORBA.LongHolder parameterSize, org.omg.CORBA.IntHolder decimalDigits, org.omg.CORBA.IntHolder nullable, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.DescribeParam(parameterNumber,dataType,parameterSize,decimalDigits,nullable,status);
    }

  /**
   * Array form of DescribeParam; unlike it, this declares no TKTS_STILL_EXECUTING, so the delegate
   * may not throw that checked exception from here.
   */
  public void DescribeParams (int[] parameterNumbers, com.ralnoro.iom.SASIOMDefs.LongSeqHolder dataTypes, com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder parameterSizes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder decimalDigits, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nullables, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      _delegate.DescribeParams(parameterNumbers,dataTypes,parameterSizes,decimalDigits,nullables,status);
    }

  /**
   * Takes statement text directly; inLenOrInd is a jagged int array passed without shape checks,
   * and output parameters and their lengths return in holders.
   */
  public void ExecDirect (java.lang.String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd, org.omg.CORBA.IntHolder paramsProcessed, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.ExecDirect(statementText,inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,status);
    }

  /**
   * Same inputs as ExecDirect, but the last holder is a LongHolder named rowCount instead of an
   * IntHolder status.
   */
  public void ExecDirectWithRowCount (java.lang.String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd, org.omg.CORBA.IntHolder paramsProcessed, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus, org.omg.CORBA.LongHolder rowCount)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.ExecDirectWithRowCount(statementText,inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,rowCount);
    }

  /**
   * Like ExecDirect without statement text, so it relies on statement text already given to the
   * delegate.
   */
  public void Execute (Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd, org.omg.CORBA.IntHolder paramsProcessed, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Execute(inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,status);
    }

  /**
   * Execute with a LongHolder rowCount in place of the IntHolder status.
   */
  public void ExecuteWithRowCount (Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, com.ralnoro.iom.SASIOMDefs.AnySeqHolder outParameters, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder outLenOrInd, org.omg.CORBA.IntHolder paramsProcessed, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder paramStatus, org.omg.CORBA.LongHolder rowCount)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.ExecuteWithRowCount(inParameters,inLenOrInd,pParamOperations,outParameters,outLenOrInd,paramsProcessed,paramStatus,rowCount);
    }

  /**
   * All four arguments are holders; the caller passes them in and reads values, lengths, row
   * status and status after return.
   */
  public void Fetch (com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Fetch(values,lenOrInd,rowStatus,status);
    }

  /**
   * Uses the caller's bookmark array as input and returns rows through the same kind of holders as
   * Fetch.
   */
  public void FetchByBookmark (Any[] bookmarks, int[] bookmarksLenOrInd, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.FetchByBookmark(bookmarks,bookmarksLenOrInd,values,lenOrInd,rowStatus,status);
    }

  /**
   * fetchOrientation, fetchOffset and the raw bookmark bytes go to the delegate unchecked.
   */
  public void FetchScroll (int fetchOrientation, long fetchOffset, byte[] bookmark, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.FetchScroll(fetchOrientation,fetchOffset,bookmark,values,lenOrInd,rowStatus,status);
    }

  /**
   * Six name strings, primary side then foreign side, are forwarded in that order.
   */
  public void ForeignKeys (java.lang.String pkCatalogName, java.lang.String pkSchemaName, java.lang.String pkTableName, java.lang.String fkCatalogName, java.lang.String fkSchemaName, java.lang.String fkTableName, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.ForeignKeys(pkCatalogName,pkSchemaName,pkTableName,fkCatalogName,fkSchemaName,fkTableName,status);
    }

  /**
   * Declares only GenericError, so no TKTS checked exception can surface from here.
   */
  public void FreeStmt (int option, org.omg.CORBA.IntHolder status)
      throws GenericError
    {
      _delegate.FreeStmt(option,status);
    }

  /**
   * Array form of FreeStmt; status comes back as a sequence rather than a single int.
   */
  public void FreeStmtArray (int[] options, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status)
      throws GenericError
    {
      _delegate.FreeStmtArray(options,status);
    }

  /**
   * The attribute value comes back as a CORBA Any in the holder, so the caller must extract the
   * expected type.
   */
  public void GetAttr (int attr, int indicator, org.omg.CORBA.AnyHolder value, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      _delegate.GetAttr(attr,indicator,value,status);
    }

  /**
   * Array form of GetAttr that declares only GenericError, unlike the single form.
   */
  public void GetAttrs (int[] attrs, int[] indicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status)
      throws GenericError
    {
      _delegate.GetAttrs(attrs,indicators,values,status);
    }

  /**
   * offset and length are passed as given, leaving range checks to the delegate.
   */
  public void GetData (int columnNumber, int targetType, int offset, int length, org.omg.CORBA.AnyHolder data, org.omg.CORBA.IntHolder lenOrInd, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.GetData(columnNumber,targetType,offset,length,data,lenOrInd,status);
    }

  /**
   * Status returns as a two-dimensional holder, like ColAttributes.
   */
  public void GetDiagFields (int[] recNumbers, int[] diagIdentifiers, int[] diagIndicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
    {
      _delegate.GetDiagFields(recNumbers,diagIdentifiers,diagIndicators,values,status);
    }

  /**
   * Three parallel result holders (states, native errors, texts) plus a status sequence are filled
   * by the delegate.
   */
  public void GetDiagRecs (int[] recNumbers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlStates, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors, com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTexts, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
    {
      _delegate.GetDiagRecs(recNumbers,sqlStates,nativeErrors,messageTexts,status);
    }

  /**
   * Only a dataType code and status holder travel; any result set is left with the delegate.
   */
  public void GetTypeInformation (int dataType, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.GetTypeInformation(dataType,status);
    }

  /**
   * Reports solely through status or by throwing TKTS_NO_DATA from the delegate.
   */
  public void MoreResults (org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.MoreResults(status);
    }

  /**
   * Returns the count directly while status still comes back through the holder.
   */
  public int NumParams (org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      return _delegate.NumParams(status);
    }

  public int NumResultCols (org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      return _delegate.NumResultCols(status);
    }

  /**
   * Returns an int from the delegate and also passes the status holder.
   */
  public int ParamData (org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      return _delegate.ParamData(status);
    }

  /**
   * rowNumber and lockType reach the delegate unchanged; only status is returned.
   */
  public void Position (int rowNumber, int lockType, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Position(rowNumber,lockType,status);
    }

  /**
   * Stores nothing locally; a later Execute works only because the same delegate keeps the
   * prepared state.
   */
  public void Prepare (java.lang.String statementText, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Prepare(statementText,status);
    }

  /**
   * Unlike Prepare, takes no status holder and returns the delegate's column count.
   */
  public int PrepareWithNumResultCols (java.lang.String statementText)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      return _delegate.PrepareWithNumResultCols(statementText);
    }

  public void PrimaryKeys (java.lang.String catalogName, java.lang.String schemaName, java.lang.String tableName, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.PrimaryKeys(catalogName,schemaName,tableName,status);
    }

  /**
   * Procedure name and column name pattern are forwarded like the other catalog calls.
   */
  public void ProcedureColumns (java.lang.String catalogName, java.lang.String schemaName, java.lang.String procName, java.lang.String columnName, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.ProcedureColumns(catalogName,schemaName,procName,columnName,status);
    }

  public void Procedures (java.lang.String catalogName, java.lang.String schemaName, java.lang.String procName, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Procedures(catalogName,schemaName,procName,status);
    }

  /**
   * Sends one value as a CORBA Any with its length or indicator; the holder returns status.
   */
  public void PutData (Any data, int lenOrInd, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.PutData(data,lenOrInd,status);
    }

  /**
   * Combines row range and lock type inputs with the same result holders used by Fetch.
   */
  public void Refresh (int rowNumber, int rowsToRefresh, int lockType, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Refresh(rowNumber,rowsToRefresh,lockType,values,lenOrInd,rowStatus,status);
    }

  /**
   * Returns the delegate's count as a long; status arrives in the holder.
   */
  public long RowCount (org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      return _delegate.RowCount(status);
    }

  /**
   * The value is a CORBA Any supplied by the caller and forwarded as is.
   */
  public void SetAttr (int attr, int indicator, Any value, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      _delegate.SetAttr(attr,indicator,value,status);
    }

  /**
   * Array form of SetAttr, declaring only GenericError.
   */
  public void SetAttrs (int[] attrs, int[] indicators, Any[] values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status)
      throws GenericError
    {
      _delegate.SetAttrs(attrs,indicators,values,status);
    }

  /**
   * identifierType, scope and nullable are int codes passed without validation.
   */
  public void SpecialColumns (int identifierType, java.lang.String catalogName, java.lang.String schemaName, java.lang.String tableName, int scope, int nullable, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.SpecialColumns(identifierType,catalogName,schemaName,tableName,scope,nullable,status);
    }

  /**
   * unique and reserved are forwarded unchanged with the three names.
   */
  public void Statistics (java.lang.String catalogName, java.lang.String schemaName, java.lang.String tableName, int unique, int reserved, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Statistics(catalogName,schemaName,tableName,unique,reserved,status);
    }

  public void TablePrivileges (java.lang.String catalogName, java.lang.String schemaName, java.lang.String tableName, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.TablePrivileges(catalogName,schemaName,tableName,status);
    }

  /**
   * tableType is forwarded as a plain string alongside the three names.
   */
  public void Tables (java.lang.String catalogName, java.lang.String schemaName, java.lang.String tableName, java.lang.String tableType, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Tables(catalogName,schemaName,tableName,tableType,status);
    }

  /**
   * Like Add but without bookmark holders in the output.
   */
  public void Update (int rowNumber, Any[] values, int[][] lenOrInd, int[] rowOperations, int lockType, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.Update(rowNumber,values,lenOrInd,rowOperations,lockType,rowStatus,status);
    }

  /**
   * Unlike Update, takes no row number or lock type and returns a rowsAffected count.
   */
  public void UpdateByBookmark (Any[] values, int[][] lenOrInd, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder rowsAffected, org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError
    {
      _delegate.UpdateByBookmark(values,lenOrInd,rowStatus,rowsAffected,status);
    }

  /**
   * Holds the single object every method forwards to; set only by the constructor.
   */
  private IStatementOperations _delegate = null;
}
