/*
 * Client-side proxy that turns each data-set call into a CORBA Dynamic Invocation Interface
 * request, built from the delegate that ObjectImpl holds. Every method follows the same path. It
 * names the operation and adds each in argument as an Any filled by a helper's insert. It declares
 * each out argument by typecode alone and registers the user-exception typecodes the operation may
 * raise. Then it invokes synchronously, inspects the request's environment, and only on success
 * copies the out values into the caller's holders. No state is kept between calls apart from the
 * static repository ID array; each call builds and discards its own Request.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IDataSet. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IDataSet
	extends org.omg.CORBA.portable.ObjectImpl
	implements IDataSet
{
	/**
	 * Supplies the repository IDs that ObjectImpl reports for type checks; the array has one
	 * entry, taken from IDataSetHelper.id(), so this stub answers for exactly one interface ID.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Static, so a single array built once at class load is shared by every stub instance.
	 */
	private static String[] __ids = {
		IDataSetHelper.id()
	} ;

	//
	// attribute "Name"
	//
	public String Name()
	{
		// An attribute read travels as an operation named "_get_" followed by the attribute name,
		// the standard CORBA mapping for attribute accessors, so the server dispatches it like any
		// other operation.
		org.omg.CORBA.Request _request = _request("_get_Name") ;
		// The return type must be set before invoke so the ORB knows how to unmarshal the reply;
		// tk_string maps to a Java String.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		// invoke blocks until the reply arrives. A failure is recorded in the request's
		// environment instead of being thrown from here, which is why the next line checks for it.
		_request.invoke() ;
		// A null exception in the environment is the only signal of success; a non-null one must
		// be handled before the return value is read.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// No user exceptions are registered for an attribute read, so whatever the environment
			// holds is rethrown as a system exception.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Reads the reply Any as a string; this runs only after the exception check has passed.
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "Label"
	//
	public String Label()
	{
		// Same shape as Name, differing only in the "_get_Label" operation name.
		org.omg.CORBA.Request _request = _request("_get_Label") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_string() ;
	}

	//
	// attribute "DateCreated"
	//
	public long DateCreated()
	{
		org.omg.CORBA.Request _request = _request("_get_DateCreated") ;
		// Unlike the string attributes, the reply type comes from DateTimeHelper rather than a
		// primitive TCKind, and the value is read back through that helper.
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The long produced by DateTimeHelper.extract is returned as is, with no conversion in
		// this method.
		return com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_request.return_value()) ;
	}

	//
	// attribute "DateModified"
	//
	public long DateModified()
	{
		// Mirrors DateCreated exactly; only the operation name differs.
		org.omg.CORBA.Request _request = _request("_get_DateModified") ;
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return com.ralnoro.iom.SASIOMDefs.DateTimeHelper.extract(_request.return_value()) ;
	}

	//
	// operation "GetColumnDefs"
	//
	public void GetColumnDefs(boolean[] fieldInclusionMask, org.omg.CORBA.IntHolder numberColumns, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder types, com.ralnoro.iom.SASIOMDefs.LongSeqHolder lengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder labels, com.ralnoro.iom.SASIOMDefs.StringSeqHolder formatNames, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatWidths, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatDecimals, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder informatNames, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatWidths, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatDecimals, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder sortedBy) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Sends one in argument and thirteen out arguments. Arguments are positional in the
		// request, so the add_in_arg and add_out_arg calls must follow the declared parameter
		// order. Moving any pair would make the server read or write the wrong slot.
		org.omg.CORBA.Request _request = _request("GetColumnDefs") ;
		// add_in_arg appends a new Any to the request's argument list and returns it, so filling
		// that Any is what supplies the argument value.
		org.omg.CORBA.Any _fieldInclusionMask = _request.add_in_arg() ;
		// The boolean array goes over as a boolean sequence through BooleanSeqHelper.
		com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(_fieldInclusionMask, fieldInclusionMask);
		// An out argument carries no value on the way out; it only needs a typecode so the reply
		// can be decoded into it.
		org.omg.CORBA.Any _numberColumns = _request.add_out_arg() ;
		// CORBA long is 32 bits and maps to Java int, which is why tk_long pairs with an IntHolder
		// here; extract_long below likewise returns an int.
		_numberColumns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _names = _request.add_out_arg() ;
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _types = _request.add_out_arg() ;
		_types.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _lengths = _request.add_out_arg() ;
		_lengths.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _labels = _request.add_out_arg() ;
		_labels.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _formatNames = _request.add_out_arg() ;
		_formatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _formatWidths = _request.add_out_arg() ;
		_formatWidths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type()) ;
		org.omg.CORBA.Any _formatDecimals = _request.add_out_arg() ;
		_formatDecimals.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type()) ;
		org.omg.CORBA.Any _formatLengths = _request.add_out_arg() ;
		_formatLengths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type()) ;
		org.omg.CORBA.Any _informatNames = _request.add_out_arg() ;
		_informatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _informatWidths = _request.add_out_arg() ;
		_informatWidths.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type()) ;
		org.omg.CORBA.Any _informatDecimals = _request.add_out_arg() ;
		_informatDecimals.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type()) ;
		org.omg.CORBA.Any _sortedBy = _request.add_out_arg() ;
		_sortedBy.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type()) ;
		// Registering GenericError's typecode lets the ORB recognise that exception in the reply;
		// it then reports it through the environment as an UnknownUserException carrying the
		// exception in an Any.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// Under the Dynamic Invocation Interface a user exception never arrives typed; it
			// comes as UnknownUserException, whose except field holds the real exception as an
			// Any.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				// The wrapper's cause is kept so it can be attached to the unwrapped exception and
				// the chain is not lost.
				Throwable _cause = _userException.getCause() ;
				// The match is made by comparing the carried Any's typecode with the helper's
				// typecode, not by Java class, because the exception is still encoded at this
				// point.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					// Throwable.initCause accepts null, so a wrapper without a cause still
					// rethrows cleanly.
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Reached when the exception is not an UnknownUserException, or when it carries a
			// typecode none of the checks above matched.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Holders are written only after every exception path has been ruled out, so when the call
		// throws, each of the caller's holders keeps whatever value it had before.
		numberColumns.value = _numberColumns.extract_long() ;
		// Each helper extract decodes the out Any whose typecode was set before invoke; pairing an
		// extract with a different helper than the one used for its typecode would fail to decode.
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names) ;
		types.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_types) ;
		lengths.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_lengths) ;
		labels.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_labels) ;
		formatNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_formatNames) ;
		formatWidths.value = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(_formatWidths) ;
		formatDecimals.value = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(_formatDecimals) ;
		formatLengths.value = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(_formatLengths) ;
		informatNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_informatNames) ;
		informatWidths.value = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(_informatWidths) ;
		informatDecimals.value = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(_informatDecimals) ;
		// The last out argument added is also the last one read; read order does not affect
		// correctness, but the Any variables must stay paired with their own holders.
		sortedBy.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_sortedBy) ;
	}

	//
	// operation "GetRecordCounts"
	//
	public void GetRecordCounts(org.omg.CORBA.IntHolder logicalCount, org.omg.CORBA.IntHolder physicalCount) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Takes no in arguments; both counts come back as out arguments rather than as a return
		// value.
		org.omg.CORBA.Request _request = _request("GetRecordCounts") ;
		org.omg.CORBA.Any _logicalCount = _request.add_out_arg() ;
		// Both counts are declared tk_long. For example, a reply holding 10 and 12 leaves
		// logicalCount.value as 10 and physicalCount.value as 12.
		_logicalCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _physicalCount = _request.add_out_arg() ;
		_physicalCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		// GenericError is the only user exception registered, so it is the only one rethrown as
		// itself.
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
		// Written only on success; on any exception both holders keep their previous values.
		logicalCount.value = _logicalCount.extract_long() ;
		physicalCount.value = _physicalCount.extract_long() ;
	}

	//
	// operation "ReadRecords"
	//
	public void ReadRecords(int flags, int bindKey, byte[] bookmark, int numberRecords, int startRecord, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder characterValues, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder numericValues, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder missingNumericValues, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bookmarks, org.omg.CORBA.IntHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.NoLock, com.ralnoro.iom.SAS.IDataSetPackage.NoDelete, com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccess, com.ralnoro.iom.SAS.IDataSetPackage.InvalidPosition
	{
		// Five in arguments precede five out arguments, all added in the declared parameter order,
		// which is what fixes their positions in the request.
		org.omg.CORBA.Request _request = _request("ReadRecords") ;
		org.omg.CORBA.Any _flags = _request.add_in_arg() ;
		_flags.insert_long(flags);
		org.omg.CORBA.Any _bindKey = _request.add_in_arg() ;
		_bindKey.insert_long(bindKey);
		org.omg.CORBA.Any _bookmark = _request.add_in_arg() ;
		// The bookmark byte array is sent as an octet sequence through OctetSeqHelper.
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_bookmark, bookmark);
		org.omg.CORBA.Any _numberRecords = _request.add_in_arg() ;
		_numberRecords.insert_long(numberRecords);
		org.omg.CORBA.Any _startRecord = _request.add_in_arg() ;
		_startRecord.insert_long(startRecord);
		org.omg.CORBA.Any _characterValues = _request.add_out_arg() ;
		// The character, numeric and missing-value grids each use their own two-dimensional helper
		// type; the extract calls below must use the same helpers.
		_characterValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type()) ;
		org.omg.CORBA.Any _numericValues = _request.add_out_arg() ;
		_numericValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.type()) ;
		org.omg.CORBA.Any _missingNumericValues = _request.add_out_arg() ;
		_missingNumericValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.type()) ;
		org.omg.CORBA.Any _bookmarks = _request.add_out_arg() ;
		_bookmarks.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type()) ;
		org.omg.CORBA.Any _status = _request.add_out_arg() ;
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		// Each exception typecode registered here has a matching check below. A typecode left out
		// of this list would still be compared below, but the ORB might not recognise it in the
		// reply.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.NoLockHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.NoDeleteHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccessHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.InvalidPositionHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// The five typecode checks run in turn; each ends in a throw, so at most one of them
			// fires.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				// NoLock comes from the SAS package itself, not from SASIOMDefs like GenericError
				// or from IDataSetPackage like the last three.
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.NoLockHelper.type())) {
					com.ralnoro.iom.SAS.NoLock _ex = com.ralnoro.iom.SAS.NoLockHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.NoDeleteHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.NoDelete _ex = com.ralnoro.iom.SAS.IDataSetPackage.NoDeleteHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccessHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccess _ex = com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccessHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.InvalidPositionHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.InvalidPosition _ex = com.ralnoro.iom.SAS.IDataSetPackage.InvalidPositionHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Out grids are extracted only after every exception path is ruled out, so on failure the
		// caller's holders keep their old contents.
		characterValues.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_characterValues) ;
		numericValues.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.extract(_numericValues) ;
		missingNumericValues.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.extract(_missingNumericValues) ;
		bookmarks.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_bookmarks) ;
		// status is extracted as a plain int, while the record data above arrive through helper
		// types.
		status.value = _status.extract_long() ;
	}

	//
	// operation "AddRecords"
	//
	public void AddRecords(int bindKey, double[][] numericValues, byte[][] missingNumericValues, String[][] characterValues, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bookmarks, org.omg.CORBA.IntHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.DiskFull, com.ralnoro.iom.SAS.InvalidPassword, com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnly
	{
		// In arguments go in the order bindKey, numeric, missing-numeric, character. That differs
		// from ReadRecords, whose out grids run character, numeric, missing, so the two signatures
		// cannot be aligned by position.
		org.omg.CORBA.Request _request = _request("AddRecords") ;
		org.omg.CORBA.Any _bindKey = _request.add_in_arg() ;
		_bindKey.insert_long(bindKey);
		org.omg.CORBA.Any _numericValues = _request.add_in_arg() ;
		// The double grid is encoded through VariableArray2dOfDoubleHelper; its shape is whatever
		// the caller passes, since nothing here checks it against the other grids.
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.insert(_numericValues, numericValues);
		org.omg.CORBA.Any _missingNumericValues = _request.add_in_arg() ;
		// The missing-value flags use the octet-grid helper, the same one that ReadRecords uses to
		// decode them.
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.insert(_missingNumericValues, missingNumericValues);
		org.omg.CORBA.Any _characterValues = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_characterValues, characterValues);
		org.omg.CORBA.Any _bookmarks = _request.add_out_arg() ;
		_bookmarks.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type()) ;
		org.omg.CORBA.Any _status = _request.add_out_arg() ;
		_status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		// Four user exceptions are registered; each one has a matching typecode check below.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.DiskFullHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.InvalidPasswordHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnlyHelper.type()) ;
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
				// Checks run in the same order as the registrations above; each ends in a throw,
				// so only one can apply.
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.DiskFullHelper.type())) {
					com.ralnoro.iom.SAS.DiskFull _ex = com.ralnoro.iom.SAS.DiskFullHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.InvalidPasswordHelper.type())) {
					com.ralnoro.iom.SAS.InvalidPassword _ex = com.ralnoro.iom.SAS.InvalidPasswordHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnlyHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnly _ex = com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnlyHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Bookmarks and status are filled only on success.
		bookmarks.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_bookmarks) ;
		status.value = _status.extract_long() ;
	}

	//
	// operation "LockRecord"
	//
	public void LockRecord(int flags, int bindKey, byte[] bookmark, com.ralnoro.iom.SASIOMDefs.StringSeqHolder characterValues, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder numericValues, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder missingNumericValues) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.NoLock, com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmark
	{
		// Works on a single record, so the three out values are one-dimensional sequences rather
		// than the two-dimensional grids used by ReadRecords.
		org.omg.CORBA.Request _request = _request("LockRecord") ;
		org.omg.CORBA.Any _flags = _request.add_in_arg() ;
		_flags.insert_long(flags);
		org.omg.CORBA.Any _bindKey = _request.add_in_arg() ;
		_bindKey.insert_long(bindKey);
		org.omg.CORBA.Any _bookmark = _request.add_in_arg() ;
		// The bookmark picks the record; it is encoded as an octet sequence, as in ReadRecords.
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_bookmark, bookmark);
		org.omg.CORBA.Any _characterValues = _request.add_out_arg() ;
		// String, double and octet sequences come back through StringSeqHelper, DoubleSeqHelper
		// and OctetSeqHelper.
		_characterValues.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _numericValues = _request.add_out_arg() ;
		_numericValues.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type()) ;
		org.omg.CORBA.Any _missingNumericValues = _request.add_out_arg() ;
		_missingNumericValues.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type()) ;
		// Three user exceptions are registered, and each is matched below by typecode.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.NoLockHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmarkHelper.type()) ;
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
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.NoLockHelper.type())) {
					com.ralnoro.iom.SAS.NoLock _ex = com.ralnoro.iom.SAS.NoLockHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				// InvalidBookmark is one of the exceptions this operation shares with
				// UpdateRecords and DeleteRecords.
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmarkHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmark _ex = com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmarkHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Holders are written only after the exception checks pass.
		characterValues.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_characterValues) ;
		numericValues.value = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract(_numericValues) ;
		missingNumericValues.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_missingNumericValues) ;
	}

	//
	// operation "UpdateRecords"
	//
	public void UpdateRecords(byte[] bookmarks, int bindKey, byte[][] changedNumericValues, double[][] numericValues, byte[][] missingNumericValues, byte[][] changedCharacterValues, String[][] characterValues, org.omg.CORBA.IntHolder methodStatus, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.DiskFull, com.ralnoro.iom.SAS.NoLock, com.ralnoro.iom.SAS.InvalidPassword, com.ralnoro.iom.SAS.IDataSetPackage.NoUpdate, com.ralnoro.iom.SAS.IDataSetPackage.NoDelete, com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccess, com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnly, com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmark
	{
		// Seven in arguments and two out arguments, with nine user exceptions, the largest set in
		// this proxy. Argument order again sets position, so bookmarks must stay first and
		// characterValues last among the inputs.
		org.omg.CORBA.Request _request = _request("UpdateRecords") ;
		org.omg.CORBA.Any _bookmarks = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_bookmarks, bookmarks);
		org.omg.CORBA.Any _bindKey = _request.add_in_arg() ;
		_bindKey.insert_long(bindKey);
		org.omg.CORBA.Any _changedNumericValues = _request.add_in_arg() ;
		// Both change-flag grids are encoded with the octet-grid helper, as is
		// missingNumericValues; only argument position tells them apart on the wire.
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.insert(_changedNumericValues, changedNumericValues);
		org.omg.CORBA.Any _numericValues = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.insert(_numericValues, numericValues);
		org.omg.CORBA.Any _missingNumericValues = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.insert(_missingNumericValues, missingNumericValues);
		org.omg.CORBA.Any _changedCharacterValues = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.insert(_changedCharacterValues, changedCharacterValues);
		org.omg.CORBA.Any _characterValues = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_characterValues, characterValues);
		// Two separate statuses come back: a single int for the whole call and a sequence for
		// per-entry results.
		org.omg.CORBA.Any _methodStatus = _request.add_out_arg() ;
		_methodStatus.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _status = _request.add_out_arg() ;
		_status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		// All nine typecodes are registered so that the ORB can recognise each one; the chain
		// below compares against the same nine.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.DiskFullHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.NoLockHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.InvalidPasswordHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.NoUpdateHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.NoDeleteHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccessHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnlyHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmarkHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// The checks run in registration order; each ends in a throw, so no more than one
				// exception is rethrown.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.DiskFullHelper.type())) {
					com.ralnoro.iom.SAS.DiskFull _ex = com.ralnoro.iom.SAS.DiskFullHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.NoLockHelper.type())) {
					com.ralnoro.iom.SAS.NoLock _ex = com.ralnoro.iom.SAS.NoLockHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.InvalidPasswordHelper.type())) {
					com.ralnoro.iom.SAS.InvalidPassword _ex = com.ralnoro.iom.SAS.InvalidPasswordHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.NoUpdateHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.NoUpdate _ex = com.ralnoro.iom.SAS.IDataSetPackage.NoUpdateHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.NoDeleteHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.NoDelete _ex = com.ralnoro.iom.SAS.IDataSetPackage.NoDeleteHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccessHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccess _ex = com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccessHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnlyHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnly _ex = com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnlyHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmarkHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmark _ex = com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmarkHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Reached when no registered typecode matched, or when the exception was not a user
			// exception.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Both statuses are set only on success; on a throw, methodStatus and status keep their
		// earlier values.
		methodStatus.value = _methodStatus.extract_long() ;
		status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_status) ;
	}

	//
	// operation "DeleteRecords"
	//
	public void DeleteRecords(byte[] bookmarks, org.omg.CORBA.IntHolder methodStatus, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.NoLock, com.ralnoro.iom.SAS.IDataSetPackage.NoDelete, com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnly, com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmark
	{
		// The bookmarks go in as an octet sequence, and the reply uses the same two-part status as
		// UpdateRecords.
		org.omg.CORBA.Request _request = _request("DeleteRecords") ;
		org.omg.CORBA.Any _bookmarks = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_bookmarks, bookmarks);
		org.omg.CORBA.Any _methodStatus = _request.add_out_arg() ;
		_methodStatus.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _status = _request.add_out_arg() ;
		_status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		// Five user exceptions are registered; each has a matching typecode check below.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.NoLockHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.NoDeleteHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnlyHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmarkHelper.type()) ;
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
				// Each branch decodes the Any with its own helper before throwing, so the caller
				// receives the typed exception with its fields intact.
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.NoLockHelper.type())) {
					com.ralnoro.iom.SAS.NoLock _ex = com.ralnoro.iom.SAS.NoLockHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.NoDeleteHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.NoDelete _ex = com.ralnoro.iom.SAS.IDataSetPackage.NoDeleteHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnlyHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnly _ex = com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnlyHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmarkHelper.type())) {
					com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmark _ex = com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmarkHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// Holders are written only once the call has succeeded.
		methodStatus.value = _methodStatus.extract_long() ;
		status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_status) ;
	}

	//
	// operation "Close"
	//
	public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// No arguments are added and no return type is set, so the reply is treated as void.
		org.omg.CORBA.Request _request = _request("Close") ;
		// GenericError is the only user exception registered; any other failure leaves through the
		// system-exception cast below.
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
			// Close has no out values, so returning without a throw is its only sign of success.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
