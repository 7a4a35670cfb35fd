/*
 * Presents a statement object in which every public operation forwards its arguments, in the same
 * order and without inspection or copying, to an IStatementOperations delegate supplied at
 * construction. Plain values and arrays act as inputs, while Holder arguments are output slots.
 * Because the very holder objects are passed on, the caller reads the delegate's results from
 * their value fields after the call returns. No exception is caught here, and each method's throws
 * clause limits which checked exceptions the delegate's matching method may declare. Apart from
 * the delegate reference the class keeps no state, so any required order of calls is left to the
 * delegate.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.IntHolder;

/**
 * Tie over IStatementOperations: the implementation object receives every call yet need not extend
 * _IStatementImplBase itself. Wrapping one delegate in two ties makes them share all of its state,
 * since nothing is held here besides that reference.
 */
public class _tie_IStatement extends _IStatementImplBase {
  // Constructors
  public _tie_IStatement(IStatementOperations delegate) {
    // The null field initializer runs before this assignment, so the stored delegate is exactly
    // the argument. A null argument is accepted here and only surfaces as a NullPointerException
    // on the first forwarded call.
    _delegate = delegate;
  }

  // implementation of operation Id
  public long Id(){
      // With no throws clause, the delegate's Id can raise only unchecked exceptions through this
      // tie; its long result comes back untouched.
      return _delegate.Id();
  }

  // implementation of operation Parent
  public com.ralnoro.SASTableServer.IConnection Parent(){
      // The connection reference is fetched from the delegate on every call and never cached, so
      // it always reflects the delegate's current answer.
      return _delegate.Parent();
  }

  // implementation of operation Add
  public void Add(int TableNumber, org.omg.CORBA.Any[] pValues, int[][] pValuesLenInds, int[] prowOps, 
                  int checkTypeMask, com.ralnoro.iom.SASIOMDefs.AnySeqHolder pSelectClientValues, 
                  com.ralnoro.iom.SASIOMDefs.LongSeqHolder pxSelectClientLenInds, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder pSQLObjectStatus,
                  org.omg.CORBA.IntHolder lastRowWithError)
                  throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                  com.ralnoro.SASTableServer.TKTS_NEED_DATA,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                  com.ralnoro.iom.SASIOMDefs.GenericError {
                         // TableNumber, pValues, pValuesLenInds, prowOps and checkTypeMask are
                         // inputs; the three sequence holders and lastRowWithError are outputs the
                         // delegate writes. Arrays are passed as the caller's own objects, not
                         // copies, so a change the delegate makes to an inner row of
                         // pValuesLenInds is visible to the caller. TKTS_NEED_DATA and
                         // TKTS_STILL_EXECUTING are declared here, so the delegate may end the
                         // call with either.
                         _delegate.Add(TableNumber, pValues, pValuesLenInds, prowOps, checkTypeMask, 
                         pSelectClientValues, pxSelectClientLenInds, pSQLObjectStatus, lastRowWithError);
  }

