/*
 * Client-side proxy for a remote statement object that makes every call through the CORBA Dynamic
 * Invocation Interface instead of generated marshalling code. Each of the three operations builds
 * a Request named after the operation and appends in-arguments and typed out-arguments in IDL
 * parameter order. It then registers the user exceptions the operation may raise and invokes the
 * request synchronously. A reported user exception is turned back into its typed Java exception;
 * otherwise the reply's out-values are copied into the caller's holders. Each call builds and
 * discards its own Request, so this class keeps no per-call state.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Adds only the operations of the 1_1 interface, on top of the inherited statement stub; all three
 * follow the same build, invoke, map-exception, copy-out sequence.
 */
public class _portable_stub_IStatement_1_1 extends com.ralnoro.SASTableServer._portable_stub_IStatement implements IStatement_1_1{
	// constructors
	public _portable_stub_IStatement_1_1(){
	}

	/**
	 * Returns the repository ids this proxy claims to support; ObjectImpl consults this list when
	 * answering _is_a, so the contents of __ids decide which narrow operations succeed.
	 */
	@Override
	public String[] _ids(){ return __ids; } 
	@Override
	public void GetData64(int columnNumber, int targetType, long offset, int length, org.omg.CORBA.AnyHolder data, org.omg.CORBA.LongHolder lenOrInd, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError{
		{
			// The operation string goes on the wire as-is, so it must match the IDL operation name
			// exactly, including case.
			org.omg.CORBA.Request _request = this._request("GetData64");
			// DII arguments are positional: the ORB marshals them in the order add_in_arg was
			// called, so column number, target type, offset and length must be added in this
			// order.
			org.omg.CORBA.Any $columnNumber = _request.add_in_arg();
			$columnNumber.insert_long (columnNumber);
			org.omg.CORBA.Any $targetType = _request.add_in_arg();
			$targetType.insert_long (targetType);
			org.omg.CORBA.Any $offset = _request.add_in_arg();
			// Offset is sent as a 64-bit longlong, unlike the other three in-arguments, which are
			// 32-bit IDL longs matching Java int.
			$offset.insert_longlong (offset);
			org.omg.CORBA.Any $length = _request.add_in_arg();
			$length.insert_long (length);
			// An out-argument carries no value yet, only a TypeCode; without the TypeCode the ORB
			// could not unmarshal the reply into this Any.
			org.omg.CORBA.Any $data = _request.add_out_arg();
			// Typing the slot as tk_any means the reply holds a nested Any, so the data can be of
			// whatever type the server sends, and extract_any below hands that nested Any to the
			// caller.
			$data.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
			org.omg.CORBA.Any $lenOrInd = _request.add_out_arg();
			// lenOrInd is declared as a 64-bit longlong so that it fits the LongHolder it is
			// copied into.
			$lenOrInd.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
			org.omg.CORBA.Any $status = _request.add_out_arg();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			// Registering the user exceptions lets the ORB recognise them in the reply and deliver
			// them as UnknownUserException; only types listed here can be matched in the checks
			// below.
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
			_request.exceptions().add (com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
			// invoke() blocks until the reply arrives and reports a remote exception through the
			// request's Environment instead of throwing it, which is why the exception is read
			// back on the next line.
			_request.invoke();
			java.lang.Exception _exception = _request.env().exception();
			if (_exception != null){
				// User exceptions arrive wrapped; the wrapped Any's TypeCode is compared with each
				// registered type in turn, and the first match is extracted and thrown as its own
				// Java type.
				if (_exception instanceof org.omg.CORBA.UnknownUserException){
					org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
					// The wrapper's cause is attached to the rethrown exception so that any
					// lower-level failure stays in the stack trace.
					java.lang.Throwable _cause = _userException.getCause();
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())){
						TKTS_ERROR $$TKTS_ERROR = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract (_userException.except);
						$$TKTS_ERROR.initCause(_cause);
						throw $$TKTS_ERROR;
        }
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())){
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract (_userException.except);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
        }
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())){
						TKTS_NO_DATA $$TKTS_NO_DATA = com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract (_userException.except);
						$$TKTS_NO_DATA.initCause(_cause);
						throw $$TKTS_NO_DATA;
        }
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())){
						TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract (_userException.except);
						$$TKTS_STILL_EXECUTING.initCause(_cause);
						throw $$TKTS_STILL_EXECUTING;
        }
					if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())){
						com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract (_userException.except);
						$$GenericError.initCause(_cause);
						throw $$GenericError;
        }
				}
				// Anything that is not a wrapped user exception is rethrown as a CORBA
				// SystemException, which callers see as an unchecked exception.
				throw (org.omg.CORBA.SystemException)_exception;
			}
			// Holders are written only after the exception checks pass, so when an exception is
			// thrown the caller's holders keep their previous values.
			data.value = $data.extract_any();
			lenOrInd.value = $lenOrInd.extract_longlong();
			status.value = $status.extract_long();
		}
	}
	@Override
	public void FetchScroll2(int fetchOrientation, long fetchOffset, byte[] bookmark, org.omg.CORBA.IntHolder rowsFetched, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowStatus, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder rowBuffer, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError{
		{
			// Same sequence as GetData64; for example, a call with orientation 1, offset 5 and a
			// 4-byte bookmark sends those three in-arguments in that order and expects four
			// out-arguments back.
			org.omg.CORBA.Request _request = this._request("FetchScroll2");
			org.omg.CORBA.Any $fetchOrientation = _request.add_in_arg();
			$fetchOrientation.insert_long (fetchOrientation);
			org.omg.CORBA.Any $fetchOffset = _request.add_in_arg();
			$fetchOffset.insert_longlong (fetchOffset);
			org.omg.CORBA.Any $bookmark = _request.add_in_arg();
			// The byte array is marshalled as an IDL octet sequence by the helper, since Any has
			// no direct insert for a byte[].
			com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert ($bookmark, bookmark);
			org.omg.CORBA.Any $rowsFetched = _request.add_out_arg();
			$rowsFetched.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			org.omg.CORBA.Any $rowStatus = _request.add_out_arg();
			// Both row arrays come back as octet sequences, so their slots take the helper's
			// sequence TypeCode rather than a primitive one.
			$rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			org.omg.CORBA.Any $rowBuffer = _request.add_out_arg();
			$rowBuffer.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			org.omg.CORBA.Any $status = _request.add_out_arg();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
			_request.exceptions().add (com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
			_request.invoke();
			java.lang.Exception _exception = _request.env().exception();
			if (_exception != null){
				if (_exception instanceof org.omg.CORBA.UnknownUserException){
					org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
					java.lang.Throwable _cause = _userException.getCause();
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())){
						TKTS_ERROR $$TKTS_ERROR = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract (_userException.except);
						$$TKTS_ERROR.initCause(_cause);
						throw $$TKTS_ERROR;
        }
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())){
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract (_userException.except);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
        }
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())){
						TKTS_NO_DATA $$TKTS_NO_DATA = com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract (_userException.except);
						$$TKTS_NO_DATA.initCause(_cause);
						throw $$TKTS_NO_DATA;
        }
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())){
						TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract (_userException.except);
						$$TKTS_STILL_EXECUTING.initCause(_cause);
						throw $$TKTS_STILL_EXECUTING;
        }
					if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())){
						com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract (_userException.except);
						$$GenericError.initCause(_cause);
						throw $$GenericError;
        }
				}
				throw (org.omg.CORBA.SystemException)_exception;
			}
			rowsFetched.value = $rowsFetched.extract_long();
			// The helper turns each returned octet sequence into a byte array for its holder; the
			// row count, both arrays and the status all come from the same reply.
			rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract ($rowStatus);
			rowBuffer.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract ($rowBuffer);
			status.value = $status.extract_long();
		}
	}
	@Override
	public void PutQuery(org.omg.CORBA.IntHolder rowNumber, org.omg.CORBA.IntHolder ordinal, org.omg.CORBA.IntHolder bType, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError{
		{
			// All four parameters are out-only, so the request carries no in-arguments and every
			// result comes back through a holder.
			org.omg.CORBA.Request _request = this._request("PutQuery");
			org.omg.CORBA.Any $rowNumber = _request.add_out_arg();
			$rowNumber.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			org.omg.CORBA.Any $ordinal = _request.add_out_arg();
			$ordinal.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			org.omg.CORBA.Any $bType = _request.add_out_arg();
			$bType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			org.omg.CORBA.Any $status = _request.add_out_arg();
			$status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
			// TKTS_NEED_DATA is registered only for this operation, which is what lets the extra
			// branch below recognise it; the other two operations do not list it.
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type());
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
			_request.exceptions().add (com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
			_request.invoke();
			java.lang.Exception _exception = _request.env().exception();
			if (_exception != null){
				if (_exception instanceof org.omg.CORBA.UnknownUserException){
					org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
					java.lang.Throwable _cause = _userException.getCause();
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())){
						TKTS_ERROR $$TKTS_ERROR = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract (_userException.except);
						$$TKTS_ERROR.initCause(_cause);
						throw $$TKTS_ERROR;
        }
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())){
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract (_userException.except);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
        }
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type())){
						TKTS_NO_DATA $$TKTS_NO_DATA = com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract (_userException.except);
						$$TKTS_NO_DATA.initCause(_cause);
						throw $$TKTS_NO_DATA;
        }
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type())){
						TKTS_NEED_DATA $$TKTS_NEED_DATA = com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.extract (_userException.except);
						$$TKTS_NEED_DATA.initCause(_cause);
						throw $$TKTS_NEED_DATA;
        }
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type())){
						TKTS_STILL_EXECUTING $$TKTS_STILL_EXECUTING = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract (_userException.except);
						$$TKTS_STILL_EXECUTING.initCause(_cause);
						throw $$TKTS_STILL_EXECUTING;
        }
					if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())){
						com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract (_userException.except);
						$$GenericError.initCause(_cause);
						throw $$GenericError;
        }
				}
				throw (org.omg.CORBA.SystemException)_exception;
			}
			// All four results are 32-bit IDL longs extracted into IntHolders, in the order the
			// out-arguments were declared.
			rowNumber.value = $rowNumber.extract_long();
			ordinal.value = $ordinal.extract_long();
			bType.value = $bType.extract_long();
			status.value = $status.extract_long();
		}
	}
	/**
	 * The most-derived id comes first, then the base interface id, so a local _is_a check can
	 * accept either IStatement_1_1 or the plain IStatement.
	 */
	private static String[] __ids = {
		IStatement_1_1Helper.id(),
		IStatementHelper.id()	};
}
