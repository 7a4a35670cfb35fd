/*
 * Drives a remote IExtendedAttributeSearch object through the CORBA Dynamic Invocation Interface;
 * this is the kind of object IExtendedAttributes.OpenAttributeSearch returns.
 * GetNextAttributeSearch sends no inputs and receives ten out values: nine sequences and a 64-bit
 * row count. It copies them into the caller's holders only after a successful reply.
 * CloseAttributeSearch takes and returns nothing. Both methods register their declared user
 * exceptions before invoking and turn a matching reply back into that checked exception.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IExtendedAttributeSearch. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IExtendedAttributeSearch
	extends org.omg.CORBA.portable.ObjectImpl
	implements IExtendedAttributeSearch
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Only one id is listed, since this stub extends ObjectImpl directly and carries no base
	 * interface.
	 */
	private static String[] __ids = {
		IExtendedAttributeSearchHelper.id()
	} ;

	//
	// operation "GetNextAttributeSearch"
	//
	public void GetNextAttributeSearch(com.ralnoro.iom.SASIOMDefs.StringSeqHolder attributeNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder attributeNameLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder columnNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder columnNameLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder stringValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder stringValueLengths, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder doubleValues, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder missingValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder flags, org.omg.CORBA.LongHolder rowsReturned) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributes, com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesError
	{
		// Every argument is an out argument, added in declared parameter order. No return type is
		// set because the operation returns void.
		org.omg.CORBA.Request _request = _request("GetNextAttributeSearch") ;
		org.omg.CORBA.Any _attributeNames = _request.add_out_arg() ;
		// Each out Any gets the TypeCode from its sequence helper so the ORB knows how to decode
		// that part of the reply.
		_attributeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _attributeNameLengths = _request.add_out_arg() ;
		_attributeNameLengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _columnNames = _request.add_out_arg() ;
		_columnNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _columnNameLengths = _request.add_out_arg() ;
		_columnNameLengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _stringValues = _request.add_out_arg() ;
		_stringValues.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _stringValueLengths = _request.add_out_arg() ;
		_stringValueLengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _doubleValues = _request.add_out_arg() ;
		_doubleValues.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type()) ;
		org.omg.CORBA.Any _missingValues = _request.add_out_arg() ;
		_missingValues.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type()) ;
		org.omg.CORBA.Any _flags = _request.add_out_arg() ;
		_flags.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _rowsReturned = _request.add_out_arg() ;
		// The row count is an IDL long long, a 64-bit value, so it lands in a LongHolder rather
		// than an IntHolder.
		_rowsReturned.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong)) ;
		// These three TypeCodes match the throws clause, so the ORB can decode each one into an
		// UnknownUserException.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributesHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesErrorHelper.type()) ;
		// invoke() waits for the reply; any failure is read from env() afterwards rather than
		// caught.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// Worked case: a NoMoreAttributes reply misses the GenericError test, matches the
			// second, and is extracted by its helper and thrown with the wrapper's cause.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributesHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributes _ex = com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributesHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesErrorHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesError _ex = com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Other recorded failures are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// This code is reached only on success, so after an exception all ten holders keep their
		// previous values. Each helper decodes its sequence from the out Any the ORB filled.
		attributeNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_attributeNames) ;
		attributeNameLengths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_attributeNameLengths) ;
		columnNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_columnNames) ;
		columnNameLengths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_columnNameLengths) ;
		stringValues.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_stringValues) ;
		stringValueLengths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_stringValueLengths) ;
		doubleValues.value = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract(_doubleValues) ;
		missingValues.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_missingValues) ;
		flags.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_flags) ;
		// extract_longlong matches the tk_longlong TypeCode set on this out argument.
		rowsReturned.value = _rowsReturned.extract_longlong() ;
	}

	//
	// operation "CloseAttributeSearch"
	//
	public void CloseAttributeSearch() throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesError
	{
		// The request has no arguments and no return type; only the two declared exceptions are
		// registered.
		org.omg.CORBA.Request _request = _request("CloseAttributeSearch") ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesErrorHelper.type()) ;
		_request.invoke() ;
		// A null environment exception means the close succeeded, and the method simply returns.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// The dispatch tests GenericError first and then ExtendedAttributesError, in the order
			// they were registered.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesErrorHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesError _ex = com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Other recorded failures are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
