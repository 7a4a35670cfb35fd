package com.ralnoro.SASTableServer;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.CORBA.UnknownUserException;

/**
 * Client-side stub for IStatement that builds each call as a dynamic CORBA Request. Every method
 * follows the same steps: add the in and out arguments in declared order, register the user
 * exceptions, invoke, map any exception, then copy the out values into the holders.
 */
public class _portable_stub_IStatement extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.SASTableServer.IStatement {

	/**
	 * Sends the record numbers and receives four parallel sequences. The holders are filled only
	 * after a call with no exception, so when an exception is thrown the caller's holders keep
	 * their earlier values.
	 */
	public void GetDiagRecs(int[] recNumbers, StringSeqHolder sqlStates, LongSeqHolder nativeErrors, StringSeqHolder messageTexts, LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
		org.omg.CORBA.Request _request = _request("GetDiagRecs");
		// Arguments are positional, so the add_in_arg and add_out_arg calls must stay in the
		// operation's parameter order. Reordering them would pair values with the wrong parameters
		// on the server.
		org.omg.CORBA.Any $recNumbers = _request.add_in_arg();
		// A Java int[] travels as an IDL sequence of 32-bit longs. An empty array is sent as an
		// empty sequence.
		LongSeqHelper.insert($recNumbers, recNumbers);
		org.omg.CORBA.Any $sqlStates = _request.add_out_arg();
		// An out argument carries no value before the call, but it still needs its TypeCode so the
		// ORB can unmarshal the reply into this Any.
		$sqlStates.type(StringSeqHelper.type());
		org.omg.CORBA.Any $nativeErrors = _request.add_out_arg();
		$nativeErrors.type(LongSeqHelper.type());
		org.omg.CORBA.Any $messageTexts = _request.add_out_arg();
		$messageTexts.type(StringSeqHelper.type());
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(LongSeqHelper.type());
		// Only exception types registered here can be decoded from the reply. Each type checked
		// below must also be added to this list, or the reply cannot be matched to it.
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_NO_DATAHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		_request.invoke();
		// invoke() stores a failure in the request's environment instead of throwing it, so the
		// result has to be checked here before any out value is read.
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			// A declared user exception arrives wrapped in UnknownUserException, with the real
			// exception held as an Any in its except field.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				// The wrapper's cause is moved onto the extracted exception, so that cause is not
				// lost when the wrapper is dropped.
				Throwable _cause = _userException.getCause();
				// The TypeCode is compared against each registered type in turn. The first match
				// is extracted and thrown.
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_userException.except);
					$$TKTS_NO_DATA.initCause(_cause);
					throw $$TKTS_NO_DATA;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			// Reached when the exception is not one of the registered user exceptions. It is
			// rethrown as the ORB system exception.
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// This point is reached only after a call with no exception, so the out Anys hold reply
		// data and can be extracted.
		sqlStates.value = StringSeqHelper.extract($sqlStates);
		nativeErrors.value = LongSeqHelper.extract($nativeErrors);
		messageTexts.value = StringSeqHelper.extract($messageTexts);
		status.value = LongSeqHelper.extract($status);
	}

	/**
	 * The data type code goes in as a 32-bit IDL long. The only result is the status code.
	 */
	public void GetTypeInformation(int dataType, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		org.omg.CORBA.Request _request = _request("GetTypeInformation");
		org.omg.CORBA.Any $dataType = _request.add_in_arg();
		// IDL long is 32 bits, the same range as a Java int, so the value passes without
		// narrowing.
		$dataType.insert_long(dataType);
		org.omg.CORBA.Any $status = _request.add_out_arg();
		// The primitive long TypeCode comes from this stub's ORB and matches the extract_long call
		// below.
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// Copied into the holder only after a call with no exception.
		status.value = $status.extract_long();
	}

	/**
	 * Takes no in arguments. TKTS_NO_DATA is registered for this call, so the server can report a
	 * condition through it as well as through the status.
	 */
	public void MoreResults(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		org.omg.CORBA.Request _request = _request("MoreResults");
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_NO_DATAHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_userException.except);
					$$TKTS_NO_DATA.initCause(_cause);
					throw $$TKTS_NO_DATA;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		status.value = $status.extract_long();
	}

	/**
	 * Both the status and the return value come from the same reply. The return TypeCode has to be
	 * set before invoke so that the return value can be decoded.
	 */
	public int NumParams(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		org.omg.CORBA.Request _request = _request("NumParams");
		// If this line were left out, return_value() would carry no long, and the extract_long
		// call below would fail.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The out status is written before the return value is read. If extraction fails, the
		// holder may already have been updated.
		status.value = $status.extract_long();
		return _request.return_value().extract_long();
	}

	/**
	 * Has the same shape as NumParams: a long result plus a status out argument.
	 */
	public int NumResultCols(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		org.omg.CORBA.Request _request = _request("NumResultCols");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		status.value = $status.extract_long();
		return _request.return_value().extract_long();
	}

	/**
	 * Its exception list adds TKTS_NO_DATA to the one used by NumParams. The handler chain below
	 * must list that type too.
	 */
	public int ParamData(org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		org.omg.CORBA.Request _request = _request("ParamData");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_NO_DATAHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_userException.except);
					$$TKTS_NO_DATA.initCause(_cause);
					throw $$TKTS_NO_DATA;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		status.value = $status.extract_long();
		return _request.return_value().extract_long();
	}

	/**
	 * Sends the row number and lock type as two 32-bit longs, in this order. TKTS_NEED_DATA is
	 * registered only for this call among those shown.
	 */
	public void Position(int rowNumber, int lockType, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		org.omg.CORBA.Request _request = _request("Position");
		org.omg.CORBA.Any $rowNumber = _request.add_in_arg();
		$rowNumber.insert_long(rowNumber);
		org.omg.CORBA.Any $lockType = _request.add_in_arg();
		$lockType.insert_long(lockType);
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_NEED_DATAHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				// Checked between the handle and still-executing cases. The order does not matter
				// because the TypeCodes are distinct, but each checked type must also be
				// registered above.
				if (_userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_NEED_DATA $$TKTS_NEED_DATA = TKTS_NEED_DATAHelper.extract(_userException.except);
					$$TKTS_NEED_DATA.initCause(_cause);
					throw $$TKTS_NEED_DATA;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		status.value = $status.extract_long();
	}

	/**
	 * The statement text is sent as an IDL string. The only result is the status code.
	 */
	public void Prepare(String statementText, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
		org.omg.CORBA.Request _request = _request("Prepare");
		org.omg.CORBA.Any $statementText = _request.add_in_arg();
		// IDL strings cannot carry embedded nulls, so the text is marshalled as a plain string
		// argument.
		$statementText.insert_string(statementText);
		org.omg.CORBA.Any $status = _request.add_out_arg();
		$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.exceptions().add(TKTS_ERRORHelper.type());
		_request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_userException.except);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				}
				if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_userException.except);
					$$TKTS_INVALID_HANDLE.initCause(_cause);
					throw $$TKTS_INVALID_HANDLE;
				}
				if (_userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
					com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_userException.except);
					$$TKTS_STILL_EXECUTING.initCause(_cause);
					throw $$TKTS_STILL_EXECUTING;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		status.value = $status.extract_long();
	}
}
