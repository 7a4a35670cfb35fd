/*
 * Forwards IBinaryStream calls to the remote object through dynamic Request objects. Each method
 * names the operation, adds arguments in parameter order, gives TypeCodes for the result and out
 * values, and registers the user exceptions it may receive. It then invokes the request and checks
 * env() for an exception. Out holders and return values are filled only after a call succeeds, so
 * a failure leaves the caller's holder untouched.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IBinaryStream. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IBinaryStream
	extends org.omg.CORBA.portable.ObjectImpl
	implements IBinaryStream
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * This single id is the only type _ids reports for the stub. It is taken from
	 * IBinaryStreamHelper, so both report the same type.
	 */
	private static String[] __ids = {
		IBinaryStreamHelper.id()
	} ;

	//
	// attribute "Container"
	//
	public org.omg.CORBA.Object Container()
	{
		// Attribute reads go out as the operation name with a _get_ prefix. No user exceptions are
		// registered for this call, so any failure is rethrown as a system exception.
		org.omg.CORBA.Request _request = _request("_get_Container") ;
		// The primitive object-reference TypeCode tells the ORB how to decode the reply, which
		// extract_Object then reads.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_Object() ;
	}

	//
	// operation "Read"
	//
	public void Read(int numBytes, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bytes) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("Read") ;
		org.omg.CORBA.Any _numBytes = _request.add_in_arg() ;
		_numBytes.insert_long(numBytes);
		// The out argument is only given a TypeCode, with no value. The ORB uses that type to
		// decode the octet sequence from the reply into this Any.
		org.omg.CORBA.Any _bytes = _request.add_out_arg() ;
		_bytes.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type()) ;
		// Registering GenericError's TypeCode lets the ORB identify that exception in the reply
		// and deliver it as UnknownUserException, rather than failing the call.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// A user exception arrives wrapped in UnknownUserException, with its data held in the
			// except Any. It is matched by TypeCode, rebuilt by GenericErrorHelper.extract, and
			// given the wrapper's cause before it is thrown.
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
		// Reached only when no exception was reported, so bytes.value keeps its old contents
		// whenever the call fails.
		bytes.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_bytes) ;
	}

	//
	// operation "Write"
	//
	public void Write(byte[] bytes) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("Write") ;
		org.omg.CORBA.Any _bytes = _request.add_in_arg() ;
		// A sequence cannot use an insert_ primitive method, so the helper writes the array into
		// the Any and attaches the OctetSeq TypeCode.
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_bytes, bytes);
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
	// operation "Close"
	//
	public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Close sends no arguments and declares no return type. Only the GenericError registration
		// and the exception handling remain.
		org.omg.CORBA.Request _request = _request("Close") ;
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
}
