/*
 * Drives a remote language-service object over CORBA: code goes in as one string or as separate
 * lines, output comes back from the log and listing either as text bounded by a character count or
 * as line arrays with per-line carriage-control and line-type codes, and the operations Cancel,
 * Continue and Reset are forwarded. Each method builds a dynamic request named after the
 * operation, adds arguments in signature order, registers GenericError where the operation
 * declares it, invokes, and checks the request's environment before reading any result. Attributes
 * are read and written through "_get_" and "_set_" operations, with one Java name overloaded for
 * both directions. Calls share no state beyond the object reference itself.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for ILanguageService. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILanguageService
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILanguageService
{
	/**
	 * Returns the repository ID list that marks this reference as the language-service type.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * One array shared by all instances, filled from the helper's ID when the class loads.
	 */
	private static String[] __ids = {
		ILanguageServiceHelper.id()
	} ;


	//
	// operation "Submit"
	//
	public void Submit(String statements) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// The whole program text travels as a single IDL string in argument; no return type is
		// set, so nothing is read back on success.
		org.omg.CORBA.Request _request = _request("Submit") ;
		org.omg.CORBA.Any _statements = _request.add_in_arg() ;
		_statements.insert_string(statements);
		// Declaring GenericError here is what lets the ORB turn a matching reply into an
		// UnknownUserException whose Any can be decoded below.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// Only a wrapped user exception whose type code equals GenericError's is unpacked and
			// rethrown as GenericError, with the wrapper's cause chained onto it.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Any other failure leaves through this cast as a system exception.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "SubmitLines"
	//
	public void SubmitLines(String[] statements) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("SubmitLines") ;
		org.omg.CORBA.Any _statements = _request.add_in_arg() ;
		// The line array is packed by the string-sequence helper, which writes its length and
		// every element into the Any; an empty array is sent as a zero-length sequence.
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_statements, statements);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "FlushLog"
	//
	public String FlushLog(int numchars) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("FlushLog") ;
		// The return type is declared before invoke so the reply's string can be extracted
		// afterwards.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _numchars = _request.add_in_arg() ;
		// numchars is a Java int sent as an IDL long, which is also 32-bit signed, so any int
		// value passes unchanged.
		_numchars.insert_long(numchars);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Reached only when the environment holds no exception, so a returned string always comes
		// from a successful reply.
		return _request.return_value().extract_string() ;
	}

	//
	// operation "FlushList"
	//
	public String FlushList(int numchars) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Has the same shape as FlushLog; only the operation name sent differs.
		org.omg.CORBA.Request _request = _request("FlushList") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _numchars = _request.add_in_arg() ;
		// The character count is packed as an IDL long exactly as in FlushLog.
		_numchars.insert_long(numchars);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The listing text is returned only after the same exception check.
		return _request.return_value().extract_string() ;
	}

	//
	// operation "FlushLogLines"
	//
	public void FlushLogLines(int numlines, com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logLines) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("FlushLogLines") ;
		// The line count is the only in argument and is added first, ahead of the three out
		// arguments.
		org.omg.CORBA.Any _numlines = _request.add_in_arg() ;
		_numlines.insert_long(numlines);
		// The out arguments follow in a fixed order, carriage controls, line types, then text
		// lines; this order must match the operation's signature or reply values would be decoded
		// into the wrong slots.
		org.omg.CORBA.Any _carriageControls = _request.add_out_arg() ;
		_carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type()) ;
		org.omg.CORBA.Any _lineTypes = _request.add_out_arg() ;
		_lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type()) ;
		org.omg.CORBA.Any _logLines = _request.add_out_arg() ;
		_logLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// GenericError is registered after all arguments, just before invoke, so the request is
		// complete when it is sent.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// All three holders are filled together only on success; when any exception is raised none
		// of them is changed.
		carriageControls.value = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract(_carriageControls) ;
		lineTypes.value = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract(_lineTypes) ;
		logLines.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_logLines) ;
	}

	//
	// operation "FlushListLines"
	//
	public void FlushListLines(int numlines, com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder listLines) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Mirrors FlushLogLines argument for argument; only the operation name and the text
		// holder, listLines, differ.
		org.omg.CORBA.Request _request = _request("FlushListLines") ;
		org.omg.CORBA.Any _numlines = _request.add_in_arg() ;
		_numlines.insert_long(numlines);
		org.omg.CORBA.Any _carriageControls = _request.add_out_arg() ;
		_carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type()) ;
		org.omg.CORBA.Any _lineTypes = _request.add_out_arg() ;
		_lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type()) ;
		org.omg.CORBA.Any _listLines = _request.add_out_arg() ;
		_listLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Each holder is decoded from the Any whose type code was set for it, so these lines must
		// stay aligned with the out arguments above.
		carriageControls.value = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract(_carriageControls) ;
		lineTypes.value = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract(_lineTypes) ;
		listLines.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_listLines) ;
	}

	//
	// operation "ResetLogLineNumbers"
	//
	public void ResetLogLineNumbers() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Takes no arguments and returns nothing; the request carries only the operation name and
		// the one declared user exception.
		org.omg.CORBA.Request _request = _request("ResetLogLineNumbers") ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "Cancel"
	//
	public void Cancel() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Cancel, Continue and Reset share this no-argument form, and only the operation name
		// string tells them apart, so that string must match the remote operation exactly.
		org.omg.CORBA.Request _request = _request("Cancel") ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// A failure that is not GenericError is rethrown as a system exception here, as in
			// every other operation.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "Continue"
	//
	public void Continue() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Sent as "Continue"; the Java method keeps the same name since it is not a reserved word.
		org.omg.CORBA.Request _request = _request("Continue") ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "Reset"
	//
	public void Reset() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Sent as "Reset" with no arguments; success is signalled only by the absence of an
		// exception.
		org.omg.CORBA.Request _request = _request("Reset") ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "_get_Async"
	//
	public boolean Async()
	{
		// Attribute getter: no arguments, only a boolean return type, and no user exception
		// registered, so failures surface only as system exceptions.
		org.omg.CORBA.Request _request = _request("_get_Async") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_boolean() ;
	}

	//
	// operation "_set_Async"
	//
	public void Async(boolean Async)
	{
		// The setter sends the new value as the sole in argument of "_set_Async" and sets no
		// return type, so nothing is read back.
		org.omg.CORBA.Request _request = _request("_set_Async") ;
		org.omg.CORBA.Any _Async = _request.add_in_arg() ;
		_Async.insert_boolean(Async);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "_get_SuspendOnError"
	//
	public boolean SuspendOnError()
	{
		// Read of the SuspendOnError attribute, built like the Async getter with a boolean return
		// type.
		org.omg.CORBA.Request _request = _request("_get_SuspendOnError") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_boolean() ;
	}

	//
	// operation "_set_SuspendOnError"
	//
	public void SuspendOnError(boolean SuspendOnError)
	{
		// Writes the SuspendOnError attribute by sending the flag as the one in argument.
		org.omg.CORBA.Request _request = _request("_set_SuspendOnError") ;
		org.omg.CORBA.Any _SuspendOnError = _request.add_in_arg() ;
		_SuspendOnError.insert_boolean(SuspendOnError);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "_get_LineSeparator"
	//
	public String LineSeparator()
	{
		// LineSeparator is read as a string attribute; the value is extracted only after the
		// exception check.
		org.omg.CORBA.Request _request = _request("_get_LineSeparator") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// operation "_set_LineSeparator"
	//
	public void LineSeparator(String LineSeparator)
	{
		// The new separator is sent as an IDL string in argument of "_set_LineSeparator".
		org.omg.CORBA.Request _request = _request("_set_LineSeparator") ;
		org.omg.CORBA.Any _LineSeparator = _request.add_in_arg() ;
		_LineSeparator.insert_string(LineSeparator);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "_get_StoredProcessService"
	//
	public com.ralnoro.iom.SAS.IStoredProcessService StoredProcessService()
	{
		// An object-typed attribute: the return type is the helper's interface type code rather
		// than a primitive one.
		org.omg.CORBA.Request _request = _request("_get_StoredProcessService") ;
		_request.set_return_type(com.ralnoro.iom.SAS.IStoredProcessServiceHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The helper's extract turns the object reference in the reply into an
		// IStoredProcessService.
		return com.ralnoro.iom.SAS.IStoredProcessServiceHelper.extract(_request.return_value()) ;
	}

	//
	// operation "_get_Parent"
	//
	public com.ralnoro.iom.SAS.IWorkspace Parent()
	{
		// Reads the Parent attribute, declared with the workspace interface type code.
		org.omg.CORBA.Request _request = _request("_get_Parent") ;
		_request.set_return_type(com.ralnoro.iom.SAS.IWorkspaceHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The workspace reference comes back through its helper in the same way.
		return com.ralnoro.iom.SAS.IWorkspaceHelper.extract(_request.return_value()) ;
	}
}
