/*
 * Converts ConnectionPointContainer object references between streams, Any values and typed Java
 * references. read and extract produce a typed reference through narrow, write sends the reference
 * with write_Object, and type() builds the interface typecode once and caches it in _type.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;


/**
 * Static CORBA helpers for ConnectionPointContainer, with the same insert, extract, read and narrow rules as the
 * other interface helpers.
 */
public abstract class ConnectionPointContainerHelper
{
	public static com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a , com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out,that);
		a.read_value(out.create_input_stream(),type());
	}

	public static com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer read(org.omg.CORBA.portable.InputStream in)
	{
		// Passing true skips the _is_a check, because a reference read at this point of the stream
		// is already declared to be of this interface type.
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out , com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer that)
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
			_type = _orb().create_interface_tc(id() , "ConnectionPointContainer");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:5f71173b-2c21-319c-9cb0-6fdb4bed7759:0";
	}

	public static com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer narrow(org.omg.CORBA.Object that)
	{
		// Public narrow does run the _is_a check, so it may cost a call to the remote object.
		return narrow(that,false);
	}

	private static com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer narrow(org.omg.CORBA.Object that, boolean is_a)
	{
		if (that == null)
		{
			return null;
		}
		// An object that already implements the interface, such as an existing stub, is returned
		// as it is with no new stub.
		if (that instanceof com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer)
		{
			return (com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer) that;
		}
		else
		{
			if (! is_a)
			{
				// Plain narrow returns null, not an exception, when the remote object is not a
				// ConnectionPointContainer.
				if (! that._is_a(id()))
				{
					return null;
				}
			}
			// The new stub takes over the delegate of the given reference, so calls made through
			// it reach the same remote object.
			_portable_stub_ConnectionPointContainer stub = new _portable_stub_ConnectionPointContainer();
			((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate
			           (((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
			return stub;
		}
	}
}
