/*
 * Converts generic CORBA object references, streams and Any values to and from the IStatement_1_2
 * interface. The public narrow asks the remote object whether it supports this interface's id
 * before wrapping it. read and extract pass through the private narrow with is_a set to true, so
 * they skip that remote check. type() builds the interface TypeCode once from the shared singleton
 * ORB and caches it in _type.
 */
package com.ralnoro.SASTableServer;

/**
* Helper: IStatement_1_2Helper.
*/

public abstract class IStatement_1_2Helper 
{



	public static IStatement_1_2 narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static IStatement_1_2 read(org.omg.CORBA.portable.InputStream is)
	{
		return narrow(is.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, IStatement_1_2 val)
	{
		os.write_Object(val);
	}

	public static void insert(org.omg.CORBA.Any a, IStatement_1_2 val)
	{
		org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
		write(os, val);
		a.read_value(os.create_input_stream(), type());
	}

	public static IStatement_1_2 extract(org.omg.CORBA.Any a)
	{
		// An Any whose TypeCode differs from this interface's is rejected with BAD_TYPECODE before
		// anything is read from it.
		if(!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();

		return read(a.create_input_stream());
	}

	/**
	 * Synchronized so that concurrent first callers create and cache only one TypeCode.
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{

			_type = _orb().create_interface_tc(id(), "IStatement_1_2");
		}
		return _type;
	}
	private static org.omg.CORBA.TypeCode _type = null;

	public static String id() 
	{
		return "DCE:aec699a1-3fed-48eb-a551-829f1c466b06:0";
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}

	private static IStatement_1_2 narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if(obj == null)
		{
			return null;
		}
		if (obj instanceof IStatement_1_2)
		{
			return (IStatement_1_2)obj;
		}
		// Only the public narrow reaches the _is_a round trip; a reference that fails it yields
		// null rather than an exception.
		if(!is_a)
		{
			if(!obj._is_a(id()))
			{
				return null;
			}
		}
		// A reference that is not already local is wrapped in a new stub that shares the
		// original's delegate; the cast throws ClassCastException if obj is not an ObjectImpl.
		_portable_stub_IStatement_1_2 obj2 = new _portable_stub_IStatement_1_2();
		obj2._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return obj2;
	}

}
