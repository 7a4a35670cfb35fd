/*
 * Converts between generic CORBA values and OutputIDLtoFileInterface. narrow turns an object
 * reference into the typed interface, read and write move references through streams, and insert
 * and extract put them into or take them out of an Any. All TypeCode work goes through type(),
 * which is built lazily from the singleton ORB.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL interface "OutputIDLtoFileInterface"
 */

public abstract class OutputIDLtoFileInterfaceHelper
{
	//
	// Internal TypeCode value
	//
	private static TypeCode _type = null;

	public static OutputIDLtoFileInterface narrow( org.omg.CORBA.Object obj )
	{
		return narrow( obj, false );
	}

	public static OutputIDLtoFileInterface read(InputStream istr)
	{
		return narrow( istr.read_Object(), true );
	}

	public static void write(OutputStream ostr, OutputIDLtoFileInterface value)
	{
		ostr.write_Object(value);
	}

	public static void insert(Any any, OutputIDLtoFileInterface value)
	{
		OutputStream out = any.create_output_stream();
		write(out,value);
		// Writing to a stream and reading it back loads the Any with both the reference and this
		// interface's TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	public static OutputIDLtoFileInterface extract(Any any)
	{
		// An Any holding any other TypeCode is refused with BAD_TYPECODE instead of being read.
		if ( !any.type().equal(type()) )
		{
		  throw new BAD_TYPECODE();
		}
		return read(any.create_input_stream());
	}

	public static synchronized TypeCode type()
	{
		if (_type == null)
		{
			// Initialize with an interface TypeCode
			_type = _orb().create_interface_tc(id(), "OutputIDLtoFileInterface");
		}
		return _type;
	}

	public static String id()
	{
		return "DCE:0474e2dd-146e-11d3-ba08-00c04f81d38a:1";
	}

	private static ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	/**
	 * read passes true, which skips the remote _is_a check; narrow(obj) passes false, so a
	 * reference whose _is_a answers false yields null. Otherwise a new stub shares the reference's
	 * delegate.
	 */
	private static OutputIDLtoFileInterface narrow( org.omg.CORBA.Object obj, boolean is_a )
	{
		if ( obj == null )
		{
			return null;
		}
		else if ( obj instanceof OutputIDLtoFileInterface )
		{
			return (OutputIDLtoFileInterface)obj;
		}
		else if ( !is_a && !obj._is_a( id() ) )
		{
			return null;
		}
		else
		{
			_portable_stub_OutputIDLtoFileInterface result = new _portable_stub_OutputIDLtoFileInterface();
			result._set_delegate(((ObjectImpl)obj)._get_delegate());
			return result;
		}
	}

}
