/*
 * Calls ConnectionPointContainer_1_1 through dynamic requests. The attribute read returns a CP_ID
 * array and FindConnectionPoint fills a ConnectionPoint holder; any reported exception is rethrown
 * as a SystemException.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for ConnectionPointContainer_1_1; SupportedConnectionPoints is read through the
 * _get_SupportedConnectionPoints request.
 */
public class _portable_stub_ConnectionPointContainer_1_1
	extends ObjectImpl
	implements ConnectionPointContainer_1_1
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * The most specific repository ID comes first, followed by the base interface ID, so the stub
	 * answers to either interface.
	 */
	private static String[] __ids = {
		ConnectionPointContainer_1_1Helper.id(),
		ConnectionPointContainerHelper.id()
	} ;

	//
	// attribute "SupportedConnectionPoints"
	//
	public CP_ID[] SupportedConnectionPoints()
	{
		Request _request = _request("_get_SupportedConnectionPoints") ;

		// The return TypeCode must be set before invoke so the CP_ID sequence in the reply can be
		// decoded and extracted.
		_request.set_return_type(CP_IDSeqHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}

		return CP_IDSeqHelper.extract(_request.return_value()) ;
	}

	//
	// operation "FindConnectionPoint"
	//
	public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj)
	{
		Request _request = _request("FindConnectionPoint") ;

		Any _iid = _request.add_in_arg() ;
		CP_IDHelper.insert(_iid, iid) ;

		Any _obj = _request.add_out_arg() ;
		_obj.type(ConnectionPointHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
		    throw (SystemException) _exception ;
		}

		obj.value = ConnectionPointHelper.extract(_obj) ;
	}
}
