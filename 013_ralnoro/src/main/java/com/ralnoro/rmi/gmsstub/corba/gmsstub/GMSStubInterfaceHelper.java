/*
 * Converts between generic CORBA references and GMSStubInterface. Narrowing wraps a foreign
 * reference in a portable stub that shares its delegate. The stream and Any methods marshal the
 * value as an object reference tagged with a type code built lazily from the ORB singleton.
 */
package com.ralnoro.rmi.gmsstub.corba.gmsstub;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class GMSStubInterfaceHelper
{
	public GMSStubInterfaceHelper()
	{
	}

	public static GMSStubInterface narrow( org.omg.CORBA.Object obj )
	{
		// Public narrowing asks the remote object whether it supports this id before wrapping it,
		// and returns null if it does not.
		return narrow( obj, false );
	}

	public static GMSStubInterface read( InputStream istream )
	{
		// References read off a stream skip the remote _is_a query and are wrapped directly.
		return narrow( istream.read_Object(), true );
	}

	public static void write( OutputStream ostream, GMSStubInterface value )
	{
		ostream.write_Object( value );
	}

	public static void insert( Any any, GMSStubInterface s )
	{
		OutputStream out = any.create_output_stream();
		write( out, s );
		// Writing and then reading back stores the value in the Any under this interface's type
		// code.
		any.read_value( out.create_input_stream(), type() );
	}

	public static GMSStubInterface extract( Any any )
	{
		// Extraction needs the exact type code produced by insert, so an Any holding any other
		// type raises BAD_TYPECODE.
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read( any.create_input_stream() );
	}

	private static TypeCode _type = null;

	public static synchronized TypeCode type()
	{
		if ( _type == null )
			_type = _orb().create_interface_tc( id(), "GMSStubInterface" );
		return _type;
	}

	public static String id()
	{
		return "DCE:18adf800-1966-11d4-816c-00104b3c9d72:1";
	}

	private static ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	/**
	 * Narrow helper method. Used by all other narrow methods.
	 */
	private static GMSStubInterface narrow( org.omg.CORBA.Object obj,
			boolean is_a )
	{
		if ( obj == null )
			return null;

		if ( obj instanceof GMSStubInterface )
			return (GMSStubInterface) obj;

		if ( !is_a && !obj._is_a( id() ) )
			return null;

		_portable_stub_GMSStubInterface result = new _portable_stub_GMSStubInterface();
		// The new stub reuses the original reference's delegate, so its calls reach the same
		// remote object; obj must be an ObjectImpl for this cast to succeed.
		result._set_delegate( ( (ObjectImpl) obj )
				._get_delegate() );

		return result;
	}
}
