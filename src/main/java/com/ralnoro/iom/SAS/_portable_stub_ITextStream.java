/*
 * Proxies a remote text stream. Container, Separator and TruncationLength are attributes; Read and
 * ReadLines pull text, Write and WriteLines push it, and Close ends the stream. Each method is one
 * synchronous dynamic request built on the inherited ObjectImpl delegate. In arguments are added
 * in parameter order, and out arguments are typed before invoke and extracted after it. Failures
 * are read from the request environment: declared user exceptions are matched by TypeCode and
 * rethrown as checked exceptions with the wrapper's cause, and anything else is rethrown as a
 * system exception.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for ITextStream. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ITextStream
	extends org.omg.CORBA.portable.ObjectImpl
	implements ITextStream
{
	/**
	 * Repository ids for ObjectImpl's type checks; only the text stream id.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ITextStreamHelper.id()
	} ;

	//
	// attribute "Container"
	//
	public org.omg.CORBA.Object Container()
	{
		// Container is typed only as a generic object reference, so the caller must narrow the
		// returned value.
		org.omg.CORBA.Request _request = _request("_get_Container") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_Object() ;
	}

	//
	// attribute "Separator"
	//
	public String Separator()
	{
		// Separator is read as "_get_Separator"; the string TypeCode is set first so the reply can
		// be decoded.
		org.omg.CORBA.Request _request = _request("_get_Separator") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "Separator"
	//
	public void Separator(String Separator)
	{
		// The setter is sent as "_set_Separator" with one string in argument, no return type and
		// no declared user exception.
		org.omg.CORBA.Request _request = _request("_set_Separator") ;
		org.omg.CORBA.Any _Separator = _request.add_in_arg() ;
		_Separator.insert_string(Separator);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// attribute "TruncationLength"
	//
	public int TruncationLength()
	{
		org.omg.CORBA.Request _request = _request("_get_TruncationLength") ;
		// tk_long is the 32-bit IDL long, which extract_long returns as a Java int.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		_request.invoke() ;
		// No user exception is declared for this attribute, so any recorded failure is rethrown as
		// a system exception.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_long() ;
	}

	//
	// operation "Read"
	//
	public String Read(int numChars) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.ITextStreamPackage.LineTruncated, com.ralnoro.iom.SAS.ITextStreamPackage.ContainsNull
	{
		org.omg.CORBA.Request _request = _request("Read") ;
		// The string return type and the 32-bit numChars argument both go on the request before
		// invoke.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _numChars = _request.add_in_arg() ;
		_numChars.insert_long(numChars);
		// Read declares three user exceptions; the ORB can decode a user exception reply only into
		// a listed type, so each type Read may raise must be added here.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.ITextStreamPackage.LineTruncatedHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.ITextStreamPackage.ContainsNullHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// The recorded Any is tested against each declared TypeCode in turn: GenericError
				// first, then LineTruncated, then ContainsNull. The first match is extracted and
				// rethrown with the wrapper's cause.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.ITextStreamPackage.LineTruncatedHelper.type())) {
					com.ralnoro.iom.SAS.ITextStreamPackage.LineTruncated _ex = com.ralnoro.iom.SAS.ITextStreamPackage.LineTruncatedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.ITextStreamPackage.ContainsNullHelper.type())) {
					com.ralnoro.iom.SAS.ITextStreamPackage.ContainsNull _ex = com.ralnoro.iom.SAS.ITextStreamPackage.ContainsNullHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Reached when the recorded exception is not a user exception.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The returned string is extracted only on a clean reply.
		return _request.return_value().extract_string() ;
	}

	//
	// operation "ReadLines"
	//
	public void ReadLines(int numLines, com.ralnoro.iom.SASIOMDefs.LongSeqHolder lineLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder lines) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("ReadLines") ;
		// numLines is the only in argument; the two out arguments follow in the order lineLengths,
		// then lines.
		org.omg.CORBA.Any _numLines = _request.add_in_arg() ;
		_numLines.insert_long(numLines);
		// Each out Any is typed with its sequence TypeCode so the ORB knows how to decode the
		// reply; both stay empty until invoke returns.
		org.omg.CORBA.Any _lineLengths = _request.add_out_arg() ;
		_lineLengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _lines = _request.add_out_arg() ;
		_lines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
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
		// Both holders are filled only after a clean reply, lineLengths from the long sequence and
		// lines from the string sequence; an exception leaves both unchanged.
		lineLengths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_lineLengths) ;
		lines.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_lines) ;
	}

	//
	// operation "Write"
	//
	public void Write(String text) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("Write") ;
		// The whole text goes in one string argument, and there is no return type.
		org.omg.CORBA.Any _text = _request.add_in_arg() ;
		_text.insert_string(text);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// GenericError is the only declared user exception for Write.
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
	// operation "WriteLines"
	//
	public void WriteLines(String[] lines, com.ralnoro.iom.SASIOMDefs.LongSeqHolder truncatedLines) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("WriteLines") ;
		// lines is marshalled as a string sequence by its helper, and the out argument for
		// truncatedLines is typed as a long sequence.
		org.omg.CORBA.Any _lines = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_lines, lines);
		org.omg.CORBA.Any _truncatedLines = _request.add_out_arg() ;
		_truncatedLines.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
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
		// truncatedLines is read from the reply only when no exception was recorded.
		truncatedLines.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_truncatedLines) ;
	}

	//
	// operation "Close"
	//
	public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Close carries no arguments and no return type; success is only the absence of a recorded
		// exception.
		org.omg.CORBA.Request _request = _request("Close") ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// A GenericError from the server is rebuilt with the wrapper's cause and rethrown.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
