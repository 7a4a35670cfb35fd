/*
 * Client stub for IServerLog that sends each of four operations as a dynamic CORBA request: one
 * with no arguments, one sending a filter string and returning an object reference, and a pair
 * that reads and writes an octet sequence. Every method registers GenericError, invokes, and
 * checks the request environment, rethrowing a GenericError reply as that type and other failures
 * through the SystemException cast. Results are decoded only after that check succeeds.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for IServerLog. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IServerLog
	extends org.omg.CORBA.portable.ObjectImpl
	implements IServerLog
{
	/**
	 * Returns the static id list, whose single entry comes from IServerLogHelper.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IServerLogHelper.id()
	} ;


	//
	// operation "ClearIOMServerAppender"
	//
	public void ClearIOMServerAppender() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// No arguments or result; success is known only by invoke finishing with no recorded
		// exception.
		org.omg.CORBA.Request _request = _request("ClearIOMServerAppender") ;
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
	// operation "GetIOMServerAppenderView"
	//
	public com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderView GetIOMServerAppenderView(String filter) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetIOMServerAppenderView") ;
		// The return type is set to the appender view's TypeCode so the object reference in the
		// reply can be decoded.
		_request.set_return_type(com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewHelper.type()) ;
		org.omg.CORBA.Any _filter = _request.add_in_arg() ;
		_filter.insert_string(filter);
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
		// Decoded only after the exception check; the helper extracts the returned reference as an
		// IIOMServerAppenderView.
		return com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewHelper.extract(_request.return_value()) ;
	}

	//
	// operation "GetStreamLogCfg"
	//
	public byte[] GetStreamLogCfg() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetStreamLogCfg") ;
		// The result is an IDL octet sequence, which maps to a Java byte array.
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type()) ;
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
		// OctetSeqHelper turns the returned Any into byte[] only after the exception check has
		// passed.
		return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value()) ;
	}

	//
	// operation "SetStreamLogCfg"
	//
	public void SetStreamLogCfg(byte[] logCfg) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("SetStreamLogCfg") ;
		org.omg.CORBA.Any _logCfg = _request.add_in_arg() ;
		// OctetSeqHelper.insert puts the bytes and their octet-sequence type into the in argument
		// in one step.
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_logCfg, logCfg);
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
			// Failures other than a matched GenericError are rethrown through the SystemException
			// cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
