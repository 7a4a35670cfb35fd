/*
 * Forwards the SearchPath and YearCutoff attributes and the operations of IFormatService to a
 * remote object; each call is built, sent and unpacked inside its own method. Attribute accessors
 * send the _get_ or _set_ operation and register no user exceptions. Every other method follows
 * the same steps: insert the inputs in signature order, declare each out-argument by TypeCode,
 * register the user exceptions it may raise, and invoke. It then either throws the matching
 * exception or copies the decoded outputs into the caller's holders. EnumerateFormats is the only
 * operation with a return value, an IFormatEnumerator reference, which it returns alongside a
 * count. The only state kept is the static repository ID list.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IFormatService. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IFormatService
	extends org.omg.CORBA.portable.ObjectImpl
	implements IFormatService
{
	/**
	 * Returns the static array shared by every instance of this stub.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Holds only IFormatServiceHelper.id() and is built once, at class initialisation.
	 */
	private static String[] __ids = {
		IFormatServiceHelper.id()
	} ;

	//
	// attribute "SearchPath"
	//
	public String SearchPath()
	{
		// Reading SearchPath sends _get_SearchPath with no arguments.
		org.omg.CORBA.Request _request = _request("_get_SearchPath") ;
		// The tk_string return TypeCode must be in place before invoke so the string in the reply
		// can be decoded.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		// Attribute calls register no user exceptions, so any failure is rethrown through the
		// SystemException cast.
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Reached only when the environment holds no exception.
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "SearchPath"
	//
	public void SearchPath(String SearchPath)
	{
		// The _set_ operation takes the new string as its single in-argument and returns nothing.
		org.omg.CORBA.Request _request = _request("_set_SearchPath") ;
		org.omg.CORBA.Any _SearchPath = _request.add_in_arg() ;
		_SearchPath.insert_string(SearchPath);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		// Nothing is read back on success; the setter returns once the check passes.
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// attribute "YearCutoff"
	//
	public short YearCutoff()
	{
		org.omg.CORBA.Request _request = _request("_get_YearCutoff") ;
		// tk_short is the 16-bit IDL short, which maps to Java short and is read with
		// extract_short.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_short() ;
	}

	//
	// attribute "YearCutoff"
	//
	public void YearCutoff(short YearCutoff)
	{
		// Mirrors the SearchPath setter but inserts a 16-bit short.
		org.omg.CORBA.Request _request = _request("_set_YearCutoff") ;
		org.omg.CORBA.Any _YearCutoff = _request.add_in_arg() ;
		_YearCutoff.insert_short(YearCutoff);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "EnumerateFormats"
	//
	public IFormatEnumerator EnumerateFormats(com.ralnoro.iom.SAS.IFormatServicePackage.IFType[] ifTypes, com.ralnoro.iom.SAS.IFormatServicePackage.NameMatchOp nameMatchOp, String nameFilter, BaseType[] baseTypes, com.ralnoro.iom.SAS.IFormatServicePackage.ImplType[] implTypes, String keyword, com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethod[] formattingMethods, org.omg.CORBA.IntHolder numFound) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Has both a return value and an out-argument: the return TypeCode is the
		// IFormatEnumerator reference type, and the count comes back through numFound.
		org.omg.CORBA.Request _request = _request("EnumerateFormats") ;
		_request.set_return_type(IFormatEnumeratorHelper.type()) ;
		// The seven in-arguments are added in the remote signature's order; helper insert calls
		// write both the value and its TypeCode into each Any.
		org.omg.CORBA.Any _ifTypes = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHelper.insert(_ifTypes, ifTypes);
		org.omg.CORBA.Any _nameMatchOp = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.IFormatServicePackage.NameMatchOpHelper.insert(_nameMatchOp, nameMatchOp);
		org.omg.CORBA.Any _nameFilter = _request.add_in_arg() ;
		// Plain strings go in directly with insert_string; helper classes are used only for the
		// IDL-defined types.
		_nameFilter.insert_string(nameFilter);
		org.omg.CORBA.Any _baseTypes = _request.add_in_arg() ;
		BaseTypeSeqHelper.insert(_baseTypes, baseTypes);
		org.omg.CORBA.Any _implTypes = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHelper.insert(_implTypes, implTypes);
		org.omg.CORBA.Any _keyword = _request.add_in_arg() ;
		_keyword.insert_string(keyword);
		org.omg.CORBA.Any _formattingMethods = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethodSeqHelper.insert(_formattingMethods, formattingMethods);
		// numFound is the only out-argument, declared as tk_long so that it decodes into the
		// IntHolder's int.
		org.omg.CORBA.Any _numFound = _request.add_out_arg() ;
		_numFound.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		// Only GenericError is registered, so it is the one user exception this method can
		// rebuild.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Example: a GenericError from the server has a TypeCode equal to
				// GenericErrorHelper.type(), so it is extracted here and thrown as the declared
				// checked exception.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Anything not matched above leaves through this cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Both results are read only after the exception check: numFound from its out-argument
		// Any, and the enumerator from the return value.
		numFound.value = _numFound.extract_long() ;
		// The helper's extract recovers the IFormatEnumerator reference from the return Any.
		return IFormatEnumeratorHelper.extract(_request.return_value()) ;
	}

	//
	// operation "Load"
	//
	public void Load(com.ralnoro.iom.SAS.IFormatServicePackage.IFType[] ifTypes, String[] names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder ids, com.ralnoro.iom.SASIOMDefs.StringSeqHolder failureMessages) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Sends the ifTypes and names arrays as two in-arguments and receives two out sequences,
		// ids and failureMessages.
		org.omg.CORBA.Request _request = _request("Load") ;
		org.omg.CORBA.Any _ifTypes = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHelper.insert(_ifTypes, ifTypes);
		org.omg.CORBA.Any _names = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_names, names);
		org.omg.CORBA.Any _ids = _request.add_out_arg() ;
		_ids.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _failureMessages = _request.add_out_arg() ;
		_failureMessages.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// GenericError is the only user exception this operation registers.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					// Keeps the UnknownUserException's cause attached to the rebuilt GenericError.
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// ids and failureMessages are filled only when nothing was thrown; if GenericError is
		// raised, both holders stay as the caller left them.
		ids.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_ids) ;
		failureMessages.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_failureMessages) ;
	}

	//
	// operation "Unload"
	//
	public void Unload(int[] ids) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID
	{
		// Has one in-argument and no outputs, so success shows only as a return without an
		// exception.
		org.omg.CORBA.Request _request = _request("Unload") ;
		org.omg.CORBA.Any _ids = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_ids, ids);
		// Two user exceptions are registered, and the checks below test them in the same order:
		// GenericError first, then InvalidID.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type()) ;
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
				// Example: an InvalidID from the server fails the GenericError comparison, matches
				// InvalidIDHelper.type() here, and is rethrown as the checked InvalidID with the
				// wrapper's cause attached.
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID _ex = com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Anything not matched by either comparison leaves through this cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "FormatNumericValues"
	//
	public void FormatNumericValues(int[] ids, int[] widths, int[] decimals, double[][] values, byte[][] missingValues, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder formattedValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionRowIndices, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionColumnIndices, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder exceptionIsError, com.ralnoro.iom.SASIOMDefs.StringSeqHolder exceptionMessages) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID, com.ralnoro.iom.SAS.IFormatServicePackage.WrongType
	{
		// Sends five in-arguments (ids, widths, decimals, a 2-D double array and a 2-D byte array)
		// and receives five outputs: a 2-D string array plus four exception sequences.
		org.omg.CORBA.Request _request = _request("FormatNumericValues") ;
		org.omg.CORBA.Any _ids = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_ids, ids);
		org.omg.CORBA.Any _widths = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_widths, widths);
		org.omg.CORBA.Any _decimals = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_decimals, decimals);
		org.omg.CORBA.Any _values = _request.add_in_arg() ;
		// 2-D arrays go through the VariableArray2d helpers: values uses the double variant and
		// missingValues the octet variant.
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.insert(_values, values);
		org.omg.CORBA.Any _missingValues = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.insert(_missingValues, missingValues);
		// The out-arguments follow every in-argument, matching their positions in the remote
		// signature.
		org.omg.CORBA.Any _formattedValues = _request.add_out_arg() ;
		_formattedValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
		org.omg.CORBA.Any _exceptionRowIndices = _request.add_out_arg() ;
		_exceptionRowIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionColumnIndices = _request.add_out_arg() ;
		_exceptionColumnIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionIsError = _request.add_out_arg() ;
		_exceptionIsError.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionMessages = _request.add_out_arg() ;
		_exceptionMessages.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// Three user exceptions are registered; the checks below test GenericError, InvalidID and
		// WrongType in that order, and the first matching TypeCode decides which one is thrown.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				// The wrapper's cause is read once and attached to whichever exception is rebuilt.
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID _ex = com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				// Example: a WrongType from the server fails the first two comparisons, matches
				// WrongTypeHelper.type() here, and is thrown as the checked WrongType.
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.WrongType _ex = com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Anything not matched above leaves through this cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The five outputs are copied into their holders only after all the exception paths are
		// passed, so a call that throws leaves every holder untouched.
		formattedValues.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_formattedValues) ;
		exceptionRowIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionRowIndices) ;
		exceptionColumnIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionColumnIndices) ;
		exceptionIsError.value = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_exceptionIsError) ;
		exceptionMessages.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_exceptionMessages) ;
	}

	//
	// operation "FormatDateTimeValues"
	//
	public void FormatDateTimeValues(int[] ids, com.ralnoro.iom.SAS.IFormatServicePackage.DTType[] dateTimeTypes, int[] widths, int[] decimals, long[][] values, byte[][] missingValues, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder formattedValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionRowIndices, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionColumnIndices, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder exceptionIsError, com.ralnoro.iom.SASIOMDefs.StringSeqHolder exceptionMessages) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID, com.ralnoro.iom.SAS.IFormatServicePackage.WrongType
	{
		// Follows FormatNumericValues but adds a dateTimeTypes sequence as the second in-argument
		// and has no double values; its values are long[][].
		org.omg.CORBA.Request _request = _request("FormatDateTimeValues") ;
		org.omg.CORBA.Any _ids = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_ids, ids);
		org.omg.CORBA.Any _dateTimeTypes = _request.add_in_arg() ;
		// dateTimeTypes sits between ids and widths; because arguments are matched by position,
		// every later argument depends on this order.
		com.ralnoro.iom.SAS.IFormatServicePackage.DTTypeSeqHelper.insert(_dateTimeTypes, dateTimeTypes);
		org.omg.CORBA.Any _widths = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_widths, widths);
		org.omg.CORBA.Any _decimals = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_decimals, decimals);
		org.omg.CORBA.Any _values = _request.add_in_arg() ;
		// The long[][] values go through the DateTime variant of the 2-D helper, not the double
		// variant used for numeric formatting.
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHelper.insert(_values, values);
		org.omg.CORBA.Any _missingValues = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.insert(_missingValues, missingValues);
		org.omg.CORBA.Any _formattedValues = _request.add_out_arg() ;
		_formattedValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
		org.omg.CORBA.Any _exceptionRowIndices = _request.add_out_arg() ;
		_exceptionRowIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionColumnIndices = _request.add_out_arg() ;
		_exceptionColumnIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionIsError = _request.add_out_arg() ;
		_exceptionIsError.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionMessages = _request.add_out_arg() ;
		_exceptionMessages.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// Registers the same three user exceptions, in the same order, as FormatNumericValues.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID _ex = com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				// Example: a WrongType from the server matches only this third comparison and is
				// thrown with the wrapper's cause attached.
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.WrongType _ex = com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Outputs are decoded with the same helpers as in FormatNumericValues and written only on
		// success.
		formattedValues.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_formattedValues) ;
		exceptionRowIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionRowIndices) ;
		exceptionColumnIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionColumnIndices) ;
		exceptionIsError.value = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_exceptionIsError) ;
		exceptionMessages.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_exceptionMessages) ;
	}

	//
	// operation "InformatCharacterValues"
	//
	public void InformatCharacterValues(int[] ids, int[] widths, String[][] inputValues, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionRowIndices, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionColumnIndices, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder exceptionIsError, com.ralnoro.iom.SASIOMDefs.StringSeqHolder exceptionMessages) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID, com.ralnoro.iom.SAS.IFormatServicePackage.WrongType
	{
		// Sends ids, widths and the 2-D strings in inputValues, with no decimals argument, and
		// gets results back in the values holder as another 2-D string array.
		org.omg.CORBA.Request _request = _request("InformatCharacterValues") ;
		org.omg.CORBA.Any _ids = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_ids, ids);
		org.omg.CORBA.Any _widths = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_widths, widths);
		org.omg.CORBA.Any _inputValues = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_inputValues, inputValues);
		// Here values is an out-argument, unlike the Format operations, where a parameter of that
		// name is an input.
		org.omg.CORBA.Any _values = _request.add_out_arg() ;
		_values.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
		org.omg.CORBA.Any _exceptionRowIndices = _request.add_out_arg() ;
		_exceptionRowIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionColumnIndices = _request.add_out_arg() ;
		_exceptionColumnIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionIsError = _request.add_out_arg() ;
		_exceptionIsError.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionMessages = _request.add_out_arg() ;
		_exceptionMessages.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// Registers GenericError, InvalidID and WrongType, which the branches below check in that
		// order.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID _ex = com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.WrongType _ex = com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Anything not matched above leaves through this cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// All five holders are written only after a call that raised nothing.
		values.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_values) ;
		exceptionRowIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionRowIndices) ;
		exceptionColumnIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionColumnIndices) ;
		exceptionIsError.value = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_exceptionIsError) ;
		exceptionMessages.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_exceptionMessages) ;
	}

	//
	// operation "InformatNumericValues"
	//
	public void InformatNumericValues(int[] ids, int[] widths, int[] decimals, String[][] inputValues, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder missingValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionRowIndices, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionColumnIndices, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder exceptionIsError, com.ralnoro.iom.SASIOMDefs.StringSeqHolder exceptionMessages) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID, com.ralnoro.iom.SAS.IFormatServicePackage.WrongType
	{
		// Sends ids, widths, decimals and 2-D input strings, and receives six outputs: 2-D doubles
		// in values, a 2-D byte array in missingValues and the four exception sequences.
		org.omg.CORBA.Request _request = _request("InformatNumericValues") ;
		org.omg.CORBA.Any _ids = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_ids, ids);
		org.omg.CORBA.Any _widths = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_widths, widths);
		org.omg.CORBA.Any _decimals = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_decimals, decimals);
		org.omg.CORBA.Any _inputValues = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_inputValues, inputValues);
		org.omg.CORBA.Any _values = _request.add_out_arg() ;
		_values.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.type()) ;
		// missingValues is an output here, whereas FormatNumericValues sends the same octet 2-D
		// type as an input.
		org.omg.CORBA.Any _missingValues = _request.add_out_arg() ;
		_missingValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.type()) ;
		org.omg.CORBA.Any _exceptionRowIndices = _request.add_out_arg() ;
		_exceptionRowIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionColumnIndices = _request.add_out_arg() ;
		_exceptionColumnIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionIsError = _request.add_out_arg() ;
		_exceptionIsError.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionMessages = _request.add_out_arg() ;
		_exceptionMessages.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// Registers the same three user exceptions as the other Format and Informat operations.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID _ex = com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.WrongType _ex = com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// values and missingValues are decoded from separate out-arguments, each with the helper
		// whose TypeCode was set before invoke.
		values.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.extract(_values) ;
		missingValues.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.extract(_missingValues) ;
		exceptionRowIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionRowIndices) ;
		exceptionColumnIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionColumnIndices) ;
		exceptionIsError.value = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_exceptionIsError) ;
		exceptionMessages.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_exceptionMessages) ;
	}

	//
	// operation "InformatDateTimeValues"
	//
	public void InformatDateTimeValues(int[] ids, com.ralnoro.iom.SAS.IFormatServicePackage.DTType[] dateTimeTypes, int[] widths, String[][] inputValues, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder missingValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionRowIndices, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionColumnIndices, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder exceptionIsError, com.ralnoro.iom.SASIOMDefs.StringSeqHolder exceptionMessages) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID, com.ralnoro.iom.SAS.IFormatServicePackage.WrongType
	{
		// Mirrors InformatNumericValues, but adds a dateTimeTypes sequence after ids, sends no
		// decimals argument, and returns values as long[][].
		org.omg.CORBA.Request _request = _request("InformatDateTimeValues") ;
		org.omg.CORBA.Any _ids = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_ids, ids);
		org.omg.CORBA.Any _dateTimeTypes = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.IFormatServicePackage.DTTypeSeqHelper.insert(_dateTimeTypes, dateTimeTypes);
		org.omg.CORBA.Any _widths = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_widths, widths);
		org.omg.CORBA.Any _inputValues = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_inputValues, inputValues);
		org.omg.CORBA.Any _values = _request.add_out_arg() ;
		// The DateTime 2-D TypeCode is needed so the reply decodes into the long[][] holder
		// instead of doubles.
		_values.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHelper.type()) ;
		org.omg.CORBA.Any _missingValues = _request.add_out_arg() ;
		_missingValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.type()) ;
		org.omg.CORBA.Any _exceptionRowIndices = _request.add_out_arg() ;
		_exceptionRowIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionColumnIndices = _request.add_out_arg() ;
		_exceptionColumnIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionIsError = _request.add_out_arg() ;
		_exceptionIsError.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionMessages = _request.add_out_arg() ;
		_exceptionMessages.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// Registers GenericError, InvalidID and WrongType, which the branches below test in that
		// order.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID _ex = com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.WrongType _ex = com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Holders are filled only once the exception checks have passed.
		values.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHelper.extract(_values) ;
		missingValues.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.extract(_missingValues) ;
		exceptionRowIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionRowIndices) ;
		exceptionColumnIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionColumnIndices) ;
		exceptionIsError.value = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_exceptionIsError) ;
		exceptionMessages.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_exceptionMessages) ;
	}

	//
	// operation "FormatCharacterValues"
	//
	public void FormatCharacterValues(int[] ids, int[] widths, String[][] values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder formattedValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionRowIndices, com.ralnoro.iom.SASIOMDefs.LongSeqHolder exceptionColumnIndices, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder exceptionIsError, com.ralnoro.iom.SASIOMDefs.StringSeqHolder exceptionMessages) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID, com.ralnoro.iom.SAS.IFormatServicePackage.WrongType
	{
		// Sends ids, widths and 2-D strings, with no decimals argument, and receives the same five
		// outputs as the other Format operations.
		org.omg.CORBA.Request _request = _request("FormatCharacterValues") ;
		org.omg.CORBA.Any _ids = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_ids, ids);
		org.omg.CORBA.Any _widths = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_widths, widths);
		org.omg.CORBA.Any _values = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_values, values);
		org.omg.CORBA.Any _formattedValues = _request.add_out_arg() ;
		_formattedValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
		org.omg.CORBA.Any _exceptionRowIndices = _request.add_out_arg() ;
		_exceptionRowIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionColumnIndices = _request.add_out_arg() ;
		_exceptionColumnIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionIsError = _request.add_out_arg() ;
		_exceptionIsError.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type()) ;
		org.omg.CORBA.Any _exceptionMessages = _request.add_out_arg() ;
		_exceptionMessages.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// Registers the same three user exceptions, tested below in the same order.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID _ex = com.ralnoro.iom.SAS.IFormatServicePackage.InvalidIDHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.type())) {
					com.ralnoro.iom.SAS.IFormatServicePackage.WrongType _ex = com.ralnoro.iom.SAS.IFormatServicePackage.WrongTypeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Anything not matched above leaves through this cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// As in the other operations, the outputs reach their holders only when no exception was
		// raised.
		formattedValues.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_formattedValues) ;
		exceptionRowIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionRowIndices) ;
		exceptionColumnIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_exceptionColumnIndices) ;
		exceptionIsError.value = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_exceptionIsError) ;
		exceptionMessages.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_exceptionMessages) ;
	}
}
