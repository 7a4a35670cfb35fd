package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * Client stub for ILogEvents. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILogEvents
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILogEvents
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ILogEventsHelper.id()
	} ;


	//
	// operation "EventLogged"
	//
	public void EventLogged(String name, String level, String[] message)
	{
		// Arguments go out positionally as name, level, message; no return type or exception list
		// is set, since EventLogged declares neither.
		org.omg.CORBA.Request _request = _request("EventLogged") ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _level = _request.add_in_arg() ;
		_level.insert_string(level);
		org.omg.CORBA.Any _message = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_message, message);
		_request.invoke() ;
		// With no user exception declared, any reported error is rethrown as a system exception.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
