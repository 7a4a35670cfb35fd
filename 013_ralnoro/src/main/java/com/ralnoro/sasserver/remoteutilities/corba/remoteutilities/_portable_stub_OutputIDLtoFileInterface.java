/*
 * Client-side proxy that sends dynamic CORBA requests to a remote object to open, writeLine and
 * close, and to read or set its rc, path and suffix attributes. Each attribute maps to a pair of
 * _get_ and _set_ operations, while the three operations return doubles. Every method invokes
 * synchronously, rethrows an exception found in the request's environment, and then extracts the
 * typed reply.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs._portable_stub_ConnectionPointContainer;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;

public class _portable_stub_OutputIDLtoFileInterface
             extends _portable_stub_ConnectionPointContainer
             implements OutputIDLtoFileInterface
{
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * The getter sends the _get_rc operation with no arguments and reads the double from the
	 * reply.
	 */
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
	 * The setter sends _set_rc with the new value as its only in-argument; no return type is
	 * declared, so nothing is read from the reply.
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

	/**
	 * String attributes declare the tk_string TypeCode for the reply and use extract_string to
	 * read it.
	 */
	public String path(){		org.omg.CORBA.Request _request = _request("_get_path");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_string();
	}

	public void path( String path){		org.omg.CORBA.Request _request = _request("_set_path");
		Any $path = _request.add_in_arg();
		$path.insert_string( path);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

	}

	public String suffix(){		org.omg.CORBA.Request _request = _request("_get_suffix");
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

		return _request.return_value().extract_string();
	}

	public void suffix( String suffix){		org.omg.CORBA.Request _request = _request("_set_suffix");
		Any $suffix = _request.add_in_arg();
		$suffix.insert_string( suffix);

		_request.invoke();

		Exception _exception;

		if ((_exception = _request.env().exception()) != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}

	}

	/**
	 * The name is sent as a single string in-argument, and the server's double reply is returned
	 * unchanged.
	 */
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

	/**
	 * close sends no arguments; like open and writeLine, it passes the server's double reply
	 * straight back to the caller.
	 */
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
	 * Repository IDs for this interface, followed by the connection-point container interface
	 * inherited from the parent stub.
	 */
	private static String[] __ids =
	{
		OutputIDLtoFileInterfaceHelper.id(),
		ConnectionPointContainerHelper.id()
	};
}
