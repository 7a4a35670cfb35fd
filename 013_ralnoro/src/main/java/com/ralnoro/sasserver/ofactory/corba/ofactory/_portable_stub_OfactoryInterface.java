/*
 * Client stub that turns each factory call into a dynamic CORBA Request on the delegate attached
 * by OfactoryInterfaceHelper.narrow. Every method names the wire operation and adds in-arguments
 * in order. Methods that expect a value declare its return TypeCode. The stub then invokes
 * synchronously and checks the request environment, rethrowing any recorded exception as a
 * SystemException. _ids reports the helper's repository id.
 */
package com.ralnoro.sasserver.ofactory.corba.ofactory;

import org.omg.CORBA.TCKind;

public class _portable_stub_OfactoryInterface 
	extends org.omg.CORBA.portable.ObjectImpl
	implements OfactoryInterface 
{
	private static String[] __ids =
	{
		OfactoryInterfaceHelper.id()
	};

	public String[] _ids()
	{
		return __ids;
	}

	/**
	  Get attribute doubleAttribute debug.
	  */
	public double debug()
	{
		org.omg.CORBA.Request _request = _request( "_get_debug" );
		// Declaring the double return type lets return_value be read with extract_double after
		// invoke.
		_request.set_return_type( _orb().get_primitive_tc( TCKind.tk_double ) );
		_request.invoke();
		// Failures are recorded in env() after invoke, so this check is what passes a remote error
		// on to the caller.
		Exception _exception = _request.env().exception();
		if ( _exception != null )
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}
		return _request.return_value().extract_double();
	} // debug

	/**
	  Set attribute doubleAttribute debug.
	  */
		public void debug( double debug )
	{
		org.omg.CORBA.Request _request = _request( "_set_debug" );
		// Uses the _set_debug name the skeleton tables expect, with no return type, because the
		// setter returns nothing.
		org.omg.CORBA.Any $debug = _request.add_in_arg();
		$debug.insert_double( debug );
		_request.invoke();
		Exception  _exception = _request.env().exception();
		if ( _exception != null )
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}
	} // debug


    /**
	  Method createObject: creates an object of the named class.
	  */
	public org.omg.CORBA.Object createObject(String  className)
	{
		org.omg.CORBA.Request _request = _request( "createObject" );
		
		// The object-reference return type must be declared before invoke, so that extract_Object
		// can read the reply.
		_request.set_return_type(_orb().get_primitive_tc( TCKind.tk_objref ) );
		org.omg.CORBA.Any $className = _request.add_in_arg();
		$className.insert_string(className);
		
		_request.invoke();
		Exception _exception = _request.env().exception();
		if ( _exception != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}
		// The reference is returned without narrowing to any specific interface.
		return _request.return_value().extract_Object();		
		
	} // createObject
	
    /**
	  Method destroyObject: destroys the given object.
	  */	
	public void destroyObject(org.omg.CORBA.Object oid)
	{
		org.omg.CORBA.Request _request = _request( "destroyObject" );
		org.omg.CORBA.Any $oid = _request.add_in_arg();
		// The reference to destroy is the only in-argument, and no return type is declared because
		// nothing comes back.
		$oid.insert_Object(oid);
		
		_request.invoke();
		Exception _exception = _request.env().exception();
		if ( _exception != null)
		{
			throw (org.omg.CORBA.SystemException)_exception;
		}		
		
	}// destroyObject
	
} // class _portable_stub_OfactoryInterface
