/*
 * Client-side proxy that turns each IStoredProcessContext call into a dynamic CORBA request on the
 * remote object. Each method names the operation (attribute reads use the "_get_" prefix), adds in
 * arguments as Anys, gives out arguments and the return value their TypeCodes, lists the user
 * exceptions the operation may raise, then invokes synchronously. After invoke the request
 * environment is checked: a declared user exception is unpacked from UnknownUserException into its
 * typed Java exception and thrown, and a system exception is rethrown. Return values are extracted
 * and out holders filled only when no exception was reported.
 */
package com.ralnoro.iom.SASStoredProcess;

import com.ralnoro.iom.SASCache.ICacheReader;
import com.ralnoro.iom.SASCache.ICacheWriter;

/**
* A Stored Process context
*/

public class _portable_stub_IStoredProcessContext extends org.omg.CORBA.portable.ObjectImpl implements IStoredProcessContext
{

	/**
	 * Returns the static __ids array itself rather than a copy, so callers share that single-entry
	 * array holding the IStoredProcessContextHelper repository id.
	 */
	public String[] _ids() { return __ids; }

	/**
	 * Reads the ContextID attribute through the "_get_ContextID" operation. The return TypeCode
	 * must be set to tk_long before invoke so the reply can be decoded; a CORBA long is 32 bits
	 * and maps to a Java int.
	 */
	public int ContextID() {

		org.omg.CORBA.Request _request = _request("_get_ContextID");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.invoke();

		// Attribute reads declare no user exceptions, so a non-null environment exception is
		// treated as a system exception and rethrown directly.
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

		return _request.return_value().extract_long();
	}

	/**
	 * Reads the SessionID attribute; the tk_string return TypeCode makes the reply decode as a
	 * Java String.
	 */
	public String SessionID() {

		org.omg.CORBA.Request _request = _request("_get_SessionID");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

		return _request.return_value().extract_string();
	}

	/**
	 * Reads the SASConditionCode attribute as a CORBA long, returned as a Java int, using the same
	 * request-check-extract sequence as ContextID.
	 */
	public int SASConditionCode() {

		org.omg.CORBA.Request _request = _request("_get_SASConditionCode");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

		return _request.return_value().extract_long();
	}

