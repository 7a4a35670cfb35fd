/*
 * Drives a remote IExtendedAttributes object through the CORBA Dynamic Invocation Interface; this
 * is the kind of object IDataSet_1_4.OpenExtendedAttributes returns. OpenAttributeSearch sends a
 * column name, flags and a requested row count, and returns an IExtendedAttributeSearch reference.
 * AddAttribute and DropAttribute send an attribute's name, its column and, for adds, its value
 * fields. CloseExtendedAttributes sends only flags. Every method follows the same steps: create a
 * Request, add arguments in declared order, register the declared user exception TypeCodes,
 * invoke, then read the environment and either rethrow the matching checked exception or return
 * normally.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IExtendedAttributes. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IExtendedAttributes
	extends org.omg.CORBA.portable.ObjectImpl
	implements IExtendedAttributes
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Only one id is listed, since this stub extends ObjectImpl directly.
	 */
	private static String[] __ids = {
		IExtendedAttributesHelper.id()
	} ;

	//
	// operation "OpenAttributeSearch"
	//
	public IExtendedAttributeSearch OpenAttributeSearch(String columnName, int columnNameLength, int flags, int rowsRequested) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlags, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError
	{
		// The return TypeCode is set so the ORB can decode the IExtendedAttributeSearch reference
		// carried in the reply.
		org.omg.CORBA.Request _request = _request("OpenAttributeSearch") ;
		_request.set_return_type(IExtendedAttributeSearchHelper.type()) ;
		// Each string travels with a separate int length; the stub sends both as given and never
		// compares them.
		org.omg.CORBA.Any _columnName = _request.add_in_arg() ;
		_columnName.insert_string(columnName);
		org.omg.CORBA.Any _columnNameLength = _request.add_in_arg() ;
		_columnNameLength.insert_long(columnNameLength);
		// flags and rowsRequested are IDL long values, which are 32-bit Java ints sent unchanged.
		org.omg.CORBA.Any _flags = _request.add_in_arg() ;
		_flags.insert_long(flags);
		org.omg.CORBA.Any _rowsRequested = _request.add_in_arg() ;
		_rowsRequested.insert_long(rowsRequested);
		// Three user exceptions are registered, matching the throws clause.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlagsHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.type()) ;
		// The outcome is read from env() after the call, because DII records failures there rather
		// than throwing them.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// The carried TypeCode is matched by equality, and the first match wins; the wrapper's
			// cause is copied onto the extracted exception before it is thrown.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlagsHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlags _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlagsHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Other recorded failures are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// This line runs only when no exception was recorded; it decodes the reference with the
		// return type set at the start.
		return IExtendedAttributeSearchHelper.extract(_request.return_value()) ;
	}

	//
	// operation "AddAttribute"
	//
	public void AddAttribute(String attributeName, int attributeNameLength, String columnName, int columnNameLength, String stringValue, int stringValueLength, double doubleValue, byte missingValue, int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesNameInvalid, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError, com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttributeUpdated, com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttributeUpdated, com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupColumnAttribute, com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupTableAttribute, com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeNameNeeded, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ColumnNameNeeded, com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeTruncated, com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenMode, com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlags
	{
		// Nine in arguments, no outs and no return type. The order of the add calls is the wire
		// order and must follow the declared parameter order.
		org.omg.CORBA.Request _request = _request("AddAttribute") ;
		// The attribute name, column name and string value each go as a String followed by its int
		// length, so three string/length pairs come before the numeric fields.
		org.omg.CORBA.Any _attributeName = _request.add_in_arg() ;
		_attributeName.insert_string(attributeName);
		org.omg.CORBA.Any _attributeNameLength = _request.add_in_arg() ;
		_attributeNameLength.insert_long(attributeNameLength);
		org.omg.CORBA.Any _columnName = _request.add_in_arg() ;
		_columnName.insert_string(columnName);
		org.omg.CORBA.Any _columnNameLength = _request.add_in_arg() ;
		_columnNameLength.insert_long(columnNameLength);
		org.omg.CORBA.Any _stringValue = _request.add_in_arg() ;
		_stringValue.insert_string(stringValue);
		org.omg.CORBA.Any _stringValueLength = _request.add_in_arg() ;
		_stringValueLength.insert_long(stringValueLength);
		// The double value follows the string fields.
		org.omg.CORBA.Any _doubleValue = _request.add_in_arg() ;
		_doubleValue.insert_double(doubleValue);
		// The missing value is an IDL octet, so it is sent as a single Java byte.
		org.omg.CORBA.Any _missingValue = _request.add_in_arg() ;
		_missingValue.insert_octet(missingValue);
		// flags is the last argument.
		org.omg.CORBA.Any _flags = _request.add_in_arg() ;
		_flags.insert_long(flags);
		// Twelve user exception TypeCodes are registered, one for each exception in the throws
		// clause, and the dispatch below tests them in the same order.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesNameInvalidHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttributeUpdatedHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttributeUpdatedHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupColumnAttributeHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupTableAttributeHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeNameNeededHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ColumnNameNeededHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeTruncatedHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenModeHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlagsHelper.type()) ;
		// The call waits for the reply, then any recorded exception is read back from the
		// environment.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// Worked case: a DupColumnAttribute reply fails the GenericError,
			// ExtendedAttributesNameInvalid, ExtendedAttributesError, NoTableAttributeUpdated and
			// NoColumnAttributeUpdated tests. It matches the sixth and is extracted and thrown.
			// Since every TypeCode here is distinct, the test order only changes how many
			// comparisons run.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Each branch extracts with the helper of the type it just matched; pairing a test
				// with a different helper would break extraction.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesNameInvalidHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesNameInvalid _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesNameInvalidHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttributeUpdatedHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttributeUpdated _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttributeUpdatedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttributeUpdatedHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttributeUpdated _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttributeUpdatedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupColumnAttributeHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupColumnAttribute _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupColumnAttributeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupTableAttributeHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupTableAttribute _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupTableAttributeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeNameNeededHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeNameNeeded _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeNameNeededHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ColumnNameNeededHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.ColumnNameNeeded _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.ColumnNameNeededHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				// AttributeTruncated arrives as an exception like the others, so in that case the
				// caller gets no normal return.
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeTruncatedHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeTruncated _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeTruncatedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenModeHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenMode _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenModeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlagsHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlags _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlagsHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Other recorded failures are rethrown as SystemException; with none recorded, the
			// void method just returns.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "DropAttribute"
	//
	public void DropAttribute(String attributeName, int attributeNameLength, String columnName, int columnNameLength, int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttribute, com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttribute, com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenMode, com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlags, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError
	{
		// Five in arguments are added in declared order: attribute name and length, column name
		// and length, then flags.
		org.omg.CORBA.Request _request = _request("DropAttribute") ;
		org.omg.CORBA.Any _attributeName = _request.add_in_arg() ;
		_attributeName.insert_string(attributeName);
		org.omg.CORBA.Any _attributeNameLength = _request.add_in_arg() ;
		_attributeNameLength.insert_long(attributeNameLength);
		org.omg.CORBA.Any _columnName = _request.add_in_arg() ;
		_columnName.insert_string(columnName);
		org.omg.CORBA.Any _columnNameLength = _request.add_in_arg() ;
		_columnNameLength.insert_long(columnNameLength);
		org.omg.CORBA.Any _flags = _request.add_in_arg() ;
		_flags.insert_long(flags);
		// Six exception types are registered. Among them are NoTableAttribute and
		// NoColumnAttribute, which AddAttribute does not register.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttributeHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttributeHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenModeHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlagsHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.type()) ;
		// As in the other operations, failures come back through env() and are checked after
		// invoke.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// The dispatch uses the same first-match TypeCode test. Here ExtendedAttributesError
			// is tested last, unlike in AddAttribute, which does not change the result because the
			// types differ.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttributeHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttribute _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttributeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttributeHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttribute _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttributeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenModeHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenMode _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenModeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlagsHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlags _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlagsHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Other recorded failures are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "CloseExtendedAttributes"
	//
	public void CloseExtendedAttributes(int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError
	{
		// Only flags is sent, and no return type is set.
		org.omg.CORBA.Request _request = _request("CloseExtendedAttributes") ;
		org.omg.CORBA.Any _flags = _request.add_in_arg() ;
		_flags.insert_long(flags);
		// Only these two user exceptions are registered, so they are the only ones this method can
		// rethrow as typed checked exceptions.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.type()) ;
		// invoke() waits for the reply; the result is read from env() afterwards.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// GenericError is tested before ExtendedAttributesError, in registration order.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.type())) {
					com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError _ex = com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Other recorded failures are rethrown as SystemException; otherwise the close has
			// succeeded.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
