package com.ralnoro.iom.SASEvents;

/**
 * Client stub for IODSFileEvents_1_1. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IODSFileEvents_1_1
	extends _portable_stub_IODSFileEvents
	implements IODSFileEvents_1_1
{
	/**
	 * Lists the 1_1 id before the base id, so this stub answers to both. This override replaces
	 * the base list entirely.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IODSFileEvents_1_1Helper.id(),
		com.ralnoro.iom.SASEvents.IODSFileEventsHelper.id()
	} ;


	//
	// operation "ODSComplete"
	//
	public void ODSComplete()
	{
		org.omg.CORBA.Request _request = _request("ODSComplete") ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
