/*
 * Client-side proxy for a cache reader, sending each of its four operations as a dynamic CORBA
 * Request on this object's delegate. Every call registers GenericError's type code, invokes, and
 * passes the request to checkException before reading any return or out value. Read is the only
 * call with arguments: count goes in as a long and the bytes come back in an out argument that is
 * copied into the caller's holder.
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
 * Client stub for ICacheReader; the data read is copied into its holder after the call.
 */
public class _portable_stub_ICacheReader
	extends ObjectImpl
	implements ICacheReader
{
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ICacheReaderHelper.id()
	} ;

	//
	// operation "GetUUID"
	//
	public java.lang.String GetUUID()
		throws GenericError
	{
		Request _request = _request("GetUUID") ;

		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string)) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;

		return _request.return_value().extract_string() ;
	}
	//
	// operation "Available"
	//
	public int Available()
		throws GenericError
	{
		Request _request = _request("Available") ;

		// Available's IDL long is read back as a Java int.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;

		return _request.return_value().extract_long() ;
	}
	//
	// operation "Read"
	//
	public int Read(int count, OctetSeqHolder data)
		throws GenericError
	{
		Request _request = _request("Read") ;

		Any _count = _request.add_in_arg() ;
		_count.insert_long(count) ;

		// The out slot only needs its type code; the ORB fills its value from the reply.
		Any _data = _request.add_out_arg() ;
		_data.type(OctetSeqHelper.type()) ;

		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;

		// Reached only on success, so on a GenericError the caller's holder keeps its previous
		// value.
		data.value = OctetSeqHelper.extract(_data) ;
		return _request.return_value().extract_long() ;
	}
	//
	// operation "Close"
	//
	public void Close()
		throws GenericError
	{
		Request _request = _request("Close") ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		checkException(_request) ;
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
					// The user exception is unpacked from the Any and thrown; any other exception
					// is cast to SystemException and thrown.
					throw GenericErrorHelper.extract(_userException.except) ;
				}
			}
		    throw (SystemException) _exception ;
		}
	}
}
