/*
 * Converts ConnectionPoint object references between streams, Any values and typed Java
 * references; ConnectionPointHolder reads and writes through it. read and extract narrow the
 * incoming reference, write sends it with write_Object, and type() builds the interface typecode
 * once and caches it.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;


/**
 * Static CORBA helpers for ConnectionPoint, with the same insert, extract, read and narrow rules as the
 * other interface helpers.
 */
public abstract class ConnectionPointHelper
{
	public static com.ralnoro.iom.SASIOMDefs.ConnectionPoint extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a , com.ralnoro.iom.SASIOMDefs.ConnectionPoint that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out,that);
		a.read_value(out.create_input_stream(),type());
	}

	public static com.ralnoro.iom.SASIOMDefs.ConnectionPoint read(org.omg.CORBA.portable.InputStream in)
	{
		// true skips the _is_a check, because the stream already declares a ConnectionPoint at
		// this position.
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out , com.ralnoro.iom.SASIOMDefs.ConnectionPoint that)
	{
		out.write_Object(that);
	}

	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if ( _type == null)
		{
			_type = _orb().create_interface_tc(id() , "ConnectionPoint");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:ddfb256b-5132-320a-88fe-3bb6761a0cfd:0";
	}

	public static com.ralnoro.iom.SASIOMDefs.ConnectionPoint narrow(org.omg.CORBA.Object that)
	{
		// Public narrow verifies the remote type with _is_a first.
		return narrow(that,false);
	}

	private static com.ralnoro.iom.SASIOMDefs.ConnectionPoint narrow(org.omg.CORBA.Object that, boolean is_a)
	{
		if (that == null)
		{
			return null;
		}
		// A reference that is already a ConnectionPoint, such as an existing stub, is returned
		// unchanged.
		if (that instanceof com.ralnoro.iom.SASIOMDefs.ConnectionPoint)
		{
			return (com.ralnoro.iom.SASIOMDefs.ConnectionPoint) that;
		}
		else
		{
			if (! is_a)
			{
				// Plain narrow returns null, not an exception, when the remote object is not a
				// ConnectionPoint.
				if (! that._is_a(id()))
				{
					return null;
				}
			}
			// The stub takes the delegate of the given reference, so Advise and Unadvise through
			// it reach the same remote object.
			_portable_stub_ConnectionPoint stub = new _portable_stub_ConnectionPoint();
			((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate
			           (((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
			return stub;
		}
	}
}
