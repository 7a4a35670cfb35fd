/*
 * Reports language events from a remote session, one synchronous dynamic request per event. Each
 * method adds the remote id string as its first argument, then any further string. It then invokes
 * the request and throws any exception in the request's environment as a SystemException. The
 * operations parallel the language-event stub's proc, datastep, step-error and statement events,
 * each with the remote id added in front. The stub keeps no state beyond its static id list.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Client stub for IRemoteLanguageEvents. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IRemoteLanguageEvents
	extends org.omg.CORBA.portable.ObjectImpl
	implements IRemoteLanguageEvents
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * A single id: this stub does not claim the language-events interfaces.
	 */
	private static String[] __ids = {
		IRemoteLanguageEventsHelper.id()
	} ;


	//
	// operation "RemoteProcStart"
	//
	public void RemoteProcStart(String remoteid, String procname)
	{
		org.omg.CORBA.Request _request = _request("RemoteProcStart") ;
		org.omg.CORBA.Any _remoteid = _request.add_in_arg() ;
		// Every method here adds remoteid first, so it always occupies the first argument
		// position.
		_remoteid.insert_string(remoteid);
		org.omg.CORBA.Any _procname = _request.add_in_arg() ;
		_procname.insert_string(procname);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "RemoteProcComplete"
	//
	public void RemoteProcComplete(String remoteid, String procname)
	{
		org.omg.CORBA.Request _request = _request("RemoteProcComplete") ;
		org.omg.CORBA.Any _remoteid = _request.add_in_arg() ;
		_remoteid.insert_string(remoteid);
		org.omg.CORBA.Any _procname = _request.add_in_arg() ;
		_procname.insert_string(procname);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "RemoteDatastepStart"
	//
	public void RemoteDatastepStart(String remoteid)
	{
		// The datastep and step-error events send only the remote id.
		org.omg.CORBA.Request _request = _request("RemoteDatastepStart") ;
		org.omg.CORBA.Any _remoteid = _request.add_in_arg() ;
		_remoteid.insert_string(remoteid);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "RemoteDatastepComplete"
	//
	public void RemoteDatastepComplete(String remoteid)
	{
		org.omg.CORBA.Request _request = _request("RemoteDatastepComplete") ;
		org.omg.CORBA.Any _remoteid = _request.add_in_arg() ;
		_remoteid.insert_string(remoteid);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "RemoteStepError"
	//
	public void RemoteStepError(String remoteid)
	{
		org.omg.CORBA.Request _request = _request("RemoteStepError") ;
		org.omg.CORBA.Any _remoteid = _request.add_in_arg() ;
		_remoteid.insert_string(remoteid);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "RemoteGlobalstmtComplete"
	//
	public void RemoteGlobalstmtComplete(String remoteid, String stmt)
	{
		// remoteid precedes stmt. Both are strings, so reversing the two insert pairs would still
		// marshal, and the server would receive the two values swapped.
		org.omg.CORBA.Request _request = _request("RemoteGlobalstmtComplete") ;
		org.omg.CORBA.Any _remoteid = _request.add_in_arg() ;
		_remoteid.insert_string(remoteid);
		org.omg.CORBA.Any _stmt = _request.add_in_arg() ;
		_stmt.insert_string(stmt);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "RemoteGlobalstmtError"
	//
	public void RemoteGlobalstmtError(String remoteid, String stmt)
	{
		org.omg.CORBA.Request _request = _request("RemoteGlobalstmtError") ;
		org.omg.CORBA.Any _remoteid = _request.add_in_arg() ;
		_remoteid.insert_string(remoteid);
		org.omg.CORBA.Any _stmt = _request.add_in_arg() ;
		_stmt.insert_string(stmt);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// Reached only when the environment holds an exception; otherwise the method returns
			// with nothing to report.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
