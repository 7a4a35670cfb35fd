/*
 * Sends FindConnectionPoint as a dynamic request with the CP_ID as its in argument, and copies the
 * returned ConnectionPoint reference into the caller's holder.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for ConnectionPointContainer. Stubs of interfaces that raise events extend it.
 */
public class _portable_stub_ConnectionPointContainer
	extends ObjectImpl
	implements ConnectionPointContainer
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ConnectionPointContainerHelper.id()
	} ;

	//
	// operation "FindConnectionPoint"
	//
	public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj)
	{
		Request _request = _request("FindConnectionPoint") ;

		Any _iid = _request.add_in_arg() ;
		CP_IDHelper.insert(_iid, iid) ;

		Any _obj = _request.add_out_arg() ;
		// Typing the out argument before invoke lets the reply be decoded; the holder is set only
		// after the exception check, so on failure it keeps its old value.
		_obj.type(ConnectionPointHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}

		obj.value = ConnectionPointHelper.extract(_obj) ;
	}
}
