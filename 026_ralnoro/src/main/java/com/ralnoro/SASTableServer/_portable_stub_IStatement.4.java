package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Portable CORBA stub for IStatement that sends each call as a dynamic request.
 */

public class _portable_stub_IStatement extends ObjectImpl implements IStatement {

	/**
	 * Executes the statement text directly and also returns a row count.
	 * 
	 * @param statementText
	 * 	SQL statement.
	 * @param inParameters
	 * 	Values of the input parameters.
	 * @param inLenOrInd
	 * 	Length/indicator values of the input parameters.
	 * @param pParamOperations
	 * 	The parameter operations array.
	 * @param outParameters
	 * 	[out] Returned output parameter values.
	 * @param outLenOrInd
	 * 	[out] Length/indicator values of the output parameters.
	 * @param paramsProcessed
	 * [out] The number of parameters processed.
	 * @param paramStatus
	 * [out]	Status for each parameter
	 * @param rowCount
	 * [out] The row count returned by the server.
	 */
	public void ExecDirectWithRowCount(String statementText,
			Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations,
			AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd,
			org.omg.CORBA.IntHolder paramsProcessed,
			OctetSeqHolder paramStatus, LongHolder rowCount)
			throws com.ralnoro.SASTableServer.TKTS_ERROR,
			com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
			com.ralnoro.SASTableServer.TKTS_NO_DATA,
			com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
			com.ralnoro.iom.SASIOMDefs.GenericError  {
		// Arguments are sent by position, so the add_in_arg and add_out_arg calls must follow the
		// operation's parameter order exactly. Reordering them, or inserting one, would shift
		// every later argument on the server side.
		org.omg.CORBA.Request _request = this._request("ExecDirectWithRowCount");
		org.omg.CORBA.Any _statementText = _request.add_in_arg();
		_statementText.insert_string(statementText);
		org.omg.CORBA.Any _inParameters = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_inParameters,inParameters);
		org.omg.CORBA.Any _inLenOrInd = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(_inLenOrInd,inLenOrInd);
		org.omg.CORBA.Any _pParamOperations = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_pParamOperations,pParamOperations);
		// An out argument only gets its TypeCode here, not a value. The ORB needs that TypeCode to
		// unmarshal the reply into this Any, and the extract calls after invoke depend on it.
		org.omg.CORBA.Any _outParameters = _request.add_out_arg();
		_outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		org.omg.CORBA.Any _outLenOrInd = _request.add_out_arg();
		_outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
		org.omg.CORBA.Any _paramsProcessed = _request.add_out_arg();
		// tk_long is the 32-bit CORBA long, so it matches the Java int in IntHolder.
		_paramsProcessed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any _paramStatus = _request.add_out_arg();
		_paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		org.omg.CORBA.Any _rowCount = _request.add_out_arg();
		// tk_longlong is the 64-bit CORBA long long, read back with extract_longlong into the Java
		// long in LongHolder.
		_rowCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
		// Every user exception the operation can raise must be registered before invoke. An
		// unregistered one cannot be decoded from the reply and reaches the caller only as a
		// system exception.
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// invoke() reports failures through env() rather than by throwing, so every call must
		// check env().exception() before reading any out argument.
		_request.invoke();
		// A non-null exception here is either a user exception from the registered list, wrapped
		// in UnknownUserException, or a CORBA system exception.
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Each branch compares the TypeCode of the wrapped Any, extracts the typed exception
			// and throws it. The caller therefore sees the checked exceptions declared on this
			// method instead of UnknownUserException.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {  // rethrow declared user exceptions with their cause
			  org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
		      // The cause of the wrapper is carried over to the rethrown exception so the original
		      // chain stays visible in stack traces.
		      Throwable _cause = _userException.getCause();
		      
		      
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_ERROR _userException2 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
		        // initCause can be called only once on a Throwable, so this relies on the
		        // extracted exception not already having a cause set.
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _userException2 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_NO_DATA _userException2 = com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _userException2 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
		        com.ralnoro.iom.SASIOMDefs.GenericError _userException2 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      
		    }
			// Anything that is not an UnknownUserException is treated as a CORBA system exception
			// and rethrown unchanged.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The holders are filled only after a call with no exception. When an exception is thrown,
		// the caller's holders keep whatever values they had before.
		outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_outParameters);
		// The out arguments are extracted in the same order they were added. The rowCount value
		// comes last and is a 64-bit count.
		outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_outLenOrInd);
		paramsProcessed.value = _paramsProcessed.extract_long();
		paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_paramStatus);
		// The row count is a 64-bit value, so it can exceed the range of an int.
		rowCount.value = _rowCount.extract_longlong();
	}
	/**
	 * Executes the statement with the given parameters.
	 * 
	 * @param inParameters
	 * Values of the input parameters.
	 * @param inLenOrInd
	 * Length/indicator values of the input parameters.
	 * @param pParamOperations
	 * The parameter operations array.
	 * @param outParameters
	 * [out] Returned output parameter values.
	 * @param outLenOrInd
	 * [out] Length/indicator values of the output parameters.
	 * @param paramsProcessed
	 * [out] The number of parameters processed.
	 * @param paramStatus
	 * [out]	Status for each parameter
	 * @param status
	 * [out] Status returned by the server.
	 */
	public void Execute(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, org.omg.CORBA.IntHolder paramsProcessed, OctetSeqHolder paramStatus, org.omg.CORBA.IntHolder status) throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_NO_DATA,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError  {
		// This is the same call shape as ExecDirectWithRowCount without the statement text.
		// Instead of a row count, the last out argument is a 32-bit status.
		org.omg.CORBA.Request _request = this._request("Execute");
		org.omg.CORBA.Any _inParameters = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_inParameters,inParameters);
		org.omg.CORBA.Any _inLenOrInd = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(_inLenOrInd,inLenOrInd);
		org.omg.CORBA.Any _pParamOperations = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_pParamOperations,pParamOperations);
		org.omg.CORBA.Any _outParameters = _request.add_out_arg();
		_outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		org.omg.CORBA.Any _outLenOrInd = _request.add_out_arg();
		_outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
		org.omg.CORBA.Any _paramsProcessed = _request.add_out_arg();
		_paramsProcessed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any _paramStatus = _request.add_out_arg();
		_paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		org.omg.CORBA.Any _status = _request.add_out_arg();
		// The status is a CORBA long, which maps to a Java int and matches the IntHolder
		// parameter.
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Same unwrapping as the other operations. Any change to the declared throws list must
			// also be made in the exceptions() registrations and in these branches.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {  // rethrow declared user exceptions with their cause
			  org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
		      Throwable _cause = _userException.getCause();
		      
		      
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_ERROR _userException2 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _userException2 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_NO_DATA _userException2 = com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _userException2 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
		        com.ralnoro.iom.SASIOMDefs.GenericError _userException2 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      
		    }
			throw (org.omg.CORBA.SystemException) _exception;
		}
		outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_outParameters);
		outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_outLenOrInd);
		paramsProcessed.value = _paramsProcessed.extract_long();
		paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_paramStatus);
		// The status is set only when the call completed without an exception.
		status.value = _status.extract_long();
	}
	/**
	 * Variant of Execute that also returns a row count.
	 * 
	 * @param inParameters
	 * Values of the input parameters.
	 * @param inLenOrInd
	 * Length/indicator values of the input parameters.
	 * @param pParamOperations
	 * The parameter operations array.
	 * @param outParameters
	 * [out] Returned output parameter values.
	 * @param outLenOrInd
	 * [out] Length/indicator values of the output parameters.
	 * @param paramsProcessed
	 * [out] The number of parameters processed.
	 * @param paramStatus
	 * [out]	Status for each parameter
	 * @param rowCount
	 * [out] The row count returned by the server.
	 */
	public void ExecuteWithRowCount(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, org.omg.CORBA.IntHolder paramsProcessed, OctetSeqHolder paramStatus, org.omg.CORBA.LongHolder rowCount) throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_NO_DATA,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError  {
		// Same as Execute except for the last out argument, which is a 64-bit row count rather
		// than a 32-bit status.
		org.omg.CORBA.Request _request = this._request("ExecuteWithRowCount");
		org.omg.CORBA.Any _inParameters = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_inParameters,inParameters);
		org.omg.CORBA.Any _inLenOrInd = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(_inLenOrInd,inLenOrInd);
		org.omg.CORBA.Any _pParamOperations = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_pParamOperations,pParamOperations);
		org.omg.CORBA.Any _outParameters = _request.add_out_arg();
		_outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		org.omg.CORBA.Any _outLenOrInd = _request.add_out_arg();
		_outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
		org.omg.CORBA.Any _paramsProcessed = _request.add_out_arg();
		_paramsProcessed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any _paramStatus = _request.add_out_arg();
		_paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		org.omg.CORBA.Any _rowCount = _request.add_out_arg();
		// This must stay tk_longlong to match the LongHolder and the extract_longlong call below.
		_rowCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// The user exceptions unwrapped here are the same set as in Execute.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {  // rethrow declared user exceptions with their cause
			  org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
		      Throwable _cause = _userException.getCause();
		      
		      
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_ERROR _userException2 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _userException2 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_NO_DATA _userException2 = com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _userException2 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
		        com.ralnoro.iom.SASIOMDefs.GenericError _userException2 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      
		    }
			throw (org.omg.CORBA.SystemException) _exception;
		}
		outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_outParameters);
		outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_outLenOrInd);
		paramsProcessed.value = _paramsProcessed.extract_long();
		paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_paramStatus);
		rowCount.value = _rowCount.extract_longlong();
	}
	/**
	 * Sequentially fetch result rows.
	 * 
	 * @param values
	 * [out] The fetched row data.
	 * @param lenOrInd
	 * [out] Length/indicator values of the fetched data.
	 * @param rowStatus
	 * [out] Status for each row.
	 * @param status
	 * [out] Status returned by the server.
	 */
	public void Fetch(AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status) throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_NO_DATA,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError  {
		// Fetch sends no in arguments, so every value it produces arrives through the four out
		// arguments in this order.
		org.omg.CORBA.Request _request = this._request("Fetch");
		org.omg.CORBA.Any _values = _request.add_out_arg();
		_values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		org.omg.CORBA.Any _lenOrInd = _request.add_out_arg();
		_lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
		org.omg.CORBA.Any _rowStatus = _request.add_out_arg();
		_rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		org.omg.CORBA.Any _status = _request.add_out_arg();
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		// These registrations must list the same exceptions as the declared throws clause, in any
		// order.
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Each typed exception is recovered from the wrapped Any by comparing TypeCodes.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {  // rethrow declared user exceptions with their cause
			  org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
		      Throwable _cause = _userException.getCause();
		      
		      
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_ERROR _userException2 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _userException2 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_NO_DATA _userException2 = com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _userException2 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
		        com.ralnoro.iom.SASIOMDefs.GenericError _userException2 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      
		    }
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The row data, the length/indicator values, the per-row status and the status are read
		// back in the order they were added.
		values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_values);
		lenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_lenOrInd);
		rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_rowStatus);
		status.value = _status.extract_long();
	}
	/**
	 * Fetch rows using bookmarks.
	 * 
	 * @param bookmarks
	 * The bookmarks that identify the rows.
	 * @param bookmarksLenOrInd
	 * The lengths and indicator values for the bookmarks.
	 * @param values
	 * [out] The fetched row data.
	 * @param lenOrInd
	 * [out] Length/indicator values of the fetched data.
	 * @param rowStatus
	 * [out] Status for each row.
	 * @param status
	 * [out] Status returned by the server.
	 */
	public void FetchByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, org.omg.CORBA.IntHolder status) throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.SASTableServer.TKTS_NEED_DATA,com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,com.ralnoro.iom.SASIOMDefs.GenericError  {
		// The bookmarks go first, then their length/indicator values, which are a flat LongSeq
		// with one value per bookmark rather than the two-dimensional form used for row data.
		org.omg.CORBA.Request _request = this._request("FetchByBookmark");
		org.omg.CORBA.Any _bookmarks = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_bookmarks,bookmarks);
		org.omg.CORBA.Any _bookmarksLenOrInd = _request.add_in_arg();
		// LongSeq holds CORBA longs, matching the Java int[] passed in.
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_bookmarksLenOrInd,bookmarksLenOrInd);
		org.omg.CORBA.Any _values = _request.add_out_arg();
		_values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		org.omg.CORBA.Any _lenOrInd = _request.add_out_arg();
		_lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
		org.omg.CORBA.Any _rowStatus = _request.add_out_arg();
		_rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		org.omg.CORBA.Any _status = _request.add_out_arg();
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
		// Unlike the other operations, this one declares TKTS_NEED_DATA instead of TKTS_NO_DATA.
		// The registration, the throws clause and the branch below must stay in step.
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type());
		_request.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// A user exception outside the registered set has no branch here.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {  // rethrow declared user exceptions with their cause
			  org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception;
		      Throwable _cause = _userException.getCause();
		      
		      
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_ERROR _userException2 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _userException2 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      // This branch matches the TKTS_NEED_DATA registration above, not the TKTS_NO_DATA
		      // used by the other operations.
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_NEED_DATA _userException2 = com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())) {
		        com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING _userException2 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
		        com.ralnoro.iom.SASIOMDefs.GenericError _userException2 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
		        _userException2.initCause(_cause);
		        throw _userException2;
		      }
		      
		    }
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The out values are copied into the caller's holders only after a call that completed
		// without an exception.
		values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_values);
		lenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_lenOrInd);
		rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_rowStatus);
		status.value = _status.extract_long();
	}
}
