/*
 * Turns calls on a library reference into remote invocations. Each method builds a new CORBA
 * Request named after the IDL operation or the attribute accessor, then fills, invokes and reads
 * it synchronously. In-parameters are written into Anys with insert calls or sequence helpers.
 * Out-parameters are added as empty Anys that carry only a TypeCode, and the possible user
 * exceptions are listed by TypeCode before invoke. The out Anys are copied into the caller's
 * holders, and the return value is extracted, only after the reply is checked for an exception. No
 * per-instance state is kept; the only shared data is the static id array.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for ILibref. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILibref
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILibref
{
	/**
	 * Returns the shared id array itself, not a copy; it holds the single id taken from
	 * ILibrefHelper.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Static and built once when the class loads, so every instance returns the same array object.
	 */
	private static String[] __ids = {
		ILibrefHelper.id()
	} ;

	//
	// attribute "Parent"
	//
	public IDataService Parent()
	{
		// An attribute read goes out as the attribute name prefixed with _get_, as the IDL mapping
		// names attribute accessors. Each call gets its own Request, so concurrent calls share no
		// request state.
		org.omg.CORBA.Request _request = _request("_get_Parent") ;
		// The return TypeCode must be set before invoke so the reply's result can be decoded into
		// return_value(). Here it is the IDataService object-reference type from its helper.
		_request.set_return_type(IDataServiceHelper.type()) ;
		_request.invoke() ;
		// The outcome of invoke() is read from the request's environment; a non-null exception
		// there means no reply value may be read.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// Attributes declare no user exceptions, so there is no UnknownUserException branch
			// and any reported exception goes straight to the system-exception cast.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The helper turns the returned Any into an IDataService reference; this line is reached
		// only when no exception was reported.
		return IDataServiceHelper.extract(_request.return_value()) ;
	}

	//
	// attribute "Name"
	//
	public String Name()
	{
		org.omg.CORBA.Request _request = _request("_get_Name") ;
		// A plain string result uses the ORB's primitive tk_string TypeCode instead of a helper.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "Levels"
	//
	public int Levels()
	{
		org.omg.CORBA.Request _request = _request("_get_Levels") ;
		// IDL long is 32 bits, so tk_long maps to a Java int and extract_long returns an int. A
		// server value of 3 arrives as 3, and no value can exceed 2147483647.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_long() ;
	}

	//
	// attribute "IsReadOnly"
	//
	public boolean IsReadOnly()
	{
		org.omg.CORBA.Request _request = _request("_get_IsReadOnly") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_boolean() ;
	}

	//
	// attribute "IsTemp"
	//
	public boolean IsTemp()
	{
		org.omg.CORBA.Request _request = _request("_get_IsTemp") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_boolean() ;
	}

	//
	// operation "LevelInfo"
	//
	public void LevelInfo(boolean[] fieldInclusionMask, com.ralnoro.iom.SASIOMDefs.StringSeqHolder engineName, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder engineAttrs, com.ralnoro.iom.SASIOMDefs.LongSeqHolder libraryAttrs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder physicalName, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder infoPropertyNames, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder infoPropertyValues) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.LNameNoAssign
	{
		// Out-parameters come back through Holder objects. The caller must pass non-null holders,
		// because their value fields are written after a successful call. On any exception they
		// keep what they held before.
		org.omg.CORBA.Request _request = _request("LevelInfo") ;
		org.omg.CORBA.Any _fieldInclusionMask = _request.add_in_arg() ;
		// The boolean array is sent as an IDL sequence through BooleanSeqHelper. Arguments are
		// marshalled in the order they are added, so this in-argument goes first and the six outs
		// follow in IDL order.
		com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(_fieldInclusionMask, fieldInclusionMask);
		org.omg.CORBA.Any _engineName = _request.add_out_arg() ;
		// An out argument carries no value on the way in. Giving its Any the expected TypeCode
		// lets the ORB decode the matching field of the reply into it.
		_engineName.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _engineAttrs = _request.add_out_arg() ;
		_engineAttrs.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type()) ;
		org.omg.CORBA.Any _libraryAttrs = _request.add_out_arg() ;
		_libraryAttrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _physicalName = _request.add_out_arg() ;
		_physicalName.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _infoPropertyNames = _request.add_out_arg() ;
		_infoPropertyNames.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
		org.omg.CORBA.Any _infoPropertyValues = _request.add_out_arg() ;
		_infoPropertyValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
		// Listing each user exception's TypeCode lets the ORB recognise it in the reply. It is
		// then handed back as an UnknownUserException holding the decoded Any.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.LNameNoAssignHelper.type()) ;
		// Blocks until the reply arrives; nothing after this line runs while the call is
		// outstanding.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// A declared user exception arrives wrapped in UnknownUserException, whose except
			// field holds an Any. Any other exception class skips the matching below.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				// The wrapper's cause is copied onto the typed exception so the chain survives the
				// unwrapping. initCause accepts null when there is no cause.
				Throwable _cause = _userException.getCause() ;
				// A candidate is matched by TypeCode equality, then extracted from the Any into
				// the typed Java exception by its helper.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.LNameNoAssignHelper.type())) {
					com.ralnoro.iom.SAS.LNameNoAssign _ex = com.ralnoro.iom.SAS.LNameNoAssignHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The six out values are copied only now, after the exception check. Each helper reads its
		// sequence or two-dimensional array type from its Any.
		engineName.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_engineName) ;
		engineAttrs.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_engineAttrs) ;
		libraryAttrs.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_libraryAttrs) ;
		physicalName.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_physicalName) ;
		infoPropertyNames.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_infoPropertyNames) ;
		infoPropertyValues.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_infoPropertyValues) ;
	}

	//
	// operation "ListDataSets"
	//
	public void ListDataSets(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// ListDataSets has no in-arguments: the only marshalled parameter is the out sequence of
		// names, and GenericError is the only declared exception.
		org.omg.CORBA.Request _request = _request("ListDataSets") ;
		org.omg.CORBA.Any _names = _request.add_out_arg() ;
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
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
		// The holder's value is replaced by the extracted array, not merged with what it held.
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names) ;
	}

	//
	// operation "OpenDataSet"
	//
	public IDataSet OpenDataSet(int flags, String name, String options, String[] passwords, org.omg.CORBA.StringHolder label, org.omg.CORBA.StringHolder type, com.ralnoro.iom.SASIOMDefs.DateTimeHolder dateCreated, com.ralnoro.iom.SASIOMDefs.DateTimeHolder dateModified, org.omg.CORBA.IntHolder recordLength, org.omg.CORBA.StringHolder compressionRoutine, org.omg.CORBA.IntHolder bookmarkLength, org.omg.CORBA.IntHolder logicalRecordCount, org.omg.CORBA.IntHolder physicalRecordCount, org.omg.CORBA.IntHolder attributes) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidPassword, com.ralnoro.iom.SAS.ILibrefPackage.NoMember
	{
		// Four in-arguments go first, then ten out-parameters in IDL order. The IDataSet reference
		// comes back as the return value and is read last.
		org.omg.CORBA.Request _request = _request("OpenDataSet") ;
		_request.set_return_type(IDataSetHelper.type()) ;
		org.omg.CORBA.Any _flags = _request.add_in_arg() ;
		_flags.insert_long(flags);
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _options = _request.add_in_arg() ;
		_options.insert_string(options);
		org.omg.CORBA.Any _passwords = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_passwords, passwords);
		// String outs use the primitive tk_string TypeCode, the two dates use DateTimeHelper's
		// TypeCode, and the lengths, counts and attributes use tk_long.
		org.omg.CORBA.Any _label = _request.add_out_arg() ;
		_label.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _type = _request.add_out_arg() ;
		_type.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _dateCreated = _request.add_out_arg() ;
		_dateCreated.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type()) ;
		org.omg.CORBA.Any _dateModified = _request.add_out_arg() ;
		_dateModified.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type()) ;
		org.omg.CORBA.Any _recordLength = _request.add_out_arg() ;
		_recordLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _compressionRoutine = _request.add_out_arg() ;
		_compressionRoutine.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _bookmarkLength = _request.add_out_arg() ;
		_bookmarkLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _logicalRecordCount = _request.add_out_arg() ;
		_logicalRecordCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _physicalRecordCount = _request.add_out_arg() ;
		_physicalRecordCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _attributes = _request.add_out_arg() ;
		_attributes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		// Three user exceptions are declared, and after invoke three TypeCode tests follow in the
		// same order.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.InvalidPasswordHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.InvalidPasswordHelper.type())) {
					com.ralnoro.iom.SAS.InvalidPassword _ex = com.ralnoro.iom.SAS.InvalidPasswordHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.type())) {
					com.ralnoro.iom.SAS.ILibrefPackage.NoMember _ex = com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Primitive outs are read with the Any's own extract methods; label and type become Java
		// Strings.
		label.value = _label.extract_string() ;
		type.value = _type.extract_string() ;
		dateCreated.value = com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_dateCreated) ;
		dateModified.value = com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_dateModified) ;
		// Each tk_long out arrives as a Java int. A record count can therefore only be represented
		// up to 2147483647 on this side.
		recordLength.value = _recordLength.extract_long() ;
		compressionRoutine.value = _compressionRoutine.extract_string() ;
		bookmarkLength.value = _bookmarkLength.extract_long() ;
		logicalRecordCount.value = _logicalRecordCount.extract_long() ;
		physicalRecordCount.value = _physicalRecordCount.extract_long() ;
		attributes.value = _attributes.extract_long() ;
		// The IDataSet reference is taken from return_value() after all ten holders have been
		// filled.
		return IDataSetHelper.extract(_request.return_value()) ;
	}

	//
	// operation "CreateDataSet"
	//
	public IDataSet CreateDataSet(int flags, String name, String options, String label, String[] passwords, String[] columnNames, int[] columnTypes, int[] columnLengths, String[] formatNames, short[] formatWidths, short[] formatDecimals, String[] informatNames, short[] informatWidths, short[] informatDecimals, org.omg.CORBA.IntHolder bookmarkLength) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.NoReplace
	{
		// Fourteen in-arguments and one out-parameter. The column, format and informat data go as
		// separate parallel sequences, each marshalled on its own, and this method does not
		// compare their lengths.
		org.omg.CORBA.Request _request = _request("CreateDataSet") ;
		_request.set_return_type(IDataSetHelper.type()) ;
		org.omg.CORBA.Any _flags = _request.add_in_arg() ;
		_flags.insert_long(flags);
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _options = _request.add_in_arg() ;
		_options.insert_string(options);
		org.omg.CORBA.Any _label = _request.add_in_arg() ;
		_label.insert_string(label);
		org.omg.CORBA.Any _passwords = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_passwords, passwords);
		org.omg.CORBA.Any _columnNames = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_columnNames, columnNames);
		org.omg.CORBA.Any _columnTypes = _request.add_in_arg() ;
		// Column types and lengths are int arrays sent as IDL long sequences. The widths and
		// decimals below are short arrays sent through ShortSeqHelper.
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_columnTypes, columnTypes);
		org.omg.CORBA.Any _columnLengths = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_columnLengths, columnLengths);
		org.omg.CORBA.Any _formatNames = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_formatNames, formatNames);
		org.omg.CORBA.Any _formatWidths = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert(_formatWidths, formatWidths);
		org.omg.CORBA.Any _formatDecimals = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert(_formatDecimals, formatDecimals);
		org.omg.CORBA.Any _informatNames = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_informatNames, informatNames);
		org.omg.CORBA.Any _informatWidths = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert(_informatWidths, informatWidths);
		org.omg.CORBA.Any _informatDecimals = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert(_informatDecimals, informatDecimals);
		// bookmarkLength is the only out-parameter. Unlike in OpenDataSet, label is an in-argument
		// here.
		org.omg.CORBA.Any _bookmarkLength = _request.add_out_arg() ;
		_bookmarkLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		// NoReplace is declared only for this operation, next to the GenericError that every
		// operation in this class declares.
		_request.exceptions().add(com.ralnoro.iom.SAS.NoReplaceHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.NoReplaceHelper.type())) {
					com.ralnoro.iom.SAS.NoReplace _ex = com.ralnoro.iom.SAS.NoReplaceHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The single out value is set before the returned IDataSet is extracted.
		bookmarkLength.value = _bookmarkLength.extract_long() ;
		return IDataSetHelper.extract(_request.return_value()) ;
	}

	//
	// operation "DeleteMember"
	//
	public void DeleteMember(String name, String type, String password) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidPassword, com.ralnoro.iom.SAS.ILibrefPackage.NoMember, com.ralnoro.iom.SAS.NoLock, com.ralnoro.iom.SAS.ILibrefPackage.OpenMember, com.ralnoro.iom.SAS.ILibrefPackage.InvalidName
	{
		// There are only in-arguments and no return value, so success is shown only by invoke
		// finishing without a reported exception.
		org.omg.CORBA.Request _request = _request("DeleteMember") ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _type = _request.add_in_arg() ;
		_type.insert_string(type);
		org.omg.CORBA.Any _password = _request.add_in_arg() ;
		_password.insert_string(password);
		// Six user exceptions are declared, the most of any operation here. Each one needs both
		// this registration and a matching test below to reach the caller as its own type.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.InvalidPasswordHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.NoLockHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.ILibrefPackage.OpenMemberHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.ILibrefPackage.InvalidNameHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.InvalidPasswordHelper.type())) {
					com.ralnoro.iom.SAS.InvalidPassword _ex = com.ralnoro.iom.SAS.InvalidPasswordHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.type())) {
					com.ralnoro.iom.SAS.ILibrefPackage.NoMember _ex = com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				// NoLock comes from the SAS package, while NoMember, OpenMember and InvalidName
				// come from ILibrefPackage. Each test must use the helper from the package of its
				// type.
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.NoLockHelper.type())) {
					com.ralnoro.iom.SAS.NoLock _ex = com.ralnoro.iom.SAS.NoLockHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.ILibrefPackage.OpenMemberHelper.type())) {
					com.ralnoro.iom.SAS.ILibrefPackage.OpenMember _ex = com.ralnoro.iom.SAS.ILibrefPackage.OpenMemberHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.ILibrefPackage.InvalidNameHelper.type())) {
					com.ralnoro.iom.SAS.ILibrefPackage.InvalidName _ex = com.ralnoro.iom.SAS.ILibrefPackage.InvalidNameHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "RenameMember"
	//
	public void RenameMember(String oldName, String newName, String type, String password) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Four strings are sent in the order oldName, newName, type, password. This order decides
		// which name the server receives in which position.
		org.omg.CORBA.Request _request = _request("RenameMember") ;
		org.omg.CORBA.Any _oldName = _request.add_in_arg() ;
		_oldName.insert_string(oldName);
		org.omg.CORBA.Any _newName = _request.add_in_arg() ;
		_newName.insert_string(newName);
		org.omg.CORBA.Any _type = _request.add_in_arg() ;
		_type.insert_string(type);
		org.omg.CORBA.Any _password = _request.add_in_arg() ;
		_password.insert_string(password);
		// Only GenericError is declared, so a single TypeCode test follows after invoke.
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