  // implementation of operation BindCols
  public void BindCols(int[] columnNumbers, int[] dataTypes, String[] format, int[] formatLengths, int[] valueLocations, com.ralnoro.iom.SASIOMDefs.LongSeqHolder colStatus, org.omg.CORBA.IntHolder lastColWithError)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
      // The five parallel input arrays go across in columnNumbers, dataTypes, format,
      // formatLengths, valueLocations order. Four of them are int[], so transposing two still
      // compiles and reaches the delegate misaligned. colStatus and lastColWithError are filled by
      // the delegate.
      _delegate.BindCols(columnNumbers, dataTypes, format, formatLengths, valueLocations, colStatus, lastColWithError);
  }


   /**
    * implementation of operation BindParameters
    */
    public void BindParameters(int[] pParamNums,
                               int[] pValTypes,
														   int[] pFmtIDs,
                               int[] pValLens,
                               int[] pValPrecs,
                               int[] pValLocations,
                               com.ralnoro.iom.SASIOMDefs.LongSeqHolder pParamStatuses,
                               org.omg.CORBA.IntHolder lastParamWithError)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // All six input arrays are int[], so only this argument order keeps pParamNums,
          // pValTypes, pFmtIDs, pValLens, pValPrecs and pValLocations aligned with the delegate's
          // parameters. For example, swapping pValLens and pValPrecs would compile and deliver the
          // lengths as precisions.
          _delegate.BindParameters(pParamNums,
                                   pValTypes,
                                   pFmtIDs,
                                   pValLens,
                                   pValPrecs,
                                   pValLocations,
                                   pParamStatuses,
								   lastParamWithError);
       }



  // implementation of operation BulkOpsAdd
  public void BulkOpsAdd(org.omg.CORBA.Any[] pInserterClientValues, int[][] pxInserterClientLenInds, com.ralnoro.iom.SASIOMDefs.AnySeqHolder pSelectClientValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder pxSelectClientLenInds, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder pSQLObjectStatus, org.omg.CORBA.IntHolder NumRowsAffected, org.omg.CORBA.IntHolder NumRowWithErrors)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_NEED_DATA,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError{
      // Shaped like Add without a table number, operation codes or mask. pInserterClientValues and
      // its int[][] companion are inputs. The select holders, pSQLObjectStatus and the IntHolder
      // counters NumRowsAffected and NumRowWithErrors are outputs set by the delegate.
      _delegate.BulkOpsAdd(pInserterClientValues, pxInserterClientLenInds, pSelectClientValues, pxSelectClientLenInds, pSQLObjectStatus, NumRowsAffected, NumRowWithErrors);
  }

  // implementation of operation Cancel
  public void Cancel(org.omg.CORBA.IntHolder errorsEncountered)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
      // errorsEncountered is only an output. Nothing here resets it, so any value the caller left
      // in it beforehand reaches the delegate as is.
      _delegate.Cancel(errorsEncountered);
  }

  // implementation of operation Close
  public void Close()
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
      // No status holder is taken, so a failure can reach the caller only as one of the three
      // declared exceptions or an unchecked one from the delegate.
      _delegate.Close();
  }

  // implementation of operation CloseCursor
  public void CloseCursor(org.omg.CORBA.IntHolder errorsEncountered)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
      // Neither this call nor Close clears _delegate, so the tie keeps forwarding afterward; what
      // later calls do is up to the delegate.
      _delegate.CloseCursor(errorsEncountered);
  }

  // implementation of operation ColAttributes
  public void ColAttributes(int[] xcolumnNumbers, int[] fIDs, int[] columnNums, com.ralnoro.iom.SASIOMDefs.AnySeqHolder val, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder rc, org.omg.CORBA.IntHolder xErrCol)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError{
      // The inputs are xcolumnNumbers, fIDs and columnNums, all int[] and open to silent swaps.
      // Per-call codes come back in a two-dimensional VariableArray2dOfLongHolder, whereas
      // ColAttributesFlat returns them in one flat LongSeqHolder.
      _delegate.ColAttributes(xcolumnNumbers, fIDs, columnNums, val, rc, xErrCol);
  }

   /**
    * implementation of operation ColAttributesFlat
    */
    public void ColAttributesFlat(int[] pColumnNumbers,
                                  int[] fIDs,
	                              int[] columnNums,
								  com.ralnoro.iom.SASIOMDefs.AnySeqHolder val,
								  com.ralnoro.iom.SASIOMDefs.LongSeqHolder rc,
								  org.omg.CORBA.IntHolder lastColumnWithError)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // Takes the same three int[] inputs and val holder as ColAttributes. The differences are
          // that rc is a single LongSeqHolder and the error index is named lastColumnWithError, so
          // choosing between the two changes only how the caller reads rc.
          _delegate.ColAttributesFlat(pColumnNumbers, fIDs, columnNums, val, rc, lastColumnWithError);
       }


  // implementation of operation ColumnPrivileges
  public void ColumnPrivileges(String catalogName, String schemaName, String tableName, String columnName, org.omg.CORBA.IntHolder remark)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError{
      // The four String names go in catalog, schema, table, column order, and since all share one
      // type the compiler cannot catch a swap. remark is an output IntHolder.
      _delegate.ColumnPrivileges(catalogName, schemaName, tableName, columnName, remark);
  }

  // implementation of operation Columns
  public void Columns(String catalogName, String schemaName, String tableName, String columnName, org.omg.CORBA.IntHolder remark)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError{
      // Same parameter shape and the same four declared exceptions as ColumnPrivileges; only the
      // receiving delegate method differs.
      _delegate.Columns(catalogName, schemaName, tableName, columnName, remark);
  }

   /**
    * implementation of operation ColumnStatistics
    */
    public void ColumnStatistics(String catalogName,
                                 String schemaName,
		                         String tableName,
								 String[] columnNames,
								 int detailType,
								 int reserved,
								 org.omg.CORBA.IntHolder remark)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // Takes a String[] of column names instead of the single columnName that Columns takes.
          // detailType and reserved are forwarded with whatever value the caller gives, including
          // zero.
          _delegate.ColumnStatistics(catalogName, schemaName, tableName, columnNames, detailType, reserved, remark);
       }



   /**
    * implementation of operation Delete
    */
    public void Delete(int firstRow,
                       int numberOfRows,
		               int[] opCodes,
					   int operationMask,
					   com.ralnoro.iom.SASIOMDefs.OctetSeqHolder opCodesStatus,
					   org.omg.CORBA.IntHolder lastOpCodesEntryWithApplyError)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NEED_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // The row range is firstRow then numberOfRows, both int, so their order matters.
          // opCodesStatus and lastOpCodesEntryWithApplyError are written by the delegate.
          // TKTS_NEED_DATA is declared but TKTS_NO_DATA is not.
          _delegate.Delete(firstRow, numberOfRows, opCodes, operationMask, opCodesStatus, lastOpCodesEntryWithApplyError);
       }



   /**
    * implementation of operation DeleteByBookmark
    */
    public void DeleteByBookmark(org.omg.CORBA.Any[] pDeleteClientValues,
                                 int[] pxDeleteClientLenInds,
		                         com.ralnoro.iom.SASIOMDefs.OctetSeqHolder pSQLObjectStatus,
								 org.omg.CORBA.IntHolder NumRowsAffected,
								 org.omg.CORBA.IntHolder NumRowWithErrors)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NEED_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // pxDeleteClientLenInds is a flat int[], one level shallower than the int[][] that
          // UpdateByBookmark takes. Results return through pSQLObjectStatus and the two IntHolder
          // counters.
          _delegate.DeleteByBookmark(pDeleteClientValues, pxDeleteClientLenInds, pSQLObjectStatus, NumRowsAffected, NumRowWithErrors);
       }



   /**
    * implementation of operation DescribeCols
    */
    public void DescribeCols(int[] pColumnNumbers,
                             com.ralnoro.iom.SASIOMDefs.StringSeqHolder names,
		                     com.ralnoro.iom.SASIOMDefs.LongSeqHolder dataTypes,
		                     com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder dataTypeLengths,
		                     com.ralnoro.iom.SASIOMDefs.LongSeqHolder dataTypeExtended,
		                     com.ralnoro.iom.SASIOMDefs.LongSeqHolder nullables,
		                     com.ralnoro.iom.SASIOMDefs.LongSeqHolder errCol)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // Only pColumnNumbers is an input; all six holders are outputs. dataTypeLengths uses
          // LongLongSeqHolder while the other numeric outputs use LongSeqHolder. errCol is a
          // sequence here rather than the single IntHolder most methods use.
          _delegate.DescribeCols(pColumnNumbers, names, dataTypes, dataTypeLengths, dataTypeExtended, nullables, errCol);
       }



   /**
    * implementation of operation DescribeParam
    */
    public void DescribeParam(int ParameterNumber,
                              org.omg.CORBA.IntHolder dataType,
		                      org.omg.CORBA.LongHolder dataLength,
							  org.omg.CORBA.IntHolder dataPrecision,
							  org.omg.CORBA.IntHolder nullable,
							  org.omg.CORBA.IntHolder remark)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // Single-parameter counterpart of DescribeParams: one ParameterNumber in, five holders
          // out. dataLength is an org.omg.CORBA.LongHolder, so its value is a Java long rather
          // than an int.
          _delegate.DescribeParam(ParameterNumber, dataType, dataLength, dataPrecision, nullable, remark);
       }



   /**
    * implementation of operation DescribeParams
    */
    public void DescribeParams(int[] pParameterNumbers,
                               com.ralnoro.iom.SASIOMDefs.LongSeqHolder pDataTypes,
		                       com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder pDataTypeLengths,
			                   com.ralnoro.iom.SASIOMDefs.LongSeqHolder pDataPrecisions,
							   com.ralnoro.iom.SASIOMDefs.LongSeqHolder pNullables,
							   com.ralnoro.iom.SASIOMDefs.LongSeqHolder pDescribeParamsStatus)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // Array form of DescribeParam. Unlike DescribeParam it does not declare
          // TKTS_STILL_EXECUTING, so the delegate's DescribeParams cannot throw that checked
          // exception through this tie. pDescribeParamsStatus carries the per-call status back.
          _delegate.DescribeParams(pParameterNumbers, pDataTypes, pDataTypeLengths, pDataPrecisions, pNullables, pDescribeParamsStatus);
       }



   /**
    * implementation of operation ExecDirect
    */
    public void ExecDirect(String StatementText,
                           org.omg.CORBA.Any[] pParamValues,
	                       int[][] pParamValuesLenInds,
	                       int[] pParamatersOps,
	                       com.ralnoro.iom.SASIOMDefs.AnySeqHolder pRtnParamValues,
		                   com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder pRtnParamValuesLenInds,
		                   org.omg.CORBA.IntHolder pParamatersProcessed,
		                   com.ralnoro.iom.SASIOMDefs.OctetSeqHolder pParamatersStatus,
		                   org.omg.CORBA.IntHolder pErrorParameterNumber)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NO_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // StatementText travels together with pParamValues, pParamValuesLenInds and
          // pParamatersOps. The returned values, their two-dimensional companion, the processed
          // count, the status octets and pErrorParameterNumber all come back through holders.
          // TKTS_NO_DATA is among the declared exceptions and passes through like the rest.
          _delegate.ExecDirect(StatementText, pParamValues, pParamValuesLenInds, pParamatersOps, 
                               pRtnParamValues, pRtnParamValuesLenInds, pParamatersProcessed, 
                               pParamatersStatus, pErrorParameterNumber);
       }



   /**
    * implementation of operation ExecDirectWithRowCount
    */
    public void ExecDirectWithRowCount(String StatementText,
                                       org.omg.CORBA.Any[] pParamValues,
	                                   int[][] pParamValuesLenInds,
	                                   int[] pParamatersOps,
	                                   com.ralnoro.iom.SASIOMDefs.AnySeqHolder pRtnParamValues,
                                 	   com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder pRtnParamValuesLenInds,
		                               org.omg.CORBA.IntHolder pParamatersProcessed,
                                       com.ralnoro.iom.SASIOMDefs.OctetSeqHolder pParamatersStatus,
		                               org.omg.CORBA.LongHolder NumRowsAffectedByDBOperation)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NO_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // The first eight arguments match ExecDirect in type and order. Only the last differs: a
          // LongHolder NumRowsAffectedByDBOperation replaces the IntHolder pErrorParameterNumber,
          // so this variant yields a Java long count but no error parameter number.
          _delegate.ExecDirectWithRowCount(StatementText, pParamValues, pParamValuesLenInds, pParamatersOps, 
                                           pRtnParamValues, pRtnParamValuesLenInds, pParamatersProcessed, 
                                           pParamatersStatus, NumRowsAffectedByDBOperation);
       }



   /**
    * implementation of operation Execute
    */
    public void Execute(org.omg.CORBA.Any[] pParamValues,
	                    int[][] pParamValuesLenInds,
	 					int[]  pParamatersOps,
	 					com.ralnoro.iom.SASIOMDefs.AnySeqHolder pRtnParamValues,
						com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder pRtnParamValuesLenInds,
						org.omg.CORBA.IntHolder pParamatersProcessed,
						com.ralnoro.iom.SASIOMDefs.OctetSeqHolder pParamatersStatus,
						org.omg.CORBA.IntHolder pErrorParameterNumber)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NO_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // ExecDirect without StatementText. The other eight arguments keep the same types and
          // order, so a caller switching between the two only drops or adds the text.
          _delegate.Execute(pParamValues, pParamValuesLenInds, pParamatersOps, 
                            pRtnParamValues, pRtnParamValuesLenInds, pParamatersProcessed,
	                        pParamatersStatus, pErrorParameterNumber);
       }



   /**
    * implementation of operation ExecuteWithRowCount
    */
    public void ExecuteWithRowCount(org.omg.CORBA.Any[] pParamValues,
                                    int[][] pParamValuesLenInds,
	                                int[] pParamatersOps,
	                                com.ralnoro.iom.SASIOMDefs.AnySeqHolder pRtnParamValues,
	                				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder pRtnParamValuesLenInds,
	              					org.omg.CORBA.IntHolder pParamatersProcessed,
                                    com.ralnoro.iom.SASIOMDefs.OctetSeqHolder pParamatersStatus,
				                    org.omg.CORBA.LongHolder NumRowsAffectedByDBOperation)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NO_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // Execute with its trailing IntHolder replaced by the LongHolder
          // NumRowsAffectedByDBOperation, the same relation ExecDirectWithRowCount has to
          // ExecDirect.
          _delegate.ExecuteWithRowCount(pParamValues, pParamValuesLenInds, pParamatersOps, 
                                        pRtnParamValues, pRtnParamValuesLenInds, pParamatersProcessed, 
                                        pParamatersStatus, NumRowsAffectedByDBOperation);
       }



   /**
    * implementation of operation Fetch
    */
    public void Fetch(com.ralnoro.iom.SASIOMDefs.AnySeqHolder pSelectClientValues,
		              com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder pxSelectClientCBInds, 
		              com.ralnoro.iom.SASIOMDefs.OctetSeqHolder pRowStatus, 
		              org.omg.CORBA.IntHolder errorsEncountered)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NO_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // Takes no input at all: every argument is a holder. Nothing here clears them between
          // calls, so after a call their values are whatever the delegate left there.
          _delegate.Fetch(pSelectClientValues, pxSelectClientCBInds, pRowStatus, errorsEncountered);
       }



   /**
    * implementation of operation FetchByBookmark
    */
    public void FetchByBookmark(org.omg.CORBA.Any[] pSelectParmValues,
                                int[] pSelectParmLenOrInds,
    			                com.ralnoro.iom.SASIOMDefs.AnySeqHolder pSelectClientValues,
    			                com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder pSelectClientLenInds,
    			                com.ralnoro.iom.SASIOMDefs.OctetSeqHolder pFetch_ROUTInfo,
                                org.omg.CORBA.IntHolder NumRowsWithEvents)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NEED_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // The inputs are pSelectParmValues and its flat int[] companion. Unlike Fetch, it
          // declares TKTS_NEED_DATA instead of TKTS_NO_DATA, so a caller handling only the latter
          // would not catch this method's need-data exception.
          _delegate.FetchByBookmark(pSelectParmValues, pSelectParmLenOrInds, pSelectClientValues, 
                                    pSelectClientLenInds, pFetch_ROUTInfo, NumRowsWithEvents);
      }
	  
	  
	     /**
    * implementation of operation FetchScroll
    */
    public void FetchScroll(int pFetchOption,
                            long pFetchParam,
    	                    byte[] misc,
    	                    com.ralnoro.iom.SASIOMDefs.AnySeqHolder pxSelectClientValues,
    	                    com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder pxSelectClientLenInds,
    	                    com.ralnoro.iom.SASIOMDefs.OctetSeqHolder retstruct,
                            org.omg.CORBA.IntHolder NumRowsWithEvents)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NO_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // pFetchOption (int) and pFetchParam (long) are forwarded without range checks. misc is
          // a byte[] passed by reference. retstruct is an OctetSeqHolder and NumRowsWithEvents an
          // IntHolder, both filled by the delegate.
          _delegate.FetchScroll(pFetchOption, pFetchParam, misc, pxSelectClientValues, pxSelectClientLenInds,
                                retstruct, NumRowsWithEvents);
      }



   /**
    * implementation of operation ForeignKeys
    */
    public void ForeignKeys(String pkCatalogName,
                            String pkSchemaName,
	                        String pkTableName,
                            String fkCatalogName,
                            String fkSchemaName,
                            String fkTableName,
    			            org.omg.CORBA.IntHolder remark)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // Six String names go in pk then fk order. All share one type, so putting fkTableName
          // where pkTableName belongs would compile and reach the delegate unnoticed.
          _delegate.ForeignKeys(pkCatalogName, pkSchemaName, pkTableName, fkCatalogName,
                                fkSchemaName, fkTableName, remark);
       }



    /**
     * Declares only GenericError, so the delegate's FreeStmt cannot throw any TKTS checked
     * exception through here. Any outcome other than that exception comes back through errCol.
     */
    public void FreeStmt(int freeKind, IntHolder errCol)
          throws com.ralnoro.iom.SASIOMDefs.GenericError {
        // errCol is the imported org.omg.CORBA.IntHolder. Its value after return is whatever the
        // delegate stored.
        _delegate.FreeStmt(freeKind, errCol);
    }



    /**
     * Array form of FreeStmt, also limited to GenericError. Its errCol is the imported
     * LongSeqHolder, so outcomes come back as a sequence instead of one int.
     */
    public void FreeStmtArray(int[] freeKinds, LongSeqHolder errCol)
          throws com.ralnoro.iom.SASIOMDefs.GenericError {
        // freeKinds is the caller's own array object. An empty or null array reaches the delegate
        // as is, with no length or null check here.
        _delegate.FreeStmtArray(freeKinds, errCol);
    }



   /**
    * implementation of operation GetAttr
    */
    public void GetAttr(int Attribute,
                        int bufferLen,
		                org.omg.CORBA.AnyHolder pAttrValue,
		                org.omg.CORBA.IntHolder pAttrValueLength)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // bufferLen is forwarded unchecked, even if zero or negative. pAttrValue (an AnyHolder)
          // and pAttrValueLength (an IntHolder) are both set by the delegate.
          _delegate.GetAttr(Attribute, bufferLen, pAttrValue, pAttrValueLength);
    }



   /**
    * implementation of operation GetAttrs
    */
    public void GetAttrs(int[] pFieldIdentifiers,
	                     int[] fieldStringLength,
    		             com.ralnoro.iom.SASIOMDefs.AnySeqHolder pFieldValues,
	                     com.ralnoro.iom.SASIOMDefs.LongSeqHolder errors)
            throws com.ralnoro.iom.SASIOMDefs.GenericError {
          // Like FreeStmt, this declares only GenericError, so field-level problems can reach the
          // caller only through the errors sequence or unchecked exceptions. pFieldIdentifiers and
          // fieldStringLength are parallel int[] inputs.
          _delegate.GetAttrs(pFieldIdentifiers, fieldStringLength, pFieldValues, errors);
       }




   /**
    * implementation of operation GetData
    */
   public void GetData(int columnNumber,
                        int DataType,
                        int byteOffset,
                        int dataLengthWanted,
	                    org.omg.CORBA.AnyHolder DataForAssembly,
	                    org.omg.CORBA.IntHolder DataForAssemblyLength,
	                    org.omg.CORBA.IntHolder errCol)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NO_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // The four int inputs run columnNumber, DataType, byteOffset, dataLengthWanted, so a
          // transposition compiles. For example, a caller meaning offset 0 and length 4096 who
          // swaps the last two would send offset 4096 and length 0. Results arrive in
          // DataForAssembly, DataForAssemblyLength and errCol.
          _delegate.GetData(columnNumber, DataType, byteOffset, dataLengthWanted, DataForAssembly, DataForAssemblyLength, errCol);
       }



  
  /**
    * implementation of operation GetDiagFields
    */
    public void GetDiagFields(int[] pRecNumbers,
    						  int[] pDiagIdentifiers,
    		                  int[] recDiagFieldStringLength,
    						  com.ralnoro.iom.SASIOMDefs.AnySeqHolder diagValues,
    		                  com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder DiagInfoStatus)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NO_DATA,                   
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // pRecNumbers, pDiagIdentifiers and recDiagFieldStringLength are parallel int[] inputs.
          // Values return in one AnySeqHolder, with DiagInfoStatus two-dimensional. TKTS_NO_DATA
          // is declared here, but TKTS_STILL_EXECUTING is not.
          _delegate.GetDiagFields(pRecNumbers, pDiagIdentifiers, recDiagFieldStringLength, diagValues, DiagInfoStatus);

    }


   /**
    * implementation of operation GetDiagRecs
    */
    public void GetDiagRecs(int[] pRecNumbers,
    	                    com.ralnoro.iom.SASIOMDefs.StringSeqHolder DiagSQLStates,
    	                    com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrorCodes,
    	                    com.ralnoro.iom.SASIOMDefs.StringSeqHolder DiagMessageText,
    	                    com.ralnoro.iom.SASIOMDefs.LongSeqHolder DiagInfoStatus)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NO_DATA,                   
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // Takes the same pRecNumbers input as GetDiagFields, but results are split across two
          // StringSeqHolders and two LongSeqHolders, and DiagInfoStatus here is a flat sequence.
          _delegate.GetDiagRecs(pRecNumbers, DiagSQLStates, nativeErrorCodes, DiagMessageText, DiagInfoStatus);
    }



   /**
    * implementation of operation GetTypeInformation
    */
    public void GetTypeInformation(int dataType,
                                   org.omg.CORBA.IntHolder remark)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // One int in and one IntHolder out; nothing else is returned through this tie.
          _delegate.GetTypeInformation(dataType, remark);
       }



   /**
    * implementation of operation MoreResults
    */
    public void MoreResults(org.omg.CORBA.IntHolder remark)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NO_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // The only argument is the output remark. Because TKTS_NO_DATA is declared, the delegate
          // can end the call with that exception instead of a normal return.
          _delegate.MoreResults(remark);
       }



    /**
      * implementation of operation NumParams
      */
    public int NumParams(org.omg.CORBA.IntHolder remark)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
  	  // The delegate's int is returned directly, and remark is whatever the delegate set; both
  	  // reach the caller unchanged.
  	  return _delegate.NumParams(remark);
    }

   /**
    * implementation of operation NumResultCols
    */
    public int NumResultCols(org.omg.CORBA.IntHolder remark)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
    	  // Same pattern as NumParams, an int result plus remark. Unlike ParamData, TKTS_NO_DATA
    	  // is not declared.
    	  return _delegate.NumResultCols(remark);
       }

      /**
       * implementation of operation ParamData
       */
      public int ParamData(org.omg.CORBA.IntHolder remark)
              throws com.ralnoro.SASTableServer.TKTS_ERROR,
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                     com.ralnoro.SASTableServer.TKTS_NO_DATA,
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                     com.ralnoro.iom.SASIOMDefs.GenericError {
			// Declares TKTS_NO_DATA on top of the NumParams exceptions. If an exception ends the
			// call, remark keeps whatever the delegate wrote before throwing.
			return _delegate.ParamData(remark);
    }




    /**
     * TKTS_ERROR and TKTS_INVALID_HANDLE appear unqualified. They resolve to the same types as the
     * qualified names because this class sits in the same package.
     */
    public void Position(int RowNumber, int bindType, IntHolder rowWasDeleted)
          throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.SASTableServer.TKTS_NEED_DATA, com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING, com.ralnoro.iom.SASIOMDefs.GenericError {
          // RowNumber and bindType are both int, so their order must match the delegate's
          // parameters. rowWasDeleted is an output IntHolder.
          _delegate.Position(RowNumber, bindType, rowWasDeleted);
    }



  // implementation of operation Prepare
  public void Prepare(String StatementText, org.omg.CORBA.IntHolder remark)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError{
      // The only output is remark. PrepareWithNumResultCols below instead returns an int and takes
      // no holder.
      _delegate.Prepare(StatementText, remark);
  }

   /**
    * implementation of operation PrepareWithNumResultCols
    */
    public int PrepareWithNumResultCols(String text)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
		// The delegate's int comes back unchanged. With no IntHolder parameter, this variant gives
		// the caller no remark value.
		return _delegate.PrepareWithNumResultCols(text);
      }



    /**
     * The three String names precede an imported org.omg.CORBA.IntHolder, and the same four
     * exceptions are declared as for TablePrivileges.
     */
    public void PrimaryKeys(String catalogName, String schemaName, String tableName, IntHolder remark)
          throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING, com.ralnoro.iom.SASIOMDefs.GenericError{
          // Three names in, remark out. Since all three names are String, their order is the only
          // guard against a swap.
          _delegate.PrimaryKeys(catalogName, schemaName, tableName, remark);
  }



  // implementation of operation ProcedureColumns
  public void ProcedureColumns(String catalogName, String schemaName, String procName, String columnName, org.omg.CORBA.IntHolder remark)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError{
      // The four String arguments go in catalogName, schemaName, procName, columnName order, which
      // the compiler cannot tell apart.
      _delegate.ProcedureColumns(catalogName, schemaName, procName, columnName, remark);
  }



  // implementation of operation Procedures
  public void Procedures(String catalogName, String schemaName, String procName, org.omg.CORBA.IntHolder remark)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError{
      // Same as ProcedureColumns without columnName; remark is the only output.
      _delegate.Procedures(catalogName, schemaName, procName, remark);
  }



  // implementation of operation PutData
  public void PutData(org.omg.CORBA.Any DataValue,
  					  int DataLength,
  					  org.omg.CORBA.IntHolder remark)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError{
      // DataValue (one Any) and DataLength (an int) are forwarded as given, including a zero
      // length. No TKTS_NO_DATA is declared here, unlike ParamData.
      _delegate.PutData(DataValue, DataLength, remark);
  }




  /**
   * The four output holders all come from the imports: AnySeqHolder, VariableArray2dOfLongHolder,
   * OctetSeqHolder and IntHolder. TKTS_INVALID_HANDLE is written unqualified and resolves within
   * this package.
   */
  public void Refresh(int RowNumber, int bindType, int numRowsToLockEachTime, 
                      AnySeqHolder rowData, VariableArray2dOfLongHolder valueLenOrInd, 
                      OctetSeqHolder rowStatus, IntHolder errCol)
          throws com.ralnoro.SASTableServer.TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.SASTableServer.TKTS_NEED_DATA, com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING, com.ralnoro.iom.SASIOMDefs.GenericError{
        // Three int inputs precede the holders in RowNumber, bindType, numRowsToLockEachTime
        // order. Because all three are int, this order must stay exactly as the delegate expects.
        _delegate.Refresh(RowNumber, bindType, numRowsToLockEachTime, rowData, valueLenOrInd, rowStatus, errCol);
  }




  /**
   * Returns a long, unlike NumParams and NumResultCols, which return int. TKTS_STILL_EXECUTING is
   * not declared, so the delegate cannot throw that checked exception here.
   */
  public long RowCount(IntHolder errCol)
          throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError {
          // The returned count and errCol both come from the one delegate call; nothing here
          // combines or checks them.
          return _delegate.RowCount(errCol);
  }



   /**
    * implementation of operation SetAttr
    */
    public void SetAttr(int Attribute,
                        int AttrLength,
                        org.omg.CORBA.Any pAttrValue,
                        org.omg.CORBA.IntHolder rc)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // AttrLength and pAttrValue arrive separately, and this tie never checks that the length
          // fits the value. rc is the output IntHolder.
          _delegate.SetAttr(Attribute, AttrLength, pAttrValue, rc);
       }


   /**
    * implementation of operation SetAttrs
    */
     public void SetAttrs(int[] pFieldIdentifiers,
      	                    int[] fieldStringLength,
      		              	 org.omg.CORBA.Any[] pFieldValues,
      	                    com.ralnoro.iom.SASIOMDefs.LongSeqHolder errors)
              throws com.ralnoro.iom.SASIOMDefs.GenericError {
            // Array form of SetAttr, limited to GenericError like GetAttrs. pFieldValues is an
            // Any[] parallel to the two int[] inputs, and no length agreement among the three is
            // checked here.
            _delegate.SetAttrs(pFieldIdentifiers, fieldStringLength, pFieldValues, errors);
         }





  // implementation of operation SpecialColumns
  public void SpecialColumns(int columndatatype, String catalogname, String schemaname, String tablename, int nullable, int scope, org.omg.CORBA.IntHolder remark)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError{
      // Three ints (columndatatype, nullable, scope) are interleaved with three Strings. Within
      // each of those two groups, a swap compiles silently, so keep the declared order.
      _delegate.SpecialColumns(columndatatype, catalogname, schemaname, tablename, nullable, scope, remark);
  }



   /**
    * implementation of operation Statistics
    */
    public void Statistics(String catalogName,
                           String schemaName,
		                   String tableName,
			               int uniqueStatistics,
			               int dataLength,
			               org.omg.CORBA.IntHolder remark)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // uniqueStatistics and dataLength are adjacent ints, forwarded exactly as the caller
          // gives them.
          _delegate.Statistics(catalogName, schemaName, tableName, uniqueStatistics, dataLength, remark);
       }



  // implementation of operation TablePrivileges
  public void TablePrivileges(String catalogName, String schemaName, String tableName, org.omg.CORBA.IntHolder remark)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError{
      // Three String names in and remark out, with the same four exceptions as PrimaryKeys.
      _delegate.TablePrivileges(catalogName, schemaName, tableName, remark);
  }



  // implementation of operation Tables
  public void Tables(String catalogName, String schemaName, String tableName, String tableType, org.omg.CORBA.IntHolder remark)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError{
      // Like TablePrivileges, with tableType added as a fourth String after tableName.
      _delegate.Tables(catalogName, schemaName, tableName, tableType, remark);
  }


   /**
    * implementation of operation Update
    */
    public void Update(int firstRow,
	                   org.omg.CORBA.Any[] values,
                       int[][] valueLenOrInd,
                       int[] opCodes,
                       int operationMask,
                       com.ralnoro.iom.SASIOMDefs.OctetSeqHolder opCodesStatus,
                       org.omg.CORBA.IntHolder lastOpCodesEntryWithApplyError)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NEED_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // Unlike Delete, this takes values with their int[][] companion but no row count.
          // firstRow and operationMask are ints forwarded as given, and the two status outputs
          // mirror Delete's.
          _delegate.Update(firstRow, values, valueLenOrInd, opCodes,
        		           operationMask, opCodesStatus, lastOpCodesEntryWithApplyError);
  }



   /**
    * implementation of operation UpdateByBookmark
    */
    public void UpdateByBookmark(org.omg.CORBA.Any[] pUpdateClientValues,
                                 int[][] pValuesClientLenInds,
                                 com.ralnoro.iom.SASIOMDefs.OctetSeqHolder pSQLObjectStatus,
                                 org.omg.CORBA.IntHolder NumRowsAffected,
                                 org.omg.CORBA.IntHolder NumRowWithErrors)
            throws com.ralnoro.SASTableServer.TKTS_ERROR,
                   com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                   com.ralnoro.SASTableServer.TKTS_NEED_DATA,
                   com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
                   com.ralnoro.iom.SASIOMDefs.GenericError {
          // Counterpart of DeleteByBookmark, but its length companion is int[][] rather than
          // int[]. The outputs are the same three holders.
          _delegate.UpdateByBookmark(pUpdateClientValues, pValuesClientLenInds, pSQLObjectStatus, NumRowsAffected, NumRowWithErrors);
       }



  // pointer to actual implementation
  private IStatementOperations _delegate = null;
}
