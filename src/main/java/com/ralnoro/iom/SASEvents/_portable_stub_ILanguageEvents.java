/*
 * Sends ILanguageEvents notifications to a remote object through the Dynamic Invocation Interface.
 * Each method creates a Request for its operation name, inserts any in-argument, and invokes the
 * request synchronously. Afterwards it checks the request's Environment; if an exception is stored
 * there, the stub casts it to SystemException and throws it. ProcStart and ProcComplete send one
 * string, SubmitComplete sends one int, and the three remaining operations send no arguments.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Client stub for ILanguageEvents. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILanguageEvents
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILanguageEvents
{
	/**
	 * Returns the shared static array rather than a copy.
	 */
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Lists only the ILanguageEvents repository ID.
	 */
	private static String[] __ids = {
		ILanguageEventsHelper.id()
	} ;


	//
	// operation "ProcStart"
	//
	public void ProcStart(String procname)
	{
		// Creates a DII Request for "ProcStart" on this object reference.
		org.omg.CORBA.Request _request = _request("ProcStart") ;
		org.omg.CORBA.Any _procname = _request.add_in_arg() ;
		_procname.insert_string(procname);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "SubmitComplete"
	//
	public void SubmitComplete(int sasrc)
	{
		org.omg.CORBA.Request _request = _request("SubmitComplete") ;
		org.omg.CORBA.Any _sasrc = _request.add_in_arg() ;
		// insert_long writes the 32-bit Java int as an IDL long.
		_sasrc.insert_long(sasrc);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "ProcComplete"
	//
	public void ProcComplete(String procname)
	{
		// ProcComplete uses the same single-string layout as ProcStart.
		org.omg.CORBA.Request _request = _request("ProcComplete") ;
		org.omg.CORBA.Any _procname = _request.add_in_arg() ;
		_procname.insert_string(procname);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "DatastepStart"
	//
	public void DatastepStart()
	{
		// DatastepStart takes no parameters, so the request is invoked without adding any
		// argument.
		org.omg.CORBA.Request _request = _request("DatastepStart") ;
		_request.invoke() ;
		// Exceptions arrive through the Environment, so this check runs after every invoke.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			// The cast to SystemException lets the exception be thrown from a method with no
			// throws clause.
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "DatastepComplete"
	//
	public void DatastepComplete()
	{
		org.omg.CORBA.Request _request = _request("DatastepComplete") ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "StepError"
	//
	public void StepError()
	{
		// StepError, like the two Datastep operations, has no arguments.
		org.omg.CORBA.Request _request = _request("StepError") ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}
