/*
 * Converts between generic CORBA values and ISecurity_1_1 references. insert and extract move a
 * reference into and out of an Any, and read and write move it through portable streams. narrow
 * checks an org.omg.CORBA.Object and wraps it in a _portable_stub_ISecurity_1_1 that shares the
 * same delegate. type() builds the TypeCode once from the singleton ORB and id(), and extract
 * compares against it before reading.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.orb.ORBBase;


public abstract class ISecurity_1_1Helper
{
	// Helper Methods

	//	Insert/Extract

	public static com.ralnoro.meta.SASOMI.ISecurity_1_1 extract(org.omg.CORBA.Any a)
	{
		// A mismatched TypeCode throws BAD_TYPECODE rather than reading the stream as the wrong
		// type.
		if (!a.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a , com.ralnoro.meta.SASOMI.ISecurity_1_1 that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out,that);
		a.read_value(out.create_input_stream(),type());
	}

	//	Read and Write Methods

	public static com.ralnoro.meta.SASOMI.ISecurity_1_1 read(org.omg.CORBA.portable.InputStream in)
	{
		// Passing true skips the _is_a query, so a reference read from a stream is wrapped without
		// asking the remote object its type.
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out , com.ralnoro.meta.SASOMI.ISecurity_1_1 that)
	{
		out.write_Object(that);
	}

	//	Type

	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// synchronized keeps two threads from each building a TypeCode; every later call returns
		// the same instance.
		if ( _type == null)
		{
			_type = _orb().create_interface_tc(id() , "ISecurity_1_1");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:db906d07-3927-4b17-bec7-e3f526eb86b4:0";
	}



	//	Narrow method

	public static com.ralnoro.meta.SASOMI.ISecurity_1_1 narrow(org.omg.CORBA.Object that)
	{
		return narrow(that,false);
	}

	private static com.ralnoro.meta.SASOMI.ISecurity_1_1 narrow(org.omg.CORBA.Object that, boolean is_a)
	{

		if (that == null)
		{
			return null;
		}
		if (that instanceof com.ralnoro.meta.SASOMI.ISecurity_1_1)
		{
			return (com.ralnoro.meta.SASOMI.ISecurity_1_1) that;
		}
		else
		{
			if (! is_a)
			{
				if (! that._is_a(id()))
				{
					return null;
				}
			}
			// The stub takes over the original reference's delegate, so calls on it reach the same
			// remote object.
			_portable_stub_ISecurity_1_1 stub = new _portable_stub_ISecurity_1_1();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate
		           (((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
			return stub;
		}
	}


}
