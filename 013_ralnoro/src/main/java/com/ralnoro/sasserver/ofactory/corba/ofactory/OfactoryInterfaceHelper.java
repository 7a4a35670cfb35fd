/*
 * Static conversions between generic CORBA values and the factory reference type. narrow checks or
 * wraps a reference, read and write move references through portable streams, and insert and
 * extract carry them inside an Any tagged with type(). type() builds its TypeCode once from id()
 * through the singleton ORB and caches it in _type, with the class lock guarding the first build.
 */
package com.ralnoro.sasserver.ofactory.corba.ofactory;

abstract public class OfactoryInterfaceHelper
{
	public static OfactoryInterface narrow(org.omg.CORBA.Object object)
	{
		return narrow( object, false );
	}
	public static OfactoryInterface read( org.omg.CORBA.portable.InputStream input )
	{
		// Passing true wraps the unmarshalled reference in a stub without asking the remote side
		// for an _is_a confirmation.
		return narrow( input.read_Object(), true );
	}
	public static void write( org.omg.CORBA.portable.OutputStream output, OfactoryInterface value )
	{
		output.write_Object( value );
	}
	public static void insert( org.omg.CORBA.Any any, OfactoryInterface value )
	{
		org.omg.CORBA.portable.OutputStream  output;

		output = any.create_output_stream();
		write( output, value );
		any.read_value( output.create_input_stream(), type() );
	}
	public static OfactoryInterface
		extract( org.omg.CORBA.Any any )
	{
		// An Any whose TypeCode differs from type() is rejected before any bytes are read.
		if ( !any.type().equal( type() ) )
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read( any.create_input_stream() );
	}
	private static org.omg.CORBA.TypeCode _type = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if ( _type == null )
		{
			_type = _orb().create_interface_tc( id(), "OfactoryInterface" );
		}
		return _type;
	}
	public static String id()
	{
		return "DCE:f5f7ac60-ff7b-11d2-91d6-00c04f81d38a:1";
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}
	private static OfactoryInterface narrow(org.omg.CORBA.Object object, boolean is_a )
	{
		if ( object == null)
		{
			return null;
		}
		if (object instanceof OfactoryInterface)
		{
			return (OfactoryInterface)object;
		}
		// With is_a false, the remote object is asked whether it supports id(); a reference that
		// fails this check yields null.
		if ( is_a || object._is_a( id() ) )
		{
			_portable_stub_OfactoryInterface result =
				new _portable_stub_OfactoryInterface();
			// The stub shares the source object's delegate, so the cast requires an ObjectImpl
			// argument.
			result._set_delegate(
				((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
			return result;
		}
		return null;
	}

} // class OfactoryInterfaceHelper
