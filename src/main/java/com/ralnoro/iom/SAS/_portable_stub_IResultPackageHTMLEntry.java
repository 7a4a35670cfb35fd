/*
 * Client proxy for an HTML result entry, forwarding every call to the remote object through CORBA
 * dynamic invocation. The entry exposes three parallel parts, frame, contents and page, each with
 * an included flag, an encoding attribute, a URL attribute and an Open method returning a typed
 * IBinaryStream. Body items and companions are listed by two operations that fill pairs of
 * string-sequence holders, and each is opened by index. Every method builds a named request,
 * declares its return TypeCode, adds arguments in parameter order, registers GenericError where
 * declared, invokes synchronously and checks the request environment before reading results.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IResultPackageHTMLEntry. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IResultPackageHTMLEntry
	extends org.omg.CORBA.portable.ObjectImpl
	implements IResultPackageHTMLEntry
{
	/**
	 * Returns the single repository ID from IResultPackageHTMLEntryHelper; the shared static array
	 * itself is returned, not a copy.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IResultPackageHTMLEntryHelper.id()
	} ;

	//
	// attribute "FrameIncluded"
	//
	public boolean FrameIncluded()
	{
		// Boolean getter: the tk_boolean return TypeCode has to match the extract_boolean call
		// below, since extracting a different type from an Any raises BAD_OPERATION.
		org.omg.CORBA.Request _request = _request("_get_FrameIncluded") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		// Getters register no user exceptions, so any exception stored in the environment is
		// rethrown through the SystemException cast.
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_boolean() ;
	}

	//
	// attribute "FrameEncoding"
	//
	public String FrameEncoding()
	{
		// The encoding and URL reads for the frame, contents and page parts all use this
		// string-attribute pattern; only the "_get_" operation name differs.
		org.omg.CORBA.Request _request = _request("_get_FrameEncoding") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "FrameURL"
	//
	public String FrameURL()
	{
		// The URL arrives as an IDL string and is passed back without any parsing or checking.
		org.omg.CORBA.Request _request = _request("_get_FrameURL") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "ContentsIncluded"
	//
	public boolean ContentsIncluded()
	{
		// ContentsIncluded mirrors FrameIncluded for the contents part.
		org.omg.CORBA.Request _request = _request("_get_ContentsIncluded") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_boolean() ;
	}

	//
	// attribute "ContentsEncoding"
	//
	public String ContentsEncoding()
	{
		org.omg.CORBA.Request _request = _request("_get_ContentsEncoding") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "ContentsURL"
	//
	public String ContentsURL()
	{
		org.omg.CORBA.Request _request = _request("_get_ContentsURL") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "PageIncluded"
	//
	public boolean PageIncluded()
	{
		// PageIncluded is the page part's counterpart to the frame and contents flags.
		org.omg.CORBA.Request _request = _request("_get_PageIncluded") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_boolean() ;
	}

	//
	// attribute "PageEncoding"
	//
	public String PageEncoding()
	{
		org.omg.CORBA.Request _request = _request("_get_PageEncoding") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "PageURL"
	//
	public String PageURL()
	{
		org.omg.CORBA.Request _request = _request("_get_PageURL") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// operation "GetNameValuePairs"
	//
	public void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder nameValuePairs) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("GetNameValuePairs") ;
		// Out-only argument: only its TypeCode is set, which tells the ORB to decode a
		// two-dimensional string array into this Any from the reply.
		org.omg.CORBA.Any _nameValuePairs = _request.add_out_arg() ;
		_nameValuePairs.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
		// Listing GenericError's TypeCode lets the ORB decode that user exception from the reply
		// and report it as an UnknownUserException.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				// The real exception sits in the except Any; matching its TypeCode against
				// GenericError's decides whether it is extracted and rethrown typed, with the
				// wrapper's cause carried over.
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
		// Reached only when the environment holds no exception, so on failure the caller's holder
		// is left as it was.
		nameValuePairs.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_nameValuePairs) ;
	}

	//
	// operation "ListBodyItems"
	//
	public void ListBodyItems(com.ralnoro.iom.SASIOMDefs.StringSeqHolder urls, com.ralnoro.iom.SASIOMDefs.StringSeqHolder encodings) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// ListBodyItems sends no input; both arguments are out string sequences added in IDL
		// order, urls before encodings, because DII matches arguments by position.
		org.omg.CORBA.Request _request = _request("ListBodyItems") ;
		org.omg.CORBA.Any _urls = _request.add_out_arg() ;
		_urls.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _encodings = _request.add_out_arg() ;
		_encodings.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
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
		// Both holders are assigned only after a successful reply, urls first, then encodings.
		urls.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_urls) ;
		encodings.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_encodings) ;
	}

	//
	// operation "ListCompanions"
	//
	public void ListCompanions(com.ralnoro.iom.SASIOMDefs.StringSeqHolder urls, com.ralnoro.iom.SASIOMDefs.StringSeqHolder encodings) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// ListCompanions has the same shape as ListBodyItems, returning urls and encodings as two
		// out string sequences in that order.
		org.omg.CORBA.Request _request = _request("ListCompanions") ;
		org.omg.CORBA.Any _urls = _request.add_out_arg() ;
		_urls.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _encodings = _request.add_out_arg() ;
		_encodings.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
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
		// As in ListBodyItems, the holders stay untouched if an exception was thrown above.
		urls.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_urls) ;
		encodings.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_encodings) ;
	}

	//
	// operation "OpenFrame"
	//
	public IBinaryStream OpenFrame(StreamOpenMode mode, String encoding) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = _request("OpenFrame") ;
		// Declaring IBinaryStream's TypeCode rather than a bare tk_objref lets the reply be
		// extracted directly as a typed IBinaryStream reference.
		_request.set_return_type(IBinaryStreamHelper.type()) ;
		org.omg.CORBA.Any _mode = _request.add_in_arg() ;
		// The open mode is encoded through its helper and added before the encoding string,
		// matching the parameter order the operation declares.
		StreamOpenModeHelper.insert(_mode, mode);
		org.omg.CORBA.Any _encoding = _request.add_in_arg() ;
		_encoding.insert_string(encoding);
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
		// IBinaryStreamHelper.extract reads the object reference from the return Any and hands it
		// back typed as IBinaryStream.
		return IBinaryStreamHelper.extract(_request.return_value()) ;
	}

	//
	// operation "OpenContents"
	//
	public IBinaryStream OpenContents(StreamOpenMode mode, String encoding) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// OpenContents repeats OpenFrame for the contents part: same mode and encoding arguments,
		// same IBinaryStream result and GenericError handling.
		org.omg.CORBA.Request _request = _request("OpenContents") ;
		_request.set_return_type(IBinaryStreamHelper.type()) ;
		org.omg.CORBA.Any _mode = _request.add_in_arg() ;
		StreamOpenModeHelper.insert(_mode, mode);
		org.omg.CORBA.Any _encoding = _request.add_in_arg() ;
		_encoding.insert_string(encoding);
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
	// operation "OpenPage"
	//
	public IBinaryStream OpenPage(StreamOpenMode mode, String encoding) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// OpenPage is the page part's version of OpenFrame and OpenContents.
		org.omg.CORBA.Request _request = _request("OpenPage") ;
		_request.set_return_type(IBinaryStreamHelper.type()) ;
		org.omg.CORBA.Any _mode = _request.add_in_arg() ;
		StreamOpenModeHelper.insert(_mode, mode);
		org.omg.CORBA.Any _encoding = _request.add_in_arg() ;
		_encoding.insert_string(encoding);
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
	// operation "OpenBodyItem"
	//
	public IBinaryStream OpenBodyItem(int index, StreamOpenMode mode, String encoding) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// The index is added first, then mode and encoding; the stub does not check the index
		// against the lists returned by ListBodyItems.
		org.omg.CORBA.Request _request = _request("OpenBodyItem") ;
		_request.set_return_type(IBinaryStreamHelper.type()) ;
		org.omg.CORBA.Any _index = _request.add_in_arg() ;
		// A Java int maps to the 32-bit IDL long, so every index value is sent unchanged, negative
		// ones included.
		_index.insert_long(index);
		org.omg.CORBA.Any _mode = _request.add_in_arg() ;
		StreamOpenModeHelper.insert(_mode, mode);
		org.omg.CORBA.Any _encoding = _request.add_in_arg() ;
		_encoding.insert_string(encoding);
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
			// Any exception other than a matching GenericError ends at this throw.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return IBinaryStreamHelper.extract(_request.return_value()) ;
	}

	//
	// operation "OpenCompanion"
	//
	public IBinaryStream OpenCompanion(int index, StreamOpenMode mode, String encoding) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// OpenCompanion mirrors OpenBodyItem for the companion list, taking index, mode and
		// encoding in the same order.
		org.omg.CORBA.Request _request = _request("OpenCompanion") ;
		_request.set_return_type(IBinaryStreamHelper.type()) ;
		org.omg.CORBA.Any _index = _request.add_in_arg() ;
		_index.insert_long(index);
		org.omg.CORBA.Any _mode = _request.add_in_arg() ;
		StreamOpenModeHelper.insert(_mode, mode);
		org.omg.CORBA.Any _encoding = _request.add_in_arg() ;
		_encoding.insert_string(encoding);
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
		// The companion stream comes back typed as IBinaryStream, as in the other Open methods.
		return IBinaryStreamHelper.extract(_request.return_value()) ;
	}
}
