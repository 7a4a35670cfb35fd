/*
 * Relays the NumFormats and CurrentIndex attributes and the GetInfo and GetFilter operations to a
 * remote object. Attribute reads and writes go out under the _get_ and _set_ operation names.
 * GetInfo and GetFilter return their data only through out-arguments, which are decoded into the
 * caller's holders. Within each call the steps run in a fixed order: name the request, add
 * arguments in the remote signature's order, set the TypeCodes needed to decode the reply,
 * register any expected user exceptions, invoke, check the environment, and only then read
 * results. No instance state is kept; the only field is the static repository ID list.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IFormatEnumerator. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IFormatEnumerator
	extends org.omg.CORBA.portable.ObjectImpl
	implements IFormatEnumerator
{
	/**
	 * Returns the static array itself, which every instance of this stub shares.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Holds a single repository ID, taken from IFormatEnumeratorHelper.id() when the class is
	 * initialised; _ids() reports it as the interface this reference supports.
	 */
	private static String[] __ids = {
		IFormatEnumeratorHelper.id()
	} ;

	//
	// attribute "NumFormats"
	//
	public int NumFormats()
	{
		// Attribute reads go out as an operation named with the _get_ prefix and carry no
		// arguments.
		org.omg.CORBA.Request _request = _request("_get_NumFormats") ;
		// The result TypeCode must be set before invoke so the ORB can decode the reply; tk_long
		// is the 32-bit IDL long, which maps to Java int and is read back with extract_long.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		// Failures are not thrown from invoke but left in the request's environment, which is why
		// the next lines inspect it.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		// No user exceptions are registered for attribute access, so any exception found here is
		// rethrown through the SystemException cast.
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Reached only on success; return_value holds the decoded tk_long.
		return _request.return_value().extract_long() ;
	}

	//
	// attribute "CurrentIndex"
	//
	public int CurrentIndex()
	{
		// Same read sequence as NumFormats, against _get_CurrentIndex.
		org.omg.CORBA.Request _request = _request("_get_CurrentIndex") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_long() ;
	}

	//
	// attribute "CurrentIndex"
	//
	public void CurrentIndex(int CurrentIndex)
	{
		// Attribute writes use the _set_ operation name and carry the new value as one
		// in-argument; there is no result, so no return type is set.
		org.omg.CORBA.Request _request = _request("_set_CurrentIndex") ;
		org.omg.CORBA.Any _CurrentIndex = _request.add_in_arg() ;
		_CurrentIndex.insert_long(CurrentIndex);
		_request.invoke() ;
		// On success the method simply returns, because there is nothing to read back.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "GetInfo"
	//
	public void GetInfo(int startIndex, int numToRead, com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHolder ifTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder canonicalNames, BaseTypeSeqHolder baseTypes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder minimumWidths, com.ralnoro.iom.SASIOMDefs.LongSeqHolder maximumWidths, com.ralnoro.iom.SASIOMDefs.LongSeqHolder defaultWidths, com.ralnoro.iom.SASIOMDefs.LongSeqHolder minimumDecimals, com.ralnoro.iom.SASIOMDefs.LongSeqHolder maximumDecimals, com.ralnoro.iom.SASIOMDefs.LongSeqHolder defaultDecimals, com.ralnoro.iom.SASIOMDefs.LongSeqHolder justifications, com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHolder implTypes, com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethodSeqHolder formattingMethods, com.ralnoro.iom.SASIOMDefs.StringSeqHolder correspondings, com.ralnoro.iom.SASIOMDefs.StringSeqHolder keywords, com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions, com.ralnoro.iom.SASIOMDefs.StringSeqHolder examples) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Sends two in-arguments followed by sixteen out-arguments; the order of the add_in_arg
		// and add_out_arg calls must match the remote signature, since arguments are matched by
		// position.
		org.omg.CORBA.Request _request = _request("GetInfo") ;
		org.omg.CORBA.Any _startIndex = _request.add_in_arg() ;
		_startIndex.insert_long(startIndex);
		org.omg.CORBA.Any _numToRead = _request.add_in_arg() ;
		_numToRead.insert_long(numToRead);
		// An out-argument carries no value on the way out, but each Any needs its TypeCode set so
		// the ORB can decode that part of the reply.
		org.omg.CORBA.Any _ifTypes = _request.add_out_arg() ;
		_ifTypes.type(com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHelper.type()) ;
		org.omg.CORBA.Any _canonicalNames = _request.add_out_arg() ;
		_canonicalNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _baseTypes = _request.add_out_arg() ;
		_baseTypes.type(BaseTypeSeqHelper.type()) ;
		org.omg.CORBA.Any _minimumWidths = _request.add_out_arg() ;
		_minimumWidths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _maximumWidths = _request.add_out_arg() ;
		_maximumWidths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _defaultWidths = _request.add_out_arg() ;
		_defaultWidths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _minimumDecimals = _request.add_out_arg() ;
		_minimumDecimals.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _maximumDecimals = _request.add_out_arg() ;
		_maximumDecimals.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _defaultDecimals = _request.add_out_arg() ;
		_defaultDecimals.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _justifications = _request.add_out_arg() ;
		_justifications.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _implTypes = _request.add_out_arg() ;
		_implTypes.type(com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHelper.type()) ;
		org.omg.CORBA.Any _formattingMethods = _request.add_out_arg() ;
		_formattingMethods.type(com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethodSeqHelper.type()) ;
		org.omg.CORBA.Any _correspondings = _request.add_out_arg() ;
		_correspondings.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _keywords = _request.add_out_arg() ;
		_keywords.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _descriptions = _request.add_out_arg() ;
		_descriptions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _examples = _request.add_out_arg() ;
		_examples.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// Registering GenericError's TypeCode lets the ORB recognise that user exception in the
		// reply and return it wrapped in an UnknownUserException.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// A user exception arrives as an UnknownUserException whose except field is an Any
			// holding the real exception; its TypeCode decides which exception is rebuilt.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Example: if the server raises GenericError, the Any's TypeCode equals
				// GenericErrorHelper.type(), so the exception is extracted and thrown as the
				// checked GenericError this method declares.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					// Copies the wrapper's cause onto the rebuilt exception so the chain is kept
					// when the wrapper is dropped.
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Anything not matched above leaves through this cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Holders are filled only after the exception check, so when a call throws, each holder
		// keeps whatever the caller put in it.
		ifTypes.value = com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHelper.extract(_ifTypes) ;
		canonicalNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_canonicalNames) ;
		baseTypes.value = BaseTypeSeqHelper.extract(_baseTypes) ;
		minimumWidths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_minimumWidths) ;
		maximumWidths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_maximumWidths) ;
		defaultWidths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_defaultWidths) ;
		minimumDecimals.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_minimumDecimals) ;
		maximumDecimals.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_maximumDecimals) ;
		defaultDecimals.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_defaultDecimals) ;
		justifications.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_justifications) ;
		implTypes.value = com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHelper.extract(_implTypes) ;
		formattingMethods.value = com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethodSeqHelper.extract(_formattingMethods) ;
		correspondings.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_correspondings) ;
		keywords.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_keywords) ;
		descriptions.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_descriptions) ;
		examples.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_examples) ;
	}

	//
	// operation "GetFilter"
	//
	public void GetFilter(com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHolder ifTypes, com.ralnoro.iom.SAS.IFormatServicePackage.NameMatchOpHolder nameMatchOp, org.omg.CORBA.StringHolder nameFilter, BaseTypeSeqHolder baseTypes, com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHolder implTypes, org.omg.CORBA.StringHolder keyword, com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethodSeqHolder formattingMethods) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Takes no in-arguments; all seven parameters are out-arguments, added in the order the
		// remote signature declares them.
		org.omg.CORBA.Request _request = _request("GetFilter") ;
		org.omg.CORBA.Any _ifTypes = _request.add_out_arg() ;
		_ifTypes.type(com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHelper.type()) ;
		org.omg.CORBA.Any _nameMatchOp = _request.add_out_arg() ;
		_nameMatchOp.type(com.ralnoro.iom.SAS.IFormatServicePackage.NameMatchOpHelper.type()) ;
		org.omg.CORBA.Any _nameFilter = _request.add_out_arg() ;
		// A plain string has no helper class, so its TypeCode comes from the ORB's primitive
		// tk_string and its value is read with extract_string.
		_nameFilter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _baseTypes = _request.add_out_arg() ;
		_baseTypes.type(BaseTypeSeqHelper.type()) ;
		org.omg.CORBA.Any _implTypes = _request.add_out_arg() ;
		_implTypes.type(com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHelper.type()) ;
		org.omg.CORBA.Any _keyword = _request.add_out_arg() ;
		_keyword.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _formattingMethods = _request.add_out_arg() ;
		_formattingMethods.type(com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethodSeqHelper.type()) ;
		// Registers the same single user exception as GetInfo, which the identical branch below
		// decodes.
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
		// As in GetInfo, the holders are written only once the exception check has passed.
		ifTypes.value = com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHelper.extract(_ifTypes) ;
		nameMatchOp.value = com.ralnoro.iom.SAS.IFormatServicePackage.NameMatchOpHelper.extract(_nameMatchOp) ;
		nameFilter.value = _nameFilter.extract_string() ;
		baseTypes.value = BaseTypeSeqHelper.extract(_baseTypes) ;
		implTypes.value = com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHelper.extract(_implTypes) ;
		keyword.value = _keyword.extract_string() ;
		formattingMethods.value = com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethodSeqHelper.extract(_formattingMethods) ;
	}
}
