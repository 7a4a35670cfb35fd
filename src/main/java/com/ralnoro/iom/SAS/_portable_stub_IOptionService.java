/*
 * Reads and writes server options in batches. Each call sends a sequence of option names, plus
 * values when setting, in one CORBA request, and gets several parallel sequences back as
 * out-parameters. Both methods build, type and check the request the same way, and they write the
 * holders only after the reply carries no exception. GenericError is the only declared user
 * exception. The three out sequences named for errors are passed to the caller without being
 * inspected here.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IOptionService. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IOptionService
	extends org.omg.CORBA.portable.ObjectImpl
	implements IOptionService
{
	/**
	 * Returns the static id array, which holds only the IOptionService id.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IOptionServiceHelper.id()
	} ;


	//
	// operation "GetOptions"
	//
	public void GetOptions(String[] names, com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder types, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isPortable, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isStartupOnly, com.ralnoro.iom.SASIOMDefs.StringSeqHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices, com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder errorCodes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMsgs) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// One in sequence of names is sent, followed by seven typed out Anys added in IDL order.
		org.omg.CORBA.Request _request = _request("GetOptions") ;
		org.omg.CORBA.Any _names = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_names, names);
		// DataTypeSeq and GetErrorSeq use helpers from IOptionServicePackage; the boolean, string
		// and long sequences use the shared SASIOMDefs helpers.
		org.omg.CORBA.Any _types = _request.add_out_arg() ;
		_types.type(com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHelper.type()) ;
		org.omg.CORBA.Any _isPortable = _request.add_out_arg() ;
		_isPortable.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type()) ;
		org.omg.CORBA.Any _isStartupOnly = _request.add_out_arg() ;
		_isStartupOnly.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type()) ;
		org.omg.CORBA.Any _values = _request.add_out_arg() ;
		_values.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _errorIndices = _request.add_out_arg() ;
		_errorIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _errorCodes = _request.add_out_arg() ;
		_errorCodes.type(com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHelper.type()) ;
		org.omg.CORBA.Any _errorMsgs = _request.add_out_arg() ;
		_errorMsgs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// GenericError must be registered before invoke so the ORB can report it as an
		// UnknownUserException, which the branch below decodes.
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
		// All seven holders are overwritten together after the exception check. This code does not
		// compare the lengths of the returned sequences with the number of names sent.
		types.value = com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHelper.extract(_types) ;
		isPortable.value = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_isPortable) ;
		isStartupOnly.value = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_isStartupOnly) ;
		values.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_values) ;
		errorIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_errorIndices) ;
		errorCodes.value = com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHelper.extract(_errorCodes) ;
		errorMsgs.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_errorMsgs) ;
	}

	//
	// operation "SetOptions"
	//
	public void SetOptions(String[] names, String[] values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices, com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder errorCodes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMsgs) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Names and values go as two separate sequences, names first; this method does not check
		// that their lengths match.
		org.omg.CORBA.Request _request = _request("SetOptions") ;
		org.omg.CORBA.Any _names = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_names, names);
		org.omg.CORBA.Any _values = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_values, values);
		org.omg.CORBA.Any _errorIndices = _request.add_out_arg() ;
		_errorIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _errorCodes = _request.add_out_arg() ;
		// Error codes here use SetErrorSeq, a different type from the GetErrorSeq used by
		// GetOptions, so a holder for one cannot receive the other.
		_errorCodes.type(com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHelper.type()) ;
		org.omg.CORBA.Any _errorMsgs = _request.add_out_arg() ;
		_errorMsgs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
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
		// Only the three error outs are returned. On an exception, the caller's holders keep their
		// earlier values.
		errorIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_errorIndices) ;
		errorCodes.value = com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHelper.extract(_errorCodes) ;
		errorMsgs.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_errorMsgs) ;
	}
}
