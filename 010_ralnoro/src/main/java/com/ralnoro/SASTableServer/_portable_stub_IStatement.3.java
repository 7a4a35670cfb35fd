package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Dynamic-invocation stub for IStatement: each method builds a Request by operation name, marshals
 * in arguments, declares out argument types and expected user exceptions, invokes synchronously,
 * then rethrows typed errors or fills the caller's holders.
 */
public class _portable_stub_IStatement extends ObjectImpl implements IStatement {
	/**
	 * Deletes rows identified by bookmarks; bookmarksLenOrInd goes alongside each bookmark as a
	 * parallel sequence, and a per-row status octet sequence plus the affected row count come
	 * back.
	 */
	public void DeleteByBookmark(Any[] bookmarks,
			int[] bookmarksLenOrInd, OctetSeqHolder rowStatus,
			IntHolder rowsAffected, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
		Request _request = _request ("DeleteByBookmark");
		Any $bookmarks = _request.add_in_arg();
		// A null array passed here fails inside the helper before any request is sent.
		AnySeqHelper.insert ($bookmarks, bookmarks);
		Any $bookmarksLenOrInd = _request.add_in_arg();
		LongSeqHelper.insert ($bookmarksLenOrInd, bookmarksLenOrInd);
		// Out arguments carry only a TypeCode before the call, so the ORB knows how to decode each
		// reply value; the slot order must follow the operation's parameter order because the DII
		// matches arguments by position, not by name.
		Any $rowStatus = _request.add_out_arg();
		$rowStatus.type (OctetSeqHelper.type());
		Any $rowsAffected = _request.add_out_arg();
		// IDL long is 32 bits, so int holders receive these values through extract_long.
		$rowsAffected.type (_orb().get_primitive_tc (TCKind.tk_long));
		Any $status = _request.add_out_arg();
		$status.type (_orb().get_primitive_tc (TCKind.tk_long));

		// The ORB only reports these user exceptions as UnknownUserException carrying the typed
		// Any when their TypeCodes are in this list; anything else comes back as a system
		// exception.
		_request.exceptions().add (TKTS_ERRORHelper.type());
		_request.exceptions().add (TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add (TKTS_NEED_DATAHelper.type());
		_request.exceptions().add (TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add (GenericErrorHelper.type());

		_request.invoke();
		java.lang.Exception _exception = _request.env().exception ();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException)_exception;
				java.lang.Throwable _cause = _userException.getCause();
				org.omg.CORBA.Any _anyException = _userException.except;
				// Exceptions are matched by comparing TypeCodes, so the chain has to test exactly
				// the types registered above; an exception that is registered but has no branch
				// here is never rethrown as its own type.
				if (_anyException.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_anyException);
					// The server exception is rebuilt from the Any, so its cause is set from the
					// wrapper to keep the original chain for callers.
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				} else
					if (_anyException.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_anyException);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
					} else
						if (_anyException.type().equals(TKTS_NEED_DATAHelper.type())) {
							TKTS_NEED_DATA $$TKTS_NEED_DATA = TKTS_NEED_DATAHelper.extract(_anyException);
							$$TKTS_NEED_DATA.initCause(_cause);
							throw $$TKTS_NEED_DATA;
						} else
							if (_anyException.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
								TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_anyException);
								$$TKTS_STILL_EXECUTING.initCause(_cause);
								throw $$TKTS_STILL_EXECUTING;
							} else
								if (_anyException.type().equals(GenericErrorHelper.type())) {
									GenericError $$GenericError = GenericErrorHelper.extract(_anyException);
									$$GenericError.initCause(_cause);
									throw $$GenericError;
								}
			}
			// An UnknownUserException whose type matches none of the registered user exceptions is
			// not thrown from inside the block; it falls through to here, and the cast then fails
			// with ClassCastException because UnknownUserException is not a SystemException. Any
			// new exception added to the request list above needs a matching branch in the chain.
			throw (org.omg.CORBA.SystemException)_exception;
		}
		// Holders are filled only after a successful invoke, so on any exception the caller's
		// holders keep their previous values.
		rowStatus.value = OctetSeqHelper.extract ($rowStatus);
		rowsAffected.value = $rowsAffected.extract_long();
		status.value = $status.extract_long();
	}

	/**
	 * Describes several columns in one round trip; each output sequence is returned by the server
	 * and is expected to line up with columnNumbers by index.
	 */
	public void DescribeCols (int[] columnNumbers,
			StringSeqHolder columnNames, LongSeqHolder dataTypes,
			LongLongSeqHolder columnSizes, LongSeqHolder decimalDigits,
			LongSeqHolder nullables, LongSeqHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_STILL_EXECUTING, GenericError {
		Request _request = _request ("DescribeCols");
		Any $columnNumbers = _request.add_in_arg();
		LongSeqHelper.insert ($columnNumbers, columnNumbers);
		Any $columnNames = _request.add_out_arg();
		$columnNames.type (StringSeqHelper.type());
		Any $dataTypes = _request.add_out_arg();
		$dataTypes.type (LongSeqHelper.type());
		Any $columnSizes = _request.add_out_arg();
		// Column sizes use the long long sequence, so the size values are Java longs while the
		// other descriptors are ints.
		$columnSizes.type (LongLongSeqHelper.type());
		Any $decimalDigits = _request.add_out_arg();
		$decimalDigits.type (LongSeqHelper.type());
		Any $nullables = _request.add_out_arg();
		$nullables.type (LongSeqHelper.type());
		Any $status = _request.add_out_arg();
		$status.type (LongSeqHelper.type());

		_request.exceptions().add (TKTS_ERRORHelper.type());
		_request.exceptions().add (TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add (TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add (GenericErrorHelper.type());

		_request.invoke();
		java.lang.Exception _exception = _request.env().exception ();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException)_exception;
				java.lang.Throwable _cause = _userException.getCause();
				org.omg.CORBA.Any _anyException = _userException.except;
				if (_anyException.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_anyException);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				} else
					if (_anyException.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_anyException);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
					} else
						if (_anyException.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
							TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_anyException);
							$$TKTS_STILL_EXECUTING.initCause(_cause);
							throw $$TKTS_STILL_EXECUTING;
						} else
							if (_anyException.type().equals(GenericErrorHelper.type())) {
								GenericError $$GenericError = GenericErrorHelper.extract(_anyException);
								$$GenericError.initCause(_cause);
								throw $$GenericError;
							}
			}
			throw (org.omg.CORBA.SystemException)_exception;
		}
		columnNames.value = StringSeqHelper.extract ($columnNames);
		dataTypes.value = LongSeqHelper.extract ($dataTypes);
		columnSizes.value = LongLongSeqHelper.extract ($columnSizes);
		decimalDigits.value = LongSeqHelper.extract ($decimalDigits);
		nullables.value = LongSeqHelper.extract ($nullables);
		status.value = LongSeqHelper.extract ($status);
	}

	/**
	 * Single-parameter form of DescribeParams; parameterSize is a long long, so it goes into a
	 * LongHolder rather than an IntHolder.
	 */
	public void DescribeParam (int parameterNumber,
			IntHolder dataType, LongHolder parameterSize, IntHolder decimalDigits,
			IntHolder nullable, IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_STILL_EXECUTING, GenericError {
		Request _request = _request ("DescribeParam");
		Any $parameterNumber = _request.add_in_arg();
		$parameterNumber.insert_long (parameterNumber);
		Any $dataType = _request.add_out_arg();
		$dataType.type (_orb().get_primitive_tc (TCKind.tk_long));
		Any $parameterSize = _request.add_out_arg();
		// tk_longlong must match the server's declared type or extract_longlong on the reply will
		// fail.
		$parameterSize.type (_orb().get_primitive_tc (TCKind.tk_longlong));
		Any $decimalDigits = _request.add_out_arg();
		$decimalDigits.type (_orb().get_primitive_tc (TCKind.tk_long));
		Any $nullable = _request.add_out_arg();
		$nullable.type (_orb().get_primitive_tc (TCKind.tk_long));
		Any $status = _request.add_out_arg();
		$status.type (_orb().get_primitive_tc (TCKind.tk_long));

		_request.exceptions().add (TKTS_ERRORHelper.type());
		_request.exceptions().add (TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add (TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add (GenericErrorHelper.type());

		_request.invoke();
		java.lang.Exception _exception = _request.env().exception ();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException)_exception;
				java.lang.Throwable _cause = _userException.getCause();
				org.omg.CORBA.Any _anyException = _userException.except;
				if (_anyException.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_anyException);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				} else
					if (_anyException.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_anyException);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
					} else
						if (_anyException.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
							TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_anyException);
							$$TKTS_STILL_EXECUTING.initCause(_cause);
							throw $$TKTS_STILL_EXECUTING;
						} else
							if (_anyException.type().equals(GenericErrorHelper.type())) {
								GenericError $$GenericError = GenericErrorHelper.extract(_anyException);
								$$GenericError.initCause(_cause);
								throw $$GenericError;
							}
			}
			throw (org.omg.CORBA.SystemException)_exception;
		}
		dataType.value = $dataType.extract_long();
		parameterSize.value = $parameterSize.extract_longlong();
		decimalDigits.value = $decimalDigits.extract_long();
		nullable.value = $nullable.extract_long();
		status.value = $status.extract_long();
	}

	/**
	 * Unlike DescribeParam, this operation declares no TKTS_STILL_EXECUTING, so that exception is
	 * not registered here and is not mapped in the chain below.
	 */
	public void DescribeParams (int[] parameterNumbers,
			LongSeqHolder dataTypes, LongLongSeqHolder parameterSizes,
			LongSeqHolder decimalDigits, LongSeqHolder nullables, LongSeqHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		Request _request = _request ("DescribeParams");
		Any $parameterNumbers = _request.add_in_arg();
		LongSeqHelper.insert ($parameterNumbers, parameterNumbers);
		Any $dataTypes = _request.add_out_arg();
		$dataTypes.type (LongSeqHelper.type());
		Any $parameterSizes = _request.add_out_arg();
		$parameterSizes.type (LongLongSeqHelper.type());
		Any $decimalDigits = _request.add_out_arg();
		$decimalDigits.type (LongSeqHelper.type());
		Any $nullables = _request.add_out_arg();
		$nullables.type (LongSeqHelper.type());
		Any $status = _request.add_out_arg();
		$status.type (LongSeqHelper.type());

		_request.exceptions().add (TKTS_ERRORHelper.type());
		_request.exceptions().add (TKTS_INVALID_HANDLEHelper.type());
		_request.exceptions().add (GenericErrorHelper.type());

		_request.invoke();
		java.lang.Exception _exception = _request.env().exception ();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException)_exception;
				java.lang.Throwable _cause = _userException.getCause();
				org.omg.CORBA.Any _anyException = _userException.except;
				if (_anyException.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_anyException);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				} else
					if (_anyException.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_anyException);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
					} else
						if (_anyException.type().equals(GenericErrorHelper.type())) {
							GenericError $$GenericError = GenericErrorHelper.extract(_anyException);
							$$GenericError.initCause(_cause);
							throw $$GenericError;
						}
			}
			throw (org.omg.CORBA.SystemException)_exception;
		}
		dataTypes.value = LongSeqHelper.extract ($dataTypes);
		parameterSizes.value = LongLongSeqHelper.extract ($parameterSizes);
		decimalDigits.value = LongSeqHelper.extract ($decimalDigits);
		nullables.value = LongSeqHelper.extract ($nullables);
		status.value = LongSeqHelper.extract ($status);
	}

	/**
	 * Executes statement text directly with parameter data: inLenOrInd is a two-dimensional int
	 * array that goes alongside inParameters, and pParamOperations is sent as a long sequence. The
	 * server returns out parameters, their length indicators, the processed count and a
	 * per-parameter status octet sequence.
	 */
	public void ExecDirect (String statementText,
			Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations,
			AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd,
			IntHolder paramsProcessed, OctetSeqHolder paramStatus,
			IntHolder status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
		Request _request = _request ("ExecDirect");
		Any $statementText = _request.add_in_arg();
		$statementText.insert_string (statementText);
		Any $inParameters = _request.add_in_arg();
		AnySeqHelper.insert ($inParameters, inParameters);
		Any $inLenOrInd = _request.add_in_arg();
		// The variable two-dimensional helper allows rows of different lengths, so inLenOrInd need
		// not be rectangular.
		VariableArray2dOfLongHelper.insert ($inLenOrInd, inLenOrInd);
		Any $pParamOperations = _request.add_in_arg();
		LongSeqHelper.insert ($pParamOperations, pParamOperations);
		Any $outParameters = _request.add_out_arg();
		$outParameters.type (AnySeqHelper.type());
		Any $outLenOrInd = _request.add_out_arg();
		$outLenOrInd.type (VariableArray2dOfLongHelper.type());
		Any $paramsProcessed = _request.add_out_arg();
		$paramsProcessed.type (_orb().get_primitive_tc (TCKind.tk_long));
		Any $paramStatus = _request.add_out_arg();
		$paramStatus.type (OctetSeqHelper.type());
		Any $status = _request.add_out_arg();
		$status.type (_orb().get_primitive_tc (TCKind.tk_long));

		_request.exceptions().add (TKTS_ERRORHelper.type());
		_request.exceptions().add (TKTS_INVALID_HANDLEHelper.type());
		// TKTS_NO_DATA is registered only for ExecDirect; the DescribeCols and DescribeParams
		// operations do not declare it.
		_request.exceptions().add (TKTS_NO_DATAHelper.type());
		_request.exceptions().add (TKTS_STILL_EXECUTINGHelper.type());
		_request.exceptions().add (GenericErrorHelper.type());

		_request.invoke();
		java.lang.Exception _exception = _request.env().exception ();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException)_exception;
				java.lang.Throwable _cause = _userException.getCause();
				org.omg.CORBA.Any _anyException = _userException.except;
				if (_anyException.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR $$TKTS_ERROR = TKTS_ERRORHelper.extract(_anyException);
					$$TKTS_ERROR.initCause(_cause);
					throw $$TKTS_ERROR;
				} else
					if (_anyException.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = TKTS_INVALID_HANDLEHelper.extract(_anyException);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
					} else
						if (_anyException.type().equals(TKTS_NO_DATAHelper.type())) {
							TKTS_NO_DATA $$TKTS_NO_DATA = TKTS_NO_DATAHelper.extract(_anyException);
							$$TKTS_NO_DATA.initCause(_cause);
							throw $$TKTS_NO_DATA;
						} else
							if (_anyException.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
								TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = TKTS_STILL_EXECUTINGHelper.extract(_anyException);
								$$TKTS_STILL_EXECUTING.initCause(_cause);
								throw $$TKTS_STILL_EXECUTING;
							} else
								if (_anyException.type().equals(GenericErrorHelper.type())) {
									GenericError $$GenericError = GenericErrorHelper.extract(_anyException);
									$$GenericError.initCause(_cause);
									throw $$GenericError;
								}
			}
			throw (org.omg.CORBA.SystemException)_exception;
		}
		// Out parameters come back as Any values, so the caller must extract each one by its own
		// type.
		outParameters.value = AnySeqHelper.extract ($outParameters);
		outLenOrInd.value = VariableArray2dOfLongHelper.extract ($outLenOrInd);
		paramsProcessed.value = $paramsProcessed.extract_long();
		paramStatus.value = OctetSeqHelper.extract ($paramStatus);
		status.value = $status.extract_long();
	}

}
