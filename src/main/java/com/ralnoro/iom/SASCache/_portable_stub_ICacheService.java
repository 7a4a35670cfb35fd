/*
 * Client-side proxy for the cache service, whose one operation sends the uuid as an in argument
 * and receives two string sequences as out arguments over a dynamic CORBA Request. No return type
 * is set because the operation is void. A GenericError from the server is turned back into that
 * exception by checkException, and only after a successful call are names and values copied into
 * the holders.
 */
package com.ralnoro.iom.SASCache;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for ICacheService; the out sequences are copied into their holders after the call.
 */
public class _portable_stub_ICacheService
	extends ObjectImpl
	implements ICacheService
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ICacheServiceHelper.id()
	} ;

	//
	// operation "GetCacheProperties"
	//
	public void GetCacheProperties(java.lang.String uuid, StringSeqHolder names, StringSeqHolder values)
		throws GenericError
	{
		Request _request = _request("GetCacheProperties") ;

		Any _uuid = _request.add_in_arg() ;
		_uuid.insert_string(uuid) ;

		// Both out slots carry only the string-sequence type code; the ORB fills their values from
		// the reply in this order.
		Any _names = _request.add_out_arg() ;
		_names.type(StringSeqHelper.type()) ;

		Any _values = _request.add_out_arg() ;
		_values.type(StringSeqHelper.type()) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;

		// Skipped when checkException throws, so both holders keep their earlier values on
		// failure.
		names.value = StringSeqHelper.extract(_names) ;
		values.value = StringSeqHelper.extract(_values) ;
	}

	/**
	 * Throws the GenericError or system exception the request ended with, if any.
	 */
	private static void checkException(Request _request)
		throws GenericError
	{
		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					throw GenericErrorHelper.extract(_userException.except) ;
				}
			}
		    throw (SystemException) _exception ;
		}
	}
}
