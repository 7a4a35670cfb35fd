/*
 * Gives a client proxy for a remote file reference. It reads the parent service and the name,
 * assigns or lists members, opens text or binary streams, and deletes the file. Each method sends
 * one named request on this object reference and decodes the reply. Stream and fileref results are
 * new remote references built by their helpers. Operations here register only GenericError, and
 * attribute reads register no user exceptions.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IFileref. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IFileref
	extends org.omg.CORBA.portable.ObjectImpl
	implements IFileref
{
	/**
	 * Only the IFileref repository ID is reported.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IFilerefHelper.id()
	} ;

	//
	// attribute "Parent"
	//
	public IFileService Parent()
	{
		// Reads the Parent attribute. The reply is decoded into an IFileService reference, so a
		// caller can get from a fileref back to a service reference.
		org.omg.CORBA.Request _request = _request("_get_Parent") ;
		_request.set_return_type(IFileServiceHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return IFileServiceHelper.extract(_request.return_value()) ;
	}

	//
	// attribute "FilerefName"
	//
	public String FilerefName()
	{
		// FilerefName is read through "_get_FilerefName" and returned as a plain string.
		org.omg.CORBA.Request _request = _request("_get_FilerefName") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// operation "AssignMember"
	//
	public IFileref AssignMember(String name, String member, String device, String options, org.omg.CORBA.StringHolder assignedName) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Sends four string inputs, then takes one string out, with the same shape as
		// AssignFileref on the service. The positional order must match the operation.
		org.omg.CORBA.Request _request = _request("AssignMember") ;
		_request.set_return_type(IFilerefHelper.type()) ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _member = _request.add_in_arg() ;
		_member.insert_string(member);
		org.omg.CORBA.Any _device = _request.add_in_arg() ;
		_device.insert_string(device);
		org.omg.CORBA.Any _options = _request.add_in_arg() ;
		_options.insert_string(options);
		org.omg.CORBA.Any _assignedName = _request.add_out_arg() ;
		_assignedName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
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
		// The holder is set before the reference is returned. Neither happens if an exception was
		// thrown.
		assignedName.value = _assignedName.extract_string() ;
		return IFilerefHelper.extract(_request.return_value()) ;
	}

	//
	// operation "ListMembers"
	//
	public void ListMembers(boolean[] fieldInclusionMask, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Only the mask goes in. Four sequences come back, with sizes as IDL longs and times as
		// DateTime values.
		org.omg.CORBA.Request _request = _request("ListMembers") ;
		org.omg.CORBA.Any _fieldInclusionMask = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(_fieldInclusionMask, fieldInclusionMask);
		org.omg.CORBA.Any _names = _request.add_out_arg() ;
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _sizes = _request.add_out_arg() ;
		_sizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _typeNames = _request.add_out_arg() ;
		_typeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _modTimes = _request.add_out_arg() ;
		_modTimes.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type()) ;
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
		// Holders are assigned in order, so a decoding failure part-way leaves the earlier holders
		// updated and the later ones untouched.
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names) ;
		sizes.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_sizes) ;
		typeNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_typeNames) ;
		modTimes.value = com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.extract(_modTimes) ;
	}

	//
	// operation "OpenTextStream"
	//
	public ITextStream OpenTextStream(StreamOpenMode mode, int maxLineLength) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// mode is encoded by StreamOpenModeHelper and maxLineLength as an IDL long, in that order.
		org.omg.CORBA.Request _request = _request("OpenTextStream") ;
		_request.set_return_type(ITextStreamHelper.type()) ;
		org.omg.CORBA.Any _mode = _request.add_in_arg() ;
		StreamOpenModeHelper.insert(_mode, mode);
		org.omg.CORBA.Any _maxLineLength = _request.add_in_arg() ;
		// IDL long is 32 bits, so any Java int passes without truncation.
		_maxLineLength.insert_long(maxLineLength);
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
		// The result is a remote ITextStream reference that this stub only decodes and returns.
		return ITextStreamHelper.extract(_request.return_value()) ;
	}

	//
	// operation "OpenBinaryStream"
	//
	public IBinaryStream OpenBinaryStream(StreamOpenMode mode) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Sends the same request as OpenTextStream without the line length, and returns a binary
		// stream reference.
		org.omg.CORBA.Request _request = _request("OpenBinaryStream") ;
		_request.set_return_type(IBinaryStreamHelper.type()) ;
		org.omg.CORBA.Any _mode = _request.add_in_arg() ;
		StreamOpenModeHelper.insert(_mode, mode);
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
		return IBinaryStreamHelper.extract(_request.return_value()) ;
	}

	//
	// operation "OpenTranscodedBinaryStream"
	//
	public IBinaryStream OpenTranscodedBinaryStream(StreamOpenMode mode, String streamEncoding, String callerEncoding) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Adds two encoding names after the mode. They are passed as strings and not checked here.
		org.omg.CORBA.Request _request = _request("OpenTranscodedBinaryStream") ;
		_request.set_return_type(IBinaryStreamHelper.type()) ;
		org.omg.CORBA.Any _mode = _request.add_in_arg() ;
		StreamOpenModeHelper.insert(_mode, mode);
		org.omg.CORBA.Any _streamEncoding = _request.add_in_arg() ;
		_streamEncoding.insert_string(streamEncoding);
		org.omg.CORBA.Any _callerEncoding = _request.add_in_arg() ;
		_callerEncoding.insert_string(callerEncoding);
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
		return IBinaryStreamHelper.extract(_request.return_value()) ;
	}

	//
	// operation "DeleteFile"
	//
	public void DeleteFile() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Sends no arguments and sets no return type. The target is whatever file this reference
		// denotes on the server.
		org.omg.CORBA.Request _request = _request("DeleteFile") ;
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
