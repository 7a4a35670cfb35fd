/*
 * Client proxy for the table server's administration interface that sends its single operation
 * through a dynamically built CORBA Request. ExecCommand marshals a command name and its argument
 * list, invokes synchronously, and converts a reported user exception back into one of three typed
 * exceptions. With no out-arguments and no return value, success shows only as a normal return.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Extends ObjectImpl directly, so its ORB delegate has to be set, for instance by narrowing a
 * reference, before ExecCommand can build a request.
 */
public class _portable_stub_ITableServerAdministration extends org.omg.CORBA.portable.ObjectImpl implements ITableServerAdministration{
	// constructors
	public _portable_stub_ITableServerAdministration(){
	}

	@Override
	public String[] _ids(){ return __ids; } 
	@Override
	public void ExecCommand(String commandName, String[] commandArgs) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		{
			org.omg.CORBA.Request _request = this._request("ExecCommand");
			org.omg.CORBA.Any $commandName = _request.add_in_arg();
			$commandName.insert_string (commandName);
			org.omg.CORBA.Any $commandArgs = _request.add_in_arg();
			// The argument array goes out as an IDL string sequence; an empty array sends an empty
			// sequence.
			com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert ($commandArgs, commandArgs);
			// Only these three user exceptions are registered, fewer than the statement operations
			// list.
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
			_request.exceptions().add (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
			_request.exceptions().add (com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
			_request.invoke();
			java.lang.Exception _exception = _request.env().exception();
			if (_exception != null){
				if (_exception instanceof org.omg.CORBA.UnknownUserException){
					org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
					java.lang.Throwable _cause = _userException.getCause();
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type())){
						TKTS_ERROR $$TKTS_ERROR = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract (_userException.except);
						$$TKTS_ERROR.initCause(_cause);
						throw $$TKTS_ERROR;
        }
					if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type())){
						TKTS_INVALID_HANDLE $$TKTS_INVALID_HANDLE = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract (_userException.except);
						$$TKTS_INVALID_HANDLE.initCause(_cause);
						throw $$TKTS_INVALID_HANDLE;
        }
					if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())){
						com.ralnoro.iom.SASIOMDefs.GenericError $$GenericError = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract (_userException.except);
						$$GenericError.initCause(_cause);
						throw $$GenericError;
        }
				}
				throw (org.omg.CORBA.SystemException)_exception;
			}
		}
	}
	/**
	 * A single repository id: no base interface is advertised for this proxy.
	 */
	private static String[] __ids = {
		ITableServerAdministrationHelper.id()	};
}
