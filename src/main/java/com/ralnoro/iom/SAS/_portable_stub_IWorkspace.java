/*
 * Client-side proxy for a workspace, built on dynamic CORBA Requests like the other stubs.
 * Attribute getters (Name, UniqueIdentifier and five service objects) send a _get_ request with
 * only a return type code and treat any failure as a SystemException; Name and UniqueIdentifier
 * share getString. GetNewWorkspace and Close also register GenericError's type code on the
 * request, so the ORB can report that server error as an UnknownUserException. checkException
 * turns it back into a GenericError before any return value is read.
 */
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IWorkspace. The Name and UniqueIdentifier attributes are read through the
 * _get_ requests; the operations report a server failure as GenericError. Not final, so a caller
 * may add work to Close in a subclass.
 */
public class _portable_stub_IWorkspace
	extends ObjectImpl
	implements IWorkspace
{
	//
	// repository ids. This stub supports the following classes:
	//
	//   IWorkspace
	//
	public String[] _ids() {
		// Ids used by ObjectImpl for local type checks; _portable_stub_IWorkspace_1_1 overrides
		// this to put its own id first.
		return __ids ;
	}
	private static String[] __ids = {
		IWorkspaceHelper.id()
	} ;


	//
	// attribute "Name"
	//
	public java.lang.String Name()
	{
		return getString("_get_Name") ;
	}


	//
	// attribute "UniqueIdentifier"
	//
	public java.lang.String UniqueIdentifier()
	{
		return getString("_get_UniqueIdentifier") ;
	}


	//
	// attribute "Utilities"
	//
	public IUtilities Utilities()
	{
		// Each service getter returns a remote reference built by the helper's extract; invoke
		// waits for the server's reply.
		Request _request = _request("_get_Utilities") ;

		_request.set_return_type(IUtilitiesHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}

		return IUtilitiesHelper.extract(_request.return_value()) ;
	}


	//
	// attribute "ODS"
	//
	public IODS ODS()
	{
		Request _request = _request("_get_ODS") ;

		_request.set_return_type(IODSHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}

		return IODSHelper.extract(_request.return_value()) ;
	}


	//
	// attribute "LanguageService"
	//
	public ILanguageService LanguageService()
	{
		Request _request = _request("_get_LanguageService") ;

		_request.set_return_type(ILanguageServiceHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}

		return ILanguageServiceHelper.extract(_request.return_value()) ;
	}


	//
	// attribute "FileService"
	//
	public IFileService FileService()
	{
		Request _request = _request("_get_FileService") ;

		_request.set_return_type(IFileServiceHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}

		return IFileServiceHelper.extract(_request.return_value()) ;
	}


	//
	// attribute "DataService"
	//
	public IDataService DataService()
	{
		Request _request = _request("_get_DataService") ;

		_request.set_return_type(IDataServiceHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}

		return IDataServiceHelper.extract(_request.return_value()) ;
	}


	//
	// operation "GetNewWorkspace"
	//
	public IWorkspace GetNewWorkspace()
		throws GenericError
	{
		Request _request = _request("GetNewWorkspace") ;

		_request.set_return_type(IWorkspaceHelper.type()) ;

		// Listing GenericError here lets the ORB identify that exception in the reply, so
		// checkException can match it by type code.
		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		// Checked before extract, so a failed call never reads an empty return value.
		checkException(_request) ;

		return IWorkspaceHelper.extract(_request.return_value()) ;
	}


	//
	// operation "Close"
	//
	public void Close()
		throws GenericError
	{
		Request _request = _request("Close") ;

		// Close declares no return type, so nothing is read back; success is simply the absence of
		// an exception.
		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;
	}


	/**
	 * Reads a string attribute through its _get_ request.
	 */
	private java.lang.String getString(String operation)
	{
		Request _request = _request(operation) ;

		// The string type code comes from this stub's own ORB, not the singleton one the helpers
		// use.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string)) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}

		return _request.return_value().extract_string() ;
	}

	/**
	 * Throws the GenericError or system exception the request ended with, if any.
	 */
	private static void checkException(Request _request)
		throws GenericError
	{
		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			// Only an UnknownUserException carries a declared user exception; the Any in except is
			// compared with GenericError's type code.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					// The UnknownUserException's cause is copied onto the extracted error so the
					// caller sees the same chain; the cache stubs throw the extracted error
					// without this step.
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    throw (SystemException) _exception ;
		}
	}
}
