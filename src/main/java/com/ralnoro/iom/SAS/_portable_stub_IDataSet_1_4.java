/*
 * Calls the OpenExtendedAttributes operation on a remote IDataSet_1_4 object through the CORBA
 * Dynamic Invocation Interface, and takes the base IDataSet operations from the stub it extends.
 * The method builds a Request, adds its in and out arguments in parameter order and registers the
 * six declared user exception TypeCodes before it invokes. If a declared user exception comes
 * back, the method rethrows it as that typed exception. Otherwise it copies the three out values
 * into the caller's holders and returns the IExtendedAttributes reference decoded from the reply.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IDataSet_1_4. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IDataSet_1_4
	extends _portable_stub_IDataSet
	implements IDataSet_1_4
{
	/**
	 * Returns the static array itself, not a copy, so callers must not modify the ids.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * The array lists IDataSet_1_4 and then the base IDataSet, matching the extends/implements
	 * pair, so this reference reports both interfaces.
	 */
	private static String[] __ids = {
		IDataSet_1_4Helper.id(),
		IDataSetHelper.id()
	} ;

	//
	// operation "OpenExtendedAttributes"
	//
	public IExtendedAttributes OpenExtendedAttributes(int flags, org.omg.CORBA.LongHolder numAttributes, org.omg.CORBA.IntHolder maxValueLength, int chunkSize, org.omg.CORBA.IntHolder chunkSizeUsed) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributes, com.ralnoro.iom.SAS.IDataSet_1_4Package.InvalidOpenMode, com.ralnoro.iom.SAS.IDataSet_1_4Package.NotSupported, com.ralnoro.iom.SAS.IDataSet_1_4Package.ExtendedAttributesError, com.ralnoro.iom.SAS.IDataSet_1_4Package.FutureVersionError
	{
		// The return TypeCode lets the ORB decode the reply into an Any that holds an
		// IExtendedAttributes reference.
		org.omg.CORBA.Request _request = _request("OpenExtendedAttributes") ;
		_request.set_return_type(IExtendedAttributesHelper.type()) ;
		// Arguments are marshalled in the order they are added: flags, numAttributes,
		// maxValueLength, chunkSize, chunkSizeUsed. Reordering these calls would misalign them on
		// the wire.
		org.omg.CORBA.Any _flags = _request.add_in_arg() ;
		_flags.insert_long(flags);
		// An out Any has no value until the reply arrives, so only its TypeCode is set.
		// tk_longlong is 64-bit, hence the LongHolder; the two tk_long outs are 32-bit and go into
		// IntHolders.
		org.omg.CORBA.Any _numAttributes = _request.add_out_arg() ;
		_numAttributes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong)) ;
		org.omg.CORBA.Any _maxValueLength = _request.add_out_arg() ;
		_maxValueLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		org.omg.CORBA.Any _chunkSize = _request.add_in_arg() ;
		_chunkSize.insert_long(chunkSize);
		org.omg.CORBA.Any _chunkSizeUsed = _request.add_out_arg() ;
		_chunkSizeUsed.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)) ;
		// Each registered TypeCode lets the ORB recognise that user exception in a reply and wrap
		// it in an UnknownUserException.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributesHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSet_1_4Package.InvalidOpenModeHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSet_1_4Package.NotSupportedHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSet_1_4Package.ExtendedAttributesErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.IDataSet_1_4Package.FutureVersionErrorHelper.type()) ;
		// DII records a failure in env() instead of throwing it here; a null exception means the
		// call succeeded.
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// Each branch compares the carried TypeCode with one declared type, and the first
			// match wins. A NoAttributes reply, for example, fails the GenericError test, matches
			// the second, and is extracted and thrown with the wrapper's cause attached.
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributesHelper.type())) {
					com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributes _ex = com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributesHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSet_1_4Package.InvalidOpenModeHelper.type())) {
					com.ralnoro.iom.SAS.IDataSet_1_4Package.InvalidOpenMode _ex = com.ralnoro.iom.SAS.IDataSet_1_4Package.InvalidOpenModeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSet_1_4Package.NotSupportedHelper.type())) {
					com.ralnoro.iom.SAS.IDataSet_1_4Package.NotSupported _ex = com.ralnoro.iom.SAS.IDataSet_1_4Package.NotSupportedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSet_1_4Package.ExtendedAttributesErrorHelper.type())) {
					com.ralnoro.iom.SAS.IDataSet_1_4Package.ExtendedAttributesError _ex = com.ralnoro.iom.SAS.IDataSet_1_4Package.ExtendedAttributesErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IDataSet_1_4Package.FutureVersionErrorHelper.type())) {
					com.ralnoro.iom.SAS.IDataSet_1_4Package.FutureVersionError _ex = com.ralnoro.iom.SAS.IDataSet_1_4Package.FutureVersionErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			// Other recorded failures are rethrown as SystemException.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The holders are written only on this success path, so after any exception they keep
		// their earlier values.
		numAttributes.value = _numAttributes.extract_longlong() ;
		maxValueLength.value = _maxValueLength.extract_long() ;
		chunkSizeUsed.value = _chunkSizeUsed.extract_long() ;
		return IExtendedAttributesHelper.extract(_request.return_value()) ;
	}
}
