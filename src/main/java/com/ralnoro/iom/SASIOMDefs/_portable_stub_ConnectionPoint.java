/*
 * Calls the remote ConnectionPoint through dynamic CORBA requests. Advise sends an object
 * reference and receives an unsigned long handle, and Unadvise sends such a handle back; a
 * reported exception is rethrown as a SystemException.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for ConnectionPoint; the handle out parameter is copied into its holder after the
 * call.
 */
public class _portable_stub_ConnectionPoint
	extends ObjectImpl
	implements ConnectionPoint
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ConnectionPointHelper.id()
	} ;

	//
	// operation "Advise"
	//
	public void Advise(org.omg.CORBA.Object obj, IntHolder handle)
	{
		Request _request = _request("Advise") ;

		Any _obj = _request.add_in_arg() ;
		_obj.insert_Object(obj) ;

		Any _handle = _request.add_out_arg() ;
		// The out argument needs the ulong TypeCode before invoke so the reply can be decoded into
		// it.
		_handle.type(_orb().get_primitive_tc(TCKind.tk_ulong)) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}

		// IDL unsigned long maps to Java int, so a handle of 4294967295 arrives as -1; the holder
		// is written only when no exception was reported.
		handle.value = _handle.extract_ulong() ;
	}

	//
	// operation "Unadvise"
	//
	public void Unadvise(int handle)
	{
		Request _request = _request("Unadvise") ;

		Any _handle = _request.add_in_arg() ;
		_handle.insert_ulong(handle) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}
	}
}
