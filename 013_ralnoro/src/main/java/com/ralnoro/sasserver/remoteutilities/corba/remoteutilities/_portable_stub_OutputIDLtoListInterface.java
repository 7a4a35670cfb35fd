/*
 * Client-side proxy that sends dynamic CORBA requests to a remote list-output object: an rc
 * attribute, the open, writeLine and close operations, and several ways to read the collected list
 * back. getList and getListLen return doubles, getListLine fetches one line by a numeric index,
 * and getListLineArray returns all lines as a string sequence. getListForRocf exchanges a double
 * through an inout holder. Each call invokes synchronously and rethrows any exception found in the
 * request environment before reading the reply.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs._portable_stub_ConnectionPointContainer;

import org.omg.CORBA.Any;
import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.TCKind;

public class _portable_stub_OutputIDLtoListInterface
             extends _portable_stub_ConnectionPointContainer
             implements OutputIDLtoListInterface
{
	public String[] _ids()
	{
		return __ids;
	}

	public double rc(){		org.omg.CORBA.Request _request = _request("_get_rc");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	/**
	 * Setting rc sends _set_rc with one double in-argument and declares no return type.
	 */
	public void rc( double rc){		org.omg.CORBA.Request _request = _request("_set_rc");
		Any $rc = _request.add_in_arg();
		$rc.insert_double( rc);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

	}

	public double open( String Name){
		org.omg.CORBA.Request _request = _request("open");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		Any $Name = _request.add_in_arg();
		$Name.insert_string( Name);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	public double writeLine( String Line){
		org.omg.CORBA.Request _request = _request("writeLine");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		Any $Line = _request.add_in_arg();
		$Line.insert_string( Line);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	public double close( ){
		org.omg.CORBA.Request _request = _request("close");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	/**
	 * getList's reply is a double rather than the lines themselves; the line text comes from
	 * getListLine or getListLineArray.
	 */
	public double getList( ){
		org.omg.CORBA.Request _request = _request("getList");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	public void getListForRocf( DoubleHolder outList){
		org.omg.CORBA.Request _request = _request("getListForRocf");
		// outList is inout: its current value is inserted and sent, and the same Any carries the
		// server's value back.
		Any $outList = _request.add_inout_arg();
		$outList.insert_double(outList.value);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}
		// The holder is updated only when no exception was reported; on failure the throw above
		// leaves the caller's value untouched.
		outList.value = $outList.extract_double();

	}

	public double getListLen( ){
		org.omg.CORBA.Request _request = _request("getListLen");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_double();
	}

	/**
	 * n is sent as a double, not an integer, so an index such as 3 travels as 3.0; the line for
	 * that index comes back as a string.
	 */
	public String getListLine( double n){
		org.omg.CORBA.Request _request = _request("getListLine");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		Any $n = _request.add_in_arg();
		$n.insert_double( n);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_string();
	}

	public String[] getListLineArray( ){
		org.omg.CORBA.Request _request = _request("getListLineArray");
		// The return type is the string-sequence TypeCode from the helper, and the same helper
		// decodes the reply into a String array.
		_request.set_return_type(StringSeqHelper.type());

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return StringSeqHelper.extract(_request.return_value());
	}

	/**
	 * This interface's ID comes first, then the connection-point container ID supported through
	 * the parent stub.
	 */
	private static String[] __ids =
	{
		OutputIDLtoListInterfaceHelper.id(),
		ConnectionPointContainerHelper.id()
	};
}
