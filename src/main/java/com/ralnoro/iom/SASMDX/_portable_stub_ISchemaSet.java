/*
 * Implements the ISchemaSet calls through the Dynamic Invocation Interface. ReadRows sends a start
 * and a count and receives six string sequences and an int result; Close sends only the operation
 * name. Each call builds its own Request, registers GenericError, invokes, and checks the stored
 * exception before reading anything, so holders change only on success.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for ISchemaSet: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_ISchemaSet
	extends ObjectImpl
	implements ISchemaSet
{
	/**
	 * Reports the single ISchemaSet repository id.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ISchemaSetHelper.id()
	} ;

	//
	// operation "ReadRows"
	//
	public int ReadRows(int start, int count, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder schemaOwners, StringSeqHolder descriptions, StringSeqHolder createdBy, StringSeqHolder updatedBy) throws GenericError
	{
		Request _request = _request("ReadRows") ;

		// start and count are sent as IDL longs, one Java int each.
		Any _start = _request.add_in_arg() ;
		_start.insert_long(start) ;

		Any _count = _request.add_in_arg() ;
		_count.insert_long(count) ;

		// All six out arguments share the string sequence TypeCode, so a swapped pair would still
		// decode without error but land in the wrong holder; their order must follow the IDL.
		Any _catalogNames = _request.add_out_arg() ;
		_catalogNames.type(StringSeqHelper.type()) ;

		Any _schemaNames = _request.add_out_arg() ;
		_schemaNames.type(StringSeqHelper.type()) ;

		Any _schemaOwners = _request.add_out_arg() ;
		_schemaOwners.type(StringSeqHelper.type()) ;

		Any _descriptions = _request.add_out_arg() ;
		_descriptions.type(StringSeqHelper.type()) ;

		Any _createdBy = _request.add_out_arg() ;
		_createdBy.type(StringSeqHelper.type()) ;

		Any _updatedBy = _request.add_out_arg() ;
		_updatedBy.type(StringSeqHelper.type()) ;

		// Declaring the IDL long return type is what allows return_value to be read as an int
		// after the holders are filled.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long)) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		// A GenericError in the reply is rebuilt and thrown; anything else goes to the
		// SystemException cast, and no holder is touched in either case.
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

		catalogNames.value = StringSeqHelper.extract(_catalogNames) ;
		schemaNames.value = StringSeqHelper.extract(_schemaNames) ;
		schemaOwners.value = StringSeqHelper.extract(_schemaOwners) ;
		descriptions.value = StringSeqHelper.extract(_descriptions) ;
		createdBy.value = StringSeqHelper.extract(_createdBy) ;
		updatedBy.value = StringSeqHelper.extract(_updatedBy) ;
		return _request.return_value().extract_long() ;
	}
	//
	// operation "Close"
	//
	public void Close() throws GenericError
	{
		// Close carries no arguments and no result; GenericError is the only checked exception it
		// can raise.
		Request _request = _request("Close") ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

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