	/**
	 * Sends Abort with no arguments and no return value. GenericError's TypeCode is added to the
	 * exception list before invoke so the ORB can recognise that exception in the reply.
	 */
	public void Abort() throws com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("Abort");
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			// A declared user exception arrives wrapped in UnknownUserException; the Any in its
			// except field is matched by TypeCode, extracted with the helper and thrown with the
			// wrapper's cause attached.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			// System exceptions reported by the ORB are rethrown unchanged here.
			throw (org.omg.CORBA.SystemException) _exception;
		}
	}

	/**
	 * Close follows the same shape as Abort: no arguments, no return, GenericError as the only
	 * declared user exception.
	 */
	public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("Close");
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
	}

	/**
	 * Target is sent as one string in argument, and the reply is decoded with the
	 * IStoredProcessPipeClient TypeCode set before invoke. Two user exceptions are declared and
	 * checked in order: if the server raises InvalidFileref, the first TypeCode check matches and
	 * that exception is thrown, so the GenericError check is never reached.
	 */
	public IStoredProcessPipeClient CreatePipe(String Target) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref, com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("CreatePipe");
		_request.set_return_type(com.ralnoro.iom.SASStoredProcess.IStoredProcessPipeClientHelper.type());
		org.omg.CORBA.Any TargetAny = _request.add_in_arg();
		TargetAny.insert_string(Target);
		_request.exceptions().add(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFilerefHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				// Checked before GenericError; the two TypeCodes differ, so at most one of these
				// branches can match a given reply.
				if (_userException.except.type().equals(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFilerefHelper.type())) {
					com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref __ex = com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFilerefHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The pipe client reference is extracted only after the exception checks, so a failed call
		// never reads return_value.
		return com.ralnoro.iom.SASStoredProcess.IStoredProcessPipeClientHelper.extract(_request.return_value());
	}

	/**
	 * Execute has no in arguments. DataSessionID is an out parameter, so an out Any is added and
	 * given the string TypeCode before invoke, telling the ORB how to decode that slot of the
	 * reply.
	 */
	public void Execute(org.omg.CORBA.StringHolder DataSessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("Execute");
		org.omg.CORBA.Any DataSessionIDAny = _request.add_out_arg();
		DataSessionIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The holder is written only on success; if an exception is thrown, the caller's existing
		// DataSessionID.value stays as it was.
		DataSessionID.value = DataSessionIDAny.extract_string();
	}

	/**
	 * Same request shape as CreatePipe, a string Target in and a pipe client reference back, but
	 * only GenericError is declared as a user exception.
	 */
	public IStoredProcessPipeClient GetPipeClientInterface(String Target) throws com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("GetPipeClientInterface");
		_request.set_return_type(com.ralnoro.iom.SASStoredProcess.IStoredProcessPipeClientHelper.type());
		org.omg.CORBA.Any TargetAny = _request.add_in_arg();
		TargetAny.insert_string(Target);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		return com.ralnoro.iom.SASStoredProcess.IStoredProcessPipeClientHelper.extract(_request.return_value());
	}

	/**
	 * Like GetPipeClientInterface, but the return TypeCode and extraction use
	 * IStoredProcessPipeServerHelper, so the reply is decoded as a pipe server reference.
	 */
	public IStoredProcessPipeServer GetPipeServerInterface(String Target) throws com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("GetPipeServerInterface");
		_request.set_return_type(com.ralnoro.iom.SASStoredProcess.IStoredProcessPipeServerHelper.type());
		org.omg.CORBA.Any TargetAny = _request.add_in_arg();
		TargetAny.insert_string(Target);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		return com.ralnoro.iom.SASStoredProcess.IStoredProcessPipeServerHelper.extract(_request.return_value());
	}

	/**
	 * inWantToRead is sent as a CORBA long. Three out Anys follow: carriage-control sequence,
	 * line-type sequence, then string fragments. Arguments in a dynamic request are positional, so
	 * the add_in_arg and add_out_arg calls must keep the operation's parameter order or the reply
	 * would be decoded into the wrong slots.
	 */
	public void GetSasLog(int inWantToRead, com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHolder outCarriageControl, com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHolder outLineType, com.ralnoro.iom.SASIOMDefs.StringSeqHolder fragments) throws com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("GetSasLog");
		org.omg.CORBA.Any inWantToReadAny = _request.add_in_arg();
		inWantToReadAny.insert_long(inWantToRead);
		org.omg.CORBA.Any outCarriageControlAny = _request.add_out_arg();
		outCarriageControlAny.type(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHelper.type());
		org.omg.CORBA.Any outLineTypeAny = _request.add_out_arg();
		outLineTypeAny.type(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHelper.type());
		org.omg.CORBA.Any fragmentsAny = _request.add_out_arg();
		fragmentsAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// All three holders are filled only after success, each through its sequence helper
		// because these values are not primitive types; on an exception none of them is changed.
		outCarriageControl.value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHelper.extract(outCarriageControlAny);
		outLineType.value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHelper.extract(outLineTypeAny);
		fragments.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(fragmentsAny);
	}

	/**
	 * inFormatType goes out as a CORBA short (Java short) and inWantToRead as a CORBA long, added
	 * in parameter order before the single string out argument that carries the log text.
	 */
	public void GetFormattedSasLog(short inFormatType, int inWantToRead, org.omg.CORBA.StringHolder outLogText) throws com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("GetFormattedSasLog");
		org.omg.CORBA.Any inFormatTypeAny = _request.add_in_arg();
		inFormatTypeAny.insert_short(inFormatType);
		org.omg.CORBA.Any inWantToReadAny = _request.add_in_arg();
		inWantToReadAny.insert_long(inWantToRead);
		org.omg.CORBA.Any outLogTextAny = _request.add_out_arg();
		outLogTextAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// outLogText.value is set only when the call succeeded.
		outLogText.value = outLogTextAny.extract_string();
	}

	/**
	 * Sends MarkExplicitDeleteSession with no arguments and no return value; only GenericError is
	 * declared as a user exception.
	 */
	public void MarkExplicitDeleteSession() throws com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("MarkExplicitDeleteSession");
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
	}

	/**
	 * ParameterNames is marshalled as a string sequence through StringSeqHelper.insert, and
	 * ParameterValues is declared as an out string sequence to be decoded from the reply.
	 */
	public void GetOutputParameters(String[] ParameterNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder ParameterValues) throws com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("GetOutputParameters");
		org.omg.CORBA.Any ParameterNamesAny = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(ParameterNamesAny, ParameterNames);
		org.omg.CORBA.Any ParameterValuesAny = _request.add_out_arg();
		ParameterValuesAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The values array is extracted into the holder only after the exception checks pass.
		ParameterValues.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(ParameterValuesAny);
	}

	/**
	 * Reads the Workspace attribute with a tk_objref return TypeCode, so the caller gets an
	 * untyped org.omg.CORBA.Object and must narrow it to a concrete interface before use.
	 */
	public org.omg.CORBA.Object Workspace() {

		org.omg.CORBA.Request _request = _request("_get_Workspace");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception;
		}

		return _request.return_value().extract_Object();
	}

	/**
	 * Fileref and then Options are sent as two string in arguments in that order. Three user
	 * exceptions are declared and matched in the order InvalidFileref, StreamFilerefFail,
	 * GenericError; the reply is decoded as an ICacheWriter reference.
	 */
	public ICacheWriter CreateStreamWriter(String Fileref, String Options) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref, com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFail, com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("CreateStreamWriter");
		_request.set_return_type(com.ralnoro.iom.SASCache.ICacheWriterHelper.type());
		org.omg.CORBA.Any FilerefAny = _request.add_in_arg();
		FilerefAny.insert_string(Fileref);
		org.omg.CORBA.Any OptionsAny = _request.add_in_arg();
		OptionsAny.insert_string(Options);
		_request.exceptions().add(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFilerefHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFailHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFilerefHelper.type())) {
					com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref __ex = com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFilerefHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
				// Second check: a StreamFilerefFail reply is extracted and thrown as its own type
				// with the wrapper's cause attached.
				if (_userException.except.type().equals(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFailHelper.type())) {
					com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFail __ex = com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFailHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The writer reference is extracted only when no exception was reported.
		return com.ralnoro.iom.SASCache.ICacheWriterHelper.extract(_request.return_value());
	}

	/**
	 * Mirrors CreateStreamWriter, with the same two string in arguments and the same three
	 * exceptions in the same order, but decodes the reply as an ICacheReader reference.
	 */
	public ICacheReader CreateStreamReader(String Fileref, String Options) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref, com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFail, com.ralnoro.iom.SASIOMDefs.GenericError {

		org.omg.CORBA.Request _request = _request("CreateStreamReader");
		_request.set_return_type(com.ralnoro.iom.SASCache.ICacheReaderHelper.type());
		org.omg.CORBA.Any FilerefAny = _request.add_in_arg();
		FilerefAny.insert_string(Fileref);
		org.omg.CORBA.Any OptionsAny = _request.add_in_arg();
		OptionsAny.insert_string(Options);
		_request.exceptions().add(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFilerefHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFailHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFilerefHelper.type())) {
					com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref __ex = com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFilerefHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFailHelper.type())) {
					com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFail __ex = com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFailHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
					__ex.initCause(_cause);
					throw __ex;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception;
		}
		// The reader reference is extracted only after every exception check has passed.
		return com.ralnoro.iom.SASCache.ICacheReaderHelper.extract(_request.return_value());
	}
	// Repository ids of the implemented interface
	private static String[] __ids = {IStoredProcessContextHelper.id()};

}
