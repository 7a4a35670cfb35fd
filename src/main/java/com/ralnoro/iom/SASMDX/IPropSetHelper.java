/*
 * Converts IPropSet references to and from CORBA Anys and streams, and narrows generic object
 * references to IPropSet. extract and read take a reference out, while insert and write put one
 * in, all under the interface TypeCode built from id(). narrow returns an object that already
 * implements IPropSet as it is; otherwise it wraps the object's delegate in a new
 * _portable_stub_IPropSet.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;


/**
 * Static CORBA helpers for IPropSet, with the same insert, extract, read and narrow rules as the
 * other interface helpers.
 */
public abstract class IPropSetHelper
{
	public static com.ralnoro.iom.SASMDX.IPropSet extract(org.omg.CORBA.Any a)
	{
		// An Any whose TypeCode differs from this interface's raises BAD_TYPECODE rather than
		// being read.
		if (!a.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a , com.ralnoro.iom.SASMDX.IPropSet that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out,that);
		// The written reference is read back into the Any under this interface's TypeCode, so a
		// later extract passes the type check.
		a.read_value(out.create_input_stream(),type());
	}

	public static com.ralnoro.iom.SASMDX.IPropSet read(org.omg.CORBA.portable.InputStream in)
	{
		// Passing true skips the remote _is_a check, so any non-null reference read from the
		// stream is wrapped as an IPropSet.
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out , com.ralnoro.iom.SASMDX.IPropSet that)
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
		// The TypeCode is built once on first use from the singleton ORB; the method is
		// synchronized so that concurrent first calls cannot each build one.
		if ( _type == null)
		{
			_type = _orb().create_interface_tc(id() , "IPropSet");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:76623091-64e3-3a29-a0b2-256dc959fe7d:0";
	}

	/**
	 * Returns null for a null reference or for an object that is not a IPropSet.
	 */
	public static com.ralnoro.iom.SASMDX.IPropSet narrow(org.omg.CORBA.Object that)
	{
		return narrow(that,false);
	}

	private static com.ralnoro.iom.SASMDX.IPropSet narrow(org.omg.CORBA.Object that, boolean is_a)
	{
		if (that == null)
		{
			return null;
		}
		if (that instanceof com.ralnoro.iom.SASMDX.IPropSet)
		{
			return (com.ralnoro.iom.SASMDX.IPropSet) that;
		}
		else
		{
			if (! is_a)
			{
				// The public narrow asks the object itself, which may be remote, whether it
				// supports this id, and returns null if not.
				if (! that._is_a(id()))
				{
					return null;
				}
			}
			// The new stub shares the original reference's delegate, so its calls go to the same
			// object.
			_portable_stub_IPropSet stub = new _portable_stub_IPropSet();
			((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate
			           (((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
			return stub;
		}
	}
}
